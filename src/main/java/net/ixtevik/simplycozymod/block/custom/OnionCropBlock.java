/*
 * Makes a SeedCropBlock whose getBaseSeedId returns ModItems.ONION.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OnionCropBlock extends SeedCropBlock {
    public OnionCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected ItemLike getBaseSeedId() {
        // Returns the onion item itself, not a separate seed item.
        return ModItems.ONION;
    }
}
