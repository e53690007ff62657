/*
 * Runs a five-slot brewing machine: three ingredient slots, a cup slot and an output slot. On the
 * server, `tick` first mirrors the output, cup and brewing flags into the block state. Then, while
 * an empty cup is present and the output slot is empty, it checks `hasRecipe`, sets the limit from
 * `calculateBrewTime` and advances progress by one. At the limit, `craftItem` takes one of each
 * ingredient and the cup and places a named cup of coffee whose stats are stored in its custom
 * data. Progress and the limit are saved with the items and are exposed to the menu through
 * `propertyDelegate`. `canPlaceItem` restricts what each slot accepts.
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
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.CustomModelData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class CoffeeMachineEntity extends BlockEntity implements MenuProvider, ImplementedInventory {

    /**
     * Indexed by the slot constants below: 0 to 2 hold ingredients, 3 holds the cup and 4 holds
     * the output.
     */
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(5, ItemStack.EMPTY);

    public CoffeeMachineEntity(BlockPos pos, BlockState state) {
        // A legacy block gets the legacy entity type, and any other state gets the standard type.
        super(state.is(ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK) ? ModBlockEntities.COFFEE_MACHINE_LEGACY_ENTITY : ModBlockEntities.COFFEE_MACHINE_ENTITY, pos, state);
        // Gives the menu live views of the fields: index 0 is progress and index 1 is maxProgress.
        // Reads and writes act directly on this entity, while other indices read 0 and ignore
        // writes.
        this.propertyDelegate = new ContainerData() {
            @Override
            public int get(int index) {
                return switch (index) {
                    case 0 -> progress;
                    case 1 -> maxProgress;
                    default -> 0;
                };
            }

            @Override
            public void set(int index, int value) {
                switch (index) {
                    case 0 -> progress = value;
                    case 1 -> maxProgress = value;
                    default -> {}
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
        // Chooses the translation key with the same block check as the constructor, so each
        // variant shows its own title.
        return Component.translatable(getBlockState().is(ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK) ? "block.simplycozymod.coffee_machine_legacy" : "block.simplycozymod.coffee_machine");
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, inventory);
        // Progress is stored so that a brew that is only partly done carries on after the world
        // reloads.
        data.putInt("progress", this.progress);
        data.putInt("maxProgress", this.maxProgress);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, inventory);
        this.progress = data.getIntOr("progress", 0);
        // The defaults match the field initializers. A missing key gives 0 progress and a 200-tick
        // limit, and the next brewing tick recalculates the limit anyway.
        this.maxProgress = data.getIntOr("maxProgress", 200);
    }

    // Slot Definitionen
    private static final int INPUT_SLOT_A = 0;  // Grinded Coffee / Gemahlener Kaffee / Cocoa / Milk Bucket
    private static final int INPUT_SLOT_B = 1;  // Sugar / Cocoa / Grinded Coffee / Gemahlener Kaffee
    private static final int INPUT_SLOT_C = 2;  // Milk / Maple Syrup / Ice Cube / Honey
    private static final int CUP_SLOT = 3;      // Empty Cup (erforderlich)
    private static final int OUTPUT_SLOT = 4;   // Crafted Result

    // Synchronisiert Server und Client
    protected final ContainerData propertyDelegate;
    /**
     * Ticks brewed so far; 0 means idle.
     */
    private int progress = 0;
    /**
     * Ticks needed to finish. It is recalculated on every brewing tick, so this starting value
     * only matters before the first tick and for the menu.
     */
    private int maxProgress = 200;


    @Nullable
    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new CoffeeMachineScreenHandler(syncId, playerInventory, this, this.propertyDelegate);
    }

    /**
     * Runs once per tick and is needed to advance any brew; the client returns at once, so only
     * the server changes state and inventory.
     */
    public void tick(Level world, BlockPos pos, BlockState state) {
        if (world.isClientSide()) {
            return;
        }

        // Prüft ob Output bereit ist
        ItemStack outputStack = this.getItem(OUTPUT_SLOT);
        ItemStack cupStack = this.getItem(CUP_SLOT);
        boolean hasOutput = !outputStack.isEmpty();
        boolean hasCupInSlot = !cupStack.isEmpty() && cupStack.getItem() == ModItems.EMPTY_CUP;
        // True only while progress is strictly between 0 and the limit, so an idle or finished
        // machine does not show as brewing.
        boolean isBrewingNow = this.progress > 0 && this.progress < this.maxProgress;

        // Synchronisiert alle BlockState properties
        BlockState newState = state;
        newState = newState.setValue(CoffeeMachineBlock.HAS_OUTPUT, hasOutput);
        newState = newState.setValue(CoffeeMachineBlock.HAS_CUP, hasCupInSlot);
        newState = newState.setValue(CoffeeMachineBlock.BREWING, isBrewingNow);
        
        // Update BlockState nur wenn sich etwas geändert hat
        if (newState != state) {
            // Block states are shared instances, so setting unchanged values returns the same
            // object and the identity check above spots any flag change. The block is only updated
            // and resent when a flag actually flips.
            world.setBlock(pos, newState, Block.UPDATE_ALL);
        }

        // Brewing Prozess
        if (hasCupInSlot && !hasOutput) {
            if (this.hasRecipe()) {
                // Berechnet Brew-Zeit basierend auf Inhalten
                this.maxProgress = this.calculateBrewTime();
                this.increaseCraftProgress();
                setChanged(world, pos, state);

                // With a single ingredient the limit is 200, so progress reaches 200 on the 200th
                // brewing tick and the drink is crafted then.
                if (this.hasCraftingFinished()) {
                    this.craftItem();
                    this.resetProgress();
                }
            } else {
                // An invalid ingredient mix drops progress back to 0, so a brew never resumes from
                // partial progress once the mix breaks.
                this.resetProgress();
            }
        } else {
            // Missing cup or a full output slot also clears progress. The machine is marked
            // changed so the reset is saved.
            this.resetProgress();
            setChanged(world, pos, state);
        }
    }

    private void resetProgress() {
        this.progress = 0;
    }

    /**
     * Adds up the speed, nutrition and saturation values of the item in each slot, builds a name,
     * consumes the inputs and places the result. Example: ground coffee in A, sugar in B and milk
     * in C give speed 10+0+5=15, nutrition 4+0+2=6 and saturation 0.6+0.1+0.3=1.0, named "Coffee
     * with Sugar and Milk".
     */
    private void craftItem() {
        // Statistiken initialisieren
        int speedLevel = 0;
        int nutrition = 0;
        float saturation = 0f;

        ItemStack slotA = this.getItem(INPUT_SLOT_A);
        ItemStack slotB = this.getItem(INPUT_SLOT_B);
        ItemStack slotC = this.getItem(INPUT_SLOT_C);

        // Hilfsvariablen für Rezeptlogik
        boolean hasGrindedCoffee = slotA.getItem() == ModItems.GRINDED_COFFEE || slotA.getItem() == ModItems.GROUND_COFFEE;
        boolean hasCocoaPowderInSlotA = slotA.getItem() == ModItems.COCOA_POWDER;
        boolean hasMilkInSlotA = slotA.getItem() == Items.MILK_BUCKET;

        boolean hasCocoaPowderInSlotB = slotB.getItem() == ModItems.COCOA_POWDER;
        boolean hasGrindedCoffeeInSlotB = slotB.getItem() == ModItems.GRINDED_COFFEE || slotB.getItem() == ModItems.GROUND_COFFEE;
        boolean hasSugar = slotB.getItem() == Items.SUGAR;

        boolean hasMilk = slotC.getItem() == Items.MILK_BUCKET;
        boolean hasMaple = slotC.getItem() == ModItems.MAPLE_SYRUP;
        boolean hasIce = slotC.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem();
        boolean hasHoney = slotC.getItem() == Items.HONEY_BOTTLE;

        // Slot A Bonuses
        if (hasGrindedCoffee) {
            speedLevel +=  10;
            nutrition += 4;
            saturation += 0.6f;
        } else if (hasCocoaPowderInSlotA) {
            speedLevel += 4;
            nutrition += 3;
            saturation += 0.4f;
        } else if (hasMilkInSlotA) {
            speedLevel += 2;
            nutrition += 4;
            saturation += 0.6f;
        }

        // Slot B
        if(hasSugar){
            saturation += 0.1f;
        }
        else if (hasCocoaPowderInSlotB) {
            speedLevel += 5;
            nutrition += 6;
            saturation += 1.0f;
        } else if (hasGrindedCoffeeInSlotB) {
            speedLevel += 6;
            nutrition += 2;
            saturation += 0.3f;
        }

        // Slot C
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

        // Erstelle Coffee Name basierend auf Kombination
        String customName = generateCoffeeName(hasGrindedCoffee, hasCocoaPowderInSlotA, hasMilkInSlotA,
                                              hasCocoaPowderInSlotB, hasGrindedCoffeeInSlotB, hasSugar,
                                              hasMilk, hasMaple, hasIce, hasHoney);

        // Verbraucht Zutaten
        if (!slotA.isEmpty()) this.removeItem(INPUT_SLOT_A, 1);
        if (!slotB.isEmpty()) this.removeItem(INPUT_SLOT_B, 1);
        if (!slotC.isEmpty()) this.removeItem(INPUT_SLOT_C, 1);
        this.removeItem(CUP_SLOT, 1);

        ItemStack result = new ItemStack(ModBlocks.A_CUP_OF_COFFEE_BLOCK.asItem());

        // Setzt CUSTOM_NAME
        result.set(DataComponents.CUSTOM_NAME, Component.literal(customName).withStyle(style -> style.withItalic(false)));

        // Setzt CUSTOM_MODEL_DATA für Cocoa/Milk Variante
        if (hasCocoaPowderInSlotA) {
            result.set(DataComponents.CUSTOM_MODEL_DATA,
                    new CustomModelData(List.of(), List.of(true), List.of(), List.of()));
        } else if (hasMilkInSlotA) {
            result.set(DataComponents.CUSTOM_MODEL_DATA,
                    new CustomModelData(List.of(), List.of(false, true), List.of(), List.of()));
        }

        // Speichert alle Stats in den Custom Data
        CompoundTag blockEntityTag = new CompoundTag();
        blockEntityTag.putString("id", "simplycozymod:a_cup_of_coffee_be");
        blockEntityTag.putInt("SpeedLevel", speedLevel);
        blockEntityTag.putInt("Nutrition", nutrition);
        blockEntityTag.putFloat("Saturation", saturation);
        blockEntityTag.putString("CustomName", customName);
        result.set(DataComponents.CUSTOM_DATA, CustomData.of(blockEntityTag));

        // Overwrites the output slot, which `tick` has already checked is empty, so no drink is
        // lost.
        this.setItem(OUTPUT_SLOT, result);
    }

    /**
     * The first matching base branch sets the name, and the additives follow in order. Slot B
     * holds one item and slot C holds one, so the list never holds more than two entries and the
     * join below loses nothing. Example: coffee in A, coffee in B and honey in C give "Espresso
     * with Honey".
     */
    private String generateCoffeeName(boolean hasGrindedCoffee, boolean hasCocoaPowderInSlotA, boolean hasMilkInSlotA,
                                      boolean hasCocoaPowderInSlotB, boolean hasGrindedCoffeeInSlotB, boolean hasSugar,
                                      boolean hasMilk, boolean hasMaple, boolean hasIce, boolean hasHoney) {
        // Basis Coffee Komponenten aufbauen
        List<String> additives = new ArrayList<>();
        String baseName;

        // Rezepte Namen
        if (hasGrindedCoffee && hasGrindedCoffeeInSlotB) {
            baseName = "Espresso";
            if (hasMilk) {
                additives.add("Milk");
            } else if (hasMaple) {
                additives.add("Maple Syrup");
            } else if (hasIce) {
                additives.add("Ice Cube");
            } else if (hasHoney) {
                additives.add("Honey");
            }
        }
        else if (hasCocoaPowderInSlotA && hasCocoaPowderInSlotB) {
            baseName = "Chocolate Heaven";
            if (hasMilk) {
                additives.add("Milk");
            } else if (hasMaple) {
                additives.add("Maple Syrup");
            } else if (hasIce) {
                additives.add("Ice Cube");
            } else if (hasHoney) {
                additives.add("Honey");
            }
        }
        else if (hasCocoaPowderInSlotA && !hasCocoaPowderInSlotB) {
            baseName = "Chocolate Milk";
            if (hasSugar) {
                additives.add("Sugar");
            }
            if (hasMilk) {
                additives.add("Milk");
            } else if (hasMaple) {
                additives.add("Maple Syrup");
            } else if (hasIce) {
                additives.add("Ice Cube");
            } else if (hasHoney) {
                additives.add("Honey");
            }
        }
        else if (hasGrindedCoffee && hasCocoaPowderInSlotB) {
            baseName = "Wiener Melange";
            if (hasMilk) {
                additives.add("Milk");
            } else if (hasMaple) {
                additives.add("Maple Syrup");
            } else if (hasIce) {
                additives.add("Ice Cube");
            } else if (hasHoney) {
                additives.add("Honey");
            }
        }
        // Coffee als Basis, ohne Espresso- oder Melange-Kombination
        else if (hasGrindedCoffee) {
            baseName = "Coffee";
            if (hasSugar) {
                additives.add("Sugar");
            }
            if (hasGrindedCoffeeInSlotB) {
                additives.add("Coffee");
            }
            if (hasMilk) {
                additives.add("Milk");
            } else if (hasMaple) {
                additives.add("Maple Syrup");
            } else if (hasIce) {
                additives.add("Ice Cube");
            } else if (hasHoney) {
                additives.add("Honey");
            }
        }
        else if (hasMilkInSlotA) {
            baseName = "Hot Milk";
            if (hasSugar) {
                additives.add("Sugar");
            }
            if (hasCocoaPowderInSlotB) {
                additives.add("Cocoa Powder");
            }
            if (hasGrindedCoffeeInSlotB) {
                additives.add("Coffee");
            }
            if (hasMaple) {
                additives.add("Maple Syrup");
            } else if (hasIce) {
                additives.add("Ice Cube");
            } else if (hasHoney) {
                additives.add("Honey");
            }
        }
        // Fallback
        else {
            baseName = "Coffee";
        }

        // Baut finale Namen zusammen
        if (additives.isEmpty()) {
            return baseName;
        } else if (additives.size() == 1) {
            return baseName + " with " + additives.get(0);
        } else {
            return baseName + " with " + additives.get(0) + " and " + additives.get(1);
        }
    }


    /**
     * Uses >= rather than == so that progress already past a lowered limit still finishes.
     */
    private boolean hasCraftingFinished() {
        return this.progress >= this.maxProgress;
    }

    private void increaseCraftProgress() {
        this.progress++;
    }

    /**
     * A base in slot A is required, while slots B and C may be empty. The accepted items match
     * those in `canPlaceItem`.
     */
    private boolean hasRecipe() {
        ItemStack slotA = this.getItem(INPUT_SLOT_A);
        ItemStack slotB = this.getItem(INPUT_SLOT_B);
        ItemStack slotC = this.getItem(INPUT_SLOT_C);
        
        // Prüft ob Basis vorhanden ist
        boolean hasValidBase = slotA.getItem() == ModItems.GRINDED_COFFEE || 
                              slotA.getItem() == ModItems.GROUND_COFFEE ||
                              slotA.getItem() == ModItems.COCOA_POWDER ||
                              slotA.getItem() == Items.MILK_BUCKET;
                              
        if (!hasValidBase) return false;
        
        // Prüft ob Slot B und C leer sind oder gültige Zutaten enthalten
        boolean hasValidSlotB = slotB.isEmpty() || 
                               slotB.getItem() == Items.SUGAR ||
                               slotB.getItem() == ModItems.COCOA_POWDER ||
                               slotB.getItem() == ModItems.GRINDED_COFFEE ||
                               slotB.getItem() == ModItems.GROUND_COFFEE;
                               
        boolean hasValidSlotC = slotC.isEmpty() || 
                               slotC.getItem() == Items.MILK_BUCKET ||
                               slotC.getItem() == ModItems.MAPLE_SYRUP ||
                               slotC.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem() ||
                               slotC.getItem() == Items.HONEY_BOTTLE;
        
        return hasValidSlotB && hasValidSlotC;
    }
    
    /**
     * Brew time grows with each filled ingredient slot: 1 slot takes 200 ticks, 2 take 300 and 3
     * take 400. Zero filled slots cannot reach this point during brewing, because `hasRecipe`
     * needs slot A filled.
     */
    private int calculateBrewTime() {
        int filledSlots = 0;
        if (!this.getItem(INPUT_SLOT_A).isEmpty()) filledSlots++;
        if (!this.getItem(INPUT_SLOT_B).isEmpty()) filledSlots++;
        if (!this.getItem(INPUT_SLOT_C).isEmpty()) filledSlots++;
        
        // Eingestellte Zeiten
        return switch (filledSlots) {
            case 1 -> 200;  // 1 Slot = 200 Tick
            case 2 -> 300;  // 2 Slots = 300 Tick
            case 3 -> 400;  // 3 Slots = 400 Tick
            default -> 200;
        };
    }

    /**
     * Decides which stack each slot accepts. The output slot refuses all stacks, so only
     * `craftItem` fills it.
     */
    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // Output-Slot blockiert direktes Einlegen
        if (slot == OUTPUT_SLOT) {
            return false;
        }
        
        // Slot A (Base) - Grinded Coffee / Ground Coffee / Cocoa / Milk Bucket
        if (slot == INPUT_SLOT_A) {
            return stack.getItem() == ModItems.GRINDED_COFFEE || 
                   stack.getItem() == ModItems.GROUND_COFFEE ||
                   stack.getItem() == ModItems.COCOA_POWDER ||
                   stack.getItem() == Items.MILK_BUCKET;
        }
        
        // Slot B (Additive) - Sugar / Cocoa / Grinded Coffee / Ground Coffee
        if (slot == INPUT_SLOT_B) {
            return stack.getItem() == Items.SUGAR ||
                   stack.getItem() == ModItems.COCOA_POWDER ||
                   stack.getItem() == ModItems.GRINDED_COFFEE ||
                   stack.getItem() == ModItems.GROUND_COFFEE;
        }
        
        // Slot C (Final) - Milk / Maple Syrup / Ice Cube / Honey
        if (slot == INPUT_SLOT_C) {
            return stack.getItem() == Items.MILK_BUCKET ||
                   stack.getItem() == ModItems.MAPLE_SYRUP ||
                   stack.getItem() == ModBlocks.ICE_CUBE_BLOCK.asItem() ||
                   stack.getItem() == Items.HONEY_BOTTLE;
        }
        
        // Cup slot - Nur leere Tassen
        if (slot == CUP_SLOT) {
            return stack.getItem() == ModItems.EMPTY_CUP;
        }
        
        // Any index outside the five slots is accepted.
        return true;
    }

    /** Drops what it holds before the world removes it. */
    @Override
    public void preRemoveSideEffects(BlockPos pos, BlockState state) {
        // Scatters all five stacks at the block's position, including a drink waiting in the
        // output slot. Brew progress is not kept.
        Containers.dropContents(level, pos, this);
    }
}
