/*
 * Adds splash damage around a living target. The level sets a radius and a damage amount, and
 * explosion and cloud particles mark the target. Each other living entity within the target's
 * inflated bounding box then takes that amount as magic damage, except the item's owner. The
 * record has no fields, so its codec reads and writes no data.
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
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity)) return;

        // Levels other than 1, 2 and 3 keep radius and damage at zero.
        double radius = 0;
        float damage = 0;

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

        world.sendParticles(ParticleTypes.EXPLOSION, target.getX(), target.getY() + 0.5, target.getZ(), 1, 0.0, 0.0, 0.0, 0.0);
        world.sendParticles(ParticleTypes.CLOUD, target.getX(), target.getY() + 0.2, target.getZ(), 20, 0.5, 0.1, 0.5, 0.1);

        // inflate widens the box by radius on each side, so level 2 searches 5 blocks past every
        // face of the target's box: the area is a box, not a sphere.
        List<LivingEntity> nearbyEntities = world.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(radius));

        Entity attacker = context.owner();

        for (LivingEntity nearby : nearbyEntities) {
            // Only bystanders are hurt; the wielder and the struck target are both skipped.
            if (nearby != attacker && nearby != target) {
                nearby.hurt(world.damageSources().magic(), damage);
            }
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
