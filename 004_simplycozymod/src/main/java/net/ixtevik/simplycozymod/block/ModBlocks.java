/*
 * Builds the mod's blocks and puts them into the game's block and item registries, storing each
 * one in a public static constant that the rest of the program can reference. Each constant
 * constructs a block whose behaviour settings are copied from a vanilla block and then adjusted.
 * It stamps the block with a key in the simplycozymod namespace and passes it to one of four
 * private helpers. The helper chosen decides the companion item: a plain BlockItem, a BedItem, a
 * DrinkableCupItem carrying food and consumable components, or no item at all. Static initializers
 * run top to bottom when the class is first initialized, so registration order matches declaration
 * order. Calling registerModBlocks is what triggers that initialization.
 */
package net.ixtevik.simplycozymod.block;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.custom.ACupOfCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.AncientPotBlock;
import net.ixtevik.simplycozymod.block.custom.BambooPotBlock;
import net.ixtevik.simplycozymod.block.custom.BathroomTowelHeaterBlock;
import net.ixtevik.simplycozymod.block.custom.BlueBerryBushBlock;
import net.ixtevik.simplycozymod.block.custom.CandleBlock;
import net.ixtevik.simplycozymod.block.custom.CatTowerBlock;
import net.ixtevik.simplycozymod.block.custom.CauliflowerCropBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasSackBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasTreeBlock;
import net.ixtevik.simplycozymod.block.custom.CinnamonCaneBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeBeanBushBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeGrinderBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeMachineBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTableBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTablePlainBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTableWith2CoffeeMugsBlock;
import net.ixtevik.simplycozymod.block.custom.CozyFireplaceBlock;
import net.ixtevik.simplycozymod.block.custom.CozyWallBlock;
import net.ixtevik.simplycozymod.block.custom.CozyWallSidewaysBlock;
import net.ixtevik.simplycozymod.block.custom.CrateBlock;
import net.ixtevik.simplycozymod.block.custom.DogBedBlock;
import net.ixtevik.simplycozymod.block.custom.FairyLightsBlock;
import net.ixtevik.simplycozymod.block.custom.FragranceSticksBlock;
import net.ixtevik.simplycozymod.block.custom.GingerbreadHouseBlock;
import net.ixtevik.simplycozymod.block.custom.IceCubeBlock;
import net.ixtevik.simplycozymod.block.custom.InductionHobBlock;
import net.ixtevik.simplycozymod.block.custom.IronFridgeBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterCornerBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterWithSinkBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCupboardBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenSinkBlock;
import net.ixtevik.simplycozymod.block.custom.LettuceCropBlock;
import net.ixtevik.simplycozymod.block.custom.LogStackBlock;
import net.ixtevik.simplycozymod.block.custom.MapleLeavesBlock;
import net.ixtevik.simplycozymod.block.custom.MapleSpileBlock;
import net.ixtevik.simplycozymod.block.custom.MapleTreeStatueBlock;
import net.ixtevik.simplycozymod.block.custom.MarbleToiletBlock;
import net.ixtevik.simplycozymod.block.custom.ModernDeskLampBlock;
import net.ixtevik.simplycozymod.block.custom.ModernLightBlock;
import net.ixtevik.simplycozymod.block.custom.ModernShowerBlock;
import net.ixtevik.simplycozymod.block.custom.ModernWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.block.custom.MscShipBlock;
import net.ixtevik.simplycozymod.block.custom.PetFoodBlock;
import net.ixtevik.simplycozymod.block.custom.PetWaterBlock;
import net.ixtevik.simplycozymod.block.custom.PinkPetalCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.PottedFireflyBushBlock;
import net.ixtevik.simplycozymod.block.custom.PresentStackBlock;
import net.ixtevik.simplycozymod.block.custom.RGBLedBlock;
import net.ixtevik.simplycozymod.block.custom.RedWhiteCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonBedBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcreteBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcretePowderBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonTerracottaBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonWoolBlock;
import net.ixtevik.simplycozymod.block.custom.SnowBallsPileBlock;
import net.ixtevik.simplycozymod.block.custom.SprucePottedGrassSmallBlock;
import net.ixtevik.simplycozymod.block.custom.TeaCropBlock;
import net.ixtevik.simplycozymod.block.custom.TrellisBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineChocolatesBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineFairyLightsBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineLightBlock;
import net.ixtevik.simplycozymod.block.custom.WallTrimBlock;
import net.ixtevik.simplycozymod.block.custom.WineRackBlock;
import net.ixtevik.simplycozymod.block.custom.WoodenPottedGrassBlock;
import net.ixtevik.simplycozymod.block.custom.WoolChairBlock;
import net.ixtevik.simplycozymod.item.DrinkableCupItem;
import net.ixtevik.simplycozymod.item.ModFoodComponents;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BedItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Declares no instance members; every constant and helper is static. Each public field ends up
 * holding the same Block object that was handed to the registry, so the field and the registry
 * entry can be used interchangeably.
 */
public class ModBlocks {

