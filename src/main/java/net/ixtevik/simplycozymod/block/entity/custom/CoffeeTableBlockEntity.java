package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The tabletop: four slots, one for each quarter of the top (west/east, then north/south). The
 * tables put one item per slot; the renderer draws what the slots hold.
 */
public class CoffeeTableBlockEntity extends ItemPlacesBlockEntity implements ImplementedInventory {
    public CoffeeTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COFFEE_TABLE_BLOCK_ENTITY, pos, state, 4);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    /** Drops what it holds before the world removes it. */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        Containers.dropContents(level, pos, this);
    }
}
