package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The empty cup, placed by the EMPTY_CUP item. It has the full cup's footprint: 6 by 7 pixels and 5
 * high, with the 7-pixel side along the facing and the north box a half pixel west of centre.
 */
public class AnEmptyCupOfCoffeeBlock extends HorizontalFacingBlock {
    private static final VoxelShape SHAPE_NORTH = Block.box(4.5, 0, 4.5, 10.5, 5, 11.5);
    private static final VoxelShape SHAPE_SOUTH = Block.box(5.5, 0, 4.5, 11.5, 5, 11.5);
    private static final VoxelShape SHAPE_EAST = Block.box(4.5, 0, 5.5, 11.5, 5, 11.5);
    private static final VoxelShape SHAPE_WEST = Block.box(4.5, 0, 4.5, 11.5, 5, 10.5);

    public AnEmptyCupOfCoffeeBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Faces the way the player looks, as the full cup does, so both cups stand alike.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default -> SHAPE_NORTH;
        };
    }
}
