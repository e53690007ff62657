/*
 * Provides the block entity behind the Christmas sack: five item slots that are saved with the
 * block and shown in a menu. The same list serves `getItems`, saving and loading, so the menu and
 * any container access all work on one shared inventory. The constructor picks a legacy or a
 * standard block entity type from the block it sits in.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class ChristmasSackBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory {

    /**
     * Fixed at five slots, each starting as the empty stack; load and save rely on this size
     * matching the menu's slot count.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(5, ItemStack.EMPTY);

    public ChristmasSackBlockEntity(BlockPos pos, BlockState state) {
        // A legacy sack block gets the legacy entity type, and any other state gets the standard
        // type, so both blocks share this one class.
        super(state.is(ModBlocks.LEGACY_CHRISTMAS_SACK) ? ModBlockEntities.LEGACY_CHRISTMAS_SACK_ENTITY : ModBlockEntities.CHRISTMAS_SACK_ENTITY, pos, state);
    }

    @Override
    public Component getDisplayName() {
        // The menu title follows the block's own name, so legacy and standard sacks each show
        // their own name.
        return getBlockState().getBlock().getName();
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        // Writes the items after the base data, and `loadAdditional` reads them back into the same
        // list in the same way.
        ContainerHelper.saveAllItems(data, inventory);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, inventory);
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new ChristmasSackScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public void setChanged() {
        if (level != null) {
            // Only notifies the level that this position's data changed so it gets saved; nothing
            // happens while the entity has no level yet.
            level.blockEntityChanged(worldPosition);
        }
    }
}
