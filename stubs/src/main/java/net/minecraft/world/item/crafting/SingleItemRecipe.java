// Stand-in for the game: a recipe that turns one input item into a result (stonecutter style).
package net.minecraft.world.item.crafting;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.display.SlotDisplay;
import net.minecraft.world.level.Level;

public abstract class SingleItemRecipe implements Recipe<SingleRecipeInput> {
    @FunctionalInterface
    public interface Factory<T extends SingleItemRecipe> {
        T create(Recipe.CommonInfo commonInfo, Ingredient ingredient, ItemStackTemplate result);
    }

    private final Recipe.CommonInfo commonInfo;
    private final Ingredient input;
    private final ItemStackTemplate result;

    public SingleItemRecipe(Recipe.CommonInfo commonInfo, Ingredient input, ItemStackTemplate result) {
        this.commonInfo = commonInfo;
        this.input = input;
        this.result = result;
    }

    /** Reads {"ingredient": ..., "result": {"id": ..., "count": n}}. */
    public static <T extends SingleItemRecipe> MapCodec<T> simpleMapCodec(Factory<T> factory) {
        return RecordCodecBuilder.mapCodec(i -> i.group(
                Recipe.CommonInfo.MAP_CODEC.forGetter(r -> ((SingleItemRecipe) r).commonInfo),
                Ingredient.CODEC.fieldOf("ingredient").forGetter(r -> ((SingleItemRecipe) r).input),
                ItemStackTemplate.CODEC.fieldOf("result").forGetter(r -> ((SingleItemRecipe) r).result)
        ).apply(i, factory::create));
    }

    public static <T extends SingleItemRecipe> StreamCodec<RegistryFriendlyByteBuf, T> simpleStreamCodec(Factory<T> factory) {
        return StreamCodec.composite(
                Recipe.CommonInfo.STREAM_CODEC, r -> ((SingleItemRecipe) r).commonInfo,
                Ingredient.CONTENTS_STREAM_CODEC, r -> ((SingleItemRecipe) r).input,
                ItemStackTemplate.STREAM_CODEC, r -> ((SingleItemRecipe) r).result,
                factory::create);
    }

    public Ingredient input() {
        return input;
    }

    public ItemStackTemplate result() {
        return result;
    }

    @Override
    public boolean showNotification() {
        return commonInfo.showNotification();
    }

    @Override
    public boolean matches(SingleRecipeInput input, Level level) {
        return this.input.test(input.item());
    }

    @Override
    public ItemStack assemble(SingleRecipeInput input) {
        return result.create();
    }

    @Override
    public abstract RecipeSerializer<? extends SingleItemRecipe> getSerializer();

    @Override
    public abstract RecipeType<? extends SingleItemRecipe> getType();

    public SlotDisplay resultDisplay() {
        return new SlotDisplay.ItemStackSlotDisplay(result);
    }
}
