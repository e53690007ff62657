/*
 * Block item for a filled cup that can be drunk. use starts the stack's consumable component
 * unless the player sneaks. finishUsingItem runs on the server for players only: it applies stats
 * stored in the stack's custom data, removes one cup and hands back an empty cup.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class DrinkableCupItem extends BlockItem {

    public DrinkableCupItem(Block block, Item.Properties settings) {
        super(block, settings);
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        // Sneaking skips drinking and the use passes.
        if (user.isShiftKeyDown()) {
            return InteractionResult.PASS;
        }

        ItemStack stack = user.getItemInHand(hand);
        // Without a consumable component the cup cannot be drunk, and the use passes.
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);

        if (consumable != null) {
            return consumable.startConsuming(user, stack, hand);
        }

        return InteractionResult.PASS;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        if (!world.isClientSide() && user instanceof Player player) {
            CustomData customData = stack.get(DataComponents.CUSTOM_DATA);

            if (customData != null) {
                CompoundTag nbt = customData.copyTag();
                // Missing keys fall back to 0 speed, 4 nutrition and 0.3 saturation; none of these
                // apply when the stack has no custom data at all.
                int speedLevel = nbt.getInt("SpeedLevel").orElse(0);
                int nutrition = nbt.getInt("Nutrition").orElse(4);
                float saturation = nbt.getFloat("Saturation").orElse(0.3f);

                if (speedLevel > 0) {
                    // SpeedLevel counts seconds: a value of 5 gives 100 ticks of Speed, at
                    // amplifier 1, which is level II.
                    player.addEffect(new MobEffectInstance(
                            MobEffects.SPEED, speedLevel * 20, 1, false, true, true));
                }

                player.getFoodData().eat(nutrition, saturation);
            }

            stack.shrink(1);

            // A single cup turns into the empty cup in the same slot; otherwise the empty cup goes
            // into the inventory, or is dropped at the player when the inventory is full.
            if (stack.isEmpty()) {
                return new ItemStack(ModItems.EMPTY_CUP);
            }

            if (!player.getInventory().add(new ItemStack(ModItems.EMPTY_CUP))) {
                player.drop(new ItemStack(ModItems.EMPTY_CUP), false);
            }

            return stack;
        }

        return stack;
    }
}
