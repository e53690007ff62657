/*
 * Turns glass bottles into maple syrup over time. The tick method, server side only, counts down a
 * random delay while a bottle sits in the input slot and the output slot can take more syrup, then
 * swaps one bottle for one syrup. Its two-slot inventory and countdown persist in saved data, a
 * MapleSpileScreenHandler menu exposes the slots, and the block's FILLED property follows whether
 * the output holds anything. Subclasses reuse all of this through the protected constructor.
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
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class MapleSpileEntity extends BlockEntity implements MenuProvider, ImplementedInventory {

    /**
     * Slot 0 takes glass bottles and slot 1 collects syrup; the inventory list is sized for
     * exactly these two.
     */
    public static final int INPUT_SLOT = 0;
    public static final int OUTPUT_SLOT = 1;

    private final NonNullList<ItemStack> inventory = NonNullList.withSize(2, ItemStack.EMPTY);
    /**
     * Ticks left before the next syrup; 0 means no countdown is running.
     */
    private int ticksUntilNext = 0;

    /**
     * Lets subclasses register under their own block entity type.
     */
    protected MapleSpileEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public MapleSpileEntity(BlockPos pos, BlockState state) {
        this(ModBlockEntities.MAPLE_SPILE_ENTITY, pos, state);
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        // The countdown is saved with the items, so a partly done syrup resumes after a reload.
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
    @Nullable
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new MapleSpileScreenHandler(syncId, playerInventory, this);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, MapleSpileEntity be) {
        if (world.isClientSide()) return;

        ItemStack inputStack = be.getItem(INPUT_SLOT);
        ItemStack outputStack = be.getItem(OUTPUT_SLOT);

        // Production needs a bottle in the input and an output that is empty or holds syrup below
        // its maximum stack size.
        boolean canProduce = inputStack.getItem() == Items.GLASS_BOTTLE
                && (outputStack.isEmpty() || (outputStack.getItem() == ModItems.MAPLE_SYRUP && outputStack.getCount() < outputStack.getMaxStackSize()));

        if (canProduce) {
            // The first valid tick only starts a countdown; nothing is made until it runs down.
            if (be.ticksUntilNext <= 0) {
                // Each syrup takes a random 2400..6000 ticks
                be.ticksUntilNext = 2400 + world.getRandom().nextInt(3601);
                be.setChanged();
            } else {
                be.ticksUntilNext--;
                // At zero, one bottle is used up and one syrup added, then a new countdown starts
                // right away.
                if (be.ticksUntilNext <= 0) {
                    be.removeItem(INPUT_SLOT, 1);
                    ItemStack output = be.getItem(OUTPUT_SLOT);
                    if (output.isEmpty()) {
                        be.setItem(OUTPUT_SLOT, new ItemStack(ModItems.MAPLE_SYRUP, 1));
                    } else {
                        // Grows the stored stack in place.
                        output.grow(1);
                    }
                    be.ticksUntilNext = 2400 + world.getRandom().nextInt(3601);
                    be.setChanged();
                }
            }
        } else {
            // Taking the bottle out or filling the output drops any progress; the next valid tick
            // draws a fresh delay.
            be.ticksUntilNext = 0;
        }

        boolean filled = !be.getItem(OUTPUT_SLOT).isEmpty();
        // The block is rewritten only when FILLED differs, so an unchanged spile causes no block
        // update each tick.
        if (state.getValue(MapleSpileBlock.FILLED) != filled) {
            world.setBlock(pos, state.setValue(MapleSpileBlock.FILLED, filled), Block.UPDATE_ALL);
            be.setChanged();
        }
    }

    /** Drops what it holds before the world removes it. */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        Containers.dropContents(level, pos, this);
    }
}
