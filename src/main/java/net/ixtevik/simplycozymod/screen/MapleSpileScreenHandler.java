/*
 * A menu that pairs a two-slot maple spile container with the player's 27 main inventory slots and
 * 9 hotbar slots. Each constructor picks the backing container: an empty two-slot container on the
 * client, the block entity looked up by position, or a given block entity. All three then call
 * setupSlots, which fixes the slot order that quickMoveStack relies on. Indices below the
 * container size are block slots, and every later index is a player slot.
 */
package net.ixtevik.simplycozymod.screen;

import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.core.BlockPos;

public class MapleSpileScreenHandler extends AbstractContainerMenu {
    /**
     * Backs menu slots 0 and 1. On the client this is a local SimpleContainer whose contents
     * arrive through menu sync.
     */
    private final Container inventory;
    /**
     * Null when the client constructor is used, so callers must check it before use.
     */
    public final MapleSpileEntity blockEntity;

    /**
     * Client side: two empty slots that the server's block entity fills through menu sync.
     */
    public MapleSpileScreenHandler(int syncId, Inventory playerInventory) {
        super(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, syncId);
        this.inventory = new SimpleContainer(2);
        this.blockEntity = null;

        setupSlots(playerInventory);
    }

    public MapleSpileScreenHandler(int syncId, Inventory playerInventory, BlockPos blockPos) {
        super(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, syncId);

        // Pull the entity
        checkContainerSize((Container) playerInventory.player.level().getBlockEntity(blockPos), 2);
        // The same block entity is fetched three times. A block entity at blockPos that is not a
        // MapleSpileEntity makes the cast throw ClassCastException.
        this.inventory = (Container) playerInventory.player.level().getBlockEntity(blockPos);
        this.blockEntity = (MapleSpileEntity) playerInventory.player.level().getBlockEntity(blockPos);

        setupSlots(playerInventory);
    }

    public MapleSpileScreenHandler(int syncId, Inventory playerInventory, MapleSpileEntity blockEntity) {
        super(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, syncId);
        // Throws if the entity has fewer than 2 slots, since setupSlots addresses container
        // indices 0 and 1.
        checkContainerSize(blockEntity, 2);
        this.inventory = blockEntity;
        this.blockEntity = blockEntity;

        setupSlots(playerInventory);
    }

    private void setupSlots(Inventory playerInventory) {
        this.addSlot(new Slot(inventory, 0, 80, 9) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // Only stacks matching Items.GLASS_BOTTLE may be placed in slot 0.
                return stack.is(Items.GLASS_BOTTLE);
            }
        });

        // Refusing placement makes slot 1 output-only. Quick-move also skips it, because
        // moveItemStackTo checks mayPlace.
        this.addSlot(new Slot(inventory, 1, 80, 46) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });

        // The order is fixed: menu indices 2–28 are the main inventory and 29–37 are the hotbar.
        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int invSlot) {
        ItemStack newStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(invSlot);
        if (slot != null && slot.hasItem()) {
            ItemStack originalStack = slot.getItem();
            newStack = originalStack.copy();
            // Block slots move into the player range, searched from the end; player slots move
            // into the block range. A false result from moveItemStackTo ends with an empty stack.
            if (invSlot < this.inventory.getContainerSize()) {
                // Example: shift-clicking menu slot 1 searches indices 2..37 from 37 downward, so
                // the hotbar fills before the main inventory.
                if (!this.moveItemStackTo(originalStack, this.inventory.getContainerSize(), this.slots.size(), true)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.moveItemStackTo(originalStack, 0, this.inventory.getContainerSize(), false)) {
                return ItemStack.EMPTY;
            }

            // A fully moved stack clears the slot through setByPlayer. A partial move only marks
            // the slot changed.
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
                // Player inventory indices 9–35 hold the main grid. For example, i=1, l=2 gives
                // index 20 at x=44, y=102.
                this.addSlot(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
    }

    private void addPlayerHotbar(Inventory playerInventory) {
        for (int i = 0; i < 9; ++i) {
            // Player inventory indices 0–8 form the hotbar row at y=142, below the main grid.
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }
    }
}
