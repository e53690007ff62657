/*
 * Container menu for the monitor, which holds no slots and only carries the position of the
 * monitor block. MonitorScreen reads that position to decide whether to send open and close
 * packets. It stays null when the menu is created through the two-argument constructor unless
 * setBlockPos is called later.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class MonitorScreenHandler extends AbstractContainerMenu {
    /**
     * A null value here means the block is unknown, and the screen then sends no open or close
     * packets.
     */
    @Nullable
    private BlockPos blockPos;

    /**
     * This is the shape used by the registered menu type factory, so menus created that way start
     * without a position.
     */
    public MonitorScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, null);
    }

    public MonitorScreenHandler(int syncId, Inventory playerInventory, @Nullable BlockPos blockPos) {
        // The menu is tied to the registered monitor type, so ModScreenHandlers must be loaded
        // before this runs.
        super(ModScreenHandlers.MONITOR_SCREEN_HANDLER, syncId);
        this.blockPos = blockPos;
    }

    /**
     * Because the menu has no slots, shift-clicking never moves an item and the empty stack ends
     * any transfer loop.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int slot) {
        // No slots, so no inventory transfer
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // Monitor is always valid since it has no slots
        return true;
    }

    @Nullable
    public BlockPos getBlockPos() {
        return blockPos;
    }

    /**
     * Setting the position later lets a menu that was created without one start sending packets
     * afterwards.
     */
    public void setBlockPos(BlockPos blockPos) {
        this.blockPos = blockPos;
    }
}
