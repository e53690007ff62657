/*
 * Defines a small decorative block that gets a block entity for each placed copy. Its outline and
 * collision are one fixed box centred in the cell whatever FACING holds, and it draws with its
 * block model.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.FragranceSticksBlockEntity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class FragranceSticksBlock extends Block implements EntityBlock {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    private static final double WIDTH = 4.0;
    private static final double LENGTH = 4.0;
    private static final double HEIGHT = 7.0;

    /**
     * Starting at 6 on x and z, a width and length of 4 give 6 to 10, which centres the box in the
     * 16-unit cell. The box rises 7 units from the floor.
     */
    private static final VoxelShape CENTER_SHAPE =
            box(6.0, 0.0, 6.0, 6.0 + WIDTH, HEIGHT, 6.0 + LENGTH);

    public FragranceSticksBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // FACING starts at NORTH and is part of the state, but neither shape method here reads it.
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A fresh entity is built for the given position and state each time the level asks for
        // one.
        return new FragranceSticksBlockEntity(pos, state);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return CENTER_SHAPE;
    }

    /**
     * Collision returns the same box as the outline, so what the player targets is also what
     * blocks movement.
     */
    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return CENTER_SHAPE;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // MODEL makes the block draw with its block model.
        return RenderShape.MODEL;
    }
}
