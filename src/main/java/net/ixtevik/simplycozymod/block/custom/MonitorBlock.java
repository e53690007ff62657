/*
 * Adds a LIT state to a facing monitor and gives each monitor a MonitorBlockEntity. A use goes to
 * openMenu, whose callback writes the position into MonitorScreen.lastInteractedPos.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.MonitorBlockEntity;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A monitor facing the player who placed it. LIT is switched by the block entity while someone
 * has the monitor screen open; it starts off.
 */
public class MonitorBlock extends HorizontalFacingBlock implements EntityBlock {
    /**
     * Reuses Minecraft's shared lit property, so the block-state value is named lit.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public MonitorBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Monitors are placed unlit. This setValue needs LIT declared in
        // createBlockStateDefinition, or it throws.
        registerDefaultState(this.defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The parent's properties are declared first, then LIT is added alongside them.
        super.createBlockStateDefinition(builder);
        builder.add(LIT);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Always returns a new entity for the given position and state.
        return new MonitorBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The static field keeps one position for all monitors: the one whose callback ran last.
        return openMenu(world, pos, player, MonitorBlockEntity.class,
                screenPos -> MonitorScreen.lastInteractedPos = screenPos);
    }
}
