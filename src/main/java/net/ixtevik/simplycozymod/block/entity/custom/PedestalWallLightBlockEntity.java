/*
 * Works like the standing pedestal light, but for the wall variant. The entity holds no data; it
 * provides a translated title and opens `PedestalWallLightScreenHandler` with the block's
 * position.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.custom.PedestalWallLightScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class PedestalWallLightBlockEntity extends BlockEntity implements MenuProvider {

    public PedestalWallLightBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PEDESTAL_WALL_LIGHT_ENTITY, pos, state);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.pedestal_wall_light");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu receives the position rather than this entity, so any state it changes lives
        // outside this class.
        return new PedestalWallLightScreenHandler(syncId, playerInventory, this.worldPosition);
    }
}
