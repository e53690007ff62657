/*
 * Slot-less container menu holding only the nullable speaker position. SpeakerScreen uses it to
 * read the current number, choose its skin and address update payloads. The position comes from
 * the three-argument constructor or later from setBlockPos.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class SpeakerScreenHandler extends AbstractContainerMenu {
    @Nullable
    private BlockPos blockPos;

    public SpeakerScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, null);
    }

    public SpeakerScreenHandler(int syncId, Inventory playerInventory, @Nullable BlockPos blockPos) {
        super(ModScreenHandlers.SPEAKER_SCREEN_HANDLER, syncId);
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

    /**
     * Overwrites any existing value. SpeakerScreen calls this only when the stored position is
     * null.
     */
    public void setBlockPos(BlockPos blockPos) {
        this.blockPos = blockPos;
    }
}
