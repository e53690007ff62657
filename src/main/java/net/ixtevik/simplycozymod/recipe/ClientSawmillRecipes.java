/*
 * Holds the client's current sawmill recipe set in a static field. The field starts empty until
 * set replaces it, and get returns whatever was stored last.
 */
package net.ixtevik.simplycozymod.recipe;

import net.minecraft.world.item.crafting.SelectableRecipe;

public final class ClientSawmillRecipes {
    private static SelectableRecipe.SingleInputSet<SawmillRecipe> current =
        SelectableRecipe.SingleInputSet.empty();

    private ClientSawmillRecipes() {
    }

    public static void set(SelectableRecipe.SingleInputSet<SawmillRecipe> recipes) {
        current = recipes;
    }

    public static SelectableRecipe.SingleInputSet<SawmillRecipe> get() {
        return current;
    }
}
