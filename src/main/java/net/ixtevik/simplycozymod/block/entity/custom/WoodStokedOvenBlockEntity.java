/*
 * Cooks a single input item into a fixed result, burning logs stored inside the oven as fuel. The
 * two-slot inventory (input and output) is exposed through ImplementedInventory and the menu, and
 * progress, max progress and log count are shown to the menu through the ContainerData. Each
 * server tick, when the input has a result and the output can take it, the oven burns the top log
 * for 600 ticks of fuel if none is left, adds one to progress per fuelled tick, and crafts once
 * progress reaches maxProgress; otherwise progress drops to zero. Items, logs, progress and
 * remaining fuel are saved and sent to clients in the update packet.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.HorizontalFacingEntityBlock;
import net.ixtevik.simplycozymod.block.custom.WoodStokedOvenBlock;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.WoodStokedOvenScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class WoodStokedOvenBlockEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    public static final int SIZE = 9; // capacity of the log stack — NOT slot count
    private static final int INVENTORY_SIZE = 2; // [input, output]

    private static final int INPUT_SLOT = 0;
    private static final int OUTPUT_SLOT = 1;

    private static final int COOK_TIME = 400; // 20s
    /**
     * With the default cook time of 400, one log lasts for 1.5 cooked items.
     */
    private static final int BURN_TIME_PER_LOG = 600; // 30s per log

    private final NonNullList<ItemStack> inventory = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    /**
     * Logs fill from index 0 upward and are taken from the highest filled index.
     */
    private final NonNullList<ItemStack> logs = NonNullList.withSize(SIZE, ItemStack.EMPTY); // fuel stack, bottom-up

    private int progress = 0;
    private int maxProgress = COOK_TIME;
    /**
     * Only counts down while something is cooking, so leftover fuel waits for the next input
     * instead of burning away.
     */
    private int litTime = 0; // ticks of fuel remaining; not synced to the menu

    /**
     * Index 0 is progress, 1 is maxProgress and 2 is the log count.
     */
    protected final ContainerData propertyDelegate = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> WoodStokedOvenBlockEntity.this.progress;
                case 1 -> WoodStokedOvenBlockEntity.this.maxProgress;
                // The log count is worked out from the logs list on each read rather than stored.
                case 2 -> getLogCount();
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Index 2 has no case, so the menu can't write the log count.
            switch (index) {
                case 0 -> WoodStokedOvenBlockEntity.this.progress = value;
                case 1 -> WoodStokedOvenBlockEntity.this.maxProgress = value;
            }
        }

        @Override
        public int getCount() {
            return 3;
        }
    };

    public WoodStokedOvenBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.WOOD_STOKED_OVEN_BE, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return this.inventory;
    }

    public int getLogCount() {
        int count = 0;
        for (ItemStack stack : logs) {
            if (!stack.isEmpty()) count++;
        }
        return count;
    }

    public boolean addLog(ItemStack stack) {
        // Fills the first empty slot from the bottom and stores one log, leaving the offered stack
        // unchanged here; with all 9 slots filled it returns false.
        for (int i = 0; i < SIZE; i++) {
            if (logs.get(i).isEmpty()) {
                logs.set(i, stack.copyWithCount(1));
                setChanged();
                return true;
            }
        }
        return false;
    }

    public ItemStack removeHighestLog() {
        // Scans from the top down; returns an empty stack when there are no logs.
        for (int i = SIZE - 1; i >= 0; i--) {
            if (!logs.get(i).isEmpty()) {
                ItemStack removed = logs.get(i).copy();
                logs.set(i, ItemStack.EMPTY);
                setChanged();
                return removed;
            }
        }
        return ItemStack.EMPTY;
    }

    public NonNullList<ItemStack> getLogs() {
        // Returns the live list, not a copy.
        return logs;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.wood_stoked_oven");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu shares this inventory and propertyDelegate, so it reads the live progress
        // values.
        return new WoodStokedOvenScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        if (world.isClientSide()) {
            return;
        }

        boolean dirty = false;

        // Cooking needs both a known result for the input and room for one more item in the
        // output.
        if(hasRecipe() && isOutputSlotReceivable()) {
            // Burns a new log only when fuel has run out. For example, with 0 fuel and 2 logs,
            // stoking sets the fuel to 600 and leaves 1 log; the same tick then brings the fuel
            // down to 599 and progress up to 1.
            if (litTime <= 0 && getLogCount() > 0) {
                stokeLog(world, pos);
                dirty = true;
            }

            if (litTime > 0) {
                litTime--;
                progress++;
                spawnCookingSmoke(world, pos);
                // With maxProgress at 400, the item is crafted on the 400th fuelled tick; progress
                // restarts at 0 and the remaining fuel carries on.
                if (progress >= maxProgress) {
                    craftItem();
                    progress = 0;
                }
                dirty = true;
            } else if(progress > 0) {
                progress = 0;
                dirty = true;
            }
        } else if(progress > 0) {
            progress = 0;
            dirty = true;
        }

        if (dirty) {
            // This static overload marks the chunk as changed without calling the overridden
            // setChanged, so no block update is sent from here; the menu gets progress through the
            // ContainerData.
            setChanged(world, pos, state);
        }
    }

    private void spawnCookingSmoke(Level world, BlockPos pos) {
        if (!(world instanceof ServerLevel serverLevel)) return;
        RandomSource random = world.getRandom();
        if (random.nextFloat() >= 0.4F) return; // smoke on roughly 40% of cooking ticks
        // x and z vary by up to 0.15 around the block centre; y is fixed at 1.3125 blocks above
        // the block's base.
        double x = pos.getX() + 0.5 + (random.nextDouble() - 0.5) * 0.3;
        double y = pos.getY() + 1.3125;
        double z = pos.getZ() + 0.5 + (random.nextDouble() - 0.5) * 0.3;
        // With a count of 0, the offsets (0, 0.07, 0) act as the velocity of a single particle,
        // scaled by 1.0.
        serverLevel.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, x, y, z, 0, 0.0, 0.07, 0.0, 1.0);
    }

    private void stokeLog(Level world, BlockPos pos) {
        // The removed log is used up, not dropped.
        removeHighestLog();
        litTime = BURN_TIME_PER_LOG;
        // Re-reads the current block state and sets LOGS to the count left after removal, so the
        // block's look tracks the fuel stack.
        world.setBlock(pos, world.getBlockState(pos).setValue(WoodStokedOvenBlock.LOGS, getLogCount()), Block.UPDATE_ALL);
    }

    // Maps an oven input to its cooked result, or null if it can't be cooked.
    @Nullable
    private static Item ovenResultFor(Item input) {
        // Only these two inputs can be cooked; any other item gives null, so hasRecipe is false.
        if (input == ModItems.CUT_TEA_LEAVES) {
            return ModItems.ROASTED_CUT_TEA_LEAVES;
        }
        if (input == ModItems.TACO) {
            return ModItems.HARD_SHELLED_TACO;
        }
        return null;
    }

    private boolean hasRecipe() {
        ItemStack input = getItem(INPUT_SLOT);
        if (input.isEmpty()) return false;

        Item resultItem = ovenResultFor(input.getItem());
        if (resultItem == null) return false;
        ItemStack result = new ItemStack(resultItem);
        // The result has count 1, so the output needs at most max-1 items and must be empty or
        // hold the same item.
        return canInsertAmountIntoOutputSlot(result) && canInsertItemIntoOutputSlot(result.getItem());
    }

    private void craftItem() {
        Item resultItem = ovenResultFor(getItem(INPUT_SLOT).getItem());

        // Takes exactly one item from the input slot per craft.
        removeItem(INPUT_SLOT, 1);

        ItemStack currentOutput = getItem(OUTPUT_SLOT);
        // Builds the output stack from the current count plus one; an empty output (count 0)
        // becomes a stack of 1.
        this.setItem(OUTPUT_SLOT, new ItemStack(resultItem, currentOutput.getCount() + 1));
    }

    private boolean isOutputSlotReceivable() {
        ItemStack output = getItem(OUTPUT_SLOT);
        return output.isEmpty() || output.getCount() < output.getMaxStackSize();
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        return this.getItem(OUTPUT_SLOT).isEmpty() || this.getItem(OUTPUT_SLOT).getItem() == item;
    }

    private boolean canInsertAmountIntoOutputSlot(ItemStack result) {
        return this.getItem(OUTPUT_SLOT).getCount() + result.getCount() <= this.getItem(OUTPUT_SLOT).getMaxStackSize();
    }

    @Override
    public void setChanged() {
        super.setChanged();
        if (this.level != null) {
            this.level.sendBlockUpdated(this.worldPosition, this.getBlockState(), this.getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The client tag is the full saved data, including logs and fuel, so a client can show the
        // stored logs.
        return this.saveWithoutMetadata(registries);
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, this.inventory);
        // Logs are saved under a separate "Logs" child so their item list doesn't clash with the
        // inventory list at the top level.
        ContainerHelper.saveAllItems(data.child("Logs"), this.logs);
        data.putInt("progress", progress);
        data.putInt("maxProgress", maxProgress);
        data.putInt("litTime", litTime);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Clears first because loading only fills slots present in the data.
        this.inventory.clear();
        ContainerHelper.loadAllItems(data, this.inventory);
        this.logs.clear();
        // Data without a "Logs" entry loads with no logs.
        ContainerHelper.loadAllItems(data.childOrEmpty("Logs"), this.logs);
        progress = data.getIntOr("progress", 0);
        // A missing maxProgress falls back to the default cook time.
        maxProgress = data.getIntOr("maxProgress", COOK_TIME);
        litTime = data.getIntOr("litTime", 0);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        HorizontalFacingEntityBlock.dropContentsOnRemoval(this, pos, state);
    }
}
