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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * A pile of up to MAX_ITEMS single items lying on the board, bottom first. Items are added on top
 * and taken from the top.
 */
public class CuttingBoardBlockEntity extends BlockEntity {
    public static final int MAX_ITEMS = 10;

    private final NonNullList<ItemStack> items = NonNullList.withSize(MAX_ITEMS, ItemStack.EMPTY);

    public CuttingBoardBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.CUTTING_BOARD_ENTITY, pos, state);
    }

    /**
     * There is no bounds check, so slot must be 0 to MAX_ITEMS - 1.
     */
    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    public boolean isEmpty() {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }

    /**
     * Stores a one-item copy in the lowest free slot; the caller's stack is not shrunk here.
     * Returns false when all ten are used.
     */
    public boolean addItem(ItemStack stack) {
        for (int i = 0; i < MAX_ITEMS; i++) {
            if (items.get(i).isEmpty()) {
                items.set(i, stack.copyWithCount(1));
                setChanged();
                return true;
            }
        }
        return false;
    }

    /** Removes and returns the top item, or ItemStack.EMPTY if the board is bare. */
    public ItemStack removeTopItem() {
        for (int i = MAX_ITEMS - 1; i >= 0; i--) {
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
        for (int i = 0; i < MAX_ITEMS; i++) {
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
            // Flag 3 sends the update packet, so clients draw the new pile.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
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
