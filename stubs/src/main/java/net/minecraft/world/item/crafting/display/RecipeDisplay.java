// Stand-in for the game: how a recipe is shown in the recipe book.
package net.minecraft.world.item.crafting.display;

public interface RecipeDisplay {
    SlotDisplay result();
}
