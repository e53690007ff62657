/*
 * Block item that carries a KitchenCounterBlock.MountedAppliance value alongside its block;
 * placement itself is handed to BlockItem unchanged.
 */
package net.ixtevik.simplycozymod.item;

import net.ixtevik.simplycozymod.block.custom.KitchenCounterBlock;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;

public class ApplianceMountingBlockItem extends BlockItem {
    /**
     * Fixed per item instance at construction, so each appliance value needs its own item
     * instance.
     */
    private final KitchenCounterBlock.MountedAppliance appliance;

    public ApplianceMountingBlockItem(Block block, Item.Properties settings, KitchenCounterBlock.MountedAppliance appliance) {
        super(block, settings);
        this.appliance = appliance;
    }

    @Override
    public InteractionResult place(BlockPlaceContext context) {
        return super.place(context);
    }
}
