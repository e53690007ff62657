// Stand-in for the game: a recipe, matched against an input and made into a result.
package net.minecraft.world.item.crafting;

import java.util.List;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.RecipeDisplay;
import net.minecraft.world.level.Level;

public interface Recipe<T extends RecipeInput> {
    /** Any recipe: its "type" names its serializer, whose codec reads the rest. */
    Codec<Recipe<?>> CODEC = Codec.STRING.<RecipeSerializer<?>>comapFlatMap(id -> {
        Identifier parsed = Identifier.tryParse(id);
        RecipeSerializer<?> serializer = parsed == null ? null : BuiltInRegistries.RECIPE_SERIALIZER.getValue(parsed);
        return serializer != null ? DataResult.success(serializer) : DataResult.error(() -> "Unknown recipe serializer: " + id);
    }, serializer -> String.valueOf(BuiltInRegistries.RECIPE_SERIALIZER.getKey(serializer)))
            .dispatch("type", Recipe::getSerializer, RecipeSerializer::codec);

    boolean matches(T input, Level level);

    ItemStack assemble(T input);

    RecipeSerializer<? extends Recipe<T>> getSerializer();

    RecipeType<? extends Recipe<T>> getType();

    RecipeBookCategory recipeBookCategory();

    default String group() {
        return "";
    }

    default boolean showNotification() {
        return true;
    }

    default List<RecipeDisplay> display() {
        return List.of();
    }

    /** What every recipe has in common (whether unlocking it shows a notification). */
    record CommonInfo(boolean showNotification) {
        public static final MapCodec<CommonInfo> MAP_CODEC = Codec.BOOL.optionalFieldOf("show_notification", true)
                .xmap(CommonInfo::new, CommonInfo::showNotification);
        public static final StreamCodec<RegistryFriendlyByteBuf, CommonInfo> STREAM_CODEC = StreamCodec.of(
                (buffer, info) -> buffer.writeBoolean(info.showNotification()), buffer -> new CommonInfo(buffer.readBoolean()));
    }
}
