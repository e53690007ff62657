/*
 * Grants short buffs to a living entity while it stands in rain or while the world is thundering,
 * reapplied each time onChangedBlock runs. Level 1 gives Regeneration I, level 2 adds Resistance
 * I, and level 3 raises Regeneration to II along with Resistance I. Other levels give nothing.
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

public record DrizzleEffect() implements EnchantmentLocationBasedEffect {

    public static final MapCodec<DrizzleEffect> CODEC = MapCodec.unit(new DrizzleEffect());

    @Override
    public void onChangedBlock(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos, boolean isLocalPlayer) {
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity user)) return;

        // Rain is checked at the entity's block position, but thunder is checked for the whole
        // level, so any thunderstorm counts even when the entity is under cover.
        if (world.isRainingAt(user.blockPosition()) || world.isThundering()) {
            switch (level) {
                case 1:
                    // Each effect lasts 40 ticks and is flagged ambient with hidden particles, so
                    // it fades about two seconds after the last reapplication.
                    user.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, true, false));
                    break;
                case 2:
                    user.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, true, false));
                    user.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 0, true, false));
                    break;
                case 3:
                    user.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 1, true, false));
                    user.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 0, true, false));
                    break;
            }
        }
    }

    @Override
    public MapCodec<? extends EnchantmentLocationBasedEffect> codec() {
        return CODEC;
    }
}
