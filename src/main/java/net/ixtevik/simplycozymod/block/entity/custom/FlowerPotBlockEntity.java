/*
 * Holds up to three flower stacks in fixed slots and keeps clients in step with them. Every
 * accessor checks the slot against 0 to 2, so out-of-range calls return EMPTY or false or do
 * nothing. Each change goes through setChanged, which marks the entity dirty and, once it is in a
 * level, sends a block update. The update tag and packet carry the full saved data, which
 * saveAdditional and loadAdditional write and read as one item list.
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class FlowerPotBlockEntity extends BlockEntity {
    private final NonNullList<ItemStack> flowers = NonNullList.withSize(3, ItemStack.EMPTY);

    public FlowerPotBlockEntity(BlockPos pos, BlockState blockState) {
        super(ModBlockEntities.FLOWER_POT_BE, pos, blockState);
    }

    public ItemStack getFlower(int slot) {
        if (slot >= 0 && slot < 3) {
            return this.flowers.get(slot);
        }
        return ItemStack.EMPTY;
    }

    public boolean hasFlower(int slot) {
        if (slot >= 0 && slot < 3) {
            return !this.flowers.get(slot).isEmpty();
        }
        return false;
    }

    /**
     * Stores the passed stack as given, with no copy and no check that the slot was empty, so an
     * existing flower is overwritten.
     */
    public void setFlower(int slot, ItemStack flowerItem) {
        if (slot >= 0 && slot < 3) {
            this.flowers.set(slot, flowerItem);
            this.setChanged();
        }
    }

    public ItemStack removeFlower(int slot) {
        if (slot >= 0 && slot < 3) {
            // The caller gets a copy taken before the slot is set to EMPTY.
            ItemStack stack = this.flowers.get(slot).copy();
            this.flowers.set(slot, ItemStack.EMPTY);
            this.setChanged();
            return stack;
        }
        return ItemStack.EMPTY;
    }

    public int getFirstEmptySlot() {
        for (int i = 0; i < 3; i++) {
            if (this.flowers.get(i).isEmpty()) {
                return i;
            }
        }
        // Returns -1 when all three slots are full; passing that to setFlower or removeFlower does
        // nothing.
        return -1;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (this.level != null) {
            // Old and new state are the same block state, so the update serves to resend the block
            // entity data to clients.
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        return this.saveWithoutMetadata(registries);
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
        // Clearing first means any slot absent from the saved data ends up empty instead of
        // keeping its previous stack.
        this.flowers.clear();
        ContainerHelper.loadAllItems(data, this.flowers);
    }
}
