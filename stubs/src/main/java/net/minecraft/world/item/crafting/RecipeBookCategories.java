// Stand-in for the game: the recipe book tabs.
package net.minecraft.world.item.crafting;

public class RecipeBookCategories {
    /**
     * These are not registered here, unlike the game, where each is a registry entry.
     */
    public static final RecipeBookCategory CRAFTING_BUILDING_BLOCKS = new RecipeBookCategory("crafting_building_blocks");
    public static final RecipeBookCategory CRAFTING_REDSTONE = new RecipeBookCategory("crafting_redstone");
    public static final RecipeBookCategory CRAFTING_EQUIPMENT = new RecipeBookCategory("crafting_equipment");
    public static final RecipeBookCategory CRAFTING_MISC = new RecipeBookCategory("crafting_misc");
    public static final RecipeBookCategory STONECUTTER = new RecipeBookCategory("stonecutter");
}
