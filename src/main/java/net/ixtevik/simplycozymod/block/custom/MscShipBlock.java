/*
 * Defines a small horizontally facing block whose box is a 6-by-14 footprint laid along its facing
 * axis. The box is raised by 14 units when the block directly below is a KitchenCounterBlock.
 * Facing comes from the player's look direction, and rotate and mirror change it. getShape checks
 * the block below every time it is called, so the box follows a change underneath even when this
 * block's state stays the same. Collision reuses getShape.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class MscShipBlock extends Block {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * The box is 6 wide, 14 long and 6 tall. For NORTH and SOUTH the long side runs along z, so
     * opposite facings use the same box.
     */
    private static final VoxelShape NORTH_SOUTH_SHAPE = Block.box(
            5.0, 0.0, 1.0,
            11.0, 6.0, 15.0
    );

    private static final VoxelShape EAST_WEST_SHAPE = Block.box(
            1.0, 0.0, 5.0,
            15.0, 6.0, 11.0
    );

    public MscShipBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The block faces the way the player looks, and only the axis of that direction changes
        // the box.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // The mirror is turned into the rotation that Mirror gives for the current facing. Because
        // opposite facings share a box, a mirror can change FACING without changing the shape.
        return this.rotate(state, mirror.getRotation(state.getValue(FACING)));
    }

    // Raised shapes used when the ship sits on top of a kitchen counter
    private static final VoxelShape COUNTER_NS = Block.box(5.0, 14.0, 1.0, 11.0, 20.0, 15.0);
    /**
     * These boxes have the same footprints as the floor boxes, shifted up 14 units to y 14 to 20,
     * so their top extends 4 units into the space above this block.
     */
    private static final VoxelShape COUNTER_EW = Block.box(1.0, 14.0, 5.0, 15.0, 20.0, 11.0);

    private boolean isOnCounter(BlockGetter world, BlockPos pos) {
        BlockState below = world.getBlockState(pos.below());
        // Only the block's class is tested, not its state. KitchenCounterWithSinkBlock extends
        // HorizontalDirectionalBlock rather than this class, so it does not produce the raised
        // box.
        return below.getBlock() instanceof KitchenCounterBlock;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        boolean onCounter = isOnCounter(world, pos);

        if (onCounter) {
            return switch (facing) {
                // For example, a block facing EAST on a counter gets COUNTER_EW, which spans x 1
                // to 15 and y 14 to 20.
                case NORTH, SOUTH -> COUNTER_NS;
                case EAST, WEST   -> COUNTER_EW;
                default            -> COUNTER_NS;
            };
        }

        return switch (facing) {
            case NORTH, SOUTH -> NORTH_SOUTH_SHAPE;
            case EAST, WEST   -> EAST_WEST_SHAPE;
            default            -> NORTH_SOUTH_SHAPE;
        };
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Because collision reuses getShape, a raised block is also collided with at the raised
        // height.
        return getShape(state, world, pos, context);
    }
}
