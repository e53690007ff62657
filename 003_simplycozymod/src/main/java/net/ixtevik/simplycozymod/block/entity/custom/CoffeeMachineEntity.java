/*
 * Runs a five-slot coffee machine: three ingredient slots, a cup slot and an output slot. Each
 * server tick `tick` mirrors the slots into block-state flags, then advances a brew counter while
 * an empty cup is present, the output is free and `hasRecipe` accepts the ingredients. When the
 * counter reaches `maxProgress`, `craftItem` takes one of each filled input plus the cup and
 * writes a named cup item carrying speed, nutrition and saturation values. `progress` and
 * `maxProgress` are saved with the slots and exposed to the menu through `propertyDelegate`.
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
     * Slot indices 0 to 4 match the constants below; `ImplementedInventory` operates directly on
     * this list.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(5, ItemStack.EMPTY);

    private static final int INPUT_SLOT_A = 0;
    private static final int INPUT_SLOT_B = 1;
    private static final int INPUT_SLOT_C = 2;
    private static final int CUP_SLOT = 3;
    private static final int OUTPUT_SLOT = 4;

    /**
     * Exposes index 0 as `progress` and index 1 as `maxProgress` to `CoffeeMachineScreenHandler`;
     * any other index reads as 0 and ignores writes.
     */
    protected final ContainerData propertyDelegate;
    private int progress = 0;
    private int maxProgress = 200;

    public CoffeeMachineEntity(BlockPos pos, BlockState state) {
        // The legacy and current coffee machine blocks share this class, so the block entity type
        // is chosen from the block the state belongs to.
        super(state.is(ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK)
                ? ModBlockEntities.COFFEE_MACHINE_LEGACY_ENTITY
                : ModBlockEntities.COFFEE_MACHINE_ENTITY, pos, state);
        this.propertyDelegate = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> CoffeeMachineEntity.this.progress;
                    case 1 -> CoffeeMachineEntity.this.maxProgress;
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
        // Uses the same legacy-versus-current test as the constructor, so each block variant shows
        // its own translated title.
        return Component.translatable(getBlockState().is(ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK)
                ? "block.simplycozymod.coffee_machine_legacy"
                : "block.simplycozymod.coffee_machine");
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    protected void saveAdditional(ValueOutput view) {
        super.saveAdditional(view);
        ContainerHelper.saveAllItems(view, inventory);
        view.putInt("progress", progress);
        view.putInt("maxProgress", maxProgress);
    }

    @Override
    protected void loadAdditional(ValueInput view) {
        super.loadAdditional(view);
        ContainerHelper.loadAllItems(view, inventory);
        this.progress = view.getIntOr("progress", 0);
        // A save without these keys loads as idle with the default 200-tick brew time.
        this.maxProgress = view.getIntOr("maxProgress", 200);
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The menu gets this entity as its container plus the live progress data, so the progress
        // it shows follows `tick`.
        return new CoffeeMachineScreenHandler(syncId, playerInventory, this, propertyDelegate);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        // Brewing and block-state changes happen only on the server.
        if (world.isClientSide()) return;

        ItemStack outputStack = getItem(OUTPUT_SLOT);
        ItemStack cupStack = getItem(CUP_SLOT);

        boolean hasOutput = !outputStack.isEmpty();
        // Any other item in the cup slot counts as no cup, which stops brewing.
        boolean hasCupInSlot = !cupStack.isEmpty() && cupStack.getItem() == ModItems.EMPTY_CUP;

        // Check if currently brewing (progress > 0 but not complete)
        boolean isBrewingNow = this.progress > 0 && this.progress < this.maxProgress;

        // Update blockstate
        BlockState newState = state;
        // `setValue` returns shared state instances, so the reference comparison below detects an
        // actual property change. The world is written only then, with flag 3 so neighbours and
        // clients are updated.
        newState = newState.setValue(CoffeeMachineBlock.HAS_OUTPUT, hasOutput);
        newState = newState.setValue(CoffeeMachineBlock.HAS_CUP, hasCupInSlot);
        newState = newState.setValue(CoffeeMachineBlock.BREWING, isBrewingNow);

        if (newState != state) {
            world.setBlock(pos, newState, 3);
        }

        // A filled output slot pauses brewing and resets the counter, so finished cups never stack
        // or get overwritten.
        if(hasCupInSlot && !hasOutput) {
            if(hasRecipe()) {
                // Brew time is recomputed every tick from the current slots. Because
                // `hasCraftingFinished` uses `>=`, emptying a slot can finish a brew at once. For
                // example, with progress at 350 and three filled slots (400), removing slot C
                // drops the limit to 300, and the brew completes on this tick.
                maxProgress = calculateBrewTime();
                increaseCraftProgress();
                setChanged(world, pos, state);

                // Progress resets straight after crafting. On the next tick the filled output slot
                // keeps the counter at zero until the cup is taken out.
                if(hasCraftingFinished()) {
                    craftItem();
                    resetProgress();
                }
            } else {
                // Invalid ingredients cancel a partial brew rather than pausing it.
                resetProgress();
            }
        } else {
            resetProgress();
            setChanged(world, pos, state);
        }
    }

    private void resetProgress() {
        this.progress = 0;
    }

    private void craftItem() {
        // Totals are summed from one bonus per slot, since each slot matches at most one
        // ingredient. For example, ground coffee, sugar and milk give speed 10+0+5=15, nutrition
        // 4+0+2=6 and saturation 0.6+0.1+0.3=1.0.
        int speedLevel = 0;
        int nutrition = 0;
        float saturation = 0.0f;

        ItemStack slotA = getItem(INPUT_SLOT_A);
        ItemStack slotB = getItem(INPUT_SLOT_B);
        ItemStack slotC = getItem(INPUT_SLOT_C);

        // Check what's in each slot
        boolean hasGrindedCoffee = slotA.getItem() == ModItems.GRINDED_COFFEE || slotA.getItem() == ModItems.GROUND_COFFEE;
        boolean hasCocoaPowderInSlotA = slotA.getItem() == ModItems.COCOA_POWDER;
        boolean hasCocoaPowderInSlotB = slotB.getItem() == ModItems.COCOA_POWDER;
        boolean hasGrindedCoffeeInSlotB = slotB.getItem() == ModItems.GRINDED_COFFEE || slotB.getItem() == ModItems.GROUND_COFFEE;
        boolean hasSugar = slotB.getItem() == Items.SUGAR;
        boolean hasMilk = slotC.getItem() == Items.MILK_BUCKET;
        boolean hasMaple = slotC.getItem() == ModItems.MAPLE_SYRUP;
        boolean hasIce = slotC.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem();
        boolean hasHoney = slotC.getItem() == Items.HONEY_BOTTLE;

        // Apply slot A bonuses
        if (hasGrindedCoffee) {
            speedLevel += 10;
            nutrition += 4;
            saturation += 0.6f;
        } else if (hasCocoaPowderInSlotA) {
            speedLevel += 4;
            nutrition += 3;
            saturation += 0.4f;
        }

        // Apply slot B bonuses
        if (hasSugar) {
            saturation += 0.1f;
        } else if (hasCocoaPowderInSlotB) {
            speedLevel += 5;
            nutrition += 6;
            saturation += 1.0f;
        } else if (hasGrindedCoffeeInSlotB) {
            speedLevel += 6;
            nutrition += 2;
            saturation += 0.3f;
        }

        // Apply slot C bonuses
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

        // Generate recipe-based custom name
        String customName = generateCoffeeName(hasGrindedCoffee, hasCocoaPowderInSlotA, hasCocoaPowderInSlotB,
                hasGrindedCoffeeInSlotB, hasSugar, hasMilk, hasMaple, hasIce, hasHoney);

        // Consume one item from each filled input slot and the cup
        if (!slotA.isEmpty()) removeItem(INPUT_SLOT_A, 1);
        if (!slotB.isEmpty()) removeItem(INPUT_SLOT_B, 1);
        if (!slotC.isEmpty()) removeItem(INPUT_SLOT_C, 1);
        removeItem(CUP_SLOT, 1);

        // Create output coffee with NBT data
        ItemStack result = new ItemStack(ModBlocks.A_CUP_OF_COFFEE_BLOCK.asItem());
        // The name is set as plain text with italics turned off, so it does not show in the italic
        // style used for renamed items.
        result.set(DataComponents.CUSTOM_NAME, Component.literal(customName)
                .withStyle(style -> style.withItalic(false)));

        // Store all the coffee data in NBT
        CompoundTag blockEntityTag = new CompoundTag();
        // The values go under the item's custom data with a block entity id, so the placed cup
        // block can read its stats from them.
        blockEntityTag.putString("id", "simplycozymod:a_cup_of_coffee_be");
        blockEntityTag.putInt("SpeedLevel", speedLevel);
        blockEntityTag.putInt("Nutrition", nutrition);
        blockEntityTag.putFloat("Saturation", saturation);
        blockEntityTag.putString("CustomName", customName);
        result.set(DataComponents.CUSTOM_DATA, CustomData.of(blockEntityTag));

        // This overwrites the output slot; `tick` only calls this method while that slot is empty.
        setItem(OUTPUT_SLOT, result);
    }

    /**
     * Picks a drink name from the base ingredients, checking the branches top to bottom. Extras
     * are joined with " with " and " and ", and at most two of them are used. For example, ground
     * coffee, sugar and milk take the "Coffee" branch and give "Coffee with Sugar and Milk", while
     * cocoa in slots A and B plus honey gives "Chocolate Heaven with Honey".
     */
    private String generateCoffeeName(boolean hasGrindedCoffee, boolean hasCocoaPowderInSlotA,
                                      boolean hasCocoaPowderInSlotB, boolean hasGrindedCoffeeInSlotB,
                                      boolean hasSugar, boolean hasMilk, boolean hasMaple,
                                      boolean hasIce, boolean hasHoney) {
        List<String> additives = new ArrayList<>();
        String baseName;

        // Determine base name and additives based on recipe
        if (hasGrindedCoffee && hasGrindedCoffeeInSlotB) {
            baseName = "Espresso";
            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasCocoaPowderInSlotA && hasCocoaPowderInSlotB) {
            baseName = "Chocolate Heaven";
            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasCocoaPowderInSlotA && !hasCocoaPowderInSlotB) {
            baseName = "Chocolate Milk";
            // Only branches where slot B may hold sugar list it, so sugar never appears in the
            // Espresso, Chocolate Heaven or Wiener Melange names.
            if (hasSugar) additives.add("Sugar");
            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasGrindedCoffee && hasCocoaPowderInSlotB) {
            baseName = "Wiener Melange";
            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else if (hasGrindedCoffee) {
            baseName = "Coffee";
            if (hasSugar) additives.add("Sugar");
            if (hasGrindedCoffeeInSlotB) additives.add("Coffee");
            if (hasMilk) additives.add("Milk");
            else if (hasMaple) additives.add("Maple Syrup");
            else if (hasIce) additives.add("Ice Cube");
            else if (hasHoney) additives.add("Honey");
        } else {
            baseName = "Coffee"; // Fallback
        }

        // Build final name
        if (additives.isEmpty()) {
            return baseName;
        } else if (additives.size() == 1) {
            return baseName + " with " + additives.get(0);
        } else {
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
     * Slot A must hold a base ingredient. Slots B and C may be empty or hold one of their accepted
     * items, and these are the same item sets that `canPlaceItem` allows.
     */
    private boolean hasRecipe() {
        ItemStack slotA = getItem(INPUT_SLOT_A);
        ItemStack slotB = getItem(INPUT_SLOT_B);
        ItemStack slotC = getItem(INPUT_SLOT_C);

        boolean hasValidBase = slotA.getItem() == ModItems.GRINDED_COFFEE ||
                slotA.getItem() == ModItems.GROUND_COFFEE ||
                slotA.getItem() == ModItems.COCOA_POWDER;

        if (!hasValidBase) return false;

        boolean hasValidSlotB = slotB.isEmpty() || slotB.getItem() == Items.SUGAR ||
                slotB.getItem() == ModItems.COCOA_POWDER ||
                slotB.getItem() == ModItems.GRINDED_COFFEE ||
                slotB.getItem() == ModItems.GROUND_COFFEE;

        boolean hasValidSlotC = slotC.isEmpty() || slotC.getItem() == Items.MILK_BUCKET ||
                slotC.getItem() == ModItems.MAPLE_SYRUP ||
                slotC.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem() ||
                slotC.getItem() == Items.HONEY_BOTTLE;

        return hasValidSlotB && hasValidSlotC;
    }

    /**
     * Counts non-empty input slots: three give 400 ticks, two give 300, and anything else gives
     * 200. `hasRecipe` requires slot A, so in practice the minimum is one.
     */
    private int calculateBrewTime() {
        int filledSlots = 0;
        if (!getItem(INPUT_SLOT_A).isEmpty()) filledSlots++;
        if (!getItem(INPUT_SLOT_B).isEmpty()) filledSlots++;
        if (!getItem(INPUT_SLOT_C).isEmpty()) filledSlots++;

        return switch (filledSlots) {
            case 3 -> 400;
            case 2 -> 300;
            default -> 200;
        };
    }

    /**
     * Controls which items insertion may place in each slot, and it must match `hasRecipe`. The
     * output slot refuses everything, so cups can only be taken out of it.
     */
    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        if (slot == OUTPUT_SLOT) {
            return false;
        }
        if (slot == INPUT_SLOT_A) {
            return stack.getItem() == ModItems.GRINDED_COFFEE ||
                    stack.getItem() == ModItems.GROUND_COFFEE ||
                    stack.getItem() == ModItems.COCOA_POWDER;
        }
        if (slot == INPUT_SLOT_B) {
            return stack.getItem() == Items.SUGAR ||
                    stack.getItem() == ModItems.COCOA_POWDER ||
                    stack.getItem() == ModItems.GRINDED_COFFEE ||
                    stack.getItem() == ModItems.GROUND_COFFEE;
        }
        if (slot == INPUT_SLOT_C) {
            return stack.getItem() == Items.MILK_BUCKET ||
                    stack.getItem() == ModItems.MAPLE_SYRUP ||
                    stack.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem() ||
                    stack.getItem() == Items.HONEY_BOTTLE;
        }
        if (slot == CUP_SLOT) {
            return stack.getItem() == ModItems.EMPTY_CUP;
        }
        return true;
    }
}
