/*
 * Poisons a living target on hit, with a chance and a duration read from data. The codec requires
 * the fields "chance" and "duration", each a LevelBasedValue evaluated at the enchantment's level.
 * The duration is given in seconds and turned into ticks.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record PoisonSlashEffect(LevelBasedValue chance, LevelBasedValue duration) implements EnchantmentEntityEffect {

    public static final MapCodec<PoisonSlashEffect> CODEC = RecordCodecBuilder.mapCodec(instance -> instance.group(
            LevelBasedValue.CODEC.fieldOf("chance").forGetter(PoisonSlashEffect::chance),
            LevelBasedValue.CODEC.fieldOf("duration").forGetter(PoisonSlashEffect::duration)
    ).apply(instance, PoisonSlashEffect::new));

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity livingTarget)) {
            return;
        }

        // A result of 1 or more poisons on every hit, since nextFloat stays below 1; a result of 0
        // or less never poisons.
        float calculatedChance = this.chance.calculate(level);

        if (world.getRandom().nextFloat() < calculatedChance) {
            // Seconds times 20 gives ticks, truncated by the cast: 2.5 seconds becomes 50 ticks,
            // and 1.26 becomes 25.
            int calculatedDuration = (int) (this.duration.calculate(level) * 20);
            livingTarget.addEffect(new MobEffectInstance(MobEffects.POISON, calculatedDuration, 0));
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
