/*
 * Gives the item's owner a chance of a short Speed boost on each hit. The chance, the duration and
 * the strength all rise with level, and the target itself is not touched.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record EspressoEdgeEffect() implements EnchantmentEntityEffect {

    public static final MapCodec<EspressoEdgeEffect> CODEC = MapCodec.unit(EspressoEdgeEffect::new);

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        // The buff goes to the owner, so a hit whose source has no living owner does nothing.
        if (!(context.owner() instanceof LivingEntity attacker)) return;

        // Levels other than 1 to 3 keep the chance at 0, and nextDouble never returns a value
        // below 0, so those levels never grant Speed.
        double chance = 0;
        int duration = 0;
        int amplifier = 0;

        if (level == 1) {
            chance = 0.10;
            duration = 40;
            amplifier = 0;
        } else if (level == 2) {
            chance = 0.15;
            duration = 60;
            amplifier = 0;
        } else if (level == 3) {
            // At level 3, about one hit in five gives Speed II for 80 ticks, which is four
            // seconds.
            chance = 0.20;
            duration = 80;
            amplifier = 1;
        }

        if (world.getRandom().nextDouble() < chance) {
            attacker.addEffect(new MobEffectInstance(MobEffects.SPEED, duration, amplifier));
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
