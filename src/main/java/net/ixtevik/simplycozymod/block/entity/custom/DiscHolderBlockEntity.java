/*
 * Stores up to six disc stacks in fixed slots and keeps clients in step with them. Every change
 * through `setDisc` or `removeDisc` goes through the overridden `setChanged`, which also pushes a
 * block update. The update tag is the full saved data, so clients receive all six slots.
 * `getNearestFilledSlot` maps a depth into the block onto the closest filled slot, and
 * `preRemoveSideEffects` drops all stored discs when the holder is removed.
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

public class DiscHolderBlockEntity extends BlockEntity {

    /**
     * The size of 6 is repeated in the loops and in `SLOT_DEPTH`, so all of them must change
     * together.
     */
    private final NonNullList<ItemStack> discs = NonNullList.withSize(6, ItemStack.EMPTY);

    public DiscHolderBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DISC_HOLDER_BE, pos, state);
    }

    public ItemStack getDisc(int slot) {
        // Returns the stored stack itself, not a copy, so changing it alters the holder without
        // calling `setChanged`.
        return discs.get(slot);
    }

    public boolean hasDisc(int slot) {
        return !discs.get(slot).isEmpty();
    }

    public void setDisc(int slot, ItemStack stack) {
        discs.set(slot, stack);
        this.setChanged();
    }

    public ItemStack removeDisc(int slot) {
        // A copy is taken before the slot is cleared so the caller gets the disc. An empty slot
        // returns an empty stack.
        ItemStack removed = discs.get(slot).copy();
        discs.set(slot, ItemStack.EMPTY);
        this.setChanged();
        return removed;
    }

    /**
     * Returns the index of the first empty slot, or -1 if full.
     */
    public int getFirstEmptySlot() {
        // Scans from the front slot backwards, so the lowest free index fills first.
        for (int i = 0; i < 6; i++) {
            if (discs.get(i).isEmpty()) return i;
        }
        return -1;
    }

    /**
     * Returns the index of the last filled slot, or -1 if empty.
     */
    public int getLastFilledSlot() {
        // Scans from the back, which makes removal the mirror of `getFirstEmptySlot`.
        for (int i = 5; i >= 0; i--) {
            if (!discs.get(i).isEmpty()) return i;
        }
        return -1;
    }

    // slot depth origins in pixels from front face of block
    private static final float[] SLOT_DEPTH = { 1.5f/16, 3.5f/16, 5.5f/16, 10.5f/16, 12.5f/16, 14.5f/16 };

    /**
     * Returns the slot index of the filled slot whose depth
     * is closest to the given depth fraction (0-1), or -1 if empty.
     */
    public int getNearestFilledSlot(double depth) {
        // Empty slots are skipped, so all-empty returns -1. Ties keep the lower index because of
        // the strict `<`. For example, with depth 0.5 and slots 2 and 3 filled, both distances are
        // 0.15625 (0.34375 and 0.65625), and slot 2 wins.
        int best = -1;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            if (discs.get(i).isEmpty()) continue;
            double dist = Math.abs(SLOT_DEPTH[i] - depth);
            if (dist < bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        return best;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (this.level != null) {
            // The block state is passed as both old and new, so this only triggers a client resync
            // of the block entity data. The null check covers calls made before a level is
            // attached.
            this.level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full saved data, items included, is the client sync payload.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void saveAdditional(ValueOutput output) {
        super.saveAdditional(output);
        ContainerHelper.saveAllItems(output, discs);
    }

    @Override
    protected void loadAdditional(ValueInput input) {
        super.loadAdditional(input);
        // Clearing first makes the list hold only what the loaded data lists.
        discs.clear();
        ContainerHelper.loadAllItems(input, discs);
    }

    /** Drops the discs before the world removes the holder. */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        for (int i = 0; i < 6; i++) {
            if (hasDisc(i)) {
                // Each disc drops at the holder's position, in slot order.
                Block.popResource(level, pos, getDisc(i));
            }
        }
    }
}
