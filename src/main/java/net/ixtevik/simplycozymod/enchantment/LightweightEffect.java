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

public record LightweightEffect() implements EnchantmentLocationBasedEffect {

    public static final MapCodec<LightweightEffect> CODEC = MapCodec.unit(new LightweightEffect());

    @Override
    public void onChangedBlock(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos, boolean isLocalPlayer) {
        // Feature check
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
            return;
        }

        if (!(target instanceof LivingEntity user)) return;
        // The ambient flag and hidden particles keep the effect quiet. Each call sets a fresh
        // 40-tick span, so the effect ends about two seconds after the last call.
        user.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 40, 0, true, false));
    }

    @Override
    public MapCodec<? extends EnchantmentLocationBasedEffect> codec() {
        return CODEC;
    }
}
