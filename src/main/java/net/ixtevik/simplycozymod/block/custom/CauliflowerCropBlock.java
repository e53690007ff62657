/*
 * Crop block whose growth tops out at age 6 and whose seed is CAULIFLOWER_SEEDS.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CauliflowerCropBlock extends CropBlock {

    /**
     * Reported by getMaxAge as the final stage, one below the vanilla crop maximum of 7.
     */
    public static final int MAX_AGE = 6;

    public CauliflowerCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    protected ItemLike getBaseSeedId() {
        return ModItems.CAULIFLOWER_SEEDS;
    }

    @Override
    public int getMaxAge() {
        return MAX_AGE;
    }

    /**
     * Picking the crop gives the seed item from getBaseSeedId rather than the crop block.
     */
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        return new ItemStack(this.getBaseSeedId());
    }
}
