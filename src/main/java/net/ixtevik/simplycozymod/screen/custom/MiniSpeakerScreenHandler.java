/*
 * Menu with no slots that only carries the position of the mini speaker being edited, so
 * MiniSpeakerScreen can read the block entity there and address its update payload. The
 * two-argument constructor leaves the position null. The screen may then fill it in through
 * setBlockPos.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class MiniSpeakerScreenHandler extends AbstractContainerMenu {
    @Nullable
    private BlockPos blockPos;

    public MiniSpeakerScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, null);
    }

    /**
     * The menu type passed to super must be the one registered for the mini speaker so that client
     * and server match this menu.
     */
    public MiniSpeakerScreenHandler(int syncId, Inventory playerInventory, @Nullable BlockPos blockPos) {
        super(ModScreenHandlers.MINI_SPEAKER_SCREEN_HANDLER, syncId);
        this.blockPos = blockPos;
    }

    /**
     * The constructors add no slots, so shift-clicking has nothing to move and always yields an
     * empty stack.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int slot) {
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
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
