package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.HorizontalFacingEntityBlock;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

/**
 * Two input slots and one output slot, an input tank (water or milk, at most 6000 mB) and a
 * beverage output tank (at most 9000 mB). Only one recipe ferments at a time, and only on the
 * server.
 */
public class FermentationBarrelEntity extends BlockEntity implements MenuProvider, ImplementedInventory {

    public static final int INVENTORY_SIZE = 3;
    public static final int INPUT_SLOT_1 = 0;
    public static final int INPUT_SLOT_2 = 1;
    public static final int OUTPUT_SLOT = 2;

    // Shared fluid IDs, synced to the UI alongside levels.
    public static final int FLUID_NONE = 0;
    /**
     * These IDs are saved and synced as plain ints, so their values must stay stable.
     */
    public static final int FLUID_WATER = 1;
    public static final int FLUID_MILK = 2;
    // Fluids produced inside the barrel.
    public static final int FLUID_CIDER = 3;
    public static final int FLUID_WINE = 4;
    public static final int FLUID_GRAPE_JUICE = 5;

    // Yeast: 1500 mB of water + sugar + wheat -> 2 yeast.
    private static final int YEAST_WATER_COST = 1500;
    private static final int YEAST_FERMENT_TIME = 12000; // 10 minutes
    private static final int YEAST_RESULT_COUNT = 2;

    // Dairy: cream -> butter -> cheese.
    private static final int CREAM_MILK_COST = 3000;
    private static final int DAIRY_FERMENT_TIME = 6000; // 5 minutes each step

    // Rotten cheese: chance a fresh batch of cheese spoils.
    private static final float ROTTEN_CHEESE_CHANCE = 0.03f;

    // Beverages: water + ingredient + yeast -> a full 3000 mB of drink.
    private static final int BEVERAGE_WATER_COST = 3000;
    /**
     * Also the amount extractBottle drains per bottle, so one beverage craft yields exactly one
     * bottle.
     */
    private static final int BEVERAGE_RESULT = 3000;
    private static final int BEVERAGE_FERMENT_TIME = 2400; // 2 minutes

    // Beer: 1500 mB of water + hop + yeast -> one beer.
    private static final int BEER_WATER_COST = 1500;
    private static final int BEER_FERMENT_TIME = 2400; // 2 minutes

    /** Fermentation recipes with their durations in ticks. */
    private enum Recipe {
        /**
         * The ordinal is stored in activeRecipe and saved. Reordering these constants changes what
         * a saved value means, and a mismatch restarts progress.
         */
        YEAST(YEAST_FERMENT_TIME),
        CREAM(DAIRY_FERMENT_TIME),
        BUTTER(DAIRY_FERMENT_TIME),
        CHEESE(DAIRY_FERMENT_TIME),
        CIDER(BEVERAGE_FERMENT_TIME),
        WINE(BEVERAGE_FERMENT_TIME),
        GRAPE_JUICE(BEVERAGE_FERMENT_TIME),
        BEER(BEER_FERMENT_TIME);

        final int time;

        Recipe(int time) {
            this.time = time;
        }
    }

