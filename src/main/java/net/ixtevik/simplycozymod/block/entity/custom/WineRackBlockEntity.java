package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.HorizontalFacingEntityBlock;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Nine bottle places, one bottle each. Only wine, grape juice and cider bottles fit, the three
 * drinks the rack has display models for.
 */
public class WineRackBlockEntity extends ItemPlacesBlockEntity {
    public static final int SLOTS = 9;

    public WineRackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WINE_RACK_BE, pos, state, SLOTS);
    }

    public static boolean isBottle(ItemStack stack) {
        return stack.is(ModItems.WINE) || stack.is(ModItems.GRAPE_JUICE) || stack.is(ModItems.CIDER_BOTTLE);
    }

    /**
     * There is no bounds check, so slot must be 0 to SLOTS - 1.
     */
    public ItemStack getBottle(int slot) {
        return items.get(slot);
    }

    /**
     * Puts one bottle in the first free place; the caller's stack is not shrunk here. Returns
     * false for anything but a rack bottle, or when all nine places are used.
     */
    public boolean addBottle(ItemStack stack) {
        if (!isBottle(stack)) return false;
        return addOne(stack);
    }

    /** Takes out the last bottle put in, or returns ItemStack.EMPTY when the rack is empty. */
    public ItemStack removeBottle() {
        return removeLast();
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        HorizontalFacingEntityBlock.dropContentsOnRemoval(this, pos, state);
    }
}
