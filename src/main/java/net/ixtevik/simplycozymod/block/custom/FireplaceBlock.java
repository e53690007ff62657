/*
 * Adds a boolean LIT to the inherited facing state and flips it on the server each time the block
 * is used without an item, reporting success on both sides.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A fireplace facing the player who placed it. It is placed out; using it lights it or puts it
 * out, and its light level follows LIT.
 */
public class FireplaceBlock extends HorizontalFacingBlock {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public FireplaceBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // The parent constructor has already set FACING to NORTH, so this keeps that and starts
        // new fireplaces unlit.
        registerDefaultState(this.defaultBlockState().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Calling super first adds FACING; without it, setting FACING at placement would fail on a
        // state that lacks it.
        builder.add(LIT);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!world.isClientSide()) {
            // cycle flips the boolean, true to false or false to true, and UPDATE_ALL sends the
            // new state to clients and neighbours.
            world.setBlock(pos, state.cycle(LIT), Block.UPDATE_ALL);
        }
        return InteractionResult.SUCCESS;
    }
}
