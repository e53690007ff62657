package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.SandwichIngredients;
import net.ixtevik.simplycozymod.screen.custom.CupboardScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.Container;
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

/**
 * Keeps sandwich layers apart from the 27-slot storage. Only storage is returned by getItems.
 */
public class SandwichCupboardBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    /**
     * Layers hold at most 512 items, each in its own one-item stack.
     */
    public static final int MAX_LAYERS = 512;
    public static final int LAG_WARNING_THRESHOLD = 16;
    public static final int STORAGE_SIZE = 27;
    // Slot indices are saved as unsigned bytes, so one saved item list holds at most 256 slots
    private static final int SLOTS_PER_LIST = 256;

    // Sandwich layers fill slots 0..count-1; the remaining slots stay empty
    private final NonNullList<ItemStack> layers  = NonNullList.withSize(MAX_LAYERS,  ItemStack.EMPTY);
    // Extra storage exposed via the container GUI
    private final NonNullList<ItemStack> storage = NonNullList.withSize(STORAGE_SIZE, ItemStack.EMPTY);

    public SandwichCupboardBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SANDWICH_CUPBOARD_ENTITY, pos, state);
    }

    // --- Sandwich layer helpers ---

    public ItemStack getLayer(int index) {
        return layers.get(index);
    }

    // Returns the number of filled sandwich layer slots (leading non-empty slots)
    public int getCount() {
        int count = 0;
        // Counting stops at the first empty slot, so layers must stay contiguous from slot 0. Each
        // call scans up to 512 slots.
        for (int i = 0; i < MAX_LAYERS && !layers.get(i).isEmpty(); i++) {
            count++;
        }
        return count;
    }

    public boolean hasNoLayers() {
        return getCount() == 0;
    }

    public boolean isFull() {
        return getCount() >= MAX_LAYERS;
    }

    // Returns true when the topmost layer is a bread-type item; false when the sandwich is empty.
    public boolean topIsBread() {
        int count = getCount();
        if (count == 0) return false;
        return SandwichIngredients.isBreadType(layers.get(count - 1).getItem());
    }

    // Places one item from the given stack into the next empty layer slot.
    // Returns false if the sandwich is already at maximum height.
    public boolean addLayer(ItemStack stack) {
        int count = getCount();
        if (count >= MAX_LAYERS) return false;
        // Stores a one-item copy. The caller's stack is not reduced here.
        layers.set(count, stack.copyWithCount(1));
        setChanged();
        return true;
    }

    // Returns a compact copy of the filled layers.
    public NonNullList<ItemStack> copyLayers() {
        int count = getCount();
        NonNullList<ItemStack> copy = NonNullList.withSize(count, ItemStack.EMPTY);
        for (int i = 0; i < count; i++) {
            // Returns copies, so changes to them never reach the stored layers.
            copy.set(i, layers.get(i).copy());
        }
        return copy;
    }

    // Clears all sandwich layers.
    public void clearLayers() {
        layers.clear();  // fills all slots with ItemStack.EMPTY -> getCount() returns 0
        setChanged();
    }

    // --- ImplementedInventory (27-slot ordinary item storage) ---

    @Override
    public NonNullList<ItemStack> getItems() {
        // The live storage list: container reads and writes act on it directly.
        return storage;
    }

    @Override
    public boolean stillValid(Player player) {
        return Container.stillValidBlockEntity(this, player);
    }

    // --- MenuProvider ---

    @Override
    public Component getDisplayName() {
        return getBlockState().getBlock().getName();
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new CupboardScreenHandler(syncId, playerInventory, this);
    }

    // --- setChanged: also send a block update to clients ---

    @Override
    public void setChanged() {
        super.setChanged();
        if (this.level != null) {
            // Flag 3 notifies neighbours and sends the change to clients, so every layer add or
            // clear is synced.
            this.level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), 3);
        }
    }

    // --- Network sync ---

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The full saved data, layers and storage together, is what clients receive.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    // --- NBT ---

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        // The first 256 layers are written at the top level, any more under "UpperLayers", and
        // storage under "Storage", so the item lists do not overwrite each other.
        ContainerHelper.saveAllItems(data, sliceLayers(0));
        if (!layers.get(SLOTS_PER_LIST).isEmpty()) ContainerHelper.saveAllItems(data.child("UpperLayers"), sliceLayers(SLOTS_PER_LIST));
        ContainerHelper.saveAllItems(data.child("Storage"), storage);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Cleared first because loading only sets the slots present in the data. Otherwise stale
        // layers could remain.
        layers.clear();
        ContainerHelper.loadAllItems(data, layers);
        NonNullList<ItemStack> upper = NonNullList.withSize(SLOTS_PER_LIST, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(data.childOrEmpty("UpperLayers"), upper);
        for (int i = 0; i < SLOTS_PER_LIST; i++) {
            if (!upper.get(i).isEmpty()) layers.set(SLOTS_PER_LIST + i, upper.get(i));
        }
        storage.clear();
        // If "Storage" is absent, storage stays empty.
        ContainerHelper.loadAllItems(data.childOrEmpty("Storage"), storage);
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
