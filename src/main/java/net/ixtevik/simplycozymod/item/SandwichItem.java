/*
 * A sandwich item that stores its ingredients on the stack as registry ids joined by semicolons in
 * custom data. fromIngredients writes that list, and getIngredients reads it back, skipping ids
 * that cannot be parsed or are not registered. The total helpers look up each ingredient in
 * SandwichIngredients and add up its values. Eating starts through the stack's Consumable
 * component. When it finishes, the server feeds the player the summed nutrition with a
 * nutrition-weighted saturation modifier.
 */
package net.ixtevik.simplycozymod.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;

public class SandwichItem extends Item {

    private static final String INGREDIENTS_KEY = "Ingredients";
    private static final String SEPARATOR = ";";

    public SandwichItem(Properties properties) {
        super(properties);
    }

    /**
     * Order and duplicates are kept, since each list entry adds one id. An empty list stores an
     * empty string.
     */
    public static ItemStack fromIngredients(List<Item> ingredients) {
        ItemStack stack = new ItemStack(ModItems.SANDWICH);

        StringBuilder builder = new StringBuilder();

        for (Item ingredient : ingredients) {
            Identifier id = BuiltInRegistries.ITEM.getKey(ingredient);

            // The separator goes only between ids, so the stored text never starts or ends with
            // ';'.
            if (!builder.isEmpty()) {
                builder.append(SEPARATOR);
            }
            builder.append(id);
        }

        CompoundTag nbt = new CompoundTag();
        nbt.putString(INGREDIENTS_KEY, builder.toString());

        stack.set(DataComponents.CUSTOM_DATA, CustomData.of(nbt));

        return stack;
    }

    public static List<Item> getIngredients(ItemStack stack) {
        List<Item> result = new ArrayList<>();

        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        // A stack without custom data counts as having no ingredients.
        if (customData == null) return result;

        CompoundTag nbt = customData.copyTag();

        String joined = nbt.getString(INGREDIENTS_KEY).orElse("");
        // Without this check, split would turn the empty string into one empty element to parse.
        if (joined.isEmpty()) return result;

        for (String idStr : joined.split(SEPARATOR)) {
            Identifier id = Identifier.tryParse(idStr);
            if (id == null) continue;

            // The item registry returns air for an unregistered id, so the air check drops ids
            // that no longer match an item.
            Item item = BuiltInRegistries.ITEM.getValue(id);
            if (item != null && item != Items.AIR) {
                result.add(item);
            }
        }

        return result;
    }

    public static int getTotalNutrition(ItemStack stack) {
        int total = 0;

        for (Item ingredient : getIngredients(stack)) {
            // Ingredients missing from SandwichIngredients add 0.
            total += SandwichIngredients.get(ingredient).nutrition();
        }

        return total;
    }

    public static float getTotalSaturation(ItemStack stack) {
        float total = 0f;

        for (Item ingredient : getIngredients(stack)) {
            total += SandwichIngredients.get(ingredient).saturation();
        }

        return total;
    }

    /**
     * Each ingredient's modifier is weighted by its nutrition. Bread (5, 0.6) plus sliced cheese
     * (2, 0.3) gives 5 × 0.6 + 2 × 0.3 = 3.6, and 3.6 / 7 ≈ 0.514. Zero nutrition returns 0 so
     * there is no division by zero.
     */
    private static float getSaturationModifier(ItemStack stack, int nutrition) {
        if (nutrition <= 0) return 0f;
        float weighted = 0f;
        for (Item ingredient : getIngredients(stack)) {
            var food = SandwichIngredients.get(ingredient);
            weighted += food.nutrition() * food.saturation();
        }
        return weighted / nutrition;
    }

    @Override
    public InteractionResult use(Level world, Player user, InteractionHand hand) {
        ItemStack stack = user.getItemInHand(hand);
        // If the stack has no consumable component, use passes and the sandwich is not eaten.
        Consumable consumable = stack.get(DataComponents.CONSUMABLE);

        if (consumable != null) {
            return consumable.startConsuming(user, stack, hand);
        }

        return InteractionResult.PASS;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        if (!world.isClientSide() && user instanceof Player player) {
            int nutrition = getTotalNutrition(stack);
            // The divisor is the same total nutrition, built from the same parsed list, so the
            // weights add up to one.
            float saturation = getSaturationModifier(stack, nutrition);

            // The summed nutrition and the nutrition-weighted saturation modifier decide what the
            // sandwich restores.
            player.getFoodData().eat(nutrition, saturation);
            // Shrinking happens only on the server, and the same stack is returned, so eating the
            // last sandwich leaves an empty hand.
            stack.shrink(1);
        }

        return stack;
    }
}
