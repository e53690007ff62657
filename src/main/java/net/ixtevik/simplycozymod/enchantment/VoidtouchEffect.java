/*
 * Each living entity the enchanted item hits builds up a hidden charge, stored as the amplifier of
 * a custom status effect. Once enough charges have gathered, the charge is released as void damage
 * with a ring-shaped portal particle display and ender sounds. Each hit that does not discharge
 * raises the stored amplifier by one and refreshes its duration.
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
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record VoidtouchEffect() implements EnchantmentEntityEffect {
    public static final MapCodec<VoidtouchEffect> CODEC = MapCodec.unit(VoidtouchEffect::new);

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) return;

        if (target instanceof LivingEntity livingTarget) {
            MobEffectInstance currentEffect = livingTarget.getEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER);
            // Charges equal the amplifier plus one, or zero with no effect. Hits 1 to 9 store
            // amplifiers 0 to 8, and the 10th hit reads 9 charges and discharges.
            int stacks = (currentEffect != null) ? currentEffect.getAmplifier() + 1 : 0;

            if (stacks >= 9) {
                // Removing the effect first resets the count, so the next hit starts again from
                // zero.
                livingTarget.removeEffect(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER);
                // Deals 8 health points of out-of-world damage, the same at every enchantment
                // level.
                livingTarget.hurtServer(world, world.damageSources().fellOutOfWorld(), 8.0f);

                // 500 portal particles spread 0.7 blocks sideways and 2 blocks vertically around a
                // point one block above the feet.
                world.sendParticles(ParticleTypes.PORTAL,
                        livingTarget.getX(),
                        livingTarget.getY() + 1.0,
                        livingTarget.getZ(),
                        500,
                        0.7, 2.0, 0.7,
                        0.15);

                // Inner circle
                double innerRadius = 1.0;
                // Places 400 evenly spaced points on a circle of radius 1 at the target's feet,
                // with an angle step of 2π/400.
                for (int i = 0; i < 400; i++) {
                    double angle = 2 * Math.PI * i / 400;
                    double x = livingTarget.getX() + innerRadius * Math.cos(angle);
                    double z = livingTarget.getZ() + innerRadius * Math.sin(angle);
                    world.sendParticles(ParticleTypes.PORTAL, x, livingTarget.getY(), z, 1, 0, 0, 0, 0);
                }

                // Outer circle
                double outerRadius = 2.5;
                // Places 600 evenly spaced points on a circle of radius 2.5, raised 0.1 above the
                // feet.
                for (int i = 0; i < 600; i++) {
                    double angle = 2 * Math.PI * i / 600;
                    double x = livingTarget.getX() + outerRadius * Math.cos(angle);
                    double z = livingTarget.getZ() + outerRadius * Math.sin(angle);
                    world.sendParticles(ParticleTypes.PORTAL, x, livingTarget.getY() + 0.1, z, 1, 0, 0, 0, 0);
                }

                // Extra particles for effect
                for (int i = 0; i < 200; i++) {
                    // Scatters particles at random in the band 2.5 to 4 blocks out and up to half
                    // a block high, just outside the outer ring.
                    double angle = world.getRandom().nextDouble() * 2 * Math.PI;
                    double r = 2.5 + world.getRandom().nextDouble() * 1.5;
                    double x = livingTarget.getX() + r * Math.cos(angle);
                    double z = livingTarget.getZ() + r * Math.sin(angle);
                    world.sendParticles(ParticleTypes.PORTAL, x, livingTarget.getY() + world.getRandom().nextDouble() * 0.5, z, 1, 0, 0, 0, 0.05);
                }

                // A null player argument means no nearby listener is left out, so the attacker
                // hears it too.
                world.playSound(null,
                        livingTarget.getX(),
                        livingTarget.getY(),
                        livingTarget.getZ(),
                        SoundEvents.ENDER_PEARL_THROW,
                        SoundSource.PLAYERS,
                        1.0f, 1.0f);

                world.playSound(null,
                        livingTarget.getX(),
                        livingTarget.getY(),
                        livingTarget.getZ(),
                        SoundEvents.ENDERMAN_TELEPORT,
                        SoundSource.PLAYERS,
                        1.0f, 1.0f);

            } else {
                // The charge lasts 1200 ticks (60 s) unless another hit refreshes it. The three
                // false flags make it non-ambient, with no particles and no icon. The amplifier is
                // set to the old charge count, one higher than before.
                livingTarget.addEffect(new MobEffectInstance(ModStatusEffects.VOIDTOUCH_CHARGE_HOLDER, 1200, stacks, false, false, false));
            }
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
