package net.ixtevik.simplycozymod.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.ixtevik.simplycozymod.item.ModItems;

/**
 * Coffee grinder menu: slot 0 takes roasted coffee beans or cocoa beans, slot 1 holds the ground
 * result, followed by the 36 player slots.
 */
public class CoffeeGrinderScreenHandler extends ModContainerScreenHandler {
    private final ContainerData propertyDelegate;

    public CoffeeGrinderScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, new SimpleContainer(2), new SimpleContainerData(2));
    }

    public CoffeeGrinderScreenHandler(int syncId, Inventory playerInventory, Container inventory, ContainerData propertyDelegate) {
        super(ModScreenHandlers.COFFEE_GRINDER_SCREEN_HANDLER, syncId, inventory);
        checkContainerSize(inventory, 2);
        this.propertyDelegate = propertyDelegate;
        inventory.startOpen(playerInventory.player);

        // Only the two bean types the grinder has a recipe for go into the input.
        this.addSlot(new Slot(inventory, 0, 48, 35) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return stack.is(ModItems.ROASTED_COFFEE_BEANS) || stack.is(Items.COCOA_BEANS);
            }
        });
        addOutputSlot(1, 104, 35);

        addPlayerInventory(playerInventory);
        addPlayerHotbar(playerInventory);
        addDataSlots(propertyDelegate);
    }

    public boolean isCrafting() {
        return propertyDelegate.get(0) > 0;
    }

    /**
     * Arrow width out of 24 pixels; 36 of 72 ticks gives 12.
     */
    public int getScaledProgress() {
        return scaledProgress(this.propertyDelegate, 24);
    }
}
