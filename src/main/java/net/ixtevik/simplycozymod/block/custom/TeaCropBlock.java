/*
 * Tea crop that reuses vanilla CropBlock growth, caps it at age 4, and yields ModItems.TEA_SEEDS
 * as both its seed item and its pick-block stack.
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

public class TeaCropBlock extends CropBlock {
    public static final int MAX_AGE = 4; // 5 growth stages (0-4)

    public TeaCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.TEA_SEEDS;
    }

    @Override
    public int getMaxAge() {
        // Returning MAX_AGE makes CropBlock treat age 4 as fully grown wherever it consults
        // getMaxAge, instead of its own default.
        return MAX_AGE;
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        // Built from getBaseSeedId, so picking the crop always gives tea seeds, even when the crop
        // is fully grown.
        return new ItemStack(getBaseSeedId());
    }
}
