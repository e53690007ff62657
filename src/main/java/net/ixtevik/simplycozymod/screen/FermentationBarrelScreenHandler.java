package net.ixtevik.simplycozymod.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;

/**
 * Fermentation barrel menu: two input slots and one output slot, followed by the 36 player slots.
 * The six data values are, in order, progress, maxProgress, input tank level and fluid, output tank
 * level and fluid.
 */
public class FermentationBarrelScreenHandler extends ModContainerScreenHandler {
    /** Tank capacities in mB, as the barrel fills and crafts them. */
    private static final int TANK_CAPACITY = 6000;
    private static final int OUTPUT_TANK_CAPACITY = 9000;

    private final ContainerData propertyDelegate;

    public FermentationBarrelScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(3), new SimpleContainerData(6));
    }

    public FermentationBarrelScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData propertyDelegate) {
        super(ModScreenHandlers.FERMENTATION_BARREL_SCREEN_HANDLER, syncId, inventory);
        checkContainerSize(inventory, 3);
        checkContainerDataCount(propertyDelegate, 6);
        this.propertyDelegate = propertyDelegate;
        inventory.startOpen(playerInventory.player);

        this.addSlot(new Slot(inventory, 0, 34, 28));
        this.addSlot(new Slot(inventory, 1, 56, 28));
        addOutputSlot(2, 112, 28);

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        addDataSlots(propertyDelegate);
    }

    /**
     * Arrow width out of 24 pixels; 1200 of 2400 ticks gives 12.
     */
    public int getScaledProgress() {
        return scaledProgress(this.propertyDelegate, 24);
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
}
