/*
 * Kitchen counter menu with four plain storage slots. The short constructor supplies an empty
 * four-slot container and a two-value data holder, and the full one takes a given container and
 * data. Both build the same slot layout.
 */
package net.ixtevik.simplycozymod.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;

/**
 * Kitchen counter storage: four slots in a row, followed by the 36 player slots.
 */
public class KitchenCounterScreenHandler extends ModContainerScreenHandler {

    public KitchenCounterScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(4), new SimpleContainerData(2));
    }

    public KitchenCounterScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData propertyDelegate) {
        super(ModScreenHandlers.KITCHEN_COUNTER_SCREEN_HANDLER, syncId, inventory);
        // Throws when the container has fewer than four slots, before any slot could point past
        // its end.
        checkContainerSize(inventory, 4);
        inventory.startOpen(playerInventory.player);

        // Slots 0 to 3 sit 18 pixels apart from x 53 to x 107, and quickMoveStack treats them as
        // the container range.
        for (int i = 0; i < 4; i++) {
            this.addSlot(new Slot(inventory, i, 53 + i * 18, 35));
        }

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        addDataSlots(propertyDelegate);
    }
}
