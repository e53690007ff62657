// Stand-in for the game: a recipe made in a crafting grid.
package net.minecraft.world.item.crafting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.NonNullList;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public interface CraftingRecipe extends Recipe<CraftingInput> {
    @Override
    default RecipeType<CraftingRecipe> getType() {
        return RecipeType.CRAFTING;
    }

    @Override
    RecipeSerializer<? extends CraftingRecipe> getSerializer();

    CraftingBookCategory category();

    @Override
    default RecipeBookCategory recipeBookCategory() {
        return switch (category()) {
            case BUILDING -> RecipeBookCategories.CRAFTING_BUILDING_BLOCKS;
            case REDSTONE -> RecipeBookCategories.CRAFTING_REDSTONE;
            case EQUIPMENT -> RecipeBookCategories.CRAFTING_EQUIPMENT;
            case MISC -> RecipeBookCategories.CRAFTING_MISC;
        };
    }

    /** What stays in the grid after crafting: each used item's crafting remainder (e.g. a bucket). */
    default NonNullList<ItemStack> getRemainingItems(CraftingInput input) {
        NonNullList<ItemStack> remaining = NonNullList.withSize(input.size(), ItemStack.EMPTY);
        for (int i = 0; i < remaining.size(); i++) {
            Item remainder = input.getItem(i).getItem().getCraftingRemainingItem();
            if (remainder != null) {
                remaining.set(i, new ItemStack(remainder));
            }
        }
        return remaining;
    }

    /** The recipe book data of a crafting recipe: its category and group. */
    record CraftingBookInfo(CraftingBookCategory category, String group) {
        /**
         * Names match in any case here, while the game's enum codec accepts only the exact
         * lowercase names.
         */
        private static final Codec<CraftingBookCategory> CATEGORY_CODEC = Codec.STRING.comapFlatMap(name -> {
            for (CraftingBookCategory c : CraftingBookCategory.values()) {
                if (c.name().equalsIgnoreCase(name)) {
                    return DataResult.success(c);
                }
            }
            return DataResult.error(() -> "Unknown crafting category: " + name);
        }, c -> c.name().toLowerCase(java.util.Locale.ROOT));
        public static final MapCodec<CraftingBookInfo> MAP_CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                CATEGORY_CODEC.optionalFieldOf("category", CraftingBookCategory.MISC).forGetter(CraftingBookInfo::category),
                Codec.STRING.optionalFieldOf("group", "").forGetter(CraftingBookInfo::group)
        ).apply(i, CraftingBookInfo::new));
        public static final StreamCodec<RegistryFriendlyByteBuf, CraftingBookInfo> STREAM_CODEC = StreamCodec.of(
                (buffer, info) -> {
                    // The game sends the category id and the group length as VarInts, but this
                    // stub writes four-byte ints, so its bytes differ from the game's.
                    buffer.writeInt(info.category().ordinal());
                    byte[] group = info.group().getBytes(java.nio.charset.StandardCharsets.UTF_8);
                    buffer.writeInt(group.length);
                    buffer.writeBytes(group);
                },
                buffer -> {
                    CraftingBookCategory category = CraftingBookCategory.values()[buffer.readInt()];
                    byte[] group = new byte[buffer.readInt()];
                    buffer.readBytes(group);
                    return new CraftingBookInfo(category, new String(group, java.nio.charset.StandardCharsets.UTF_8));
                });
    }
}
