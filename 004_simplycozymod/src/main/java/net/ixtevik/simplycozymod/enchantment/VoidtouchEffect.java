/*
 * Builds a charge on each living target hit and detonates it on the tenth hit. Charges are stored
 * as the amplifier of the VOIDTOUCH_CHARGE_HOLDER effect on the target, so the count lives on the
 * entity and lasts only while that effect does. Below nine charges a hit adds one. At nine the
 * effect is removed, the target takes 8 magic damage, and portal particle rings and ender sounds
 * play around it. Endermen, the Ender Dragon, endermites and shulkers also take 2 extra magic
 * damage on every hit.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record VoidtouchEffect() implements EnchantmentEntityEffect {

    public static final MapCodec<VoidtouchEffect> CODEC = MapCodec.unit(VoidtouchEffect::new);

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        // Отключаем если флучер выключен
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity livingTarget)) return;

        // This bonus is applied before and apart from the charge count, so on the detonating hit
        // one of these mobs takes both the 2 and the 8.
        if (isVoidCreature(livingTarget)) {
            livingTarget.hurt(world.damageSources().magic(), 2.0f);
        }

        MobEffectInstance currentEffect = livingTarget.getEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER);
        // Amplifier 0 means one charge; no effect at all means zero.
        int stacks = currentEffect != null ? currentEffect.getAmplifier() + 1 : 0;

        // Trace: hits one to nine set amplifiers 0 through 8; the tenth hit reads amplifier 8,
        // which gives 9 stacks, and detonates.
        if (stacks >= 9) {
            // Removing the holder resets the count, so the next hit starts again at one charge.
            livingTarget.removeEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER);
            livingTarget.hurt(world.damageSources().magic(), 8.0f);

            world.sendParticles(ParticleTypes.PORTAL, livingTarget.getX(), livingTarget.getY() + 1.0, livingTarget.getZ(), 500, 0.7, 2.0, 0.7, 0.15);

            double innerRadius = 1.0;
            int innerParticleAmounts = 400;
            for(int i = 0; i < innerParticleAmounts; i++) {
                // Dividing the full turn by the particle count spaces the 400 points evenly, about
                // 0.9 degrees apart, on a circle of radius 1 at the target's feet.
                double angle = 2 * Math.PI * i / innerParticleAmounts;
                double x = livingTarget.getX() + innerRadius * Math.cos(angle);
                double z = livingTarget.getZ() + innerRadius * Math.sin(angle);

                world.sendParticles(ParticleTypes.PORTAL, x, livingTarget.getY(), z, 1, 0.0, 0.0, 0.0, 0.0);
            }
            double outerRadius = 2.5;
            int outerParticleAmounts = 600;
            for(int i = 0; i < outerParticleAmounts; i++) {
                double angle = 2 * Math.PI * i / outerParticleAmounts;
                double x = livingTarget.getX() + outerRadius * Math.cos(angle);
                double z = livingTarget.getZ() + outerRadius * Math.sin(angle);

                world.sendParticles(ParticleTypes.PORTAL, x, livingTarget.getY() + 0.1, z, 1, 0.0, 0.0, 0.0, 0.0);
            }

            for(int i = 0; i < 200; i++) {
                double angle = world.getRandom().nextDouble() * 2 * Math.PI;
                // A random radius between 2.5 and 4.0 scatters these particles just outside the
                // outer ring.
                double r = 2.5 + world.getRandom().nextDouble() * 1.5;
                double x = livingTarget.getX() + r * Math.cos(angle);
                double z = livingTarget.getZ() + r * Math.sin(angle);

                world.sendParticles(ParticleTypes.PORTAL, x, livingTarget.getY() + (world.getRandom().nextDouble() * 0.5), z, 1, 0.0, 0.0, 0.0, 0.05);
            }

            // A null player sends the sound to every nearby listener.
            world.playSound(null, livingTarget.getX(), livingTarget.getY(), livingTarget.getZ(), SoundEvents.ENDER_PEARL_THROW, SoundSource.PLAYERS, 1.0f, 1.0f);
            world.playSound(null, livingTarget.getX(), livingTarget.getY(), livingTarget.getZ(), SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1.0f, 1.0f);

        } else {
            // The effect lasts 1200 ticks and is re-added with the old stack count as its
            // amplifier, which is one charge more. The two false flags make it non-ambient and
            // hide its particles, and the true flag shows its icon.
            livingTarget.addEffect(new MobEffectInstance(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER, 1200, stacks, false, false, true));
        }
    }

    private boolean isVoidCreature(LivingEntity entity) {
        return entity instanceof EnderMan || entity instanceof EnderDragon || entity instanceof Endermite || entity instanceof Shulker;
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
