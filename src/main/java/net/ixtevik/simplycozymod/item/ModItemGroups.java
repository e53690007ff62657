/*
 * Builds the mod's creative-inventory tabs and fills them with its blocks, items and enchanted
 * books. Two tabs are registered by static field initializers when the class is first initialized,
 * and the registration method triggers that. A third tab is registered inside that method only
 * when a companion library mod is loaded. Each tab supplies an icon and an entry callback, both
 * lambdas the game calls later when it builds the tab contents, so the blocks, items and
 * enchantments they name only have to exist by then. The enchanted-book tab resolves each
 * enchantment by key at build time and adds one book per level for every key that resolves.
 */
package net.ixtevik.simplycozymod.item;

import java.util.function.UnaryOperator;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.Style;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * Holds only static state and has no instance members, so it is used through its fields and its
 * registration method. Java runs the two final field initializers in source order, so the dev tab
 * enters the creative tab registry before the cozy tab. Neither initializer reads a ModBlocks or
 * ModItems field directly. Those fields are touched only inside the icon and entry lambdas, whose
 * bodies do not run during class initialization, so loading this class does not read any of them.
 */
public class ModItemGroups {

    /**
     * Stays null unless registerItemGroups runs while the "simplycozyenchantmentlib" mod is
     * loaded, so any code reading this field must handle null. It is not final because it is
     * assigned inside that method rather than by a static initializer.
     */
    public static CreativeModeTab SIMPLY_NOT_COZY_GROUP;

