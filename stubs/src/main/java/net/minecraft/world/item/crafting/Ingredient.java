// Stand-in for the game: what a recipe slot accepts (one of a set of items).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import io.netty.buffer.ByteBuf;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    /** One item id, or a list of item ids. */
    public static final Codec<Ingredient> CODEC = new Codec<>() {
        @Override
        public <T> DataResult<Ingredient> parse(DynamicOps<T> ops, T input) {
            // The game also accepts item tags written with a leading #, but this stub reads only
            // item ids.
            DataResult<Item> single = ItemStackTemplate.ITEM_CODEC.parse(ops, input);
            if (single.isSuccess()) {
                return single.map(Ingredient::of);
            }
            return ItemStackTemplate.ITEM_CODEC.listOf().parse(ops, input).flatMap(items -> items.isEmpty()
                    ? DataResult.error(() -> "Empty ingredient")
                    : DataResult.success(new Ingredient(items)));
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Ingredient input) {
            return input.items.size() == 1
                    ? ItemStackTemplate.ITEM_CODEC.encodeStart(ops, input.items.get(0))
                    : ItemStackTemplate.ITEM_CODEC.listOf().encodeStart(ops, input.items);
        }
    };
    public static final StreamCodec<RegistryFriendlyByteBuf, Ingredient> CONTENTS_STREAM_CODEC = listCodec();

    private final List<Item> items;

    /**
     * The game throws when an ingredient is empty or holds air, but this stub accepts either.
     */
    private Ingredient(List<Item> items) {
        this.items = List.copyOf(items);
    }

    private static StreamCodec<RegistryFriendlyByteBuf, Ingredient> listCodec() {
        StreamCodec<ByteBuf, List<Item>> list = ByteBufCodecs.list(ItemStackTemplate.ITEM_STREAM_CODEC);
        return StreamCodec.of((buffer, ingredient) -> list.encode(buffer, ingredient.items), buffer -> new Ingredient(list.decode(buffer)));
    }

    public static Ingredient of(ItemLike... items) {
        List<Item> list = new ArrayList<>();
        Arrays.stream(items).forEach(i -> list.add(i.asItem()));
        return new Ingredient(list);
    }

    public static Ingredient of(List<Item> items) {
        return new Ingredient(items);
    }

    @Override
    public boolean test(ItemStack stack) {
        return !stack.isEmpty() && items.contains(stack.getItem());
    }

    public List<Item> items() {
        return items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Ingredient other && items.equals(other.items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "Ingredient" + items;
    }
}
