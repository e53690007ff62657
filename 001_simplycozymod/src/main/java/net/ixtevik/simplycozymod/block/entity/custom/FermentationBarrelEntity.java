/*
 * Keeps a barrel's three item slots, a tank that holds one fluid type at a time, and progress
 * counters. fill and drainBucket change the tank and each ends with setChanged, which asks for a
 * client update; that update carries the full saved data from getUpdateTag. propertyDelegate gives
 * the screen handler live access to progress, maxProgress, fluid level and fluid type in a fixed
 * index order. saveAdditional and loadAdditional store the same fields under matching keys.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.FermentationBarrelScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class FermentationBarrelEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    /**
     * Slots 0 and 1 are inputs and slot 2 the output, so every index here must stay below
     * INVENTORY_SIZE.
     */
    public static final int INVENTORY_SIZE = 3;
    public static final int INPUT_SLOT_1 = 0;
    public static final int INPUT_SLOT_2 = 1;
    public static final int OUTPUT_SLOT = 2;

    // Fluid types stored as int data
    public static final int FLUID_NONE = 0;
    public static final int FLUID_WATER = 1;
    public static final int FLUID_MILK = 2;

    private final NonNullList<ItemStack> inventory = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);

    private int progress = 0;
    private int maxProgress = 400;
    /**
     * Amount of fluid held, from 0 up to the 6000 cap enforced in fill; drainBucket treats 3000 as
     * one bucket.
     */
    private int fluidLevel = 0;
    /**
     * fill sets this on the first pour into an empty tank, and drainBucket resets it to FLUID_NONE
     * whenever the level reaches zero.
     */
    private int fluidType = FLUID_NONE;

    /**
     * The screen handler reads index 0 as progress, 1 as maxProgress, 2 as fluidLevel and 3 as
     * fluidType; other indices read as 0, and writes to them are ignored.
     */
    protected final ContainerData propertyDelegate = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                case 2 -> fluidLevel;
                case 3 -> fluidType;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
                case 2 -> fluidLevel = value;
                case 3 -> fluidType = value;
            }
        }

        @Override
        public int getCount() {
            // Must equal the number of indices handled in get and set above.
            return 4;
        }
    };

    public FermentationBarrelEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FERMENTATION_BARREL_BE, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    public int getFluidLevel() {
        return fluidLevel;
    }

    public int getFluidType() {
        return fluidType;
    }

    /**
     * Fills the barrel with fluid.
     * @return true if fill was successful
     */
    public boolean fill(int type, int amount) {
        // An empty type or a non-positive amount is refused before any state changes.
        if (type == FLUID_NONE || amount <= 0) return false;
        if (fluidType != FLUID_NONE && fluidType != type) return false; // mixing types not allowed
        // The whole amount is refused rather than poured in part: with 4500 stored, adding 3000
        // would reach 7500, so it fails and the tank is unchanged.
        if (fluidLevel + amount > 6000) return false; // over capacity
        fluidType = type;
        fluidLevel += amount;
        setChanged();
        return true;
    }

    public enum DrainResult {
        NONE,    // nothing to drain
        DREGS,   // less than a bucket's worth was left; the barrel is emptied
        BUCKET   // a full bucket's worth was drained
    }

    public DrainResult drainBucket() {
        if (fluidLevel <= 0) return DrainResult.NONE;
        DrainResult result;
        // Example: with 4500 stored, the first call removes 3000 and returns BUCKET, leaving 1500;
        // the next call zeroes the level and returns DREGS.
        if (fluidLevel >= 3000) {
            fluidLevel -= 3000;
            result = DrainResult.BUCKET;
        } else {
            fluidLevel = 0;
            result = DrainResult.DREGS;
        }
        // Clearing the type once the tank is empty lets a different fluid be poured in afterwards.
        if (fluidLevel == 0) fluidType = FLUID_NONE;
        setChanged();
        return result;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.fermentation_barrel");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Passes the live propertyDelegate, so the menu reads and writes this entity's fields
        // directly.
        return new FermentationBarrelScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (this.level != null) {
            // Flag 3 updates neighbours and sends the change to clients, which then receive
            // getUpdatePacket built from getUpdateTag; the null check skips this while the entity
            // is not yet in a level.
            this.level.sendBlockUpdated(worldPosition, this.getBlockState(), this.getBlockState(), 3);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // Sends the full saved state, inventory and tank included, so clients can show the fluid
        // and items.
        return saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, inventory);
        data.putInt("progress", progress);
        data.putInt("maxProgress", maxProgress);
        data.putInt("fluidLevel", fluidLevel);
        data.putInt("fluidType", fluidType);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Resets every slot to empty first, because loadAllItems only writes the slots present in
        // the saved data.
        inventory.clear();
        ContainerHelper.loadAllItems(data, inventory);
        progress = data.getIntOr("progress", 0);
        // Data without these keys loads with maxProgress 400 and an empty tank, the same as the
        // field initialisers.
        maxProgress = data.getIntOr("maxProgress", 400);
        fluidLevel = data.getIntOr("fluidLevel", 0);
        fluidType = data.getIntOr("fluidType", FLUID_NONE);
    }
}
