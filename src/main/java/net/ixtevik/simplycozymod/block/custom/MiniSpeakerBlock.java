/*
 * Ties a speaker block to a MiniSpeakerBlockEntity. A use goes to openMenu with that entity class
 * and a callback that stores the position in MiniSpeakerScreen.lastInteractedPos.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.screen.custom.MiniSpeakerScreen;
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
 * A small speaker facing the player who placed it. Using it opens the mini speaker menu for its
 * position.
 */
public class MiniSpeakerBlock extends HorizontalFacingBlock implements EntityBlock {

    public MiniSpeakerBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Always returns a new entity for the given position and state.
        return new MiniSpeakerBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // lastInteractedPos is a single static field shared by all speakers. It holds only the
        // position from whichever speaker's callback ran last, so it is overwritten on each run.
        return openMenu(world, pos, player, MiniSpeakerBlockEntity.class,
                screenPos -> MiniSpeakerScreen.lastInteractedPos = screenPos);
    }
}
