/*
 * Keeps three flower stacks for a pot block, saves them, and pushes them to clients. Every slot
 * accessor checks the index against 0 to 2 and answers out-of-range indices with an empty stack,
 * false, or no action. Each change goes through setChanged, which requests a client update whose
 * data comes from getUpdateTag.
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
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

//Holds up to three flowers and syncs them to the client
public class FlowerPotBlockEntity extends BlockEntity {

    private final NonNullList<ItemStack> flowers = NonNullList.withSize(3, ItemStack.EMPTY);

    public FlowerPotBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FLOWER_POT_BE, pos, state);
    }

    public ItemStack getFlower(int slot) {
        if (slot < 0 || slot >= 3) {
            return ItemStack.EMPTY;
        }

        return flowers.get(slot);
    }

    public boolean hasFlower(int slot) {
        if (slot < 0 || slot >= 3) {
            return false;
        }
        return !flowers.get(slot).isEmpty();
    }

    public void setFlower(int slot, ItemStack stack) {
        if (slot < 0 || slot >= 3) {
            return;
        }

        // Stores the given stack object itself, so later changes the caller makes to that stack
        // also show up in this slot.
        flowers.set(slot, stack);

        setChanged();
    }

    public ItemStack removeFlower(int slot) {
        if (slot < 0 || slot >= 3) {
            return ItemStack.EMPTY;
        }

        // Copies before clearing so the returned stack keeps its contents after the slot is reset;
        // an empty slot yields an empty stack.
        ItemStack removed = flowers.get(slot).copy();
        flowers.set(slot, ItemStack.EMPTY);
        setChanged();
        return removed;
    }

    /**
     * Returns the lowest empty index, or -1 when all three slots hold flowers; with slot 0 filled
     * and slot 1 empty it returns 1.
     */
    public int getFirstEmptySlot() {
        for (int i = 0; i < 3; i++) {
            if (flowers.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (this.level != null) {
            // Flag 3 updates neighbours and clients; this is skipped while the entity has no level
            // yet.
            this.level.sendBlockUpdated(
                    worldPosition,
                    this.getBlockState(),
                    this.getBlockState(),
                    3
            );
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
        ContainerHelper.saveAllItems(data, flowers);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Clears first because loadAllItems leaves slots that are absent from the data untouched.
        flowers.clear();
        ContainerHelper.loadAllItems(data, flowers);
    }
}
