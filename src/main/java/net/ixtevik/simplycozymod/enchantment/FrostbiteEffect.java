package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record FrostbiteEffect() implements EnchantmentEntityEffect {

    public static final MapCodec<FrostbiteEffect> CODEC = MapCodec.unit(FrostbiteEffect::new);

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity livingTarget)) return;

        int slownessAmplifier = 0;
        int slownessDuration = 0;
        // -1 marks that no Mining Fatigue is applied; level 1 keeps this value, so only level 2
        // and higher pass the check below.
        int miningFatigueAmplifier = -1;
        int miningFatigueDuration = 0;

        if (level == 1) {
            slownessAmplifier = 0;
            slownessDuration = 40;
        } else if (level >= 2) {
            slownessAmplifier = 1;
            slownessDuration = 60;
            miningFatigueAmplifier = 0;
            miningFatigueDuration = 60;
        }

        // Levels below 1 reach this line with a duration of 0.
        livingTarget.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, slownessDuration, slownessAmplifier));

        if (miningFatigueAmplifier >= 0) {
            livingTarget.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, miningFatigueDuration, miningFatigueAmplifier));
        }

        // Reads the position from target, which is the same entity as livingTarget.
        world.sendParticles(ParticleTypes.SNOWFLAKE, target.getX(), target.getY() + 1.0, target.getZ(), 10, 0.3, 0.5, 0.3, 0.05);
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
