/*
 * Defines a low dog bed whose outline is a slab 3 units high that leaves a 3-unit strip open along
 * one side, chosen by FACING. Placement sets FACING from the direction the player faces. rotate
 * maps FACING through the given rotation, and mirror goes through rotate. getShape switches on
 * FACING to pick one of four fixed boxes.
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

public class DogBedBlock extends HorizontalDirectionalBlock {
    public static final MapCodec<DogBedBlock> CODEC = simpleCodec(DogBedBlock::new);
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * NORTH covers z 0 to 13 and leaves z 13 to 16 empty. Each other shape leaves the 3-unit strip
     * on the side opposite its name.
     */
    private static final VoxelShape SHAPE_NORTH = box(0, 0, 0, 16, 3, 13);
    private static final VoxelShape SHAPE_SOUTH = box(0, 0, 3, 16, 3, 16);
    private static final VoxelShape SHAPE_WEST  = box(0, 0, 0, 13, 3, 16);
    private static final VoxelShape SHAPE_EAST  = box(3, 0, 0, 16, 3, 16);

    public DogBedBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        // For example, a clockwise quarter turn changes NORTH to EAST, and getShape then picks
        // SHAPE_EAST.
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        // Mirroring becomes the rotation the mirror gives for the current facing. It then goes
        // through rotate, so both paths share one rule.
        return rotate(state, mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case SOUTH -> SHAPE_SOUTH;
            case WEST -> SHAPE_WEST;
            case EAST -> SHAPE_EAST;
            // NORTH falls to this default branch, as would any non-horizontal value, which FACING
            // cannot hold.
            default          -> SHAPE_NORTH;
        };
    }
}
