/*
 * Defines a wall light that gives off light level 15 in every state. Its thin box lies against the
 * side named by its facing, which is taken directly from the player's look direction. The outline
 * and collision both use the same box from getShapeForFacing.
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

public class ModernWallLightBlock extends Block {
    /**
     * Each box is 8 wide, sits at y 10 to 13.5, and is 2 deep, flat against one side. A player
     * looking north places NORTH, so the box at z 0 to 2 lies against the north side, the side
     * facing the player's view.
     */
    private static final VoxelShape NORTH_SHAPE = Block.box(4.0, 10.0, 0.0, 12.0, 13.5, 2.0);
    private static final VoxelShape SOUTH_SHAPE = Block.box(4.0, 10.0, 14.0, 12.0, 13.5, 16.0);
    private static final VoxelShape EAST_SHAPE  = Block.box(14.0, 10.0, 4.0, 16.0, 13.5, 12.0);
    private static final VoxelShape WEST_SHAPE  = Block.box(0.0, 10.0, 4.0, 2.0, 13.5, 12.0);

    public ModernWallLightBlock(BlockBehaviour.Properties settings) {
        // The lambda ignores the state, so every facing gives light 15.
        super(settings.lightLevel(state -> 15));
        // The super constructor has already run createBlockStateDefinition, so HORIZONTAL_FACING
        // exists at this point; calling setValue with a property that is not registered would
        // throw.
        this.registerDefaultState(this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(BlockStateProperties.HORIZONTAL_FACING));
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(BlockStateProperties.HORIZONTAL_FACING));
    }

    /**
     * Only horizontal values reach this method, so default covers nothing beyond NORTH.
     */
    private VoxelShape getShapeForFacing(Direction facing) {
        return switch (facing) {
            case NORTH -> NORTH_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case EAST -> EAST_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection());
    }
}
