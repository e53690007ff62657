/*
 * Runs a coffee machine with three ingredient slots and one cup slot, brewing on the server only.
 * Each tick, tick reads the output slot and mirrors it into the block's HAS_OUTPUT, HAS_CUP and
 * BREWING properties. It then advances progress only while exactly one empty cup waits and
 * hasRecipe accepts the inputs. When progress reaches the calculateBrewTime target, craftItem
 * consumes one of each present ingredient and replaces the cup with a named coffee item carrying
 * speed, nutrition and saturation values. propertyDelegate shares progress and maxProgress with
 * the menu, and saveAdditional and loadAdditional keep the slots and both counters across reloads.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.CoffeeMachineBlock;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.CoffeeMachineScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class CoffeeMachineEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    /**
     * Slots 0 to 2 hold ingredients and slot 3 holds the cup or finished drink; getItems hands out
     * this same list, so inventory operations work on it directly.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(4, ItemStack.EMPTY);

    private static final int INPUT_SLOT_A = 0;
    private static final int INPUT_SLOT_B = 1;
    private static final int INPUT_SLOT_C = 2;
    private static final int OUTPUT_SLOT = 3;

    /**
     * Index 0 is progress and index 1 is maxProgress; the menu built in createMenu reads the
     * brewing bar through this object.
     */
    protected final ContainerData propertyDelegate;
    private int progress = 0;
    private int maxProgress = 200;

    public CoffeeMachineEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COFFEE_MACHINE_ENTITY, pos, state);
        this.propertyDelegate = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> CoffeeMachineEntity.this.progress;
                    case 1 -> CoffeeMachineEntity.this.maxProgress;
                    // Any other index reads as 0, and set ignores it, matching the count of 2
                    // reported below.
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch (index) {
                    case 0 -> CoffeeMachineEntity.this.progress = value;
                    case 1 -> CoffeeMachineEntity.this.maxProgress = value;
                }
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.coffee_machine");
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        // Keys written here must match those read in loadAdditional, or a reload would restart or
        // lose the brew.
        ContainerHelper.saveAllItems(data, inventory);
        data.putInt("progress", progress);
        data.putInt("maxProgress", maxProgress);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, inventory);
        this.progress = data.getIntOr("progress", 0);
        // A missing key falls back to 200, the same value as the field initializer.
        this.maxProgress = data.getIntOr("maxProgress", 200);
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new CoffeeMachineScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        if(world.isClientSide()) {
            return;
        }

        // Check if there is a cup of coffee inside output slot
        ItemStack outputStack = this.getItem(OUTPUT_SLOT);
        // The two flags exclude each other: any non-cup item counts as output, a cup counts as a
        // cup, and an empty slot sets neither.
        boolean hasOutput = !outputStack.isEmpty() && outputStack.getItem() != ModItems.EMPTY_CUP;
        boolean hasCupInSlot = !outputStack.isEmpty() && outputStack.getItem() == ModItems.EMPTY_CUP;

        // Update block states if necessary
        boolean isBrewingNow = progress > 0 && progress < maxProgress;
        // BREWING uses progress from before this tick's increment, and progress is reset in the
        // tick it finishes, so the block state trails the counter by one tick.
        BlockState newState = state;
        newState = newState.setValue(CoffeeMachineBlock.HAS_OUTPUT, hasOutput);
        newState = newState.setValue(CoffeeMachineBlock.HAS_CUP, hasCupInSlot);
        newState = newState.setValue(CoffeeMachineBlock.BREWING, isBrewingNow);

        // Set state if necessary
        if (newState != state) {
            // Block states are shared instances and setValue yields the same one when nothing
            // changes, so this reference check skips needless block updates.
            world.setBlock(pos, newState, 3); // flag 3 = notify clients and update neighbors
        }

        // Don't brew unless there is exactly one cup in output slot, or if there is a cup of coffee ready
        if (!hasCupInSlot || hasOutput || outputStack.getCount() > 1) {
            // Example: two stacked cups give a count of 2, so brewing stops and progress drops to
            // 0 even when the ingredients are valid.
            this.resetProgress();
            setChanged(world, pos, state); // Update block entity data
            return;
        }

        if(this.hasRecipe()) {
            // The target is recomputed every tick, so changing ingredients mid-brew moves the
            // finish line. With A and B filled the target is 300 at progress 250; removing B drops
            // it to 200, and the next tick finishes at once.
            this.maxProgress = calculateBrewTime();
            this.increaseCraftProgress();
            setChanged(world, pos, state);

            // With only a base in slot A, 200 increments pass before the drink is made, in that
            // same tick.
            if(hasCraftingFinished()) {
                this.craftItem();
                this.resetProgress();
            }
        }  else {
            // No setChanged here, so the zeroed progress is only marked for saving by a later
            // change.
            this.resetProgress();
        }
    }

    private void resetProgress() {
        this.progress = 0;
    }

    /**
     * Starts from base stats and adds the effect of each slot's ingredient. Example: coffee, sugar
     * and milk give speed 0+10+5=15, nutrition 4+0+2=6, and saturation 0.3+0.3+0.1+0.3, about 1.0.
     */
    private void craftItem() {
        // Start with base values
        int speedLevel = 0;
        int nutrition = 4;
        float saturation = 0.3f;

        ItemStack itemA = this.getItem(INPUT_SLOT_A);
        ItemStack itemB = this.getItem(INPUT_SLOT_B);
        ItemStack itemC = this.getItem(INPUT_SLOT_C);

        // Check which items are present
        boolean hasGrindedCoffee = (itemA.getItem() == ModItems.GRINDED_COFFEE);
        // Cocoa may sit in slot A as a base or in slot B as an additive, so the two positions are
        // tracked separately and change both the stats and the name.
        boolean hasCocoaPowderInSlotA = (itemA.getItem() == ModItems.COCOA_POWDER);
        boolean hasCocoaPowderInSlotB = (itemB.getItem() == ModItems.COCOA_POWDER);
        boolean hasSugar = (itemB.getItem() == Items.SUGAR);
        boolean hasCinnamon = (itemB.getItem() == ModItems.CINNAMON_STICK);
        // Each of these flags tests the single item in slot C, so at most one is true and the
        // else-if order below never has to decide between them.
        boolean hasMilk = (itemC.getItem() == Items.MILK_BUCKET);
        boolean hasMaple = (itemC.getItem() == ModItems.MAPLE_SYRUP);
        boolean hasIce = (itemC.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem());
        boolean hasHoney = (itemC.getItem() == Items.HONEY_BOTTLE);

        // Add base item effects (slot A)
        if (hasGrindedCoffee) {
            speedLevel += 10;
            nutrition += 0; // no nutrition added
            saturation += 0.3f;
        }
        else if (hasCocoaPowderInSlotA) {
            // A cocoa base lowers nutrition from 4 to 3, while ground coffee leaves it at 4.
            speedLevel += 4;
            nutrition -= 1;
            saturation += 0.1f;
        }

        // Add slot B effects
        if(hasSugar) {
            saturation += 0.1f;
        }
        else if (hasCocoaPowderInSlotB) {
            speedLevel += 5;
            nutrition += 6;
            saturation += 1.0f;
        }
        else if (hasCinnamon) {
            speedLevel += 4;
            nutrition += 4;
            saturation += 0.4f;
        }

        // Add slot C effects (priority: milk > maple > ice > honey)
        if (hasMilk) {
            speedLevel += 5;
            nutrition += 2;
            saturation += 0.3f;
        } else if (hasMaple) {
            speedLevel += 10;
            nutrition += 2;
            saturation += 0.2f;
        } else if (hasIce) {
            speedLevel += 2;
            nutrition += 1;
            saturation += 0.4f;
        } else if (hasHoney) {
            speedLevel += 7;
            nutrition += 1;
            saturation += 0.2f;
        }

        // Generate flavor text based on ingredients
        String customName = generateCoffeeName(
                hasGrindedCoffee,
                hasCocoaPowderInSlotA,
                hasCocoaPowderInSlotB,
                hasSugar,
                hasCinnamon,
                hasMilk,
                hasMaple,
                hasIce,
                hasHoney
        );


        // Only non-empty slots are drawn down. hasRecipe lets B and C stay empty, and all flags
        // were read before any removal.
        if (!itemA.isEmpty()) {
            this.removeItem(INPUT_SLOT_A, 1);
        }
        if (!itemB.isEmpty()) {
            this.removeItem(INPUT_SLOT_B, 1);
        }
        if (!itemC.isEmpty()) {
            this.removeItem(INPUT_SLOT_C, 1);
        }

        // Create coffee item
        ItemStack result = new ItemStack(ModBlocks.A_CUP_OF_COFFEE_BLOCK.asItem());
        // Italics are turned off so the generated name displays like an ordinary item name.
        result.set(DataComponents.CUSTOM_NAME, Component.literal(customName).withStyle(style -> style.withItalic(false)));

        // Create custom data with block entity data
        CompoundTag blockEntityTag = new CompoundTag();
        // The stats computed above and the generated name travel with the item as custom data
        // under these keys.
        blockEntityTag.putString("id", "simplycozymod:a_cup_of_coffee_be");
        blockEntityTag.putInt("SpeedLevel", speedLevel);
        blockEntityTag.putInt("Nutrition", nutrition);
        blockEntityTag.putFloat("Saturation", saturation);
        blockEntityTag.putString("CustomName", customName);

        result.set(DataComponents.CUSTOM_DATA, CustomData.of(blockEntityTag));

        // The cup is a single item, so overwriting the slot uses it up as the drink's container.
        this.setItem(OUTPUT_SLOT, result);
    }

    /**
     * Picks a base name from the slot A and B combination, checking cocoa in A first, then adds at
     * most one slot B additive and one slot C additive. Example: cocoa, cinnamon and honey give
     * "Chocolate Milk with Cinnamon and Honey"; cocoa in both A and B gives "Chocolate Heaven"
     * plus any slot C additive.
     */
    private String generateCoffeeName(boolean hasGrindedCoffee, boolean hasCocoaPowderInSlotA, boolean hasCocoaPowderInSlotB, boolean hasSugar, boolean hasCinnamon, boolean hasMilk, boolean hasMaple, boolean hasIce, boolean hasHoney) {
        List<String> additives = new ArrayList<>();
        String baseName;

        if (hasCocoaPowderInSlotA && hasCocoaPowderInSlotB) {
            baseName = "Chocolate Heaven";

            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasCocoaPowderInSlotA && !hasCocoaPowderInSlotB) {
            baseName = "Chocolate Milk";

            if (hasSugar) additives.add("Sugar");
            else if (hasCinnamon) additives.add("Cinnamon");

            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasGrindedCoffee && hasCocoaPowderInSlotB) {
            // Ground coffee with cocoa in slot B excludes sugar and cinnamon, since both would
            // occupy that same slot.
            baseName = "Wiener Melange";

            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasGrindedCoffee && hasCinnamon) {
            baseName = "Coffee";

            additives.add("Cinnamon");

            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasGrindedCoffee) {
            baseName = "Coffee";

            if (hasSugar) additives.add("Sugar");

            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else {
            baseName = "Coffee";
        }

        if (additives.isEmpty()) {
            return baseName;
        } else if (additives.size() == 1) {
            return baseName + " with " + additives.get(0);
        } else {
            // Every branch adds at most one slot B and one slot C entry, so the list never holds
            // more than two names.
            return baseName + " with " + additives.get(0) + " and " + additives.get(1);
        }
    }

    private boolean hasCraftingFinished() {
        return this.progress >= this.maxProgress;
    }

    private void increaseCraftProgress() {
        this.progress++;
    }

    /**
     * Needs ground coffee or cocoa in slot A. Slots B and C may be empty or hold one of their
     * listed additives, and any other item there blocks brewing.
     */
    private boolean hasRecipe() {
        ItemStack itemA = this.getItem(INPUT_SLOT_A);
        ItemStack itemB = this.getItem(INPUT_SLOT_B);
        ItemStack itemC = this.getItem(INPUT_SLOT_C);

        // Slot A is required: either grinded coffee or cocoa powder
        boolean hasValidBase = itemA.getItem() == ModItems.GRINDED_COFFEE ||
                itemA.getItem() == ModItems.COCOA_POWDER;

        if (!hasValidBase) {
            return false; // Must have base item in slot A
        }

        // Slots B and C are optional, but if they have items, they must be valid
        boolean hasValidSlotB =
                itemB.isEmpty() ||
                        itemB.getItem() == Items.SUGAR ||
                        itemB.getItem() == ModItems.COCOA_POWDER ||  // Cocoa can be in either slot
                        itemB.getItem() == ModItems.CINNAMON_STICK;

        boolean hasValidSlotC =
                itemC.isEmpty() ||
                        itemC.getItem() == Items.MILK_BUCKET ||
                        itemC.getItem() == ModItems.MAPLE_SYRUP ||
                        itemC.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem() ||
                        itemC.getItem() == Items.HONEY_BOTTLE;

        return hasValidSlotB && hasValidSlotC;
    }

    /**
     * tick calls this only after hasRecipe, so slot A is filled and the count is 1 to 3. Example:
     * A and C filled gives 300 ticks.
     */
    private int calculateBrewTime() {
        int filledSlots = 0;
        if (!getItem(INPUT_SLOT_A).isEmpty()) filledSlots++;
        if (!getItem(INPUT_SLOT_B).isEmpty()) filledSlots++;
        if (!getItem(INPUT_SLOT_C).isEmpty()) filledSlots++;

        // More items = longer brew time
        return switch (filledSlots) {
            case 1 -> 200;  // 10 seconds
            case 2 -> 300;  // 15 seconds
            case 3 -> 400;  // 20 seconds
            default -> 200;
        };
    }

    private boolean canInsertItemIntoOutputSlot(Item item) {
        ItemStack outputStack = this.getItem(OUTPUT_SLOT);
        return outputStack.isEmpty() || outputStack.getItem() == ModItems.EMPTY_CUP;
    }

    private boolean isOutputSlotEmptyOrReceivable() {
        ItemStack outputStack = this.getItem(OUTPUT_SLOT);
        return outputStack.isEmpty() || outputStack.getItem() == ModItems.EMPTY_CUP;
    }
}
