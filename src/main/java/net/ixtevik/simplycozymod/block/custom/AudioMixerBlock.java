/*
 * Ties a horizontally facing block to an AudioMixerBlockEntity, one per placed mixer. An
 * empty-hand use hands off to the inherited openMenu helper. It passes the entity class and a
 * callback that records the used position in a static field of AudioMixerScreen.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreen;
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
 * The audio mixer. Using it opens the mixer menu for this position; removing it stops its channel,
 * which the block entity does in setRemoved.
 */
public class AudioMixerBlock extends HorizontalFacingBlock implements EntityBlock {

    public AudioMixerBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new AudioMixerBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // lastInteractedPos is a single static field shared by every mixer. It only ever holds the
        // position last passed to this callback, so a screen reading it sees the most recently
        // used mixer.
        return openMenu(world, pos, player, AudioMixerBlockEntity.class,
                screenPos -> AudioMixerScreen.lastInteractedPos = screenPos);
    }
}
