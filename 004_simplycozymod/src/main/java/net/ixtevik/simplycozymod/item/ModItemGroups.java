/*
 * Registers the mod's creative-inventory tabs and fills each with its entries. The main tab is
 * built and registered in a static field initializer, so it is registered when the class is first
 * initialized. Calling registerItemGroups triggers that before its body runs. The method then adds
 * a second tab only if another mod is loaded, and logs a message. Both tabs fill their contents
 * through displayItems lambdas, which run when the tab contents are built rather than at
 * registration. The order of accept calls is the order the entries appear.
 */
package net.ixtevik.simplycozymod.item;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * Holds both tabs as static fields and is never instantiated. Every tab goes into the creative-tab
 * registry from BuiltInRegistries under the simplycozymod namespace, so two tabs here must not
 * share a path.
 */
public class ModItemGroups {

    /**
     * Registered as simplycozymod:simply_cozy_group as part of class initialization, before any
     * static method body runs. The title is literal text rather than a translation key, so it
     * reads the same in every language. The icon is a supplier, so the COZY_WALL stack is only
     * created when the tab is drawn, not while this field initializes. The lambda below adds one
     * stack per accept call, appended in call order. ModBlocks entries go through asItem() to get
     * the item form the tab holds; ModItems entries are already items and are passed directly.
     */
    public static final CreativeModeTab SIMPLY_COZY_GROUP = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
            Identifier.fromNamespaceAndPath("simplycozymod", "simply_cozy_group"),
            FabricCreativeModeTab.builder()
                    .title(Component.literal("Simply Cozy"))
                    .icon(() -> new ItemStack(ModBlocks.COZY_WALL))
                    .displayItems((displayContext, entries) -> {
                        // Passing an item like this adds a stack of one. The first accept call
                        // takes the first slot, so moving a line here moves that entry's position
                        // in the tab.
                        entries.accept(ModItems.EMPTY_CUP);
                        entries.accept(ModItems.A_CUP_OF_COFFEE);
                        entries.accept(ModItems.COFFEE_BEANS);
                        entries.accept(ModItems.ROASTED_COFFEE_BEANS);
                        entries.accept(ModItems.GRINDED_COFFEE);

                        // Blank lines only group the calls in the source. The tab shows one
                        // continuous run of entries with no gaps between these groups.
                        entries.accept(ModItems.COCOA_POWDER);
                        entries.accept(ModItems.SALMON_DYE);

                        // The first block entries. Each asItem() call converts a block from
                        // ModBlocks into the item form that the tab stores.
                        entries.accept(ModBlocks.COFFEE_MACHINE_BLOCK.asItem());
                        entries.accept(ModBlocks.COFFEE_GRINDER_BLOCK.asItem());
                        entries.accept(ModBlocks.KITCHEN_COUNTER_BLOCK.asItem());
                        entries.accept(ModBlocks.KITCHEN_COUNTER_CORNER_BLOCK.asItem());
                        entries.accept(ModBlocks.KITCHEN_COUNTER_WITH_SINK.asItem());
                        entries.accept(ModBlocks.KITCHEN_SINK.asItem());
                        entries.accept(ModBlocks.IRON_FRIDGE.asItem());
                        entries.accept(ModBlocks.INDUCTION_HOB.asItem());

                        // The cupboards repeat one pattern per wood: calcite, polished andesite,
                        // polished blackstone, then polished granite trim. Adding a wood means
                        // four lines in that same trim order.
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());

                        // Wood order for the cupboards runs oak, spruce, birch, jungle, acacia,
                        // dark oak, mangrove, cherry, pale oak, then the two stem woods. The wine
                        // racks further down reuse this order.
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

                        // Crimson and warped use STEM instead of LOG in their constant names but
                        // follow the same four-trim pattern.
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());

                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM.asItem());
                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM.asItem());
                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM.asItem());
                        entries.accept(ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM.asItem());

                        // This single variant breaks the four-trim pattern, with only a gold trim
                        // and no wood type.
                        entries.accept(ModBlocks.OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM.asItem());

                        // Seeds and their crop are listed in pairs, seed first. Both are plain
                        // items from ModItems.
                        entries.accept(ModItems.LETTUCE_SEEDS);
                        entries.accept(ModItems.LETTUCE);

                        entries.accept(ModItems.CAULIFLOWER_SEEDS);
                        entries.accept(ModItems.CAULIFLOWER);

                        entries.accept(ModItems.GRAPE_SEEDS);
                        entries.accept(ModItems.GRAPE);

                        // A lone item with no seed entry next to it.
                        entries.accept(ModItems.BLUE_BERRIES);

                        entries.accept(ModItems.TEA_SEEDS);
                        entries.accept(ModItems.TEA_LEAVES);

                        // CINNAMON_CANE comes from ModBlocks and CINNAMON_STICK from ModItems, so
                        // only the first line needs asItem().
                        entries.accept(ModBlocks.CINNAMON_CANE.asItem());
                        entries.accept(ModItems.CINNAMON_STICK);

                        entries.accept(ModBlocks.MAPLE_LEAVES.asItem());

                        // The same block-then-item pairing: MAPLE_SPILE_BLOCK needs asItem(),
                        // while MAPLE_SYRUP is already an item.
                        entries.accept(ModBlocks.MAPLE_SPILE_BLOCK.asItem());
                        entries.accept(ModItems.MAPLE_SYRUP);

                        entries.accept(ModBlocks.MAPLE_TREE_STATUE.asItem());

                        // COZY_WALL is also the tab icon supplied above. Removing or renaming this
                        // block affects both the icon and this entry.
                        entries.accept(ModBlocks.COZY_WALL.asItem());
                        entries.accept(ModBlocks.COZY_WALL_SIDEWAYS.asItem());
                        entries.accept(ModBlocks.ANCIENT_POT.asItem());
                        entries.accept(ModBlocks.FRAGRANCE_STICKS.asItem());
                        entries.accept(ModBlocks.FAIRY_LIGHTS.asItem());
                        // The plain CANDLE comes first, followed by sixteen colored variants.
                        // These run in vanilla dye-color order: white, orange, magenta, light
                        // blue, yellow, lime, pink, gray, light gray, cyan, purple, blue, brown,
                        // green, red, black.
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
                        // The run of blocks continues with no blank line, so these share one group
                        // in the source with the candles.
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
                        // COZY_PAINTINGS is the one ModItems entry inside this run of blocks, so
                        // it has no asItem() call.
                        entries.accept(ModItems.COZY_PAINTINGS);
                        // The first two coffee tables name no wood. The rest run alphabetically by
                        // wood: acacia, bamboo, birch, cherry, crimson, dark oak, jungle,
                        // mangrove, oak, pale oak, spruce, warped.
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
                        // Wine racks follow the cupboard wood order, not the alphabetical order of
                        // the coffee tables. Bamboo sits between pale oak and crimson, and the
                        // blank lines below set it apart.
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
                        entries.accept(ModBlocks.MODERN_LIGHT.asItem());
                        entries.accept(ModBlocks.MODERN_WALL_LIGHT.asItem());
                        entries.accept(ModBlocks.MODERN_DESK_LAMP.asItem());
                        // Towel heaters and showers list the same four finishes in the same order:
                        // black, copper, gold, silver.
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

                        // Three carpet-like and pile blocks grouped together. Like the blocks
                        // before them, they need asItem().
                        entries.accept(ModBlocks.SNOW_BALLS_PILE.asItem());
                        entries.accept(ModBlocks.RED_WHITE_CARPET.asItem());
                        entries.accept(ModBlocks.PINK_PETAL_CARPET.asItem());

                        // The three valentine blocks stay together so they appear next to each
                        // other in the tab.
                        entries.accept(ModBlocks.VALENTINE_CHOCOLATES.asItem());
                        entries.accept(ModBlocks.VALENTINE_FAIRY_LIGHTS.asItem());
                        entries.accept(ModBlocks.VALENTINE_LIGHT.asItem());

                        // The two LED variants are listed dark first, then light.
                        entries.accept(ModBlocks.RGB_LED_DARK.asItem());
                        entries.accept(ModBlocks.RGB_LED_LIGHT.asItem());
                        entries.accept(ModBlocks.CRATE.asItem());
                        entries.accept(ModBlocks.CRATE_WITH_COFFEE.asItem());
                        entries.accept(ModBlocks.COMPOST.asItem());

                        entries.accept(ModBlocks.MSC_SHIP.asItem());
                        entries.accept(ModBlocks.COZY_FIREPLACE.asItem());

                        // A plain plank block is followed by its burned counterpart.
                        entries.accept(ModBlocks.SMOOTH_OAK_WOOD_PLANKS.asItem());
                        entries.accept(ModBlocks.BURNED_SMOOTH_OAK_WOOD_PLANKS.asItem());

                        // These salmon blocks come from ModBlocks, while SALMON_DYE near the top
                        // comes from ModItems. That is why these lines use asItem() and the dye
                        // line does not.
                        entries.accept(ModBlocks.SALMON_CONCRETE.asItem());
                        entries.accept(ModBlocks.SALMON_WOOL.asItem());
                        entries.accept(ModBlocks.SALMON_CONCRETE_POWDER.asItem());
                        entries.accept(ModBlocks.SALMON_TERRACOTTA.asItem());

                        // Log stacks run alphabetically by wood: acacia, birch, cherry, dark oak,
                        // jungle, mangrove, oak, pale oak, spruce.
                        entries.accept(ModBlocks.ACACIA_LOG_STACK.asItem());
                        entries.accept(ModBlocks.BIRCH_LOG_STACK.asItem());
                        entries.accept(ModBlocks.CHERRY_LOG_STACK.asItem());
                        entries.accept(ModBlocks.DARK_OAK_LOG_STACK.asItem());
                        entries.accept(ModBlocks.JUNGLE_LOG_STACK.asItem());
                        entries.accept(ModBlocks.MANGROVE_LOG_STACK.asItem());
                        entries.accept(ModBlocks.OAK_LOG_STACK.asItem());
                        entries.accept(ModBlocks.PALE_OAK_LOG_STACK.asItem());
                        entries.accept(ModBlocks.SPRUCE_LOG_STACK.asItem());

                        // Wall trims list those same nine woods in the same alphabetical order,
                        // then bamboo, crimson and warped.
                        entries.accept(ModBlocks.STRIPPED_ACACIA_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_BIRCH_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_CHERRY_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_DARK_OAK_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_JUNGLE_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_MANGROVE_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_OAK_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_PALE_OAK_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_SPRUCE_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_BAMBOO_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_CRIMSON_WALL_TRIM.asItem());
                        entries.accept(ModBlocks.STRIPPED_WARPED_WALL_TRIM.asItem());

                        // The pet blocks are listed as water, food, then the two dog beds, plain
                        // before wool.
                        entries.accept(ModBlocks.PET_WATER_BLOCK.asItem());
                        entries.accept(ModBlocks.PET_FOOD_BLOCK.asItem());
                        entries.accept(ModBlocks.DOG_BED.asItem());
                        entries.accept(ModBlocks.DOG_BED_WITH_WOOL.asItem());

                        // ICE_CUBE_BLOCK needs asItem(), while SODA and APPLE_JUICE come straight
                        // from ModItems.
                        entries.accept(ModBlocks.ICE_CUBE_BLOCK.asItem());
                        entries.accept(ModItems.SODA);
                        entries.accept(ModItems.APPLE_JUICE);

                        // Wool chairs run alphabetically by color, from black to red. These are
                        // the lambda's last calls, so a new entry for this tab must go before the
                        // closing brace below.
                        entries.accept(ModBlocks.BLACK_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.BLUE_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.BROWN_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.CYAN_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.GRAY_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.GREEN_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.LIGHT_BLUE_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.LIGHT_GRAY_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.LIME_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.MAGENTA_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.ORANGE_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.PINK_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.PURPLE_WOOL_CHAIR.asItem());
                        entries.accept(ModBlocks.RED_WOOL_CHAIR.asItem());

                    }).build());

    /**
     * Not final because it is assigned inside registerItemGroups rather than in an initializer. It
     * stays null until that method runs with the enchantment library loaded, and stays null for
     * the whole session when the library is absent. Any reader must handle that.
     */
    public static CreativeModeTab SIMPLY_NOT_COZY_GROUP;

    /**
     * As a static method of this class, calling it first initializes the class, which registers
     * SIMPLY_COZY_GROUP. Only then does the body run the conditional registration below, followed
     * by the log call. The loaded-mod check is made once, at the moment of the call.
     */
    public static void registerItemGroups() {
        // The enchantment tab is only registered when the enchantment library mod is present
        if (FabricLoader.getInstance().isModLoaded("simplycozyenchantmentlib")) {
        // Registered as simplycozymod:simply_not_cozy_group. Unlike the first tab, the title is a
        // translation key, so its text comes from the language files, and the icon is the vanilla
        // enchanted book. The stacks use items from ModItems even though the gating condition
        // names a different mod id.
        SIMPLY_NOT_COZY_GROUP = Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB,
                Identifier.fromNamespaceAndPath("simplycozymod", "simply_not_cozy_group"),
                FabricCreativeModeTab.builder()
                        .title(Component.translatable("itemGroup.simplycozymod.simply_not_cozy"))
                        .icon(() -> new ItemStack(Items.ENCHANTED_BOOK))
                        .displayItems((displayContext, entries) -> {

                            // Enchantments are not taken from BuiltInRegistries. They are read
                            // from the registry lookup that the display context carries, which
                            // reflects the data currently loaded. If that lookup has no
                            // enchantment registry, this whole block is skipped and the tab is
                            // empty. With all ten enchantments present, the tab holds 19 stacks:
                            // four enchantments at three levels, one at two levels, and five at
                            // one level.
                            displayContext.holders().lookup(Registries.ENCHANTMENT).ifPresent(enchantmentLookup -> {

                                // Each enchantment is fetched by its simplycozymod key. A key
                                // missing from the loaded data gives an empty Optional, which
                                // skips only that enchantment's entries and leaves the other nine
                                // lookups unaffected.
                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "poison_slash")))
                                        .ifPresent(poisonSlash -> {
                                            for (int level = 1; level <= 3; level++) {
                                                // A fresh stack and a fresh Mutable are made on each
                                                // pass. Each stack therefore carries exactly one
                                                // enchantment at one level, and nothing carries over
                                                // from the previous level.
                                                ItemStack weapon = new ItemStack(ModItems.POISON_SLASH);

                                                // Create a mutable component to set the enchantment
                                                ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                                enchants.set(poisonSlash, level); // Set the enchantment level
                                                // The enchantment goes into the stored-enchantments
                                                // component, the one vanilla uses for enchanted
                                                // books, not the applied-enchantments component.
                                                // toImmutable() turns the builder into the fixed
                                                // value that the component holds.
                                                weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());

                                                // Set the custom name based on the enchantment level
                                                String tier = (level == 1) ? "" : " " + (level == 2 ? "II" : "III");
                                                // The tier expression gives level 1 → "" and the
                                                // name "Poison Slash", level 2 → " II" and "Poison
                                                // Slash II", and level 3 → " III" and "Poison Slash
                                                // III". Vanilla renders custom names in italics, so
                                                // the style turns italics off. The name is literal
                                                // English and is not translated.
                                                weapon.set(DataComponents.CUSTOM_NAME,
                                                        Component.literal("Poison Slash" + tier).withStyle(style -> style.withItalic(false)));

                                                // Add the stack to the creative menu
                                                entries.accept(weapon);
                                            }
                                        });

                                // Single-level enchantments add one stack at level 1. With no loop
                                // there is no tier suffix, so the name is just the enchantment's
                                // title.
                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "voidtouch")))
                                        .ifPresent(voidtouch -> {
                                            // Follows the same stack, stored-enchantment and
                                            // unitalicized-name steps as the loop above, for level
                                            // 1 only.
                                            ItemStack weapon = new ItemStack(ModItems.VOIDTOUCH);
                                            ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            enchants.set(voidtouch, 1);
                                            weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                            weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Voidtouch").withStyle(style -> style.withItalic(false)));
                                            entries.accept(weapon);
                                        });

                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "espresso_edge")))
                                        .ifPresent(espressoEdge -> {
                                            // Three stacks, levels 1 to 3, with the same per-pass
                                            // fresh stack and fresh Mutable as the first
                                            // enchantment.
                                            for (int level = 1; level <= 3; level++) {
                                                ItemStack weapon = new ItemStack(ModItems.ESPRESSO_EDGE);
                                                ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                                enchants.set(espressoEdge, level);
                                                weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                                // The same tier mapping: 1 → no suffix, 2 → " II", 3
                                                // → " III", so the third stack is named "Espresso
                                                // Edge III".
                                                String tier = (level == 1) ? "" : " " + (level == 2 ? "II" : "III");
                                                weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Espresso Edge" + tier).withStyle(style -> style.withItalic(false)));
                                                entries.accept(weapon);
                                            }
                                        });

                                // Another single-level entry, added after the three espresso
                                // stacks so it follows them in the tab.
                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "wind_charged")))
                                        .ifPresent(windCharged -> {
                                            ItemStack weapon = new ItemStack(ModItems.WIND_CHARGED);
                                            ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            enchants.set(windCharged, 1);
                                            weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                            weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Wind Charged").withStyle(style -> style.withItalic(false)));
                                            entries.accept(weapon);
                                        });

                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "heavy_hitter")))
                                        .ifPresent(heavyHitter -> {
                                            // Three stacks for levels 1 to 3, built with the same
                                            // steps as the other looped entries.
                                            for (int level = 1; level <= 3; level++) {
                                                ItemStack weapon = new ItemStack(ModItems.HEAVY_HITTER);
                                                ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                                enchants.set(heavyHitter, level);
                                                weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                                String tier = (level == 1) ? "" : " " + (level == 2 ? "II" : "III");
                                                weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Heavy Hitter" + tier).withStyle(style -> style.withItalic(false)));
                                                entries.accept(weapon);
                                            }
                                        });

                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "frostbite")))
                                        .ifPresent(frostbite -> {
                                            // This loop stops at 2, so it adds two stacks:
                                            // "Frostbite" and "Frostbite II". The " III" branch of
                                            // the tier expression below is never reached for this
                                            // enchantment.
                                            for (int level = 1; level <= 2; level++) {
                                                ItemStack weapon = new ItemStack(ModItems.FROSTBITE);
                                                ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                                enchants.set(frostbite, level);
                                                weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                                String tier = (level == 1) ? "" : " " + (level == 2 ? "II" : "III");
                                                weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Frostbite" + tier).withStyle(style -> style.withItalic(false)));
                                                entries.accept(weapon);
                                            }
                                        });

                                // Single-level entry at level 1, named without a suffix.
                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "last_stance")))
                                        .ifPresent(lastStance -> {
                                            ItemStack weapon = new ItemStack(ModItems.LAST_STANCE);
                                            ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            enchants.set(lastStance, 1);
                                            weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                            weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Last Stance").withStyle(style -> style.withItalic(false)));
                                            entries.accept(weapon);
                                        });

                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "drizzle")))
                                        .ifPresent(drizzle -> {
                                            // Three stacks for levels 1 to 3. Level 2 gives
                                            // "Drizzle II" and level 3 gives "Drizzle III".
                                            for (int level = 1; level <= 3; level++) {
                                                ItemStack weapon = new ItemStack(ModItems.DRIZZLE);
                                                ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                                enchants.set(drizzle, level);
                                                weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                                String tier = (level == 1) ? "" : " " + (level == 2 ? "II" : "III");
                                                weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Drizzle" + tier).withStyle(style -> style.withItalic(false)));
                                                entries.accept(weapon);
                                            }
                                        });

                                // The last two lookups each add one level-1 stack, in this order,
                                // at the end of the tab.
                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "lightweight")))
                                        .ifPresent(lightweight -> {
                                            ItemStack weapon = new ItemStack(ModItems.LIGHTWEIGHT);
                                            ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            enchants.set(lightweight, 1);
                                            weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                            weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Lightweight").withStyle(style -> style.withItalic(false)));
                                            entries.accept(weapon);
                                        });

                                // Final entry of the tab. If its key is missing, the tab simply
                                // ends with the Lightweight stack.
                                enchantmentLookup.get(ResourceKey.create(Registries.ENCHANTMENT,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "gentle_touch")))
                                        .ifPresent(gentleTouch -> {
                                            ItemStack weapon = new ItemStack(ModItems.GENTLE_TOUCH);
                                            ItemEnchantments.Mutable enchants = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
                                            enchants.set(gentleTouch, 1);
                                            weapon.set(DataComponents.STORED_ENCHANTMENTS, enchants.toImmutable());
                                            weapon.set(DataComponents.CUSTOM_NAME, Component.literal("Gentle Touch").withStyle(style -> style.withItalic(false)));
                                            entries.accept(weapon);
                                        });

                            });
                        })
                        .build()
        );
    }
        // Runs after the conditional block on every call, whether or not the second tab was
        // registered. The message is written through the logger held by Simplycozymod.
        Simplycozymod.LOGGER.info("Registering Item Groups for simplycozymod");
    }

}
