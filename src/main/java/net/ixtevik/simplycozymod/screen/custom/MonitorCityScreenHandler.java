package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

/**
 * A menu with no slots behind the monitor's city view, which MonitorScreen opens on the client.
 */
public class MonitorCityScreenHandler extends AbstractContainerMenu {

    public MonitorCityScreenHandler(int syncId, Inventory playerInventory) {
        super(ModScreenHandlers.MONITOR_CITY_SCREEN_HANDLER, syncId);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slot) {
        // No slots, so shift-click never moves anything.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
