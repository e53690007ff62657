/*
 * Creates the mod's items and registers them in the game's item registry under the "simplycozymod"
 * namespace, one helper call per static field, all run when the class is first initialized. Plain
 * items go through registerItem(String), which builds the registry key and the properties itself.
 * The paintings item is built here and handed to registerItem(String, Item). Each block item goes
 * through registerBlockItem, which keeps a supplier of a ModBlocks field so the block is read only
 * when getBlock() is called. Registration follows the textual order of the fields, and
 * registerModItems exists to start it.
 */
package net.ixtevik.simplycozymod.item;

import java.util.function.Supplier;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Holds each registered item in a public static final field, so other classes use the same
 * instance the registry stored. The class has no instance state. Its static initializer does all
 * the registering, so nothing is registered until the class is first initialized, and Java runs
 * that initializer once.
 */
public class ModItems {

    /**
     * Registers an item the caller has already built. Unlike the one-argument overload, this one
     * puts no id on the item's properties. The caller must therefore create the ResourceKey itself
     * with the same namespace and path, as COZY_PAINTINGS does, or the key the item carries and
     * the id it is registered under could differ.
     */
    private static Item registerItem(String name, Item item) {
        // The namespace is a literal here, in the other two helpers and in COZY_PAINTINGS, so
        // moving the items to another namespace means editing all four places. Identifier rejects
        // paths with upper-case or other disallowed characters, so names must stay in the
        // lower-case, digit and underscore form used throughout this class.
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // Registry.register returns the value it was given, which is what lets each field below
        // hold the registered object directly. The registry keys entries by this identifier, so
        // each name passed in must be unique among the mod's items.
        return Registry.register(BuiltInRegistries.ITEM, id, item);
    }

