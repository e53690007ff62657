/*
 * Gives the wearer of the enchanted item short, hidden Night Vision and Regeneration whenever the
 * enchantment's location-based hook fires in the second half of the overworld day cycle, unless
 * the shared effects property is switched off.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentLocationBasedEffect;
import net.minecraft.world.phys.Vec3;

public record EveningCalmEffect() implements EnchantmentLocationBasedEffect {
    public static final MapCodec<EveningCalmEffect> CODEC = MapCodec.unit(new EveningCalmEffect());

    @Override
    public void onChangedBlock(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos, boolean isLocalPlayer) {
        // Any property value other than "true" (case ignored) disables the effect, and an unset
        // property counts as enabled.
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) return;
        // Ticks 12000 to 23999 of each 24000-tick cycle pass the check; for example, clock time
        // 36500 becomes 12500 and passes.
        long timeOfDay = world.getOverworldClockTime() % 24000L;
        if (timeOfDay < 12000L) return;
        if (target instanceof LivingEntity user) {
            // 40 ticks is two seconds. Both effects are ambient and show no particles.
            user.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 40, 0, true, false));
            user.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, true, false));
        }
    }

    @Override
    public MapCodec<? extends EnchantmentLocationBasedEffect> codec() {
        return CODEC;
    }
}
