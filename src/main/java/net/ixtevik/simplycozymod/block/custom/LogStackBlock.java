/*
 * Defines a horizontally facing pile of four logs: three lie side by side on the bottom and one
 * rests on top. The facing is set opposite to the placing player's look direction. The outline and
 * the collision both come from getShapeForDirection, so what the player targets and what the
 * player bumps into are always the same union of boxes.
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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LogStackBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<LogStackBlock> CODEC = simpleCodec(LogStackBlock::new);

    /**
     * The three bottom logs are 3.5 units wide and 3.5 tall, with 0.75-unit gaps between them, and
     * run along z from 1 to 16. The top log sits on them at y 3.5 to 7 and spans x 4 to 12.5. The
     * one-unit strip at z 0 to 1 is left empty.
     */
    private static final VoxelShape COLLISION_NORTH = Shapes.or(
            Block.box(2.0, 0.0, 1.0, 5.5, 3.5, 16.0),
            Block.box(6.25, 0.0, 1.0, 9.75, 3.5, 16.0),
            Block.box(10.5, 0.0, 1.0, 14.0, 3.5, 16.0),
            Block.box(4.0, 3.5, 1.0, 12.5, 7.0, 16.0)
    );

    /**
     * This is the north shape turned 180 degrees, so x and z are both mirrored. For example, the
     * top log's x 4 to 12.5 becomes 3.5 to 12, and the logs run along z 0 to 15.
     */
    private static final VoxelShape COLLISION_SOUTH = Shapes.or(
            Block.box(10.5, 0.0, 0.0, 14.0, 3.5, 15.0),
            Block.box(6.25, 0.0, 0.0, 9.75, 3.5, 15.0),
            Block.box(2.0, 0.0, 0.0, 5.5, 3.5, 15.0),
            Block.box(3.5, 3.5, 0.0, 12.0, 7.0, 15.0)
    );

    /**
     * East and west lay the logs along x instead of z. East leaves the empty strip at x 15 to 16,
     * and west leaves it at x 0 to 1.
     */
    private static final VoxelShape COLLISION_EAST = Shapes.or(
            Block.box(0.0, 0.0, 2.0, 15.0, 3.5, 5.5),
            Block.box(0.0, 0.0, 6.25, 15.0, 3.5, 9.75),
            Block.box(0.0, 0.0, 10.5, 15.0, 3.5, 14.0),
            Block.box(0.0, 3.5, 5.0, 15.0, 7.0, 12.5)
    );

    private static final VoxelShape COLLISION_WEST = Shapes.or(
            Block.box(1.0, 0.0, 10.5, 16.0, 3.5, 14.0),
            Block.box(1.0, 0.0, 6.25, 16.0, 3.5, 9.75),
            Block.box(1.0, 0.0, 2.0, 16.0, 3.5, 5.5),
            Block.box(1.0, 3.5, 2.5, 16.0, 7.0, 12.0)
    );

    public LogStackBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // A player looking north gets SOUTH and therefore COLLISION_SOUTH, so the open z 15 to 16
        // strip is on the side nearest the player.
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForDirection(state.getValue(BlockStateProperties.HORIZONTAL_FACING));
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForDirection(state.getValue(BlockStateProperties.HORIZONTAL_FACING));
    }

    /**
     * Only horizontal directions reach this method, so default covers NORTH.
     */
    private VoxelShape getShapeForDirection(Direction direction) {
        return switch (direction) {
            case SOUTH -> COLLISION_SOUTH;
            case EAST -> COLLISION_EAST;
            case WEST -> COLLISION_WEST;
            default -> COLLISION_NORTH;
        };
    }
}
