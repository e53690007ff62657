/*
 * Gives chili pepper seeds to the shared SeedCropBlock behaviour as this crop's seed item, through
 * the getBaseSeedId override.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ChiliPepperCropBlock extends SeedCropBlock {
    public ChiliPepperCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.CHILI_PEPPER_SEEDS;
    }
}
