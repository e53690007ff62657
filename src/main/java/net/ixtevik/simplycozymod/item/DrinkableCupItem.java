/*
 * A block item that is drunk on normal use and passes the use on when the player is sneaking. When
 * the drink finishes on the server, it reads speed, nutrition and saturation values from the
 * stack's custom data and applies them to the player. It then takes one cup from the stack and
 * gives back an empty cup.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Prediction;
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
        // Allow shift+right-click to place the block
        if (user.isShiftKeyDown()) {
            // Sneaking skips the drinking path and the use passes.
            return InteractionResult.PASS;
        }

        ItemStack stack = user.getItemInHand(hand);
        // If the stack has no consumable component, nothing is drunk and the use passes.
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);

        if (consumable != null) {
            // This starts the timed use, and finishUsingItem runs once that use completes.
            return consumable.startConsuming(user, stack, hand);
        }

        return InteractionResult.PASS;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        if (!world.isClientSide() && user instanceof Player player) {
            // Get custom data from the item
            CustomData customData = stack.get(DataComponents.CUSTOM_DATA);

            // A cup without custom data still uses up one cup and returns an empty one, but it
            // gives no food or effect.
            if (customData != null) {
                CompoundTag nbt = customData.copyTag();

                // Extract effects from NBT
                int speedLevel = nbt.getInt("SpeedLevel").orElse(0);
                // Each missing key falls back on its own: no SpeedLevel means no Speed effect, a
                // missing Nutrition gives 4, and a missing Saturation gives 0.3.
                int nutrition = nbt.getInt("Nutrition").orElse(4);
                float saturation = nbt.getFloat("Saturation").orElse(0.3f);

                // Apply speed effect if present
                if (speedLevel > 0) {
                    // The duration is speedLevel × 20 ticks, so SpeedLevel 5 gives 100 ticks (five
                    // seconds). The amplifier is always 1, which is Speed II, whatever the stored
                    // level.
                    player.addEffect(new MobEffectInstance(
                            MobEffects.SPEED,
                            speedLevel * 20,
                            1,
                            false,
                            true,
                            true
                    ));
                }

                // Add hunger (food points and saturation)
                player.getFoodData().eat(nutrition, saturation);
            }

            // Decrease the stack
            stack.shrink(1);

            // Return empty cup
            if (stack.isEmpty()) {
                // When the last cup is drunk, the empty cup replaces the held stack.
                return new ItemStack(ModItems.EMPTY_CUP);
            }

            // Add empty cup to inventory if there are remaining cups
            if (!player.getInventory().add(new ItemStack(ModItems.EMPTY_CUP))) {
                // If the inventory is full, the empty cup is dropped into the world instead of
                // being lost.
                player.drop(new ItemStack(ModItems.EMPTY_CUP), false, Prediction.SERVER_ONLY);
            }

            return stack;
        }

        // On the client, or when the user is not a player, the stack comes back unchanged.
        return stack;
    }

}
