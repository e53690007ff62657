package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The upper half of grown rice. It has no growth of its own and goes once the rice below is gone.
 */
public class RiceCropTopBlock extends Block {
    public RiceCropTopBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        if (!world.getBlockState(pos.below()).is(ModBlocks.RICE_CROP)) {
            world.removeBlock(pos, false);
        }
    }
}
