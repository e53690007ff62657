package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Rice, planted from the rice item. It grows like wheat; once fully grown, a rice top stands on
 * it while the space above is free.
 */
public class RiceCropBlock extends CropBlock {
    public RiceCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.RICE;
    }

    /**
     * Grown rice keeps ticking, so it also gets its top after bone meal or once the space above
     * clears.
     */
    @Override
    protected boolean isRandomlyTicking(BlockState state) {
        return true;
    }

    @Override
    public void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        super.randomTick(state, world, pos, random);
        BlockState grown = world.getBlockState(pos);
        if (grown.is(this) && isMaxAge(grown) && world.getBlockState(pos.above()).isAir()) {
            world.setBlock(pos.above(), ModBlocks.RICE_CROP_TOP.defaultBlockState(), Block.UPDATE_CLIENTS);
        }
    }
}
