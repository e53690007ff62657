package net.ixtevik.simplycozymod.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * Fermentation barrel menu: two input slots and one output slot, followed by the 36 player slots.
 * The six data values are, in order, progress, maxProgress, input tank level and fluid, output tank
 * level and fluid.
 */
public class FermentationBarrelScreenHandler extends AbstractContainerMenu {
    /** Tank capacities in mB, as the barrel fills and crafts them. */
    private static final int TANK_CAPACITY = 6000;
    private static final int OUTPUT_TANK_CAPACITY = 9000;

    private final Container inventory;
    private final ContainerData propertyDelegate;

    public FermentationBarrelScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(3), new SimpleContainerData(6));
    }

    public FermentationBarrelScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData propertyDelegate) {
        super(ModScreenHandlers.FERMENTATION_BARREL_SCREEN_HANDLER, syncId);
        checkContainerSize(inventory, 3);
        checkContainerDataCount(propertyDelegate, 6);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        inventory.startOpen(playerInventory.player);

        this.addSlot(new Slot(inventory, 0, 34, 28));
        this.addSlot(new Slot(inventory, 1, 56, 28));
        this.addSlot(new Slot(inventory, 2, 112, 28) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        addDataSlots(propertyDelegate);
    }

    /**
     * Arrow width out of 24 pixels; 1200 of 2400 ticks gives 12.
     */
    public int getScaledProgress() {
        int progress = this.propertyDelegate.get(0);
        int maxProgress = this.propertyDelegate.get(1);
        int arrowPixelSize = 24;

        return maxProgress != 0 && progress != 0 ? progress * arrowPixelSize / maxProgress : 0;
    }

    /**
     * Input tank fill in pixels of a meter height tall; 3000 of 6000 mB on 63 pixels gives 31.
     */
    public int getScaledFluid(int height) {
        return Math.min(height, this.propertyDelegate.get(2) * height / TANK_CAPACITY);
    }

    public int getFluidType() {
        return this.propertyDelegate.get(3);
    }

    public int getScaledOutputFluid(int height) {
        return Math.min(height, this.propertyDelegate.get(4) * height / OUTPUT_TANK_CAPACITY);
    }

    public int getOutputFluidType() {
        return this.propertyDelegate.get(5);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int invSlot) {
        ItemStack newStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(invSlot);
        if (slot != null && slot.hasItem()) {
            ItemStack originalStack = slot.getItem();
            newStack = originalStack.copy();
            if (invSlot < this.inventory.getContainerSize()) {
                if (!this.moveItemStackTo(originalStack, this.inventory.getContainerSize(), this.slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.moveItemStackTo(originalStack, 0, this.inventory.getContainerSize(), false)) {
                return ItemStack.EMPTY;
            }

            if (originalStack.isEmpty()) {
                slot.setByPlayer(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }
        }
        return newStack;
    }

    @Override
    public boolean stillValid(Player player) {
        return this.inventory.stillValid(player);
    }

    private void addPlayerInventory(Inventory playerInventory) {
        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.addSlot(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
