/*
 * Container menu with no slots whose only state is a pedestal wall light's block position, carried
 * for its screen. The two-argument constructor leaves that position null, and setBlockPos can fill
 * it later.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

public class PedestalWallLightScreenHandler extends AbstractContainerMenu {
    @Nullable
    private BlockPos blockPos;

    public PedestalWallLightScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, null);
    }

    public PedestalWallLightScreenHandler(int syncId, Inventory playerInventory, @Nullable BlockPos blockPos) {
        super(ModScreenHandlers.PEDESTAL_WALL_LIGHT_SCREEN_HANDLER, syncId);
        this.blockPos = blockPos;
    }

    /**
     * There are no slots, so a shift-click moves nothing and returns the empty stack.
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
