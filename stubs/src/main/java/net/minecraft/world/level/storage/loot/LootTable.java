// Stand-in for the game: a loot table (loaded from data): pools of item entries, each pool rolled when its conditions hold.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public final class LootTable {
    private record Pool(int rolls, List<Item> entries, List<Predicate<BlockState>> conditions) {
    }

    private final List<Pool> pools;

    private LootTable(List<Pool> pools) {
        this.pools = pools;
    }

    /** What breaking a block in this state drops: each pool whose conditions hold gives one entry per roll. */
    public List<ItemStack> getRandomItems(BlockState state, RandomSource random) {
        // Takes the block state and random source directly, where the game's loot tables take loot
        // parameters built for the context.
        List<ItemStack> drops = new ArrayList<>();
        for (Pool pool : pools) {
            if (pool.entries().isEmpty() || !pool.conditions().stream().allMatch(c -> c.test(state))) continue;
            for (int i = 0; i < pool.rolls(); i++) {
                // Entries are picked with equal chance and each drop is a single item, while the
                // game weighs entries by their "weight" field and applies item functions such as
                // set_count.
                drops.add(new ItemStack(pool.entries().get(random.nextInt(pool.entries().size()))));
            }
        }
        return drops;
    }

    /**
     * The game's loot table format, as far as read here: "pools", each with a whole number of "rolls",
     * "entries" of type minecraft:item ("name") and "conditions" of type minecraft:block_state_property
     * ("block", "properties": {name: value}).
     */
    public static LootTable fromJson(JsonObject json) {
        List<Pool> pools = new ArrayList<>();
        for (JsonElement element : json.has("pools") ? json.getAsJsonArray("pools") : new com.google.gson.JsonArray()) {
            JsonObject pool = element.getAsJsonObject();
            List<Item> entries = new ArrayList<>();
            for (JsonElement entry : pool.getAsJsonArray("entries")) {
                JsonObject object = entry.getAsJsonObject();
                if (!"minecraft:item".equals(object.get("type").getAsString())) {
                    throw new IllegalArgumentException("Unsupported loot entry type " + object.get("type"));
                }
                Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(object.get("name").getAsString()));
                if (item == null) throw new IllegalArgumentException("Unknown item " + object.get("name"));
                entries.add(item);
            }
            List<Predicate<BlockState>> conditions = new ArrayList<>();
            if (pool.has("conditions")) {
                for (JsonElement condition : pool.getAsJsonArray("conditions")) {
                    conditions.add(condition(condition.getAsJsonObject()));
                }
            }
            // Rolls must be a plain whole number here; the game also accepts number providers such
            // as a uniform range, and adds "bonus_rolls".
            pools.add(new Pool(pool.get("rolls").getAsInt(), entries, conditions));
        }
        return new LootTable(pools);
    }

    private static Predicate<BlockState> condition(JsonObject json) {
        String type = json.get("condition").getAsString();
        if (!type.equals("minecraft:block_state_property")) throw new IllegalArgumentException("Unsupported loot condition " + type);
        Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(json.get("block").getAsString()));
        if (block == null) throw new IllegalArgumentException("Unknown block " + json.get("block"));
        JsonObject properties = json.has("properties") ? json.getAsJsonObject("properties") : new JsonObject();
        return state -> {
            if (!state.is(block)) return false;
            for (Map.Entry<String, JsonElement> wanted : properties.entrySet()) {
                Property<?> property = block.getStateDefinition().getProperty(wanted.getKey());
                if (property == null || !valueName(state, property).equals(wanted.getValue().getAsString())) return false;
            }
            return true;
        };
    }

    private static <T extends Comparable<T>> String valueName(BlockState state, Property<T> property) {
        return property.getName(state.getValue(property));
    }
}
