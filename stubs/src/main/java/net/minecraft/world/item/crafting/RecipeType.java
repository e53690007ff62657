// Stand-in for the game: a kind of recipe (crafting, stonecutting, ...).
package net.minecraft.world.item.crafting;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public interface RecipeType<T extends Recipe<?>> {
    RecipeType<CraftingRecipe> CRAFTING = register("crafting");
    RecipeType<SingleItemRecipe> STONECUTTING = register("stonecutting");

    static <T extends Recipe<?>> RecipeType<T> register(String name) {
        String id = "minecraft:" + name;
        return Registry.register(BuiltInRegistries.RECIPE_TYPE, Identifier.fromNamespaceAndPath("minecraft", name), new RecipeType<T>() {
            @Override
            public String toString() {
                // The game's toString gives the bare name, without the namespace.
                return id;
            }
        });
    }
}
