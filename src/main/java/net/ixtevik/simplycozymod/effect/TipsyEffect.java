package net.ixtevik.simplycozymod.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

public class TipsyEffect extends MobEffect {
    public TipsyEffect() {
        this(0xF5C518);
    }

    /**
     * Lets subclasses pick their own colour while keeping the harmful category.
     */
    protected TipsyEffect(int color) {
        super(MobEffectCategory.HARMFUL, color);
    }

    protected Holder<MobEffect> self() {
        return ModStatusEffects.TIPSY_HOLDER;
    }

    protected int nauseaAmplifier() {
        return 0;
    }

    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        if (entity.level().isClientSide()) {
            return;
        }
        MobEffectInstance current = entity.getEffect(self());
        int duration = current != null ? current.getDuration() : 600;
        // The three false flags make these side effects non-ambient, with no particles and no
        // icon.
        entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, duration, 0, false, false, false));
        entity.addEffect(new MobEffectInstance(MobEffects.NAUSEA, duration, nauseaAmplifier(), false, false, false));
    }
}
