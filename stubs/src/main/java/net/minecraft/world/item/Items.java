// Stand-in for the game: the game's own items the mod names, registered in the item registry.
package net.minecraft.world.item;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;

public class Items {
    public static final Item AIR = register("air", new Item.Properties());
    public static final Item STICK = register("stick", new Item.Properties());
    public static final Item SUGAR = register("sugar", new Item.Properties());
    public static final Item WHEAT = register("wheat", new Item.Properties());
    /**
     * Registered as a plain item; in the game the egg, snowball and ender pearl are throwable item
     * types that stack to 16.
     */
    public static final Item EGG = register("egg", new Item.Properties());
    public static final Item BOWL = register("bowl", new Item.Properties());
    public static final Item COCOA_BEANS = register("cocoa_beans", new Item.Properties());
    public static final Item GLASS_BOTTLE = register("glass_bottle", new Item.Properties());
    /**
     * No stack limit is set here; the game's empty bucket stacks to 16.
     */
    public static final Item BUCKET = register("bucket", new Item.Properties());
    public static final Item ALLIUM = register("allium", new Item.Properties());
    public static final Item CORNFLOWER = register("cornflower", new Item.Properties());
    public static final Item DANDELION = register("dandelion", new Item.Properties());
    public static final Item GOLDEN_DANDELION = register("golden_dandelion", new Item.Properties());
    public static final Item ORANGE_TULIP = register("orange_tulip", new Item.Properties());
    public static final Item OXEYE_DAISY = register("oxeye_daisy", new Item.Properties());
    public static final Item PINK_TULIP = register("pink_tulip", new Item.Properties());
    public static final Item POPPY = register("poppy", new Item.Properties());
    public static final Item RED_TULIP = register("red_tulip", new Item.Properties());
    public static final Item WHITE_TULIP = register("white_tulip", new Item.Properties());
    public static final Item WITHER_ROSE = register("wither_rose", new Item.Properties());
    public static final Item COAL = register("coal", new Item.Properties());
    public static final Item CHARCOAL = register("charcoal", new Item.Properties());
    public static final Item IRON_INGOT = register("iron_ingot", new Item.Properties());
    public static final Item GOLD_INGOT = register("gold_ingot", new Item.Properties());
    public static final Item DIAMOND = register("diamond", new Item.Properties());
    public static final Item EMERALD = register("emerald", new Item.Properties());
    public static final Item BONE_MEAL = register("bone_meal", BoneMealItem::new);
    public static final Item PAPER = register("paper", new Item.Properties());
    public static final Item BOOK = register("book", new Item.Properties());
    public static final Item LEATHER = register("leather", new Item.Properties());
    public static final Item STRING = register("string", new Item.Properties());
    public static final Item FEATHER = register("feather", new Item.Properties());
    public static final Item FLINT = register("flint", new Item.Properties());
    public static final Item CLAY_BALL = register("clay_ball", new Item.Properties());
    public static final Item BRICK = register("brick", new Item.Properties());
    public static final Item SNOWBALL = register("snowball", new Item.Properties());
    /**
     * Registered as a plain item, like the other blocks down to the redstone except the crafting
     * table, whereas the game registers block items that place their block.
     */
    public static final Item ICE = register("ice", new Item.Properties());
    public static final Item SNOW_BLOCK = register("snow_block", new Item.Properties());
    public static final Item OAK_LOG = register("oak_log", new Item.Properties());
    public static final Item OAK_PLANKS = register("oak_planks", new Item.Properties());
    public static final Item COBBLESTONE = register("cobblestone", new Item.Properties());
    public static final Item DIRT = register("dirt", new Item.Properties());
    public static final Item SAND = register("sand", new Item.Properties());
    public static final Item GLASS = register("glass", new Item.Properties());
    public static final Item WHITE_WOOL = register("white_wool", new Item.Properties());
    public static final Item WHITE_CARPET = register("white_carpet", new Item.Properties());
    public static final Item TORCH = register("torch", new Item.Properties());
    public static final Item CHEST = register("chest", new Item.Properties());
    public static final Item CRAFTING_TABLE = Registry.register(BuiltInRegistries.ITEM, Identifier.withDefaultNamespace("crafting_table"),
            new BlockItem(Blocks.CRAFTING_TABLE, new Item.Properties().setId(ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace("crafting_table")))));
    public static final Item FURNACE = register("furnace", new Item.Properties());
    public static final Item LEVER = register("lever", new Item.Properties());
    public static final Item REDSTONE = register("redstone", new Item.Properties());
    public static final Item BLAZE_POWDER = register("blaze_powder", new Item.Properties());
    public static final Item ENDER_PEARL = register("ender_pearl", new Item.Properties());
    public static final Item NETHER_STAR = register("nether_star", new Item.Properties());
    public static final Item HONEYCOMB = register("honeycomb", new Item.Properties());
    public static final Item SLIME_BALL = register("slime_ball", new Item.Properties());
    public static final Item WHITE_DYE = register("white_dye", new Item.Properties());
    public static final Item BLACK_DYE = register("black_dye", new Item.Properties());
    public static final Item RED_DYE = register("red_dye", new Item.Properties());
    public static final Item BLUE_DYE = register("blue_dye", new Item.Properties());
    public static final Item PINK_DYE = register("pink_dye", new Item.Properties());
    /**
     * No durability or weapon components are given here; in the game the wooden sword has 59
     * durability and the shears 238.
     */
    public static final Item WOODEN_SWORD = register("wooden_sword", new Item.Properties());
    public static final Item SHEARS = register("shears", new Item.Properties());
    public static final Item APPLE = register("apple", new Item.Properties().food(new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build()));
    public static final Item BREAD = register("bread", new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6f).build()));
    public static final Item SWEET_BERRIES = register("sweet_berries", new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).build()));
    public static final Item CARROT = register("carrot", new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.6f).build()));
    public static final Item POTATO = register("potato", new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.3f).build()));
    public static final Item BAKED_POTATO = register("baked_potato", new Item.Properties().food(new FoodProperties.Builder().nutrition(5).saturationModifier(0.6f).build()));
    public static final Item COOKIE = register("cookie", new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).build()));
    public static final Item MELON_SLICE = register("melon_slice", new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build()));
    public static final Item BEEF = register("beef", new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build()));
    public static final Item COOKED_BEEF = register("cooked_beef", new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build()));
    /**
     * Lacks the chance of hunger that the game's raw chicken gives when eaten.
     */
    public static final Item CHICKEN = register("chicken", new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build()));
    public static final Item COOKED_CHICKEN = register("cooked_chicken", new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.6f).build()));
    public static final Item PORKCHOP = register("porkchop", new Item.Properties().food(new FoodProperties.Builder().nutrition(3).saturationModifier(0.3f).build()));
    public static final Item COOKED_PORKCHOP = register("cooked_porkchop", new Item.Properties().food(new FoodProperties.Builder().nutrition(8).saturationModifier(0.8f).build()));
    public static final Item SALMON = register("salmon", new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).build()));
    public static final Item COOKED_SALMON = register("cooked_salmon", new Item.Properties().food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.8f).build()));
    public static final Item GLOW_BERRIES = register("glow_berries", new Item.Properties().food(new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).build()));
    public static final Item BEETROOT = register("beetroot", new Item.Properties().food(new FoodProperties.Builder().nutrition(1).saturationModifier(0.6f).build()));
    /**
     * Unlike the game, neither bucket here leaves an empty bucket behind in crafting, and the milk
     * cannot be drunk.
     */
    public static final Item MILK_BUCKET = register("milk_bucket", new Item.Properties().stacksTo(1));
    public static final Item WATER_BUCKET = register("water_bucket", new Item.Properties().stacksTo(1));
    /**
     * Lacks the uncommon rarity and the glint that the game gives enchanted books.
     */
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item.Properties().stacksTo(1));
    public static final Item POTION = register("potion", new Item.Properties().stacksTo(1));
    public static final Item HONEY_BOTTLE = register("honey_bottle", new Item.Properties().craftRemainder(GLASS_BOTTLE).food(new FoodProperties.Builder().nutrition(6).saturationModifier(0.1f).build(), Consumables.defaultDrink().build()).stacksTo(16));
    public static final Item PAINTING = register("painting", new Item.Properties());
    public static final Item SHIELD = register("shield", new Item.Properties().durability(336));
    public static final Item MUSIC_DISC_13 = musicDisc("13");
    public static final Item MUSIC_DISC_CAT = musicDisc("cat");
    public static final Item MUSIC_DISC_BLOCKS = musicDisc("blocks");
    public static final Item MUSIC_DISC_CHIRP = musicDisc("chirp");
    public static final Item MUSIC_DISC_FAR = musicDisc("far");
    public static final Item MUSIC_DISC_MALL = musicDisc("mall");
    public static final Item MUSIC_DISC_MELLOHI = musicDisc("mellohi");
    public static final Item MUSIC_DISC_STAL = musicDisc("stal");
    public static final Item MUSIC_DISC_STRAD = musicDisc("strad");
    public static final Item MUSIC_DISC_WARD = musicDisc("ward");
    public static final Item MUSIC_DISC_11 = musicDisc("11");
    public static final Item MUSIC_DISC_WAIT = musicDisc("wait");
    /**
     * Gives only durability and the equipment slot; the game's iron armor also grants armor points
     * and carries enchantable and repairable components.
     */
    public static final Item IRON_CHESTPLATE = register("iron_chestplate", new Item.Properties().durability(240)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.CHEST).build()));
    public static final Item IRON_LEGGINGS = register("iron_leggings", new Item.Properties().durability(225)
            .component(DataComponents.EQUIPPABLE, Equippable.builder(EquipmentSlot.LEGS).build()));

    /** Which items each item tag holds (the host binds the tag files it loads; the game's own logs are bound here). */
    private static final Map<TagKey<Item>, Set<Item>> TAGS = new HashMap<>();

    static {
        // Binds only items defined in this class, so these tags hold far fewer members than the
        // game's, which fills them from data packs on each reload.
        bindTag(ItemTags.LOGS_THAT_BURN, List.of(OAK_LOG));
        bindTag(ItemTags.SMALL_FLOWERS, List.of(ALLIUM, CORNFLOWER, DANDELION, GOLDEN_DANDELION, ORANGE_TULIP,
                OXEYE_DAISY, PINK_TULIP, POPPY, RED_TULIP, WHITE_TULIP, WITHER_ROSE));
        bindTag(ItemTags.SWORD_ENCHANTABLE, List.of(WOODEN_SWORD));
        bindTag(ItemTags.ARMOR_ENCHANTABLE, List.of(IRON_CHESTPLATE, IRON_LEGGINGS));
        bindTag(ItemTags.CHEST_ARMOR_ENCHANTABLE, List.of(IRON_CHESTPLATE));
        bindTag(ItemTags.LEG_ARMOR_ENCHANTABLE, List.of(IRON_LEGGINGS));
    }

    /** Adds items to a tag. */
    public static void bindTag(TagKey<Item> tag, Collection<? extends ItemLike> items) {
        Set<Item> members = TAGS.computeIfAbsent(tag, t -> new HashSet<>());
        for (ItemLike item : items) {
            members.add(item.asItem());
        }
    }

    public static boolean isInTag(Item item, TagKey<Item> tag) {
        Set<Item> members = TAGS.get(tag);
        return members != null && members.contains(item);
    }

    /** A music disc: its jukebox-playable component names the song minecraft:[song]. */
    private static Item musicDisc(String song) {
        ResourceKey<JukeboxSong> key = ResourceKey.create(ResourceKey.<JukeboxSong>createRegistryKey(Identifier.withDefaultNamespace("jukebox_song")),
                Identifier.withDefaultNamespace(song));
        // Adds no stack limit or rarity; the game's music discs stack to 1 and have a rarity above
        // common.
        return register("music_disc_" + song, new Item.Properties().jukeboxPlayable(key));
    }

    private static Item register(String name, Item.Properties properties) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties.setId(key)));
    }

    private static Item register(String name, Function<Item.Properties, Item> factory) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("minecraft", name));
        return Registry.register(BuiltInRegistries.ITEM, key, factory.apply(new Item.Properties().setId(key)));
    }
}
