/*
 * Overrides two behaviours of the sweet berry bush and inherits the rest, growth included. Picking
 * changes the world only on the server, while the client just reports the use as handled.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A bush planted from tomato seeds. It grows like the sweet berry bush; a ripe bush (age 3) is
 * picked for one or two tomatoes and goes back to age 1.
 */
public class TomatoBushBlock extends SweetBerryBushBlock {
    public TomatoBushBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        // Pick-block gives tomato seeds, the item the bush is planted from, whatever its age.
        return new ItemStack(ModItems.TOMATO_SEEDS);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Ages 0 to 2 return PASS, so an unripe bush leaves the use to the game's next step and
        // nothing drops.
        if (state.getValue(AGE) < 3) {
            return InteractionResult.PASS;
        }
        if (!world.isClientSide()) {
            // nextInt(2) yields 0 or 1, so the drop is 1 or 2 tomatoes.
            popResource(world, pos, new ItemStack(ModItems.TOMATO, 1 + world.getRandom().nextInt(2)));
            // UPDATE_CLIENTS sends the new age to clients without notifying neighbours.
            world.setBlock(pos, state.setValue(AGE, 1), Block.UPDATE_CLIENTS);
            // A null player means no nearby player is left out of the sound, the picker included.
            world.playSound(null, pos, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 1.0F);
        }
        // Both sides end the use here: the client answers SUCCESS and the server CONSUME.
        return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
    }
}
