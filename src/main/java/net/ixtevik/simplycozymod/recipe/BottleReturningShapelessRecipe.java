package net.ixtevik.simplycozymod.recipe;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Set;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.CraftingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.ShapelessRecipe;

/**
 * A shapeless crafting recipe that hands back a glass bottle for every bottled ingredient used,
 * for example the bottle of maple syrup poured over waffles. Matching and the result are the plain
 * shapeless recipe's; the data file uses the same fields.
 */
public class BottleReturningShapelessRecipe extends ShapelessRecipe {
    public static final MapCodec<BottleReturningShapelessRecipe> MAP_CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Recipe.CommonInfo.MAP_CODEC.forGetter(recipe -> recipe.commonInfo),
                    CraftingRecipe.CraftingBookInfo.MAP_CODEC.forGetter(recipe -> recipe.bookInfo),
                    ItemStackTemplate.CODEC.fieldOf("result").forGetter(recipe -> recipe.result),
                    Ingredient.CODEC.listOf(1, 9).fieldOf("ingredients").forGetter(recipe -> recipe.ingredients)
            ).apply(instance, BottleReturningShapelessRecipe::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, BottleReturningShapelessRecipe> STREAM_CODEC = StreamCodec.composite(
            Recipe.CommonInfo.STREAM_CODEC, recipe -> recipe.commonInfo,
            CraftingRecipe.CraftingBookInfo.STREAM_CODEC, recipe -> recipe.bookInfo,
            ItemStackTemplate.STREAM_CODEC, recipe -> recipe.result,
            ByteBufCodecs.list(Ingredient.CONTENTS_STREAM_CODEC), recipe -> recipe.ingredients,
            BottleReturningShapelessRecipe::new);
    public static final RecipeSerializer<BottleReturningShapelessRecipe> SERIALIZER =
            new RecipeSerializer<>(MAP_CODEC, STREAM_CODEC);

    /**
     * Ingredients that come in a glass bottle. Honey bottles are left out: the game already hands
     * their bottle back.
     */
    private static final Set<Item> BOTTLED = Set.of(
            ModItems.MAPLE_SYRUP, ModItems.OLIVE_OIL, ModItems.GRAPE_JUICE, ModItems.APPLE_JUICE, ModItems.CIDER_BOTTLE);

    private final Recipe.CommonInfo commonInfo;
    private final CraftingRecipe.CraftingBookInfo bookInfo;
    private final ItemStackTemplate result;
    private final List<Ingredient> ingredients;

    public BottleReturningShapelessRecipe(Recipe.CommonInfo commonInfo, CraftingRecipe.CraftingBookInfo bookInfo,
                                          ItemStackTemplate result, List<Ingredient> ingredients) {
        super(commonInfo, bookInfo, result, ingredients);
        this.commonInfo = commonInfo;
        this.bookInfo = bookInfo;
        this.result = result;
        this.ingredients = ingredients;
    }

    /**
     * The usual leftovers, plus a glass bottle in the slot of each bottled ingredient that left
     * nothing behind.
     */
    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        NonNullList<ItemStack> remaining = super.getRemainingItems(input);
        for (int i = 0; i < remaining.size(); i++) {
            if (remaining.get(i).isEmpty() && BOTTLED.contains(input.getItem(i).getItem())) {
                remaining.set(i, new ItemStack(Items.GLASS_BOTTLE));
            }
        }
        return remaining;
    }

    @Override
    public RecipeSerializer<BottleReturningShapelessRecipe> getSerializer() {
        return SERIALIZER;
    }
}
