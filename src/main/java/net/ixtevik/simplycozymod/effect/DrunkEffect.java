/*
 * A stronger form of TipsyEffect with a different colour. It reads its own duration through
 * DRUNK_HOLDER and raises the nausea amplifier to 1. When it starts on the server, it first
 * removes any Tipsy effect before the shared slowness and nausea are added.
 */
package net.ixtevik.simplycozymod.effect;

import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;

public class DrunkEffect extends TipsyEffect {
    public DrunkEffect() {
        super(0xC0392B);
    }

    @Override
    protected Holder<MobEffect> self() {
        return ModStatusEffects.DRUNK_HOLDER;
    }

    @Override
    protected int nauseaAmplifier() {
        return 1;
    }

    @Override
    public void onEffectStarted(LivingEntity entity, int amplifier) {
        // Mutually exclusive with Tipsy. Server-side only.
        if (!entity.level().isClientSide()) {
            // Tipsy is removed before super runs, so the slowness and nausea added next follow
            // Drunk's duration and amplifier.
            entity.removeEffect(ModStatusEffects.TIPSY_HOLDER);
        }
        super.onEffectStarted(entity, amplifier);
    }
}
