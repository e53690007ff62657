/*
 * BlockItem with no overrides of its own: it places its block exactly as BlockItem does.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class PlaceableCupItem extends BlockItem {

    public PlaceableCupItem(Block block, Item.Properties settings) {
        super(block, settings);
    }

}
