/*
 * Gives a living entity an emergency defence when its health is under 6: Resistance II for 200
 * ticks, Absorption III for 300 ticks, and a cloud of 100 dust particles. A static map from entity
 * UUID to the game time of the last trigger enforces a cooldown. That map is shared by every
 * instance of the effect and every world.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record LastStanceEffect() implements EnchantmentEntityEffect {

    public static final MapCodec<LastStanceEffect> CODEC = MapCodec.unit(new LastStanceEffect());

    /**
     * Keyed by UUID, so the cooldown follows the entity rather than the item; entries are written
     * only after a trigger.
     */
    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();
    /**
     * 20 ticks per second times 180 seconds gives 3600 ticks, or three minutes.
     */
    private static final long COOLDOWN_TICKS = 20 * 60 * 3;

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity user)) return;

        // The threshold is below 6.0, which is three hearts; at exactly 6.0 nothing happens.
        if (user.getHealth() < 6.0f) {
            long currentTime = world.getGameTime();
            UUID uuid = user.getUUID();

            // Ready if it has never triggered, the stored game time is ahead of this world's clock,
            // or at least COOLDOWN_TICKS have passed since the stored game time. A failed check
            // leaves the stored time as it was.
            if (!COOLDOWNS.containsKey(uuid) || currentTime < COOLDOWNS.get(uuid) || (currentTime - COOLDOWNS.get(uuid)) >= COOLDOWN_TICKS) {
                user.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 200, 1));
                user.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 300, 2));

                for (int i = 0; i < 100; i++) {
                    double offsetX = (world.getRandom().nextDouble() - 0.5) * 1.5;
                    double offsetY = world.getRandom().nextDouble() * 2.0;
                    double offsetZ = (world.getRandom().nextDouble() - 0.5) * 1.5;
                    world.sendParticles(new DustParticleOptions(0xFFFF0000, 1.0F), user.getX() + offsetX, user.getY() + offsetY, user.getZ() + offsetZ, 1, 0.0, 0.0, 0.0, 0.1);
                }
                // The time is stored after the effects apply. For example, a trigger at game time
                // 1000 makes the entity ready again at 4600.
                COOLDOWNS.put(uuid, currentTime);
            }
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