    /**
     * This tab is registered during static initialization of this class, before the body of
     * registerItemGroups runs. Its identifier path must be unique among creative tabs. The title
     * is a translation key, so it needs a matching language-file entry or the raw key is shown.
     * The icon and the entries are lambdas that are only evaluated when the tab is built, so the
     * blocks they reference just have to be registered by then.
     */
    public static final CreativeModeTab DEV_TESTING_GROUP = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("simplycozymod", "dev_testing_group"),
            FabricCreativeModeTab.builder().title(Component.translatable("itemGroup.simplycozymod.dev_testing_group"))
                    .icon(() -> new ItemStack(ModBlocks.MINI_SPEAKER)).displayItems((displayContext, entries) -> {
                        // Entries appear in the tab in the order they are accepted. Each one goes
                        // through asItem() because ModBlocks holds blocks, and the same stack may
                        // be accepted only once per tab.
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_DESIRE_RED.asItem());
                        // Thirteen standing lights run from DESIRE_RED through RGB, and the wall
                        // run below holds the matching thirteen, so the dev tab has 26
                        // pedestal-light entries before any lamp. The colours appear in the same
                        // sequence in both runs, which lets a reader match a standing light to its
                        // wall form by position.
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_PASTEL_SCARLET.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_BRINK_PINK.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_JELLY_PINK.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_CANDLELIGHT_YELLOW.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_LETTUCE_GREEN.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_EVERLEIGH_GREEN.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_TEAL_BLUE.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_ICY_BLUE.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_JAPANESE_LILAC.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_DEEP_LILAC.asItem());
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_BONE_WHITE.asItem());
                        // RGB is last in this run, after all the named colours, and the wall run
                        // ends with RGB too. A new named colour therefore belongs just above this
                        // line and just above the wall RGB line, so both runs keep RGB as their
                        // final entry.
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_RGB.asItem());
                        // The wall variants follow the standing ones in the same colour order, so
                        // a new colour needs a line in both runs to keep them lined up.
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_DESIRE_RED.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_PASTEL_SCARLET.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_BRINK_PINK.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_JELLY_PINK.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_LETTUCE_GREEN.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_TEAL_BLUE.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_ICY_BLUE.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_JAPANESE_LILAC.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_DEEP_LILAC.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_BONE_WHITE.asItem());
                        // This closes the wall run. Neither run in this tab lists the WARM_YELLOW
                        // variants, so a search of this callback for them finds nothing; they are
                        // accepted only in the cozy tab's callback.
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_RGB.asItem());

                        // The tab shows these lamp variants in exactly the order written here. New
                        // ones should go in this run to stay grouped.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_000000.asItem());
                        // Each lamp field is referenced by its exact suffix, lowercase letters
                        // included, since Java names are case-sensitive and a differently cased
                        // suffix would not compile against ModBlocks. The run has sixteen entries,
                        // each a separate static field, so adding a lamp needs a new field there
                        // and a new line in this run.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_000080.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_008000.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_008080.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_800000.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_800080.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_808000.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_808080.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_404040.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_0000ff.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_00ff00.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_00ffff.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_ff0000.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_ff00ff.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_ffff00.asItem());
                        // After this line the dev tab holds 42 entries: 13 standing lights, 13
                        // wall lights and these 16 lamps. The two sixteen-entry redstone light
                        // runs that follow bring the total to 74, and every one of them goes
                        // through the same asItem() conversion as the lines above.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP_ffffff.asItem());

                        // OFF comes first, then 1 to 15 in ascending order, sixteen entries in
                        // all, and the tab keeps that order.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF.asItem());
                        // Each level is its own static field in ModBlocks, so there is no index to
                        // loop over here. A further level would need a new field there and a new
                        // line here, placed after the _15 line to keep the ascending order the tab
                        // shows. The OFF field sits outside the numbered sequence and stays first.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15.asItem());

                        // Same layout as the gray-shades run: OFF, then 1 to 15.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF.asItem());
                        // RAINBOW_OFF opens a run that mirrors the gray run exactly, sixteen
                        // fields from OFF to 15. Keeping the two runs in the same shape means a
                        // change to the layout of one, such as adding a level, should be made to
                        // the other as well if they are to stay parallel.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_1.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_2.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_3.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_4.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_5.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_6.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_7.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_8.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_9.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_10.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_11.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_12.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_13.asItem());
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_14.asItem());
                        // As the final accept in this callback, this is the last item in the dev
                        // tab. The callback never reads its display context parameter and adds
                        // nothing beyond the fixed list above, so its entries do not depend on the
                        // context it is given.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_15.asItem());
                    }).build());

    /**
     * Unlike the dev tab, this title is a literal. It is not translated and needs no language-file
     * entry.
     */
    public static final CreativeModeTab SIMPLY_COZY_GROUP = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("simplycozymod", "simply_cozy_group"),
            FabricCreativeModeTab.builder().title(Component.literal("Simply Cozy"))
                    .icon(() -> new ItemStack(ModBlocks.COZY_WALL)).displayItems((displayContext, entries) -> {
                        // ModItems fields are accepted directly, while ModBlocks fields need
                        // asItem(). The order of these lines is the on-screen order.
                        entries.accept(ModItems.EMPTY_CUP);
                        // The coffee items come first: the empty cup and the filled cup, then the
                        // four bean fields, then the roasted beans and GRINDED_COFFEE. Entries
                        // appear in the order accepted, so this run places the coffee chain at the
                        // start of the tab, ahead of every block.
                        entries.accept(ModItems.A_CUP_OF_COFFEE);
                        entries.accept(ModItems.COFFEE_BEANS);
                        entries.accept(ModItems.ROBUSTA_COFFEE_BEANS);
                        entries.accept(ModItems.LIBERICA_COFFEE_BEANS);
                        entries.accept(ModItems.EXCELSA_COFFEE_BEANS);
                        entries.accept(ModItems.ROASTED_COFFEE_BEANS);
                        entries.accept(ModItems.GRINDED_COFFEE);
                        entries.accept(ModItems.COCOA_POWDER);
                        // SALMON_DYE sits with the loose items near the top, while the four salmon
                        // blocks that share its name are listed much later, just before the beds.
                        // Moving either line changes only its position in the grid, not which tab
                        // it belongs to.
                        entries.accept(ModItems.SALMON_DYE);
                        // Two coffee-machine blocks are listed, the plain one before the LEGACY
                        // one, and the grinder follows them, so all coffee-making blocks sit
                        // directly after the coffee items. The counters, sink, fridge and hob
                        // after them form the kitchen appliance run.
                        entries.accept(ModBlocks.COFFEE_MACHINE_BLOCK.asItem());
                        entries.accept(ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK.asItem());
                        entries.accept(ModBlocks.COFFEE_GRINDER_BLOCK.asItem());
                        entries.accept(ModBlocks.KITCHEN_COUNTER_BLOCK.asItem());
                        entries.accept(ModBlocks.KITCHEN_COUNTER_WITH_SINK.asItem());
                        entries.accept(ModBlocks.KITCHEN_SINK.asItem());
                        entries.accept(ModBlocks.IRON_FRIDGE.asItem());
                        entries.accept(ModBlocks.INDUCTION_HOB.asItem());
                        // The cupboards form a grid of eleven wood types by four trims. For every
                        // wood the trims come in the same order, calcite, polished andesite,
                        // polished blackstone, polished granite, giving 44 entries before the
                        // single obsidian one. A new wood needs four lines in that trim order.
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        // The two nether woods come after every overworld LOG variant and are
                        // spelled with STEM in their field names. The same four-trim order still
                        // applies, so CRIMSON_STEM and WARPED_STEM each contribute four lines like
                        // the woods above.
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());
                        // OBSIDIAN is the only cupboard outside the wood grid and the only one
                        // with a GOLD trim. It closes the cupboard section, which therefore holds
                        // 45 entries: 11 woods times 4 trims, plus this one.
                        entries.accept(ModBlocks.OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM.asItem());
                        // Each crop here is listed as its seed item directly followed by its
                        // harvested item, LETTUCE_SEEDS then LETTUCE, and so on for cauliflower,
                        // grape and tea. These are all ModItems fields, so they go in as items
                        // without a block conversion.
                        entries.accept(ModItems.LETTUCE_SEEDS);
                        entries.accept(ModItems.LETTUCE);
                        entries.accept(ModItems.CAULIFLOWER_SEEDS);
                        entries.accept(ModItems.CAULIFLOWER);
                        entries.accept(ModItems.GRAPE_SEEDS);
                        entries.accept(ModItems.GRAPE);
                        entries.accept(ModItems.BLUE_BERRIES);
                        entries.accept(ModItems.TEA_SEEDS);
                        entries.accept(ModItems.TEA_LEAVES);
                        // CINNAMON_CANE is a block and CINNAMON_STICK an item, so this pair mixes
                        // an asItem() call with a direct item reference while still showing as one
                        // group in the tab, cane before stick.
                        entries.accept(ModBlocks.CINNAMON_CANE.asItem());
                        entries.accept(ModItems.CINNAMON_STICK);
                        // The maple entries go leaves, spile block, syrup item, then the statue,
                        // so the MAPLE_SYRUP item sits between two groups of maple blocks. Each
                        // keeps the position of its line in the grid.
                        entries.accept(ModBlocks.MAPLE_LEAVES.asItem());
                        entries.accept(ModBlocks.MAPLE_SPILE_BLOCK.asItem());
                        entries.accept(ModItems.MAPLE_SYRUP);
                        entries.accept(ModBlocks.MAPLE_TREE_STATUE.asItem());
                        // COZY_WALL is also this tab's icon. An icon is not an entry, so listing
                        // it here is needed for it to appear in the grid.
                        entries.accept(ModBlocks.COZY_WALL.asItem());
                        // The sideways variant sits directly after COZY_WALL, so both orientations
                        // appear next to each other in the grid. CINEWALL follows as a separate
                        // block field.
                        entries.accept(ModBlocks.COZY_WALL_SIDEWAYS.asItem());
                        entries.accept(ModBlocks.CINEWALL.asItem());
                        entries.accept(ModBlocks.ANCIENT_POT.asItem());
                        entries.accept(ModBlocks.FRAGRANCE_STICKS.asItem());
                        entries.accept(ModBlocks.FAIRY_LIGHTS.asItem());
                        // The plain CANDLE comes first, then sixteen COZY_*_CANDLE fields in the
                        // colour order vanilla uses for its sixteen dye colours, white through
                        // black. A further colour variant would keep that pattern only if placed
                        // by the same order.
                        entries.accept(ModBlocks.CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_WHITE_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_ORANGE_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_MAGENTA_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_LIGHT_BLUE_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_YELLOW_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_LIME_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_PINK_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_GRAY_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_LIGHT_GRAY_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_CYAN_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_PURPLE_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_BLUE_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_BROWN_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_GREEN_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_RED_CANDLE.asItem());
                        entries.accept(ModBlocks.COZY_BLACK_CANDLE.asItem());
                        // TRELLIS, the bamboo pot and the potted plants form a small plant run.
                        // The firefly-bush pair lists the plain block before the WITH_GLOW block,
                        // the same base-then-variant order the tab uses for other pairs.
                        entries.accept(ModBlocks.TRELLIS.asItem());
                        entries.accept(ModBlocks.BAMBOO_POT.asItem());
                        entries.accept(ModBlocks.SPRUCE_POTTED_GRASS_SMALL.asItem());
                        entries.accept(ModBlocks.POTTED_FIREFLY_BUSH.asItem());
                        entries.accept(ModBlocks.POTTED_FIREFLY_BUSH_WITH_GLOW.asItem());
                        entries.accept(ModBlocks.GINGERBREAD_HOUSE.asItem());
                        entries.accept(ModBlocks.CHRISTMAS_TREE.asItem());
                        entries.accept(ModBlocks.CHRISTMAS_SACK.asItem());
                        entries.accept(ModBlocks.PRESENT_STACK.asItem());
                        entries.accept(ModBlocks.CAT_TOWER.asItem());
                        // COZY_PAINTINGS is an item field accepted without asItem(), placed on its
                        // own among blocks. Its tab position comes only from where this line sits,
                        // between the cat tower and the coffee tables.
                        entries.accept(ModItems.COZY_PAINTINGS);
                        // The two unprefixed tables come first, then twelve wood variants in
                        // alphabetical order from ACACIA to WARPED. The wine racks and stools
                        // below use their own wood orders, so a new wood has to be placed into
                        // each of those runs by that run's own order.
                        entries.accept(ModBlocks.COZY_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE.asItem());
                        entries.accept(ModBlocks.COZY_ACACIA_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_BAMBOO_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_BIRCH_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_CHERRY_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_CRIMSON_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_DARK_OAK_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_JUNGLE_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_MANGROVE_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_OAK_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_PALE_OAK_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_SPRUCE_COFFEE_TABLE.asItem());
                        entries.accept(ModBlocks.COZY_WARPED_COFFEE_TABLE.asItem());
                        // Wine racks follow a different wood order from the tables: oak, spruce,
                        // birch, jungle, acacia, dark oak, mangrove, cherry, pale oak, then
                        // bamboo, crimson and warped. For the woods they share, this matches the
                        // order the cupboards use.
                        entries.accept(ModBlocks.OAK_WINE_RACK.asItem());
                        entries.accept(ModBlocks.SPRUCE_WINE_RACK.asItem());
                        entries.accept(ModBlocks.BIRCH_WINE_RACK.asItem());
                        entries.accept(ModBlocks.JUNGLE_WINE_RACK.asItem());
                        entries.accept(ModBlocks.ACACIA_WINE_RACK.asItem());
                        entries.accept(ModBlocks.DARK_OAK_WINE_RACK.asItem());
                        entries.accept(ModBlocks.MANGROVE_WINE_RACK.asItem());
                        entries.accept(ModBlocks.CHERRY_WINE_RACK.asItem());
                        entries.accept(ModBlocks.PALE_OAK_WINE_RACK.asItem());
                        entries.accept(ModBlocks.BAMBOO_WINE_RACK.asItem());
                        entries.accept(ModBlocks.CRIMSON_WINE_RACK.asItem());
                        entries.accept(ModBlocks.WARPED_WINE_RACK.asItem());
                        // Stools return to alphabetical wood order, ACACIA through WARPED, twelve
                        // entries in the same sequence as the wood coffee tables above.
                        entries.accept(ModBlocks.ACACIA_STOOL.asItem());
                        entries.accept(ModBlocks.BAMBOO_STOOL.asItem());
                        entries.accept(ModBlocks.BIRCH_STOOL.asItem());
                        entries.accept(ModBlocks.CHERRY_STOOL.asItem());
                        entries.accept(ModBlocks.CRIMSON_STOOL.asItem());
                        entries.accept(ModBlocks.DARK_OAK_STOOL.asItem());
                        entries.accept(ModBlocks.JUNGLE_STOOL.asItem());
                        entries.accept(ModBlocks.MANGROVE_STOOL.asItem());
                        entries.accept(ModBlocks.OAK_STOOL.asItem());
                        entries.accept(ModBlocks.PALE_OAK_STOOL.asItem());
                        entries.accept(ModBlocks.SPRUCE_STOOL.asItem());
                        entries.accept(ModBlocks.WARPED_STOOL.asItem());
                        // DISC_HOLDER is followed by the lighting blocks. MODERN_LIGHT and
                        // MODERN_WALL_LIGHT, like the pedestal lights, list the standing form
                        // before the wall form.
                        entries.accept(ModBlocks.DISC_HOLDER.asItem());
                        entries.accept(ModBlocks.MODERN_LIGHT.asItem());
                        entries.accept(ModBlocks.MODERN_WALL_LIGHT.asItem());
                        entries.accept(ModBlocks.LEGACY_DESK_LAMP.asItem());
                        // Only the warm-yellow pedestal lights are in this tab; the other colours
                        // are in DEV_TESTING_GROUP. The once-only rule applies within a single
                        // tab, so an item may be listed in both tabs.
                        entries.accept(ModBlocks.PEDESTAL_LIGHT_WARM_YELLOW.asItem());
                        entries.accept(ModBlocks.PEDESTAL_WALL_LIGHT_WARM_YELLOW.asItem());
                        // REDSTONE_PEDESTAL_LAMP without a suffix is a separate field from the
                        // sixteen suffixed lamps in the dev tab, so this tab shows only the plain
                        // lamp and none of the suffixed ones.
                        entries.accept(ModBlocks.REDSTONE_PEDESTAL_LAMP.asItem());
                        // MINI_SPEAKER is also the icon of DEV_TESTING_GROUP but is listed here
                        // and not there, so that tab shows it only as its icon.
                        entries.accept(ModBlocks.MINI_SPEAKER.asItem());
                        // The audio blocks run from the mixer through the two wall speakers, white
                        // before black, to the full speaker and the roof speaker. The run ends
                        // with the ANTENNA item, the one ModItems field among these blocks.
                        entries.accept(ModBlocks.AUDIO_MIXER.asItem());
                        entries.accept(ModBlocks.WALL_SPEAKER_WHITE.asItem());
                        entries.accept(ModBlocks.WALL_SPEAKER_BLACK.asItem());
                        entries.accept(ModBlocks.SPEAKER.asItem());
                        entries.accept(ModBlocks.ROOF_SPEAKER.asItem());
                        entries.accept(ModItems.ANTENNA);
                        // Towel heaters and showers each come in four finishes listed in
                        // alphabetical order, black, copper, gold, silver, with the marble toilet
                        // between the two runs. A fifth finish would need a line in both runs.
                        entries.accept(ModBlocks.BATHROOM_TOWEL_HEATER_BLACK.asItem());
                        entries.accept(ModBlocks.BATHROOM_TOWEL_HEATER_COPPER.asItem());
                        entries.accept(ModBlocks.BATHROOM_TOWEL_HEATER_GOLD.asItem());
                        entries.accept(ModBlocks.BATHROOM_TOWEL_HEATER_SILVER.asItem());
                        entries.accept(ModBlocks.MARBLE_TOILET.asItem());
                        entries.accept(ModBlocks.MODERN_SHOWER_BLACK.asItem());
                        entries.accept(ModBlocks.MODERN_SHOWER_COPPER.asItem());
                        entries.accept(ModBlocks.MODERN_SHOWER_GOLD.asItem());
                        entries.accept(ModBlocks.MODERN_SHOWER_SILVER.asItem());
                        entries.accept(ModBlocks.MONITOR.asItem());
                        entries.accept(ModBlocks.SNOW_BALLS_PILE.asItem());
                        entries.accept(ModBlocks.RED_WHITE_CARPET.asItem());
                        entries.accept(ModBlocks.PINK_PETAL_CARPET.asItem());
                        entries.accept(ModBlocks.VALENTINE_CHOCOLATES.asItem());
                        entries.accept(ModBlocks.VALENTINE_FAIRY_LIGHTS.asItem());
                        entries.accept(ModBlocks.VALENTINE_LIGHT.asItem());
                        // RGB_LED_DARK precedes RGB_LED_LIGHT, and CRATE precedes
                        // CRATE_WITH_COFFEE. In both pairs the base form is listed before its
                        // variant.
                        entries.accept(ModBlocks.RGB_LED_DARK.asItem());
                        entries.accept(ModBlocks.RGB_LED_LIGHT.asItem());
                        entries.accept(ModBlocks.CRATE.asItem());
                        entries.accept(ModBlocks.CRATE_WITH_COFFEE.asItem());
                        entries.accept(ModBlocks.COMPOST.asItem());
                        entries.accept(ModBlocks.MSC_SHIP.asItem());
                        entries.accept(ModBlocks.COZY_FIREPLACE.asItem());
                        // The burned planks follow the plain smooth planks. The four salmon blocks
                        // after them, concrete, wool, concrete powder and terracotta, complete the
                        // salmon set with the SALMON_DYE item accepted near the top.
                        entries.accept(ModBlocks.SMOOTH_OAK_WOOD_PLANKS.asItem());
                        entries.accept(ModBlocks.BURNED_SMOOTH_OAK_WOOD_PLANKS.asItem());
                        entries.accept(ModBlocks.SALMON_CONCRETE.asItem());
                        entries.accept(ModBlocks.SALMON_WOOL.asItem());
                        entries.accept(ModBlocks.SALMON_CONCRETE_POWDER.asItem());
                        entries.accept(ModBlocks.SALMON_TERRACOTTA.asItem());
                        // The beds, wools and carpets that follow are item fields from ModItems
                        // and are accepted without asItem().
                        entries.accept(ModItems.DOG_BED_ITEM);
                        // The three plain beds come first. Nine further beds follow in the name
                        // order RAINBOW, TRANS, GAY, LESBIAN, BISEXUAL, ASEXUAL, NONBINARY,
                        // PANSEXUAL, AROMANTIC, and the wool and carpet runs repeat that order
                        // exactly, giving 30 entries across the three runs.
                        entries.accept(ModItems.WHITE_DOG_BED_ITEM);
                        entries.accept(ModItems.SALMON_BED_ITEM);
                        entries.accept(ModItems.RAINBOW_BED_ITEM);
                        entries.accept(ModItems.TRANS_BED_ITEM);
                        entries.accept(ModItems.GAY_BED_ITEM);
                        entries.accept(ModItems.LESBIAN_BED_ITEM);
                        entries.accept(ModItems.BISEXUAL_BED_ITEM);
                        entries.accept(ModItems.ASEXUAL_BED_ITEM);
                        entries.accept(ModItems.NONBINARY_BED_ITEM);
                        entries.accept(ModItems.PANSEXUAL_BED_ITEM);
                        entries.accept(ModItems.AROMANTIC_BED_ITEM);
                        // The wool run has nine entries, one for each of the nine named beds, and
                        // nothing for the three plain beds. A new name added to the beds needs a
                        // matching line here and in the carpets to keep the three runs aligned.
                        entries.accept(ModItems.RAINBOW_WOOL_ITEM);
                        entries.accept(ModItems.TRANS_WOOL_ITEM);
                        entries.accept(ModItems.GAY_WOOL_ITEM);
                        entries.accept(ModItems.LESBIAN_WOOL_ITEM);
                        entries.accept(ModItems.BISEXUAL_WOOL_ITEM);
                        entries.accept(ModItems.ASEXUAL_WOOL_ITEM);
                        entries.accept(ModItems.NONBINARY_WOOL_ITEM);
                        entries.accept(ModItems.PANSEXUAL_WOOL_ITEM);
                        entries.accept(ModItems.AROMANTIC_WOOL_ITEM);
                        // Carpets close the nine-name pattern. With this run the tab has listed
                        // each of those nine names three times, once for the bed, once for the
                        // wool and once for the carpet, always in the same order.
                        entries.accept(ModItems.RAINBOW_CARPET_ITEM);
                        entries.accept(ModItems.TRANS_CARPET_ITEM);
                        entries.accept(ModItems.GAY_CARPET_ITEM);
                        entries.accept(ModItems.LESBIAN_CARPET_ITEM);
                        entries.accept(ModItems.BISEXUAL_CARPET_ITEM);
                        entries.accept(ModItems.ASEXUAL_CARPET_ITEM);
                        entries.accept(ModItems.NONBINARY_CARPET_ITEM);
                        entries.accept(ModItems.PANSEXUAL_CARPET_ITEM);
                        entries.accept(ModItems.AROMANTIC_CARPET_ITEM);
                        // ICE_CUBE_BLOCK is the final entry, after the item runs, so it is the
                        // last item shown in this tab. Anything appended after this line lands at
                        // the end of the grid.
                        entries.accept(ModBlocks.ICE_CUBE_BLOCK.asItem());
                    }).build());

    /**
     * Calling this method initializes the class, and that is what registers DEV_TESTING_GROUP and
     * SIMPLY_COZY_GROUP through their static initializers. The body itself adds only the optional
     * tab. It must run exactly once, during mod initialization while the creative tab registry
     * still accepts entries, because a second call would register "simply_not_cozy_group" again
     * under the same identifier.
     */
    public static void registerItemGroups() {
        // Only the presence of that mod is checked here. Each enchantment below is still resolved
        // by its own key in the "simplycozymod" namespace, and one that does not resolve is
        // skipped on its own.
        if (FabricLoader.getInstance().isModLoaded("simplycozyenchantmentlib")) {
            // This tab is registered here instead of in a static initializer so it only exists
            // when the library is loaded. Its icon is a plain enchanted book with no stored
            // enchantment.
            SIMPLY_NOT_COZY_GROUP = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
                    Identifier.fromNamespaceAndPath("simplycozymod", "simply_not_cozy_group"),
                    FabricCreativeModeTab.builder().title(Component.literal("Simply Not Cozy"))
                            .icon(() -> new ItemStack(Items.ENCHANTED_BOOK)).displayItems((displayContext, entries) -> {
                                // Enchantments are data-driven and are not in BuiltInRegistries,
                                // so they are looked up through the holders of the display
                                // context. If that lookup is absent, this tab is built with no
                                // entries rather than failing.
                                displayContext.holders().lookup(Registries.ENCHANTMENT).ifPresent(lookup -> {
                                    // Poison Slash (I, II, III)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "poison_slash"))).ifPresent(holder -> {
                                        // This block is reached only when the poison_slash key
                                        // resolves in the loaded enchantment registry. If nothing
                                        // is defined under that key, lookup.get is empty and no
                                        // books for it are added, without any error.
                                        for (int lvl = 1; lvl <= 3; lvl++) {
                                            // Each iteration builds a fresh stack, so the three
                                            // books are separate objects. They differ only in the
                                            // stored level, which is enough for the tab to treat
                                            // them as distinct entries, since the once-only rule
                                            // compares the item together with its components.
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            // Starting from EMPTY means the book carries exactly
                                            // one enchantment, at exactly level lvl.
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            // set stores the holder at exactly lvl. Because lvl
                                            // starts at 1 it never reaches the zero-or-negative
                                            // case in which the vanilla mutable removes the
                                            // enchantment instead of adding it.
                                            mutable.set(holder, lvl);
                                            // This uses STORED_ENCHANTMENTS rather than
                                            // ENCHANTMENTS. On an enchanted book the enchantment
                                            // is stored so it can be applied elsewhere, for
                                            // example at an anvil, instead of acting on the book
                                            // itself.
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            // The mapping only covers levels 1 to 3, and any other
                                            // value would be labelled "III". The loop bound and
                                            // this mapping must be changed together.
                                            String levelStr = (lvl == 1) ? "I" : (lvl == 2) ? "II" : "III";
                                            // Vanilla renders custom names in italics, and
                                            // withItalic(false) makes the label look like an
                                            // ordinary item name. Because the name is a literal,
                                            // it stays English in every language and replaces the
                                            // default "Enchanted Book" name.
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Poison Slash " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            // The stack is handed to the tab only after both
                                            // components are set, so the entry already carries its
                                            // stored enchantment and its name. With this
                                            // single-argument accept, the book goes to the tab
                                            // grid and is also offered to creative search.
                                            entries.accept(stack);
                                        }
                                    });

                                    // Voidtouch (single level)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "voidtouch"))).ifPresent(holder -> {
                                        // Single-level enchantments skip the loop and build one
                                        // book inline with the same steps as the looped case: a
                                        // new book, a mutable started from EMPTY, the stored
                                        // enchantment, then the custom name.
                                        ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                        // This is a single-level enchantment, so only level 1 is
                                        // offered and the name below carries no numeral.
                                        mutable.set(holder, 1);
                                        // toImmutable turns the builder into the fixed value the
                                        // component holds. The mutable is not used after this
                                        // line, so each book ends up with its own one-entry
                                        // enchantment set.
                                        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                        // The cast picks the UnaryOperator<Style> overload of
                                        // withStyle. The lambda returns the incoming style with
                                        // italics switched off and leaves its other attributes as
                                        // they were.
                                        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Voidtouch").withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                        // Books are added in callback order, so the Voidtouch book
                                        // appears directly after the three Poison Slash books, and
                                        // the order of these lookup blocks is the order of the
                                        // tab.
                                        entries.accept(stack);
                                    });

                                    // Espresso Edge (I, II, III)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "espresso_edge"))).ifPresent(holder -> {
                                        // Same pattern as Poison Slash: one book for each level
                                        // from 1 to 3, with the numeral taken from the same
                                        // three-way mapping.
                                        for (int lvl = 1; lvl <= 3; lvl++) {
                                            // The loop body matches Poison Slash except for the
                                            // display name. A change to how books are built, such
                                            // as a new component, has to be made in each copy of
                                            // this pattern to keep all books alike.
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            mutable.set(holder, lvl);
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            // Example: lvl 3 fails both tests and takes the last
                                            // branch, giving "III" and the name "Espresso Edge
                                            // III".
                                            String levelStr = (lvl == 1) ? "I" : (lvl == 2) ? "II" : "III";
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Espresso Edge " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            entries.accept(stack);
                                        }
                                    });

                                    // Wind Charged (single level)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "wind_charged"))).ifPresent(holder -> {
                                        // Only the simplycozymod:wind_charged key is consulted
                                        // here. If it resolves, one level-1 book is added after
                                        // the Espresso Edge books.
                                        ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                        mutable.set(holder, 1);
                                        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Wind Charged").withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                        entries.accept(stack);
                                    });

                                    // Heavy Hitter (I, II, III)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "heavy_hitter"))).ifPresent(holder -> {
                                        // One book for each level from 1 to 3. Raising the bound
                                        // also requires extending the numeral mapping inside the
                                        // loop.
                                        for (int lvl = 1; lvl <= 3; lvl++) {
                                            // When every earlier key resolves, the Heavy Hitter
                                            // books are entries 9 to 11 of the tab: three Poison
                                            // Slash, one Voidtouch, three Espresso Edge and one
                                            // Wind Charged come first.
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            mutable.set(holder, lvl);
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            String levelStr = (lvl == 1) ? "I" : (lvl == 2) ? "II" : "III";
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Heavy Hitter " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            entries.accept(stack);
                                        }
                                    });

                                    // Frostbite (I, II)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "frostbite"))).ifPresent(holder -> {
                                        // Frostbite is the only enchantment in this tab with two
                                        // levels, so its loop stops at 2 and uses a two-way
                                        // numeral test rather than the three-way one.
                                        for (int lvl = 1; lvl <= 2; lvl++) {
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            mutable.set(holder, lvl);
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            // This covers 1 and 2 only. Any other value would read
                                            // "II", so it relies on the loop bound above stopping
                                            // at 2.
                                            String levelStr = (lvl == 1) ? "I" : "II";
                                            // For lvl 2 the test fails and the name becomes
                                            // "Frostbite II"; lvl 1 gives "Frostbite I".
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Frostbite " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            entries.accept(stack);
                                        }
                                    });

                                    // Last Stance (single level)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "last_stance"))).ifPresent(holder -> {
                                        // Last Stance follows the single-level pattern. If its key
                                        // does not resolve, the callback moves straight on to
                                        // Drizzle and nothing is added between Frostbite and
                                        // Drizzle.
                                        ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                        mutable.set(holder, 1);
                                        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Last Stance").withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                        entries.accept(stack);
                                    });

                                    // Drizzle (I, II, III)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "drizzle"))).ifPresent(holder -> {
                                        // Drizzle uses the standard three-level loop and adds
                                        // Drizzle I, II and III in that order.
                                        for (int lvl = 1; lvl <= 3; lvl++) {
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            mutable.set(holder, lvl);
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            String levelStr = (lvl == 1) ? "I" : (lvl == 2) ? "II" : "III";
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Drizzle " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            entries.accept(stack);
                                        }
                                    });

                                    // Lightweight (single level)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "lightweight"))).ifPresent(holder -> {
                                        // Lightweight, Gentle Touch and Force of the Statue are
                                        // three single-level blocks in a row, each adding at most
                                        // one book.
                                        ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                        mutable.set(holder, 1);
                                        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Lightweight").withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                        entries.accept(stack);
                                    });

                                    // Gentle Touch (single level)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "gentle_touch"))).ifPresent(holder -> {
                                        ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                        mutable.set(holder, 1);
                                        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Gentle Touch").withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                        entries.accept(stack);
                                    });

                                    // Force of the Statue (single level)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "force_of_the_statue"))).ifPresent(holder -> {
                                        // The key is written with underscores while the display
                                        // name uses spaces and capitals. The two are independent,
                                        // so changing the display text does not affect which
                                        // enchantment is looked up.
                                        ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                        mutable.set(holder, 1);
                                        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Force of the Statue").withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                        entries.accept(stack);
                                    });

                                    // Echoes (I, II, III, IV, V)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "echoes"))).ifPresent(holder -> {
                                        // Five levels. The numeral mapping on the next lines must
                                        // cover every value up to this bound.
                                        for (int lvl = 1; lvl <= 5; lvl++) {
                                            // Echoes has the widest level range in this tab. With
                                            // every key present its five books are entries 21 to
                                            // 25, after the twenty books added above.
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            mutable.set(holder, lvl);
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            // For example, lvl 4 gives "IV" and the entry reads
                                            // "Echoes IV". Any value above 5 would fall through to
                                            // "V", so a sixth level needs another branch.
                                            String levelStr = (lvl == 1) ? "I" : (lvl == 2) ? "II" : (lvl == 3) ? "III" : (lvl == 4) ? "IV" : "V";
                                            // The title and the numeral are joined with one space,
                                            // and the resulting literal is the whole visible name
                                            // of the book.
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Echoes " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            entries.accept(stack);
                                        }
                                    });

                                    // Hard Sword (I, II, III)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "hard_sword"))).ifPresent(holder -> {
                                        // Hard Sword uses the same three-level loop. With
                                        // everything resolved, these books are entries 26 to 28.
                                        for (int lvl = 1; lvl <= 3; lvl++) {
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            mutable.set(holder, lvl);
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            String levelStr = (lvl == 1) ? "I" : (lvl == 2) ? "II" : "III";
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Hard Sword " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            entries.accept(stack);
                                        }
                                    });

                                    // Evening Calm (single level)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "evening_calm"))).ifPresent(holder -> {
                                        // Evening Calm is the last single-level book, entry 29
                                        // when every key resolves.
                                        ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                        ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                        mutable.set(holder, 1);
                                        stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                        stack.set(DataComponents.CUSTOM_NAME, Component.literal("Evening Calm").withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                        entries.accept(stack);
                                    });

                                    // Second Wind (I, II, III)
                                    lookup.get(ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath("simplycozymod", "second_wind"))).ifPresent(holder -> {
                                        // One book for each level from 1 to 3. This is the last
                                        // entry, so it appears at the end of the tab.
                                        for (int lvl = 1; lvl <= 3; lvl++) {
                                            // With every key resolved the tab holds 32 books:
                                            // seven single-level books, six enchantments with
                                            // three levels each, two Frostbite books and five
                                            // Echoes books. The Second Wind books are entries 30
                                            // to 32.
                                            ItemStack stack = new ItemStack(net.minecraft.world.item.Items.ENCHANTED_BOOK);
                                            ItemEnchantments.Mutable mutable = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            mutable.set(holder, lvl);
                                            stack.set(DataComponents.STORED_ENCHANTMENTS, mutable.toImmutable());
                                            String levelStr = (lvl == 1) ? "I" : (lvl == 2) ? "II" : "III";
                                            stack.set(DataComponents.CUSTOM_NAME, Component.literal("Second Wind " + levelStr).withStyle((UnaryOperator<Style>) style -> style.withItalic(false)));
                                            // After this accept the callback ends. If none of the
                                            // keys resolved, the tab is still registered but holds
                                            // no items.
                                            entries.accept(stack);
                                        }
                                    });
                                });
                            })
                            .build());
        }
        // This is logged on every call, whether or not the optional tab was registered.
        Simplycozymod.LOGGER.info("Registering Item Groups for simplycozymod");
    }
}