    private final NonNullList<ItemStack> inventory = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);

    private int progress = 0;
    /**
     * 400 only applies until the first active tick overwrites it with the recipe's time.
     */
    private int maxProgress = 400;
    /** Ordinal of the recipe currently being fermented, or -1 when idle. */
    private int activeRecipe = -1;

    // The single input fluid tank used by every recipe (water or milk).
    private int fluidLevel = 0;
    private int fluidType = FLUID_NONE;
    // The beverage output tank, holding one beverage type at a time.
    private int outputFluidLevel = 0;
    private int outputFluidType = FLUID_NONE;

    protected final ContainerData propertyDelegate = new ContainerData() {
        @Override
        public int get(int index) {
            // Indices 0 to 5 form the order the menu reads, and getCount must match that count.
            return switch (index) {
                case 0 -> progress;
                case 1 -> maxProgress;
                case 2 -> fluidLevel;
                case 3 -> fluidType;
                case 4 -> outputFluidLevel;
                case 5 -> outputFluidType;
                default -> 0;
            };
        }

        public void set(int index, int value) {
            switch (index) {
                case 0 -> progress = value;
                case 1 -> maxProgress = value;
                case 2 -> fluidLevel = value;
                case 3 -> fluidType = value;
                case 4 -> outputFluidLevel = value;
                case 5 -> outputFluidType = value;
                default -> {
                }
            }
        }

        public int getCount() {
            return 6;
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
     * All or nothing: a fill that would exceed 6000 is rejected rather than partly applied. For
     * example, 4500 + 3000 = 7500 is refused.
     */
    public boolean fill(int fluid, int amount) {
        if (fluid == FLUID_NONE || amount <= 0) {
            return false;
        }
        if (fluidType != FLUID_NONE && fluidType != fluid) {
            return false;
        }
        if (fluidLevel + amount > 6000) {
            return false;
        }
        fluidType = fluid;
        fluidLevel += amount;
        setChanged();
        return true;
    }

    /** What draining a bucket produced. */
    public enum DrainResult {
        NONE,
        DREGS,
        BUCKET
    }

    /** Draws a bucket's worth out: a full bucket when at least one bucket is stored, the dregs
     *  below one bucket, or {@link DrainResult#NONE} when already empty. */
    public DrainResult drainBucket() {
        if (fluidLevel <= 0) {
            return DrainResult.NONE;
        }
        DrainResult result;
        // 3000 mB is one bucket. 4500 gives a bucket and leaves 1500, and a later drain of 1500
        // gives DREGS and empties the tank.
        if (fluidLevel >= 3000) {
            fluidLevel -= 3000;
            result = DrainResult.BUCKET;
        } else {
            fluidLevel = 0;
            result = DrainResult.DREGS;
        }
        // An empty tank forgets its fluid type, so a different fluid can be filled next.
        if (fluidLevel == 0) {
            fluidType = FLUID_NONE;
        }
        setChanged();
        return result;
    }

    /* -------------------------------------------------------------------- */
    /*  Bottle outlet (beverages)                                            */
    /* -------------------------------------------------------------------- */

    public int getOutputFluidLevel() {
        return outputFluidLevel;
    }

    public int getOutputFluidType() {
        return outputFluidType;
    }

    /** Extracts one finished beverage item if a full bottle's worth of drink is ready, else null. */
    @Nullable
    public Item extractBottle() {
        // A partial bottle is never handed out. An unknown fluid type returns null without
        // draining anything.
        if (outputFluidLevel < BEVERAGE_RESULT) {
            return null;
        }
        Item drink = beverageItem(outputFluidType);
        if (drink == null) {
            return null;
        }
        // 9000 mB yields three bottles of 3000 mB each.
        outputFluidLevel -= BEVERAGE_RESULT;
        if (outputFluidLevel <= 0) {
            outputFluidLevel = 0;
            outputFluidType = FLUID_NONE;
        }
        setChanged();
        return drink;
    }

    @Nullable
    private static Item beverageItem(int fluid) {
        return switch (fluid) {
            case FLUID_CIDER -> ModItems.CIDER_BOTTLE;
            case FLUID_WINE -> ModItems.WINE;
            case FLUID_GRAPE_JUICE -> ModItems.GRAPE_JUICE;
            default -> null;
        };
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.simplycozymod.fermentation_barrel");
    }

    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new FermentationBarrelScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
        if (world.isClientSide()) return;

        boolean changed = false;
        Recipe recipe = activeRecipe();

        if (recipe == null) {
            // Nothing is ready, so any partial progress is dropped.
            if (progress != 0 || activeRecipe != -1) {
                progress = 0;
                activeRecipe = -1;
                changed = true;
            }
        } else {
            // Recipes are re-evaluated every tick. Switching to a different recipe, for example
            // after swapping ingredients, restarts progress at 0.
            if (recipe.ordinal() != activeRecipe) {
                activeRecipe = recipe.ordinal();
                progress = 0;
            }
            // Set every tick so the menu's progress bar follows the current recipe's duration.
            maxProgress = recipe.time;
            progress++;
            if (progress >= maxProgress) {
                craft(recipe);
                progress = 0;
            }
            // Every active tick marks the barrel changed, so progress is saved as it advances.
            changed = true;
        }

        if (changed) {
            setChanged(world, pos, state);
        }
    }

    /** Returns the recipe to ferment right now, or null if nothing is ready. Recipes are checked
     *  in a fixed priority order. */
    @Nullable
    private Recipe activeRecipe() {
        // When several recipes match, the first in this order wins. For example, with cream and
        // butter as inputs and an empty output, butter is made before cheese.
        if (hasYeastRecipe()) return Recipe.YEAST;
        if (hasCreamRecipe()) return Recipe.CREAM;
        if (hasButterRecipe()) return Recipe.BUTTER;
        if (hasCheeseRecipe()) return Recipe.CHEESE;
        if (hasBeverageRecipe(Items.APPLE, ModItems.YEAST, FLUID_CIDER)) return Recipe.CIDER;
        if (hasBeverageRecipe(Items.SWEET_BERRIES, ModItems.YEAST, FLUID_WINE)) return Recipe.WINE;
        if (hasBeverageRecipe(ModItems.GRAPE, ModItems.YEAST, FLUID_GRAPE_JUICE)) return Recipe.GRAPE_JUICE;
        if (hasBeerRecipe()) return Recipe.BEER;
        return null;
    }

    /**
     * Runs only after the matching check passed on this same tick, so ingredients and room are not
     * rechecked here.
     */
    private void craft(Recipe recipe) {
        switch (recipe) {
            case YEAST -> craftYeast();
            case CREAM -> craftCream();
            case BUTTER -> craftDairy(ModItems.CREAM, ModItems.BUTTER);
            case CHEESE -> craftCheese();
            case CIDER -> craftBeverage(Items.APPLE, ModItems.YEAST, FLUID_CIDER);
            case WINE -> craftBeverage(Items.SWEET_BERRIES, ModItems.YEAST, FLUID_WINE);
            case GRAPE_JUICE -> craftBeverage(ModItems.GRAPE, ModItems.YEAST, FLUID_GRAPE_JUICE);
            case BEER -> craftBeer();
        }
    }

    /* -------------------------------------------------------------------- */
    /*  Recipe checks                                                        */
    /* -------------------------------------------------------------------- */

    /** Checks that both yeast ingredients, water, and output space are available. */
    private boolean hasYeastRecipe() {
        // Needs at least 1500 mB of water specifically; milk never qualifies.
        if (fluidType != FLUID_WATER || fluidLevel < YEAST_WATER_COST) {
            return false;
        }
        ItemStack slot1 = getItem(INPUT_SLOT_1);
        ItemStack slot2 = getItem(INPUT_SLOT_2);
        boolean ingredientsPresent =
                (slot1.is(Items.SUGAR) && slot2.is(Items.WHEAT))
                        || (slot1.is(Items.WHEAT) && slot2.is(Items.SUGAR));
        if (!ingredientsPresent) {
            return false;
        }
        return outputAccepts(ModItems.YEAST, YEAST_RESULT_COUNT);
    }

    private boolean hasCreamRecipe() {
        if (fluidType != FLUID_MILK || fluidLevel < CREAM_MILK_COST) {
            return false;
        }
        // A bowl is required to hold the cream.
        if (!hasInput(Items.BOWL)) {
            return false;
        }
        return outputAccepts(ModItems.CREAM, 1);
    }

    private boolean hasButterRecipe() {
        // Butter and cheese use no fluid, and their input may sit in either slot.
        return hasInput(ModItems.CREAM) && outputAccepts(ModItems.BUTTER, 1);
    }

    private boolean hasCheeseRecipe() {
        return hasInput(ModItems.BUTTER) && outputAccepts(ModItems.CHEESE, 1);
    }

    /** Water + sugar + wheat -> yeast. Consumes one of each sugar/wheat and the water, adds yeast. */
    private void craftYeast() {
        removeItem(INPUT_SLOT_1, 1);
        removeItem(INPUT_SLOT_2, 1);
        fluidLevel -= YEAST_WATER_COST;
        // The check guaranteed enough water, so the level cannot drop below 0. This only clears
        // the type once the tank is exactly empty.
        if (fluidLevel <= 0) {
            fluidLevel = 0;
            fluidType = FLUID_NONE;
        }
        addOutput(ModItems.YEAST, YEAST_RESULT_COUNT);
    }

    /** Milk + bowl -> cream. Consumes the bowl and the milk. */
    private void craftCream() {
        removeOneInput(Items.BOWL);
        fluidLevel -= CREAM_MILK_COST;
        if (fluidLevel <= 0) {
            fluidLevel = 0;
            fluidType = FLUID_NONE;
        }
        addOutput(ModItems.CREAM, 1);
    }

    /** Turns one input into one result, e.g. cream -> butter. The input is consumed; no fluid is used. */
    private void craftDairy(Item input, Item result) {
        removeOneInput(input);
        addOutput(result, 1);
    }

    /** Butter -> cheese, with a small chance of a Rotten Cheese Slice instead. Only a batch into an
     *  empty output slot can turn rotten; stacking onto an existing output always adds cheese. */
    private void craftCheese() {
        removeOneInput(ModItems.BUTTER);
        ItemStack output = getItem(OUTPUT_SLOT);
        // The 3% spoil roll happens only into an empty output. A rotten slice left in the output
        // then blocks further cheese, because outputAccepts needs a matching item.
        if (output.isEmpty() && level != null && level.getRandom().nextFloat() < ROTTEN_CHEESE_CHANCE) {
            addOutput(ModItems.ROTTEN_CHEESE_SLICE, 1);
        } else {
            addOutput(ModItems.CHEESE, 1);
        }
    }

    /** Checks water + the two beverage ingredients, with output-tank room for the result. */
    private boolean hasBeverageRecipe(Item ingredientA, Item ingredientB, int resultFluid) {
        if (fluidType != FLUID_WATER || fluidLevel < BEVERAGE_WATER_COST) {
            return false;
        }
        // Both ingredients must be in the input slots.
        if (!hasInputs(ingredientA, ingredientB)) {
            return false;
        }
        // The single output tank must be empty or already holding this beverage, with room to add.
        if (outputFluidType != FLUID_NONE && outputFluidType != resultFluid) {
            return false;
        }
        // Caps the tank at three crafts: 6000 + 3000 = 9000 is allowed, but a full 9000 blocks
        // crafting.
        return outputFluidLevel + BEVERAGE_RESULT <= 9000;
    }

    /** Water + the two beverage ingredients -> the beverage, moved into the output tank.
     *  Consumes one of each ingredient and the water. */
    private void craftBeverage(Item ingredientA, Item ingredientB, int resultFluid) {
        removeOneInput(ingredientA);
        removeOneInput(ingredientB);
        fluidLevel -= BEVERAGE_WATER_COST;
        if (fluidLevel <= 0) {
            fluidLevel = 0;
            fluidType = FLUID_NONE;
        }
        // Beverages go to the output tank, not the output slot, and are taken out through
        // extractBottle.
        outputFluidType = resultFluid;
        outputFluidLevel += BEVERAGE_RESULT;
    }

    /** Checks water + one hop + one yeast, with room for one beer in the output slot. */
    private boolean hasBeerRecipe() {
        if (fluidType != FLUID_WATER || fluidLevel < BEER_WATER_COST) {
            return false;
        }
        if (!hasInputs(ModItems.YEAST, ModItems.HOP)) {
            return false;
        }
        return outputAccepts(ModItems.BEER, 1);
    }

    /** Water + a hop + yeast -> beer. Consumes one yeast, one hop and the water, and adds a beer. */
    private void craftBeer() {
        removeOneInput(ModItems.YEAST);
        removeOneInput(ModItems.HOP);
        fluidLevel -= BEER_WATER_COST;
        if (fluidLevel <= 0) {
            fluidLevel = 0;
            fluidType = FLUID_NONE;
        }
        addOutput(ModItems.BEER, 1);
    }

    /* -------------------------------------------------------------------- */
    /*  Inventory helpers                                                    */
    /* -------------------------------------------------------------------- */

    /** Both of the given items are present in the two input slots (in either order). */
    private boolean hasInputs(Item a, Item b) {
        ItemStack slot1 = getItem(INPUT_SLOT_1);
        ItemStack slot2 = getItem(INPUT_SLOT_2);
        return (slot1.is(a) && slot2.is(b)) || (slot1.is(b) && slot2.is(a));
    }

    /** Checks whether an item is present in either input slot. */
    private boolean hasInput(Item item) {
        return getItem(INPUT_SLOT_1).is(item) || getItem(INPUT_SLOT_2).is(item);
    }

    /** Removes one of the given item from an input slot. */
    private void removeOneInput(Item item) {
        // Slot 1 is preferred. If both slots hold the item, only slot 1 is drained, and nothing
        // happens if neither does.
        if (getItem(INPUT_SLOT_1).is(item)) {
            removeItem(INPUT_SLOT_1, 1);
        } else if (getItem(INPUT_SLOT_2).is(item)) {
            removeItem(INPUT_SLOT_2, 1);
        }
    }

    /** Checks whether the output slot can accept the given stack without overflowing it. */
    private boolean outputAccepts(Item item, int count) {
        ItemStack output = getItem(OUTPUT_SLOT);
        if (output.isEmpty()) {
            return true;
        }
        // The existing stack must be the same item and stay within its max size. For example, 63
        // of a 64-max stack cannot take 2 more yeast.
        return output.is(item) && output.getCount() + count <= output.getMaxStackSize();
    }

    private void addOutput(Item item, int count) {
        ItemStack output = getItem(OUTPUT_SLOT);
        if (output.isEmpty()) {
            setItem(OUTPUT_SLOT, new ItemStack(item, count));
        } else {
            // Grows the stored stack in place. Callers check outputAccepts first, so it cannot
            // overflow.
            output.grow(count);
        }
    }

    /* -------------------------------------------------------------------- */
    /*  Saving & client sync                                                 */
    /* -------------------------------------------------------------------- */

    @Override
    public void setChanged() {
        super.setChanged();
        if (level != null) {
            // Flag 3 also sends the update packet, so clients see inventory and tank changes.
            level.sendBlockUpdated(worldPosition, getBlockState(), getBlockState(), Block.UPDATE_ALL);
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
        ContainerHelper.saveAllItems(data, inventory);
        data.putInt("progress", progress);
        data.putInt("maxProgress", maxProgress);
        data.putInt("fluidLevel", fluidLevel);
        data.putInt("fluidType", fluidType);
        data.putInt("outputFluidLevel", outputFluidLevel);
        data.putInt("outputFluidType", outputFluidType);
        data.putInt("activeRecipe", activeRecipe);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        inventory.clear();
        // Cleared first so slots absent from the saved list load as empty. A missing activeRecipe
        // loads as -1, meaning idle.
        ContainerHelper.loadAllItems(data, inventory);
        progress = data.getIntOr("progress", 0);
        maxProgress = data.getIntOr("maxProgress", 400);
        fluidLevel = data.getIntOr("fluidLevel", 0);
        fluidType = data.getIntOr("fluidType", FLUID_NONE);
        outputFluidLevel = data.getIntOr("outputFluidLevel", 0);
        outputFluidType = data.getIntOr("outputFluidType", FLUID_NONE);
        activeRecipe = data.getIntOr("activeRecipe", -1);
    }

    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        HorizontalFacingEntityBlock.dropContentsOnRemoval(this, pos, state);
    }
}
