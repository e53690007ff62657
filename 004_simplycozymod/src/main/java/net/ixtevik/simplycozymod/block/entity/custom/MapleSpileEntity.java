/*
 * Turns glass bottles into maple syrup over time. On each server tick, the static tick method
 * checks the two-slot inventory. When the input holds a glass bottle and the output can take
 * syrup, it counts down ticksUntilNext. At zero it swaps one bottle for one syrup and draws a
 * fresh random wait. The countdown is saved with the items, so a reload resumes it, and the same
 * list backs both getItems and the menu built in createMenu.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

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
     * Index 0 is INPUT_SLOT and index 1 is OUTPUT_SLOT, and the list is fixed at two entries.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(2, ItemStack.EMPTY);

    /**
     * Ticks left before the next bottle becomes syrup. Zero, which is also the starting value,
     * means the next eligible tick converts at once.
     */
    private int ticksUntilNext = 0;

    public MapleSpileEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MAPLE_SPILE_ENTITY, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, inventory);
        data.putInt("ticksUntilNext", ticksUntilNext);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, inventory);
        ticksUntilNext = data.getIntOr("ticksUntilNext", 0);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.maple_spile");
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new MapleSpileScreenHandler(syncId, playerInventory, this);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, MapleSpileEntity be) {
        if (world.isClientSide()) {
            return;
        }

        ItemStack inputStack = be.getItem(INPUT_SLOT);
        ItemStack outputStack = be.getItem(OUTPUT_SLOT);

        // Any other item, or an empty input, clears the countdown, so a bottle put back later
        // converts on its first tick.
        if (!inputStack.is(Items.GLASS_BOTTLE)) {
            be.ticksUntilNext = 0;
            return;
        }

        // Wait while the output slot holds something else or a full stack of syrup
        if (!outputStack.isEmpty() && !(outputStack.is(ModItems.MAPLE_SYRUP) && outputStack.getCount() < outputStack.getMaxStackSize())) {
            return;
        }

        // The countdown only runs while both slot checks pass, so a blocked output pauses it
        // instead of resetting it.
        if (be.ticksUntilNext <= 0) {
            be.removeItem(INPUT_SLOT, 1);
            if (outputStack.isEmpty()) {
                be.setItem(OUTPUT_SLOT, new ItemStack(ModItems.MAPLE_SYRUP, 1));
            } else {
                outputStack.grow(1);
            }
            // nextInt(3601) returns 0 to 3600, so the wait runs from 2400 to 6000 ticks inclusive.
            be.ticksUntilNext = 2400 + world.getRandom().nextInt(3601);
            be.setChanged();
        } else {
            be.ticksUntilNext--;
        }
    }
}
