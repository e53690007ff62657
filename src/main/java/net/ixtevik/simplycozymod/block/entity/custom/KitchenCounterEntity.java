/*
 * Holds the state of a kitchen counter block: a four-slot item list and a progress and maxProgress
 * pair. The item list is saved, loaded, dropped on removal and exposed through getItems.
 * createMenu hands the screen handler this entity as the container, plus a ContainerData view of
 * the two counters that lets the menu read and write them by index.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.screen.KitchenCounterScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class KitchenCounterEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    private final NonNullList<ItemStack> machineInv = NonNullList.withSize(4, ItemStack.EMPTY);
    private final NonNullList<ItemStack> grinderInv = NonNullList.withSize(2, ItemStack.EMPTY);
    /**
     * Index 0 maps to progress and 1 to maxProgress. Other indexes read as 0, and writes to them
     * are ignored.
     */
    protected final ContainerData propertyDelegate;
    private int progress = 0;
    /**
     * Defaults to 72, and loading falls back to 72 when the key is absent.
     */
    private int maxProgress = 72;

    public KitchenCounterEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.KITCHEN_COUNTER_ENTITY, pos, state);
        this.propertyDelegate = new ContainerData() {
            public int get(int index) {
                return switch (index) {
                    case 0 -> KitchenCounterEntity.this.progress;
                    case 1 -> KitchenCounterEntity.this.maxProgress;
                    default -> 0;
                };
            }

            public void set(int index, int value) {
                switch (index) {
                    case 0 -> KitchenCounterEntity.this.progress = value;
                    case 1 -> KitchenCounterEntity.this.maxProgress = value;
                }
            }

            // Reports two values, matching the two indexes handled by get and set.
            public int getCount() {
                return 2;
            }
        };
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.kitchen_counter");
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return this.machineInv;
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        // Only machineInv is written here, and grinderInv is not part of the saved data.
        ContainerHelper.saveAllItems(data, this.machineInv);
        data.putInt("progress", this.progress);
        data.putInt("maxProgress", this.maxProgress);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, this.machineInv);
        this.progress = data.getIntOr("progress", 0);
        this.maxProgress = data.getIntOr("maxProgress", 72);
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The same propertyDelegate instance is shared with every opened menu, so each menu sees
        // the live values of progress and maxProgress.
        return new KitchenCounterScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {

    }

    /** Drops what it holds before the world removes it. */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Uses this entity's own container view and its current level to scatter the contents at
        // pos.
        Containers.dropContents(level, pos, this);
    }
}
