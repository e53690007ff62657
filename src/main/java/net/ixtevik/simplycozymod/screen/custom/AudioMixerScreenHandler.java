/*
 * Menu for the audio mixer with no slots: it only carries the optional position of the mixer
 * block, which the screen reads for every payload it sends. Shift-click moves nothing, and the
 * menu never reports itself invalid.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class AudioMixerScreenHandler extends AbstractContainerMenu {
    @Nullable
    private BlockPos blockPos;

    /**
     * Leaves the position null; AudioMixerScreen then falls back to its static last position.
     */
    public AudioMixerScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, null);
    }

    public AudioMixerScreenHandler(int syncId, Inventory playerInventory, @Nullable BlockPos blockPos) {
        super(ModScreenHandlers.AUDIO_MIXER_SCREEN_HANDLER, syncId);
        this.blockPos = blockPos;
    }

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

    /**
     * Called by the screen's constructor when it supplies the fallback position after the menu was
     * created.
     */
    public void setBlockPos(BlockPos blockPos) {
        this.blockPos = blockPos;
    }
}
