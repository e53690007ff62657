package net.ixtevik.simplycozymod.screen.custom;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.recipe.ClientSawmillRecipes;
import net.ixtevik.simplycozymod.recipe.SawmillRecipe;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.SelectableRecipe;
import net.minecraft.world.item.crafting.SingleRecipeInput;
import net.minecraft.world.level.Level;

/**
 * A cutting menu like the stonecutter's: one input slot, one result slot and the 36 player slots.
 * The recipes that take the input are listed by the screen; picking one (a menu button click)
 * puts its result in the result slot, and taking the result uses one input.
 */
public class SawmillScreenHandler extends AbstractContainerMenu {
    public static final int INPUT_SLOT = 0;
    public static final int RESULT_SLOT = 1;
    private static final int INV_SLOT_START = 2;
    private static final int INV_SLOT_END = 29;
    private static final int USE_ROW_SLOT_END = 38;

    private final ContainerLevelAccess access;
    /** -1 while no recipe is picked. Synced so the screen highlights the server's choice. */
    private final DataSlot selectedRecipeIndex = DataSlot.standalone();
    private final Level level;
    private SelectableRecipe.SingleInputSet<SawmillRecipe> recipesForInput = SelectableRecipe.SingleInputSet.empty();
    private ItemStack input = ItemStack.EMPTY;
    private Runnable slotUpdateListener = () -> {};

    final Slot inputSlot;
    final Slot resultSlot;

    public final Container container = new SimpleContainer(1) {
        @Override
        public void setChanged() {
            super.setChanged();
            SawmillScreenHandler.this.slotsChanged(this);
            SawmillScreenHandler.this.slotUpdateListener.run();
        }
    };
    private final Container resultContainer = new SimpleContainer(1);

    public SawmillScreenHandler(int syncId, Inventory playerInventory) {
        this(syncId, playerInventory, ContainerLevelAccess.NULL);
    }

