/*
 * Gives a hit a 35% chance to launch a living target upward. It adds 1.55 to the target's vertical
 * velocity and shows cloud and explosion particles at its feet.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record WindChargedEffect() implements EnchantmentEntityEffect {

    public static final MapCodec<WindChargedEffect> CODEC = MapCodec.unit(WindChargedEffect::new);

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity livingTarget)) return;

        // nextFloat returns a value in [0, 1), so values below 0.35 pass on about 35% of hits; a
        // miss does nothing at all.
        if (world.getRandom().nextFloat() < 0.35f) {
            // Add upward velocity for knockback effect
            livingTarget.setDeltaMovement(livingTarget.getDeltaMovement().add(0, 1.55, 0));
            // Setting hurtMarked makes the server send the changed velocity to clients, so the
            // launch is visible.
            livingTarget.hurtMarked = true;

            // Spawn wind particles
            world.sendParticles(ParticleTypes.CLOUD, livingTarget.getX(), livingTarget.getY(), livingTarget.getZ(), 50, 0.5, 0.2, 0.5, 0.1);
            world.sendParticles(ParticleTypes.EXPLOSION, livingTarget.getX(), livingTarget.getY(), livingTarget.getZ(), 5, 0.2, 0.2, 0.2, 0.0);
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
