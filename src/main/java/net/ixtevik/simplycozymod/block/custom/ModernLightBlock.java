/*
 * Defines a ceiling light that glows at full brightness and whose only state property is a
 * horizontal FACING chosen at placement. The Block constructor builds the state definition through
 * createBlockStateDefinition, which is why the constructor here can then set FACING to NORTH as
 * the default; placement replaces it with the direction back toward the placer.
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
 * Ceiling light: a flat 8 x 2 x 8 pixel panel at the top of the block, from y 14 to 16.
 */
public class ModernLightBlock extends Block {
    /**
     * Shared by outline and collision, so entities collide with exactly the visible panel.
     */
    private static final VoxelShape OUTLINE_SHAPE = Block.box(4.0, 14.0, 4.0, 12.0, 16.0, 12.0);

    public ModernLightBlock(BlockBehaviour.Properties settings) {
        // Light level 15 in every state.
        super(settings.lightLevel(state -> 15));
        // NORTH is only the default; placement always overwrites it.
        this.registerDefaultState(this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    /**
     * FACING does not change the shape; outline and collision are the same panel.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return OUTLINE_SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return OUTLINE_SHAPE;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Opposite of the look direction: a placer looking north stores SOUTH.
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection().getOpposite());
    }
}
