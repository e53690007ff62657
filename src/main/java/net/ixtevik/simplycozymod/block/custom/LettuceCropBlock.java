/*
 * Defines a crop that grows from age 0 up to 6. The lettuce seeds item is both its seed and its
 * pick-block item.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class LettuceCropBlock extends CropBlock {
    /**
     * getMaxAge returns this bound, and CropBlock's growth checks compare the current age against
     * it.
     */
    public static final int MAX_AGE = 6;

    public LettuceCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.LETTUCE_SEEDS;
    }

    @Override
    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        // Pick-block gives the seeds instead of the crop block, since the crop is planted from
        // that item.
        return new ItemStack(this.getBaseSeedId());
    }
}
