/*
 * Plain BlockItem; the constructor only passes the block and properties on to BlockItem.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class CoffeeMachineBlockItem extends BlockItem {

    public CoffeeMachineBlockItem(Block block, Item.Properties settings) {
        super(block, settings);
    }

}
