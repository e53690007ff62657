/*
 * Defines a small snowball pile block with one fixed, centred box used for both outline and
 * collision. Its state holds a horizontal FACING that the constructor defaults to NORTH and
 * placement sets from the placer's look direction; nothing in this class reads FACING back.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SnowBallsPileBlock extends Block {
    /**
     * A 10 x 7 x 10 pixel pile centred in the block, from y 0 to 7.
     */
    private static final VoxelShape SHAPE = Block.box(3.0, 0.0, 3.0, 13.0, 7.0, 13.0);

    public SnowBallsPileBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // setValue needs HORIZONTAL_FACING to be in the state definition, which
        // createBlockStateDefinition supplies while the Block constructor runs.
        this.registerDefaultState(this.getStateDefinition().any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    /**
     * FACING is stored from the placer's look direction. Outline and collision both ignore it and
     * always return SHAPE.
     */
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Not reversed: a placer looking east stores EAST.
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection());
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Entities stand on the pile at height 7 of 16 pixels, under half a block.
        return SHAPE;
    }
}
