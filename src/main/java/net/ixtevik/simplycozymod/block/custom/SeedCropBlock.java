package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A crop whose picked item is the one it grows from, getBaseSeedId.
 */
public abstract class SeedCropBlock extends CropBlock {
    protected SeedCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * Picking the block gives the item it grows from.
     */
    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        return new ItemStack(this.getBaseSeedId());
    }
}
