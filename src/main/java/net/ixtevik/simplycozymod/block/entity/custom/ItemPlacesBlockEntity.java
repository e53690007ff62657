package net.ixtevik.simplycozymod.block.entity.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A fixed number of places holding one item each, filled from the first free place and emptied
 * from the last used one. Every change is saved and sent to clients, which draw the items.
 */
public abstract class ItemPlacesBlockEntity extends BlockEntity {
    protected final NonNullList<ItemStack> items;

    protected ItemPlacesBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int places) {
        super(type, pos, state);
        this.items = NonNullList.withSize(places, ItemStack.EMPTY);
    }

    /** Stores a one-item copy in the first free place; the caller's stack is not shrunk here. */
    protected boolean addOne(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copyWithCount(1));
                setChanged();
                return true;
            }
        }
        return false;
    }

    /** Removes and returns the last item put in, or ItemStack.EMPTY when all places are free. */
    protected ItemStack removeLast() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!items.get(i).isEmpty()) {
                ItemStack removed = items.get(i).copy();
                items.set(i, ItemStack.EMPTY);
                setChanged();
                return removed;
            }
        }
        return ItemStack.EMPTY;
    }

    /** Removes every item and returns copies of them. */
    public NonNullList<ItemStack> removeAll() {
        NonNullList<ItemStack> removed = NonNullList.create();
        for (int i = 0; i < items.size(); i++) {
            if (!items.get(i).isEmpty()) {
                removed.add(items.get(i).copy());
                items.set(i, ItemStack.EMPTY);
            }
        }
        setChanged();
        return removed;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
            // Flag 3 sends the update packet, so clients draw the new contents.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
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
        items.clear();
        ContainerHelper.loadAllItems(data, items);
    }
}