    /**
     * This block goes through registerDrinkableBlock, so its item is a DrinkableCupItem with food
     * data rather than a plain BlockItem. The settings start from pink wool. strength(0f, 0f) sets
     * both hardness and blast resistance to zero, so the block breaks instantly. DESTROY makes a
     * piston break it instead of moving it. The setId path and the helper's name argument are
     * separate literals, and nothing checks that they agree, so both must be edited together.
     */
    public static final Block A_CUP_OF_COFFEE_BLOCK = registerDrinkableBlock("a_cup_of_coffee_block",
            new ACupOfCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_WOOL).sound(SoundType.WOOL).pushReaction(PushReaction.DESTROY).noOcclusion()
                    .strength(0f, 0f)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "a_cup_of_coffee_block")))));

    /**
     * Copies every setting of the vanilla decorated pot, including hardness and sound. noOcclusion
     * then stops the renderer from hiding the faces of neighbouring blocks behind this one.
     * registerBlock gives it an ordinary BlockItem under the same id.
     */
    public static final Block ANCIENT_POT = registerBlock("ancient_pot",
            new AncientPotBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DECORATED_POT).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "ancient_pot")))));

    /**
     * This is the only constant registered with registerBlockOnly, so no item with this id is
     * created here. The coffee bean bush below has identical settings but does get an item. The
     * field name ends in _BLOCK while the registry path is just blue_berry_bush; code must look it
     * up by the path.
     */
    public static final Block BLUE_BERRY_BUSH_BLOCK = registerBlockOnly("blue_berry_bush",
            new BlueBerryBushBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.DESTROY)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "blue_berry_bush")))));

    /**
     * Starts from wheat's full settings, so traits such as random ticking and lack of collision
     * come from the copy, not from this line. DESTROY makes pistons break the crop instead of
     * pushing it. Unlike the blue berry bush, this crop is registered with registerBlock and
     * therefore also gets a BlockItem named cauliflower_crop.
     */
    public static final Block CAULIFLOWER_CROP_BLOCK = registerBlock("cauliflower_crop",
            new CauliflowerCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cauliflower_crop")))));

    /**
     * Uses the same wheat-based recipe as the cauliflower and lettuce crops, differing only in
     * block class and id. Like them, it receives a BlockItem through registerBlock.
     */
    public static final Block TEA_CROP_BLOCK = registerBlock("tea_crop",
            new TeaCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "tea_crop")))));

    /**
     * Copies sweet berry bush settings, exactly like the blue berry bush. However, it is
     * registered through registerBlock, so a BlockItem named coffee_bean_bush is created alongside
     * it.
     */
    public static final Block COFFEE_BEAN_BUSH_BLOCK = registerBlock("coffee_bean_bush",
            new CoffeeBeanBushBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.DESTROY)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_bean_bush")))));

    /**
     * Takes hardness, tool behaviour and sound from oak wood. noOcclusion is added because the
     * copied oak-wood settings would otherwise let this block hide adjacent faces.
     */
    public static final Block COFFEE_GRINDER_BLOCK = registerBlock("coffee_grinder",
            new CoffeeGrinderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_grinder")))));

    /**
     * Takes its settings from the iron block, so mining speed and sound match iron. Every other
     * step is the same as for the wooden furniture constants.
     */
    public static final Block COFFEE_MACHINE_BLOCK = registerBlock("coffee_machine",
            new CoffeeMachineBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine")))));

    /**
     * The plain counter and its corner variant below share oak-wood settings and differ only in
     * block class and id.
     */
    public static final Block KITCHEN_COUNTER_BLOCK = registerBlock("kitchen_counter",
            new KitchenCounterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter")))));

    /**
     * Uses its own KitchenCounterCornerBlock class but the same oak-wood settings as the straight
     * counter above.
     */
    public static final Block KITCHEN_COUNTER_CORNER_BLOCK = registerBlock("kitchen_counter_corner",
            new KitchenCounterCornerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter_corner")))));

    /**
     * Follows the wheat-based crop pattern, with DESTROY on piston push and a BlockItem from
     * registerBlock.
     */
    public static final Block LETTUCE_CROP_BLOCK = registerBlock("lettuce_crop",
            new LettuceCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .pushReaction(PushReaction.DESTROY).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "lettuce_crop")))));

    /**
     * Uses oak-wood settings with noOcclusion, like most decorative pieces in this file.
     */
    public static final Block MAPLE_SPILE_BLOCK = registerBlock("maple_spile",
            new MapleSpileBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "maple_spile")))));

    /**
     * Copies oak leaves' settings unchanged, adding only the key. Any extra leaf-like behaviour
     * must come from MapleLeavesBlock itself.
     */
    public static final Block MAPLE_LEAVES = registerBlock("maple_leaves",
            new MapleLeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "maple_leaves")))));

    /**
     * lightLevel(state -> 0) returns zero for every block state. It replaces whatever light
     * function the oak-plank copy carried.
     */
    public static final Block COZY_WALL = registerBlock("cozy_wall",
            new CozyWallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().lightLevel(state -> 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_wall")))));

    /**
     * Mirrors the wall above, with the same zero light function and oak-plank settings, but uses a
     * separate block class.
     */
    public static final Block COZY_WALL_SIDEWAYS = registerBlock("cozy_wall_sideways",
            new CozyWallSidewaysBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().lightLevel(state -> 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_wall_sideways")))));

    /**
     * Uses oak-wood settings with noOcclusion and an ordinary item.
     */
    public static final Block FRAGRANCE_STICKS = registerBlock("fragrance_sticks",
            new FragranceSticksBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "fragrance_sticks")))));

    /**
     * This is a plain Block, so only the composter's copied settings apply, such as hardness and
     * sound. None of the composter's interaction or fill-level behaviour is included, because that
     * behaviour belongs to the vanilla composter class and not to its settings.
     */
    public static final Block COMPOST = registerBlock("compost",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.COMPOSTER)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "compost")))));

    /**
     * This crate and the one below are built from the same class and settings. Within this file,
     * they differ only by their identifier.
     */
    public static final Block CRATE = registerBlock("crate",
            new CrateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "crate")))));

    /**
     * Shares CrateBlock and the exact settings of the plain crate. Only the id separates the two
     * registrations.
     */
    public static final Block CRATE_WITH_COFFEE = registerBlock("crate_with_coffee",
            new CrateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "crate_with_coffee")))));

    /**
     * Uses wooden settings for the counter body, while the standalone sink below copies the iron
     * block.
     */
    public static final Block KITCHEN_COUNTER_WITH_SINK = registerBlock("kitchen_counter_with_sink",
            new KitchenCounterWithSinkBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter_with_sink"))))
    );

    /**
     * Copies iron-block settings, so it mines and sounds like metal, unlike the wooden
     * counter-with-sink variant above.
     */
    public static final Block KITCHEN_SINK = registerBlock("kitchen_sink",
            new KitchenSinkBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_sink"))))
    );

    /**
     * Uses iron-block settings with noOcclusion. Any behaviour beyond mining and sound must come
     * from IronFridgeBlock.
     */
    public static final Block IRON_FRIDGE = registerBlock("iron_fridge",
            new IronFridgeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "iron_fridge"))))
    );

    /**
     * Follows the same iron-based pattern as the sink and fridge.
     */
    public static final Block INDUCTION_HOB = registerBlock("induction_hob",
            new InductionHobBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "induction_hob"))))
    );

    /**
     * The two dog beds share DogBedBlock and oak-wood settings. The wool-lined one differs only by
     * its id.
     */
    public static final Block DOG_BED = registerBlock("dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dog_bed"))))
    );

    /**
     * Uses the same class and settings as dog_bed. Nothing in the settings reflects the wool in
     * its name, so any difference must live in assets keyed by the id.
     */
    public static final Block DOG_BED_WITH_WOOL = registerBlock("dog_bed_with_wool",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dog_bed_with_wool"))))
    );

    /**
     * Decorative oak-wood block with noOcclusion and an ordinary item.
     */
    public static final Block MAPLE_TREE_STATUE = registerBlock("maple_tree_statue",
            new MapleTreeStatueBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "maple_tree_statue")))));

    /**
     * Copies oak wood, whereas the smaller spruce-potted variant below copies spruce planks.
     */
    public static final Block WOODEN_POTTED_GRASS = registerBlock("wooden_potted_grass",
            new WoodenPottedGrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "wooden_potted_grass")))));

    /**
     * Takes spruce plank settings rather than oak wood. This is one of the few decorative blocks
     * whose base material follows its name.
     */
    public static final Block SPRUCE_POTTED_GRASS_SMALL = registerBlock("spruce_potted_grass_small",
            new SprucePottedGrassSmallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "spruce_potted_grass_small")))));

    /**
     * Passes only the settings to PottedFireflyBushBlock, with no light function.
     */
    public static final Block POTTED_FIREFLY_BUSH = registerBlock("potted_firefly_bush",
            new PottedFireflyBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "potted_firefly_bush")))));

    /**
     * Differs from the plain firefly pot in two ways. It emits light level 8 in every state, on
     * the 0 to 15 scale. It also passes true as a second constructor argument, which the plain
     * variant omits.
     */
    public static final Block POTTED_FIREFLY_BUSH_WITH_GLOW = registerBlock("potted_firefly_bush_with_glow",
            new PottedFireflyBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion().lightLevel(state -> 8)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "potted_firefly_bush_with_glow"))), true));

    /**
     * Uses oak-wood settings with noOcclusion and an ordinary BlockItem.
     */
    public static final Block MSC_SHIP = registerBlock("msc_ship",
            new MscShipBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "msc_ship")))));

    /**
     * Starts from stone settings and adds lightLevel(state -> 15). This gives the maximum light
     * value in every state, whatever the block's own state holds.
     */
    public static final Block COZY_FIREPLACE = registerBlock("cozy_fireplace",
            new CozyFireplaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).noOcclusion().lightLevel(state -> 15)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_fireplace")))));

    /**
     * A plain Block with the full settings of vanilla oak planks and no extra behaviour.
     */
    public static final Block SMOOTH_OAK_WOOD_PLANKS = registerBlock("smooth_oak_wood_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "smooth_oak_wood_planks")))));

    /**
     * Built exactly like smooth_oak_wood_planks; only the id differs, so both behave identically
     * in the world.
     */
    public static final Block BURNED_SMOOTH_OAK_WOOD_PLANKS = registerBlock("burned_smooth_oak_wood_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "burned_smooth_oak_wood_planks")))));

    /**
     * Copies glass, so it is fragile and makes glass sounds. DESTROY makes a piston break it
     * instead of moving it.
     */
    public static final Block PET_WATER_BLOCK = registerBlock("pet_water_block",
            new PetWaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noOcclusion().pushReaction(PushReaction.DESTROY)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pet_water_block")))));

    /**
     * Shares the glass-based settings and push behaviour of the pet water bowl above.
     */
    public static final Block PET_FOOD_BLOCK = registerBlock("pet_food_block",
            new PetFoodBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noOcclusion().pushReaction(PushReaction.DESTROY)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pet_food_block")))));

    /**
     * friction(0.98f) makes entities slide across the top much further than on an ordinary block,
     * whose default friction is 0.6. The value is set explicitly after the copy from ice.
     */
    public static final Block ICE_CUBE_BLOCK = registerBlock("ice_cube",
            new IceCubeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ICE).noOcclusion().friction(0.98f)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "ice_cube")))));

    /**
     * Each wool chair copies the wool block of its own colour, so the dye colour is already
     * present in the settings. All chairs share WoolChairBlock and noOcclusion.
     */
    public static final Block BLACK_WOOL_CHAIR = registerBlock("black_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLACK_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "black_wool_chair")))));

    /**
     * Follows the same per-colour pattern: the blue wool settings plus WoolChairBlock.
     */
    public static final Block BLUE_WOOL_CHAIR = registerBlock("blue_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BLUE_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "blue_wool_chair")))));

    /**
     * Brown wool settings with the shared chair class.
     */
    public static final Block BROWN_WOOL_CHAIR = registerBlock("brown_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BROWN_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "brown_wool_chair")))));

    /**
     * Cyan wool settings with the shared chair class.
     */
    public static final Block CYAN_WOOL_CHAIR = registerBlock("cyan_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CYAN_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cyan_wool_chair")))));

    /**
     * Gray wool settings with the shared chair class.
     */
    public static final Block GRAY_WOOL_CHAIR = registerBlock("gray_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRAY_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "gray_wool_chair")))));

    /**
     * Green wool settings with the shared chair class.
     */
    public static final Block GREEN_WOOL_CHAIR = registerBlock("green_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GREEN_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "green_wool_chair")))));

    /**
     * Light blue wool settings with the shared chair class.
     */
    public static final Block LIGHT_BLUE_WOOL_CHAIR = registerBlock("light_blue_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_BLUE_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "light_blue_wool_chair")))));

    /**
     * Light gray wool settings with the shared chair class.
     */
    public static final Block LIGHT_GRAY_WOOL_CHAIR = registerBlock("light_gray_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIGHT_GRAY_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "light_gray_wool_chair")))));

    /**
     * Lime wool settings with the shared chair class.
     */
    public static final Block LIME_WOOL_CHAIR = registerBlock("lime_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.LIME_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "lime_wool_chair")))));

    /**
     * Magenta wool settings with the shared chair class.
     */
    public static final Block MAGENTA_WOOL_CHAIR = registerBlock("magenta_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MAGENTA_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "magenta_wool_chair")))));

    /**
     * Orange wool settings with the shared chair class.
     */
    public static final Block ORANGE_WOOL_CHAIR = registerBlock("orange_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ORANGE_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "orange_wool_chair")))));

    /**
     * Pink wool settings with the shared chair class.
     */
    public static final Block PINK_WOOL_CHAIR = registerBlock("pink_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pink_wool_chair")))));

    /**
     * Purple wool settings with the shared chair class.
     */
    public static final Block PURPLE_WOOL_CHAIR = registerBlock("purple_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PURPLE_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "purple_wool_chair")))));

    /**
     * Red wool settings with the shared chair class; this is the last chair in the run.
     */
    public static final Block RED_WOOL_CHAIR = registerBlock("red_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.RED_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "red_wool_chair")))));

    /**
     * Emits a constant light level of 12 from oak-wood settings, whatever state the block is in.
     */
    public static final Block FAIRY_LIGHTS = registerBlock("fairy_lights",
            new FairyLightsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion().lightLevel(state -> 12)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "fairy_lights")))));

    /**
     * Copies the quartz block's settings, so it mines and sounds like quartz.
     */
    public static final Block MARBLE_TOILET = registerBlock("marble_toilet",
            new MarbleToiletBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "marble_toilet")))));

    /**
     * Has the same constant light level of 12 as the plain fairy lights, but uses its own block
     * class.
     */
    public static final Block VALENTINE_FAIRY_LIGHTS = registerBlock("valentine_fairy_lights",
            new ValentineFairyLightsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion().lightLevel(state -> 12)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "valentine_fairy_lights")))));

    /**
     * Copies sugar cane's settings, so properties such as random ticking come from the cane copy.
     * Growth and placement rules come from CinnamonCaneBlock.
     */
    public static final Block CINNAMON_CANE = registerBlock("cinnamon_cane",
            new CinnamonCaneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SUGAR_CANE)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cinnamon_cane")))));

    /**
     * Uses oak-wood settings with noOcclusion and an ordinary item.
     */
    public static final Block TRELLIS = registerBlock("trellis",
            new TrellisBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "trellis")))));

    /**
     * Copies oak wood rather than a bamboo block, so hardness and sound are wooden.
     */
    public static final Block BAMBOO_POT = registerBlock("bamboo_pot",
            new BambooPotBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "bamboo_pot")))));

    /**
     * Both carpets copy pink wool, so they break and sound like wool.
     */
    public static final Block RED_WHITE_CARPET = registerBlock("red_white_carpet",
            new RedWhiteCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "red_white_carpet")))));

    /**
     * Uses the same pink-wool settings as the red-white carpet.
     */
    public static final Block PINK_PETAL_CARPET = registerBlock("pink_petal_carpet",
            new PinkPetalCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pink_petal_carpet")))));

    /**
     * Copies pink wool settings, which gives it wool hardness and sounds.
     */
    public static final Block VALENTINE_CHOCOLATES = registerBlock("valentine_chocolates",
            new ValentineChocolatesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PINK_WOOL).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "valentine_chocolates")))));

    /**
     * Emits the maximum light level of 15 from iron-block settings.
     */
    public static final Block VALENTINE_LIGHT = registerBlock("valentine_light",
            new ValentineLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion().lightLevel(state -> 15)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "valentine_light")))));

    /**
     * The dark and light LEDs share RGBLedBlock and iron settings. The dark one sets no light
     * function, so it keeps the copied iron-block value of zero.
     */
    public static final Block RGB_LED_DARK = registerBlock("rgb_led_dark",
            new RGBLedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "rgb_led_dark")))));

    /**
     * Identical to rgb_led_dark except for lightLevel(state -> 15). As a result, the two ids give
     * an unlit and a fully lit version of the same block class.
     */
    public static final Block RGB_LED_LIGHT = registerBlock("rgb_led_light",
            new RGBLedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion().lightLevel(state -> 15)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "rgb_led_light")))));

    /**
     * Uses oak-wood settings with noOcclusion.
     */
    public static final Block CAT_TOWER = registerBlock("cat_tower",
            new CatTowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cat_tower")))));

    /**
     * Uses the CozyCoffeeTablePlainBlock class, separate from the wood-named tables below.
     */
    public static final Block COZY_COFFEE_TABLE = registerBlock("cozy_coffee_table",
            new CozyCoffeeTablePlainBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_coffee_table")))));

    /**
     * Uses its own class. The path says cups while the class name says mugs; lookups must use the
     * path as written.
     */
    public static final Block COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE = registerBlock("cozy_coffee_table_with_2_cups_of_coffee",
            new CozyCoffeeTableWith2CoffeeMugsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_coffee_table_with_2_cups_of_coffee")))));

    /**
     * This and every wood-named coffee table through the warped one copy OAK_WOOD. They therefore
     * share oak hardness and sound whatever wood the name carries, and only the id tells them
     * apart.
     */
    public static final Block COZY_ACACIA_COFFEE_TABLE = registerBlock("cozy_acacia_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_acacia_coffee_table")))));

    /**
     * Built the same way as the acacia table: CozyCoffeeTableBlock with oak-wood settings.
     */
    public static final Block COZY_BAMBOO_COFFEE_TABLE = registerBlock("cozy_bamboo_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_bamboo_coffee_table")))));

    /**
     * Same oak-wood settings as the other wood-named tables.
     */
    public static final Block COZY_BIRCH_COFFEE_TABLE = registerBlock("cozy_birch_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_birch_coffee_table")))));

    /**
     * Same oak-wood settings as the other wood-named tables.
     */
    public static final Block COZY_CHERRY_COFFEE_TABLE = registerBlock("cozy_cherry_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_cherry_coffee_table")))));

    /**
     * Same oak-wood settings, even though vanilla crimson wood is a Nether material.
     */
    public static final Block COZY_CRIMSON_COFFEE_TABLE = registerBlock("cozy_crimson_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_crimson_coffee_table")))));

    /**
     * Same oak-wood settings as the other wood-named tables.
     */
    public static final Block COZY_DARK_OAK_COFFEE_TABLE = registerBlock("cozy_dark_oak_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_dark_oak_coffee_table")))));

    /**
     * Same oak-wood settings as the other wood-named tables.
     */
    public static final Block COZY_JUNGLE_COFFEE_TABLE = registerBlock("cozy_jungle_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_jungle_coffee_table")))));

    /**
     * Same oak-wood settings as the other wood-named tables.
     */
    public static final Block COZY_MANGROVE_COFFEE_TABLE = registerBlock("cozy_mangrove_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_mangrove_coffee_table")))));

    /**
     * Here the copied base does match the name.
     */
    public static final Block COZY_OAK_COFFEE_TABLE = registerBlock("cozy_oak_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_oak_coffee_table")))));

    /**
     * Same oak-wood settings as the other wood-named tables.
     */
    public static final Block COZY_PALE_OAK_COFFEE_TABLE = registerBlock("cozy_pale_oak_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_pale_oak_coffee_table")))));

    /**
     * Same oak-wood settings as the other wood-named tables.
     */
    public static final Block COZY_SPRUCE_COFFEE_TABLE = registerBlock("cozy_spruce_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_spruce_coffee_table")))));

    /**
     * This is the last table in the run, again built on oak-wood settings.
     */
    public static final Block COZY_WARPED_COFFEE_TABLE = registerBlock("cozy_warped_coffee_table",
            new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_warped_coffee_table")))));

    /**
     * No lightLevel call is made for this or the two lamps below. They emit only what the copied
     * oak-wood settings give, which is zero, unless their block classes change that.
     */
    public static final Block MODERN_LIGHT = registerBlock("modern_light",
            new ModernLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "modern_light")))));

    /**
     * Uses its own class with the same oak-wood settings and no light function.
     */
    public static final Block MODERN_WALL_LIGHT = registerBlock("modern_wall_light",
            new ModernWallLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "modern_wall_light")))));

    /**
     * Uses oak-wood settings with no light function, like the two lights above.
     */
    public static final Block MODERN_DESK_LAMP = registerBlock("modern_desk_lamp",
            new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "modern_desk_lamp")))));

    /**
     * The four towel heaters share one class and iron settings. Black, copper, gold and silver
     * differ only by id, not by material settings.
     */
    public static final Block BATHROOM_TOWEL_HEATER_BLACK = registerBlock("bathroom_towel_heater_black",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "bathroom_towel_heater_black")))));

    /**
     * All four finishes copy the iron block, so this copper heater mines and sounds like iron.
     */
    public static final Block BATHROOM_TOWEL_HEATER_COPPER = registerBlock("bathroom_towel_heater_copper",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "bathroom_towel_heater_copper")))));

    /**
     * Shares the iron settings used by all four towel heater finishes.
     */
    public static final Block BATHROOM_TOWEL_HEATER_GOLD = registerBlock("bathroom_towel_heater_gold",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "bathroom_towel_heater_gold")))));

    /**
     * This is the last of the four towel heaters, built identically apart from its id.
     */
    public static final Block BATHROOM_TOWEL_HEATER_SILVER = registerBlock("bathroom_towel_heater_silver",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "bathroom_towel_heater_silver")))));

    /**
     * The four showers follow the same scheme as the towel heaters: one class, iron settings, and
     * one id per finish.
     */
    public static final Block MODERN_SHOWER_BLACK = registerBlock("modern_shower_black",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "modern_shower_black")))));

    /**
     * Uses the same iron settings as every shower variant.
     */
    public static final Block MODERN_SHOWER_COPPER = registerBlock("modern_shower_copper",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "modern_shower_copper")))));

    /**
     * Uses the same iron settings as every shower variant.
     */
    public static final Block MODERN_SHOWER_GOLD = registerBlock("modern_shower_gold",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "modern_shower_gold")))));

    /**
     * This is the last of the four showers.
     */
    public static final Block MODERN_SHOWER_SILVER = registerBlock("modern_shower_silver",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "modern_shower_silver")))));

    /**
     * All nine log stacks copy oak planks, whatever wood is named. LogStackBlock and the id are
     * the only things that vary between them.
     */
    public static final Block ACACIA_LOG_STACK = registerBlock("acacia_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "acacia_log_stack")))));

    /**
     * Uses the same oak-plank settings as every log stack.
     */
    public static final Block BIRCH_LOG_STACK = registerBlock("birch_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "birch_log_stack")))));

    /**
     * Uses the same oak-plank settings as every log stack.
     */
    public static final Block CHERRY_LOG_STACK = registerBlock("cherry_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cherry_log_stack")))));

    /**
     * Uses the same oak-plank settings as every log stack.
     */
    public static final Block DARK_OAK_LOG_STACK = registerBlock("dark_oak_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dark_oak_log_stack")))));

    /**
     * Uses the same oak-plank settings as every log stack.
     */
    public static final Block JUNGLE_LOG_STACK = registerBlock("jungle_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "jungle_log_stack")))));

    /**
     * Uses the same oak-plank settings as every log stack.
     */
    public static final Block MANGROVE_LOG_STACK = registerBlock("mangrove_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "mangrove_log_stack")))));

    /**
     * Uses the same oak-plank settings as every log stack.
     */
    public static final Block OAK_LOG_STACK = registerBlock("oak_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "oak_log_stack")))));

    /**
     * Uses the same oak-plank settings as every log stack.
     */
    public static final Block PALE_OAK_LOG_STACK = registerBlock("pale_oak_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pale_oak_log_stack")))));

    /**
     * This is the last log stack, again on oak-plank settings.
     */
    public static final Block SPRUCE_LOG_STACK = registerBlock("spruce_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "spruce_log_stack")))));

    /**
     * Copies the snow block's settings, so it mines and sounds like snow.
     */
    public static final Block SNOW_BALLS_PILE = registerBlock("snow_balls_pile",
            new SnowBallsPileBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SNOW_BLOCK).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "snow_balls_pile")))));

    /**
     * Light depends on state: a state with LIT true gives 12, and one with LIT false gives 0.
     * getValue throws if the state definition lacks LIT, so MonitorBlock must declare that
     * property for every state.
     */
    public static final Block MONITOR = registerBlock("monitor",
            new MonitorBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion()
                    .lightLevel(state -> state.getValue(MonitorBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "monitor")))));

    /**
     * The plain candle gives 9 when its LIT value is true and 0 when it is false. Every coloured
     * cozy candle below gives 12 when lit. All of them rely on CandleBlock declaring LIT.
     */
    public static final Block CANDLE = registerBlock("candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 9 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "candle")))));

    /**
     * Uses the same lit-dependent function as every coloured candle: 12 when LIT is true, 0
     * otherwise. Only the id differs between the colours.
     */
    public static final Block COZY_WHITE_CANDLE = registerBlock("cozy_white_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_white_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_ORANGE_CANDLE = registerBlock("cozy_orange_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_orange_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_MAGENTA_CANDLE = registerBlock("cozy_magenta_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_magenta_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_LIGHT_BLUE_CANDLE = registerBlock("cozy_light_blue_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_light_blue_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_YELLOW_CANDLE = registerBlock("cozy_yellow_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_yellow_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_LIME_CANDLE = registerBlock("cozy_lime_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_lime_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_PINK_CANDLE = registerBlock("cozy_pink_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_pink_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_GRAY_CANDLE = registerBlock("cozy_gray_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_gray_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_LIGHT_GRAY_CANDLE = registerBlock("cozy_light_gray_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_light_gray_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_CYAN_CANDLE = registerBlock("cozy_cyan_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_cyan_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_PURPLE_CANDLE = registerBlock("cozy_purple_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_purple_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_BLUE_CANDLE = registerBlock("cozy_blue_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_blue_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_BROWN_CANDLE = registerBlock("cozy_brown_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_brown_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_GREEN_CANDLE = registerBlock("cozy_green_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_green_candle")))));

    /**
     * Uses the same lit-dependent light function and settings as the white candle.
     */
    public static final Block COZY_RED_CANDLE = registerBlock("cozy_red_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_red_candle")))));

    /**
     * This is the last coloured candle, again giving 12 when lit and 0 when unlit.
     */
    public static final Block COZY_BLACK_CANDLE = registerBlock("cozy_black_candle",
            new CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> state.getValue(CandleBlock.LIT) ? 12 : 0)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_black_candle")))));

    /**
     * Uses oak-wood settings with noOcclusion and no light.
     */
    public static final Block GINGERBREAD_HOUSE = registerBlock("gingerbread_house",
            new GingerbreadHouseBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "gingerbread_house")))));

    /**
     * Unlike the candles, this light level of 9 ignores the state and applies in every state of
     * the tree.
     */
    public static final Block CHRISTMAS_TREE = registerBlock("christmas_tree",
            new ChristmasTreeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .lightLevel(state -> 9)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "christmas_tree")))));

    /**
     * Uses oak-wood settings with noOcclusion.
     */
    public static final Block CHRISTMAS_SACK = registerBlock("christmas_sack",
            new ChristmasSackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "christmas_sack")))));

    /**
     * Uses oak-wood settings with noOcclusion; this ends the seasonal group.
     */
    public static final Block PRESENT_STACK = registerBlock("present_stack",
            new PresentStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "present_stack")))));




    /**
     * All twelve wall trims share WallTrimBlock and oak-plank settings. The wood in each name
     * appears only in the id.
     */
    public static final Block STRIPPED_ACACIA_WALL_TRIM = registerBlock("stripped_acacia_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_acacia_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_BIRCH_WALL_TRIM = registerBlock("stripped_birch_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_birch_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_CHERRY_WALL_TRIM = registerBlock("stripped_cherry_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_cherry_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_DARK_OAK_WALL_TRIM = registerBlock("stripped_dark_oak_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_dark_oak_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_JUNGLE_WALL_TRIM = registerBlock("stripped_jungle_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_jungle_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_MANGROVE_WALL_TRIM = registerBlock("stripped_mangrove_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_mangrove_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_OAK_WALL_TRIM = registerBlock("stripped_oak_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_oak_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_PALE_OAK_WALL_TRIM = registerBlock("stripped_pale_oak_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_pale_oak_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_SPRUCE_WALL_TRIM = registerBlock("stripped_spruce_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_spruce_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_BAMBOO_WALL_TRIM = registerBlock("stripped_bamboo_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_bamboo_wall_trim")))));

    /**
     * Uses the same oak-plank settings as every wall trim.
     */
    public static final Block STRIPPED_CRIMSON_WALL_TRIM = registerBlock("stripped_crimson_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_crimson_wall_trim")))));

    /**
     * This is the last wall trim, again on oak-plank settings.
     */
    public static final Block STRIPPED_WARPED_WALL_TRIM = registerBlock("stripped_warped_wall_trim",
            new WallTrimBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion()
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "stripped_warped_wall_trim")))));




    /**
     * Copies stone and then sets the stone sound type explicitly. No noOcclusion is added, so it
     * culls neighbouring faces like a full block.
     */
    public static final Block SALMON_CONCRETE = registerBlock("salmon_concrete",
            new SalmonConcreteBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                    .sound(SoundType.STONE).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "salmon_concrete")))));

    /**
     * Hardness and tool behaviour come from oak wood, while sound(SoundType.WOOL) swaps in wool
     * sounds. The result breaks like wood but sounds like wool.
     */
    public static final Block SALMON_WOOL = registerBlock("salmon_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WOOD)
                    .sound(SoundType.WOOL).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "salmon_wool")))));

    /**
     * Copies powder snow's settings and sound. Powder snow's sinking behaviour belongs to its own
     * block class, so here it depends on SalmonConcretePowderBlock and not on these settings.
     */
    public static final Block SALMON_CONCRETE_POWDER = registerBlock("salmon_concrete_powder",
            new SalmonConcretePowderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.POWDER_SNOW)
                    .sound(SoundType.POWDER_SNOW).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "salmon_concrete_powder")))));

    /**
     * Copies stone settings with no sound override, so it keeps stone's sound.
     */
    public static final Block SALMON_TERRACOTTA = registerBlock("salmon_terracotta",
            new SalmonTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                    .setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "salmon_terracotta")))));

    /**
     * Registered through registerBedBlock, so its item is a BedItem. The block gets pink as its
     * dye colour and the full settings of the vanilla pink bed.
     */
    public static final Block SALMON_BED = registerBedBlock("salmon_bed",
            new SalmonBedBlock(DyeColor.PINK, BlockBehaviour.Properties
                    .ofFullCopy(Blocks.PINK_BED).setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "salmon_bed")))));


    /**
     * Every cupboard from oak to pale oak copies OAK_PLANKS, whatever log is named. Only the
     * crimson, warped and obsidian cupboards take their settings from a matching vanilla block.
     */
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "oak_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "oak_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "oak_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "oak_log_kitchen_cupboard_with_polished_granite_trim")))));

    /**
     * The spruce cupboards also copy oak planks, not spruce planks.
     */
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "spruce_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "spruce_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "spruce_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "spruce_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * The birch cupboards copy oak planks like the others above.
     */
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "birch_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "birch_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "birch_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "birch_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * The jungle cupboards copy oak planks like the others above.
     */
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "jungle_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "jungle_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "jungle_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "jungle_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * The acacia cupboards copy oak planks like the others above.
     */
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "acacia_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "acacia_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "acacia_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "acacia_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * The dark oak cupboards copy oak planks like the others above.
     */
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dark_oak_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dark_oak_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dark_oak_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * The mangrove cupboards copy oak planks like the others above.
     */
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "mangrove_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "mangrove_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "mangrove_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "mangrove_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * The cherry cupboards copy oak planks like the others above.
     */
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cherry_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cherry_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cherry_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cherry_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * The pale oak cupboards are the last group built on oak planks.
     */
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pale_oak_log_kitchen_cupboard_with_calcite_trim")))));

    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pale_oak_log_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pale_oak_log_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * This cupboard copies crimson planks. Its three sibling trims are declared after the wine
     * racks; because initializers run in order, they are registered later.
     */
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "crimson_stem_kitchen_cupboard_with_calcite_trim")))));

    /**
     * Unlike the log stacks and cupboards, each wine rack copies the planks of the wood in its
     * name. For example, the spruce rack below copies SPRUCE_PLANKS.
     */
    public static final Block OAK_WINE_RACK = registerBlock("oak_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "oak_wine_rack")))));

    public static final Block SPRUCE_WINE_RACK = registerBlock("spruce_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "spruce_wine_rack")))));

    public static final Block BIRCH_WINE_RACK = registerBlock("birch_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.BIRCH_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "birch_wine_rack")))));

    public static final Block JUNGLE_WINE_RACK = registerBlock("jungle_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.JUNGLE_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "jungle_wine_rack")))));

    public static final Block ACACIA_WINE_RACK = registerBlock("acacia_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.ACACIA_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "acacia_wine_rack")))));

    public static final Block DARK_OAK_WINE_RACK = registerBlock("dark_oak_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "dark_oak_wine_rack")))));

    public static final Block MANGROVE_WINE_RACK = registerBlock("mangrove_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.MANGROVE_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "mangrove_wine_rack")))));

    public static final Block CHERRY_WINE_RACK = registerBlock("cherry_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.CHERRY_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "cherry_wine_rack")))));

    public static final Block PALE_OAK_WINE_RACK = registerBlock("pale_oak_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.PALE_OAK_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "pale_oak_wine_rack")))));

    public static final Block BAMBOO_WINE_RACK = registerBlock("bamboo_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.BAMBOO_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "bamboo_wine_rack")))));

    /**
     * The constant is CRIMSON_WINE_RACK but the registry path is crimson_stem_wine_rack. Lookups
     * by id must use the stem form.
     */
    public static final Block CRIMSON_WINE_RACK = registerBlock("crimson_stem_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "crimson_stem_wine_rack")))));

    /**
     * The same naming split applies here: WARPED_WINE_RACK is registered as warped_stem_wine_rack.
     */
    public static final Block WARPED_WINE_RACK = registerBlock("warped_stem_wine_rack",
            new WineRackBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "warped_stem_wine_rack")))));

    /**
     * Continues the crimson cupboard set with crimson plank settings.
     */
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "crimson_stem_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "crimson_stem_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "crimson_stem_kitchen_cupboard_with_polished_granite_trim")))));

    /**
     * The warped cupboards copy warped planks, matching their names.
     */
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "warped_stem_kitchen_cupboard_with_calcite_trim")))));

    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "warped_stem_kitchen_cupboard_with_polished_andesite_trim")))));

    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "warped_stem_kitchen_cupboard_with_polished_blackstone_trim")))));

    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "warped_stem_kitchen_cupboard_with_polished_granite_trim")))));


    /**
     * Copies obsidian, so this cupboard takes obsidian's hardness and blast resistance. The gold
     * trim appears only in the id.
     */
    public static final Block OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM = registerBlock("obsidian_kitchen_cupboard_with_gold_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties
                    .ofFullCopy(Blocks.OBSIDIAN).noOcclusion().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", "obsidian_kitchen_cupboard_with_gold_trim")))));


    /**
     * Creates the item first and then the block, both under simplycozymod:name. It returns the
     * block, which Registry.register hands back, so the constant and the registry entry are the
     * same object. Each name must be unused in both registries, because a second registration
     * under an existing key fails.
     */
    private static Block registerBlock(String name, Block block) {
        // The BlockItem holds the block object itself, which already exists even though it is not
        // yet in the block registry.
        registerBlockItem(name, block);
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", name), block);
    }

    /**
     * Registers only the block. Any item for it would have to be created elsewhere.
     */
    private static Block registerBlockOnly(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", name), block);
    }

    /**
     * Builds one id and reuses it for both registries, so the bed item and bed block always share
     * a path.
     */
    private static Block registerBedBlock(String name, Block block) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // The item's properties need their own item-registry key. It is derived from the same id
        // so that the item's key matches the entry it is registered under.
        ResourceKey<Item> registryKey = ResourceKey.create(Registries.ITEM, id);
        // A BedItem is used instead of a BlockItem for this block. Otherwise the same
        // item-then-block order as registerBlock is followed.
        Registry.register(
                BuiltInRegistries.ITEM,
                id,
                new BedItem(block, new Item.Properties().setId(registryKey))
        );
        // Registers the block last and returns it, as the other helpers do.
        return Registry.register(BuiltInRegistries.BLOCK, id, block);
    }

    /**
     * Follows the same flow as registerBlock, but delegates the item to
     * registerDrinkableBlockItem.
     */
    private static Block registerDrinkableBlock(String name, Block block) {
        registerDrinkableBlockItem(name, block);
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", name), block);
    }

    /**
     * Builds the id a second time from the same namespace and name, so it matches the one
     * registerBlock uses for the block.
     */
    private static void registerBlockItem(String name, Block block) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        ResourceKey<Item> registryKey = ResourceKey.create(Registries.ITEM, id);
        Registry.register(
                BuiltInRegistries.ITEM,
                id,
                new BlockItem(block, new Item.Properties().setId(registryKey)));
    }

    /**
     * Builds a DrinkableCupItem instead of a BlockItem. Its properties get the coffee food values
     * and the coffee consumable component, which together define what consuming the item does.
     */
    private static void registerDrinkableBlockItem(String name, Block block) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        ResourceKey<Item> registryKey = ResourceKey.create(Registries.ITEM, id);
        // Both data values come from ModFoodComponents. Every block sent through this helper
        // therefore carries the same coffee food and consumable settings, whatever its name.
        Registry.register(
                BuiltInRegistries.ITEM,
                id,
                new DrinkableCupItem(block, new Item.Properties().setId(registryKey)
                    .food(ModFoodComponents.A_CUP_OF_COFFEE)
                    .component(DataComponents.CONSUMABLE, ModFoodComponents.COFFEE_CONSUMABLE)));
    }

    /**
     * The body only logs, but calling any static method of this class first initializes the class.
     * That runs every field initializer above in order, so all registrations finish before the log
     * line prints. The call must happen while the built-in registries still accept new entries.
     */
    public static void registerModBlocks() {
        // Because initialization has already run, this message is printed after, not before, the
        // blocks and items are registered.
        Simplycozymod.LOGGER.info("Registering ModBlocks for simplycozymod");
    }
}
