/*
 * Slot-less container menu whose only state is the nullable lamp position.
 * RedstonePedestalLampScreen reads that position to address its mode payloads, and restores it
 * from lastInteractedPos when it is null. The two-argument constructor leaves it null.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class RedstonePedestalLampScreenHandler extends AbstractContainerMenu {
    /**
     * Null until set by the three-argument constructor or by setBlockPos, and the screen checks
     * for null before sending.
     */
    @Nullable
    private BlockPos blockPos;

    public RedstonePedestalLampScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, null);
    }

    public RedstonePedestalLampScreenHandler(int syncId, Inventory playerInventory, @Nullable BlockPos blockPos) {
        super(ModScreenHandlers.REDSTONE_PEDESTAL_LAMP_SCREEN_HANDLER, syncId);
        this.blockPos = blockPos;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int slot) {
        // No inventory slots, so shift-click does nothing
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        // No slots to guard, so the menu always stays valid
        return true;
    }

    @Nullable
    public BlockPos getBlockPos() {
        return blockPos;
    }

    public void setBlockPos(BlockPos blockPos) {
        this.blockPos = blockPos;
    }
}
