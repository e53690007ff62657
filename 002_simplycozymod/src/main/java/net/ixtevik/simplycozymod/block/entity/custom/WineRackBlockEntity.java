package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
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
 * Nine bottle places, one bottle each. Only wine, grape juice and cider bottles fit, the three
 * drinks the rack has display models for.
 */
public class WineRackBlockEntity extends BlockEntity {
    public static final int SLOTS = 9;

    private final NonNullList<ItemStack> bottles = NonNullList.withSize(SLOTS, ItemStack.EMPTY);

    public WineRackBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WINE_RACK_BE, pos, state);
    }

    public static boolean isBottle(ItemStack stack) {
        return stack.is(ModItems.WINE) || stack.is(ModItems.GRAPE_JUICE) || stack.is(ModItems.CIDER_BOTTLE);
    }

    /**
     * There is no bounds check, so slot must be 0 to SLOTS - 1.
     */
    public ItemStack getBottle(int slot) {
        return bottles.get(slot);
    }

    /**
     * Puts one bottle in the first free place; the caller's stack is not shrunk here. Returns
     * false for anything but a rack bottle, or when all nine places are used.
     */
    public boolean addBottle(ItemStack stack) {
        if (!isBottle(stack)) return false;
        for (int i = 0; i < SLOTS; i++) {
            if (bottles.get(i).isEmpty()) {
                bottles.set(i, stack.copyWithCount(1));
                setChanged();
                return true;
            }
        }
        return false;
    }

    /** Takes out the last bottle put in, or returns ItemStack.EMPTY when the rack is empty. */
    public ItemStack removeBottle() {
        for (int i = SLOTS - 1; i >= 0; i--) {
            if (!bottles.get(i).isEmpty()) {
                ItemStack removed = bottles.get(i).copy();
                bottles.set(i, ItemStack.EMPTY);
                setChanged();
                return removed;
            }
        }
        return ItemStack.EMPTY;
    }

    /** Removes every bottle and returns copies of them. */
    public NonNullList<ItemStack> removeAll() {
        NonNullList<ItemStack> removed = NonNullList.create();
        for (int i = 0; i < SLOTS; i++) {
            if (!bottles.get(i).isEmpty()) {
                removed.add(bottles.get(i).copy());
                bottles.set(i, ItemStack.EMPTY);
            }
        }
        setChanged();
        return removed;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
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
        ContainerHelper.saveAllItems(data, bottles);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        bottles.clear();
        ContainerHelper.loadAllItems(data, bottles);
    }
}
