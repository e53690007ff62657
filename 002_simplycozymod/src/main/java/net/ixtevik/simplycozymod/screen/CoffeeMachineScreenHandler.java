package net.ixtevik.simplycozymod.screen;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

/**
 * Coffee machine menu: slots 0 to 2 are the ingredients, 3 the cup and 4 the output, followed by
 * the 36 player slots. The machine's progress arrives through its two data values.
 */
public class CoffeeMachineScreenHandler extends AbstractContainerMenu {
    private final Container inventory;
    private final ContainerData propertyDelegate;
    /**
     * 1 when the machine is the legacy block. Set on the server and synced like the progress, so
     * the client's menu, built without the block, knows which layout to draw.
     */
    private final DataSlot legacy = DataSlot.standalone();

    public CoffeeMachineScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(5), new SimpleContainerData(2));
    }

    public CoffeeMachineScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData propertyDelegate) {
        super(ModScreenHandlers.COFFEE_MACHINE_SCREEN_HANDLER, syncId);
        checkContainerSize(inventory, 5);
        this.inventory = inventory;
        this.propertyDelegate = propertyDelegate;
        inventory.startOpen(playerInventory.player);

        if (inventory instanceof BlockEntity blockEntity) {
            this.legacy.set(blockEntity.getBlockState().is(ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK) ? 1 : 0);
        }

        // Each input slot accepts what the machine's canPlaceItem accepts.
        this.addSlot(new FilteredSlot(inventory, 0, 44, 17));
        this.addSlot(new FilteredSlot(inventory, 1, 44, 35));
        this.addSlot(new FilteredSlot(inventory, 2, 44, 53));
        this.addSlot(new FilteredSlot(inventory, 3, 20, 35));
        // The output only gives; nothing can be put in, on the client's plain container either.
        this.addSlot(new Slot(inventory, 4, 116, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }
        });

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        addDataSlots(propertyDelegate);
        addDataSlot(this.legacy);
    }

    public boolean isCrafting() {
        return propertyDelegate.get(0) > 0;
    }

    /**
     * Arrow width in pixels: 24 wide on the legacy layout, 26 on the revamped one. Halfway through
     * a 200-tick brew gives 12 or 13.
     */
    public int getScaledProgress() {
        int progress = this.propertyDelegate.get(0);
        int maxProgress = this.propertyDelegate.get(1);
        int arrowPixelSize = isLegacy() ? 24 : 26;

        return maxProgress != 0 && progress != 0 ? progress * arrowPixelSize / maxProgress : 0;
    }

    public boolean isLegacy() {
        return this.legacy.get() == 1;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int invSlot) {
        ItemStack newStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(invSlot);
        if (slot != null && slot.hasItem()) {
            ItemStack originalStack = slot.getItem();
            newStack = originalStack.copy();
            // Machine slots move into the player range, searched from the end; player slots move
            // into the machine slots that accept them.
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

    private static class FilteredSlot extends Slot {
        FilteredSlot(Container container, int index, int x, int y) {
            super(container, index, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return this.container.canPlaceItem(this.getContainerSlot(), stack);
        }
    }
}
