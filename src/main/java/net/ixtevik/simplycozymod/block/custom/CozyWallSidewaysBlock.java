/*
 * Places a thin wall panel along one side of its cell, the side chosen by the horizontal direction
 * the player faces when placing it. The state holds only FACING. getShape, getCollisionShape and
 * getInteractionShape all go through getShapeForFacing, so outline, collision and targeting match.
 * rotateY and rotateY90 can turn any shape about the vertical axis in quarter steps.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CozyWallSidewaysBlock extends HorizontalDirectionalBlock {
    public static final Property<Direction> FACING = HorizontalDirectionalBlock.FACING;

    /**
     * Each panel is 2 units thick across a full 16 by 16 face. NORTH lies at z 0 to 2, SOUTH at z
     * 14 to 16, EAST at x 14 to 16 and WEST at x 0 to 2.
     */
    private static final VoxelShape SHAPE_NORTH = box(0, 0, 0, 16, 16, 2);
    private static final VoxelShape SHAPE_SOUTH = box(0, 0, 14, 16, 16, 16);
    private static final VoxelShape SHAPE_EAST = box(14, 0, 0, 16, 16, 16);
    private static final VoxelShape SHAPE_WEST = box(0, 0, 0, 2, 16, 16);

    public static final MapCodec<CozyWallSidewaysBlock> CODEC = simpleCodec(CozyWallSidewaysBlock::new);

    public CozyWallSidewaysBlock(BlockBehaviour.Properties settings) {
        super(settings);
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // A player looking north gets FACING NORTH, which puts the panel on the block's north
        // edge.
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(FACING));
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(FACING));
    }

    @Override
    public VoxelShape getInteractionShape(BlockState state, BlockGetter world, BlockPos pos) {
        return getShapeForFacing(state.getValue(FACING));
    }

    public boolean isTransparent(BlockState state, BlockGetter world, BlockPos pos) {
        return true;
    }

    private static VoxelShape getShapeForFacing(Direction facing) {
        return switch (facing) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            // FACING only takes horizontal values, so this branch only keeps the switch
            // exhaustive.
            default          -> SHAPE_NORTH;
        };
    }

    private static VoxelShape rotateY(VoxelShape shape, int degrees) {
        // Degrees are brought into 0 to 359 before dividing, so negative values work: -90 gives
        // (-90 + 360) % 360 = 270, which is 3 quarter turns. Values that are not multiples of 90
        // round down, so 100 gives one step.
        int steps = ((degrees % 360) + 360) % 360 / 90;
        VoxelShape result = shape;
        for (int i = 0; i < steps; i++) {
            result = rotateY90(result);
        }
        return result;
    }

    // Rotates every box of the shape a quarter turn around the vertical axis
    private static VoxelShape rotateY90(VoxelShape shape) {
        // The lambda cannot reassign a local, so a one-element array holds the running union.
        // Starting from empty means an empty input gives an empty result.
        VoxelShape[] buffer = {Shapes.empty()};
        shape.forAllBoxes((minX, minY, minZ, maxX, maxY, maxZ) -> {
            double rotatedMinX = minZ;
            // A point (x, z) goes to (z, 16 - x), so the x and z ranges trade places. SHAPE_NORTH,
            // at x 0 to 16 and z 0 to 2, becomes x 0 to 2 and z 0 to 16, which is SHAPE_WEST.
            double rotatedMinZ = 16.0 - maxX;
            double rotatedMaxX = maxZ;
            double rotatedMaxZ = 16.0 - minX;
            buffer[0] = Shapes.or(
                    buffer[0],
                    box(rotatedMinX, minY, rotatedMinZ, rotatedMaxX, maxY, rotatedMaxZ)
            );
        });
        return buffer[0];
    }
}