    /**
     * Builds and registers a plain Item with default properties, for entries with no block and no
     * custom class. Example: registerItem("lettuce") creates the identifier simplycozymod:lettuce,
     * an item key from it, and a new Item whose properties carry that key, then registers that
     * Item under the same identifier.
     */
    private static Item registerItem(String name) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // The key is created in the item registry's key space before the Item exists, because
        // setId is applied to the properties object that the Item constructor then reads.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // A new properties object is created on each call, so no two items share one. A setting
        // chained on here would apply to every plain item registered through this overload,
        // including the six slot items at the end of the class.
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(new Item.Properties().setId(key)));
    }

    /**
     * Registers a block item whose block is resolved lazily through the supplier.
     */
    private static Item registerBlockItem(String name, Supplier<Block> blockSupplier) {
        // The identifier and key are built the same way as in registerItem(String), so block items
        // and plain items follow one naming scheme and differ only in the object registered.
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // The item is an anonymous subclass of BlockItem, so instanceof BlockItem checks elsewhere
        // still match. Its constructor receives Blocks.AIR, so the block stored by the superclass
        // is air, and only calls that go through getBlock() see the supplied block. This lets the
        // item be created and registered before the ModBlocks field it names has been read at all.
        return Registry.register(BuiltInRegistries.ITEM, id,
                new BlockItem(Blocks.AIR, new Item.Properties().setId(key)) {
                    @Override
                    public Block getBlock() {
                        // The supplier runs on every call and nothing is cached, so this returns
                        // whatever the ModBlocks field holds at that moment. If ModBlocks has not
                        // been initialized yet, the first call here triggers its static
                        // initialization.
                        return blockSupplier.get();
                    }
                });
    }

    /**
     * Each block item passes a lambda that reads a ModBlocks field instead of the field itself.
     * Reading ModBlocks.COFFEE_MACHINE_BLOCK directly here would force ModBlocks to be initialized
     * partway through this class's own initialization. For example, this entry is registered as
     * simplycozymod:coffee_machine, and its getBlock() returns ModBlocks.COFFEE_MACHINE_BLOCK when
     * first called.
     */
    public static final Item COFFEE_MACHINE_ITEM = registerBlockItem("coffee_machine",
            () -> ModBlocks.COFFEE_MACHINE_BLOCK);

    /**
     * The legacy machine has its own id and its own ModBlocks field, so both machines exist side
     * by side as separate registry entries.
     */
    public static final Item COFFEE_MACHINE_LEGACY_ITEM = registerBlockItem("coffee_machine_legacy",
            () -> ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK);

    /**
     * Item paths are not checked against the block's own registry name. The only link between an
     * item and its block is the supplier.
     */
    public static final Item COFFEE_GRINDER_ITEM = registerBlockItem("coffee_grinder",
            () -> ModBlocks.COFFEE_GRINDER_BLOCK);

    public static final Item MAPLE_SPILE_ITEM = registerBlockItem("maple_spile", () -> ModBlocks.MAPLE_SPILE_BLOCK);

    /**
     * Here the ModBlocks field has no _BLOCK suffix, while the machine fields above do. The lambda
     * reads whichever name ModBlocks declares, so item field names and block field names do not
     * have to follow one pattern.
     */
    public static final Item AUDIO_MIXER_ITEM = registerBlockItem("audio_mixer", () -> ModBlocks.AUDIO_MIXER);

    public static final Item MINI_SPEAKER_ITEM = registerBlockItem("mini_speaker", () -> ModBlocks.MINI_SPEAKER);

    public static final Item SPEAKER_ITEM = registerBlockItem("speaker", () -> ModBlocks.SPEAKER);

    public static final Item ROOF_SPEAKER_ITEM = registerBlockItem("roof_speaker", () -> ModBlocks.ROOF_SPEAKER);

    /**
     * The white and black wall speakers are two items pointing at two ModBlocks fields. The colour
     * lives in the id, not in any property of the item.
     */
    public static final Item WALL_SPEAKER_WHITE_ITEM = registerBlockItem("wall_speaker_white",
            () -> ModBlocks.WALL_SPEAKER_WHITE);

    public static final Item WALL_SPEAKER_BLACK_ITEM = registerBlockItem("wall_speaker_black",
            () -> ModBlocks.WALL_SPEAKER_BLACK);

    /**
     * EMPTY_CUP and A_CUP_OF_COFFEE are ordinary Item instances with default properties only. No
     * food or other component is set on them here.
     */
    public static final Item EMPTY_CUP = registerItem("empty_cup");

    public static final Item A_CUP_OF_COFFEE = registerItem("a_cup_of_coffee");

    // ITEMS
    public static final Item ROASTED_COFFEE_BEANS = registerItem("roasted_coffee_beans");
    /**
     * GRINDED_COFFEE and GROUND_COFFEE are registered under different paths, so they are two
     * distinct registry entries, not two names for one item.
     */
    public static final Item GRINDED_COFFEE = registerItem("grinded_coffee");
    public static final Item GROUND_COFFEE = registerItem("ground_coffee");
    public static final Item COCOA_POWDER = registerItem("cocoa_powder");
    /**
     * SALMON_DYE is a plain Item built with the same default properties as the ingredients above,
     * not a subclass with dye behaviour of its own.
     */
    public static final Item SALMON_DYE = registerItem("salmon_dye");

    /**
     * The item with path coffee_beans places the arabica bush, so the item's id and the block's
     * field name differ. Anything that names simplycozymod:coffee_beans refers to this block item.
     */
    public static final Item COFFEE_BEANS = registerBlockItem("coffee_beans",
            () -> ModBlocks.ARABICA_COFFEE_BEAN_BUSH);
    /**
     * The other three bean varieties follow the same pattern, each bean item naming its own bush
     * field in ModBlocks.
     */
    public static final Item ROBUSTA_COFFEE_BEANS = registerBlockItem("robusta_coffee_beans",
            () -> ModBlocks.ROBUSTA_COFFEE_BEAN_BUSH);
    public static final Item LIBERICA_COFFEE_BEANS = registerBlockItem("liberica_coffee_beans",
            () -> ModBlocks.LIBERICA_COFFEE_BEAN_BUSH);
    public static final Item EXCELSA_COFFEE_BEANS = registerBlockItem("excelsa_coffee_beans",
            () -> ModBlocks.EXCELSA_COFFEE_BEAN_BUSH);
    /**
     * LETTUCE_SEEDS places LETTUCE_CROP, while LETTUCE on the next line is a separate plain item,
     * so planting and the crop's produce are two different items.
     */
    public static final Item LETTUCE_SEEDS = registerBlockItem("lettuce_seeds", () -> ModBlocks.LETTUCE_CROP);
    public static final Item LETTUCE = registerItem("lettuce");
    public static final Item CAULIFLOWER_SEEDS = registerBlockItem("cauliflower_seeds",
            () -> ModBlocks.CAULIFLOWER_CROP);
    public static final Item CAULIFLOWER = registerItem("cauliflower");
    /**
     * GRAPE_SEEDS goes through registerItem, unlike the other seed entries here, so in this class
     * it is a plain item with no block to place. GRAPE is likewise plain.
     */
    public static final Item GRAPE_SEEDS = registerItem("grape_seeds");
    public static final Item GRAPE = registerItem("grape");
    public static final Item TEA_SEEDS = registerBlockItem("tea_seeds", () -> ModBlocks.TEA_CROP);
    public static final Item TEA_LEAVES = registerItem("tea_leaves");
    /**
     * The path blue_berries and the field BLUEBERRY_BUSH are spelled differently. Only the path
     * given here becomes the item's id.
     */
    public static final Item BLUE_BERRIES = registerBlockItem("blue_berries", () -> ModBlocks.BLUEBERRY_BUSH);
    public static final Item CINNAMON_STICK = registerItem("cinnamon_stick");
    public static final Item MAPLE_SYRUP = registerItem("maple_syrup");
    public static final Item ANTENNA = registerItem("antenna");

    /**
     * COZY_PAINTINGS is the only item here built from a named custom class, so it goes through the
     * two-argument registerItem. Its ResourceKey is built inline from the same namespace and path
     * as the registration id, and the two copies of "cozy_paintings" must be changed together.
     */
    public static final Item COZY_PAINTINGS = registerItem("cozy_paintings", new CozyPaintingsItem(new Item.Properties()
            .setId(ResourceKey.create(Registries.ITEM,
                    Identifier.fromNamespaceAndPath("simplycozymod", "cozy_paintings")))));

    // BLOCK ITEMS
    public static final Item KITCHEN_COUNTER_ITEM = registerBlockItem("kitchen_counter",
            () -> ModBlocks.KITCHEN_COUNTER_BLOCK);
    /**
     * Most block item fields from here on follow one pattern: the field name is the path in upper
     * case plus _ITEM, and the lambda names a ModBlocks field of matching name, sometimes with a
     * _BLOCK suffix as on the counters.
     */
    public static final Item KITCHEN_COUNTER_CORNER_ITEM = registerBlockItem("kitchen_counter_corner",
            () -> ModBlocks.KITCHEN_COUNTER_CORNER_BLOCK);
    public static final Item KITCHEN_COUNTER_WITH_SINK_ITEM = registerBlockItem("kitchen_counter_with_sink",
            () -> ModBlocks.KITCHEN_COUNTER_WITH_SINK);
    /**
     * KITCHEN_COUNTER_WITH_SINK and KITCHEN_SINK are separate entries naming separate ModBlocks
     * fields, so nothing here builds a counter with a sink out of the two.
     */
    public static final Item KITCHEN_SINK_ITEM = registerBlockItem("kitchen_sink", () -> ModBlocks.KITCHEN_SINK);
    public static final Item IRON_FRIDGE_ITEM = registerBlockItem("iron_fridge", () -> ModBlocks.IRON_FRIDGE);
    public static final Item INDUCTION_HOB_ITEM = registerBlockItem("induction_hob", () -> ModBlocks.INDUCTION_HOB);
    /**
     * CINNAMON_CANE is placed by its own block item, while CINNAMON_STICK above is a plain item.
     * This class does not relate the cane to the stick.
     */
    public static final Item CINNAMON_CANE_ITEM = registerBlockItem("cinnamon_cane", () -> ModBlocks.CINNAMON_CANE);
    public static final Item MAPLE_LEAVES_ITEM = registerBlockItem("maple_leaves", () -> ModBlocks.MAPLE_LEAVES);
    public static final Item MAPLE_TREE_STATUE_ITEM = registerBlockItem("maple_tree_statue",
            () -> ModBlocks.MAPLE_TREE_STATUE);
    /**
     * The sideways cozy wall is its own item naming its own ModBlocks field, registered
     * independently of COZY_WALL.
     */
    public static final Item COZY_WALL_ITEM = registerBlockItem("cozy_wall", () -> ModBlocks.COZY_WALL);
    public static final Item COZY_WALL_SIDEWAYS_ITEM = registerBlockItem("cozy_wall_sideways",
            () -> ModBlocks.COZY_WALL_SIDEWAYS);
    /**
     * The three cinewall pieces are three independent items. Nothing in this class links left,
     * middle and right.
     */
    public static final Item CINEWALL_LEFT_ITEM = registerBlockItem("cinewall_left", () -> ModBlocks.CINEWALL_LEFT);
    public static final Item CINEWALL_MIDDLE_ITEM = registerBlockItem("cinewall_middle",
            () -> ModBlocks.CINEWALL_MIDDLE);
    public static final Item CINEWALL_RIGHT_ITEM = registerBlockItem("cinewall_right", () -> ModBlocks.CINEWALL_RIGHT);
    public static final Item ANCIENT_POT_ITEM = registerBlockItem("ancient_pot", () -> ModBlocks.ANCIENT_POT);
    public static final Item FRAGRANCE_STICKS_ITEM = registerBlockItem("fragrance_sticks",
            () -> ModBlocks.FRAGRANCE_STICKS);
    public static final Item FAIRY_LIGHTS_ITEM = registerBlockItem("fairy_lights", () -> ModBlocks.FAIRY_LIGHTS);
    public static final Item TRELLIS_ITEM = registerBlockItem("trellis", () -> ModBlocks.TRELLIS);
    public static final Item BAMBOO_POT_ITEM = registerBlockItem("bamboo_pot", () -> ModBlocks.BAMBOO_POT);
    public static final Item SPRUCE_POTTED_GRASS_SMALL_ITEM = registerBlockItem("spruce_potted_grass_small",
            () -> ModBlocks.SPRUCE_POTTED_GRASS_SMALL);
    /**
     * The firefly bush pot comes as two items, with and without glow, and each names its own
     * ModBlocks field.
     */
    public static final Item POTTED_FIREFLY_BUSH_ITEM = registerBlockItem("potted_firefly_bush",
            () -> ModBlocks.POTTED_FIREFLY_BUSH);
    public static final Item POTTED_FIREFLY_BUSH_WITH_GLOW_ITEM = registerBlockItem("potted_firefly_bush_with_glow",
            () -> ModBlocks.POTTED_FIREFLY_BUSH_WITH_GLOW);
    public static final Item GINGERBREAD_HOUSE_ITEM = registerBlockItem("gingerbread_house",
            () -> ModBlocks.GINGERBREAD_HOUSE);
    public static final Item CHRISTMAS_TREE_ITEM = registerBlockItem("christmas_tree", () -> ModBlocks.CHRISTMAS_TREE);
    public static final Item CHRISTMAS_SACK_ITEM = registerBlockItem("christmas_sack", () -> ModBlocks.CHRISTMAS_SACK);
    public static final Item PRESENT_STACK_ITEM = registerBlockItem("present_stack", () -> ModBlocks.PRESENT_STACK);
    public static final Item CAT_TOWER_ITEM = registerBlockItem("cat_tower", () -> ModBlocks.CAT_TOWER);
    public static final Item COZY_FIREPLACE_ITEM = registerBlockItem("cozy_fireplace", () -> ModBlocks.COZY_FIREPLACE);
    public static final Item COZY_COFFEE_TABLE_ITEM = registerBlockItem("cozy_coffee_table",
            () -> ModBlocks.COZY_COFFEE_TABLE);
    /**
     * The coffee table showing two cups is its own item, naming a separate ModBlocks field from
     * COZY_COFFEE_TABLE.
     */
    public static final Item COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE_ITEM = registerBlockItem(
            "cozy_coffee_table_with_2_cups_of_coffee", () -> ModBlocks.COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE);
    /**
     * Twelve wood variants of the coffee table follow, in alphabetical order from acacia to
     * warped. Adding a wood type means one more field here and a matching field in ModBlocks.
     */
    public static final Item COZY_ACACIA_COFFEE_TABLE_ITEM = registerBlockItem("cozy_acacia_coffee_table",
            () -> ModBlocks.COZY_ACACIA_COFFEE_TABLE);
    public static final Item COZY_BAMBOO_COFFEE_TABLE_ITEM = registerBlockItem("cozy_bamboo_coffee_table",
            () -> ModBlocks.COZY_BAMBOO_COFFEE_TABLE);
    public static final Item COZY_BIRCH_COFFEE_TABLE_ITEM = registerBlockItem("cozy_birch_coffee_table",
            () -> ModBlocks.COZY_BIRCH_COFFEE_TABLE);
    public static final Item COZY_CHERRY_COFFEE_TABLE_ITEM = registerBlockItem("cozy_cherry_coffee_table",
            () -> ModBlocks.COZY_CHERRY_COFFEE_TABLE);
    public static final Item COZY_CRIMSON_COFFEE_TABLE_ITEM = registerBlockItem("cozy_crimson_coffee_table",
            () -> ModBlocks.COZY_CRIMSON_COFFEE_TABLE);
    public static final Item COZY_DARK_OAK_COFFEE_TABLE_ITEM = registerBlockItem("cozy_dark_oak_coffee_table",
            () -> ModBlocks.COZY_DARK_OAK_COFFEE_TABLE);
    public static final Item COZY_JUNGLE_COFFEE_TABLE_ITEM = registerBlockItem("cozy_jungle_coffee_table",
            () -> ModBlocks.COZY_JUNGLE_COFFEE_TABLE);
    public static final Item COZY_MANGROVE_COFFEE_TABLE_ITEM = registerBlockItem("cozy_mangrove_coffee_table",
            () -> ModBlocks.COZY_MANGROVE_COFFEE_TABLE);
    public static final Item COZY_OAK_COFFEE_TABLE_ITEM = registerBlockItem("cozy_oak_coffee_table",
            () -> ModBlocks.COZY_OAK_COFFEE_TABLE);
    public static final Item COZY_PALE_OAK_COFFEE_TABLE_ITEM = registerBlockItem("cozy_pale_oak_coffee_table",
            () -> ModBlocks.COZY_PALE_OAK_COFFEE_TABLE);
    public static final Item COZY_SPRUCE_COFFEE_TABLE_ITEM = registerBlockItem("cozy_spruce_coffee_table",
            () -> ModBlocks.COZY_SPRUCE_COFFEE_TABLE);
    public static final Item COZY_WARPED_COFFEE_TABLE_ITEM = registerBlockItem("cozy_warped_coffee_table",
            () -> ModBlocks.COZY_WARPED_COFFEE_TABLE);
    /**
     * The wine racks cover the same twelve woods in a different order, starting with oak. The
     * order changes only the sequence of registration, not which block each item places.
     */
    public static final Item OAK_WINE_RACK_ITEM = registerBlockItem("oak_wine_rack", () -> ModBlocks.OAK_WINE_RACK);
    public static final Item SPRUCE_WINE_RACK_ITEM = registerBlockItem("spruce_wine_rack",
            () -> ModBlocks.SPRUCE_WINE_RACK);
    public static final Item BIRCH_WINE_RACK_ITEM = registerBlockItem("birch_wine_rack",
            () -> ModBlocks.BIRCH_WINE_RACK);
    public static final Item JUNGLE_WINE_RACK_ITEM = registerBlockItem("jungle_wine_rack",
            () -> ModBlocks.JUNGLE_WINE_RACK);
    public static final Item ACACIA_WINE_RACK_ITEM = registerBlockItem("acacia_wine_rack",
            () -> ModBlocks.ACACIA_WINE_RACK);
    public static final Item DARK_OAK_WINE_RACK_ITEM = registerBlockItem("dark_oak_wine_rack",
            () -> ModBlocks.DARK_OAK_WINE_RACK);
    public static final Item MANGROVE_WINE_RACK_ITEM = registerBlockItem("mangrove_wine_rack",
            () -> ModBlocks.MANGROVE_WINE_RACK);
    public static final Item CHERRY_WINE_RACK_ITEM = registerBlockItem("cherry_wine_rack",
            () -> ModBlocks.CHERRY_WINE_RACK);
    public static final Item PALE_OAK_WINE_RACK_ITEM = registerBlockItem("pale_oak_wine_rack",
            () -> ModBlocks.PALE_OAK_WINE_RACK);
    public static final Item BAMBOO_WINE_RACK_ITEM = registerBlockItem("bamboo_wine_rack",
            () -> ModBlocks.BAMBOO_WINE_RACK);
    public static final Item CRIMSON_WINE_RACK_ITEM = registerBlockItem("crimson_wine_rack",
            () -> ModBlocks.CRIMSON_WINE_RACK);
    public static final Item WARPED_WINE_RACK_ITEM = registerBlockItem("warped_wine_rack",
            () -> ModBlocks.WARPED_WINE_RACK);
    /**
     * The stools go back to alphabetical order and cover the same twelve woods again.
     */
    public static final Item ACACIA_STOOL_ITEM = registerBlockItem("acacia_stool", () -> ModBlocks.ACACIA_STOOL);
    public static final Item BAMBOO_STOOL_ITEM = registerBlockItem("bamboo_stool", () -> ModBlocks.BAMBOO_STOOL);
    public static final Item BIRCH_STOOL_ITEM = registerBlockItem("birch_stool", () -> ModBlocks.BIRCH_STOOL);
    public static final Item CHERRY_STOOL_ITEM = registerBlockItem("cherry_stool", () -> ModBlocks.CHERRY_STOOL);
    public static final Item CRIMSON_STOOL_ITEM = registerBlockItem("crimson_stool", () -> ModBlocks.CRIMSON_STOOL);
    public static final Item DARK_OAK_STOOL_ITEM = registerBlockItem("dark_oak_stool", () -> ModBlocks.DARK_OAK_STOOL);
    public static final Item JUNGLE_STOOL_ITEM = registerBlockItem("jungle_stool", () -> ModBlocks.JUNGLE_STOOL);
    public static final Item MANGROVE_STOOL_ITEM = registerBlockItem("mangrove_stool", () -> ModBlocks.MANGROVE_STOOL);
    public static final Item OAK_STOOL_ITEM = registerBlockItem("oak_stool", () -> ModBlocks.OAK_STOOL);
    public static final Item PALE_OAK_STOOL_ITEM = registerBlockItem("pale_oak_stool", () -> ModBlocks.PALE_OAK_STOOL);
    public static final Item SPRUCE_STOOL_ITEM = registerBlockItem("spruce_stool", () -> ModBlocks.SPRUCE_STOOL);
    public static final Item WARPED_STOOL_ITEM = registerBlockItem("warped_stool", () -> ModBlocks.WARPED_STOOL);
    /**
     * DISC_HOLDER is a block item. The six blinking slot items at the end of the class are plain
     * items, and this class does not tie them to this block.
     */
    public static final Item DISC_HOLDER_ITEM = registerBlockItem("disc_holder", () -> ModBlocks.DISC_HOLDER);
    public static final Item MODERN_LIGHT_ITEM = registerBlockItem("modern_light", () -> ModBlocks.MODERN_LIGHT);
    public static final Item MODERN_WALL_LIGHT_ITEM = registerBlockItem("modern_wall_light",
            () -> ModBlocks.MODERN_WALL_LIGHT);
    public static final Item MODERN_DESK_LAMP_ITEM = registerBlockItem("modern_desk_lamp",
            () -> ModBlocks.MODERN_DESK_LAMP);
    /**
     * The warm yellow floor and wall pedestal lights sit apart from the colour lists below, giving
     * fourteen floor and fourteen wall variants in all.
     */
    public static final Item PEDESTAL_LIGHT_WARM_YELLOW_ITEM = registerBlockItem("pedestal_light_warm_yellow",
            () -> ModBlocks.PEDESTAL_LIGHT_WARM_YELLOW);
    public static final Item PEDESTAL_WALL_LIGHT_WARM_YELLOW_ITEM = registerBlockItem("pedestal_wall_light_warm_yellow",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_WARM_YELLOW);
    /**
     * The unsuffixed REDSTONE_PEDESTAL_LAMP is a separate entry from the sixteen suffixed lamps
     * registered further down.
     */
    public static final Item REDSTONE_PEDESTAL_LAMP_ITEM = registerBlockItem("redstone_pedestal_lamp",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP);

    /**
     * Thirteen colour variants of the pedestal light follow, ending with rgb. The wall list below
     * repeats the same thirteen names in the same order, with wall inserted after pedestal in both
     * path and field.
     */
    public static final Item PEDESTAL_LIGHT_DESIRE_RED_ITEM = registerBlockItem("pedestal_light_desire_red",
            () -> ModBlocks.PEDESTAL_LIGHT_DESIRE_RED);
    public static final Item PEDESTAL_LIGHT_PASTEL_SCARLET_ITEM = registerBlockItem("pedestal_light_pastel_scarlet",
            () -> ModBlocks.PEDESTAL_LIGHT_PASTEL_SCARLET);
    public static final Item PEDESTAL_LIGHT_BRINK_PINK_ITEM = registerBlockItem("pedestal_light_brink_pink",
            () -> ModBlocks.PEDESTAL_LIGHT_BRINK_PINK);
    public static final Item PEDESTAL_LIGHT_JELLY_PINK_ITEM = registerBlockItem("pedestal_light_jelly_pink",
            () -> ModBlocks.PEDESTAL_LIGHT_JELLY_PINK);
    public static final Item PEDESTAL_LIGHT_CANDLELIGHT_YELLOW_ITEM = registerBlockItem(
            "pedestal_light_candlelight_yellow", () -> ModBlocks.PEDESTAL_LIGHT_CANDLELIGHT_YELLOW);
    public static final Item PEDESTAL_LIGHT_LETTUCE_GREEN_ITEM = registerBlockItem("pedestal_light_lettuce_green",
            () -> ModBlocks.PEDESTAL_LIGHT_LETTUCE_GREEN);
    public static final Item PEDESTAL_LIGHT_EVERLEIGH_GREEN_ITEM = registerBlockItem("pedestal_light_everleigh_green",
            () -> ModBlocks.PEDESTAL_LIGHT_EVERLEIGH_GREEN);
    public static final Item PEDESTAL_LIGHT_TEAL_BLUE_ITEM = registerBlockItem("pedestal_light_teal_blue",
            () -> ModBlocks.PEDESTAL_LIGHT_TEAL_BLUE);
    public static final Item PEDESTAL_LIGHT_ICY_BLUE_ITEM = registerBlockItem("pedestal_light_icy_blue",
            () -> ModBlocks.PEDESTAL_LIGHT_ICY_BLUE);
    public static final Item PEDESTAL_LIGHT_JAPANESE_LILAC_ITEM = registerBlockItem("pedestal_light_japanese_lilac",
            () -> ModBlocks.PEDESTAL_LIGHT_JAPANESE_LILAC);
    public static final Item PEDESTAL_LIGHT_DEEP_LILAC_ITEM = registerBlockItem("pedestal_light_deep_lilac",
            () -> ModBlocks.PEDESTAL_LIGHT_DEEP_LILAC);
    public static final Item PEDESTAL_LIGHT_BONE_WHITE_ITEM = registerBlockItem("pedestal_light_bone_white",
            () -> ModBlocks.PEDESTAL_LIGHT_BONE_WHITE);
    /**
     * The rgb entry is registered the same way as the fixed colours. Nothing about its item
     * differs from theirs.
     */
    public static final Item PEDESTAL_LIGHT_RGB_ITEM = registerBlockItem("pedestal_light_rgb",
            () -> ModBlocks.PEDESTAL_LIGHT_RGB);

    /**
     * Each wall variant is registered independently of its floor counterpart. The two share no
     * item and no properties object.
     */
    public static final Item PEDESTAL_WALL_LIGHT_DESIRE_RED_ITEM = registerBlockItem("pedestal_wall_light_desire_red",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_DESIRE_RED);
    public static final Item PEDESTAL_WALL_LIGHT_PASTEL_SCARLET_ITEM = registerBlockItem(
            "pedestal_wall_light_pastel_scarlet", () -> ModBlocks.PEDESTAL_WALL_LIGHT_PASTEL_SCARLET);
    public static final Item PEDESTAL_WALL_LIGHT_BRINK_PINK_ITEM = registerBlockItem("pedestal_wall_light_brink_pink",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_BRINK_PINK);
    public static final Item PEDESTAL_WALL_LIGHT_JELLY_PINK_ITEM = registerBlockItem("pedestal_wall_light_jelly_pink",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_JELLY_PINK);
    public static final Item PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW_ITEM = registerBlockItem(
            "pedestal_wall_light_candlelight_yellow", () -> ModBlocks.PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW);
    public static final Item PEDESTAL_WALL_LIGHT_LETTUCE_GREEN_ITEM = registerBlockItem(
            "pedestal_wall_light_lettuce_green", () -> ModBlocks.PEDESTAL_WALL_LIGHT_LETTUCE_GREEN);
    public static final Item PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN_ITEM = registerBlockItem(
            "pedestal_wall_light_everleigh_green", () -> ModBlocks.PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN);
    public static final Item PEDESTAL_WALL_LIGHT_TEAL_BLUE_ITEM = registerBlockItem("pedestal_wall_light_teal_blue",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_TEAL_BLUE);
    public static final Item PEDESTAL_WALL_LIGHT_ICY_BLUE_ITEM = registerBlockItem("pedestal_wall_light_icy_blue",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_ICY_BLUE);
    public static final Item PEDESTAL_WALL_LIGHT_JAPANESE_LILAC_ITEM = registerBlockItem(
            "pedestal_wall_light_japanese_lilac", () -> ModBlocks.PEDESTAL_WALL_LIGHT_JAPANESE_LILAC);
    public static final Item PEDESTAL_WALL_LIGHT_DEEP_LILAC_ITEM = registerBlockItem("pedestal_wall_light_deep_lilac",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_DEEP_LILAC);
    public static final Item PEDESTAL_WALL_LIGHT_BONE_WHITE_ITEM = registerBlockItem(
            "pedestal_wall_light_bone_white", () -> ModBlocks.PEDESTAL_WALL_LIGHT_BONE_WHITE);
    public static final Item PEDESTAL_WALL_LIGHT_RGB_ITEM = registerBlockItem("pedestal_wall_light_rgb",
            () -> ModBlocks.PEDESTAL_WALL_LIGHT_RGB);
    /**
     * Sixteen lamp variants follow whose paths end in a six-character suffix. The suffix is kept
     * in lower case in the field name too, so these fields break the upper-case naming, and the
     * path must stay lower case because identifiers reject upper-case letters.
     */
    public static final Item REDSTONE_PEDESTAL_LAMP_000000_ITEM = registerBlockItem("redstone_pedestal_lamp_000000",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_000000);
    public static final Item REDSTONE_PEDESTAL_LAMP_000080_ITEM = registerBlockItem("redstone_pedestal_lamp_000080",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_000080);
    public static final Item REDSTONE_PEDESTAL_LAMP_008000_ITEM = registerBlockItem("redstone_pedestal_lamp_008000",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_008000);
    public static final Item REDSTONE_PEDESTAL_LAMP_008080_ITEM = registerBlockItem("redstone_pedestal_lamp_008080",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_008080);
    public static final Item REDSTONE_PEDESTAL_LAMP_800000_ITEM = registerBlockItem("redstone_pedestal_lamp_800000",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_800000);
    public static final Item REDSTONE_PEDESTAL_LAMP_800080_ITEM = registerBlockItem("redstone_pedestal_lamp_800080",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_800080);
    public static final Item REDSTONE_PEDESTAL_LAMP_808000_ITEM = registerBlockItem("redstone_pedestal_lamp_808000",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_808000);
    public static final Item REDSTONE_PEDESTAL_LAMP_808080_ITEM = registerBlockItem("redstone_pedestal_lamp_808080",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_808080);
    public static final Item REDSTONE_PEDESTAL_LAMP_404040_ITEM = registerBlockItem("redstone_pedestal_lamp_404040",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_404040);
    /**
     * From here on the suffixes contain letters as well as digits. Each suffix appears the same in
     * the path, the item field and the ModBlocks field.
     */
    public static final Item REDSTONE_PEDESTAL_LAMP_0000ff_ITEM = registerBlockItem("redstone_pedestal_lamp_0000ff",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_0000ff);
    public static final Item REDSTONE_PEDESTAL_LAMP_00ff00_ITEM = registerBlockItem("redstone_pedestal_lamp_00ff00",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_00ff00);
    public static final Item REDSTONE_PEDESTAL_LAMP_00ffff_ITEM = registerBlockItem("redstone_pedestal_lamp_00ffff",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_00ffff);
    public static final Item REDSTONE_PEDESTAL_LAMP_ff0000_ITEM = registerBlockItem("redstone_pedestal_lamp_ff0000",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ff0000);
    public static final Item REDSTONE_PEDESTAL_LAMP_ff00ff_ITEM = registerBlockItem("redstone_pedestal_lamp_ff00ff",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ff00ff);
    public static final Item REDSTONE_PEDESTAL_LAMP_ffff00_ITEM = registerBlockItem("redstone_pedestal_lamp_ffff00",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ffff00);
    /**
     * This is the last of the sixteen suffixed lamps. A new variant needs its own path, since a
     * repeated path would collide with the earlier entry in the registry.
     */
    public static final Item REDSTONE_PEDESTAL_LAMP_ffffff_ITEM = registerBlockItem("redstone_pedestal_lamp_ffffff",
            () -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ffffff);

    // --- Gray Shades Redstone Pedestal Lights ---
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_off",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF);
    /**
     * The gray shades come as an off entry, followed by numbered entries 1 to 15, sixteen items in
     * all. Each names its own ModBlocks field, and nothing in this class reads the number in the
     * path.
     */
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_1",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_2",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_3",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_4",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_5",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_6",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_7",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_8",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_9",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_10",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_11",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_12",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_13",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13);
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_14",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14);
    /**
     * Entry 15 ends the gray series. The rainbow series below has the same shape: an off entry
     * followed by entries 1 to 15.
     */
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_15",
            () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15);

    // --- Rainbow Redstone Pedestal Lights ---
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_off", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF);
    /**
     * The rainbow entries are numbered like the gray ones, so gray_shades_7 and rainbow_7, for
     * example, are separate items with separate blocks that share only the number in their paths.
     */
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_1_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_1", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_1);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_2_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_2", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_2);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_3_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_3", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_3);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_4_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_4", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_4);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_5_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_5", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_5);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_6_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_6", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_6);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_7_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_7", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_7);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_8_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_8", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_8);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_9_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_9", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_9);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_10_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_10", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_10);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_11_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_11", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_11);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_12_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_12", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_12);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_13_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_13", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_13);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_14_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_14", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_14);
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_15_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_15", () -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_15);

    /**
     * The towel heaters and the showers each come in four finishes, black, copper, gold and
     * silver, listed in the same order for both.
     */
    public static final Item BATHROOM_TOWEL_HEATER_BLACK_ITEM = registerBlockItem("bathroom_towel_heater_black",
            () -> ModBlocks.BATHROOM_TOWEL_HEATER_BLACK);
    public static final Item BATHROOM_TOWEL_HEATER_COPPER_ITEM = registerBlockItem("bathroom_towel_heater_copper",
            () -> ModBlocks.BATHROOM_TOWEL_HEATER_COPPER);
    public static final Item BATHROOM_TOWEL_HEATER_GOLD_ITEM = registerBlockItem("bathroom_towel_heater_gold",
            () -> ModBlocks.BATHROOM_TOWEL_HEATER_GOLD);
    public static final Item BATHROOM_TOWEL_HEATER_SILVER_ITEM = registerBlockItem("bathroom_towel_heater_silver",
            () -> ModBlocks.BATHROOM_TOWEL_HEATER_SILVER);
    public static final Item MARBLE_TOILET_ITEM = registerBlockItem("marble_toilet", () -> ModBlocks.MARBLE_TOILET);
    public static final Item MODERN_SHOWER_BLACK_ITEM = registerBlockItem("modern_shower_black",
            () -> ModBlocks.MODERN_SHOWER_BLACK);
    public static final Item MODERN_SHOWER_COPPER_ITEM = registerBlockItem("modern_shower_copper",
            () -> ModBlocks.MODERN_SHOWER_COPPER);
    public static final Item MODERN_SHOWER_GOLD_ITEM = registerBlockItem("modern_shower_gold",
            () -> ModBlocks.MODERN_SHOWER_GOLD);
    public static final Item MODERN_SHOWER_SILVER_ITEM = registerBlockItem("modern_shower_silver",
            () -> ModBlocks.MODERN_SHOWER_SILVER);
    public static final Item MONITOR_ITEM = registerBlockItem("monitor", () -> ModBlocks.MONITOR);
    public static final Item SNOW_BALLS_PILE_ITEM = registerBlockItem("snow_balls_pile",
            () -> ModBlocks.SNOW_BALLS_PILE);
    public static final Item RED_WHITE_CARPET_ITEM = registerBlockItem("red_white_carpet",
            () -> ModBlocks.RED_WHITE_CARPET);
    public static final Item PINK_PETAL_CARPET_ITEM = registerBlockItem("pink_petal_carpet",
            () -> ModBlocks.PINK_PETAL_CARPET);
    public static final Item VALENTINE_CHOCOLATES_ITEM = registerBlockItem("valentine_chocolates",
            () -> ModBlocks.VALENTINE_CHOCOLATES);
    public static final Item VALENTINE_FAIRY_LIGHTS_ITEM = registerBlockItem("valentine_fairy_lights",
            () -> ModBlocks.VALENTINE_FAIRY_LIGHTS);
    public static final Item VALENTINE_LIGHT_ITEM = registerBlockItem("valentine_light", () -> ModBlocks.VALENTINE_LIGHT);

    /**
     * The dark and light RGB LEDs are two separate registry entries, each naming its own ModBlocks
     * field.
     */
    public static final Item RGB_LED_DARK_ITEM = registerBlockItem("rgb_led_dark", () -> ModBlocks.RGB_LED_DARK);
    public static final Item RGB_LED_LIGHT_ITEM = registerBlockItem("rgb_led_light", () -> ModBlocks.RGB_LED_LIGHT);
    /**
     * The crate holding coffee is a different registry entry from CRATE, not a variant of it.
     */
    public static final Item CRATE_ITEM = registerBlockItem("crate", () -> ModBlocks.CRATE);
    public static final Item CRATE_WITH_COFFEE_ITEM = registerBlockItem("crate_with_coffee",
            () -> ModBlocks.CRATE_WITH_COFFEE);

    public static final Item COMPOST_ITEM = registerBlockItem("compost", () -> ModBlocks.COMPOST);
    public static final Item MSC_SHIP_ITEM = registerBlockItem("msc_ship", () -> ModBlocks.MSC_SHIP);
    /**
     * Here the path itself ends in _block, so the path-plus-_ITEM naming gives the field
     * ICE_CUBE_BLOCK_ITEM.
     */
    public static final Item ICE_CUBE_BLOCK_ITEM = registerBlockItem("ice_cube_block", () -> ModBlocks.ICE_CUBE_BLOCK);
    public static final Item DOG_BED_ITEM = registerBlockItem("dog_bed", () -> ModBlocks.DOG_BED);
    public static final Item DOG_BED_WITH_WOOL_ITEM = registerBlockItem("dog_bed_with_wool",
            () -> ModBlocks.DOG_BED_WITH_WOOL);
    /**
     * SALMON_BED stands apart from the nine beds that follow. The same nine names are repeated, in
     * the same order, for the wools and carpets below.
     */
    public static final Item SALMON_BED_ITEM = registerBlockItem("salmon_bed", () -> ModBlocks.SALMON_BED);
    public static final Item RAINBOW_BED_ITEM = registerBlockItem("rainbow_bed", () -> ModBlocks.RAINBOW_BED);
    public static final Item TRANS_BED_ITEM = registerBlockItem("trans_bed", () -> ModBlocks.TRANS_BED);
    public static final Item GAY_BED_ITEM = registerBlockItem("gay_bed", () -> ModBlocks.GAY_BED);
    public static final Item LESBIAN_BED_ITEM = registerBlockItem("lesbian_bed", () -> ModBlocks.LESBIAN_BED);
    public static final Item BISEXUAL_BED_ITEM = registerBlockItem("bisexual_bed", () -> ModBlocks.BISEXUAL_BED);
    public static final Item ASEXUAL_BED_ITEM = registerBlockItem("asexual_bed", () -> ModBlocks.ASEXUAL_BED);
    public static final Item NONBINARY_BED_ITEM = registerBlockItem("nonbinary_bed", () -> ModBlocks.NONBINARY_BED);
    public static final Item PANSEXUAL_BED_ITEM = registerBlockItem("pansexual_bed", () -> ModBlocks.PANSEXUAL_BED);
    public static final Item AROMANTIC_BED_ITEM = registerBlockItem("aromantic_bed", () -> ModBlocks.AROMANTIC_BED);

    // --- Pride Wools ---
    public static final Item RAINBOW_WOOL_ITEM = registerBlockItem("rainbow_wool", () -> ModBlocks.RAINBOW_WOOL);
    /**
     * These are the nine wool items, matching the nine bed names above in the same order. Adding a
     * name means a bed, a wool and a carpet field here, plus their blocks.
     */
    public static final Item TRANS_WOOL_ITEM = registerBlockItem("trans_wool", () -> ModBlocks.TRANS_WOOL);
    public static final Item GAY_WOOL_ITEM = registerBlockItem("gay_wool", () -> ModBlocks.GAY_WOOL);
    public static final Item LESBIAN_WOOL_ITEM = registerBlockItem("lesbian_wool", () -> ModBlocks.LESBIAN_WOOL);
    public static final Item BISEXUAL_WOOL_ITEM = registerBlockItem("bisexual_wool", () -> ModBlocks.BISEXUAL_WOOL);
    public static final Item ASEXUAL_WOOL_ITEM = registerBlockItem("asexual_wool", () -> ModBlocks.ASEXUAL_WOOL);
    public static final Item NONBINARY_WOOL_ITEM = registerBlockItem("nonbinary_wool", () -> ModBlocks.NONBINARY_WOOL);
    public static final Item PANSEXUAL_WOOL_ITEM = registerBlockItem("pansexual_wool", () -> ModBlocks.PANSEXUAL_WOOL);
    public static final Item AROMANTIC_WOOL_ITEM = registerBlockItem("aromantic_wool", () -> ModBlocks.AROMANTIC_WOOL);

    // --- Pride Carpets ---
    public static final Item RAINBOW_CARPET_ITEM = registerBlockItem("rainbow_carpet", () -> ModBlocks.RAINBOW_CARPET);
    /**
     * The carpets follow the wool order. A carpet item has no link to the wool item of the same
     * name.
     */
    public static final Item TRANS_CARPET_ITEM = registerBlockItem("trans_carpet", () -> ModBlocks.TRANS_CARPET);
    public static final Item GAY_CARPET_ITEM = registerBlockItem("gay_carpet", () -> ModBlocks.GAY_CARPET);
    public static final Item LESBIAN_CARPET_ITEM = registerBlockItem("lesbian_carpet", () -> ModBlocks.LESBIAN_CARPET);
    public static final Item BISEXUAL_CARPET_ITEM = registerBlockItem("bisexual_carpet", () -> ModBlocks.BISEXUAL_CARPET);
    public static final Item ASEXUAL_CARPET_ITEM = registerBlockItem("asexual_carpet", () -> ModBlocks.ASEXUAL_CARPET);
    public static final Item NONBINARY_CARPET_ITEM = registerBlockItem("nonbinary_carpet", () -> ModBlocks.NONBINARY_CARPET);
    public static final Item PANSEXUAL_CARPET_ITEM = registerBlockItem("pansexual_carpet", () -> ModBlocks.PANSEXUAL_CARPET);
    public static final Item AROMANTIC_CARPET_ITEM = registerBlockItem("aromantic_carpet", () -> ModBlocks.AROMANTIC_CARPET);

    public static final Item PET_BOWL_ITEM = registerBlockItem("pet_bowl", () -> ModBlocks.PET_BOWL);

    /**
     * The burned planks are a separate item from the smooth oak planks. No conversion between them
     * is set up here.
     */
    public static final Item SMOOTH_OAK_WOOD_PLANKS_ITEM = registerBlockItem("smooth_oak_wood_planks",
            () -> ModBlocks.SMOOTH_OAK_WOOD_PLANKS);
    public static final Item BURNED_SMOOTH_OAK_WOOD_PLANKS_ITEM = registerBlockItem("burned_smooth_oak_wood_planks",
            () -> ModBlocks.BURNED_SMOOTH_OAK_WOOD_PLANKS);
    /**
     * Salmon concrete, wool, concrete powder and terracotta follow, each a separate block item.
     * SALMON_DYE above is a plain item, and nothing here connects it to these blocks.
     */
    public static final Item SALMON_CONCRETE_ITEM = registerBlockItem("salmon_concrete",
            () -> ModBlocks.SALMON_CONCRETE);
    public static final Item SALMON_WOOL_ITEM = registerBlockItem("salmon_wool", () -> ModBlocks.SALMON_WOOL);
    public static final Item SALMON_CONCRETE_POWDER_ITEM = registerBlockItem("salmon_concrete_powder",
            () -> ModBlocks.SALMON_CONCRETE_POWDER);
    public static final Item SALMON_TERRACOTTA_ITEM = registerBlockItem("salmon_terracotta",
            () -> ModBlocks.SALMON_TERRACOTTA);

    // Kitchen Cupboards
    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    /**
     * The cupboards form a grid of wood by trim. Each of eleven wood sources gets the same four
     * trims (calcite, polished andesite, polished blackstone, polished granite) in that order,
     * giving forty-four entries before the obsidian one. An example path is
     * spruce_log_kitchen_cupboard_with_polished_granite_trim.
     */
    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);
    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    /**
     * Crimson and warped use stem instead of log in both path and field. Names built by appending
     * _log to every wood would produce ids that do not exist here.
     */
    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_calcite_trim",
            () -> ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_polished_andesite_trim",
            () -> ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM);
    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_polished_blackstone_trim",
            () -> ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM);
    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_polished_granite_trim",
            () -> ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM);

    /**
     * The obsidian cupboard is the only one with a gold trim and no wood type, so it falls outside
     * the wood-by-trim grid above.
     */
    public static final Item OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM_ITEM = registerBlockItem(
            "obsidian_kitchen_cupboard_with_gold_trim",
            () -> ModBlocks.OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM);

    //CANDLES

    public static final Item CANDLE_ITEM = registerBlockItem("candle", () -> ModBlocks.CANDLE);

    /**
     * Sixteen colour candles follow the plain CANDLE entry, in the order white, orange, magenta,
     * light blue, yellow, lime, pink, gray, light gray, cyan, purple, blue, brown, green, red,
     * black.
     */
    public static final Item COZY_WHITE_CANDLE_ITEM = registerBlockItem("cozy_white_candle", () -> ModBlocks.COZY_WHITE_CANDLE);
    public static final Item COZY_ORANGE_CANDLE_ITEM = registerBlockItem("cozy_orange_candle", () -> ModBlocks.COZY_ORANGE_CANDLE);
    public static final Item COZY_MAGENTA_CANDLE_ITEM = registerBlockItem("cozy_magenta_candle", () -> ModBlocks.COZY_MAGENTA_CANDLE);
    public static final Item COZY_LIGHT_BLUE_CANDLE_ITEM = registerBlockItem("cozy_light_blue_candle", () -> ModBlocks.COZY_LIGHT_BLUE_CANDLE);
    public static final Item COZY_YELLOW_CANDLE_ITEM = registerBlockItem("cozy_yellow_candle", () -> ModBlocks.COZY_YELLOW_CANDLE);
    public static final Item COZY_LIME_CANDLE_ITEM = registerBlockItem("cozy_lime_candle", () -> ModBlocks.COZY_LIME_CANDLE);
    public static final Item COZY_PINK_CANDLE_ITEM = registerBlockItem("cozy_pink_candle", () -> ModBlocks.COZY_PINK_CANDLE);
    public static final Item COZY_GRAY_CANDLE_ITEM = registerBlockItem("cozy_gray_candle", () -> ModBlocks.COZY_GRAY_CANDLE);
    public static final Item COZY_LIGHT_GRAY_CANDLE_ITEM = registerBlockItem("cozy_light_gray_candle", () -> ModBlocks.COZY_LIGHT_GRAY_CANDLE);
    public static final Item COZY_CYAN_CANDLE_ITEM = registerBlockItem("cozy_cyan_candle", () -> ModBlocks.COZY_CYAN_CANDLE);
    public static final Item COZY_PURPLE_CANDLE_ITEM = registerBlockItem("cozy_purple_candle", () -> ModBlocks.COZY_PURPLE_CANDLE);
    public static final Item COZY_BLUE_CANDLE_ITEM = registerBlockItem("cozy_blue_candle", () -> ModBlocks.COZY_BLUE_CANDLE);
    public static final Item COZY_BROWN_CANDLE_ITEM = registerBlockItem("cozy_brown_candle", () -> ModBlocks.COZY_BROWN_CANDLE);
    public static final Item COZY_GREEN_CANDLE_ITEM = registerBlockItem("cozy_green_candle", () -> ModBlocks.COZY_GREEN_CANDLE);
    public static final Item COZY_RED_CANDLE_ITEM = registerBlockItem("cozy_red_candle", () -> ModBlocks.COZY_RED_CANDLE);
    /**
     * Black is the last candle. Its path keeps the cozy_ prefix like the other fifteen colours,
     * while the uncoloured CANDLE above has no prefix.
     */
    public static final Item COZY_BLACK_CANDLE_ITEM = registerBlockItem("cozy_black_candle", () -> ModBlocks.COZY_BLACK_CANDLE);

    /**
     * Six plain items, registered in array order as the initializer is evaluated and after every
     * other field above. Index 0 holds blinking_disc_holder_slot_1 and index 5 holds slot_6, so a
     * one-based slot n maps to index n - 1; slot 3, for example, is BLINKING_DISC_HOLDER_SLOTS[2].
     * An index outside 0 to 5 throws ArrayIndexOutOfBoundsException.
     */
    public static final Item[] BLINKING_DISC_HOLDER_SLOTS = {
            registerItem("blinking_disc_holder_slot_1"),
            registerItem("blinking_disc_holder_slot_2"),
            registerItem("blinking_disc_holder_slot_3"),
            registerItem("blinking_disc_holder_slot_4"),
            registerItem("blinking_disc_holder_slot_5"),
            registerItem("blinking_disc_holder_slot_6")
    };

    /**
     * Calling this method is what makes the items exist. The first call initializes ModItems,
     * which runs every field initializer above in textual order, registering each item, before the
     * method body runs. It must therefore be called at the point in startup where items are meant
     * to be registered; a later call only logs again, since class initialization happens once.
     */
    public static void registerModItems() {
        // Class initialization finishes before this line runs, so the message is logged after all
        // the items above are already registered, not before.
        Simplycozymod.LOGGER.info("Registering ModItems for simplycozymod");
    }
}
