/*
 * Turns glass bottles into maple syrup over time on the server. The static tick, given this
 * entity, checks that the input holds a glass bottle and the output can take one more syrup; while
 * that holds, a random countdown runs, and at zero one bottle is used, one syrup is added and a
 * new countdown begins. When the check fails the countdown is dropped. Each tick ends by setting
 * the block's FILLED property to whether the output slot holds anything.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.MapleSpileBlock;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.MapleSpileScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class MapleSpileEntity extends BlockEntity implements MenuProvider, ImplementedInventory {

    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    /**
     * Slot 0 takes glass bottles and slot 1 collects syrup, matching INPUT_SLOT and OUTPUT_SLOT.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(2, ItemStack.EMPTY);

    // Ticks remaining until next syrup is produced (0 = not started yet)
    private int ticksUntilNext = 0;

    public MapleSpileEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MAPLE_SPILE_ENTITY, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    // ── NBT ──────────────────────────────────────────────────────────────────

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, inventory);
        // Saving the countdown lets a partly elapsed wait resume after a reload instead of
        // starting over.
        data.putInt("ticksUntilNext", ticksUntilNext);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, inventory);
        ticksUntilNext = data.getIntOr("ticksUntilNext", 0);
    }

    // ── MenuProvider ─────────────────────────────────────────────────────────

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.maple_spile");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new MapleSpileScreenHandler(syncId, playerInventory, this);
    }

    // ── Ticking ───────────────────────────────────────────────────────────────

    public static void tick(Level world, BlockPos pos, BlockState state, MapleSpileEntity be) {
        // Only the server runs the countdown, so client copies never produce items.
        if (world.isClientSide()) return;

        ItemStack inputStack  = be.getItem(INPUT_SLOT);
        ItemStack outputStack = be.getItem(OUTPUT_SLOT);

        // A valid recipe exists if there is a glass bottle in input and the output slot
        // is empty or already holds maple syrup that has room to grow.
        boolean canProduce = inputStack.getItem() == Items.GLASS_BOTTLE
                && (outputStack.isEmpty()
                    || (outputStack.getItem() == ModItems.MAPLE_SYRUP
                        && outputStack.getCount() < outputStack.getMaxStackSize()));

        if (canProduce) {
            // A countdown of zero means no wait is running, so the first qualifying tick only
            // starts one and produces nothing.
            if (be.ticksUntilNext <= 0) {
                // Start a new 2–5 minute timer (2400–6000 ticks)
                be.ticksUntilNext = 2400 + world.getRandom().nextInt(3601);
                be.setChanged();
            } else {
                be.ticksUntilNext--;
                // Production happens on the tick the countdown reaches zero; the slots are not
                // checked again here because canProduce was computed earlier in the same tick.
                if (be.ticksUntilNext <= 0) {
                    // Consume one glass bottle from input
                    be.removeItem(INPUT_SLOT, 1);
                    // Add one maple syrup to output
                    ItemStack output = be.getItem(OUTPUT_SLOT);
                    if (output.isEmpty()) {
                        be.setItem(OUTPUT_SLOT, new ItemStack(ModItems.MAPLE_SYRUP, 1));
                    } else {
                        // grow changes the stored stack in place, which fits here because
                        // canProduce already confirmed it holds syrup below its max stack size.
                        output.grow(1);
                    }
                    // Reset timer and start again
                    be.ticksUntilNext = 2400 + world.getRandom().nextInt(3601);
                    be.setChanged();
                }
            }
        } else {
            // Conditions not met — reset timer
            be.ticksUntilNext = 0;
        }

        // Sync FILLED blockstate with whether the output slot is occupied
        boolean filled = !be.getItem(OUTPUT_SLOT).isEmpty();
        // The block is only rewritten when FILLED differs, avoiding a setBlock on every tick; flag
        // 3 sends the new state to clients and neighbours.
        if (state.getValue(MapleSpileBlock.FILLED) != filled) {
            world.setBlock(pos, state.setValue(MapleSpileBlock.FILLED, filled), 3);
            be.setChanged();
        }
    }
}
