/*
 * Enchantment entity effect that, on the server, has a chance to launch a living target upward and
 * show cloud and explosion particles at its position. The effect takes no settings, so its codec
 * is a unit codec that always builds a fresh instance.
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
        // The effect runs when the system property is unset (it defaults to "true") or set to
        // "true" in any letter case. Any other value turns it off.
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) return;
        // Only living entities can be pushed here, so any other target is ignored.
        if (!(target instanceof LivingEntity livingTarget)) return;

        // 35% chance to strike on hit
        if (world.getRandom().nextFloat() < 0.35f) {

            // Launch them up into the air
            livingTarget.push(0, 1.55, 0);

            // Fifty cloud particles are spread 0.5 blocks sideways and 0.2 blocks vertically
            // around the target's position.
            world.sendParticles(ParticleTypes.CLOUD,
                    livingTarget.getX(), livingTarget.getY(), livingTarget.getZ(),
                    50, 0.5, 0.2, 0.5, 0.1
            );

            // Wind charge visual effect
            world.sendParticles(ParticleTypes.EXPLOSION,
                    livingTarget.getX(), livingTarget.getY(), livingTarget.getZ(),
                    5, 0.2, 0.2, 0.2, 0.0
            );
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
