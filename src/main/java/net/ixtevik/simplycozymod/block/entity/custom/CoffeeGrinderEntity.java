/*
 * Runs a grinder that turns roasted coffee beans into ground coffee and cocoa beans into cocoa
 * powder, ticking on the server only. tick counts progress while the output has room and hasRecipe
 * confirms the input and a matching output. It grinds one input into one product when progress
 * reaches the per-input time from calculateGrindTime. propertyDelegate shares progress and
 * maxProgress with the menu, and both counters are saved with the slots. The contents are handed
 * to HorizontalFacingEntityBlock before the block is removed.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.HorizontalFacingEntityBlock;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.CoffeeGrinderScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class CoffeeGrinderEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    /**
     * Slot 0 is the input and slot 1 the output.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(2, ItemStack.EMPTY);

    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;

    /**
     * Index 0 is progress and index 1 is maxProgress, which the grinder menu reads.
     */
    protected final ContainerData propertyDelegate;
    private int progress = 0;
    private int maxProgress = 72;

    public CoffeeGrinderEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COFFEE_GRINDER_ENTITY, pos, state);
        this.propertyDelegate = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> CoffeeGrinderEntity.this.progress;
                    case 1 -> CoffeeGrinderEntity.this.maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch (index) {
                    case 0 -> CoffeeGrinderEntity.this.progress = value;
                    case 1 -> CoffeeGrinderEntity.this.maxProgress = value;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.coffee_grinder");
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, inventory);
        data.putInt("progress", progress);
        data.putInt("maxProgress", maxProgress);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, inventory);
        this.progress = data.getIntOr("progress", 0);
        // A missing key falls back to 72, the field's initial coffee grind time.
        this.maxProgress = data.getIntOr("maxProgress", 72);
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {

        return new CoffeeGrinderScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        if(world.isClientSide()) {
            return;
        }

        // This only checks that the output stack is below its limit; hasRecipe also checks that
        // the product matches it. Example: 64 powder fails here, resets progress and marks the
        // entity changed.
        if(isOutputSlotEmptyOrReceivable()) {
            if(this.hasRecipe()) {
                // Recomputed every tick, so swapping coffee beans for cocoa mid-grind keeps
                // progress but raises the target from 72 to 200.
                this.maxProgress = calculateGrindTime();
                this.increaseCraftProgress();
                setChanged(world, pos, state);

                if(hasCraftingFinished()) {
                    this.craftItem();
                    this.resetProgress();
                }
            }  else {
                // An invalid input or mismatched output resets progress without marking the entity
                // changed.
                this.resetProgress();
            }
        } else {
            this.resetProgress();
            setChanged(world, pos, state);
        }
    }

    private void resetProgress() {
        this.progress = 0;
    }

    /**
     * Removes one input and adds one product to the output. hasRecipe has already ruled out any
     * other input, so the last branch is not reached from tick.
     */
    private void craftItem() {
        // Determine result based on input item
        ItemStack input = this.getItem(INPUT_SLOT);
        ItemStack result;

        if (input.getItem() == ModItems.ROASTED_COFFEE_BEANS) {

            result = new ItemStack(ModItems.GRINDED_COFFEE);
        } else if (input.getItem() == Items.COCOA_BEANS) {
            result = new ItemStack(ModItems.COCOA_POWDER);
        } else {
            result = new ItemStack(ModItems.GRINDED_COFFEE); // Fallback
        }

        this.removeItem(INPUT_SLOT, 1);

        // An empty output counts as 0, so the first product gives 1, and 5 powder becomes 6.
        // hasRecipe ensures the output item already matches the product.
        this.setItem(OUTPUT_SLOT, new ItemStack(result.getItem(),
                this.getItem(OUTPUT_SLOT).getCount() + result.getCount()));
    }

    private boolean hasCraftingFinished() {
        return this.progress >= this.maxProgress;
    }

    private void increaseCraftProgress() {
        this.progress++;
    }

    private boolean hasRecipe() {
        ItemStack input = this.getItem(INPUT_SLOT);


        boolean hasValidInput = input.getItem() == ModItems.ROASTED_COFFEE_BEANS ||
                input.getItem() == Items.COCOA_BEANS;


        if (!hasValidInput) {
            return false;
        }


        // The product is worked out here to check that the output slot can take it before grinding
        // starts.
        ItemStack result;
        if (input.getItem() == ModItems.ROASTED_COFFEE_BEANS) {

            result = new ItemStack(ModItems.GRINDED_COFFEE);
        } else {
            result = new ItemStack(ModItems.COCOA_POWDER);
        }

        return canInsertAmountIntoOutputSlot(result) &&
                canInsertItemIntoOutputSlot(result.getItem());
    }

    private int calculateGrindTime() {
        // Longer grind time for cocoa beans
        ItemStack input = this.getItem(INPUT_SLOT);
        // Cocoa beans take 200 ticks, while roasted coffee beans take 72.
        if (input.getItem() == Items.COCOA_BEANS) {
            return 200; // Longer time for cocoa
        }
        return 72; // Default time for coffee
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        return this.getItem(OUTPUT_SLOT).getItem() == item || this.getItem(OUTPUT_SLOT).isEmpty();
    }

    private boolean canInsertAmountIntoOutputSlot(ItemStack result) {
        // Adding the one product must not push the output past its stack limit. Example: 63 passes
        // and 64 fails.
        return this.getItem(OUTPUT_SLOT).getCount() + result.getCount() <= getItem(OUTPUT_SLOT).getMaxStackSize();
    }

    private boolean isOutputSlotEmptyOrReceivable() {
        return this.getItem(OUTPUT_SLOT).isEmpty() ||
                this.getItem(OUTPUT_SLOT).getCount() < this.getItem(OUTPUT_SLOT).getMaxStackSize();
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // The inventory goes to the shared removal helper before the block is gone, so it does not
        // vanish with it.
        HorizontalFacingEntityBlock.dropContentsOnRemoval(this, pos, state);
    }
}
