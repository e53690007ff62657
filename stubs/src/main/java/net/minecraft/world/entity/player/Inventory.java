// Stand-in for the game: a player's inventory (36 main slots, 4 armour slots, 1 off-hand slot).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.util.Prediction;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;
    public static final int SELECTION_SIZE = 9;
    public static final int SLOT_OFFHAND = 40;
    public static final int NOT_FOUND_INDEX = -1;

    public final Player player;
    private final NonNullList<ItemStack> items = NonNullList.withSize(41, ItemStack.EMPTY);
    private int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public int getSelectedSlot() {
        return selected;
    }

    public void setSelectedSlot(int slot) {
        if (slot >= 0 && slot < SELECTION_SIZE) {
            selected = slot;
        }
    }

    public ItemStack getSelectedItem() {
        return items.get(selected);
    }

    public void setSelectedItem(ItemStack stack) {
        items.set(selected, stack);
    }

    public NonNullList<ItemStack> getNonEquipmentItems() {
        NonNullList<ItemStack> main = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
        for (int i = 0; i < INVENTORY_SIZE; i++) {
            main.set(i, items.get(i));
        }
        return main;
    }

    public int getFreeSlot() {
        for (int i = 0; i < INVENTORY_SIZE; i++) {
            if (items.get(i).isEmpty()) {
                return i;
            }
        }
        return NOT_FOUND_INDEX;
    }

    public int findSlotMatchingItem(ItemStack stack) {
        for (int i = 0; i < INVENTORY_SIZE; i++) {
            if (!items.get(i).isEmpty() && ItemStack.isSameItemSameComponents(stack, items.get(i))) {
                return i;
            }
        }
        return NOT_FOUND_INDEX;
    }

    /** Adds as much of the stack as fits (merging first, then into free slots); true when all of it went in. */
    public boolean add(ItemStack stack) {
        return add(-1, stack);
    }

    public boolean add(int slot, ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        // For undamaged items, the game also merges into a matching stack at the given slot.
        if (slot >= 0) {
            if (items.get(slot).isEmpty()) {
                items.set(slot, stack.copyAndClear());
                return true;
            }
            return false;
        }
        // The game tries to merge into the selected hotbar slot and the off-hand slot before the
        // other slots; this scans slots 0 to 35 only.
        for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
            for (int i = 0; i < INVENTORY_SIZE && !stack.isEmpty(); i++) {
                int index = i;
                ItemStack current = items.get(index);
                if (pass == 0 && !current.isEmpty() && ItemStack.isSameItemSameComponents(current, stack)) {
                    int room = Math.min(current.getMaxStackSize(), getMaxStackSize()) - current.getCount();
                    if (room > 0) {
                        int moved = Math.min(room, stack.getCount());
                        current.grow(moved);
                        stack.shrink(moved);
                    }
                } else if (pass == 1 && current.isEmpty()) {
                    int moved = Math.min(stack.getCount(), stack.getMaxStackSize());
                    items.set(index, stack.split(moved));
                }
            }
        }
        // In the game, true comes back once any part fits, and a creative player's leftover is
        // voided; here only a full fit gives true.
        return stack.isEmpty();
    }

    public void placeItemBackInInventory(ItemStack stack) {
        placeItemBackInInventory(stack, true);
    }

    public void placeItemBackInInventory(ItemStack stack, boolean sendPacket) {
        // sendPacket is ignored; the game uses it to resend changed slots to a server player.
        if (!add(stack) && !stack.isEmpty()) {
            player.drop(stack, false);
        }
    }

    public void placeItemBackInInventory(ItemStack stack, Prediction prediction) {
        placeItemBackInInventory(stack, true);
    }

    public boolean contains(ItemStack stack) {
        for (ItemStack item : items) {
            if (!item.isEmpty() && ItemStack.isSameItemSameComponents(item, stack)) {
                return true;
            }
        }
        return false;
    }

    public int countItem(Item item) {
        int count = 0;
        for (ItemStack stack : items) {
            if (stack.is(item)) {
                count += stack.getCount();
            }
        }
        return count;
    }

    @Override
    public int getContainerSize() {
        return items.size();
    }

    @Override
    public boolean isEmpty() {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public ItemStack getItem(int slot) {
        return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.EMPTY;
    }

    @Override
    public ItemStack removeItem(int slot, int amount) {
        return ContainerHelper.removeItem(items, slot, amount);
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return ContainerHelper.takeItem(items, slot);
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        items.set(slot, stack);
    }

    /**
     * The game counts changes here.
     */
    @Override
    public void setChanged() {
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void clearContent() {
        for (int i = 0; i < items.size(); i++) {
            items.set(i, ItemStack.EMPTY);
        }
    }
}
