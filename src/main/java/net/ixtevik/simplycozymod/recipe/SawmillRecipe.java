/*
 * A single-input, single-output recipe for the sawmill, built on SingleItemRecipe. Its map codec
 * and stream codec come from the parent's helpers, with this constructor as the factory. Both are
 * bundled into SERIALIZER, which ModRecipes registers, and getType points back to the registered
 * sawmill type.
 */
package net.ixtevik.simplycozymod.recipe;

import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeBookCategories;
import net.minecraft.world.item.crafting.RecipeBookCategory;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.item.crafting.SingleItemRecipe;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public class SawmillRecipe extends SingleItemRecipe {
    /**
     * The map codec reads recipe data files, and the stream codec carries recipes over the
     * network.
     */
    public static final MapCodec<SawmillRecipe> MAP_CODEC = simpleMapCodec(SawmillRecipe::new);
    public static final StreamCodec<RegistryFriendlyByteBuf, SawmillRecipe> STREAM_CODEC =
        simpleStreamCodec(SawmillRecipe::new);
    public static final RecipeSerializer<SawmillRecipe> SERIALIZER =
        new RecipeSerializer<>(MAP_CODEC, STREAM_CODEC);

    public SawmillRecipe(Recipe.CommonInfo commonInfo, Ingredient ingredient, ItemStackTemplate result) {
        super(commonInfo, ingredient, result);
    }

    @Override
    public RecipeType<SawmillRecipe> getType() {
        return ModRecipes.SAWMILL_TYPE;
    }

    @Override
    public RecipeSerializer<SawmillRecipe> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public String group() {
        // An empty group, so these recipes are not gathered under a shared group in the recipe
        // book.
        return "";
    }

    @Override
    public List<RecipeDisplay> display() {
        // No recipe displays are provided, so the recipe book gets no layout for these recipes.
        return List.of();
    }

    @Override
    public SlotDisplay resultDisplay() {
        // The result template is shown as a single item slot.
        return new SlotDisplay.ItemStackSlotDisplay(this.result());
    }

    @Override
    public RecipeBookCategory recipeBookCategory() {
        // Reuses the vanilla stonecutter recipe book category.
        return RecipeBookCategories.STONECUTTER;
    }
}
