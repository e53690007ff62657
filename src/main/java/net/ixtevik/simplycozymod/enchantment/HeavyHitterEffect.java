/*
 * On a hit against a living entity, this shows an explosion puff and a ground cloud at the target.
 * It then deals flat magic damage to every other living entity in a box around the target, sparing
 * the target itself and the item's owner. Radius and damage grow with enchantment level.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record HeavyHitterEffect() implements EnchantmentEntityEffect {
    public static final MapCodec<HeavyHitterEffect> CODEC = MapCodec.unit(HeavyHitterEffect::new);

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) return;

        if (target instanceof LivingEntity) {
            double radius = 0.0;
            float damage = 0.0f;

            // Levels 1, 2 and 3 give a radius of 3, 5 and 7 blocks and damage of 2, 3 and 5. Any
            // other level leaves both at zero.
            if (level == 1) {
                radius = 3.0;
                damage = 2.0f;
            } else if (level == 2) {
                radius = 5.0;
                damage = 3.0f;
            } else if (level == 3) {
                radius = 7.0;
                damage = 5.0f;
            }

            world.sendParticles(
                    ParticleTypes.EXPLOSION,
                    target.getX(), target.getY() + 0.5, target.getZ(),
                    1, 0.0, 0.0, 0.0, 0.0
            );

            // 20 cloud particles spread 0.5 blocks sideways and 0.1 vertically just above the
            // target's feet.
            world.sendParticles(
                    ParticleTypes.CLOUD,
                    target.getX(), target.getY() + 0.2, target.getZ(),
                    20, 0.5, 0.1, 0.5, 0.1);

            // inflate grows the target's bounding box by the radius along every axis, so the area
            // is a box rather than a sphere and also reaches entities above and below.
            List<LivingEntity> nearbyEntities = world.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(radius));

            Entity attacker = context.owner();

            for (LivingEntity nearby : nearbyEntities) {
                // This is an identity comparison. The target still takes the normal hit; only the
                // splash skips it.
                if (nearby != attacker && nearby != target) {
                    nearby.hurtServer(world, world.damageSources().magic(), damage);
                }
            }
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