    public SawmillScreenHandler(int syncId, Inventory playerInventory, ContainerLevelAccess access) {
        super(ModScreenHandlers.SAWMILL_SCREEN_HANDLER, syncId);
        this.access = access;
        this.level = playerInventory.player.level();

        this.inputSlot = this.addSlot(new Slot(this.container, 0, 20, 33));
        this.resultSlot = this.addSlot(new Slot(this.resultContainer, 0, 143, 33) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                return false;
            }

            @Override
            public void onTake(Player player, ItemStack stack) {
                // Each result taken uses one input; the same recipe stays picked while input is
                // left.
                ItemStack used = SawmillScreenHandler.this.inputSlot.remove(1);
                if (!used.isEmpty()) {
                    SawmillScreenHandler.this.setupResultSlot(SawmillScreenHandler.this.selectedRecipeIndex.get());
                }
                super.onTake(player, stack);
            }
        });

        for (int i = 0; i < 3; ++i) {
            for (int l = 0; l < 9; ++l) {
                this.addSlot(new Slot(playerInventory, l + i * 9 + 9, 8 + l * 18, 84 + i * 18));
            }
        }
        for (int i = 0; i < 9; ++i) {
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 142));
        }

        this.selectedRecipeIndex.set(-1);
        this.addDataSlot(this.selectedRecipeIndex);
    }

    /**
     * Every loaded sawmill recipe as one selectable entry per recipe, ordered by recipe id so the
     * list is the same each time. This is also the set sent to clients.
     */
    public static SelectableRecipe.SingleInputSet<SawmillRecipe> loadedRecipes(MinecraftServer server) {
        List<RecipeHolder<SawmillRecipe>> holders = new ArrayList<>();
        for (RecipeHolder<?> holder : server.getRecipeManager().getRecipes()) {
            if (holder.value() instanceof SawmillRecipe) {
                @SuppressWarnings("unchecked")
                RecipeHolder<SawmillRecipe> sawmillHolder = (RecipeHolder<SawmillRecipe>) holder;
                holders.add(sawmillHolder);
            }
        }
        holders.sort(Comparator.comparing(holder -> holder.id().identifier().toString()));

        List<SelectableRecipe.SingleInputEntry<SawmillRecipe>> entries = new ArrayList<>();
        for (RecipeHolder<SawmillRecipe> holder : holders) {
            SawmillRecipe recipe = holder.value();
            entries.add(new SelectableRecipe.SingleInputEntry<>(recipe.input(),
                    new SelectableRecipe<>(recipe.resultDisplay(), Optional.of(holder))));
        }
        return new SelectableRecipe.SingleInputSet<>(entries);
    }

    /**
     * The server's loaded recipes, or on the client the set the server last sent, read when needed:
     * on first opening that set arrives after the menu is made.
     */
    private SelectableRecipe.SingleInputSet<SawmillRecipe> recipes() {
        return this.level.isClientSide() ? ClientSawmillRecipes.get() : loadedRecipes(this.level.getServer());
    }

    public int getSelectedRecipeIndex() {
        return this.selectedRecipeIndex.get();
    }

    public SelectableRecipe.SingleInputSet<SawmillRecipe> getVisibleRecipes() {
        return this.recipesForInput;
    }

    public int getNumberOfVisibleRecipes() {
        return this.recipesForInput.entries().size();
    }

    public boolean hasInputItem() {
        return this.inputSlot.hasItem() && !this.recipesForInput.isEmpty();
    }

    /** Lets the screen reset its scrolling when the input changes. */
    public void registerUpdateListener(Runnable listener) {
        this.slotUpdateListener = listener;
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(this.access, player, ModBlocks.SAWMILL);
    }

    /**
     * Button ids are indices into the recipes listed for the current input.
     */
    @Override
    public boolean clickMenuButton(Player player, int id) {
        if (this.isValidRecipeIndex(id)) {
            this.selectedRecipeIndex.set(id);
            this.setupResultSlot(id);
        }
        return true;
    }

    private boolean isValidRecipeIndex(int index) {
        return index >= 0 && index < this.recipesForInput.entries().size();
    }

    @Override
    public void slotsChanged(Container container) {
        // Only a different input item resets the pick; more of the same item keeps it.
        ItemStack stack = this.inputSlot.getItem();
        if (!stack.is(this.input.getItem())) {
            this.input = stack.copy();
            this.setupRecipeList(stack);
        }
    }

    private void setupRecipeList(ItemStack stack) {
        this.selectedRecipeIndex.set(-1);
        this.resultSlot.set(ItemStack.EMPTY);
        this.recipesForInput = stack.isEmpty()
                ? SelectableRecipe.SingleInputSet.empty()
                : this.recipes().selectByInput(stack);
    }

    /**
     * Only the server holds the recipes themselves (clients get displays only), so the result is
     * made there and reaches the client through the slot sync.
     */
    void setupResultSlot(int index) {
        Optional<RecipeHolder<SawmillRecipe>> recipe = this.isValidRecipeIndex(index) && !this.inputSlot.getItem().isEmpty()
                ? this.recipesForInput.entries().get(index).recipe().recipe()
                : Optional.empty();
        if (recipe.isPresent()) {
            this.resultSlot.set(recipe.get().value().assemble(new SingleRecipeInput(this.inputSlot.getItem())));
        } else {
            this.resultSlot.set(ItemStack.EMPTY);
        }
        this.broadcastChanges();
    }

    @Override
    public ItemStack quickMoveStack(Player player, int invSlot) {
        ItemStack newStack = ItemStack.EMPTY;
        Slot slot = this.slots.get(invSlot);
        if (slot != null && slot.hasItem()) {
            ItemStack originalStack = slot.getItem();
            newStack = originalStack.copy();
            if (invSlot == RESULT_SLOT) {
                if (!this.moveItemStackTo(originalStack, INV_SLOT_START, USE_ROW_SLOT_END, true)) {
                    return ItemStack.EMPTY;
                }
            } else if (invSlot == INPUT_SLOT) {
                if (!this.moveItemStackTo(originalStack, INV_SLOT_START, USE_ROW_SLOT_END, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.recipes().selectByInput(originalStack).isEmpty()) {
                if (!this.moveItemStackTo(originalStack, INPUT_SLOT, RESULT_SLOT, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (invSlot < INV_SLOT_END) {
                // Items without a sawmill recipe move between the main inventory and the hotbar.
                if (!this.moveItemStackTo(originalStack, INV_SLOT_END, USE_ROW_SLOT_END, false)) {
                    return ItemStack.EMPTY;
                }
            } else if (!this.moveItemStackTo(originalStack, INV_SLOT_START, INV_SLOT_END, false)) {
                return ItemStack.EMPTY;
            }

            if (originalStack.isEmpty()) {
                slot.setByPlayer(ItemStack.EMPTY);
            } else {
                slot.setChanged();
            }

            if (originalStack.getCount() == newStack.getCount()) {
                return ItemStack.EMPTY;
            }

            // For the result this uses one input per shift-click, as a normal take does.
            slot.onTake(player, originalStack);
            this.broadcastChanges();
        }
        return newStack;
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        // The result is only a preview; the input goes back to the player.
        this.resultContainer.removeItemNoUpdate(0);
        this.access.execute((world, pos) -> this.clearContainer(player, this.container));
    }
}
