/*
 * Defines a counter block that faces one of four horizontal directions. The facing is taken from
 * the placing player's horizontal look direction, and it selects one of four boxes for the
 * outline. Rotation and mirroring change only FACING, so a transformed structure still gets a box
 * that matches its state. FACING must be added in createBlockStateDefinition, because the
 * constructor's default state sets it.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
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

public class KitchenCounterWithSinkBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<KitchenCounterWithSinkBlock> CODEC = simpleCodec(KitchenCounterWithSinkBlock::new);
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * Units are sixteenths of a block. Each box is the full 16 wide and 14 tall, cut short by one
     * unit on a single side. For NORTH it spans z 0 to 15, which leaves the south edge one unit
     * open.
     */
    private static final VoxelShape SHAPE_NORTH = box(0.0, 0.0, 0.0, 16.0, 14.0, 15.0);
    private static final VoxelShape SHAPE_SOUTH = box(0.0, 0.0, 1.0, 16.0, 14.0, 16.0);
    private static final VoxelShape SHAPE_WEST = box(0.0, 0.0, 0.0, 15.0, 14.0, 16.0);
    private static final VoxelShape SHAPE_EAST = box(1.0, 0.0, 0.0, 16.0, 14.0, 16.0);

    public KitchenCounterWithSinkBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {return CODEC;}

    @Nullable
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The counter faces the way the player looks. For example, a player looking north places a
        // NORTH counter, and its box spans z 0 to 15.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {builder.add(FACING);}

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        // Rotation.rotate turns the stored direction. For example, CLOCKWISE_90 turns NORTH into
        // EAST, and getShape then returns SHAPE_EAST.
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // The mirror is turned into the rotation that Mirror gives for the current facing, so both
        // transforms go through rotate and change only FACING.
        return this.rotate(state, mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // FACING holds only horizontal values, so default handles NORTH.
        return switch (state.getValue(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST  -> SHAPE_WEST;
            case EAST  -> SHAPE_EAST;
            default    -> SHAPE_NORTH;
        };
    }
}
