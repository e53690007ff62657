/*
 * Holds up to two items for a toaster and turns bread slices into roasted slices once the block
 * has stayed lit long enough. addItem and removeAll fill and empty the slots. tick counts progress
 * only while the LIT property is true; at TOAST_TIME it converts each slice, turns LIT off and
 * plays a bell. setChanged pushes the slots and progress to clients, and preRemoveSideEffects
 * hands the contents to a shared drop helper.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.HorizontalFacingEntityBlock;
import net.ixtevik.simplycozymod.block.custom.ToasterBlock;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public class ToasterBlockEntity extends BlockEntity {
    public static final int MAX_ITEMS = 2;
    private static final int TOAST_TIME = 300; // 15 seconds at 20 ticks/sec

    private final NonNullList<ItemStack> items = NonNullList.withSize(MAX_ITEMS, ItemStack.EMPTY);
    private int progress = 0;

    public ToasterBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TOASTER_BE, pos, state);
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    /**
     * True if any slot holds an untoasted slice; roasted slices do not count.
     */
    public boolean hasToastableBread() {
        for (ItemStack stack : items) {
            if (stack.is(ModItems.SLICE_OF_BREAD)) return true;
        }
        return false;
    }

    public boolean isEmpty() {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) return false;
        }
        return true;
    }

    public boolean addItem(ItemStack stack) {
        for (int i = 0; i < MAX_ITEMS; i++) {
            if (items.get(i).isEmpty()) {
                // Stores a copy holding one item and leaves the caller's stack unchanged, so the
                // caller has to shrink it; with both slots full nothing is stored and false is
                // returned.
                items.set(i, stack.copyWithCount(1));
                setChanged();
                return true;
            }
        }
        return false;
    }

    public NonNullList<ItemStack> removeAll() {
        NonNullList<ItemStack> removed = NonNullList.create();
        for (int i = 0; i < MAX_ITEMS; i++) {
            if (!items.get(i).isEmpty()) {
                removed.add(items.get(i).copy());
                items.set(i, ItemStack.EMPTY);
            }
        }
        // Progress is cleared along with the items, so a partly elapsed toast does not carry over
        // to the next bread put in.
        progress = 0;
        setChanged();
        return removed;
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        if (world.isClientSide()) return;
        // If LIT is switched off before TOAST_TIME, progress keeps its value until removeAll or
        // the next completed cycle.
        if (!state.getValue(ToasterBlock.LIT)) return;

        progress++;
        // After 300 lit ticks, each slot holding a slice gets one roasted slice; other items stay
        // as they are.
        if (progress >= TOAST_TIME) {
            for (int i = 0; i < MAX_ITEMS; i++) {
                if (items.get(i).is(ModItems.SLICE_OF_BREAD)) {
                    items.set(i, new ItemStack(ModItems.ROASTED_SLICE_OF_BREAD));
                }
            }
            progress = 0;
            // Turning LIT off stops further counting, so one lighting gives one toasting cycle.
            world.setBlock(pos, state.setValue(ToasterBlock.LIT, false), Block.UPDATE_ALL);
            world.playSound(null, pos, SoundEvents.NOTE_BLOCK_BELL.value(), SoundSource.BLOCKS, 0.7F, 1.5F);
            // Uses the static form, which marks the position changed without going through this
            // class's override, so no extra sendBlockUpdated is sent here.
            setChanged(world, pos, state);
        }
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (this.level != null) {
            this.level.sendBlockUpdated(worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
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
        data.putInt("progress", progress);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        items.clear();
        ContainerHelper.loadAllItems(data, items);
        progress = data.getIntOr("progress", 0);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Drops the stored items through the shared helper before the block entity is removed.
        HorizontalFacingEntityBlock.dropContentsOnRemoval(this, pos, state);
    }
}
