/*
 * Creates the items below as static fields and registers each one in the game's item registry
 * under the simplycozymod namespace, so registration happens once, in declaration order, when the
 * class is first initialized. Plain items go through registerItem with an Item whose properties
 * already carry the matching resource key. Crop seeds go through registerSeedItem, which builds
 * the key itself and wraps a crop block from ModBlocks in a BlockItem. Food items take their stats
 * and consumption rules from ModFoodComponents. registerModItems is meant to be called during mod
 * setup so that the class gets loaded.
 */
package net.ixtevik.simplycozymod.item;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.level.block.Block;

public class ModItems {
        /**
         * Each plain item passes the same path twice, once to setId and once to registerItem. The
         * two strings have to stay identical, or the item's own key and its registry entry name
         * disagree. The Item constructor reads the id from the properties, which is why setId sits
         * inside the Properties chain before construction.
         */
        public static final Item A_CUP_OF_COFFEE = registerItem("a_cup_of_coffee", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "a_cup_of_coffee")))));

        /**
         * Has only its id set, so it behaves as a plain Item with the default stack size of 64.
         */
        public static final Item GROUND_COFFEE = registerItem("ground_coffee", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "ground_coffee")))));

        /**
         * Id-only items take their display name key and model from this id, so renaming a path
         * needs matching asset files.
         */
        public static final Item COFFEE_BEANS = registerItem("coffee_beans", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "coffee_beans")))));

        /**
         * DrinkableCupItem returns or gives out this item after each drink; reading it from there
         * initializes this class if that has not happened yet.
         */
        public static final Item EMPTY_CUP = registerItem("empty_cup", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "empty_cup")))));

        /**
         * Reading ModBlocks.LETTUCE_CROP_BLOCK here initializes ModBlocks first if it has not been
         * initialized. The block must already hold a value at that point, since it is stored in
         * the seed's BlockItem.
         */
        public static final Item LETTUCE_SEEDS = registerSeedItem("lettuce_seeds",
                        ModBlocks.LETTUCE_CROP_BLOCK);

        /**
         * Lettuce gets a default-food Consumable built inline rather than a constant from
         * ModFoodComponents; it restores 2 hunger and 2 times 0.3 times 2 = 1.2 saturation.
         */
        public static final Item LETTUCE = registerItem("lettuce",
                        new Item(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "lettuce")))
                                        .food(ModFoodComponents.LETTUCE, Consumables.defaultFood().build())));

        /**
         * Same seed pattern as lettuce: placing the seeds puts the cauliflower crop block into the
         * world.
         */
        public static final Item CAULIFLOWER_SEEDS = registerSeedItem("cauliflower_seeds",
                        ModBlocks.CAULIFLOWER_CROP_BLOCK);

        public static final Item CAULIFLOWER = registerItem("cauliflower",
                        new Item(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "cauliflower")))
                                        .food(ModFoodComponents.CAULIFLOWER, Consumables.defaultFood().build())));

        /**
         * A BlockItem that also carries food, so the same berries both plant the bush block and
         * can be eaten, using the BLUE_BERRIES stats and the default-food Consumable.
         */
        public static final Item BLUE_BERRIES = registerItem("blue_berries",
                        new BlockItem(ModBlocks.BLUE_BERRY_BUSH_BLOCK, new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "blue_berries")))
                                        .food(ModFoodComponents.BLUE_BERRIES,
                                                        ModFoodComponents.BLUE_BERRIES_CONSUMABLE)));

        public static final Item ROASTED_COFFEE_BEANS = registerItem("roasted_coffee_beans", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "roasted_coffee_beans")))));

        /**
         * Soda uses SODA_CONSUMABLE, so drinking it also applies the Absorption effect defined
         * there.
         */
        public static final Item SODA = registerItem("soda", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "soda")))
                        .food(ModFoodComponents.SODA, ModFoodComponents.SODA_CONSUMABLE)));

        /**
         * Apple juice gives 4 hunger and 4 times 0.3 times 2 = 2.4 saturation, and is drunk with
         * the default drink Consumable.
         */
        public static final Item APPLE_JUICE = registerItem("apple_juice",
                        new Item(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "apple_juice")))
                                        .food(ModFoodComponents.APPLE_JUICE,
                                                        ModFoodComponents.APPLE_JUICE_CONSUMABLE)));

        /**
         * A CozyPaintingsItem: using it on a wall spawns a painting entity with a mod variant
         * instead of placing a block.
         */
        public static final Item COZY_PAINTINGS = registerItem("cozy_paintings",
                        new CozyPaintingsItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "cozy_paintings")))));

        public static final Item GRINDED_COFFEE = registerItem("grinded_coffee", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "grinded_coffee")))));

        /**
         * Maple syrup is drunk through the default-drink Consumable and restores 4 hunger with 4
         * times 0.4 times 2 = 3.2 saturation.
         */
        public static final Item MAPLE_SYRUP = registerItem("maple_syrup", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "maple_syrup")))
                        .food(ModFoodComponents.MAPLE_SYRUP, ModFoodComponents.MAPLE_SYRUP_CONSUMABLE)));

        public static final Item COCOA_POWDER = registerItem("cocoa_powder", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "cocoa_powder")))));

        public static final Item SALMON_DYE = registerItem("salmon_dye", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "salmon_dye")))));

        public static final Item CINNAMON_STICK = registerItem("cinnamon_stick", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "cinnamon_stick")))));

        /**
         * Unlike the other seeds, grape seeds are a plain Item and not a BlockItem, so they place
         * no block.
         */
        public static final Item GRAPE_SEEDS = registerItem("grape_seeds", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "grape_seeds")))));

        /**
         * Grapes use GRAPE_CONSUMABLE, with its explicit 1.6-second eating time.
         */
        public static final Item GRAPE = registerItem("grape", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "grape")))
                        .food(ModFoodComponents.GRAPE, ModFoodComponents.GRAPE_CONSUMABLE)));

        /**
         * Tea seeds go through registerSeedItem and place ModBlocks.TEA_CROP_BLOCK.
         */
        public static final Item TEA_SEEDS = registerSeedItem("tea_seeds",
                        ModBlocks.TEA_CROP_BLOCK);

        public static final Item TEA_LEAVES = registerItem("tea_leaves", new Item(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "tea_leaves")))));

        /**
         * The ten enchantment book items from here on all use SimplycozyEnchantmentBookItem with
         * stacksTo(1), so each book takes up its own inventory slot.
         */
        public static final Item POISON_SLASH = registerItem("poison_slash", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "poison_slash")))
                                        .stacksTo(1)));

        public static final Item VOIDTOUCH = registerItem("voidtouch", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "voidtouch")))
                                        .stacksTo(1)));

        public static final Item ESPRESSO_EDGE = registerItem("espresso_edge", new SimplycozyEnchantmentBookItem(new Item.Properties()
                        .setId(ResourceKey.create(Registries.ITEM,
                                        Identifier.fromNamespaceAndPath("simplycozymod", "espresso_edge")))
                        .stacksTo(1)));

        public static final Item WIND_CHARGED = registerItem("wind_charged", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "wind_charged")))
                                        .stacksTo(1)));

        public static final Item HEAVY_HITTER = registerItem("heavy_hitter", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "heavy_hitter")))
                                        .stacksTo(1)));

        public static final Item FROSTBITE = registerItem("frostbite", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "frostbite")))
                                        .stacksTo(1)));

        public static final Item LAST_STANCE = registerItem("last_stance", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "last_stance")))
                                        .stacksTo(1)));

        public static final Item DRIZZLE = registerItem("drizzle", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "drizzle")))
                                        .stacksTo(1)));

        public static final Item LIGHTWEIGHT = registerItem("lightweight", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "lightweight")))
                                        .stacksTo(1)));

        public static final Item GENTLE_TOUCH = registerItem("gentle_touch", new SimplycozyEnchantmentBookItem(new Item.Properties()
                                        .setId(ResourceKey.create(Registries.ITEM,
                                                        Identifier.fromNamespaceAndPath("simplycozymod",
                                                                        "gentle_touch")))
                                        .stacksTo(1)));

        /**
         * Registers the item under simplycozymod:name and returns the same instance, so each
         * static field holds exactly the registered object. Each name has to be unique in the
         * namespace, because the registry does not accept the same key twice.
         */
        private static Item registerItem(String name, Item item) {
                return Registry.register(BuiltInRegistries.ITEM,
                                Identifier.fromNamespaceAndPath("simplycozymod", name), item);
        }

        /**
         * Builds the id once and uses it both for the resource key in the properties and for the
         * registry entry, so the two always match. The result is a BlockItem that places
         * cropBlock.
         */
        private static Item registerSeedItem(String name, Block cropBlock) {
                Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
                ResourceKey<Item> registryKey = ResourceKey.create(Registries.ITEM, id);
                // The seed item gets default properties only: no food and the default stack size.
                return Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(cropBlock,
                                new Item.Properties().setId(registryKey)));
        }

        /**
         * Only logs. Calling it forces class initialization, which runs every registration above
         * in field order, so calling it from mod startup registers all the items at a known point.
         */
        public static void registerModItems() {
                Simplycozymod.LOGGER.info("Registering Mod Items for simplycozymod");
        }

}
