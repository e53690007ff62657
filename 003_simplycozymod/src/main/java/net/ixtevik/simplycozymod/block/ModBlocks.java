/*
 * Creates the mod's blocks and registers them in the game's global block registry under the
 * simplycozymod namespace, keeping each one in a public static final field that other code can
 * use. Each field initializer builds a properties chain, either from defaults or copied from a
 * vanilla block, and tags it with key(name). It then constructs the block class and passes the
 * result to registerBlock, which registers it under the same name. Java runs these initializers
 * once, in declaration order, the first time the class is initialized, and calling
 * registerModBlocks causes that. The global registry is the only state these members share. The
 * coffee bean bushes reach ModItems only through suppliers.
 */
package net.ixtevik.simplycozymod.block;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.custom.ACupOfCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.AncientPotBlock;
import net.ixtevik.simplycozymod.block.custom.AudioMixerBlock;
import net.ixtevik.simplycozymod.block.custom.BambooPotBlock;
import net.ixtevik.simplycozymod.block.custom.BathroomTowelHeaterBlock;
import net.ixtevik.simplycozymod.block.custom.BlueBerryBushBlock;
import net.ixtevik.simplycozymod.block.custom.CandleBlock;
import net.ixtevik.simplycozymod.block.custom.CatTowerBlock;
import net.ixtevik.simplycozymod.block.custom.CauliflowerCropBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasSackBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasTreeBlock;
import net.ixtevik.simplycozymod.block.custom.CinewallLeftBlock;
import net.ixtevik.simplycozymod.block.custom.CinewallMiddleBlock;
import net.ixtevik.simplycozymod.block.custom.CinewallRightBlock;
import net.ixtevik.simplycozymod.block.custom.CinnamonCaneBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeBeanBushBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeGrinderBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeMachineBlock;
import net.ixtevik.simplycozymod.block.custom.CozyBedBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTableBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTablePlainBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTableWith2CoffeeMugsBlock;
import net.ixtevik.simplycozymod.block.custom.CozyFireplaceBlock;
import net.ixtevik.simplycozymod.block.custom.CozyWallBlock;
import net.ixtevik.simplycozymod.block.custom.CozyWallSidewaysBlock;
import net.ixtevik.simplycozymod.block.custom.CrateBlock;
import net.ixtevik.simplycozymod.block.custom.DiscHolderBlock;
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
import net.ixtevik.simplycozymod.block.custom.MapleLeavesBlock;
import net.ixtevik.simplycozymod.block.custom.MapleSpileBlock;
import net.ixtevik.simplycozymod.block.custom.MapleTreeStatueBlock;
import net.ixtevik.simplycozymod.block.custom.MarbleToiletBlock;
import net.ixtevik.simplycozymod.block.custom.MiniSpeakerBlock;
import net.ixtevik.simplycozymod.block.custom.ModernDeskLampBlock;
import net.ixtevik.simplycozymod.block.custom.ModernLightBlock;
import net.ixtevik.simplycozymod.block.custom.ModernShowerBlock;
import net.ixtevik.simplycozymod.block.custom.ModernWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.block.custom.MscShipBlock;
import net.ixtevik.simplycozymod.block.custom.PedestalLightBlock;
import net.ixtevik.simplycozymod.block.custom.PedestalWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.PetBowlBlock;
import net.ixtevik.simplycozymod.block.custom.PinkPetalCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.PottedFireflyBushBlock;
import net.ixtevik.simplycozymod.block.custom.PresentStackBlock;
import net.ixtevik.simplycozymod.block.custom.RGBLedBlock;
import net.ixtevik.simplycozymod.block.custom.RedWhiteCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLampBinaryBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLampBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLightBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcreteBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcretePowderBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonTerracottaBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonWoolBlock;
import net.ixtevik.simplycozymod.block.custom.SnowBallsPileBlock;
import net.ixtevik.simplycozymod.block.custom.SpeakerBlock;
import net.ixtevik.simplycozymod.block.custom.SprucePottedGrassSmallBlock;
import net.ixtevik.simplycozymod.block.custom.StoolBlock;
import net.ixtevik.simplycozymod.block.custom.TeaCropBlock;
import net.ixtevik.simplycozymod.block.custom.TrellisBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineChocolatesBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineFairyLightsBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineLightBlock;
import net.ixtevik.simplycozymod.block.custom.WineRackBlock;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Holds no instance state, and every member is static. Each field keeps the exact object that was
 * handed to the registry, so other code can compare blocks or block states against these fields by
 * reference. Nothing is registered until the class is initialized. Until that happens, these
 * fields do not exist as far as the game is concerned, and any lookup of a simplycozymod block id
 * finds nothing.
 */
public class ModBlocks {

    /**
     * Turns a bare path into a namespaced id, registers the block under it, and returns the same
     * instance that was passed in, so the caller's field and the registry entry are one object. It
     * is called only from the field initializers below, which means it runs during class
     * initialization. Each name may be used once: the vanilla registry rejects a second
     * registration of an id that is already present, and that failure would abort class
     * initialization for every field.
     */
    private static Block registerBlock(String name, Block block){
        // Example: "coffee_machine" becomes simplycozymod:coffee_machine. The path must use only
        // lowercase letters, digits and the characters _ - . /, or building the id throws. The
        // hex-looking suffixes further down, such as 0000ff, pass because they are lowercase.
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // Writes into BuiltInRegistries.BLOCK, which is shared by the whole game. Registration
        // therefore has to happen while that registry still accepts new entries, and that is why
        // the class must be initialized during mod setup.
        return Registry.register(BuiltInRegistries.BLOCK, id, block);
    }

    /**
     * Builds the registry key that each properties chain receives through setId. The chain needs
     * it because the block constructor reads its own id from the properties. For that reason setId
     * has to appear in the chain before the block is constructed, and the fields below always put
     * it last in the chain, just before new.
     */
    private static net.minecraft.resources.ResourceKey<Block> key(String name) {
        // Repeats the namespace literal from registerBlock, so the two must stay equal. Each field
        // also writes its name twice, once for registerBlock and once for key. If the two strings
        // ever differed, the id stored in the properties would name a different entry from the one
        // the block is actually registered under.
        return net.minecraft.resources.ResourceKey.create(
                net.minecraft.core.registries.Registries.BLOCK,
                Identifier.fromNamespaceAndPath("simplycozymod", name)
        );
    }

