/*
 * Tracks how many players have the monitor screen open and keeps the block's LIT property on while
 * at least one does. onScreenOpen and onScreenClose are meant to come in pairs. The first open
 * lights the block, and the close that brings the count to zero darkens it.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class MonitorBlockEntity extends BlockEntity implements MenuProvider {
    private int viewersCount = 0;

    public MonitorBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MONITOR_ENTITY, pos, state);
    }

    public void onScreenOpen() {
        if (viewersCount == 0) {
            setLit(true);
        }
        viewersCount++;
    }

    public void onScreenClose() {
        viewersCount--;
        // Clamping to zero stops an extra close from driving the count negative and delaying the
        // next light-up.
        if (viewersCount <= 0) {
            viewersCount = 0;
            setLit(false);
        }
    }

    private void setLit(boolean lit) {
        if (level != null) {
            BlockState state = getBlockState();
            // Writes the block only when LIT actually changes, avoiding a needless update and save
            // on repeated calls.
            if (state.getValue(MonitorBlock.LIT) != lit) {
                BlockState newState = state.setValue(MonitorBlock.LIT, lit);
                level.setBlock(worldPosition, newState, Block.UPDATE_ALL);
                setChanged();
            }
        }
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.monitor");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu receives only the block position, not this entity.
        return new MonitorScreenHandler(syncId, playerInventory, worldPosition);
    }
}
