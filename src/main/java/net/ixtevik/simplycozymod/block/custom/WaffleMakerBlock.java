package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A closed waffle iron that faces the placing player. The iron is square, so one shape serves
 * every facing.
 */
public class WaffleMakerBlock extends HorizontalFacingBlock {
    /** 12 by 12 pixels, centred, 6 high. */
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 6, 14);

    public WaffleMakerBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }
}
