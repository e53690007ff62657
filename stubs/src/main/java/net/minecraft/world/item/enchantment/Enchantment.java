// Stand-in for the game: an enchantment (loaded from data): the items and slots it acts in, its maximum level, and the effects it runs after an attack and on moving.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

import org.jetbrains.annotations.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentLocationBasedEffect;

public record Enchantment(Component description, Predicate<Item> supportedItems, int maxLevel, Set<EquipmentSlot> slots,
                          List<PostAttack> postAttackEffects, List<EnchantmentLocationBasedEffect> locationChangedEffects) {
    /** Whose equipment an attack effect is on, and whom it acts on. */
    public enum Target { ATTACKER, DAMAGING_ENTITY, VICTIM }

    /** A post-attack effect: it runs for the enchanted side's item and acts on the affected one. */
    public record PostAttack(Target enchanted, Target affected, EnchantmentEntityEffect effect) {
    }

    /** On any item in any slot; the attack effects run for the attacker's item on the victim. */
    public Enchantment(Component description, int maxLevel, List<EnchantmentEntityEffect> postAttackEffects,
                       List<EnchantmentLocationBasedEffect> locationChangedEffects) {
        this(description, item -> true, maxLevel, EnumSet.allOf(EquipmentSlot.class),
                postAttackEffects.stream().map(e -> new PostAttack(Target.ATTACKER, Target.VICTIM, e)).toList(), locationChangedEffects);
    }

    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean isSupportedItem(ItemStack stack) {
        return supportedItems.test(stack.getItem());
    }

    public boolean matchingSlot(EquipmentSlot slot) {
        return slots.contains(slot);
    }

    /** Runs the post-attack effects whose enchanted side is the given one; each acts on its affected entity. */
    public void doPostAttack(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Target enchanted, Entity victim, @Nullable Entity attacker) {
        for (PostAttack effect : postAttackEffects) {
            Entity affected = effect.affected() == Target.VICTIM ? victim : attacker;
            if (effect.enchanted() == enchanted && affected != null) {
                effect.effect().apply(level, enchantmentLevel, item, affected, affected.position());
            }
        }
    }

    /** Runs the location-changed effects for the entity wearing or holding the item. */
    public void runLocationChangedEffects(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity) {
        for (EnchantmentLocationBasedEffect effect : locationChangedEffects) {
            effect.onChangedBlock(level, enchantmentLevel, item, entity, entity.position(), true);
        }
    }

    /**
     * The game's enchantment format, as far as read here: "description" (text or {"translate"}/{"text"}),
     * "supported_items" (an item id, a list of ids or a #tag), "max_level", "slots" (slot groups: any, hand,
     * mainhand, offhand, armor, feet, legs, chest, head, body, saddle) and the "effects" components
     * "minecraft:post_attack" ([{"enchanted", "affected", "effect"}]) and "minecraft:location_changed"
     * ([{"effect"}]), each effect decoded by the codec its "type" names in the effect type registries.
     */
    public static Enchantment fromJson(JsonObject json) {
        List<PostAttack> postAttack = new ArrayList<>();
        List<EnchantmentLocationBasedEffect> locationChanged = new ArrayList<>();
        JsonObject effects = json.has("effects") ? json.getAsJsonObject("effects") : new JsonObject();
        for (String component : effects.keySet()) {
            for (JsonElement entry : effects.getAsJsonArray(component)) {
                JsonObject object = entry.getAsJsonObject();
                switch (component) {
                    case "minecraft:post_attack" -> postAttack.add(new PostAttack(target(object, "enchanted"), target(object, "affected"),
                            effect(BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE, object.getAsJsonObject("effect"))));
                    case "minecraft:location_changed" -> locationChanged.add(
                            effect(BuiltInRegistries.ENCHANTMENT_LOCATION_BASED_EFFECT_TYPE, object.getAsJsonObject("effect")));
                    default -> throw new IllegalArgumentException("Unsupported effect component " + component);
                }
            }
        }
        Set<EquipmentSlot> slots = EnumSet.noneOf(EquipmentSlot.class);
        for (JsonElement group : json.getAsJsonArray("slots")) {
            String name = group.getAsString();
            for (EquipmentSlot slot : EquipmentSlot.values()) {
                if (name.equals("any") || name.equals(slot.name().toLowerCase(Locale.ROOT))
                        || name.equals("hand") && slot.getType() == EquipmentSlot.Type.HAND || name.equals("armor") && slot.isArmor()) {
                    slots.add(slot);
                }
            }
        }
        return new Enchantment(description(json.get("description")), supportedItems(json.get("supported_items")),
                json.get("max_level").getAsInt(), slots, postAttack, locationChanged);
    }

    private static Component description(JsonElement json) {
        if (json.isJsonPrimitive()) return Component.literal(json.getAsString());
        JsonObject object = json.getAsJsonObject();
        return object.has("translate") ? Component.translatable(object.get("translate").getAsString()) : Component.literal(object.get("text").getAsString());
    }

    private static Predicate<Item> supportedItems(JsonElement json) {
        if (json.isJsonPrimitive() && json.getAsString().startsWith("#")) {
            TagKey<Item> tag = TagKey.create(Registries.ITEM, Identifier.parse(json.getAsString().substring(1)));
            return item -> Items.isInTag(item, tag);
        }
        List<Item> items = new ArrayList<>();
        for (JsonElement id : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id.getAsString()));
            if (item == null) throw new IllegalArgumentException("Unknown item " + id.getAsString());
            items.add(item);
        }
        return items::contains;
    }

    private static Target target(JsonObject json, String field) {
        return Target.valueOf(json.get(field).getAsString().toUpperCase(Locale.ROOT));
    }

    @SuppressWarnings("unchecked")
    private static <E> E effect(Registry<? extends MapCodec<? extends E>> types, JsonObject json) {
        Identifier type = Identifier.parse(json.get("type").getAsString());
        MapCodec<? extends E> codec = types.getValue(type);
        if (codec == null) throw new IllegalArgumentException("Unknown effect type " + type);
        return (E) codec.codec().parse(JsonOps.INSTANCE, json).getOrThrow();
    }
}
