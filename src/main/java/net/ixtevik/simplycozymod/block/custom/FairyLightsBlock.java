/*
 * Stores a horizontal facing when the block is placed and turns it into one of four thin hanging
 * boxes. Placement writes HORIZONTAL_FACING, and both shape overrides read it and pass it to the
 * private direction lookup. That means the outline and the collision box always agree.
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

/**
 * Strip hanging in the top 4 units of the block (y 12–16), 1 unit deep against the side named by
 * the facing.
 */
public class FairyLightsBlock extends Block {

    /**
     * Each box runs the full 16 units along its side and 1 unit inward. For example, SOUTH spans z
     * 15–16 and EAST spans x 15–16.
     */
    private static final VoxelShape SHAPE_NORTH = box(0, 12, 0, 16, 16, 1);
    private static final VoxelShape SHAPE_SOUTH = box(0, 12, 15, 16, 16, 16);
    private static final VoxelShape SHAPE_EAST  = box(15, 12, 0, 16, 16, 16);
    private static final VoxelShape SHAPE_WEST  = box(0, 12, 0, 1, 16, 16);

    public FairyLightsBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Calling super first builds the state definition through createBlockStateDefinition, so
        // HORIZONTAL_FACING already exists when the default is set here.
        registerDefaultState(getStateDefinition().any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // The setValue and getValue calls elsewhere in this class depend on this property being
        // registered here.
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Facing comes from the placement context.
        return defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection());
    }

    /**
     * Anything other than south, east or west maps to the north strip.
     */
    private VoxelShape getShape(Direction facing) {
        return switch (facing) {
            case SOUTH -> SHAPE_SOUTH;
            case EAST -> SHAPE_EAST;
            case WEST -> SHAPE_WEST;
            default          -> SHAPE_NORTH;
        };
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShape(state.getValue(BlockStateProperties.HORIZONTAL_FACING));
    }

    /**
     * Collision reuses the outline lookup, so what the player targets is exactly what blocks
     * movement.
     */
    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShape(state.getValue(BlockStateProperties.HORIZONTAL_FACING));
    }
}
