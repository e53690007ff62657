package net.ixtevik.simplycozymod.screen;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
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
public class CoffeeMachineScreenHandler extends ModContainerScreenHandler {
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
        super(ModScreenHandlers.COFFEE_MACHINE_SCREEN_HANDLER, syncId, inventory);
        checkContainerSize(inventory, 5);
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
        addOutputSlot(4, 116, 35);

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
        return scaledProgress(this.propertyDelegate, isLegacy() ? 24 : 26);
    }

    public boolean isLegacy() {
        return this.legacy.get() == 1;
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
