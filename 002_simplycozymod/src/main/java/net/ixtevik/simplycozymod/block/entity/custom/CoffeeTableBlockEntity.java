package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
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
 * The tabletop: four slots, one for each quarter of the top (west/east, then north/south). The
 * tables put one item per slot; the renderer draws what the slots hold.
 */
public class CoffeeTableBlockEntity extends BlockEntity implements ImplementedInventory {
    private final NonNullList<ItemStack> items = NonNullList.withSize(4, ItemStack.EMPTY);

    public CoffeeTableBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COFFEE_TABLE_BLOCK_ENTITY, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
            // Every slot change is sent to clients so the tabletop is redrawn.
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
