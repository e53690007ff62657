package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.SandwichIngredients;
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

/**
 * A sandwich cupboard: an ordered bottom-to-top list of ingredient layers.
 * The layers are synced to the client through the update packet on every setChanged().
 */
public class SandwichCupboardBlockEntity extends BlockEntity {
    /**
     * Upper bound on layers; the backing list is allocated at this full size up front.
     */
    public static final int MAX_LAYERS = 512;
    // Slot indices are saved as unsigned bytes, so one saved item list holds at most 256 slots
    private static final int SLOTS_PER_LIST = 256;

    private final NonNullList<ItemStack> layers = NonNullList.withSize(MAX_LAYERS, ItemStack.EMPTY);

    public SandwichCupboardBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SANDWICH_CUPBOARD_ENTITY, pos, state);
    }

    public ItemStack getLayer(int index) {
        return layers.get(index);
    }

    /**
     * Layers stay contiguous from index 0, so the first empty slot ends the count. Each call scans
     * up to 512 slots.
     */
    public int getCount() {
        int count = 0;
        for (int i = 0; i < layers.size(); i++) {
            if (layers.get(i).isEmpty()) break;
            count++;
        }
        return count;
    }

    public static final int LAG_WARNING_THRESHOLD = 16;

    public boolean isEmpty() {
        return getCount() == 0;
    }

    public boolean isFull() {
        return getCount() >= MAX_LAYERS;
    }

    /** Whether the topmost layer is a bread type. */
    public boolean topIsBread() {
        int count = getCount();
        if (count == 0) return false;
        // The top layer is at count - 1, so with three layers it is index 2.
        return SandwichIngredients.isBreadType(layers.get(count - 1).getItem());
    }

    /** Appends a single-item copy of the offered stack. Returns false if full. */
    public boolean addLayer(ItemStack stack) {
        int count = getCount();
        // Writing at index count keeps the layers contiguous with no gaps.
        if (count >= MAX_LAYERS) return false;
        // Stores one item per layer; the caller's stack is not shrunk here.
        layers.set(count, stack.copyWithCount(1));
        setChanged();
        return true;
    }

    /** Defensive copy of the current layers. */
    public NonNullList<ItemStack> copyLayers() {
        int count = getCount();
        // Sized to the live layer count rather than 512, with each stack copied so edits to the
        // result never reach the cupboard.
        NonNullList<ItemStack> copy = NonNullList.withSize(count, ItemStack.EMPTY);
        for (int i = 0; i < count; i++) {
            copy.set(i, layers.get(i).copy());
        }
        return copy;
    }

    public void clear() {
        // NonNullList.clear() refills every slot with EMPTY instead of shrinking, so the size
        // stays MAX_LAYERS.
        layers.clear();
        setChanged();
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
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
        // The first 256 layers are written at the top level, any more under "UpperLayers".
        ContainerHelper.saveAllItems(data, sliceLayers(0));
        if (!layers.get(SLOTS_PER_LIST).isEmpty()) ContainerHelper.saveAllItems(data.child("UpperLayers"), sliceLayers(SLOTS_PER_LIST));
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Clearing first means layers missing from the saved data end up EMPTY instead of keeping
        // stale stacks.
        layers.clear();
        ContainerHelper.loadAllItems(data, layers);
        NonNullList<ItemStack> upper = NonNullList.withSize(SLOTS_PER_LIST, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(data.childOrEmpty("UpperLayers"), upper);
        for (int i = 0; i < SLOTS_PER_LIST; i++) {
            if (!upper.get(i).isEmpty()) layers.set(SLOTS_PER_LIST + i, upper.get(i));
        }
    }

    // Returns the 256 layer slots starting at the given index, for saving.
    private NonNullList<ItemStack> sliceLayers(int from) {
        NonNullList<ItemStack> part = NonNullList.withSize(SLOTS_PER_LIST, ItemStack.EMPTY);
        for (int i = 0; i < SLOTS_PER_LIST; i++) {
            part.set(i, layers.get(from + i));
        }
        return part;
    }
}
