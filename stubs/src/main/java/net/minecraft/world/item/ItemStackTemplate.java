// Stand-in for the game: a description of a stack to create (item and count), as recipe results are written.
package net.minecraft.world.item;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

public record ItemStackTemplate(Item item, int count) {
    /** An item by its id ("namespace:path"); unknown ids fail. */
    public static final Codec<Item> ITEM_CODEC = Codec.STRING.comapFlatMap(ItemStackTemplate::readItem,
            item -> String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
    public static final Codec<ItemStackTemplate> CODEC = RecordCodecBuilder.create(i -> i.group(
            ITEM_CODEC.fieldOf("id").forGetter(ItemStackTemplate::item),
            Codec.INT.optionalFieldOf("count", 1).forGetter(ItemStackTemplate::count)
    ).apply(i, ItemStackTemplate::new));
    public static final StreamCodec<ByteBuf, Item> ITEM_STREAM_CODEC = ByteBufCodecs.STRING_UTF8.map(
            id -> BuiltInRegistries.ITEM.getValue(Identifier.parse(id)),
            item -> String.valueOf(BuiltInRegistries.ITEM.getKey(item)));
    public static final StreamCodec<RegistryFriendlyByteBuf, ItemStackTemplate> STREAM_CODEC = StreamCodec.composite(
            ITEM_STREAM_CODEC, ItemStackTemplate::item,
            ByteBufCodecs.VAR_INT, ItemStackTemplate::count,
            ItemStackTemplate::new);

    public ItemStackTemplate(Item item) {
        this(item, 1);
    }

    static DataResult<Item> readItem(String id) {
        Identifier parsed = Identifier.tryParse(id);
        Item item = parsed == null ? null : BuiltInRegistries.ITEM.getValue(parsed);
        if (item == null || item == Items.AIR) {
            return DataResult.error(() -> "Unknown item: " + id);
        }
        return DataResult.success(item);
    }

    public ItemStack create() {
        return new ItemStack(item, count);
    }
}
