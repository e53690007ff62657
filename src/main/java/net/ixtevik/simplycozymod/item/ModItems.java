/*
 * Creates and registers the mod's items in the game's built-in item registry, and keeps each
 * registered instance in a public static field or array for other code to read. All registration
 * happens in the static field initializers, which run top to bottom once, when the class is first
 * initialized; registerModItems only logs, but calling it is what triggers that initialization.
 * Each initializer goes through a private helper that builds a simplycozymod:<name> identifier,
 * puts the matching item key on the properties (or expects the caller to have done so) and passes
 * the item to Registry.register. Block items read their blocks from ModBlocks and foods read their
 * data from ModFoodComponents, so those classes are initialized as a side effect of these reads.
 */
package net.ixtevik.simplycozymod.item;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.entity.ModEntityTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.BoatItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.Block;

/**
 * Has no instance state: every member is static, and no field initializer reads another field of
 * this class. Entries can therefore be moved or added without breaking each other, as long as
 * every name stays unique. Moving an entry only changes the order in which the registrations run.
 */
public class ModItems {

    /**
     * Registers an item the caller has already built and returns that same instance, so the field
     * and the registry hold one object. The caller's properties must already carry setId with the
     * key simplycozymod:<name> for the same name. The item is constructed at the call site before
     * this method runs, so its key cannot be changed here, and if the two strings differ the
     * registry id and the item's own key disagree. Every call in this class repeats the name in
     * both places, for example "lettuce" twice.
     */
    private static Item registerItem(String name, Item item) {
        // The namespace is fixed and name becomes the path, so "lettuce" gives
        // simplycozymod:lettuce. Identifier paths allow only lowercase letters, digits and a few
        // punctuation marks. A name with uppercase letters or spaces is rejected here, and that
        // failure aborts the class's initialization.
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // The registry refuses a second entry under an id it already holds. Every name string in
        // this class, including the numbered slot names at the end, must therefore be unique.
        return Registry.register(BuiltInRegistries.ITEM, id, item);
    }

