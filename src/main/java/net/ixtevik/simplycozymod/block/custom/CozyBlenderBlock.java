/*
 * Decorative block with four fixed hitboxes, one chosen from the FACING property inherited from
 * HorizontalFacingBlock. The same box serves as both the outline and the collision shape.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CozyBlenderBlock extends HorizontalFacingBlock {
    /**
     * Every box is 13 pixels tall with a 6 by 7 footprint. The 7-pixel side lies along the axis of
     * the facing, and each box is shifted by one pixel depending on the direction.
     */
    private static final VoxelShape SHAPE_NORTH = Block.box(5, 0, 5, 11, 13, 12);
    private static final VoxelShape SHAPE_EAST = Block.box(5, 0, 5, 12, 13, 11);
    private static final VoxelShape SHAPE_SOUTH = Block.box(5, 0, 4, 11, 13, 11);
    private static final VoxelShape SHAPE_WEST = Block.box(4, 0, 5, 11, 13, 11);

    public CozyBlenderBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    private VoxelShape shapeFor(BlockState state) {
        return switch (state.getValue(FACING)) {
            case EAST -> SHAPE_EAST;
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            // North, and any value not matched above, uses SHAPE_NORTH.
            default -> SHAPE_NORTH;
        };
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapeFor(state);
    }

    @Override
    protected VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapeFor(state);
    }
}
