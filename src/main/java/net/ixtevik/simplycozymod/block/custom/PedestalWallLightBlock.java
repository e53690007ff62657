/*
 * Pairs a wall-mounted pedestal light with a PedestalWallLightBlockEntity. A use is handed to
 * openMenu with that class and a callback that records the position in
 * PedestalWallLightScreen.lastInteractedPos.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.PedestalWallLightBlockEntity;
import net.ixtevik.simplycozymod.screen.custom.PedestalWallLightScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A wall-mounted pedestal light. Using it opens the colour menu for its position, which swaps the
 * light for another colour's block.
 */
public class PedestalWallLightBlock extends HorizontalFacingBlock implements EntityBlock {

    public PedestalWallLightBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Always creates a new block entity for the given position and state.
        return new PedestalWallLightBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The field is static and shared by all wall lights, so it holds just the last position
        // written by a callback. Each later run replaces the previous one.
        return openMenu(world, pos, player, PedestalWallLightBlockEntity.class,
                screenPos -> PedestalWallLightScreen.lastInteractedPos = screenPos);
    }
}
