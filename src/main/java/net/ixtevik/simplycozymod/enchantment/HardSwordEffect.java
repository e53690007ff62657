/*
 * When the enchantment's entity effect hits a player who is blocking, this rolls a level-scaled
 * chance to knock the shield out of use and put shields on a 50-tick cooldown. Any other target,
 * or a player who is not blocking, is left alone.
 */
package net.ixtevik.simplycozymod.enchantment;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record HardSwordEffect(LevelBasedValue chance) implements EnchantmentEntityEffect {
    public static final MapCodec<HardSwordEffect> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    LevelBasedValue.CODEC.fieldOf("chance").forGetter(HardSwordEffect::chance)
            ).apply(instance, HardSwordEffect::new));

    @Override
    public void apply(ServerLevel world, int level, EnchantedItemInUse context, Entity target, Vec3 pos) {
        if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) return;

        if (target instanceof ServerPlayer targetPlayer) {
            if (!targetPlayer.isBlocking()) return;

            // The chance comes from the enchantment level. A result of 0.25 gives roughly one
            // disable in four blocked hits, 1 or more disables every time, and 0 or less never
            // does.
            float calculatedChance = chance.calculate(level);

            if (world.getRandom().nextFloat() < calculatedChance) {
                // 50 ticks is two and a half seconds. stopUsingItem then ends the current block,
                // so the player is exposed at once.
                targetPlayer.getCooldowns().addCooldown(new ItemStack(Items.SHIELD), 50);
                targetPlayer.stopUsingItem();
            }
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
