package net.ixtevik.simplycozymod.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;

/**
 * Oven menu: slot 0 is the input and slot 1 the output, followed by the 36 player slots. The logs
 * are not slots; their count comes with the progress as data value 2.
 */
public class WoodStokedOvenScreenHandler extends ModContainerScreenHandler {
    private final ContainerData propertyDelegate;

    public WoodStokedOvenScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(2), new SimpleContainerData(3));
    }

    public WoodStokedOvenScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData propertyDelegate) {
        super(ModScreenHandlers.WOOD_STOKED_OVEN_SCREEN_HANDLER, syncId, inventory);
        checkContainerSize(inventory, 2);
        checkContainerDataCount(propertyDelegate, 3);
        this.propertyDelegate = propertyDelegate;
        inventory.startOpen(playerInventory.player);

        this.addSlot(new Slot(inventory, 0, 56, 28));
        addOutputSlot(1, 112, 28);

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        addDataSlots(propertyDelegate);
    }

    /**
     * Arrow width out of 24 pixels; 200 of 400 ticks gives 12.
     */
    public int getScaledProgress() {
        return scaledProgress(this.propertyDelegate, 24);
    }

    public int getLogCount() {
        return this.propertyDelegate.get(2);
    }
}