    /**
     * Registers a plain Item with no components beyond its key. It is used here for ingredients
     * such as tea_leaves, for the knife ids and for the numbered slot entries. The key and the
     * registry id both come from one identifier inside the method, so they cannot drift apart the
     * way they can with the two-argument overload.
     */
    private static Item registerItem(String name) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // The key is built before the Item exists, because the Item takes its settings from the
        // properties passed to its constructor.
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // A fresh Properties object is created on each call, so no two items share one builder.
        return Registry.register(BuiltInRegistries.ITEM, id, new Item(
                new Item.Properties().setId(key)
        ));
    }

    /**
     * Wraps a block in a BlockItem with default properties and the key derived from name, which is
     * what makes the block obtainable and placeable as an item. The block must already exist;
     * reading it from a ModBlocks static field at the call site makes sure ModBlocks is
     * initialized first. The item name and the block field are chosen separately: for example, the
     * item simplycozymod:empty_cup places ModBlocks.A_EMPTY_CUP_OF_COFFEE.
     */
    private static Item registerBlockItem(String name, Block block) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // The key is attached in the argument list, before the BlockItem constructor runs, so the
        // item is built with its key already present.
        return Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, new Item.Properties().setId(key)));
    }

    /**
     * Variant that keeps settings chosen by the caller, such as food data or a stack limit, and
     * adds the key to them. setId changes the caller's Properties object itself, so each call
     * needs its own freshly created Properties; every caller here creates one inline. Callers such
     * as registerBedItem and the blue_berries entry therefore leave setId out.
     */
    private static Item registerBlockItem(String name, Block block, Item.Properties properties) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // The id is set inside the argument list, so the BlockItem is constructed with the
        // caller's settings plus the key in one step.
        return Registry.register(BuiltInRegistries.ITEM, id, new BlockItem(block, properties.setId(key)));
    }

    /**
     * Like the three-argument registerBlockItem, but the item is a DrinkableCupItem, which is drunk
     * with the stats kept in the stack's custom data.
     */
    private static Item registerDrinkableCupItem(String name, Block block, Item.Properties properties) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, id);
        // Only the item class differs from the three-argument registerBlockItem; the identifier,
        // key and registration steps are the same. The caller's properties are again changed in
        // place by setId.
        return Registry.register(BuiltInRegistries.ITEM, id, new DrinkableCupItem(block, properties.setId(key)));
    }

    /**
     * Limits each bed item to one per stack and otherwise behaves like the three-argument
     * registerBlockItem. Only the beds in this class use it; the dog beds go through the
     * two-argument registerBlockItem and keep the default stack size of 64.
     */
    private static Item registerBedItem(String name, Block block) {
        // A new Item.Properties is created per call, so each bed item gets its own properties
        // object for registerBlockItem to put its key on.
        return registerBlockItem(name, block, new Item.Properties().stacksTo(1));
    }

    /**
     * Builds the equippable component that lets a carpet block item be worn in the body slot. Only
     * llamas and trader llamas accept it. Equipping it plays the llama swag sound, and shears can
     * remove it, playing the carpet unequip sound. Its look comes from the equipment asset
     * simplycozymod:<assetId>, so assetId must name an asset that exists under that id; the two
     * callers pass their own item names, navy_carpet and salmon_carpet.
     */
    private static Equippable llamaCarpetEquippable(String assetId) {
        return Equippable.builder(EquipmentSlot.BODY)
                .setEquipSound(SoundEvents.LLAMA_SWAG)
                .setAsset(ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("simplycozymod", assetId)))
                .setAllowedEntities(new EntityType[]{EntityTypes.LLAMA, EntityTypes.TRADER_LLAMA})
                .setCanBeSheared(true)
                .setShearingSound(SoundEvents.LLAMA_CARPET_UNEQUIP)
                .build();
    }

    /**
     * Builds the equippable component for harness items, which only the happy ghast accepts.
     * Unlike the carpet version it sets equipOnInteract, so using the item on a happy ghast puts
     * it on; shears can also remove it. The shearing sound is turned into a registry holder
     * through BuiltInRegistries.SOUND_EVENT.wrapAsHolder before it is passed in, while the equip
     * sound is passed as given. assetId picks the equipment asset the same way as in
     * llamaCarpetEquippable.
     */
    private static Equippable happyGhastHarnessEquippable(String assetId) {
        return Equippable.builder(EquipmentSlot.BODY)
                .setEquipSound(SoundEvents.HARNESS_EQUIP)
                .setAsset(ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath("simplycozymod", assetId)))
                .setAllowedEntities(new EntityType[]{EntityTypes.HAPPY_GHAST})
                .setEquipOnInteract(true)
                .setCanBeSheared(true)
                .setShearingSound(BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.HARNESS_UNEQUIP))
                .build();
    }

    /**
     * First static initializer in the class, so simplycozymod:coffee_machine is the first id
     * registered when the class initializes. Reading ModBlocks.COFFEE_MACHINE_BLOCK here
     * initializes ModBlocks if nothing has done so yet.
     */
    public static final Item COFFEE_MACHINE_ITEM = registerBlockItem(
            "coffee_machine", ModBlocks.COFFEE_MACHINE_BLOCK
    );

    /**
     * coffee_machine_legacy is its own id with its own block, independent of coffee_machine. Items
     * in saved worlds are stored by id, so renaming either string leaves stored stacks of the old
     * id pointing at nothing.
     */
    public static final Item COFFEE_MACHINE_LEGACY_ITEM = registerBlockItem(
            "coffee_machine_legacy", ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK
    );

    /**
     * Only the id string decides the registry name; the block field name COFFEE_GRINDER_BLOCK
     * never becomes part of it, so the two can differ freely.
     */
    public static final Item COFFEE_GRINDER_ITEM = registerBlockItem(
            "coffee_grinder", ModBlocks.COFFEE_GRINDER_BLOCK
    );

    /**
     * ModBlocks naming is not uniform. This entry reads WAFFLE_MAKER, with no _BLOCK suffix, while
     * the machines above read fields ending in _BLOCK, so check the exact field name in ModBlocks
     * when adding an entry.
     */
    public static final Item WAFFLE_MAKER_ITEM = registerBlockItem(
            "waffle_maker", ModBlocks.WAFFLE_MAKER
    );

    // WOOD

    public static final Item MAPLE_SPILE_ITEM = registerBlockItem(
            "maple_spile", ModBlocks.MAPLE_SPILE_BLOCK
    );

    /**
     * maple_spile, just above, and iron_maple_spile are separate ids backed by separate blocks.
     * Anything keyed by one id, such as a model or recipe, does not apply to the other.
     */
    public static final Item IRON_MAPLE_SPILE_ITEM = registerBlockItem(
            "iron_maple_spile", ModBlocks.IRON_MAPLE_SPILE_BLOCK
    );

    /**
     * Like every two-argument registerBlockItem call, sawmill gets default item properties: a
     * stack size of 64, no food and no durability.
     */
    public static final Item SAWMILL_ITEM = registerBlockItem(
            "sawmill", ModBlocks.SAWMILL
    );

    // AUDIO

    public static final Item AUDIO_MIXER_ITEM = registerBlockItem(
            "audio_mixer", ModBlocks.AUDIO_MIXER
    );

    /**
     * The audio group is eight block items, from audio_mixer just above to wall_speaker_black.
     * Each maps one id to one block with default properties.
     */
    public static final Item MINI_SPEAKER_ITEM = registerBlockItem(
            "mini_speaker", ModBlocks.MINI_SPEAKER
    );

    /**
     * speaker and mini_speaker are distinct ids; the size is carried by the name only, not by any
     * property set here.
     */
    public static final Item SPEAKER_ITEM = registerBlockItem(
            "speaker", ModBlocks.SPEAKER
    );

    public static final Item ROOF_SPEAKER_ITEM = registerBlockItem(
            "roof_speaker", ModBlocks.ROOF_SPEAKER
    );

    /**
     * Colour is part of the id rather than a setting on one block. detailed_wall_speaker_white and
     * detailed_wall_speaker_black are two items and two blocks, so another colour would need its
     * own block in ModBlocks and its own field here.
     */
    public static final Item DETAILED_WALL_SPEAKER_WHITE_ITEM = registerBlockItem(
            "detailed_wall_speaker_white", ModBlocks.DETAILED_WALL_SPEAKER_WHITE
    );

    public static final Item DETAILED_WALL_SPEAKER_BLACK_ITEM = registerBlockItem(
            "detailed_wall_speaker_black", ModBlocks.DETAILED_WALL_SPEAKER_BLACK
    );

    public static final Item WALL_SPEAKER_WHITE_ITEM = registerBlockItem(
            "wall_speaker_white", ModBlocks.WALL_SPEAKER_WHITE
    );

    /**
     * wall_speaker_black mirrors the detailed pair above; neither wall speaker item shares a block
     * with the detailed speakers.
     */
    public static final Item WALL_SPEAKER_BLACK_ITEM = registerBlockItem(
            "wall_speaker_black", ModBlocks.WALL_SPEAKER_BLACK
    );

    // KITCHEN

    public static final Item TOASTER_ITEM = registerBlockItem(
            "toaster", ModBlocks.TOASTER
    );

    /**
     * deep_fryer and toaster, just above, are block items with default properties. Nothing in
     * their registration marks them as kitchen machines, since the KITCHEN heading is only a
     * comment.
     */
    public static final Item DEEP_FRYER_ITEM = registerBlockItem(
            "deep_fryer", ModBlocks.DEEP_FRYER
    );

    // FOOD

    public static final Item EMPTY_CUP = registerBlockItem(
            "empty_cup", ModBlocks.A_EMPTY_CUP_OF_COFFEE
    );

    /**
     * A DrinkableCupItem that also carries food and a consumable, so the same item both places the
     * cup block and can be drunk. registerDrinkableCupItem adds the id, so these
     * properties are created fresh and left without setId.
     */
    public static final Item A_CUP_OF_COFFEE = registerDrinkableCupItem(
            "a_cup_of_coffee", ModBlocks.A_CUP_OF_COFFEE_BLOCK, new Item.Properties().food(ModFoodComponents.A_CUP_OF_COFFEE, ModFoodComponents.COFFEE_CONSUMABLE)
    );

    /**
     * The plain ingredient items begin here. registerItem(name) gives them no food component, so
     * roasted_coffee_beans and similar entries below cannot be eaten and behave as ordinary
     * stackable items.
     */
    public static final Item ROASTED_COFFEE_BEANS = registerItem(
            "roasted_coffee_beans"
    );

    /**
     * grinded_coffee and ground_coffee, which follows, are two distinct ids and two distinct
     * items. Nothing here links one to the other, so any code or data that uses them must name the
     * exact id it means.
     */
    public static final Item GRINDED_COFFEE = registerItem(
            "grinded_coffee"
    );

    public static final Item GROUND_COFFEE = registerItem(
            "ground_coffee"
    );

    /**
     * cocoa_powder is a plain item of its own and shares no registration with any other cocoa
     * item.
     */
    public static final Item COCOA_POWDER = registerItem(
            "cocoa_powder"
    );

    /**
     * The salmon and navy dyes are plain Items, not instances of the library's dye item class.
     * They carry no colour value of their own and act as dyes only where other code or data treats
     * them as such.
     */
    public static final Item SALMON_DYE = registerItem(
            "salmon_dye"
    );

    /**
     * salmon_bundle and navy_bundle are constructed as plain Item rather than as any bundle class,
     * so as registered they carry no bundle contents.
     */
    public static final Item SALMON_BUNDLE = registerItem(
            "salmon_bundle"
    );

    public static final Item NAVY_DYE = registerItem(
            "navy_dye"
    );

    public static final Item NAVY_BUNDLE = registerItem(
            "navy_bundle"
    );

    /**
     * The bean items are block items for the bush blocks, so using a bean places its bush, and
     * there is no separate seeds id. The id coffee_beans pairs with ARABICA_COFFEE_BEAN_BUSH, so
     * the variety name does not appear in this id.
     */
    public static final Item COFFEE_BEANS = registerBlockItem(
            "coffee_beans", ModBlocks.ARABICA_COFFEE_BEAN_BUSH
    );

    /**
     * robusta_coffee_beans, liberica and excelsa each pair one bean id with one bush block.
     * Counting coffee_beans above, there are four varieties in all.
     */
    public static final Item ROBUSTA_COFFEE_BEANS = registerBlockItem(
            "robusta_coffee_beans", ModBlocks.ROBUSTA_COFFEE_BEAN_BUSH
    );

    public static final Item LIBERICA_COFFEE_BEANS = registerBlockItem(
            "liberica_coffee_beans", ModBlocks.LIBERICA_COFFEE_BEAN_BUSH
    );

    public static final Item EXCELSA_COFFEE_BEANS = registerBlockItem(
            "excelsa_coffee_beans", ModBlocks.EXCELSA_COFFEE_BEAN_BUSH
    );

    // Vegis and Fruits

    public static final Item LETTUCE_SEEDS = registerBlockItem(
            "lettuce_seeds", ModBlocks.LETTUCE_CROP
    );

    /**
     * Uses the single-argument food overload, so it gets nutrition from ModFoodComponents.LETTUCE
     * and the library's default consumable. The key is built inline with the path "lettuce", which
     * must equal the name passed to registerItem; every food entry below repeats this pattern with
     * its own name.
     */
    public static final Item LETTUCE = registerItem(
            "lettuce", new Item(
                    new Item.Properties().food(ModFoodComponents.LETTUCE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "lettuce")))
            )
    );

    /**
     * Seeds pattern: the seeds item is the block item of the crop block, so planting means placing
     * CAULIFLOWER_CROP through this item, while the produce is a separate id.
     */
    public static final Item CAULIFLOWER_SEEDS = registerBlockItem(
            "cauliflower_seeds", ModBlocks.CAULIFLOWER_CROP
    );

    /**
     * Same single-argument food form as lettuce. Only LETTUCE, CAULIFLOWER, SLICE_OF_BREAD and
     * ROASTED_SLICE_OF_BREAD use it; the other foods also pass an explicit consumable.
     */
    public static final Item CAULIFLOWER = registerItem(
            "cauliflower", new Item(
                    new Item.Properties().food(ModFoodComponents.CAULIFLOWER).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "cauliflower")))
            )
    );

    /**
     * Onion breaks the seeds pattern. The onion item itself is the block item for ONION_CROP, so
     * it is what plants the crop, and it has no food component.
     */
    public static final Item ONION = registerBlockItem(
            "onion", ModBlocks.ONION_CROP
    );

    /**
     * chives_seeds plants CHIVES_CROP. The chives item that follows is a plain, inedible item with
     * no tie to the crop in this class.
     */
    public static final Item CHIVES_SEEDS = registerBlockItem(
            "chives_seeds", ModBlocks.CHIVES_CROP
    );

    public static final Item CHIVES = registerItem(
            "chives"
    );

    /**
     * Scallions follow the same split as chives: scallion_seeds places SCALLION_CROP, and
     * scallions is a separate plain item. The produce id is plural while the seeds id is singular.
     */
    public static final Item SCALLION_SEEDS = registerBlockItem(
            "scallion_seeds", ModBlocks.SCALLION_CROP
    );

    public static final Item SCALLIONS = registerItem(
            "scallions"
    );

    /**
     * basil_seeds places BASIL_CROP. basil and basil_leaf below are two separate plain items, and
     * nothing in this class connects them to the crop or to each other.
     */
    public static final Item BASIL_SEEDS = registerBlockItem(
            "basil_seeds", ModBlocks.BASIL_CROP
    );

    public static final Item BASIL = registerItem(
            "basil"
    );

    public static final Item BASIL_LEAF = registerItem(
            "basil_leaf"
    );

    /**
     * dill_seeds places DILL_CROP; dill itself is plain and inedible as registered.
     */
    public static final Item DILL_SEEDS = registerBlockItem(
            "dill_seeds", ModBlocks.DILL_CROP
    );

    public static final Item DILL = registerItem(
            "dill"
    );

    /**
     * chili_pepper_seeds places CHILI_PEPPER_CROP; the pepper and the powder that follow are
     * separate ids.
     */
    public static final Item CHILI_PEPPER_SEEDS = registerBlockItem(
            "chili_pepper_seeds", ModBlocks.CHILI_PEPPER_CROP
    );

    /**
     * Two-argument food: CHILI_PEPPER gives the nutrition, and CHILI_PEPPER_CONSUMABLE replaces
     * the default consumable that the single-argument overload would apply. How the pepper is
     * consumed is therefore set in ModFoodComponents.
     */
    public static final Item CHILI_PEPPER = registerItem(
            "chili_pepper", new Item(
                    new Item.Properties().food(ModFoodComponents.CHILI_PEPPER, ModFoodComponents.CHILI_PEPPER_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "chili_pepper")))
            )
    );

    public static final Item CHILI_POWDER = registerItem(
            "chili_powder"
    );

    /**
     * strawberry_seeds places STRAWBERRY_CROP, and strawberry below is edible with its own food
     * and consumable pair.
     */
    public static final Item STRAWBERRY_SEEDS = registerBlockItem(
            "strawberry_seeds", ModBlocks.STRAWBERRY_CROP
    );

    public static final Item STRAWBERRY = registerItem(
            "strawberry", new Item(
                    new Item.Properties().food(ModFoodComponents.STRAWBERRY, ModFoodComponents.STRAWBERRY_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "strawberry")))
            )
    );

    /**
     * tomato_seeds places TOMATO_BUSH, a block not named _CROP; the item side is the same whatever
     * kind of block it places.
     */
    public static final Item TOMATO_SEEDS = registerBlockItem(
            "tomato_seeds", ModBlocks.TOMATO_BUSH
    );

    /**
     * tomato, tomato_sauce, pesto_sauce and ketchup are plain items without food, so none of them
     * is edible as registered.
     */
    public static final Item TOMATO = registerItem(
            "tomato"
    );

    public static final Item TOMATO_SAUCE = registerItem(
            "tomato_sauce"
    );

    public static final Item PESTO_SAUCE = registerItem(
            "pesto_sauce"
    );

    public static final Item KETCHUP = registerItem(
            "ketchup"
    );

    // Farming

    public static final Item CORN_KERNEL = registerBlockItem(
            "corn_kernal", ModBlocks.CORN_CROP
    );

    /**
     * The kernel entry just above registers the id "corn_kernal", spelled differently from its
     * field CORN_KERNEL. Models, textures, language keys and recipes follow the registry string,
     * not the field name. That entry places CORN_CROP, while corn here is a separate plain item.
     */
    public static final Item CORN = registerItem(
            "corn"
    );

    /**
     * Like onion, rice is its own planting item. It is the block item for RICE_CROP, with no
     * separate seeds id and no food component.
     */
    public static final Item RICE = registerBlockItem(
            "rice", ModBlocks.RICE_CROP
    );


    // BAKING

    public static final Item CORNBREAD = registerItem(
            "cornbread", new Item(
                    new Item.Properties().food(ModFoodComponents.CORNBREAD, ModFoodComponents.CORNBREAD_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "cornbread")))
            )
    );


    /**
     * Baked goods such as cornbread above and waffle here use the two-argument food form. Each
     * pairs a food constant with a consumable constant named after the item, for example WAFFLE
     * with WAFFLE_CONSUMABLE.
     */
    public static final Item WAFFLE = registerItem(
                    "waffle", new Item(
                            new Item.Properties().food(ModFoodComponents.WAFFLE, ModFoodComponents.WAFFLE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "waffle")))
                    )
    );

    /**
     * pancakes and pancake, which follows, are distinct ids with distinct food constants. Giving
     * both the same name string would make the second registration fail.
     */
    public static final Item PANCAKES = registerItem(
            "pancakes", new Item(
                    new Item.Properties().food(ModFoodComponents.PANCAKES, ModFoodComponents.PANCAKES_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "pancakes")))
            )
    );

    public static final Item PANCAKE = registerItem(
            "pancake", new Item(
                    new Item.Properties().food(ModFoodComponents.PANCAKE, ModFoodComponents.PANCAKE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "pancake")))
            )
    );

    // DRINKS

    public static final Item GRAPE_SEEDS = registerItem(
            "grape_seeds"
    );

    /**
     * grape_seeds, just above, is registered as a plain Item, not a block item, so unlike the
     * other seeds ids here it places no crop when used. grape itself is edible through its food
     * and consumable pair.
     */
    public static final Item GRAPE = registerItem(
            "grape", new Item(
                    new Item.Properties().food(ModFoodComponents.GRAPE, ModFoodComponents.GRAPE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "grape")))
            )
    );

    /**
     * hop is a plain item with no food component.
     */
    public static final Item HOP = registerItem(
            "hop"
    );


    /**
     * Built as AlcoholicDrinkItem instead of Item, with the grape juice food and consumable. That
     * class receives the properties, including the key, exactly as a plain food item would.
     * grape_juice, wine and beer are the only ids built this way here.
     */
    public static final Item GRAPE_JUICE = registerItem(
            "grape_juice", new AlcoholicDrinkItem(
                    new Item.Properties().food(ModFoodComponents.GRAPE_JUICE, ModFoodComponents.GRAPE_JUICE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "grape_juice")))
            )
    );

    /**
     * apple_juice is a plain Item, so unlike grape_juice it has only what its food and consumable
     * give it.
     */
    public static final Item APPLE_JUICE = registerItem(
            "apple_juice", new Item(
                    new Item.Properties().food(ModFoodComponents.APPLE_JUICE, ModFoodComponents.APPLE_JUICE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "apple_juice")))
            )
    );

    /**
     * applesauce follows the same plain food pattern as apple_juice.
     */
    public static final Item APPLESAUCE = registerItem(
            "applesauce", new Item(
                    new Item.Properties().food(ModFoodComponents.APPLESAUCE, ModFoodComponents.APPLESAUCE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "applesauce")))
            )
    );

    /**
     * wine uses AlcoholicDrinkItem with the WINE food and consumable pair, like grape_juice.
     */
    public static final Item WINE = registerItem(
            "wine", new AlcoholicDrinkItem(
                    new Item.Properties().food(ModFoodComponents.WINE, ModFoodComponents.WINE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "wine")))
            )
    );

    /**
     * cider_bottle is registered as a plain Item with no food or consumable, unlike the wine and
     * beer entries around it.
     */
    public static final Item CIDER_BOTTLE = registerItem(
            "cider_bottle"
    );

    /**
     * beer is the third AlcoholicDrinkItem, with its own BEER food and consumable.
     */
    public static final Item BEER = registerItem(
            "beer", new AlcoholicDrinkItem(
                    new Item.Properties().food(ModFoodComponents.BEER, ModFoodComponents.BEER_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "beer")))
            )
    );

    // TEA

    public static final Item EMPTY_WINE_BOTTLE = registerItem(
            "empty_wine_bottle"
    );

    /**
     * empty_wine_bottle, just above, sits under the tea heading but is an ordinary plain item; the
     * headings are comments only and group nothing in code. tea_seeds places TEA_CROP.
     */
    public static final Item TEA_SEEDS = registerBlockItem(
            "tea_seeds", ModBlocks.TEA_CROP
    );

    /**
     * tea_leaves, cut_tea_leaves, roasted_cut_tea_leaves and tea_powder are four unrelated plain
     * items as far as this class goes. No order of processing between them is encoded here.
     */
    public static final Item TEA_LEAVES = registerItem(
            "tea_leaves"
    );

    public static final Item CUT_TEA_LEAVES = registerItem(
            "cut_tea_leaves"
    );

    public static final Item ROASTED_CUT_TEA_LEAVES = registerItem(
            "roasted_cut_tea_leaves"
    );

    public static final Item TEA_POWDER = registerItem(
            "tea_powder"
    );

    /**
     * cup_tea is a plain Item with food, not a DrinkableCupItem like a_cup_of_coffee, so it has no
     * block to place.
     */
    public static final Item CUP_TEA = registerItem(
            "cup_tea", new Item(
                    new Item.Properties().food(ModFoodComponents.CUP_TEA, ModFoodComponents.CUP_TEA_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "cup_tea")))
            )
    );

    // OTHERS

    public static final Item BLUE_BERRIES = registerBlockItem(
            "blue_berries", ModBlocks.BLUEBERRY_BUSH, new Item.Properties().food(ModFoodComponents.BLUE_BERRIES, ModFoodComponents.BLUE_BERRIES_CONSUMABLE)
    );

    /**
     * blue_berries, just above, is both edible and a block item for BLUEBERRY_BUSH. Its properties
     * carry food and consumable and go through the three-argument registerBlockItem, which adds
     * the key, so that call has no setId. cinnamon_stick here is plain.
     */
    public static final Item CINNAMON_STICK = registerItem(
            "cinnamon_stick"
    );

    /**
     * maple_syrup is edible, with the MAPLE_SYRUP food and consumable pair.
     */
    public static final Item MAPLE_SYRUP = registerItem(
            "maple_syrup", new Item(
                    new Item.Properties().food(ModFoodComponents.MAPLE_SYRUP, ModFoodComponents.MAPLE_SYRUP_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "maple_syrup")))
            )
    );

    /**
     * yeast, butter, cream, olive, olive_oil and salt are plain, inedible ingredient items.
     */
    public static final Item YEAST = registerItem(
            "yeast"
    );

    public static final Item BUTTER = registerItem(
            "butter"
    );

    /**
     * cheese and rotten_cheese_slice, which follows, each have their own food and consumable pair.
     * Any difference in how they are eaten comes entirely from ModFoodComponents.
     */
    public static final Item CHEESE = registerItem(
            "cheese", new Item(
                    new Item.Properties().food(ModFoodComponents.CHEESE, ModFoodComponents.CHEESE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "cheese")))
            )
    );

    public static final Item ROTTEN_CHEESE_SLICE = registerItem(
            "rotten_cheese_slice", new Item(
                    new Item.Properties().food(ModFoodComponents.ROTTEN_CHEESE_SLICE, ModFoodComponents.ROTTEN_CHEESE_SLICE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "rotten_cheese_slice")))
            )
    );

    public static final Item CREAM = registerItem(
            "cream"
    );

    public static final Item OLIVE = registerItem(
            "olive"
    );

    public static final Item OLIVE_OIL = registerItem(
            "olive_oil"
    );

    public static final Item SALT = registerItem(
            "salt"
    );

    /**
     * salt and salt_block are separate ids. This one is the block item that places
     * ModBlocks.SALT_BLOCK, while salt above is a plain item.
     */
    public static final Item SALT_BLOCK_ITEM = registerBlockItem(
            "salt_block", ModBlocks.SALT_BLOCK
    );

    /**
     * The raw and cooked sliced chicken ids are plain and inedible as registered; chicken_nuggets
     * below is the edible one.
     */
    public static final Item SLICED_CHICKEN = registerItem(
            "sliced_chicken"
    );

    public static final Item COOKED_SLICED_CHICKEN = registerItem(
            "cooked_sliced_chicken"
    );

    public static final Item CHICKEN_NUGGETS = registerItem(
            "chicken_nuggets", new Item(
                    new Item.Properties().food(ModFoodComponents.CHICKEN_NUGGETS, ModFoodComponents.CHICKEN_NUGGETS_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "chicken_nuggets")))
            )
    );

    // TACO

    public static final Item TORTILLA_SHELL = registerItem(
            "tortilla_shell", new Item(
                    new Item.Properties().food(ModFoodComponents.TORTILLA_SHELL, ModFoodComponents.TORTILLA_SHELL_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "tortilla_shell")))
            )
    );

    /**
     * The taco group, from tortilla_shell just above to hard_shelled_taco, is six edible items,
     * each with a food and consumable pair named after it.
     */
    public static final Item WHEAT_TORTILLA = registerItem(
            "wheat_tortilla", new Item(
                    new Item.Properties().food(ModFoodComponents.WHEAT_TORTILLA, ModFoodComponents.WHEAT_TORTILLA_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "wheat_tortilla")))
            )
    );

    public static final Item CORN_TORTILLA = registerItem(
            "corn_tortilla", new Item(
                    new Item.Properties().food(ModFoodComponents.CORN_TORTILLA, ModFoodComponents.CORN_TORTILLA_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "corn_tortilla")))
            )
    );

    public static final Item TORTILLA_CHIPS = registerItem(
            "tortilla_chips", new Item(
                    new Item.Properties().food(ModFoodComponents.TORTILLA_CHIPS, ModFoodComponents.TORTILLA_CHIPS_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "tortilla_chips")))
            )
    );

    /**
     * taco and hard_shelled_taco, which follows, are separate ids with separate food constants.
     */
    public static final Item TACO = registerItem(
            "taco", new Item(
                    new Item.Properties().food(ModFoodComponents.TACO, ModFoodComponents.TACO_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "taco")))
            )
    );

    public static final Item HARD_SHELLED_TACO = registerItem(
            "hard_shelled_taco", new Item(
                    new Item.Properties().food(ModFoodComponents.HARD_SHELLED_TACO, ModFoodComponents.HARD_SHELLED_TACO_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "hard_shelled_taco")))
            )
    );


    // SANDWICH

    public static final Item SLICE_OF_BREAD = registerItem(
            "slice_of_bread", new Item(
                    new Item.Properties().food(ModFoodComponents.SLICE_OF_BREAD)
                            .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "slice_of_bread")))
            )
    );

    /**
     * Like slice_of_bread above, roasted_slice_of_bread uses the single-argument food overload, so
     * both get the default consumable. Here setId sits on its own line after food, which changes
     * nothing, because both calls act on the same properties object.
     */
    public static final Item ROASTED_SLICE_OF_BREAD = registerItem(
            "roasted_slice_of_bread", new Item(
                    new Item.Properties().food(ModFoodComponents.ROASTED_SLICE_OF_BREAD)
                            .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "roasted_slice_of_bread")))
            )
    );

    /**
     * Built as SandwichItem with food, consumable and stacksTo(1), so each sandwich takes a whole
     * slot. It is the only food in this class limited to one per stack.
     */
    public static final Item SANDWICH = registerItem(
         "sandwich", new SandwichItem(
                 new Item.Properties().food(ModFoodComponents.SANDWICH, ModFoodComponents.SANDWICH_CONSUMABLE)
                         .stacksTo(1)
                         .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "sandwich")))
         )
    );

    /**
     * sliced_tomatos is the registry string as written, and data files must use that exact
     * spelling.
     */
    public static final Item SLICED_TOMATOS = registerItem(
            "sliced_tomatos"
    );

    // FYRES
    public static final Item SLICED_POTATOES = registerItem(
            "sliced_potatoes"
    );

    /**
     * french_fries is edible. sliced_potatoes, just above, is a plain, inedible item, and nothing
     * here links the two.
     */
    public static final Item FRENCH_FRIES = registerItem(
            "french_fries", new Item(
                    new Item.Properties().food(ModFoodComponents.FRENCH_FRIES, ModFoodComponents.FRENCH_FRIES_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "french_fries")))
            )
    );

    /**
     * The sliced vegetables and cheese that follow, along with wheat_flour, wheat_dough and
     * batter, are all plain items with no food component.
     */
    public static final Item SLICED_ONIONS = registerItem(
            "sliced_onions"
    );

    public static final Item SLICED_LETTUCE = registerItem(
            "sliced_lettuce"
    );

    public static final Item SLICED_CHEESE = registerItem(
            "sliced_cheese"
    );

    public static final Item SLICED_CARROTS = registerItem(
            "sliced_carrots"
    );

    public static final Item WHEAT_FLOUR = registerItem(
            "wheat_flour"
    );

    public static final Item WHEAT_DOUGH = registerItem(
            "wheat_dough"
    );

    public static final Item BATTER = registerItem(
            "batter"
    );

    // EGG

    public static final Item BACON = registerItem(
            "bacon"
    );

    /**
     * bacon, just above, and cooked_bacon are both plain and inedible as registered, as are
     * cooked_egg and cooking_pan_egg next.
     */
    public static final Item COOKED_BACON = registerItem(
            "cooked_bacon"
    );

    public static final Item COOKED_EGG = registerItem(
            "cooked_egg"
    );

    public static final Item COOKING_PAN_EGG = registerItem(
            "cooking_pan_egg"
    );

    /**
     * The four spaghetti ids are plain items with no food, so none of them is edible as
     * registered.
     */
    public static final Item RAW_SPAGHETTI = registerItem(
            "raw_spaghetti"
    );

    public static final Item SPAGHETTI_BOWL = registerItem(
            "spaghetti_bowl"
    );

    public static final Item SPAGHETTI_BOWL_PESTO_SAUCE = registerItem(
            "spaghetti_bowl_pesto_sauce"
    );

    public static final Item SPAGHETTI_BOWL_TOMATO_SAUCE = registerItem(
            "spaghetti_bowl_tomato_sauce"
    );

    /**
     * empty_jar is a plain item; the jams below are separate edible ids, and nothing here links
     * them to the jar.
     */
    public static final Item EMPTY_JAR = registerItem(
            "empty_jar"
    );

    /**
     * The four jams (blueberry, grape, strawberry and sweet berry) each use their own food and
     * consumable pair.
     */
    public static final Item BLUEBERRY_JAM = registerItem(
            "blueberry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.BLUEBERRY_JAM, ModFoodComponents.BLUEBERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "blueberry_jam")))
            )
    );

    public static final Item GRAPE_JAM = registerItem(
            "grape_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.GRAPE_JAM, ModFoodComponents.GRAPE_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "grape_jam")))
            )
    );

    public static final Item STRAWBERRY_JAM = registerItem(
            "strawberry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.STRAWBERRY_JAM, ModFoodComponents.STRAWBERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "strawberry_jam")))
            )
    );

    public static final Item SWEET_BERRY_JAM = registerItem(
            "sweet_berry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.SWEET_BERRY_JAM, ModFoodComponents.SWEET_BERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "sweet_berry_jam")))
            )
    );

    /**
     * The waffle-with-jam ids repeat the four jam flavours on a waffle, each as a distinct edible
     * item. Adding a flavour means adding a food and consumable pair in ModFoodComponents and a
     * field here.
     */
    public static final Item WAFFLE_BLUEBERRY_JAM = registerItem(
            "waffle_blueberry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.WAFFLE_BLUEBERRY_JAM, ModFoodComponents.WAFFLE_BLUEBERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "waffle_blueberry_jam")))
            )
    );

    public static final Item WAFFLE_GRAPE_JAM = registerItem(
            "waffle_grape_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.WAFFLE_GRAPE_JAM, ModFoodComponents.WAFFLE_GRAPE_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "waffle_grape_jam")))
            )
    );

    public static final Item WAFFLE_STRAWBERRY_JAM = registerItem(
            "waffle_strawberry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.WAFFLE_STRAWBERRY_JAM, ModFoodComponents.WAFFLE_STRAWBERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "waffle_strawberry_jam")))
            )
    );

    public static final Item WAFFLE_SWEET_BERRY_JAM = registerItem(
            "waffle_sweet_berry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.WAFFLE_SWEET_BERRY_JAM, ModFoodComponents.WAFFLE_SWEET_BERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "waffle_sweet_berry_jam")))
            )
    );

    // TOASTS
    public static final Item TOAST_BLUEBERRY_JAM = registerItem(
            "toast_blueberry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.TOAST_BLUEBERRY_JAM, ModFoodComponents.TOAST_BLUEBERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "toast_blueberry_jam")))
            )
    );

    /**
     * The toast-with-jam ids, from toast_blueberry_jam just above, repeat the same four flavours.
     * Plain jam, waffle and toast together make twelve separate edible jam ids.
     */
    public static final Item TOAST_GRAPE_JAM = registerItem(
            "toast_grape_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.TOAST_GRAPE_JAM, ModFoodComponents.TOAST_GRAPE_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "toast_grape_jam")))
            )
    );

    public static final Item TOAST_STRAWBERRY_JAM = registerItem(
            "toast_strawberry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.TOAST_STRAWBERRY_JAM, ModFoodComponents.TOAST_STRAWBERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "toast_strawberry_jam")))
            )
    );

    public static final Item TOAST_SWEET_BERRY_JAM = registerItem(
            "toast_sweet_berry_jam", new Item(
                    new Item.Properties().food(ModFoodComponents.TOAST_SWEET_BERRY_JAM, ModFoodComponents.TOAST_SWEET_BERRY_JAM_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "toast_sweet_berry_jam")))
            )
    );

    /**
     * waffle_maple_syrup and waffle_chocolate_paste round out the waffle toppings; like the
     * others, each needs a matching pair of constants in ModFoodComponents.
     */
    public static final Item WAFFLE_MAPLE_SYRUP = registerItem(
            "waffle_maple_syrup", new Item(
                    new Item.Properties().food(ModFoodComponents.WAFFLE_MAPLE_SYRUP, ModFoodComponents.WAFFLE_MAPLE_SYRUP_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "waffle_maple_syrup")))
            )
    );

    public static final Item WAFFLE_CHOCOLATE_PASTE = registerItem(
            "waffle_chocolate_paste", new Item(
                    new Item.Properties().food(ModFoodComponents.WAFFLE_CHOCOLATE_PASTE, ModFoodComponents.WAFFLE_CHOCOLATE_PASTE_CONSUMABLE).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "waffle_chocolate_paste")))
            )
    );

    // Utility

    public static final Item WOOD_KNIFE = registerItem(
            "wood_knife"
    );

    /**
     * The knife ids, from wood_knife just above through copper_knife, are seven plain Items. As
     * registered they have no durability, no tool component and the default stack size.
     */
    public static final Item STONE_KNIFE = registerItem(
            "stone_knife"
    );

    public static final Item IRON_KNIFE = registerItem(
            "iron_knife"
    );

    public static final Item GOLD_KNIFE = registerItem(
            "gold_knife"
    );

    public static final Item DIAMOND_KNIFE = registerItem(
            "diamond_knife"
    );

    public static final Item NETHERITE_KNIFE = registerItem(
            "netherite_knife"
    );

    public static final Item COPPER_KNIFE = registerItem(
            "copper_knife"
    );

    /**
     * Built from RegistryAwareSettings rather than Item.Properties; since it is passed to the Item
     * constructor, it is a kind of Item.Properties. durability(128) gives the spatula 128 points
     * of durability and makes it stack to one, so unlike the knives it can wear out.
     */
    public static final Item WOODEN_SPATULA = registerItem(
            "wooden_spatula", new Item(
                    new RegistryAwareSettings().durability(128)
                            .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "wooden_spatula")))
            )
    );

    /**
     * antenna is a plain item, not a block item.
     */
    public static final Item ANTENNA = registerItem(
            "antenna"
    );

    /**
     * Built as CozyPaintingsItem with otherwise default properties and the usual inline key.
     */
    public static final Item COZY_PAINTINGS = registerItem(
            "cozy_paintings", new CozyPaintingsItem(
                    new Item.Properties()
                            .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_paintings")))
            )
    );

    // Modern Kitchen

    public static final Item KITCHEN_COUNTER_ITEM = registerBlockItem(
            "kitchen_counter", ModBlocks.KITCHEN_COUNTER_BLOCK
    );

    /**
     * The modern kitchen entries are plain block items, each mapping one id to one block: the
     * counter, counter corner, counter with sink, sink, two fridges and the grandfather clock.
     */
    public static final Item KITCHEN_COUNTER_CORNER_ITEM = registerBlockItem(
            "kitchen_counter_corner", ModBlocks.KITCHEN_COUNTER_CORNER_BLOCK
    );

    public static final Item KITCHEN_COUNTER_WITH_SINK_ITEM = registerBlockItem(
            "kitchen_counter_with_sink", ModBlocks.KITCHEN_COUNTER_WITH_SINK
    );

    public static final Item KITCHEN_SINK_ITEM = registerBlockItem(
            "kitchen_sink", ModBlocks.KITCHEN_SINK
    );

    public static final Item IRON_FRIDGE_ITEM = registerBlockItem(
            "iron_fridge", ModBlocks.IRON_FRIDGE
    );

    public static final Item MODERN_FRIDGE_ITEM = registerBlockItem(
            "modern_fridge", ModBlocks.MODERN_FRIDGE
    );

    /**
     * grandfather_clock sits under the kitchen heading but is registered no differently from the
     * fridges.
     */
    public static final Item GRANDFATHER_CLOCK_ITEM = registerBlockItem(
            "grandfather_clock", ModBlocks.GRANDFATHER_CLOCK
    );

    // Hobs

    public static final Item INDUCTION_HOB_ITEM = registerBlockItem(
            "induction_hob", ModBlocks.INDUCTION_HOB
    );

    /**
     * There are three hob ids, each with its own block: induction_hob just above,
     * modern_induction_hob and gas_hob.
     */
    public static final Item MODERN_INDUCTION_HOB_ITEM = registerBlockItem(
            "modern_induction_hob", ModBlocks.MODERN_INDUCTION_HOB
    );

    public static final Item GAS_HOB_ITEM = registerBlockItem(
            "gas_hob", ModBlocks.GAS_HOB
    );

    // Cooking Ware

    public static final Item COOKING_POT = registerItem(
            "cooking_pot"
    );

    /**
     * cooking_pot just above, cooking_pan and kettle are plain items, not block items, so these
     * entries do not make them placeable.
     */
    public static final Item COOKING_PAN = registerItem(
            "cooking_pan"
    );

    public static final Item KETTLE = registerItem(
            "kettle"
    );

    /**
     * The oven, fermentation barrel, barrel holder and blender below are plain block items with
     * default properties.
     */
    public static final Item WOOD_STOKED_OVEN_ITEM = registerBlockItem(
            "wood_stoked_oven", ModBlocks.WOOD_STOKED_OVEN
    );

    public static final Item FERMENTATION_BARREL_ITEM = registerBlockItem(
            "fermentation_barrel", ModBlocks.FERMENTATION_BARREL
    );

    public static final Item BARREL_HOLDER_ITEM = registerBlockItem(
            "barrel_holder", ModBlocks.BARREL_HOLDER
    );

    public static final Item COZY_BLENDER_ITEM = registerBlockItem(
            "cozy_blender", ModBlocks.COZY_BLENDER
    );

    // Decorative Items

    public static final Item CINNAMON_CANE_ITEM = registerBlockItem(
            "cinnamon_cane", ModBlocks.CINNAMON_CANE
    );

    // Maple Tree

    public static final Item MAPLE_LEAVES_ITEM = registerBlockItem(
            "maple_leaves", ModBlocks.MAPLE_LEAVES
    );

    /**
     * Under the maple heading, only maple_leaves and this statue are block items; the maple spiles
     * were registered earlier under the wood heading.
     */
    public static final Item MAPLE_TREE_STATUE_ITEM = registerBlockItem(
            "maple_tree_statue", ModBlocks.MAPLE_TREE_STATUE
    );

    // Olive Tree

    public static final Item OLIVE_LOG_ITEM = registerBlockItem(
            "olive_log", ModBlocks.OLIVE_LOG
    );

    /**
     * The olive set, starting at olive_log just above, covers log, leaves, planks, sapling, door,
     * trapdoor, fence, gate, pressure plate, button, signs, shelf, chair, coffee table, cutting
     * board, log stack and cupboards. All of them go through the two-argument registerBlockItem.
     */
    public static final Item OLIVE_LEAVES_ITEM = registerBlockItem(
            "olive_leaves", ModBlocks.OLIVE_LEAVES
    );

    public static final Item STRIPPED_OLIVE_LOG_ITEM = registerBlockItem(
            "stripped_olive_log", ModBlocks.STRIPPED_OLIVE_LOG
    );

    public static final Item OLIVE_PLANKS_ITEM = registerBlockItem(
            "olive_planks", ModBlocks.OLIVE_PLANKS
    );

    public static final Item OLIVE_SAPLING_ITEM = registerBlockItem(
            "olive_sapling", ModBlocks.OLIVE_SAPLING
    );

    public static final Item OLIVE_DOOR_ITEM = registerBlockItem(
            "olive_door", ModBlocks.OLIVE_DOOR
    );

    public static final Item OLIVE_TRAPDOOR_ITEM = registerBlockItem(
            "olive_trapdoor", ModBlocks.OLIVE_TRAPDOOR
    );

    public static final Item OLIVE_FENCE_ITEM = registerBlockItem(
            "olive_fence", ModBlocks.OLIVE_FENCE
    );

    public static final Item OLIVE_FENCE_GATE_ITEM = registerBlockItem(
            "olive_fence_gate", ModBlocks.OLIVE_FENCE_GATE
    );

    public static final Item OLIVE_PRESSURE_PLATE_ITEM = registerBlockItem(
            "olive_pressure_plate", ModBlocks.OLIVE_PRESSURE_PLATE
    );

    public static final Item OLIVE_BUTTON_ITEM = registerBlockItem(
            "olive_button", ModBlocks.OLIVE_BUTTON
    );

    /**
     * olive_sign and olive_hanging_sign, which follows, are registered as plain BlockItem like the
     * other olive blocks, each placing its one block.
     */
    public static final Item OLIVE_SIGN_ITEM = registerBlockItem(
            "olive_sign", ModBlocks.OLIVE_SIGN
    );

    public static final Item OLIVE_HANGING_SIGN_ITEM = registerBlockItem(
            "olive_hanging_sign", ModBlocks.OLIVE_HANGING_SIGN
    );

    public static final Item OLIVE_SHELF_ITEM = registerBlockItem(
            "olive_shelf", ModBlocks.OLIVE_SHELF
    );

    public static final Item OLIVE_CHAIR_ITEM = registerBlockItem(
            "olive_chair", ModBlocks.OLIVE_CHAIR
    );

    public static final Item COZY_OLIVE_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_olive_coffee_table", ModBlocks.COZY_OLIVE_COFFEE_TABLE
    );

    public static final Item OLIVE_CUTTING_BOARD_ITEM = registerBlockItem(
            "olive_cutting_board", ModBlocks.OLIVE_CUTTING_BOARD
    );

    public static final Item OLIVE_LOG_STACK_ITEM = registerBlockItem(
            "olive_log_stack", ModBlocks.OLIVE_LOG_STACK
    );

    /**
     * The four olive cupboards differ only by trim: calcite, polished andesite, polished
     * blackstone and polished granite. The same four trims repeat for each wood in the cupboard
     * block near the end.
     */
    public static final Item OLIVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "olive_log_kitchen_cupboard_with_calcite_trim", ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "olive_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "olive_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "olive_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    /**
     * BoatItem for ModEntityTypes.OLIVE_BOAT, limited to one per stack; using it creates an entity
     * of that type. This read of ModEntityTypes initializes that class if it has not been
     * initialized already.
     */
    public static final Item OLIVE_BOAT_ITEM = registerItem(
            "olive_boat", new BoatItem(
                    ModEntityTypes.OLIVE_BOAT,
                    new Item.Properties().stacksTo(1)
                            .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "olive_boat")))
            )
    );

    /**
     * Same as olive_boat but with OLIVE_CHEST_BOAT. Each boat item names its own entity type, so
     * swapping the two fields would make each item create the other kind of boat.
     */
    public static final Item OLIVE_CHEST_BOAT_ITEM = registerItem(
            "olive_chest_boat", new BoatItem(
                    ModEntityTypes.OLIVE_CHEST_BOAT,
                    new Item.Properties().stacksTo(1)
                            .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "olive_chest_boat")))
            )
    );

    // Walls and Tower Blocks

    public static final Item COZY_WALL_ITEM = registerBlockItem(
            "cozy_wall", ModBlocks.COZY_WALL
    );

    /**
     * cozy_wall_sideways is a separate id and block, not a form of cozy_wall.
     */
    public static final Item COZY_WALL_SIDEWAYS_ITEM = registerBlockItem(
            "cozy_wall_sideways", ModBlocks.COZY_WALL_SIDEWAYS
    );

    public static final Item CINEWALL_ITEM = registerBlockItem(
            "cinewall", ModBlocks.CINEWALL
    );

    /**
     * ancient_pot is registered under the walls heading like any other block item.
     */
    public static final Item ANCIENT_POT_ITEM = registerBlockItem(
            "ancient_pot", ModBlocks.ANCIENT_POT
    );

    // DECORATIVE BLOCKS
    public static final Item FRAGRANCE_STICKS_ITEM = registerBlockItem(
            "fragrance_sticks", ModBlocks.FRAGRANCE_STICKS
    );

    /**
     * The decorative block items, from fragrance_sticks just above through bamboo_pot, each map
     * one id to one block.
     */
    public static final Item FAIRY_LIGHTS_ITEM = registerBlockItem(
            "fairy_lights", ModBlocks.FAIRY_LIGHTS
    );

    public static final Item LATTICE_ITEM = registerBlockItem(
            "lattice", ModBlocks.LATTICE
    );

    public static final Item TRELLIS_ITEM = registerBlockItem(
            "trellis", ModBlocks.TRELLIS
    );

    public static final Item BAMBOO_POT_ITEM = registerBlockItem(
            "bamboo_pot", ModBlocks.BAMBOO_POT
    );

    // Flower Pots

    public static final Item ACACIA_FLOWER_POT_ITEM = registerBlockItem(
            "acacia_flower_pot", ModBlocks.ACACIA_FLOWER_POT
    );

    /**
     * The wooden flower pots, acacia_flower_pot just above through spruce, are six ids naming six
     * blocks. The potted grass and firefly bush entries after them are further separate blocks.
     */
    public static final Item CHERRY_FLOWER_POT_ITEM = registerBlockItem(
            "cherry_flower_pot", ModBlocks.CHERRY_FLOWER_POT
    );

    public static final Item DARK_OAK_FLOWER_POT_ITEM = registerBlockItem(
            "dark_oak_flower_pot", ModBlocks.DARK_OAK_FLOWER_POT
    );

    public static final Item MANGROVE_FLOWER_POT_ITEM = registerBlockItem(
            "mangrove_flower_pot", ModBlocks.MANGROVE_FLOWER_POT
    );

    public static final Item PALE_OAK_FLOWER_POT_ITEM = registerBlockItem(
            "pale_oak_flower_pot", ModBlocks.PALE_OAK_FLOWER_POT
    );

    public static final Item SPRUCE_FLOWER_POT_ITEM = registerBlockItem(
            "spruce_flower_pot", ModBlocks.SPRUCE_FLOWER_POT
    );

    public static final Item SPRUCE_POTTED_GRASS_SMALL_ITEM = registerBlockItem(
            "spruce_potted_grass_small", ModBlocks.SPRUCE_POTTED_GRASS_SMALL
    );

    public static final Item POTTED_FIREFLY_BUSH_ITEM = registerBlockItem(
            "potted_firefly_bush", ModBlocks.POTTED_FIREFLY_BUSH
    );

    /**
     * potted_firefly_bush and potted_firefly_bush_with_glow are two ids with two blocks, so the
     * glowing form is a distinct item.
     */
    public static final Item POTTED_FIREFLY_BUSH_WITH_GLOW_ITEM = registerBlockItem(
            "potted_firefly_bush_with_glow", ModBlocks.POTTED_FIREFLY_BUSH_WITH_GLOW
    );

    // Christmas Items

    public static final Item GINGERBREAD_HOUSE_ITEM = registerBlockItem(
            "gingerbread_house", ModBlocks.GINGERBREAD_HOUSE
    );

    /**
     * The Christmas entries, from gingerbread_house just above through present_stack, are plain
     * block items; legacy_christmas_sack and christmas_sack are separate ids.
     */
    public static final Item CHRISTMAS_TREE_ITEM = registerBlockItem(
            "christmas_tree", ModBlocks.CHRISTMAS_TREE
    );

    public static final Item LEGACY_CHRISTMAS_SACK_ITEM = registerBlockItem(
            "legacy_christmas_sack", ModBlocks.LEGACY_CHRISTMAS_SACK
    );

    public static final Item CHRISTMAS_SACK_ITEM = registerBlockItem(
            "christmas_sack", ModBlocks.CHRISTMAS_SACK
    );

    public static final Item PRESENT_STACK_ITEM = registerBlockItem(
            "present_stack", ModBlocks.PRESENT_STACK
    );

    // Cat Tower

    public static final Item CAT_TOWER_ITEM = registerBlockItem(
            "cat_tower", ModBlocks.CAT_TOWER
    );

    // Cozy Stuff

    public static final Item COZY_FIREPLACE_ITEM = registerBlockItem(
            "cozy_fireplace", ModBlocks.COZY_FIREPLACE
    );

    /**
     * cozy_fireplace, just above, and fireplace are separate ids with separate blocks.
     */
    public static final Item FIREPLACE_ITEM = registerBlockItem(
            "fireplace", ModBlocks.FIREPLACE
    );

    // Tables

    public static final Item COZY_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_coffee_table", ModBlocks.COZY_COFFEE_TABLE
    );

    /**
     * cozy_coffee_table_with_2_cups_of_coffee is its own id and block, with no link in this class
     * to the a_cup_of_coffee item.
     */
    public static final Item COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE_ITEM = registerBlockItem(
            "cozy_coffee_table_with_2_cups_of_coffee", ModBlocks.COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE
    );

    /**
     * The cozy wood coffee tables are twelve ids, acacia through warped, plus olive's under the
     * olive heading; cozy_coffee_table itself has no wood name in its id.
     */
    public static final Item COZY_ACACIA_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_acacia_coffee_table", ModBlocks.COZY_ACACIA_COFFEE_TABLE
    );
    public static final Item COZY_BAMBOO_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_bamboo_coffee_table", ModBlocks.COZY_BAMBOO_COFFEE_TABLE
    );
    public static final Item COZY_BIRCH_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_birch_coffee_table", ModBlocks.COZY_BIRCH_COFFEE_TABLE
    );
    public static final Item COZY_CHERRY_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_cherry_coffee_table", ModBlocks.COZY_CHERRY_COFFEE_TABLE
    );
    public static final Item COZY_CRIMSON_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_crimson_coffee_table", ModBlocks.COZY_CRIMSON_COFFEE_TABLE
    );
    public static final Item COZY_DARK_OAK_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_dark_oak_coffee_table", ModBlocks.COZY_DARK_OAK_COFFEE_TABLE
    );

    public static final Item COZY_JUNGLE_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_jungle_coffee_table", ModBlocks.COZY_JUNGLE_COFFEE_TABLE
    );
    public static final Item COZY_MANGROVE_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_mangrove_coffee_table", ModBlocks.COZY_MANGROVE_COFFEE_TABLE
    );
    public static final Item COZY_OAK_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_oak_coffee_table", ModBlocks.COZY_OAK_COFFEE_TABLE
    );
    public static final Item COZY_PALE_OAK_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_pale_oak_coffee_table", ModBlocks.COZY_PALE_OAK_COFFEE_TABLE
    );
    public static final Item COZY_SPRUCE_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_spruce_coffee_table", ModBlocks.COZY_SPRUCE_COFFEE_TABLE
    );
    public static final Item COZY_WARPED_COFFEE_TABLE_ITEM = registerBlockItem(
            "cozy_warped_coffee_table", ModBlocks.COZY_WARPED_COFFEE_TABLE
    );

    /**
     * The wooden tables are twelve ids, one per wood from oak to warped, each registered through
     * registerBlockItem with default properties.
     */
    public static final Item OAK_WOODEN_TABLE_ITEM = registerBlockItem(
            "oak_wooden_table", ModBlocks.OAK_WOODEN_TABLE
    );

    public static final Item SPRUCE_WOODEN_TABLE_ITEM = registerBlockItem(
            "spruce_wooden_table", ModBlocks.SPRUCE_WOODEN_TABLE
    );

    public static final Item BIRCH_WOODEN_TABLE_ITEM = registerBlockItem(
            "birch_wooden_table", ModBlocks.BIRCH_WOODEN_TABLE
    );

    public static final Item JUNGLE_WOODEN_TABLE_ITEM = registerBlockItem(
            "jungle_wooden_table", ModBlocks.JUNGLE_WOODEN_TABLE
    );

    public static final Item ACACIA_WOODEN_TABLE_ITEM = registerBlockItem(
            "acacia_wooden_table", ModBlocks.ACACIA_WOODEN_TABLE
    );

    public static final Item DARK_OAK_WOODEN_TABLE_ITEM = registerBlockItem(
            "dark_oak_wooden_table", ModBlocks.DARK_OAK_WOODEN_TABLE
    );

    public static final Item MANGROVE_WOODEN_TABLE_ITEM = registerBlockItem(
            "mangrove_wooden_table", ModBlocks.MANGROVE_WOODEN_TABLE
    );

    public static final Item CHERRY_WOODEN_TABLE_ITEM = registerBlockItem(
            "cherry_wooden_table", ModBlocks.CHERRY_WOODEN_TABLE
    );

    public static final Item PALE_OAK_WOODEN_TABLE_ITEM = registerBlockItem(
            "pale_oak_wooden_table", ModBlocks.PALE_OAK_WOODEN_TABLE
    );

    public static final Item BAMBOO_WOODEN_TABLE_ITEM = registerBlockItem(
            "bamboo_wooden_table", ModBlocks.BAMBOO_WOODEN_TABLE
    );

    public static final Item CRIMSON_WOODEN_TABLE_ITEM = registerBlockItem(
            "crimson_wooden_table", ModBlocks.CRIMSON_WOODEN_TABLE
    );

    public static final Item WARPED_WOODEN_TABLE_ITEM = registerBlockItem(
            "warped_wooden_table", ModBlocks.WARPED_WOODEN_TABLE
    );

    // Wine Racks

    public static final Item OAK_WINE_RACK_ITEM = registerBlockItem(
            "oak_wine_rack", ModBlocks.OAK_WINE_RACK
    );

    /**
     * The wine racks, from oak_wine_rack just above through warped, are twelve ids in the same
     * wood order as the wooden tables.
     */
    public static final Item SPRUCE_WINE_RACK_ITEM = registerBlockItem(
            "spruce_wine_rack", ModBlocks.SPRUCE_WINE_RACK
    );

    public static final Item BIRCH_WINE_RACK_ITEM = registerBlockItem(
            "birch_wine_rack", ModBlocks.BIRCH_WINE_RACK
    );

    public static final Item JUNGLE_WINE_RACK_ITEM = registerBlockItem(
            "jungle_wine_rack", ModBlocks.JUNGLE_WINE_RACK
    );

    public static final Item ACACIA_WINE_RACK_ITEM = registerBlockItem(
            "acacia_wine_rack", ModBlocks.ACACIA_WINE_RACK
    );

    public static final Item DARK_OAK_WINE_RACK_ITEM = registerBlockItem(
            "dark_oak_wine_rack", ModBlocks.DARK_OAK_WINE_RACK
    );

    public static final Item MANGROVE_WINE_RACK_ITEM = registerBlockItem(
            "mangrove_wine_rack", ModBlocks.MANGROVE_WINE_RACK
    );

    public static final Item CHERRY_WINE_RACK_ITEM = registerBlockItem(
            "cherry_wine_rack", ModBlocks.CHERRY_WINE_RACK
    );

    public static final Item PALE_OAK_WINE_RACK_ITEM = registerBlockItem(
            "pale_oak_wine_rack", ModBlocks.PALE_OAK_WINE_RACK
    );

    public static final Item BAMBOO_WINE_RACK_ITEM = registerBlockItem(
            "bamboo_wine_rack", ModBlocks.BAMBOO_WINE_RACK
    );

    public static final Item CRIMSON_WINE_RACK_ITEM = registerBlockItem(
            "crimson_wine_rack", ModBlocks.CRIMSON_WINE_RACK
    );

    public static final Item WARPED_WINE_RACK_ITEM = registerBlockItem(
            "warped_wine_rack", ModBlocks.WARPED_WINE_RACK
    );

    // WOODEN SEATS

    public static final Item ACACIA_STOOL_ITEM = registerBlockItem(
            "acacia_stool", ModBlocks.ACACIA_STOOL
    );

    /**
     * The stools, from acacia_stool just above through warped, are twelve ids in alphabetical wood
     * order, unlike the tables and wine racks.
     */
    public static final Item BAMBOO_STOOL_ITEM = registerBlockItem(
            "bamboo_stool", ModBlocks.BAMBOO_STOOL
    );

    public static final Item BIRCH_STOOL_ITEM = registerBlockItem(
            "birch_stool", ModBlocks.BIRCH_STOOL
    );

    public static final Item CHERRY_STOOL_ITEM = registerBlockItem(
            "cherry_stool", ModBlocks.CHERRY_STOOL
    );

    public static final Item CRIMSON_STOOL_ITEM = registerBlockItem(
            "crimson_stool", ModBlocks.CRIMSON_STOOL
    );

    public static final Item DARK_OAK_STOOL_ITEM = registerBlockItem(
            "dark_oak_stool", ModBlocks.DARK_OAK_STOOL
    );

    public static final Item JUNGLE_STOOL_ITEM = registerBlockItem(
            "jungle_stool", ModBlocks.JUNGLE_STOOL
    );

    public static final Item MANGROVE_STOOL_ITEM = registerBlockItem(
            "mangrove_stool", ModBlocks.MANGROVE_STOOL
    );

    public static final Item OAK_STOOL_ITEM = registerBlockItem(
            "oak_stool", ModBlocks.OAK_STOOL
    );

    public static final Item PALE_OAK_STOOL_ITEM = registerBlockItem(
            "pale_oak_stool", ModBlocks.PALE_OAK_STOOL
    );

    public static final Item SPRUCE_STOOL_ITEM = registerBlockItem(
            "spruce_stool", ModBlocks.SPRUCE_STOOL
    );

    public static final Item WARPED_STOOL_ITEM = registerBlockItem(
            "warped_stool", ModBlocks.WARPED_STOOL
    );

    // WOODEN CHAIRS

    public static final Item ACACIA_CHAIR_ITEM = registerBlockItem(
            "acacia_chair", ModBlocks.ACACIA_CHAIR
    );

    /**
     * The wooden chairs use the same twelve woods in alphabetical order, starting with
     * acacia_chair just above; olive_chair is registered separately under the olive heading.
     */
    public static final Item BAMBOO_CHAIR_ITEM = registerBlockItem(
            "bamboo_chair", ModBlocks.BAMBOO_CHAIR
    );

    public static final Item BIRCH_CHAIR_ITEM = registerBlockItem(
            "birch_chair", ModBlocks.BIRCH_CHAIR
    );

    public static final Item CHERRY_CHAIR_ITEM = registerBlockItem(
            "cherry_chair", ModBlocks.CHERRY_CHAIR
    );

    public static final Item CRIMSON_CHAIR_ITEM = registerBlockItem(
            "crimson_chair", ModBlocks.CRIMSON_CHAIR
    );

    public static final Item DARK_OAK_CHAIR_ITEM = registerBlockItem(
            "dark_oak_chair", ModBlocks.DARK_OAK_CHAIR
    );

    public static final Item JUNGLE_CHAIR_ITEM = registerBlockItem(
            "jungle_chair", ModBlocks.JUNGLE_CHAIR
    );

    public static final Item MANGROVE_CHAIR_ITEM = registerBlockItem(
            "mangrove_chair", ModBlocks.MANGROVE_CHAIR
    );

    public static final Item OAK_CHAIR_ITEM = registerBlockItem(
            "oak_chair", ModBlocks.OAK_CHAIR
    );

    public static final Item PALE_OAK_CHAIR_ITEM = registerBlockItem(
            "pale_oak_chair", ModBlocks.PALE_OAK_CHAIR
    );

    public static final Item SPRUCE_CHAIR_ITEM = registerBlockItem(
            "spruce_chair", ModBlocks.SPRUCE_CHAIR
    );

    public static final Item WARPED_CHAIR_ITEM = registerBlockItem(
            "warped_chair", ModBlocks.WARPED_CHAIR
    );

    // DRAWERS

    public static final Item ACACIA_DRAWER_ITEM = registerBlockItem(
            "acacia_drawer", ModBlocks.ACACIA_DRAWER
    );

    /**
     * The drawers are thirteen ids, listed alphabetically from acacia_drawer just above: the
     * twelve woods of the chairs plus olive_drawer.
     */
    public static final Item BAMBOO_DRAWER_ITEM = registerBlockItem(
            "bamboo_drawer", ModBlocks.BAMBOO_DRAWER
    );

    public static final Item BIRCH_DRAWER_ITEM = registerBlockItem(
            "birch_drawer", ModBlocks.BIRCH_DRAWER
    );

    public static final Item CHERRY_DRAWER_ITEM = registerBlockItem(
            "cherry_drawer", ModBlocks.CHERRY_DRAWER
    );

    public static final Item CRIMSON_DRAWER_ITEM = registerBlockItem(
            "crimson_drawer", ModBlocks.CRIMSON_DRAWER
    );

    public static final Item DARK_OAK_DRAWER_ITEM = registerBlockItem(
            "dark_oak_drawer", ModBlocks.DARK_OAK_DRAWER
    );

    public static final Item JUNGLE_DRAWER_ITEM = registerBlockItem(
            "jungle_drawer", ModBlocks.JUNGLE_DRAWER
    );

    public static final Item MANGROVE_DRAWER_ITEM = registerBlockItem(
            "mangrove_drawer", ModBlocks.MANGROVE_DRAWER
    );

    public static final Item OAK_DRAWER_ITEM = registerBlockItem(
            "oak_drawer", ModBlocks.OAK_DRAWER
    );

    public static final Item OLIVE_DRAWER_ITEM = registerBlockItem(
            "olive_drawer", ModBlocks.OLIVE_DRAWER
    );

    public static final Item PALE_OAK_DRAWER_ITEM = registerBlockItem(
            "pale_oak_drawer", ModBlocks.PALE_OAK_DRAWER
    );

    public static final Item SPRUCE_DRAWER_ITEM = registerBlockItem(
            "spruce_drawer", ModBlocks.SPRUCE_DRAWER
    );

    public static final Item WARPED_DRAWER_ITEM = registerBlockItem(
            "warped_drawer", ModBlocks.WARPED_DRAWER
    );

    // WOOL CHAIRS

    public static final Item WHITE_WOOL_CHAIR_ITEM = registerBlockItem(
            "white_wool_chair", ModBlocks.WHITE_WOOL_CHAIR
    );

    /**
     * The wool chairs start at white_wool_chair, just above, with the sixteen standard dye
     * colours, then add salmon and nine more named variants, for twenty-six ids here.
     * navy_wool_chair is registered later with the other navy items.
     */
    public static final Item ORANGE_WOOL_CHAIR_ITEM = registerBlockItem(
            "orange_wool_chair", ModBlocks.ORANGE_WOOL_CHAIR
    );

    public static final Item MAGENTA_WOOL_CHAIR_ITEM = registerBlockItem(
            "magenta_wool_chair", ModBlocks.MAGENTA_WOOL_CHAIR
    );

    public static final Item LIGHT_BLUE_WOOL_CHAIR_ITEM = registerBlockItem(
            "light_blue_wool_chair", ModBlocks.LIGHT_BLUE_WOOL_CHAIR
    );

    public static final Item YELLOW_WOOL_CHAIR_ITEM = registerBlockItem(
            "yellow_wool_chair", ModBlocks.YELLOW_WOOL_CHAIR
    );

    public static final Item LIME_WOOL_CHAIR_ITEM = registerBlockItem(
            "lime_wool_chair", ModBlocks.LIME_WOOL_CHAIR
    );

    public static final Item PINK_WOOL_CHAIR_ITEM = registerBlockItem(
            "pink_wool_chair", ModBlocks.PINK_WOOL_CHAIR
    );

    public static final Item GRAY_WOOL_CHAIR_ITEM = registerBlockItem(
            "gray_wool_chair", ModBlocks.GRAY_WOOL_CHAIR
    );

    public static final Item LIGHT_GRAY_WOOL_CHAIR_ITEM = registerBlockItem(
            "light_gray_wool_chair", ModBlocks.LIGHT_GRAY_WOOL_CHAIR
    );

    public static final Item CYAN_WOOL_CHAIR_ITEM = registerBlockItem(
            "cyan_wool_chair", ModBlocks.CYAN_WOOL_CHAIR
    );

    public static final Item PURPLE_WOOL_CHAIR_ITEM = registerBlockItem(
            "purple_wool_chair", ModBlocks.PURPLE_WOOL_CHAIR
    );

    public static final Item BLUE_WOOL_CHAIR_ITEM = registerBlockItem(
            "blue_wool_chair", ModBlocks.BLUE_WOOL_CHAIR
    );

    public static final Item BROWN_WOOL_CHAIR_ITEM = registerBlockItem(
            "brown_wool_chair", ModBlocks.BROWN_WOOL_CHAIR
    );

    public static final Item GREEN_WOOL_CHAIR_ITEM = registerBlockItem(
            "green_wool_chair", ModBlocks.GREEN_WOOL_CHAIR
    );

    public static final Item RED_WOOL_CHAIR_ITEM = registerBlockItem(
            "red_wool_chair", ModBlocks.RED_WOOL_CHAIR
    );

    public static final Item BLACK_WOOL_CHAIR_ITEM = registerBlockItem(
            "black_wool_chair", ModBlocks.BLACK_WOOL_CHAIR
    );

    public static final Item SALMON_WOOL_CHAIR_ITEM = registerBlockItem(
            "salmon_wool_chair", ModBlocks.SALMON_WOOL_CHAIR
    );

    public static final Item RAINBOW_WOOL_CHAIR_ITEM = registerBlockItem(
            "rainbow_wool_chair", ModBlocks.RAINBOW_WOOL_CHAIR
    );

    public static final Item TRANS_WOOL_CHAIR_ITEM = registerBlockItem(
            "trans_wool_chair", ModBlocks.TRANS_WOOL_CHAIR
    );

    public static final Item GAY_WOOL_CHAIR_ITEM = registerBlockItem(
            "gay_wool_chair", ModBlocks.GAY_WOOL_CHAIR
    );

    public static final Item LESBIAN_WOOL_CHAIR_ITEM = registerBlockItem(
            "lesbian_wool_chair", ModBlocks.LESBIAN_WOOL_CHAIR
    );

    public static final Item BISEXUAL_WOOL_CHAIR_ITEM = registerBlockItem(
            "bisexual_wool_chair", ModBlocks.BISEXUAL_WOOL_CHAIR
    );

    public static final Item ASEXUAL_WOOL_CHAIR_ITEM = registerBlockItem(
            "asexual_wool_chair", ModBlocks.ASEXUAL_WOOL_CHAIR
    );

    public static final Item NONBINARY_WOOL_CHAIR_ITEM = registerBlockItem(
            "nonbinary_wool_chair", ModBlocks.NONBINARY_WOOL_CHAIR
    );

    public static final Item PANSEXUAL_WOOL_CHAIR_ITEM = registerBlockItem(
            "pansexual_wool_chair", ModBlocks.PANSEXUAL_WOOL_CHAIR
    );

    public static final Item AROMANTIC_WOOL_CHAIR_ITEM = registerBlockItem(
            "aromantic_wool_chair", ModBlocks.AROMANTIC_WOOL_CHAIR
    );

    // DISC HOLDER

    public static final Item DISC_HOLDER_ITEM = registerBlockItem(
            "disc_holder", ModBlocks.DISC_HOLDER
    );

    // Log Stacks

    public static final Item OAK_LOG_STACK_ITEM = registerBlockItem(
            "oak_log_stack", ModBlocks.OAK_LOG_STACK
    );

    /**
     * The log stacks, from oak_log_stack just above through pale_oak, are nine ids;
     * olive_log_stack is registered under the olive heading.
     */
    public static final Item SPRUCE_LOG_STACK_ITEM = registerBlockItem(
            "spruce_log_stack", ModBlocks.SPRUCE_LOG_STACK
    );

    public static final Item BIRCH_LOG_STACK_ITEM = registerBlockItem(
            "birch_log_stack", ModBlocks.BIRCH_LOG_STACK
    );

    public static final Item JUNGLE_LOG_STACK_ITEM = registerBlockItem(
            "jungle_log_stack", ModBlocks.JUNGLE_LOG_STACK
    );

    public static final Item ACACIA_LOG_STACK_ITEM = registerBlockItem(
            "acacia_log_stack", ModBlocks.ACACIA_LOG_STACK
    );

    public static final Item DARK_OAK_LOG_STACK_ITEM = registerBlockItem(
            "dark_oak_log_stack", ModBlocks.DARK_OAK_LOG_STACK
    );

    public static final Item MANGROVE_LOG_STACK_ITEM = registerBlockItem(
            "mangrove_log_stack", ModBlocks.MANGROVE_LOG_STACK
    );

    public static final Item CHERRY_LOG_STACK_ITEM = registerBlockItem(
            "cherry_log_stack", ModBlocks.CHERRY_LOG_STACK
    );

    public static final Item PALE_OAK_LOG_STACK_ITEM = registerBlockItem(
            "pale_oak_log_stack", ModBlocks.PALE_OAK_LOG_STACK
    );

    // Lamps

    public static final Item MODERN_LIGHT_ITEM = registerBlockItem(
            "modern_light", ModBlocks.MODERN_LIGHT
    );

    /**
     * modern_light, just above, and modern_wall_light are separate ids, so the wall form is its
     * own item and block.
     */
    public static final Item MODERN_WALL_LIGHT_ITEM = registerBlockItem(
            "modern_wall_light", ModBlocks.MODERN_WALL_LIGHT
    );

    public static final Item LEGACY_DESK_LAMP_ITEM = registerBlockItem(
            "legacy_desk_lamp", ModBlocks.LEGACY_DESK_LAMP
    );

    /**
     * The modern desk lamps are seventeen colour ids, black to yellow in alphabetical order,
     * including navy and salmon. legacy_desk_lamp above is a separate id.
     */
    public static final Item BLACK_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "black_modern_desk_lamp", ModBlocks.BLACK_MODERN_DESK_LAMP
    );

    public static final Item BLUE_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "blue_modern_desk_lamp", ModBlocks.BLUE_MODERN_DESK_LAMP
    );

    public static final Item BROWN_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "brown_modern_desk_lamp", ModBlocks.BROWN_MODERN_DESK_LAMP
    );

    public static final Item CYAN_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "cyan_modern_desk_lamp", ModBlocks.CYAN_MODERN_DESK_LAMP
    );

    public static final Item GRAY_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "gray_modern_desk_lamp", ModBlocks.GRAY_MODERN_DESK_LAMP
    );

    public static final Item GREEN_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "green_modern_desk_lamp", ModBlocks.GREEN_MODERN_DESK_LAMP
    );

    public static final Item LIGHT_GRAY_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "light_gray_modern_desk_lamp", ModBlocks.LIGHT_GRAY_MODERN_DESK_LAMP
    );

    public static final Item LIME_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "lime_modern_desk_lamp", ModBlocks.LIME_MODERN_DESK_LAMP
    );

    public static final Item MAGENTA_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "magenta_modern_desk_lamp", ModBlocks.MAGENTA_MODERN_DESK_LAMP
    );

    public static final Item NAVY_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "navy_modern_desk_lamp", ModBlocks.NAVY_MODERN_DESK_LAMP
    );

    public static final Item ORANGE_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "orange_modern_desk_lamp", ModBlocks.ORANGE_MODERN_DESK_LAMP
    );

    public static final Item PINK_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "pink_modern_desk_lamp", ModBlocks.PINK_MODERN_DESK_LAMP
    );

    public static final Item PURPLE_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "purple_modern_desk_lamp", ModBlocks.PURPLE_MODERN_DESK_LAMP
    );

    public static final Item RED_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "red_modern_desk_lamp", ModBlocks.RED_MODERN_DESK_LAMP
    );

    public static final Item SALMON_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "salmon_modern_desk_lamp", ModBlocks.SALMON_MODERN_DESK_LAMP
    );

    public static final Item WHITE_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "white_modern_desk_lamp", ModBlocks.WHITE_MODERN_DESK_LAMP
    );

    public static final Item YELLOW_MODERN_DESK_LAMP_ITEM = registerBlockItem(
            "yellow_modern_desk_lamp", ModBlocks.YELLOW_MODERN_DESK_LAMP
    );

    public static final Item PEDESTAL_LIGHT_WARM_YELLOW_ITEM = registerBlockItem(
            "pedestal_light_warm_yellow", ModBlocks.PEDESTAL_LIGHT_WARM_YELLOW
    );

    public static final Item PEDESTAL_WALL_LIGHT_WARM_YELLOW_ITEM = registerBlockItem(
            "pedestal_wall_light_warm_yellow", ModBlocks.PEDESTAL_WALL_LIGHT_WARM_YELLOW
    );

    /**
     * redstone_pedestal_lamp is a single id here, separate from the suffixed redstone pedestal
     * entries further down.
     */
    public static final Item REDSTONE_PEDESTAL_LAMP_ITEM = registerBlockItem(
            "redstone_pedestal_lamp", ModBlocks.REDSTONE_PEDESTAL_LAMP
    );

    // MODERN COLORFUL LIGHTS

    public static final Item PEDESTAL_LIGHT_DESIRE_RED_ITEM = registerBlockItem(
            "pedestal_light_desire_red", ModBlocks.PEDESTAL_LIGHT_DESIRE_RED
    );

    /**
     * The thirteen coloured pedestal lights start at pedestal_light_desire_red, just above, and
     * end with pedestal_light_rgb; each colour name is part of the id.
     */
    public static final Item PEDESTAL_LIGHT_PASTEL_SCARLET_ITEM = registerBlockItem(
            "pedestal_light_pastel_scarlet", ModBlocks.PEDESTAL_LIGHT_PASTEL_SCARLET
    );

    public static final Item PEDESTAL_LIGHT_BRINK_PINK_ITEM = registerBlockItem(
            "pedestal_light_brink_pink", ModBlocks.PEDESTAL_LIGHT_BRINK_PINK
    );

    public static final Item PEDESTAL_LIGHT_JELLY_PINK_ITEM = registerBlockItem(
            "pedestal_light_jelly_pink", ModBlocks.PEDESTAL_LIGHT_JELLY_PINK
    );

    public static final Item PEDESTAL_LIGHT_CANDLELIGHT_YELLOW_ITEM = registerBlockItem(
            "pedestal_light_candlelight_yellow", ModBlocks.PEDESTAL_LIGHT_CANDLELIGHT_YELLOW
    );

    public static final Item PEDESTAL_LIGHT_LETTUCE_GREEN_ITEM = registerBlockItem(
            "pedestal_light_lettuce_green", ModBlocks.PEDESTAL_LIGHT_LETTUCE_GREEN
    );

    public static final Item PEDESTAL_LIGHT_EVERLEIGH_GREEN_ITEM = registerBlockItem(
            "pedestal_light_everleigh_green", ModBlocks.PEDESTAL_LIGHT_EVERLEIGH_GREEN
    );

    public static final Item PEDESTAL_LIGHT_TEAL_BLUE_ITEM = registerBlockItem(
            "pedestal_light_teal_blue", ModBlocks.PEDESTAL_LIGHT_TEAL_BLUE
    );

    public static final Item PEDESTAL_LIGHT_ICY_BLUE_ITEM = registerBlockItem(
            "pedestal_light_icy_blue", ModBlocks.PEDESTAL_LIGHT_ICY_BLUE
    );

    public static final Item PEDESTAL_LIGHT_JAPANESE_LILAC_ITEM = registerBlockItem(
            "pedestal_light_japanese_lilac", ModBlocks.PEDESTAL_LIGHT_JAPANESE_LILAC
    );

    public static final Item PEDESTAL_LIGHT_DEEP_LILAC_ITEM = registerBlockItem(
            "pedestal_light_deep_lilac", ModBlocks.PEDESTAL_LIGHT_DEEP_LILAC
    );

    public static final Item PEDESTAL_LIGHT_BONE_WHITE_ITEM = registerBlockItem(
            "pedestal_light_bone_white", ModBlocks.PEDESTAL_LIGHT_BONE_WHITE
    );

    public static final Item PEDESTAL_LIGHT_RGB_ITEM = registerBlockItem(
            "pedestal_light_rgb", ModBlocks.PEDESTAL_LIGHT_RGB
    );

    // Wall Lights

    public static final Item PEDESTAL_WALL_LIGHT_DESIRE_RED_ITEM = registerBlockItem(
            "pedestal_wall_light_desire_red", ModBlocks.PEDESTAL_WALL_LIGHT_DESIRE_RED
    );

    /**
     * The wall pedestal lights repeat the same thirteen names with pedestal_wall_light_ in front.
     * Each floor light has a wall counterpart by id, though this class does not link the two.
     */
    public static final Item PEDESTAL_WALL_LIGHT_PASTEL_SCARLET_ITEM = registerBlockItem(
            "pedestal_wall_light_pastel_scarlet", ModBlocks.PEDESTAL_WALL_LIGHT_PASTEL_SCARLET
    );

    public static final Item PEDESTAL_WALL_LIGHT_BRINK_PINK_ITEM = registerBlockItem(
            "pedestal_wall_light_brink_pink", ModBlocks.PEDESTAL_WALL_LIGHT_BRINK_PINK
    );

    public static final Item PEDESTAL_WALL_LIGHT_JELLY_PINK_ITEM = registerBlockItem(
            "pedestal_wall_light_jelly_pink", ModBlocks.PEDESTAL_WALL_LIGHT_JELLY_PINK
    );

    public static final Item PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW_ITEM = registerBlockItem(
            "pedestal_wall_light_candlelight_yellow", ModBlocks.PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW
    );

    public static final Item PEDESTAL_WALL_LIGHT_LETTUCE_GREEN_ITEM = registerBlockItem(
            "pedestal_wall_light_lettuce_green", ModBlocks.PEDESTAL_WALL_LIGHT_LETTUCE_GREEN
    );

    public static final Item PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN_ITEM = registerBlockItem(
            "pedestal_wall_light_everleigh_green", ModBlocks.PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN
    );

    public static final Item PEDESTAL_WALL_LIGHT_TEAL_BLUE_ITEM = registerBlockItem(
            "pedestal_wall_light_teal_blue", ModBlocks.PEDESTAL_WALL_LIGHT_TEAL_BLUE
    );

    public static final Item PEDESTAL_WALL_LIGHT_ICY_BLUE_ITEM = registerBlockItem(
            "pedestal_wall_light_icy_blue", ModBlocks.PEDESTAL_WALL_LIGHT_ICY_BLUE
    );

    public static final Item PEDESTAL_WALL_LIGHT_JAPANESE_LILAC_ITEM = registerBlockItem(
            "pedestal_wall_light_japanese_lilac", ModBlocks.PEDESTAL_WALL_LIGHT_JAPANESE_LILAC
    );

    public static final Item PEDESTAL_WALL_LIGHT_DEEP_LILAC_ITEM = registerBlockItem(
            "pedestal_wall_light_deep_lilac", ModBlocks.PEDESTAL_WALL_LIGHT_DEEP_LILAC
    );

    public static final Item PEDESTAL_WALL_LIGHT_BONE_WHITE_ITEM = registerBlockItem(
            "pedestal_wall_light_bone_white", ModBlocks.PEDESTAL_WALL_LIGHT_BONE_WHITE
    );

    public static final Item PEDESTAL_WALL_LIGHT_RGB_ITEM = registerBlockItem(
            "pedestal_wall_light_rgb", ModBlocks.PEDESTAL_WALL_LIGHT_RGB
    );

    // ================== REDSTONE LIGHTS ITEM

    public static final Item REDSTONE_PEDESTAL_LAMP_000000_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_000000", ModBlocks.REDSTONE_PEDESTAL_LAMP_000000
    );

    /**
     * There are sixteen redstone_pedestal_lamp ids, each ending in a six-character suffix. The
     * letters in those suffixes stay lowercase in the id strings because identifier paths reject
     * uppercase, and the field names copy the same lowercase suffix.
     */
    public static final Item REDSTONE_PEDESTAL_LAMP_000080_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_000080", ModBlocks.REDSTONE_PEDESTAL_LAMP_000080
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_008000_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_008000", ModBlocks.REDSTONE_PEDESTAL_LAMP_008000
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_008080_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_008080", ModBlocks.REDSTONE_PEDESTAL_LAMP_008080
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_800000_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_800000", ModBlocks.REDSTONE_PEDESTAL_LAMP_800000
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_800080_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_800080", ModBlocks.REDSTONE_PEDESTAL_LAMP_800080
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_808000_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_808000", ModBlocks.REDSTONE_PEDESTAL_LAMP_808000
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_808080_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_808080", ModBlocks.REDSTONE_PEDESTAL_LAMP_808080
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_404040_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_404040", ModBlocks.REDSTONE_PEDESTAL_LAMP_404040
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_0000ff_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_0000ff", ModBlocks.REDSTONE_PEDESTAL_LAMP_0000ff
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_00ff00_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_00ff00", ModBlocks.REDSTONE_PEDESTAL_LAMP_00ff00
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_00ffff_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_00ffff", ModBlocks.REDSTONE_PEDESTAL_LAMP_00ffff
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_ff0000_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_ff0000", ModBlocks.REDSTONE_PEDESTAL_LAMP_ff0000
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_ff00ff_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_ff00ff", ModBlocks.REDSTONE_PEDESTAL_LAMP_ff00ff
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_ffff00_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_ffff00", ModBlocks.REDSTONE_PEDESTAL_LAMP_ffff00
    );

    public static final Item REDSTONE_PEDESTAL_LAMP_ffffff_ITEM = registerBlockItem(
            "redstone_pedestal_lamp_ffffff", ModBlocks.REDSTONE_PEDESTAL_LAMP_ffffff
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_off", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF
    );

    /**
     * The gray shades are sixteen ids, _off just above and _1 through _15, with one block each.
     * The number is part of the id, so each step is a separate item and block.
     */
    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_1", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_2", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_3", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_4", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_5", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_6", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_7", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_8", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_9", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_10", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_11", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_12", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_13", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_14", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15_ITEM = registerBlockItem(
            "redstone_pedestal_light_gray_shades_15", ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15
    );

    // RAINBOW
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_off", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF
    );

    /**
     * The rainbow set mirrors the gray shades, with _off just above plus _1 through _15, sixteen
     * ids in all.
     */
    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_1_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_1", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_1
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_2_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_2", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_2
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_3_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_3", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_3
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_4_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_4", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_4
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_5_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_5", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_5
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_6_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_6", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_6
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_7_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_7", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_7
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_8_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_8", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_8
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_9_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_9", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_9
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_10_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_10", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_10
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_11_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_11", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_11
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_12_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_12", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_12
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_13_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_13", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_13
    );

    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_14_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_14", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_14
    );


    public static final Item REDSTONE_PEDESTAL_LIGHT_RAINBOW_15_ITEM = registerBlockItem(
            "redstone_pedestal_light_rainbow_15", ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_15
    );

    // Decorative Blocks

    public static final Item BATHROOM_TOWEL_HEATER_BLACK_ITEM = registerBlockItem(
            "bathroom_towel_heater_black", ModBlocks.BATHROOM_TOWEL_HEATER_BLACK
    );

    /**
     * The towel heaters and showers come in black, copper, gold and silver, eight ids in all, plus
     * marble_toilet.
     */
    public static final Item BATHROOM_TOWEL_HEATER_COPPER_ITEM = registerBlockItem(
            "bathroom_towel_heater_copper", ModBlocks.BATHROOM_TOWEL_HEATER_COPPER
    );

    public static final Item BATHROOM_TOWEL_HEATER_GOLD_ITEM = registerBlockItem(
            "bathroom_towel_heater_gold", ModBlocks.BATHROOM_TOWEL_HEATER_GOLD
    );

    public static final Item BATHROOM_TOWEL_HEATER_SILVER_ITEM = registerBlockItem(
            "bathroom_towel_heater_silver", ModBlocks.BATHROOM_TOWEL_HEATER_SILVER
    );

    public static final Item MARBLE_TOILET_ITEM = registerBlockItem(
            "marble_toilet", ModBlocks.MARBLE_TOILET
    );

    public static final Item MODERN_SHOWER_BLACK_ITEM = registerBlockItem(
            "modern_shower_black", ModBlocks.MODERN_SHOWER_BLACK
    );

    public static final Item MODERN_SHOWER_COPPER_ITEM = registerBlockItem(
            "modern_shower_copper", ModBlocks.MODERN_SHOWER_COPPER
    );

    public static final Item MODERN_SHOWER_GOLD_ITEM = registerBlockItem(
            "modern_shower_gold", ModBlocks.MODERN_SHOWER_GOLD
    );

    public static final Item MODERN_SHOWER_SILVER_ITEM = registerBlockItem(
            "modern_shower_silver", ModBlocks.MODERN_SHOWER_SILVER
    );

    /**
     * monitor and snow_balls_pile sit under the same heading as the bathroom items but are
     * registered like any other block item.
     */
    public static final Item MONITOR_ITEM = registerBlockItem(
            "monitor", ModBlocks.MONITOR
    );

    public static final Item SNOW_BALLS_PILE_ITEM = registerBlockItem(
            "snow_balls_pile", ModBlocks.SNOW_BALLS_PILE
    );

    // VALENTINE

    public static final Item RED_WHITE_CARPET_ITEM = registerBlockItem(
            "red_white_carpet", ModBlocks.RED_WHITE_CARPET
    );

    /**
     * The valentine entries, from red_white_carpet just above, are plain block items.
     * red_white_carpet and pink_petal_carpet have no equippable component, unlike navy_carpet and
     * salmon_carpet.
     */
    public static final Item PINK_PETAL_CARPET_ITEM = registerBlockItem(
            "pink_petal_carpet", ModBlocks.PINK_PETAL_CARPET
    );

    /**
     * valentine_chocolates, sachertorte, strawberry_shortcake and kwark_taart are block items
     * only, with no food component on the item.
     */
    public static final Item VALENTINE_CHOCOLATES_ITEM = registerBlockItem(
            "valentine_chocolates", ModBlocks.VALENTINE_CHOCOLATES
    );

    public static final Item SACHERTORTE_ITEM = registerBlockItem(
            "sachertorte", ModBlocks.SACHERTORTE
    );

    public static final Item STRAWBERRY_SHORTCAKE_ITEM = registerBlockItem(
            "strawberry_shortcake", ModBlocks.STRAWBERRY_SHORTCAKE
    );

    public static final Item KWARK_TAART_ITEM = registerBlockItem(
            "kwark_taart", ModBlocks.KWARK_TAART
    );

    public static final Item VALENTINE_FAIRY_LIGHTS_ITEM = registerBlockItem(
            "valentine_fairy_lights", ModBlocks.VALENTINE_FAIRY_LIGHTS
    );

    public static final Item VALENTINE_LIGHT_ITEM = registerBlockItem(
            "valentine_light", ModBlocks.VALENTINE_LIGHT
    );

    /**
     * rgb_led_dark and rgb_led_light, which follows, are separate ids with separate blocks.
     */
    public static final Item RGB_LED_DARK_ITEM = registerBlockItem(
            "rgb_led_dark", ModBlocks.RGB_LED_DARK
    );

    public static final Item RGB_LED_LIGHT_ITEM = registerBlockItem(
            "rgb_led_light", ModBlocks.RGB_LED_LIGHT
    );

    public static final Item CRATE_ITEM = registerBlockItem(
            "crate", ModBlocks.CRATE
    );

    /**
     * crate and crate_with_coffee are separate ids, so the filled crate is its own item rather
     * than a crate carrying data.
     */
    public static final Item CRATE_WITH_COFFEE_ITEM = registerBlockItem(
            "crate_with_coffee", ModBlocks.CRATE_WITH_COFFEE
    );

    public static final Item COMPOST_ITEM = registerBlockItem(
            "compost", ModBlocks.COMPOST
    );

    /**
     * msc_ship is the registry string as written; like every id here it must stay lowercase.
     */
    public static final Item MSC_SHIP_ITEM = registerBlockItem(
            "msc_ship", ModBlocks.MSC_SHIP
    );

    public static final Item ICE_CUBE_BLOCK_ITEM = registerBlockItem(
            "ice_cube_block", ModBlocks.ICE_CUBE_BLOCK
    );

    public static final Item DOG_BED_ITEM = registerBlockItem(
            "dog_bed", ModBlocks.DOG_BED
    );

    /**
     * dog_bed, just above, has no colour in its id; the sixteen coloured dog beds follow, and
     * navy_dog_bed comes later. All of them use the two-argument registerBlockItem and so stack to
     * 64, unlike the beds below.
     */
    public static final Item WHITE_DOG_BED_ITEM = registerBlockItem(
            "white_dog_bed", ModBlocks.WHITE_DOG_BED
    );

    public static final Item ORANGE_DOG_BED_ITEM = registerBlockItem(
            "orange_dog_bed", ModBlocks.ORANGE_DOG_BED
    );

    public static final Item MAGENTA_DOG_BED_ITEM = registerBlockItem(
            "magenta_dog_bed", ModBlocks.MAGENTA_DOG_BED
    );

    public static final Item LIGHT_BLUE_DOG_BED_ITEM = registerBlockItem(
            "light_blue_dog_bed", ModBlocks.LIGHT_BLUE_DOG_BED
    );

    public static final Item YELLOW_DOG_BED_ITEM = registerBlockItem(
            "yellow_dog_bed", ModBlocks.YELLOW_DOG_BED
    );

    public static final Item LIME_DOG_BED_ITEM = registerBlockItem(
            "lime_dog_bed", ModBlocks.LIME_DOG_BED
    );

    public static final Item PINK_DOG_BED_ITEM = registerBlockItem(
            "pink_dog_bed", ModBlocks.PINK_DOG_BED
    );

    public static final Item GRAY_DOG_BED_ITEM = registerBlockItem(
            "gray_dog_bed", ModBlocks.GRAY_DOG_BED
    );

    public static final Item LIGHT_GRAY_DOG_BED_ITEM = registerBlockItem(
            "light_gray_dog_bed", ModBlocks.LIGHT_GRAY_DOG_BED
    );

    public static final Item CYAN_DOG_BED_ITEM = registerBlockItem(
            "cyan_dog_bed", ModBlocks.CYAN_DOG_BED
    );

    public static final Item PURPLE_DOG_BED_ITEM = registerBlockItem(
            "purple_dog_bed", ModBlocks.PURPLE_DOG_BED
    );

    public static final Item BLUE_DOG_BED_ITEM = registerBlockItem(
            "blue_dog_bed", ModBlocks.BLUE_DOG_BED
    );

    public static final Item BROWN_DOG_BED_ITEM = registerBlockItem(
            "brown_dog_bed", ModBlocks.BROWN_DOG_BED
    );

    public static final Item GREEN_DOG_BED_ITEM = registerBlockItem(
            "green_dog_bed", ModBlocks.GREEN_DOG_BED
    );

    public static final Item RED_DOG_BED_ITEM = registerBlockItem(
            "red_dog_bed", ModBlocks.RED_DOG_BED
    );

    public static final Item BLACK_DOG_BED_ITEM = registerBlockItem(
            "black_dog_bed", ModBlocks.BLACK_DOG_BED
    );

    // Beds

    public static final Item SALMON_BED_ITEM = registerBedItem(
            "salmon_bed", ModBlocks.SALMON_BED
    );

    /**
     * Beds go through registerBedItem, so each stacks to one. salmon_bed, just above, the nine
     * named variants here and navy_bed later make eleven in all.
     */
    public static final Item RAINBOW_BED_ITEM = registerBedItem(
            "rainbow_bed", ModBlocks.RAINBOW_BED
    );

    public static final Item TRANS_BED_ITEM = registerBedItem(
            "trans_bed", ModBlocks.TRANS_BED
    );

    public static final Item GAY_BED_ITEM = registerBedItem(
            "gay_bed", ModBlocks.GAY_BED
    );

    public static final Item LESBIAN_BED_ITEM = registerBedItem(
            "lesbian_bed", ModBlocks.LESBIAN_BED
    );

    public static final Item BISEXUAL_BED_ITEM = registerBedItem(
            "bisexual_bed", ModBlocks.BISEXUAL_BED
    );

    public static final Item ASEXUAL_BED_ITEM = registerBedItem(
            "asexual_bed", ModBlocks.ASEXUAL_BED
    );

    public static final Item NONBINARY_BED_ITEM = registerBedItem(
            "nonbinary_bed", ModBlocks.NONBINARY_BED
    );

    public static final Item PANSEXUAL_BED_ITEM = registerBedItem(
            "pansexual_bed", ModBlocks.PANSEXUAL_BED
    );

    public static final Item AROMANTIC_BED_ITEM = registerBedItem(
            "aromantic_bed", ModBlocks.AROMANTIC_BED
    );

    // Rainbow Blocks
    public static final Item RAINBOW_WOOL_ITEM = registerBlockItem(
            "rainbow_wool", ModBlocks.RAINBOW_WOOL
    );

    /**
     * The nine wool blocks from rainbow_wool, just above, use the same nine names as the beds
     * after salmon_bed. salmon_wool and navy_wool are registered under the custom heading.
     */
    public static final Item TRANS_WOOL_ITEM = registerBlockItem(
            "trans_wool", ModBlocks.TRANS_WOOL
    );

    public static final Item GAY_WOOL_ITEM = registerBlockItem(
            "gay_wool", ModBlocks.GAY_WOOL
    );

    public static final Item LESBIAN_WOOL_ITEM = registerBlockItem(
            "lesbian_wool", ModBlocks.LESBIAN_WOOL
    );

    public static final Item BISEXUAL_WOOL_ITEM = registerBlockItem(
            "bisexual_wool", ModBlocks.BISEXUAL_WOOL
    );

    public static final Item ASEXUAL_WOOL_ITEM = registerBlockItem(
            "asexual_wool", ModBlocks.ASEXUAL_WOOL
    );

    public static final Item NONBINARY_WOOL_ITEM = registerBlockItem(
            "nonbinary_wool", ModBlocks.NONBINARY_WOOL
    );

    public static final Item PANSEXUAL_WOOL_ITEM = registerBlockItem(
            "pansexual_wool", ModBlocks.PANSEXUAL_WOOL
    );

    public static final Item AROMANTIC_WOOL_ITEM = registerBlockItem(
            "aromantic_wool", ModBlocks.AROMANTIC_WOOL
    );

    // CARPETS

    public static final Item RAINBOW_CARPET_ITEM = registerBlockItem(
            "rainbow_carpet", ModBlocks.RAINBOW_CARPET
    );

    /**
     * The nine carpets from rainbow_carpet, just above, are plain block items with no equippable
     * component. navy_carpet and salmon_carpet below are the only carpets here that get one.
     */
    public static final Item TRANS_CARPET_ITEM = registerBlockItem(
            "trans_carpet", ModBlocks.TRANS_CARPET
    );

    public static final Item GAY_CARPET_ITEM = registerBlockItem(
            "gay_carpet", ModBlocks.GAY_CARPET
    );

    public static final Item LESBIAN_CARPET_ITEM = registerBlockItem(
            "lesbian_carpet", ModBlocks.LESBIAN_CARPET
    );

    public static final Item BISEXUAL_CARPET_ITEM = registerBlockItem(
            "bisexual_carpet", ModBlocks.BISEXUAL_CARPET
    );

    public static final Item ASEXUAL_CARPET_ITEM = registerBlockItem(
            "asexual_carpet", ModBlocks.ASEXUAL_CARPET
    );

    public static final Item NONBINARY_CARPET_ITEM = registerBlockItem(
            "nonbinary_carpet", ModBlocks.NONBINARY_CARPET
    );

    public static final Item PANSEXUAL_CARPET_ITEM = registerBlockItem(
            "pansexual_carpet", ModBlocks.PANSEXUAL_CARPET
    );

    public static final Item AROMANTIC_CARPET_ITEM = registerBlockItem(
            "aromantic_carpet", ModBlocks.AROMANTIC_CARPET
    );

    // CUSTOM

    public static final Item SMOOTH_OAK_WOOD_PLANKS_ITEM = registerBlockItem(
            "smooth_oak_wood_planks", ModBlocks.SMOOTH_OAK_WOOD_PLANKS
    );

    /**
     * smooth_oak_wood_planks, just above, and burned_smooth_oak_wood_planks are separate ids with
     * separate blocks.
     */
    public static final Item BURNED_SMOOTH_OAK_WOOD_PLANKS_ITEM = registerBlockItem(
            "burned_smooth_oak_wood_planks", ModBlocks.BURNED_SMOOTH_OAK_WOOD_PLANKS
    );

    /**
     * Each salmon material (concrete, wool, concrete powder, terracotta, glazed terracotta,
     * stained glass, pane, candle and shulker box) is a separate plain block item.
     */
    public static final Item SALMON_CONCRETE_ITEM = registerBlockItem(
            "salmon_concrete", ModBlocks.SALMON_CONCRETE
    );

    public static final Item KITCHEN_TILES_ITEM = registerBlockItem(
            "kitchen_tiles", ModBlocks.KITCHEN_TILES
    );

    public static final Item SALMON_WOOL_ITEM = registerBlockItem(
            "salmon_wool", ModBlocks.SALMON_WOOL
    );

    public static final Item SALMON_CONCRETE_POWDER_ITEM = registerBlockItem(
            "salmon_concrete_powder", ModBlocks.SALMON_CONCRETE_POWDER
    );

    public static final Item SALMON_TERRACOTTA_ITEM = registerBlockItem(
            "salmon_terracotta", ModBlocks.SALMON_TERRACOTTA
    );

    public static final Item SALMON_GLAZED_TERRACOTTA_ITEM = registerBlockItem(
            "salmon_glazed_terracotta", ModBlocks.SALMON_GLAZED_TERRACOTTA
    );

    public static final Item SALMON_STAINED_GLASS_ITEM = registerBlockItem(
            "salmon_stained_glass", ModBlocks.SALMON_STAINED_GLASS
    );

    public static final Item SALMON_STAINED_GLASS_PANE_ITEM = registerBlockItem(
            "salmon_stained_glass_pane", ModBlocks.SALMON_STAINED_GLASS_PANE
    );

    public static final Item SALMON_CANDLE_ITEM = registerBlockItem(
            "salmon_candle", ModBlocks.SALMON_CANDLE
    );

    public static final Item SALMON_SHULKER_BOX_ITEM = registerBlockItem(
            "salmon_shulker_box", ModBlocks.SALMON_SHULKER_BOX
    );

    /**
     * The navy set repeats the salmon materials and adds a bed, dog bed, carpet, wool chair and
     * harness. navy_bed goes through registerBedItem and so stacks to one.
     */
    public static final Item NAVY_WOOL_ITEM = registerBlockItem(
            "navy_wool", ModBlocks.NAVY_WOOL
    );

    public static final Item NAVY_CONCRETE_ITEM = registerBlockItem(
            "navy_concrete", ModBlocks.NAVY_CONCRETE
    );

    public static final Item NAVY_CONCRETE_POWDER_ITEM = registerBlockItem(
            "navy_concrete_powder", ModBlocks.NAVY_CONCRETE_POWDER
    );

    public static final Item NAVY_TERRACOTTA_ITEM = registerBlockItem(
            "navy_terracotta", ModBlocks.NAVY_TERRACOTTA
    );

    public static final Item NAVY_GLAZED_TERRACOTTA_ITEM = registerBlockItem(
            "navy_glazed_terracotta", ModBlocks.NAVY_GLAZED_TERRACOTTA
    );

    public static final Item NAVY_STAINED_GLASS_ITEM = registerBlockItem(
            "navy_stained_glass", ModBlocks.NAVY_STAINED_GLASS
    );

    public static final Item NAVY_STAINED_GLASS_PANE_ITEM = registerBlockItem(
            "navy_stained_glass_pane", ModBlocks.NAVY_STAINED_GLASS_PANE
    );

    public static final Item NAVY_SHULKER_BOX_ITEM = registerBlockItem(
            "navy_shulker_box", ModBlocks.NAVY_SHULKER_BOX
    );

    public static final Item NAVY_CANDLE_ITEM = registerBlockItem(
            "navy_candle", ModBlocks.NAVY_CANDLE
    );

    public static final Item NAVY_BED_ITEM = registerBedItem(
            "navy_bed", ModBlocks.NAVY_BED
    );

    public static final Item NAVY_DOG_BED_ITEM = registerBlockItem(
            "navy_dog_bed", ModBlocks.NAVY_DOG_BED
    );

    /**
     * A BlockItem built by hand so its properties carry the EQUIPPABLE component from
     * llamaCarpetEquippable. The string navy_carpet appears three times: as the registry name and
     * the setId path, which must match, and as the asset id, which must name an existing equipment
     * asset and here reuses the same string.
     */
    public static final Item NAVY_CARPET_ITEM = registerItem(
            "navy_carpet", new BlockItem(ModBlocks.NAVY_CARPET, new Item.Properties().component(DataComponents.EQUIPPABLE, llamaCarpetEquippable("navy_carpet")).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "navy_carpet"))))
    );

    /**
     * Built the same way as navy_carpet, with the salmon carpet block and asset; the other carpets
     * in this class have no such component.
     */
    public static final Item SALMON_CARPET_ITEM = registerItem(
            "salmon_carpet", new BlockItem(ModBlocks.SALMON_CARPET, new Item.Properties().component(DataComponents.EQUIPPABLE, llamaCarpetEquippable("salmon_carpet")).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "salmon_carpet"))))
    );

    /**
     * navy_wool_chair completes the wool chairs registered earlier, making twenty-seven with this
     * one.
     */
    public static final Item NAVY_WOOL_CHAIR_ITEM = registerBlockItem(
            "navy_wool_chair", ModBlocks.NAVY_WOOL_CHAIR
    );

    /**
     * A plain Item whose only behaviour is the EQUIPPABLE component from
     * happyGhastHarnessEquippable, so it can be put on a happy ghast and sheared off. It is not a
     * block item.
     */
    public static final Item NAVY_HARNESS = registerItem(
            "navy_harness", new Item(new Item.Properties().component(DataComponents.EQUIPPABLE, happyGhastHarnessEquippable("navy_harness")).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "navy_harness"))))
    );

    /**
     * Same as navy_harness with the salmon_harness asset; the asset id again equals the item name.
     */
    public static final Item SALMON_HARNESS = registerItem(
            "salmon_harness", new Item(new Item.Properties().component(DataComponents.EQUIPPABLE, happyGhastHarnessEquippable("salmon_harness")).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("simplycozymod", "salmon_harness"))))
    );

    /**
     * plate and mixing_bowl are block items with default properties.
     */
    public static final Item PLATE_ITEM = registerBlockItem(
            "plate", ModBlocks.PLATE
    );

    public static final Item MIXING_BOWL_ITEM = registerBlockItem(
            "mixing_bowl", ModBlocks.MIXING_BOWL
    );

    /**
     * The cupboards form a grid of wood by trim. Eleven woods (oak, spruce, birch, jungle, acacia,
     * dark oak, mangrove, cherry, pale oak, crimson stem and warped stem) each come with calcite,
     * polished andesite, polished blackstone and polished granite trim. That makes forty-four ids,
     * plus the four olive cupboards and the one obsidian cupboard.
     */
    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_calcite_trim", ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "oak_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_calcite_trim", ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "spruce_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_calcite_trim", ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "birch_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_calcite_trim", ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "jungle_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_calcite_trim", ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "acacia_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_calcite_trim", ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "dark_oak_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_calcite_trim", ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "mangrove_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_calcite_trim", ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "cherry_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_calcite_trim", ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "pale_oak_log_kitchen_cupboard_with_polished_granite_trim", ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    /**
     * The nether woods use stem in the id, as in crimson_stem_kitchen_cupboard_with_calcite_trim,
     * while the overworld woods use log. Code that builds these ids from a wood name must allow
     * for both.
     */
    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_calcite_trim", ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );


    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "crimson_stem_kitchen_cupboard_with_polished_granite_trim", ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_calcite_trim", ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM
    );

    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_polished_andesite_trim", ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM
    );

    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_polished_blackstone_trim", ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM
    );

    public static final Item WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM_ITEM = registerBlockItem(
            "warped_stem_kitchen_cupboard_with_polished_granite_trim", ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM
    );

    /**
     * obsidian_kitchen_cupboard_with_gold_trim is the only cupboard with gold trim, and it has no
     * wood variants.
     */
    public static final Item OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM_ITEM = registerBlockItem(
            "obsidian_kitchen_cupboard_with_gold_trim", ModBlocks.OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM
    );

    public static final Item OAK_CUTTING_BOARD_ITEM = registerBlockItem(
            "oak_cutting_board", ModBlocks.OAK_CUTTING_BOARD
    );

    /**
     * The cutting boards are twelve ids starting with oak_cutting_board, just above, plus
     * olive_cutting_board under the olive heading. As with the cupboards, the nether woods use
     * crimson_stem and warped_stem in their ids.
     */
    public static final Item SPRUCE_CUTTING_BOARD_ITEM = registerBlockItem(
            "spruce_cutting_board", ModBlocks.SPRUCE_CUTTING_BOARD
    );

    public static final Item BIRCH_CUTTING_BOARD_ITEM = registerBlockItem(
            "birch_cutting_board", ModBlocks.BIRCH_CUTTING_BOARD
    );

    public static final Item JUNGLE_CUTTING_BOARD_ITEM = registerBlockItem(
            "jungle_cutting_board", ModBlocks.JUNGLE_CUTTING_BOARD
    );

    public static final Item ACACIA_CUTTING_BOARD_ITEM = registerBlockItem(
            "acacia_cutting_board", ModBlocks.ACACIA_CUTTING_BOARD
    );

    public static final Item DARK_OAK_CUTTING_BOARD_ITEM = registerBlockItem(
            "dark_oak_cutting_board", ModBlocks.DARK_OAK_CUTTING_BOARD
    );

    public static final Item MANGROVE_CUTTING_BOARD_ITEM = registerBlockItem(
            "mangrove_cutting_board", ModBlocks.MANGROVE_CUTTING_BOARD
    );

    public static final Item CHERRY_CUTTING_BOARD_ITEM = registerBlockItem(
            "cherry_cutting_board", ModBlocks.CHERRY_CUTTING_BOARD
    );

    /**
     * Unlike the cupboards, the cutting boards include a bamboo variant.
     */
    public static final Item BAMBOO_CUTTING_BOARD_ITEM = registerBlockItem(
            "bamboo_cutting_board", ModBlocks.BAMBOO_CUTTING_BOARD
    );

    public static final Item CRIMSON_STEM_CUTTING_BOARD_ITEM = registerBlockItem(
            "crimson_stem_cutting_board", ModBlocks.CRIMSON_STEM_CUTTING_BOARD
    );

    public static final Item WARPED_STEM_CUTTING_BOARD_ITEM = registerBlockItem(
            "warped_stem_cutting_board", ModBlocks.WARPED_STEM_CUTTING_BOARD
    );

    public static final Item PALE_OAK_CUTTING_BOARD_ITEM = registerBlockItem(
            "pale_oak_cutting_board", ModBlocks.PALE_OAK_CUTTING_BOARD
    );

    // CANDLES

    public static final Item CANDLE_ITEM = registerBlockItem(
            "candle", ModBlocks.CANDLE
    );

    /**
     * candle, just above, is a single uncoloured id. The sixteen cozy_..._candle ids follow, one
     * per standard dye colour from white to black.
     */
    public static final Item COZY_WHITE_CANDLE_ITEM = registerBlockItem(
            "cozy_white_candle", ModBlocks.COZY_WHITE_CANDLE
    );

    public static final Item COZY_ORANGE_CANDLE_ITEM = registerBlockItem(
            "cozy_orange_candle", ModBlocks.COZY_ORANGE_CANDLE
    );

    public static final Item COZY_MAGENTA_CANDLE_ITEM = registerBlockItem(
            "cozy_magenta_candle", ModBlocks.COZY_MAGENTA_CANDLE
    );

    public static final Item COZY_LIGHT_BLUE_CANDLE_ITEM = registerBlockItem(
            "cozy_light_blue_candle", ModBlocks.COZY_LIGHT_BLUE_CANDLE
    );

    public static final Item COZY_YELLOW_CANDLE_ITEM = registerBlockItem(
            "cozy_yellow_candle", ModBlocks.COZY_YELLOW_CANDLE
    );

    public static final Item COZY_LIME_CANDLE_ITEM = registerBlockItem(
            "cozy_lime_candle", ModBlocks.COZY_LIME_CANDLE
    );

    public static final Item COZY_PINK_CANDLE_ITEM = registerBlockItem(
            "cozy_pink_candle", ModBlocks.COZY_PINK_CANDLE
    );

    public static final Item COZY_GRAY_CANDLE_ITEM = registerBlockItem(
            "cozy_gray_candle", ModBlocks.COZY_GRAY_CANDLE
    );

    public static final Item COZY_LIGHT_GRAY_CANDLE_ITEM = registerBlockItem(
            "cozy_light_gray_candle", ModBlocks.COZY_LIGHT_GRAY_CANDLE
    );

    public static final Item COZY_CYAN_CANDLE_ITEM = registerBlockItem(
            "cozy_cyan_candle", ModBlocks.COZY_CYAN_CANDLE
    );

    public static final Item COZY_PURPLE_CANDLE_ITEM = registerBlockItem(
            "cozy_purple_candle", ModBlocks.COZY_PURPLE_CANDLE
    );

    public static final Item COZY_BLUE_CANDLE_ITEM = registerBlockItem(
            "cozy_blue_candle", ModBlocks.COZY_BLUE_CANDLE
    );

    public static final Item COZY_BROWN_CANDLE_ITEM = registerBlockItem(
            "cozy_brown_candle", ModBlocks.COZY_BROWN_CANDLE
    );


    public static final Item COZY_GREEN_CANDLE_ITEM = registerBlockItem(
            "cozy_green_candle", ModBlocks.COZY_GREEN_CANDLE
    );

    public static final Item COZY_RED_CANDLE_ITEM = registerBlockItem(
            "cozy_red_candle", ModBlocks.COZY_RED_CANDLE
    );

    public static final Item COZY_BLACK_CANDLE_ITEM = registerBlockItem(
            "cozy_black_candle", ModBlocks.COZY_BLACK_CANDLE
    );

    /* NON ITEMS */

    public static final Item[] BLINKING_DISC_HOLDER_SLOTS = {
            registerItem("blinking_disc_holder_slot_1"),
            registerItem("blinking_disc_holder_slot_2"),
            registerItem("blinking_disc_holder_slot_3"),
            registerItem("blinking_disc_holder_slot_4"),
            registerItem("blinking_disc_holder_slot_5"),
            registerItem("blinking_disc_holder_slot_6")
    };

    /**
     * The slot arrays hold plain registered items, one per numbered name, and index i holds the id
     * ending in i + 1. BLINKING_DISC_HOLDER_SLOTS, just above, has six entries, and its index 5 is
     * blinking_disc_holder_slot_6. The elements are registered in array order during class
     * initialization, like the fields.
     */
    public static final Item[] WINE_RACK_WINE_SLOT_ITEMS = {
            registerItem("wine_rack_wine_slot_1"),
            registerItem("wine_rack_wine_slot_2"),
            registerItem("wine_rack_wine_slot_3"),
            registerItem("wine_rack_wine_slot_4"),
            registerItem("wine_rack_wine_slot_5"),
            registerItem("wine_rack_wine_slot_6"),
            registerItem("wine_rack_wine_slot_7"),
            registerItem("wine_rack_wine_slot_8"),
            registerItem("wine_rack_wine_slot_9")
    };

    /**
     * Nine grape juice slot items: index 8 holds wine_rack_grape_juice_slot_9, and index 9 is out
     * of bounds.
     */
    public static final Item[] WINE_RACK_GRAPE_JUICE_SLOT_ITEMS = {
            registerItem("wine_rack_grape_juice_slot_1"),
            registerItem("wine_rack_grape_juice_slot_2"),
            registerItem("wine_rack_grape_juice_slot_3"),
            registerItem("wine_rack_grape_juice_slot_4"),
            registerItem("wine_rack_grape_juice_slot_5"),
            registerItem("wine_rack_grape_juice_slot_6"),
            registerItem("wine_rack_grape_juice_slot_7"),
            registerItem("wine_rack_grape_juice_slot_8"),
            registerItem("wine_rack_grape_juice_slot_9")
    };

    /**
     * The cider slot array also has nine entries, so the wine, grape juice and cider arrays can
     * all be indexed with the same slot number, 0 through 8.
     */
    public static final Item[] WINE_RACK_CIDER_SLOT_ITEMS = {
            registerItem("wine_rack_cider_slot_1"),
            registerItem("wine_rack_cider_slot_2"),
            registerItem("wine_rack_cider_slot_3"),
            registerItem("wine_rack_cider_slot_4"),
            registerItem("wine_rack_cider_slot_5"),
            registerItem("wine_rack_cider_slot_6"),
            registerItem("wine_rack_cider_slot_7"),
            registerItem("wine_rack_cider_slot_8"),
            registerItem("wine_rack_cider_slot_9")
    };

    /**
     * The flower slot arrays from here on have three entries each and name their ids without an
     * underscore before the digit. Index 0 of ALIUM_SLOT_ITEMS is therefore
     * simplycozymod:alium_slot1, not alium_slot_1.
     */
    public static final Item[] ALIUM_SLOT_ITEMS = {
            registerItem("alium_slot1"),
            registerItem("alium_slot2"),
            registerItem("alium_slot3")
    };

    public static final Item[] CORN_FLOWER_SLOT_ITEMS = {
            registerItem("corn_flower_slot1"),
            registerItem("corn_flower_slot2"),
            registerItem("corn_flower_slot3")
    };

    /**
     * dandilion and golden_dandilion are the spellings used in both the field names and the ids,
     * and data files must match them exactly.
     */
    public static final Item[] DANDILION_SLOT_ITEMS = {
            registerItem("dandilion_slot1"),
            registerItem("dandilion_slot2"),
            registerItem("dandilion_slot3")
    };

    public static final Item[] GOLDEN_DANDILION_SLOT_ITEMS = {
            registerItem("golden_dandilion_slot1"),
            registerItem("golden_dandilion_slot2"),
            registerItem("golden_dandilion_slot3")
    };

    public static final Item[] OXEYE_DAISY_SLOT_ITEMS = {
            registerItem("oxeye_daisy_slot1"),
            registerItem("oxeye_daisy_slot2"),
            registerItem("oxeye_daisy_slot3")
    };

    public static final Item[] POPPY_SLOT_ITEMS = {
            registerItem("poppy_slot1"),
            registerItem("poppy_slot2"),
            registerItem("poppy_slot3")
    };

    public static final Item[] WITHER_ROSE_SLOT_ITEMS = {
            registerItem("wither_rose_slot1"),
            registerItem("wither_rose_slot2"),
            registerItem("wither_rose_slot3")
    };

    /**
     * The four tulip arrays (pink, red, white and orange) are separate arrays of three; there are
     * eleven flower arrays in all.
     */
    public static final Item[] PINK_TULIP_SLOT_ITEMS = {
            registerItem("pink_tulip_slot1"),
            registerItem("pink_tulip_slot2"),
            registerItem("pink_tulip_slot3")
    };

    public static final Item[] RED_TULIP_SLOT_ITEMS = {
            registerItem("red_tulip_slot1"),
            registerItem("red_tulip_slot2"),
            registerItem("red_tulip_slot3")
    };
    public static final Item[] WHITE_TULIP_SLOT_ITEMS = {
            registerItem("white_tulip_slot1"),
            registerItem("white_tulip_slot2"),
            registerItem("white_tulip_slot3")
    };
    public static final Item[] ORANGE_TULIP_SLOT_ITEMS = {
            registerItem("orange_tulip_slot1"),
            registerItem("orange_tulip_slot2"),
            registerItem("orange_tulip_slot3")
    };

    /**
     * Call once during mod initialization, while the item registry still accepts new entries.
     * Calling this static method makes the JVM initialize the class and run every field
     * initializer above before the log line. A second call only logs again, since a class is
     * initialized once. If any registration throws during that initialization, the call fails with
     * ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
     */
    public static void registerModItems() {
        // Logs through the main mod class's logger; by the time this line runs, every item above
        // is already registered.
        Simplycozymod.LOGGER.info("Registering ModItems for simplycozymod");
    }
}
