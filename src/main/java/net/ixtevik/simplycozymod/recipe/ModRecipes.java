/*
 * Registers the sawmill recipe type, its serializer and the bottle-returning shapeless serializer
 * in the built-in registries when the class is first initialized.
 */
package net.ixtevik.simplycozymod.recipe;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;

public class ModRecipes {
    /**
     * The type and the serializer share the id "simplycozymod:sawmill", but they live in separate
     * registries and so do not clash.
     */
    public static final RecipeType<SawmillRecipe> SAWMILL_TYPE = Registry.register(
            BuiltInRegistries.RECIPE_TYPE,
            Identifier.fromNamespaceAndPath("simplycozymod", "sawmill"),
            new RecipeType<SawmillRecipe>() {
                @Override
                public String toString() {
                    // Gives the anonymous type a readable name in logs instead of the default
                    // object string.
                    return "simplycozymod:sawmill";
                }
            }
    );

    public static final RecipeSerializer<SawmillRecipe> SAWMILL_SERIALIZER = Registry.register(
            BuiltInRegistries.RECIPE_SERIALIZER,
            Identifier.fromNamespaceAndPath("simplycozymod", "sawmill"),
            SawmillRecipe.SERIALIZER
    );

    public static final RecipeSerializer<BottleReturningShapelessRecipe> BOTTLE_RETURNING_SHAPELESS_SERIALIZER = Registry.register(
            BuiltInRegistries.RECIPE_SERIALIZER,
            Identifier.fromNamespaceAndPath("simplycozymod", "crafting_shapeless_bottle_return"),
            BottleReturningShapelessRecipe.SERIALIZER
    );

    /**
     * Only logs a line. Calling it still forces class initialization, which runs the static
     * registrations above.
     */
    public static void register() {
        Simplycozymod.LOGGER.info("Registering Recipes for simplycozymod");
    }
}
