// Stand-in for the game: the crafting table's menu: a 3x3 grid, the result the server's crafting recipes make of it, and the player's inventory.
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

public class CraftingMenu extends AbstractContainerMenu {
    /** Slot 0 is the result, 1 to 9 the grid (row by row), then the 36 player slots. */
    public static final int RESULT_SLOT = 0;
    private final SimpleContainer craftSlots = new SimpleContainer(9) {
        @Override
        public void setChanged() {
            slotsChanged(this);
        }
    };
    private final SimpleContainer resultSlots = new SimpleContainer(1);
    private final ContainerLevelAccess access;

    /** The client's copy (no level behind it; the result comes from the server). */
    public CraftingMenu(int containerId, Inventory inventory) {
        this(containerId, inventory, ContainerLevelAccess.NULL);
    }

    public CraftingMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
        super(MenuType.CRAFTING, containerId);
        this.access = access;
        addSlot(new ResultSlot(124, 35));
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 3; col++) {
                addSlot(new Slot(craftSlots, col + row * 3, 30 + col * 18, 17 + row * 18));
            }
        }
        addStandardInventorySlots(inventory, 8, 84);
    }

    private CraftingInput input() {
        return CraftingInput.of(3, 3, craftSlots.getItems());
    }

    private Optional<RecipeHolder<CraftingRecipe>> recipe(ServerLevel level) {
        return level.getServer().getRecipeManager().getRecipeFor(RecipeType.CRAFTING, input(), level);
    }

    /** On the server, the result follows the grid: the first crafting recipe that matches makes it. */
    @Override
    public void slotsChanged(Container container) {
        access.execute((level, pos) -> {
            if (level instanceof ServerLevel serverLevel) {
                resultSlots.setItem(0, recipe(serverLevel).map(r -> r.value().assemble(input())).orElse(ItemStack.EMPTY));
            }
        });
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        access.execute((level, pos) -> clearContainer(player, craftSlots));
    }

    @Override
    public boolean stillValid(Player player) {
        return stillValid(access, player, Blocks.CRAFTING_TABLE);
    }

    /** The result goes to the inventory, the grid to the inventory, the inventory to the grid. */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack stack = slot.getItem();
        ItemStack before = stack.copy();
        boolean moved = index < 10 ? moveItemStackTo(stack, 10, slots.size(), index == RESULT_SLOT) : moveItemStackTo(stack, 1, 10, false);
        if (!moved) return ItemStack.EMPTY;
        if (stack.isEmpty()) slot.setByPlayer(ItemStack.EMPTY);
        else slot.setChanged();
        slot.onTake(player, stack);
        return before;
    }

    /** Taking the result uses one of each grid item and leaves what the recipe leaves behind (e.g. a bottle). */
    private class ResultSlot extends Slot {
        ResultSlot(int x, int y) {
            super(resultSlots, 0, x, y);
        }

        @Override
        public boolean mayPlace(ItemStack stack) {
            return false;
        }

        @Override
        public void onTake(Player player, ItemStack stack) {
            access.execute((level, pos) -> {
                if (!(level instanceof ServerLevel serverLevel)) return;
                CraftingInput input = input();
                NonNullList<ItemStack> remaining = recipe(serverLevel).map(r -> r.value().getRemainingItems(input)).orElse(null);
                for (int i = 0; i < craftSlots.getContainerSize(); i++) {
                    craftSlots.removeItem(i, 1);
                    ItemStack left = remaining == null ? ItemStack.EMPTY : remaining.get(i);
                    if (left.isEmpty()) continue;
                    ItemStack current = craftSlots.getItem(i);
                    if (current.isEmpty()) {
                        craftSlots.setItem(i, left);
                    } else if (ItemStack.isSameItemSameComponents(current, left)) {
                        current.grow(left.getCount());
                        craftSlots.setItem(i, current);
                    } else if (!player.getInventory().add(left)) {
                        player.drop(left, false);
                    }
                }
            });
            super.onTake(player, stack);
        }
    }
}
