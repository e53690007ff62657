/*
 * Holds at most one item on a plate block, keeps it in the block entity's saved data and pushes
 * each change to clients. setItem and removeItem change the single slot and then call setChanged,
 * which marks the entity dirty and sends a block update. getUpdateTag and getUpdatePacket carry
 * the full saved data, so clients see the same item as the server. Just before the block is
 * removed, any held item is dropped into the world.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class PlateBlockEntity extends BlockEntity {
    /**
     * A one-slot list, so ContainerHelper can save and load it like any larger inventory; slot 0
     * is the only slot used.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(1, ItemStack.EMPTY);

    public PlateBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.PLATE_ENTITY, pos, state);
    }

    public ItemStack getItem() {
        return items.get(0);
    }

    public boolean isEmpty() {
        return getItem().isEmpty();
    }

    /** Places one item on the plate; returns false if it was already occupied. */
    public boolean setItem(ItemStack stack) {
        // An occupied plate refuses the new item and stays unchanged, so the caller must take the
        // old item off first.
        if (!isEmpty()) return false;
        // Only one item is stored even when a larger stack is offered. For example, offering 16
        // bread stores a copy with count 1, and the offered stack itself is not shrunk here.
        items.set(0, stack.copyWithCount(1));
        setChanged();
        return true;
    }

    /** Removes the plate's item, returning it (ItemStack.EMPTY if nothing was there). */
    public ItemStack removeItem() {
        // Copies the stack before the slot is cleared, so the caller gets an independent stack; on
        // an empty plate this returns an empty stack.
        ItemStack removed = items.get(0).copy();
        items.set(0, ItemStack.EMPTY);
        setChanged();
        return removed;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
            // Passes the unchanged state as both old and new, so nothing in the world changes and
            // only a client re-sync of this block entity is requested.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The client tag is the saved data without id or position, so the item shows up
        // client-side after each update.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, items);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Clears first because loading only fills slots present in the data, so a save without an
        // item would otherwise leave the previous item in place.
        items.clear();
        ContainerHelper.loadAllItems(data, items);
    }

    /** Drops the held item before the world removes the plate. */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        if (!isEmpty()) {
            // removeItem empties the slot before the stack is dropped, so the same item is not
            // also kept in the plate.
            Containers.dropItemStack(level, pos.getX(), pos.getY(), pos.getZ(), removeItem());
        }
    }
}
