package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A bowl on the counter that faces the placing player. It is round, so one shape serves every
 * facing.
 */
public class MixingBowlBlock extends HorizontalFacingBlock {
    /** 10 by 10 pixels, centred, 6 high. */
    private static final VoxelShape SHAPE = Block.box(3, 0, 3, 13, 6, 13);

    public MixingBowlBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
