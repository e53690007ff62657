package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.HorizontalFacingEntityBlock;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A pile of up to MAX_ITEMS single items lying on the board, bottom first. Items are added on top
 * and taken from the top.
 */
public class CuttingBoardBlockEntity extends ItemPlacesBlockEntity {
    public static final int MAX_ITEMS = 10;

    public CuttingBoardBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUTTING_BOARD_ENTITY, pos, state, MAX_ITEMS);
    }

    /**
     * There is no bounds check, so slot must be 0 to MAX_ITEMS - 1.
     */
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public boolean isEmpty() {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }

    /**
     * Stores a one-item copy in the lowest free slot; the caller's stack is not shrunk here.
     * Returns false when all ten are used.
     */
    public boolean addItem(ItemStack stack) {
        return addOne(stack);
    }

    /** Removes and returns the top item, or ItemStack.EMPTY if the board is bare. */
    public ItemStack removeTopItem() {
        return removeLast();
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        HorizontalFacingEntityBlock.dropContentsOnRemoval(this, pos, state);
    }
}