    /**
     * Starts from Properties.of() defaults. strength(2.0f, 3f) sets the time to break the block to
     * 2.0 and its explosion resistance to 3.0. pushReaction(DESTROY) makes a piston break the
     * block instead of moving it. No mapColor is set, so the default applies.
     */
    public static final Block COFFEE_MACHINE_BLOCK = registerBlock("coffee_machine", new CoffeeMachineBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("coffee_machine"))));

    /**
     * Uses the same class and exactly the same properties as the field above; only the name
     * differs. Any difference between the two blocks in game therefore comes from resources looked
     * up under each id, not from this code.
     */
    public static final Block COFFEE_MACHINE_LEGACY_BLOCK = registerBlock("coffee_machine_legacy", new CoffeeMachineBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("coffee_machine_legacy"))));

    /**
     * Repeats the metal, piston-breaking setup of the coffee machines. The chain is written out in
     * full for every field rather than shared, so a change to hardness or sound for this group has
     * to be made in each copy separately.
     */
    public static final Block COFFEE_GRINDER_BLOCK = registerBlock("coffee_grinder", new CoffeeGrinderBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("coffee_grinder"))));


    /**
     * Same four-setting chain as the coffee machines. Only its class, and whatever behaviour that
     * class adds, sets it apart.
     */
    public static final Block MAPLE_SPILE_BLOCK = registerBlock("maple_spile", new MapleSpileBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("maple_spile"))));



    /**
     * Same chain again. Together with the two speakers below, it forms a run of metal blocks that
     * pistons destroy.
     */
    public static final Block AUDIO_MIXER = registerBlock("audio_mixer", new AudioMixerBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("audio_mixer"))));

    /**
     * The mini speaker has a class of its own. It does not take the shape function that the
     * SpeakerBlock fields below receive.
     */
    public static final Block MINI_SPEAKER = registerBlock("mini_speaker", new MiniSpeakerBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("mini_speaker"))));

    /**
     * SpeakerBlock takes a second argument, a function from block state to VoxelShape. Block.box
     * works in sixteenths of a block, so box(0, 0, 0, 16, 16, 16) covers 0.0 to 1.0 on all three
     * axes, which is a full cube.
     */
    public static final Block SPEAKER = registerBlock("speaker", new SpeakerBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("speaker")),
            state -> Block.box(0, 0, 0, 16, 16, 16)
    ));

    /**
     * box(5, 15, 5, 11, 16, 11) is 6 by 1 by 6 pixels. That is 0.3125 to 0.6875 on x and z and
     * 0.9375 to 1.0 on y, a thin plate pressed against the top of the block space. The lambda
     * ignores its state argument, so every state it is given gets this same box.
     */
    public static final Block ROOF_SPEAKER = registerBlock("roof_speaker", new SpeakerBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("roof_speaker")),
            state -> Block.box(5, 15, 5, 11, 16, 11)
    ));

    /**
     * x runs from 4 to 12 (0.25 to 0.75), y from 13.5 to 15.7 (0.84375 to 0.98125) and z from 13.5
     * to 16 (0.84375 to 1.0), so the box touches the z = 1 face near the top. Of the four
     * SpeakerBlock fields, only the two wall speakers pass the extra true argument.
     */
    public static final Block WALL_SPEAKER_WHITE = registerBlock("wall_speaker_white", new SpeakerBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("wall_speaker_white")),
            state -> Block.box(4, 13.5, 13.5, 12, 15.7, 16),
            true
    ));

    /**
     * Identical to the white wall speaker in class, shape, flag and properties; only the
     * registered name differs.
     */
    public static final Block WALL_SPEAKER_BLACK = registerBlock("wall_speaker_black", new SpeakerBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("wall_speaker_black")),
            state -> Block.box(4, 13.5, 13.5, 12, 15.7, 16),
            true
    ));

    /**
     * The item is passed as a lambda, so ModItems.COFFEE_BEANS is read only when the bush calls
     * the supplier, not while ModBlocks is initializing. If the field were read directly here
     * before ModItems had finished its own initialization, the value captured could be null.
     * ofFullCopy takes all of the sweet berry bush's properties, and the pushReaction call that
     * follows replaces whatever push reaction was copied.
     */
    public static final Block ARABICA_COFFEE_BEAN_BUSH = registerBlock("arabica_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.COFFEE_BEANS, Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.DESTROY).setId(key("arabica_coffee_bean_bush"))));
    /**
     * The robusta, liberica and excelsa bushes repeat the arabica setup. All four use
     * CoffeeBeanBushBlock with identical copied properties, so the supplied item is the only thing
     * this code varies between them.
     */
    public static final Block ROBUSTA_COFFEE_BEAN_BUSH = registerBlock("robusta_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.ROBUSTA_COFFEE_BEANS, Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.DESTROY).setId(key("robusta_coffee_bean_bush"))));
    public static final Block LIBERICA_COFFEE_BEAN_BUSH = registerBlock("liberica_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.LIBERICA_COFFEE_BEANS, Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.DESTROY).setId(key("liberica_coffee_bean_bush"))));
    public static final Block EXCELSA_COFFEE_BEAN_BUSH = registerBlock("excelsa_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.EXCELSA_COFFEE_BEANS, Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.DESTROY).setId(key("excelsa_coffee_bean_bush"))));

    /**
     * Properties and BlockBehaviour.Properties are the same nested class, imported under both
     * spellings. Calls written either way in this file behave identically. Here the sugar cane's
     * properties are copied with no overrides.
     */
    public static final Block CINNAMON_CANE = registerBlock("cinnamon_cane", new CinnamonCaneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SUGAR_CANE).setId(key("cinnamon_cane"))));

    /**
     * Copies oak leaves' properties unchanged. Any leaf-specific behaviour beyond those properties
     * comes from MapleLeavesBlock.
     */
    public static final Block MAPLE_LEAVES = registerBlock("maple_leaves", new MapleLeavesBlock(Properties.ofFullCopy(Blocks.OAK_LEAVES).setId(key("maple_leaves"))));
    /**
     * The cozy wall, its sideways version and the three cinewall pieces all copy oak planks
     * unchanged. The only thing that separates them in this file is their classes.
     */
    public static final Block COZY_WALL = registerBlock("cozy_wall", new CozyWallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_wall"))));
    public static final Block COZY_WALL_SIDEWAYS = registerBlock("cozy_wall_sideways", new CozyWallSidewaysBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_wall_sideways"))));
    /**
     * The left, middle and right cinewall pieces are three separate classes with identical
     * properties. Whatever makes them fit side by side is defined in those classes, not here.
     */
    public static final Block CINEWALL_LEFT = registerBlock("cinewall_left", new CinewallLeftBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cinewall_left"))));
    public static final Block CINEWALL_MIDDLE = registerBlock("cinewall_middle", new CinewallMiddleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cinewall_middle"))));
    public static final Block CINEWALL_RIGHT = registerBlock("cinewall_right", new CinewallRightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cinewall_right"))));

    /**
     * Copies the decorated pot's properties, including its strength and sound.
     */
    public static final Block ANCIENT_POT = registerBlock("ancient_pot", new AncientPotBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DECORATED_POT).setId(key("ancient_pot"))));
    /**
     * Copies oak planks, so the fragrance sticks break and sound like wooden planks.
     */
    public static final Block FRAGRANCE_STICKS = registerBlock("fragrance_sticks", new FragranceSticksBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("fragrance_sticks"))));
    /**
     * Copies glass and then applies noCollision, so entities pass through the lights. In vanilla,
     * noCollision also turns off occlusion, so neighbouring faces behind the lights are still
     * drawn.
     */
    public static final Block FAIRY_LIGHTS = registerBlock("fairy_lights", new FairyLightsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noCollision().setId(key("fairy_lights"))));
    public static final Block TRELLIS = registerBlock("trellis", new TrellisBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).setId(key("trellis"))));
    /**
     * The bamboo pot, spruce grass pot and both firefly bush pots all start from the flower pot's
     * properties.
     */
    public static final Block BAMBOO_POT = registerBlock("bamboo_pot", new BambooPotBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("bamboo_pot"))));
    public static final Block SPRUCE_POTTED_GRASS_SMALL = registerBlock("spruce_potted_grass_small", new SprucePottedGrassSmallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("spruce_potted_grass_small"))));
    public static final Block POTTED_FIREFLY_BUSH = registerBlock("potted_firefly_bush", new PottedFireflyBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("potted_firefly_bush"))));
    /**
     * Same class and base as POTTED_FIREFLY_BUSH. The one difference is lightLevel(state -> 10),
     * which replaces the flower pot's copied emission with a constant 10 for every state of this
     * block.
     */
    public static final Block POTTED_FIREFLY_BUSH_WITH_GLOW = registerBlock("potted_firefly_bush_with_glow", new PottedFireflyBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).lightLevel(state -> 10).setId(key("potted_firefly_bush_with_glow"))));
    /**
     * Copies the cake's properties. Any eating or slice behaviour would have to come from
     * GingerbreadHouseBlock, because properties alone carry neither.
     */
    public static final Block GINGERBREAD_HOUSE = registerBlock("gingerbread_house", new GingerbreadHouseBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("gingerbread_house"))));
    /**
     * Copies the spruce sapling's properties, so collision and hardness start from the sapling's
     * values rather than a solid block's.
     */
    public static final Block CHRISTMAS_TREE = registerBlock("christmas_tree", new ChristmasTreeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_SAPLING).setId(key("christmas_tree"))));
    /**
     * Copies the barrel's properties. The crate and crate_with_coffee further down start from the
     * same base.
     */
    public static final Block CHRISTMAS_SACK = registerBlock("christmas_sack", new ChristmasSackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).setId(key("christmas_sack"))));
    /**
     * The present stack and the cat tower below both take white wool's properties, so they break
     * and sound like wool.
     */
    public static final Block PRESENT_STACK = registerBlock("present_stack", new PresentStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("present_stack"))));
    public static final Block CAT_TOWER = registerBlock("cat_tower", new CatTowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("cat_tower"))));
    /**
     * Copies plain stone's properties for the statue.
     */
    public static final Block MAPLE_TREE_STATUE = registerBlock("maple_tree_statue", new MapleTreeStatueBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).setId(key("maple_tree_statue"))));
    /**
     * Copies bricks and then fixes the light level at 15, the game's maximum. Because the lambda
     * ignores the state, the fireplace emits 15 in every state it can be in.
     */
    public static final Block COZY_FIREPLACE = registerBlock("cozy_fireplace", new CozyFireplaceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS).lightLevel(state -> 15).setId(key("cozy_fireplace"))));
    /**
     * Shares oak plank properties with COZY_OAK_COFFEE_TABLE below, but uses a different class,
     * CozyCoffeeTableBlock, so the two are distinct blocks with distinct behaviour.
     */
    public static final Block COZY_COFFEE_TABLE = registerBlock("cozy_coffee_table", new CozyCoffeeTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_coffee_table"))));
    /**
     * Another oak-plank table, this time with the mug-bearing class. The registered name says cups
     * while the class name says mugs; both are kept exactly as written.
     */
    public static final Block COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE = registerBlock("cozy_coffee_table_with_2_cups_of_coffee", new CozyCoffeeTableWith2CoffeeMugsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_coffee_table_with_2_cups_of_coffee"))));

    /**
     * Twelve plain coffee tables, one per plank type, all sharing CozyCoffeeTablePlainBlock. Each
     * one copies the matching vanilla planks, so hardness, sound and map colour follow that wood.
     * For example, the crimson and warped tables inherit the nether planks' properties rather than
     * oak's.
     */
    public static final Block COZY_ACACIA_COFFEE_TABLE = registerBlock("cozy_acacia_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("cozy_acacia_coffee_table"))));
    public static final Block COZY_BAMBOO_COFFEE_TABLE = registerBlock("cozy_bamboo_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).setId(key("cozy_bamboo_coffee_table"))));
    public static final Block COZY_BIRCH_COFFEE_TABLE = registerBlock("cozy_birch_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("cozy_birch_coffee_table"))));
    public static final Block COZY_CHERRY_COFFEE_TABLE = registerBlock("cozy_cherry_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cozy_cherry_coffee_table"))));
    public static final Block COZY_CRIMSON_COFFEE_TABLE = registerBlock("cozy_crimson_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("cozy_crimson_coffee_table"))));
    public static final Block COZY_DARK_OAK_COFFEE_TABLE = registerBlock("cozy_dark_oak_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("cozy_dark_oak_coffee_table"))));
    public static final Block COZY_JUNGLE_COFFEE_TABLE = registerBlock("cozy_jungle_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("cozy_jungle_coffee_table"))));
    public static final Block COZY_MANGROVE_COFFEE_TABLE = registerBlock("cozy_mangrove_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("cozy_mangrove_coffee_table"))));
    /**
     * The plain oak table copies the same planks as COZY_COFFEE_TABLE but uses the plain class.
     * Oak therefore has two separate table blocks with identical properties.
     */
    public static final Block COZY_OAK_COFFEE_TABLE = registerBlock("cozy_oak_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_oak_coffee_table"))));
    /**
     * Pale oak follows the same pattern as the others, copying Blocks.PALE_OAK_PLANKS.
     */
    public static final Block COZY_PALE_OAK_COFFEE_TABLE = registerBlock("cozy_pale_oak_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("cozy_pale_oak_coffee_table"))));
    public static final Block COZY_SPRUCE_COFFEE_TABLE = registerBlock("cozy_spruce_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("cozy_spruce_coffee_table"))));
    /**
     * Warped is the last of the twelve woods, which appear here in alphabetical order. The wine
     * racks and stools below list the same woods but in different orders.
     */
    public static final Block COZY_WARPED_COFFEE_TABLE = registerBlock("cozy_warped_coffee_table",
            new CozyCoffeeTablePlainBlock(Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("cozy_warped_coffee_table"))));

    /**
     * Twelve wine racks, one per wood. Each copies the planks and then calls strength(1f), which
     * sets both the break time and the explosion resistance to 1.0. That overrides whatever the
     * copied planks had, so every rack in the group breaks equally fast whatever its wood.
     */
    public static final Block OAK_WINE_RACK = registerBlock("oak_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(1f).setId(key("oak_wine_rack"))));
    public static final Block SPRUCE_WINE_RACK = registerBlock("spruce_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).strength(1f).setId(key("spruce_wine_rack"))));
    public static final Block BIRCH_WINE_RACK = registerBlock("birch_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.BIRCH_PLANKS).strength(1f).setId(key("birch_wine_rack"))));
    public static final Block JUNGLE_WINE_RACK = registerBlock("jungle_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).strength(1f).setId(key("jungle_wine_rack"))));
    public static final Block ACACIA_WINE_RACK = registerBlock("acacia_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.ACACIA_PLANKS).strength(1f).setId(key("acacia_wine_rack"))));
    public static final Block DARK_OAK_WINE_RACK = registerBlock("dark_oak_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).strength(1f).setId(key("dark_oak_wine_rack"))));
    public static final Block MANGROVE_WINE_RACK = registerBlock("mangrove_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).strength(1f).setId(key("mangrove_wine_rack"))));
    public static final Block CHERRY_WINE_RACK = registerBlock("cherry_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.CHERRY_PLANKS).strength(1f).setId(key("cherry_wine_rack"))));
    public static final Block PALE_OAK_WINE_RACK = registerBlock("pale_oak_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).strength(1f).setId(key("pale_oak_wine_rack"))));
    /**
     * Bamboo and the two nether woods follow the same copy-then-override pattern. Only the map
     * colour, sound and other copied properties still differ between woods.
     */
    public static final Block BAMBOO_WINE_RACK = registerBlock("bamboo_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).strength(1f).setId(key("bamboo_wine_rack"))));
    public static final Block CRIMSON_WINE_RACK = registerBlock("crimson_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).strength(1f).setId(key("crimson_wine_rack"))));
    public static final Block WARPED_WINE_RACK = registerBlock("warped_wine_rack", new WineRackBlock(Properties.ofFullCopy(Blocks.WARPED_PLANKS).strength(1f).setId(key("warped_wine_rack"))));

    /**
     * Twelve stools, in alphabetical wood order. Unlike the wine racks, they keep the copied plank
     * strength with no override, so a stool's hardness matches its wood.
     */
    public static final Block ACACIA_STOOL = registerBlock("acacia_stool", new StoolBlock(Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_stool"))));
    public static final Block BAMBOO_STOOL = registerBlock("bamboo_stool", new StoolBlock(Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).setId(key("bamboo_stool"))));
    public static final Block BIRCH_STOOL = registerBlock("birch_stool", new StoolBlock(Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_stool"))));
    public static final Block CHERRY_STOOL = registerBlock("cherry_stool", new StoolBlock(Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_stool"))));
    public static final Block CRIMSON_STOOL = registerBlock("crimson_stool", new StoolBlock(Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stool"))));
    public static final Block DARK_OAK_STOOL = registerBlock("dark_oak_stool", new StoolBlock(Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_stool"))));
    public static final Block JUNGLE_STOOL = registerBlock("jungle_stool", new StoolBlock(Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_stool"))));
    public static final Block MANGROVE_STOOL = registerBlock("mangrove_stool", new StoolBlock(Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_stool"))));
    public static final Block OAK_STOOL = registerBlock("oak_stool", new StoolBlock(Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_stool"))));
    public static final Block PALE_OAK_STOOL = registerBlock("pale_oak_stool", new StoolBlock(Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_stool"))));
    public static final Block SPRUCE_STOOL = registerBlock("spruce_stool", new StoolBlock(Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_stool"))));
    /**
     * Warped closes the stool list; all twelve share StoolBlock.
     */
    public static final Block WARPED_STOOL = registerBlock("warped_stool", new StoolBlock(Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stool"))));

    /**
     * The disc holder takes oak plank properties unchanged.
     */
    public static final Block DISC_HOLDER = registerBlock("disc_holder", new DiscHolderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("disc_holder"))));

    /**
     * The three modern lights copy glowstone, including its light emission function, so they glow
     * without any lightLevel call of their own.
     */
    public static final Block MODERN_LIGHT = registerBlock("modern_light", new ModernLightBlock(Properties.ofFullCopy(Blocks.GLOWSTONE).setId(key("modern_light"))));
    public static final Block MODERN_WALL_LIGHT = registerBlock("modern_wall_light", new ModernWallLightBlock(Properties.ofFullCopy(Blocks.GLOWSTONE).setId(key("modern_wall_light"))));
    public static final Block MODERN_DESK_LAMP = registerBlock("modern_desk_lamp", new ModernDeskLampBlock(Properties.ofFullCopy(Blocks.GLOWSTONE).setId(key("modern_desk_lamp"))));

    /**
     * Built from defaults with metal sound, and with emission fixed at 15 by a lambda that ignores
     * the state. Its wall counterpart below uses identical properties and differs only in class.
     */
    public static final Block PEDESTAL_LIGHT_WARM_YELLOW = registerBlock("pedestal_light_warm_yellow", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_warm_yellow"))));
    public static final Block PEDESTAL_WALL_LIGHT_WARM_YELLOW = registerBlock("pedestal_wall_light_warm_yellow", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_warm_yellow"))));

    /**
     * Metal defaults with no lightLevel call, so these properties carry the default emission of
     * zero. That differs from the pedestal lights around it, which fix their emission at 15.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP = registerBlock("redstone_pedestal_lamp", new RedstonePedestalLampBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp"))));

    /**
     * Thirteen more PedestalLightBlock variants follow, one per colour name, running down to the
     * rgb entry. All of them share exactly the same properties, so in this code the colour exists
     * only in the registered name.
     */
    public static final Block PEDESTAL_LIGHT_DESIRE_RED = registerBlock("pedestal_light_desire_red", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_desire_red"))));
    public static final Block PEDESTAL_LIGHT_PASTEL_SCARLET = registerBlock("pedestal_light_pastel_scarlet", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_pastel_scarlet"))));
    public static final Block PEDESTAL_LIGHT_BRINK_PINK = registerBlock("pedestal_light_brink_pink", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_brink_pink"))));
    public static final Block PEDESTAL_LIGHT_JELLY_PINK = registerBlock("pedestal_light_jelly_pink", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_jelly_pink"))));
    public static final Block PEDESTAL_LIGHT_CANDLELIGHT_YELLOW = registerBlock("pedestal_light_candlelight_yellow", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_candlelight_yellow"))));
    public static final Block PEDESTAL_LIGHT_LETTUCE_GREEN = registerBlock("pedestal_light_lettuce_green", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_lettuce_green"))));
    public static final Block PEDESTAL_LIGHT_EVERLEIGH_GREEN = registerBlock("pedestal_light_everleigh_green", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_everleigh_green"))));
    public static final Block PEDESTAL_LIGHT_TEAL_BLUE = registerBlock("pedestal_light_teal_blue", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_teal_blue"))));
    public static final Block PEDESTAL_LIGHT_ICY_BLUE = registerBlock("pedestal_light_icy_blue", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_icy_blue"))));
    public static final Block PEDESTAL_LIGHT_JAPANESE_LILAC = registerBlock("pedestal_light_japanese_lilac", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_japanese_lilac"))));
    public static final Block PEDESTAL_LIGHT_DEEP_LILAC = registerBlock("pedestal_light_deep_lilac", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_deep_lilac"))));
    public static final Block PEDESTAL_LIGHT_BONE_WHITE = registerBlock("pedestal_light_bone_white", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_bone_white"))));
    /**
     * The rgb variant is built exactly like its coloured neighbours: same class, same constant
     * light level of 15.
     */
    public static final Block PEDESTAL_LIGHT_RGB = registerBlock("pedestal_light_rgb", new PedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_light_rgb"))));

    /**
     * The wall-light colours mirror the pedestal-light list above entry for entry by suffix.
     * Adding a colour to one list without the other leaves the two sets unpaired.
     */
    public static final Block PEDESTAL_WALL_LIGHT_DESIRE_RED = registerBlock("pedestal_wall_light_desire_red", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_desire_red"))));
    public static final Block PEDESTAL_WALL_LIGHT_PASTEL_SCARLET = registerBlock("pedestal_wall_light_pastel_scarlet", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_pastel_scarlet"))));
    public static final Block PEDESTAL_WALL_LIGHT_BRINK_PINK = registerBlock("pedestal_wall_light_brink_pink", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_brink_pink"))));
    public static final Block PEDESTAL_WALL_LIGHT_JELLY_PINK = registerBlock("pedestal_wall_light_jelly_pink", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_jelly_pink"))));
    public static final Block PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW = registerBlock("pedestal_wall_light_candlelight_yellow", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_candlelight_yellow"))));
    public static final Block PEDESTAL_WALL_LIGHT_LETTUCE_GREEN = registerBlock("pedestal_wall_light_lettuce_green", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_lettuce_green"))));
    public static final Block PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN = registerBlock("pedestal_wall_light_everleigh_green", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_everleigh_green"))));
    public static final Block PEDESTAL_WALL_LIGHT_TEAL_BLUE = registerBlock("pedestal_wall_light_teal_blue", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_teal_blue"))));
    public static final Block PEDESTAL_WALL_LIGHT_ICY_BLUE = registerBlock("pedestal_wall_light_icy_blue", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_icy_blue"))));
    public static final Block PEDESTAL_WALL_LIGHT_JAPANESE_LILAC = registerBlock("pedestal_wall_light_japanese_lilac", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_japanese_lilac"))));
    public static final Block PEDESTAL_WALL_LIGHT_DEEP_LILAC = registerBlock("pedestal_wall_light_deep_lilac", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_deep_lilac"))));
    public static final Block PEDESTAL_WALL_LIGHT_BONE_WHITE = registerBlock("pedestal_wall_light_bone_white", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_bone_white"))));
    /**
     * Last of the wall-light colours. Each of these uses PedestalWallLightBlock with metal sound
     * and a constant light level of 15.
     */
    public static final Block PEDESTAL_WALL_LIGHT_RGB = registerBlock("pedestal_wall_light_rgb", new PedestalWallLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).lightLevel(s -> 15).setId(key("pedestal_wall_light_rgb"))));

    /**
     * Sixteen RedstonePedestalLampBinaryBlock entries with six-character suffixes. The suffix
     * appears only in the name: each entry gets the same class and the same properties, so nothing
     * in this file depends on the suffix's value.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP_000000 = registerBlock("redstone_pedestal_lamp_000000",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_000000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_000080 = registerBlock("redstone_pedestal_lamp_000080",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_000080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_008000 = registerBlock("redstone_pedestal_lamp_008000",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_008000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_008080 = registerBlock("redstone_pedestal_lamp_008080",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_008080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_800000 = registerBlock("redstone_pedestal_lamp_800000",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_800000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_800080 = registerBlock("redstone_pedestal_lamp_800080",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_800080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_808000 = registerBlock("redstone_pedestal_lamp_808000",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_808000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_808080 = registerBlock("redstone_pedestal_lamp_808080",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_808080"))));
    /**
     * This entry sits in the same list as its neighbours and is built the same way; only the
     * suffix in its name changes.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP_404040 = registerBlock("redstone_pedestal_lamp_404040",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_404040"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_0000ff = registerBlock("redstone_pedestal_lamp_0000ff",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_0000ff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_00ff00 = registerBlock("redstone_pedestal_lamp_00ff00",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_00ff00"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_00ffff = registerBlock("redstone_pedestal_lamp_00ffff",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_00ffff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ff0000 = registerBlock("redstone_pedestal_lamp_ff0000",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_ff0000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ff00ff = registerBlock("redstone_pedestal_lamp_ff00ff",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_ff00ff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ffff00 = registerBlock("redstone_pedestal_lamp_ffff00",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_ffff00"))));
    /**
     * Last of the binary lamp entries. None of them sets a light level in its properties.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP_ffffff = registerBlock("redstone_pedestal_lamp_ffffff",
            new RedstonePedestalLampBinaryBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_lamp_ffffff"))));

    /**
     * Sixteen RedstonePedestalLightBlock entries in the gray shades set: one named off, then 1
     * through 15. The numbers exist only in the names, because every entry has identical
     * properties and no lightLevel of its own.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF = registerBlock("redstone_pedestal_light_gray_shades_off",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_off"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1 = registerBlock("redstone_pedestal_light_gray_shades_1",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_1"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2 = registerBlock("redstone_pedestal_light_gray_shades_2",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_2"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3 = registerBlock("redstone_pedestal_light_gray_shades_3",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_3"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4 = registerBlock("redstone_pedestal_light_gray_shades_4",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_4"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5 = registerBlock("redstone_pedestal_light_gray_shades_5",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_5"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6 = registerBlock("redstone_pedestal_light_gray_shades_6",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_6"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7 = registerBlock("redstone_pedestal_light_gray_shades_7",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_7"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8 = registerBlock("redstone_pedestal_light_gray_shades_8",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_8"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9 = registerBlock("redstone_pedestal_light_gray_shades_9",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_9"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10 = registerBlock("redstone_pedestal_light_gray_shades_10",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_10"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11 = registerBlock("redstone_pedestal_light_gray_shades_11",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_11"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12 = registerBlock("redstone_pedestal_light_gray_shades_12",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_12"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13 = registerBlock("redstone_pedestal_light_gray_shades_13",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_13"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14 = registerBlock("redstone_pedestal_light_gray_shades_14",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_14"))));
    /**
     * Entry 15 closes the gray set. The rainbow set below uses the same class with the same off
     * and 1 to 15 naming.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15 = registerBlock("redstone_pedestal_light_gray_shades_15",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_gray_shades_15"))));

    /**
     * The rainbow set repeats the gray set's structure: sixteen entries, identical metal
     * properties and the shared RedstonePedestalLightBlock class, with only the name prefix
     * changed.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF = registerBlock("redstone_pedestal_light_rainbow_off",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_off"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_1 = registerBlock("redstone_pedestal_light_rainbow_1",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_1"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_2 = registerBlock("redstone_pedestal_light_rainbow_2",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_2"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_3 = registerBlock("redstone_pedestal_light_rainbow_3",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_3"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_4 = registerBlock("redstone_pedestal_light_rainbow_4",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_4"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_5 = registerBlock("redstone_pedestal_light_rainbow_5",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_5"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_6 = registerBlock("redstone_pedestal_light_rainbow_6",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_6"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_7 = registerBlock("redstone_pedestal_light_rainbow_7",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_7"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_8 = registerBlock("redstone_pedestal_light_rainbow_8",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_8"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_9 = registerBlock("redstone_pedestal_light_rainbow_9",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_9"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_10 = registerBlock("redstone_pedestal_light_rainbow_10",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_10"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_11 = registerBlock("redstone_pedestal_light_rainbow_11",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_11"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_12 = registerBlock("redstone_pedestal_light_rainbow_12",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_12"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_13 = registerBlock("redstone_pedestal_light_rainbow_13",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_13"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_14 = registerBlock("redstone_pedestal_light_rainbow_14",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_14"))));
    /**
     * Last of the rainbow entries. Together with the gray set, that makes thirty-two blocks of one
     * class in this file.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_15 = registerBlock("redstone_pedestal_light_rainbow_15",
            new RedstonePedestalLightBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_15"))));

    /**
     * Towel heaters are built two ways. The black and silver ones use metal defaults with strength
     * 2.0 and 3.0. The copper and gold ones copy the vanilla copper and gold blocks in full, so
     * one class ends up with different hardness and sound depending on the route.
     */
    public static final Block BATHROOM_TOWEL_HEATER_BLACK = registerBlock("bathroom_towel_heater_black", new BathroomTowelHeaterBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("bathroom_towel_heater_black"))));
    /**
     * Copper takes all of Blocks.COPPER_BLOCK's properties, with no override after the copy.
     */
    public static final Block BATHROOM_TOWEL_HEATER_COPPER = registerBlock("bathroom_towel_heater_copper", new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_BLOCK).setId(key("bathroom_towel_heater_copper"))));
    public static final Block BATHROOM_TOWEL_HEATER_GOLD = registerBlock("bathroom_towel_heater_gold", new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).setId(key("bathroom_towel_heater_gold"))));
    /**
     * Silver uses the same chain as black, so the two are property-identical and differ only by
     * name.
     */
    public static final Block BATHROOM_TOWEL_HEATER_SILVER = registerBlock("bathroom_towel_heater_silver", new BathroomTowelHeaterBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("bathroom_towel_heater_silver"))));
    /**
     * Copies quartz block properties for the toilet. The kitchen counters below start from the
     * same base.
     */
    public static final Block MARBLE_TOILET = registerBlock("marble_toilet", new MarbleToiletBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("marble_toilet"))));
    /**
     * The showers mirror the towel heaters exactly: black and silver from metal defaults, copper
     * and gold copied from the vanilla blocks.
     */
    public static final Block MODERN_SHOWER_BLACK = registerBlock("modern_shower_black", new ModernShowerBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("modern_shower_black"))));
    public static final Block MODERN_SHOWER_COPPER = registerBlock("modern_shower_copper", new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_BLOCK).setId(key("modern_shower_copper"))));
    /**
     * Gold shower copies Blocks.GOLD_BLOCK, just as the gold towel heater does.
     */
    public static final Block MODERN_SHOWER_GOLD = registerBlock("modern_shower_gold", new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).setId(key("modern_shower_gold"))));
    public static final Block MODERN_SHOWER_SILVER = registerBlock("modern_shower_silver", new ModernShowerBlock(Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("modern_shower_silver"))));

    /**
     * Metal defaults without a pushReaction call. Unlike the coffee machine group, pistons treat
     * the monitor with the default reaction instead of breaking it.
     */
    public static final Block MONITOR = registerBlock("monitor", new MonitorBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .setId(key("monitor"))));

    /**
     * strength(0.2f) with one argument sets both the break time and the explosion resistance to
     * 0.2, so the pile breaks almost at once. Snow sound is used, and pistons destroy the pile.
     */
    public static final Block SNOW_BALLS_PILE = registerBlock("snow_balls_pile", new SnowBallsPileBlock(BlockBehaviour.Properties.of()
            .strength(0.2f)
            .sound(SoundType.SNOW)
            .pushReaction(PushReaction.DESTROY)
            .setId(key("snow_balls_pile"))));

    /**
     * Both carpets here copy white carpet, so they take its thin-carpet properties.
     */
    public static final Block RED_WHITE_CARPET = registerBlock("red_white_carpet", new RedWhiteCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("red_white_carpet"))));
    public static final Block PINK_PETAL_CARPET = registerBlock("pink_petal_carpet", new PinkPetalCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("pink_petal_carpet"))));

    /**
     * The chocolates copy cake, like the gingerbread house.
     */
    public static final Block VALENTINE_CHOCOLATES = registerBlock("valentine_chocolates", new ValentineChocolatesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("valentine_chocolates"))));
    /**
     * Uses the same glass-plus-noCollision setup as FAIRY_LIGHTS, so entities pass through these
     * lights too.
     */
    public static final Block VALENTINE_FAIRY_LIGHTS = registerBlock("valentine_fairy_lights", new ValentineFairyLightsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noCollision().setId(key("valentine_fairy_lights"))));
    /**
     * Copies glowstone, so it inherits glowstone's light emission just as the modern lights do.
     */
    public static final Block VALENTINE_LIGHT = registerBlock("valentine_light", new ValentineLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(key("valentine_light"))));

    /**
     * Dark and light RGB LEDs use the same class and identical metal properties. Neither sets a
     * light level here.
     */
    public static final Block RGB_LED_DARK = registerBlock("rgb_led_dark", new RGBLedBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .setId(key("rgb_led_dark"))));

    public static final Block RGB_LED_LIGHT = registerBlock("rgb_led_light", new RGBLedBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .setId(key("rgb_led_light"))));

    /**
     * The crate and the crate with coffee share CrateBlock and barrel properties. Only their names
     * differ.
     */
    public static final Block CRATE = registerBlock("crate", new CrateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).setId(key("crate"))));
    public static final Block CRATE_WITH_COFFEE = registerBlock("crate_with_coffee", new CrateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).setId(key("crate_with_coffee"))));
    /**
     * A plain vanilla Block with dirt's properties. It has no custom class, so it behaves like any
     * simple full block with those properties.
     */
    public static final Block COMPOST = registerBlock("compost", new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).setId(key("compost"))));
    /**
     * Metal defaults again: break time 2.0, resistance 3.0, with no push reaction or light set.
     */
    public static final Block MSC_SHIP = registerBlock("msc_ship", new MscShipBlock(BlockBehaviour.Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("msc_ship"))));

    /**
     * The counter, corner counter and counter with sink all copy quartz block properties and
     * differ by class.
     */
    public static final Block KITCHEN_COUNTER_BLOCK = registerBlock("kitchen_counter", new KitchenCounterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter"))));
    public static final Block KITCHEN_COUNTER_CORNER_BLOCK = registerBlock("kitchen_counter_corner", new KitchenCounterCornerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter_corner"))));
    public static final Block KITCHEN_COUNTER_WITH_SINK = registerBlock("kitchen_counter_with_sink", new KitchenCounterWithSinkBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter_with_sink"))));
    /**
     * The sink uses metal defaults rather than the quartz base of the counters around it.
     */
    public static final Block KITCHEN_SINK = registerBlock("kitchen_sink", new KitchenSinkBlock(BlockBehaviour.Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("kitchen_sink"))));

    /**
     * The fridge uses metal defaults, with no push reaction or light set.
     */
    public static final Block IRON_FRIDGE = registerBlock("iron_fridge", new IronFridgeBlock(BlockBehaviour.Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("iron_fridge"))));

    /**
     * The hob uses metal defaults like the fridge.
     */
    public static final Block INDUCTION_HOB = registerBlock("induction_hob", new InductionHobBlock(BlockBehaviour.Properties.of().strength(2.0f, 3f).sound(SoundType.METAL).setId(key("induction_hob"))));

    /**
     * Cupboards form a grid of eleven woods by four trims. The wood decides which vanilla planks
     * are copied, while the trim appears only in the name, so the four trims of one wood are
     * property-identical. The names say log but the copy source is planks; the code is kept as
     * written.
     */
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Spruce row: all four trims copy spruce planks.
     */
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Birch row: all four trims copy birch planks.
     */
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Jungle row: all four trims copy jungle planks.
     */
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Acacia row: all four trims copy acacia planks.
     */
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Dark oak row: all four trims copy dark oak planks.
     */
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Mangrove row: all four trims copy mangrove planks.
     */
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Cherry row. Its granite entry sits after a blank line but belongs to the same row.
     */
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_blackstone_trim"))));

    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Pale oak row: all four trims copy pale oak planks.
     */
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * The crimson and warped rows say stem in their names while copying the matching nether
     * planks.
     */
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_calcite_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * Warped row, the last of the eleven wood rows.
     */
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_calcite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * The only cupboard built from defaults rather than copied planks. It uses explosion
     * resistance 6.0 instead of the 3.0 used by the other metal-default blocks, plus metal sound,
     * and it does not copy Blocks.OBSIDIAN.
     */
    public static final Block OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM = registerBlock("obsidian_kitchen_cupboard_with_gold_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.of().strength(2.0f, 6f).sound(SoundType.METAL).setId(key("obsidian_kitchen_cupboard_with_gold_trim"))));

    /**
     * The light level comes from CandleBlock.LIGHT_EMISSION, a state-to-level function defined on
     * the class, instead of a constant lambda, so emission can vary with state. Reading that
     * static field here initializes CandleBlock first. noOcclusion keeps the faces of neighbouring
     * blocks drawn.
     */
    public static final Block CANDLE = registerBlock("candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("candle"))));

    /**
     * Sixteen cozy candles follow, one per dye name. Each has the same chain as CANDLE except
     * mapColor, so the colour affects only that property here.
     */
    public static final Block COZY_WHITE_CANDLE = registerBlock("cozy_white_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.SNOW)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_white_candle"))));

    public static final Block COZY_ORANGE_CANDLE = registerBlock("cozy_orange_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_ORANGE)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_orange_candle"))));

    public static final Block COZY_MAGENTA_CANDLE = registerBlock("cozy_magenta_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_MAGENTA)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_magenta_candle"))));

    public static final Block COZY_LIGHT_BLUE_CANDLE = registerBlock("cozy_light_blue_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_LIGHT_BLUE)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_light_blue_candle"))));

    public static final Block COZY_YELLOW_CANDLE = registerBlock("cozy_yellow_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_YELLOW)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_yellow_candle"))));

    /**
     * Lime maps to MapColor.COLOR_LIGHT_GREEN, and white above maps to MapColor.SNOW, because
     * those are the vanilla constant names for those shades.
     */
    public static final Block COZY_LIME_CANDLE = registerBlock("cozy_lime_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_LIGHT_GREEN)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_lime_candle"))));

    public static final Block COZY_PINK_CANDLE = registerBlock("cozy_pink_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_PINK)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_pink_candle"))));

    /**
     * The gray cozy candle uses COLOR_GRAY, the same as CANDLE, so these two have fully identical
     * properties and differ only by name.
     */
    public static final Block COZY_GRAY_CANDLE = registerBlock("cozy_gray_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GRAY)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_gray_candle"))));

    public static final Block COZY_LIGHT_GRAY_CANDLE = registerBlock("cozy_light_gray_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_LIGHT_GRAY)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_light_gray_candle"))));

    public static final Block COZY_CYAN_CANDLE = registerBlock("cozy_cyan_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_CYAN)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_cyan_candle"))));

    public static final Block COZY_PURPLE_CANDLE = registerBlock("cozy_purple_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_PURPLE)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_purple_candle"))));

    public static final Block COZY_BLUE_CANDLE = registerBlock("cozy_blue_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BLUE)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_blue_candle"))));

    public static final Block COZY_BROWN_CANDLE = registerBlock("cozy_brown_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BROWN)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_brown_candle"))));

    public static final Block COZY_GREEN_CANDLE = registerBlock("cozy_green_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_GREEN)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_green_candle"))));

    public static final Block COZY_RED_CANDLE = registerBlock("cozy_red_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_RED)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_red_candle"))));

    /**
     * Black is the last candle. All seventeen candle fields share the CandleBlock class and its
     * emission function.
     */
    public static final Block COZY_BLACK_CANDLE = registerBlock("cozy_black_candle", new CandleBlock(BlockBehaviour.Properties.of()
            .mapColor(MapColor.COLOR_BLACK)
            .strength(1f, 1f)
            .sound(SoundType.CANDLE)
            .noOcclusion()
            .lightLevel(CandleBlock.LIGHT_EMISSION)
            .setId(key("cozy_black_candle"))));

    /**
     * The three crops copy wheat's properties. Growth stages and what they yield come from their
     * classes.
     */
    public static final Block LETTUCE_CROP = registerBlock("lettuce_crop", new LettuceCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).setId(key("lettuce_crop"))));
    public static final Block CAULIFLOWER_CROP = registerBlock("cauliflower_crop", new CauliflowerCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).setId(key("cauliflower_crop"))));
    public static final Block TEA_CROP = registerBlock("tea_crop", new TeaCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT).setId(key("tea_crop"))));

    /**
     * Set up like the coffee bean bushes, with sweet berry bush properties and pistons destroying
     * it. It receives no item supplier, though, so any item it involves comes from its own class.
     */
    public static final Block BLUEBERRY_BUSH = registerBlock("blueberry_bush", new BlueBerryBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.DESTROY).setId(key("blueberry_bush"))));
    /**
     * Copies ice's properties in full for the ice cube block.
     */
    public static final Block ICE_CUBE_BLOCK = registerBlock("ice_cube_block", new IceCubeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ICE).setId(key("ice_cube_block"))));
    /**
     * Copies glass and then calls strength(1.0F, 1.0F), replacing glass's break time and
     * resistance with 1.0 each.
     */
    public static final Block A_CUP_OF_COFFEE_BLOCK = registerBlock("a_cup_of_coffee_block", new ACupOfCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).strength(1.0F, 1.0F).setId(key("a_cup_of_coffee_block"))));

    /**
     * Two plain Block instances with oak plank properties. Smooth and burned differ only in name,
     * not in behaviour.
     */
    public static final Block SMOOTH_OAK_WOOD_PLANKS = registerBlock("smooth_oak_wood_planks", new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("smooth_oak_wood_planks"))));
    public static final Block BURNED_SMOOTH_OAK_WOOD_PLANKS = registerBlock("burned_smooth_oak_wood_planks", new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("burned_smooth_oak_wood_planks"))));

    /**
     * The salmon concrete, wool, concrete powder and terracotta blocks copy their white vanilla
     * counterparts. Copying the powder brings its hardness and sound. Any falling or hardening
     * would have to come from SalmonConcretePowderBlock, because properties carry neither.
     */
    public static final Block SALMON_CONCRETE = registerBlock("salmon_concrete", new SalmonConcreteBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE).setId(key("salmon_concrete"))));
    public static final Block SALMON_WOOL = registerBlock("salmon_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("salmon_wool"))));
    public static final Block SALMON_CONCRETE_POWDER = registerBlock("salmon_concrete_powder", new SalmonConcretePowderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_CONCRETE_POWDER).setId(key("salmon_concrete_powder"))));
    public static final Block SALMON_TERRACOTTA = registerBlock("salmon_terracotta", new SalmonTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_TERRACOTTA).setId(key("salmon_terracotta"))));
    /**
     * The two dog beds share DogBedBlock and white wool properties.
     */
    public static final Block DOG_BED = registerBlock("dog_bed", new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("dog_bed"))));
    public static final Block DOG_BED_WITH_WOOL = registerBlock("dog_bed_with_wool", new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("dog_bed_with_wool"))));
    /**
     * CozyBedBlock takes a string and a DyeColor before the properties. The salmon bed passes
     * "salmon" with DyeColor.PINK, while the beds below pass their own full registry name with
     * DyeColor.WHITE.
     */
    public static final Block SALMON_BED = registerBlock("salmon_bed", new CozyBedBlock("salmon", DyeColor.PINK, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("salmon_bed"))));
    /**
     * Nine named beds follow the same pattern: their name string, WHITE, and white wool
     * properties.
     */
    public static final Block RAINBOW_BED = registerBlock("rainbow_bed", new CozyBedBlock("rainbow_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("rainbow_bed"))));
    public static final Block TRANS_BED = registerBlock("trans_bed", new CozyBedBlock("trans_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("trans_bed"))));
    public static final Block GAY_BED = registerBlock("gay_bed", new CozyBedBlock("gay_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("gay_bed"))));
    public static final Block LESBIAN_BED = registerBlock("lesbian_bed", new CozyBedBlock("lesbian_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("lesbian_bed"))));
    public static final Block BISEXUAL_BED = registerBlock("bisexual_bed", new CozyBedBlock("bisexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("bisexual_bed"))));
    public static final Block ASEXUAL_BED = registerBlock("asexual_bed", new CozyBedBlock("asexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("asexual_bed"))));
    public static final Block NONBINARY_BED = registerBlock("nonbinary_bed", new CozyBedBlock("nonbinary_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("nonbinary_bed"))));
    public static final Block PANSEXUAL_BED = registerBlock("pansexual_bed", new CozyBedBlock("pansexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("pansexual_bed"))));
    public static final Block AROMANTIC_BED = registerBlock("aromantic_bed", new CozyBedBlock("aromantic_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("aromantic_bed"))));
    /**
     * Nine wool blocks reuse SalmonWoolBlock, the same class as SALMON_WOOL, so they share its
     * behaviour and white wool properties and differ only in name.
     */
    public static final Block RAINBOW_WOOL = registerBlock("rainbow_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("rainbow_wool"))));
    public static final Block TRANS_WOOL = registerBlock("trans_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("trans_wool"))));
    public static final Block GAY_WOOL = registerBlock("gay_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("gay_wool"))));
    public static final Block LESBIAN_WOOL = registerBlock("lesbian_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("lesbian_wool"))));
    public static final Block BISEXUAL_WOOL = registerBlock("bisexual_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("bisexual_wool"))));
    public static final Block ASEXUAL_WOOL = registerBlock("asexual_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("asexual_wool"))));
    public static final Block NONBINARY_WOOL = registerBlock("nonbinary_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("nonbinary_wool"))));
    public static final Block PANSEXUAL_WOOL = registerBlock("pansexual_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("pansexual_wool"))));
    public static final Block AROMANTIC_WOOL = registerBlock("aromantic_wool", new SalmonWoolBlock(Properties.ofFullCopy(Blocks.WHITE_WOOL).setId(key("aromantic_wool"))));
    /**
     * Nine carpets share CozyCarpetBlock and white carpet properties, one for each of the names
     * used by the beds and wools above.
     */
    public static final Block RAINBOW_CARPET = registerBlock("rainbow_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("rainbow_carpet"))));
    public static final Block TRANS_CARPET = registerBlock("trans_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("trans_carpet"))));
    public static final Block GAY_CARPET = registerBlock("gay_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("gay_carpet"))));
    public static final Block LESBIAN_CARPET = registerBlock("lesbian_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("lesbian_carpet"))));
    public static final Block BISEXUAL_CARPET = registerBlock("bisexual_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("bisexual_carpet"))));
    public static final Block ASEXUAL_CARPET = registerBlock("asexual_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("asexual_carpet"))));
    public static final Block NONBINARY_CARPET = registerBlock("nonbinary_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("nonbinary_carpet"))));
    public static final Block PANSEXUAL_CARPET = registerBlock("pansexual_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("pansexual_carpet"))));
    /**
     * Last of the carpets.
     */
    public static final Block AROMANTIC_CARPET = registerBlock("aromantic_carpet", new CozyCarpetBlock(Properties.ofFullCopy(Blocks.WHITE_CARPET).setId(key("aromantic_carpet"))));

    /**
     * Metal defaults with no push reaction, the same settings as the monitor.
     */
    public static final Block PET_BOWL = registerBlock("pet_bowl", new PetBowlBlock(BlockBehaviour.Properties.of()
            .strength(2.0f, 3f)
            .sound(SoundType.METAL)
            .setId(key("pet_bowl"))));

    /**
     * The body only logs. Calling this static method is what makes Java initialize ModBlocks,
     * running every field initializer above in order, so all the blocks are built and registered
     * before the message is printed. A class is initialized once, so any later call only logs
     * again.
     */
    public static void registerModBlocks() {
        // Uses the main mod class's logger. The message is the body's only side effect.
        Simplycozymod.LOGGER.info("Registering ModBlocks for simplycozymod");
    }
}
