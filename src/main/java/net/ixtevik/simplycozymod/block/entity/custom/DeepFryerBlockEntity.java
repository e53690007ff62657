/*
 * Runs a four-slot deep fryer. It only works on the server and only while the block's contents
 * state is oil. During that time it pulls fryable item entities lying over the block into empty
 * slots, counts ticks per slot and swaps each raw item for its fried result after 300 ticks.
 * Players work through addItem, takeCookedItem and removeAll. Any non-empty slot whose item has no
 * fry result counts as finished, so fried outputs are never fried again. Every setChanged also
 * sends a block update, so clients get the full saved tag with items and timers.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.DeepFryerBlock;
import net.ixtevik.simplycozymod.block.custom.DeepFryerContents;
import net.ixtevik.simplycozymod.block.custom.HorizontalFacingEntityBlock;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

public class DeepFryerBlockEntity extends BlockEntity {

    /** The fryer's oil bath holds at most four items. */
    public static final int MAX_ITEMS = 4;
    /** Ticks an item spends in the oil (15 seconds) before it fries. */
    private static final int FRY_TIME = 300;
    /** Orange dust colour for oil sizzle particles. */
    private static final DustParticleOptions SIZZLE =
            new DustParticleOptions(0xFFFF6A00, 0.8f);
    /** Approximate Y of the oil surface, where sizzle particles spawn. */
    private static final double OIL_SURFACE_Y = 0.625;

    /**
     * Slots and fryTimes are parallel by index, and each slot holds at most one item because
     * addItem stores a single-count copy.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(MAX_ITEMS, ItemStack.EMPTY);
    /**
     * Ticks slot i has spent frying. The count resets to 0 whenever the slot is filled, emptied or
     * converted to its result.
     */
    private final int[] fryTimes = new int[MAX_ITEMS];

    public DeepFryerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.DEEP_FRYER_BE, pos, state);
    }

    public ItemStack getItem(int slot) {
        return items.get(slot);
    }

    /* -------------------------------------------------------------------- */
    /*  Frying recipes                                                       */
    /* -------------------------------------------------------------------- */

    /** Returns the fried result for an item, or {@code null} if it isn't fryable. */
    @Nullable
    private static Item fryResultFor(ItemStack stack) {
        if (stack.is(ModItems.SLICED_POTATOES)) return ModItems.FRENCH_FRIES;
        if (stack.is(ModItems.SLICED_CHICKEN)) return ModItems.CHICKEN_NUGGETS;
        return null;
    }

    public static boolean isFryable(ItemStack stack) {
        return fryResultFor(stack) != null;
    }

    /** True when a player can take at least one finished item out. */
    public boolean hasCookedItem() {
        for (ItemStack stack : items) {
            // Any item lacking a fry result counts here, not only fried outputs.
            if (!stack.isEmpty() && !isFryable(stack)) return true;
        }
        return false;
    }

    /** Removes and returns one finished item, or {@link ItemStack#EMPTY}. */
    public ItemStack takeCookedItem() {
        // Slots are scanned in index order, so the lowest finished slot is taken first. Its timer
        // is cleared with it.
        for (int i = 0; i < MAX_ITEMS; i++) {
            ItemStack stack = items.get(i);
            if (!stack.isEmpty() && !isFryable(stack)) {
                items.set(i, ItemStack.EMPTY);
                fryTimes[i] = 0;
                setChanged();
                return stack;
            }
        }
        return ItemStack.EMPTY;
    }

    public boolean hasSpace() {
        for (ItemStack stack : items) {
            if (stack.isEmpty()) return true;
        }
        return false;
    }

    /** Adds a single item to the bath. Returns false if the bath is full. */
    public boolean addItem(ItemStack stack) {
        for (int i = 0; i < MAX_ITEMS; i++) {
            if (items.get(i).isEmpty()) {
                // Only one item is copied in, and the caller's stack is left untouched, so callers
                // shrink it themselves, as absorbDroppedItems does.
                items.set(i, stack.copyWithCount(1));
                fryTimes[i] = 0;
                setChanged();
                return true;
            }
        }
        return false;
    }

    /** Removes every item from the bath and returns copies of them. */
    public NonNullList<ItemStack> removeAll() {
        NonNullList<ItemStack> removed = NonNullList.create();
        for (int i = 0; i < MAX_ITEMS; i++) {
            if (!items.get(i).isEmpty()) {
                removed.add(items.get(i).copy());
                items.set(i, ItemStack.EMPTY);
            }
            // Timers are reset for every slot, empty or not, so no stale count carries over to the
            // next item.
            fryTimes[i] = 0;
        }
        setChanged();
        return removed;
    }

    /* -------------------------------------------------------------------- */
    /*  Ticking                                                              */
    /* -------------------------------------------------------------------- */

    public void tick(Level world, BlockPos pos, BlockState state) {
        // Frying runs only on the server. When the contents state is not oil, timers simply pause
        // and keep their counts.
        if (world.isClientSide()) return;
        if (state.getValue(DeepFryerBlock.CONTENTS) != DeepFryerContents.OIL) return;

        // Absorbing happens before the frying loop, so a freshly added item gets its first tick in
        // this same call.
        absorbDroppedItems(world, pos);

        boolean frying = false;
        boolean changed = false;
        for (int i = 0; i < MAX_ITEMS; i++) {
            Item result = fryResultFor(items.get(i));
            if (result == null) continue;
            frying = true;
            // An item added with timer 0 reaches 300 after 300 ticks and is replaced by its
            // result. The result has no fry result, so later ticks skip that slot.
            fryTimes[i]++;
            if (fryTimes[i] >= FRY_TIME) {
                items.set(i, new ItemStack(result));
                fryTimes[i] = 0;
                world.playSound(null, pos, SoundEvents.NOTE_BLOCK_BELL.value(),
                        SoundSource.BLOCKS, 0.5f, 1.8f);
                changed = true;
            }
        }

        if (frying) {
            spawnSizzleParticles(world, pos);
        }
        if (changed) {
            // Timer increments alone are not marked changed or synced. Only a conversion triggers
            // setChanged.
            setChanged();
        }
    }

    /** Sucks fryable dropped items lying over the bath into the bubbling oil. */
    private void absorbDroppedItems(Level world, BlockPos pos) {
        // The box covers the whole block footprint from 0.6 to 1.6 blocks above the block's base.
        AABB above = new AABB(pos.getX(), pos.getY() + 0.6, pos.getZ(),
                pos.getX() + 1, pos.getY() + 1.6, pos.getZ() + 1);
        for (ItemEntity entity : world.getEntitiesOfClass(ItemEntity.class, above,
                candidate -> candidate.isAlive() && isFryable(candidate.getItem()))) {
            ItemStack stack = entity.getItem();
            boolean absorbed = false;
            // Items move one at a time until the entity's stack runs out or the fryer is full. For
            // example, 5 potatoes with 3 free slots leave 2 on the entity.
            while (!stack.isEmpty() && addItem(stack)) {
                stack.shrink(1);
                absorbed = true;
            }
            // If not even one item fit, every slot is taken, so the remaining entities are not
            // tried.
            if (!absorbed) break; // no room left in the fryer
            if (stack.isEmpty()) {
                entity.discard();
            } else {
                // The shrunk stack is written back so the entity shows the reduced count.
                entity.setItem(stack);
            }
            world.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH,
                    SoundSource.BLOCKS, 0.4f, 1.6f);
        }
    }

    private void spawnSizzleParticles(Level world, BlockPos pos) {
        if (!(world instanceof ServerLevel serverLevel)) return;
        RandomSource random = world.getRandom();
        // Particles spawn on roughly half of the frying ticks.
        if (random.nextFloat() >= 0.5f) return;
        // x and z fall within the middle half of the block, from 0.25 to 0.75.
        double x = pos.getX() + 0.25 + (random.nextDouble() * 0.5);
        double y = pos.getY() + OIL_SURFACE_Y + random.nextDouble() * 0.15;
        double z = pos.getZ() + 0.25 + (random.nextDouble() * 0.5);
        // Sends 2 particles spread by the given offsets with zero speed.
        serverLevel.sendParticles(SIZZLE, x, y, z, 2, 0.15, 0.05, 0.15, 0.0);
    }

    /* -------------------------------------------------------------------- */
    /*  Saving & client sync                                                 */
    /* -------------------------------------------------------------------- */

    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
            // The block update is what makes the client receive getUpdatePacket's data after any
            // change made through setChanged.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
        }
    }

    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The update tag is the complete saved data, so clients see items and fry timers.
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
        for (int i = 0; i < MAX_ITEMS; i++) {
            data.putInt("fry_time_" + i, fryTimes[i]);
        }
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        // Clearing first means slots missing from the saved data end up empty, not keeping old
        // items.
        items.clear();
        ContainerHelper.loadAllItems(data, items);
        for (int i = 0; i < MAX_ITEMS; i++) {
            // A missing timer key loads as 0, so that item starts frying from scratch.
            fryTimes[i] = data.getIntOr("fry_time_" + i, 0);
        }
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Removal of the block drops this fryer's contents through the shared block helper.
        HorizontalFacingEntityBlock.dropContentsOnRemoval(this, pos, state);
    }
}
