/*
 * Fixed lookup of how much nutrition and saturation each sandwich ingredient adds, plus the set of
 * items that count as bread. Items missing from the table are not valid ingredients, and looking
 * them up gives a zero entry.
 */
package net.ixtevik.simplycozymod.item;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class SandwichIngredients {

    public record Data(int nutrition, float saturation) {}

    public static final Set<Item> BREAD_TYPES = Set.of(
            Items.BREAD,
            ModItems.SLICE_OF_BREAD,
            ModItems.ROASTED_SLICE_OF_BREAD
    );

    /**
     * Key order does not affect lookups; containsKey and getOrDefault only match the item itself.
     */
    private static final Map<Item, Data> DATA = new LinkedHashMap<>();

    static {
        DATA.put(Items.BREAD, new Data(5, 0.6f));
        DATA.put(ModItems.SLICE_OF_BREAD, new Data(2, 0.3f));
        DATA.put(ModItems.ROASTED_SLICE_OF_BREAD, new Data(3, 0.4f));

        DATA.put(ModItems.SLICED_LETTUCE, new Data(1, 0.1f));
        DATA.put(ModItems.SLICED_ONIONS, new Data(1, 0.1f));
        DATA.put(ModItems.SLICED_CHEESE, new Data(2, 0.3f));
        DATA.put(ModItems.SLICED_TOMATOS, new Data(1, 0.2f));
        DATA.put(ModItems.SLICED_CARROTS, new Data(1, 0.1f));
        DATA.put(ModItems.COOKED_BACON, new Data(3, 0.5f));

        // Butter adds value as an ingredient but is not in BREAD_TYPES.
        DATA.put(ModItems.BUTTER, new Data(1, 0.4f));
    }

    public static boolean isValidIngredient(Item item) {
        return DATA.containsKey(item);
    }

    public static boolean isBreadType(Item item) {
        return BREAD_TYPES.contains(item);
    }

    public static Data get(Item item) {
        // An unknown item gets a new (0, 0) entry, so sums over an ingredient list just skip it.
        return DATA.getOrDefault(item, new Data(0, 0f));
    }
}
