/*
 * Plants grape seeds on a vine support through a use-block listener. It plants a stage-0 lattice,
 * the lower half of a stage-0 trellis, or a stage-0 trellis standing on the clicked block, checked
 * in that order. Planting sets growth stage 1 and the plant type, plays the planting sound and
 * spends one seed unless the player is in creative.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public final class VinePlanting {
    private VinePlanting() {}

    public static void register() {
        // Cases the listener does not handle return PASS, so the block's own use still runs.
        // SUCCESS ends the use at this listener.
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            // Off-hand use passes, so seeds are planted only from the main hand and one click
            // never plants twice. The listener runs before the game's spectator check, so a
            // spectator's use passes too.
            if (hand != InteractionHand.MAIN_HAND || player.isSpectator()) return InteractionResult.PASS;

            ItemStack stack = player.getItemInHand(hand);
            if (!stack.is(ModItems.GRAPE_SEEDS)) return InteractionResult.PASS;
            // Grape seeds are the only vine seeds, so what they plant is a grape vine.
            PlantType plantType = PlantType.GRAPE;

            BlockPos clicked = hit.getBlockPos();
            BlockState clickedState = world.getBlockState(clicked);

            // Planting moves the stage from 0 to 1, so a second click on the same lattice falls
            // through instead of spending another seed.
            if (clickedState.getBlock() instanceof LatticeBlock
                    && clickedState.getValue(LatticeBlock.GROWTH_STAGE) == 0) {
                return plant(world, clicked, clickedState, LatticeBlock.GROWTH_STAGE, LatticeBlock.PLANT_TYPE, plantType, player, stack);
            }

            // Only the lower half's state is changed. A click on the upper half fails this test.
            if (clickedState.getBlock() instanceof TrellisBlock
                    && clickedState.getValue(TrellisBlock.HALF) == DoubleBlockHalf.LOWER
                    && clickedState.getValue(TrellisBlock.GROWTH_STAGE) == 0) {
                return plant(world, clicked, clickedState, TrellisBlock.GROWTH_STAGE, TrellisBlock.PLANT_TYPE, plantType, player, stack);
            }

            // Clicking the ground below an unplanted trellis also plants it
            BlockPos above = clicked.above();
            BlockState aboveState = world.getBlockState(above);
            // This is checked only after both clicked-block tests fail, so a clicked lattice or
            // trellis is planted before a trellis above it.
            if (aboveState.getBlock() instanceof TrellisBlock
                    && aboveState.getValue(TrellisBlock.HALF) == DoubleBlockHalf.LOWER
                    && aboveState.getValue(TrellisBlock.GROWTH_STAGE) == 0) {
                return plant(world, above, aboveState, TrellisBlock.GROWTH_STAGE, TrellisBlock.PLANT_TYPE, plantType, player, stack);
            }

            return InteractionResult.PASS;
        });
    }

    /**
     * The client changes nothing but still returns SUCCESS, so the hand swings and the server's
     * block update shows the result.
     */
    private static InteractionResult plant(Level world, BlockPos pos, BlockState state,
                                           IntegerProperty growthStage, EnumProperty<PlantType> plantTypeProperty, PlantType plantType,
                                           Player player, ItemStack stack) {
        if (!world.isClientSide()) {
            // Both properties go into one state, so clients never see a stage-1 vine without its
            // plant type.
            world.setBlockAndUpdate(pos, state.setValue(growthStage, 1).setValue(plantTypeProperty, plantType));
            // A null player sends the sound to everyone nearby, the planter included.
            world.playSound(null, pos, SoundEvents.CROP_PLANTED, SoundSource.BLOCKS, 1.0F, 1.0F);
            if (!player.getAbilities().instabuild) stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
