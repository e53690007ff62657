/*
 * Christmas sack menu. The short constructor supplies an empty five-slot container, and the other
 * takes a given one. Both add the same slots in the same order, so container slots are indices 0
 * to 4 and the player slots follow. Unlike the block menus, it syncs no data values.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModContainerScreenHandler;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/**
 * The sack's five slots in one row, followed by the 36 player slots.
 */
public class ChristmasSackScreenHandler extends ModContainerScreenHandler {

    public ChristmasSackScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(5));
    }

    public ChristmasSackScreenHandler(int syncId, Inventory playerInventory, Container inventory) {
        super(ModScreenHandlers.CHRISTMAS_SACK_SCREEN_HANDLER, syncId, inventory);
        // Throws when the container holds fewer than five slots.
        checkContainerSize(inventory, 5);
        inventory.startOpen(playerInventory.player);

        // Centred row: slot 0 at x 44, slot 4 at x 116.
        for (int i = 0; i < 5; i++) {
            this.addSlot(new Slot(inventory, i, 44 + i * 18, 35));
        }

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }
}
