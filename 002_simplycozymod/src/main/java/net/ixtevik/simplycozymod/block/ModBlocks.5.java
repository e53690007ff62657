package net.ixtevik.simplycozymod.block;
import net.ixtevik.simplycozymod.block.custom.BathroomTowelHeaterBlock;
import net.ixtevik.simplycozymod.block.custom.CozyBlenderBlock;
import net.ixtevik.simplycozymod.block.custom.CrateBlock;
import net.ixtevik.simplycozymod.block.custom.CrateWithCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.CuttingBoardBlock;
import net.ixtevik.simplycozymod.block.custom.DeepFryerBlock;
import net.ixtevik.simplycozymod.block.custom.FermentationBarrelBlock;
import net.ixtevik.simplycozymod.block.custom.GrandfatherClockBlock;
import net.ixtevik.simplycozymod.block.custom.HobBlock;
import net.ixtevik.simplycozymod.block.custom.HorizontalFacingBlock;
import net.ixtevik.simplycozymod.block.custom.InductionHobBlock;
import net.ixtevik.simplycozymod.block.custom.InvisibleTopBlock;
import net.ixtevik.simplycozymod.block.custom.IronFridgeBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterCornerBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterWithSinkBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCupboardBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenSinkBlock;
import net.ixtevik.simplycozymod.block.custom.KwarkTaartBlock;
import net.ixtevik.simplycozymod.block.custom.MarbleToiletBlock;
import net.ixtevik.simplycozymod.block.custom.ModernFridgeBlock;
import net.ixtevik.simplycozymod.block.custom.ModernShowerBlock;
import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.block.custom.MscShipBlock;
import net.ixtevik.simplycozymod.block.custom.PinkPetalCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.RGBLedBlock;
import net.ixtevik.simplycozymod.block.custom.RedWhiteCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLightBlock;
import net.ixtevik.simplycozymod.block.custom.SachertorteBlock;
import net.ixtevik.simplycozymod.block.custom.SnowBallsPileBlock;
import net.ixtevik.simplycozymod.block.custom.StrawberryShortcakeBlock;
import net.ixtevik.simplycozymod.block.custom.ToasterBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineChocolatesBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineFairyLightsBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineLightBlock;
import net.ixtevik.simplycozymod.block.custom.WaffleMakerBlock;
import net.ixtevik.simplycozymod.block.custom.WoodStokedOvenBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Holds every block of the mod as a static final field. Java runs these initializers top to bottom
 * when the class is first initialized, so each registerBlock call happens once, in declaration
 * order. Every entry passes one string to both registerBlock and key(); keep the two identical
 * when adding or renaming an entry. Changing the string changes the id that saved worlds use for
 * that block.
 */
public class ModBlocks {

    /**
     * The rainbow pedestal lights differ only by name. strength(2f, 3f) means a destroy time of 2
     * and an explosion resistance of 3. Most metal furniture below uses these same values.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_11 = registerBlock("redstone_pedestal_light_rainbow_11",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_11"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_12 = registerBlock("redstone_pedestal_light_rainbow_12",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_12"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_13 = registerBlock("redstone_pedestal_light_rainbow_13",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_13"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_14 = registerBlock("redstone_pedestal_light_rainbow_14",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_14"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_15 = registerBlock("redstone_pedestal_light_rainbow_15",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_15"))));

    /**
     * noOcclusion() is set for the towel heaters, whose model need not fill the block. Without it,
     * faces of neighbouring blocks touching them could be culled.
     */
    public static final Block BATHROOM_TOWEL_HEATER_BLACK = registerBlock("bathroom_towel_heater_black",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("bathroom_towel_heater_black"))));
    /**
     * ofFullCopy takes over every property of the given block, including strength and sound. Calls
     * chained after it, such as noOcclusion(), only change the copy.
     */
    public static final Block BATHROOM_TOWEL_HEATER_COPPER = registerBlock("bathroom_towel_heater_copper",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_BLOCK.weathering().unaffected()).noOcclusion().setId(key("bathroom_towel_heater_copper"))));
    public static final Block BATHROOM_TOWEL_HEATER_GOLD = registerBlock("bathroom_towel_heater_gold",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).noOcclusion().setId(key("bathroom_towel_heater_gold"))));
    public static final Block BATHROOM_TOWEL_HEATER_SILVER = registerBlock("bathroom_towel_heater_silver",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("bathroom_towel_heater_silver"))));
    public static final Block MARBLE_TOILET = registerBlock("marble_toilet",
            new MarbleToiletBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("marble_toilet"))));
    public static final Block MODERN_SHOWER_BLACK = registerBlock("modern_shower_black",
            new ModernShowerBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("modern_shower_black"))));
    public static final Block MODERN_SHOWER_COPPER = registerBlock("modern_shower_copper",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_BLOCK.weathering().unaffected()).setId(key("modern_shower_copper"))));
    public static final Block MODERN_SHOWER_GOLD = registerBlock("modern_shower_gold",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).setId(key("modern_shower_gold"))));
    public static final Block MODERN_SHOWER_SILVER = registerBlock("modern_shower_silver",
            new ModernShowerBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("modern_shower_silver"))));

    public static final Block MONITOR = registerBlock("monitor",
            new MonitorBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("monitor"))));
    
    /**
     * With a single argument, strength() sets both the destroy time and the explosion resistance,
     * here to 0.2 each.
     */
    public static final Block SNOW_BALLS_PILE = registerBlock("snow_balls_pile",
            new SnowBallsPileBlock(BlockBehaviour.Properties.of().strength(0.2f).sound(SoundType.SNOW).pushReaction(PushReaction.POPPED).setId(key("snow_balls_pile"))));
    
    public static final Block RED_WHITE_CARPET = registerBlock("red_white_carpet",
            new RedWhiteCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(key("red_white_carpet"))));
    public static final Block PINK_PETAL_CARPET = registerBlock("pink_petal_carpet",
            new PinkPetalCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(key("pink_petal_carpet"))));

    public static final Block VALENTINE_CHOCOLATES = registerBlock("valentine_chocolates",
            new ValentineChocolatesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("valentine_chocolates"))));

    /**
     * The cakes copy the vanilla cake's properties; any behaviour of their own comes from their
     * classes.
     */
    public static final Block SACHERTORTE = registerBlock("sachertorte",
            new SachertorteBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("sachertorte"))));

    public static final Block STRAWBERRY_SHORTCAKE = registerBlock("strawberry_shortcake",
            new StrawberryShortcakeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("strawberry_shortcake"))));

    public static final Block KWARK_TAART = registerBlock("kwark_taart",
            new KwarkTaartBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("kwark_taart"))));

    /**
     * noCollision() lets players and mobs walk through the fairy lights. The other properties come
     * from glass.
     */
    public static final Block VALENTINE_FAIRY_LIGHTS = registerBlock("valentine_fairy_lights",
            new ValentineFairyLightsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noCollision().setId(key("valentine_fairy_lights"))));

    /**
     * Copying glowstone also copies its light emission, so this block gives off the same light
     * without a separate lightLevel setting.
     */
    public static final Block VALENTINE_LIGHT = registerBlock("valentine_light",
            new ValentineLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(key("valentine_light"))));

    /**
     * These top blocks are declared before the RGB LEDs that point at them. The LEDs' suppliers
     * then read fields that are already set. If these lines moved below line 112, a supplier call
     * made during those initializers would return null.
     */
    public static final Block RGB_LED_DARK_TOP = registerBlock("rgb_led_dark_top",
            new InvisibleTopBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("rgb_led_dark_top"))));
    public static final Block RGB_LED_LIGHT_TOP = registerBlock("rgb_led_light_top",
            new InvisibleTopBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("rgb_led_light_top"))));

    /**
     * The top is passed as a supplier rather than as the block itself. The supplier reads
     * ModBlocks.RGB_LED_DARK_TOP only when it is called. The dark base must stay paired with the
     * dark top and the light base with the light top.
     */
    public static final Block RGB_LED_DARK = registerBlock("rgb_led_dark",
            new RGBLedBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).pushReaction(PushReaction.POPPED).setId(key("rgb_led_dark")), () -> ModBlocks.RGB_LED_DARK_TOP));
    /**
     * Same pairing as above, for the light variant and RGB_LED_LIGHT_TOP.
     */
    public static final Block RGB_LED_LIGHT = registerBlock("rgb_led_light",
            new RGBLedBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).pushReaction(PushReaction.POPPED).setId(key("rgb_led_light")), () -> ModBlocks.RGB_LED_LIGHT_TOP));

    public static final Block CRATE = registerBlock("crate",
            new CrateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).setId(key("crate"))));
    public static final Block CRATE_WITH_COFFEE = registerBlock("crate_with_coffee",
            new CrateWithCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).setId(key("crate_with_coffee"))));

    /**
     * Compost has no behaviour of its own; it is a plain Block with the properties of dirt.
     */
    public static final Block COMPOST = registerBlock("compost",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).setId(key("compost"))));

    public static final Block MSC_SHIP = registerBlock("msc_ship",
            new MscShipBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("msc_ship"))));

    public static final Block KITCHEN_COUNTER_BLOCK = registerBlock("kitchen_counter",
            new KitchenCounterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter"))));
    public static final Block KITCHEN_COUNTER_CORNER_BLOCK = registerBlock("kitchen_counter_corner",
            new KitchenCounterCornerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter_corner"))));
    public static final Block KITCHEN_COUNTER_WITH_SINK = registerBlock("kitchen_counter_with_sink",
            new KitchenCounterWithSinkBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter_with_sink"))));
    public static final Block KITCHEN_SINK = registerBlock("kitchen_sink",
            new KitchenSinkBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("kitchen_sink"))));

    /**
     * No noOcclusion() here, unlike the modern fridge below. Neighbouring faces are culled against
     * this block as if it were a full cube.
     */
    public static final Block IRON_FRIDGE = registerBlock("iron_fridge",
            new IronFridgeBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).pushReaction(PushReaction.POPPED).setId(key("iron_fridge"))));
    /**
     * The fridge top uses the same strength, sound and pushReaction as the fridge base. Unlike the
     * RGB LED tops, it is declared after its base, and IronFridgeBlock receives no reference to it
     * here.
     */
    public static final Block IRON_FRIDGE_TOP = registerBlock("iron_fridge_top",
            new InvisibleTopBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("iron_fridge_top"))));

    public static final Block MODERN_FRIDGE = registerBlock("modern_fridge",
            new ModernFridgeBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("modern_fridge"))));

    public static final Block GRANDFATHER_CLOCK = registerBlock("grandfather_clock",
            new GrandfatherClockBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("grandfather_clock"))));

    public static final Block INDUCTION_HOB = registerBlock("induction_hob",
            new InductionHobBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("induction_hob"))));
    /**
     * Both this hob and the gas hob use the generic HobBlock. Only INDUCTION_HOB uses
     * InductionHobBlock; they differ in class as well as in name.
     */
    public static final Block MODERN_INDUCTION_HOB = registerBlock("modern_induction_hob",
            new HobBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("modern_induction_hob"))));
    public static final Block GAS_HOB = registerBlock("gas_hob",
            new HobBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("gas_hob"))));
    public static final Block WAFFLE_MAKER = registerBlock("waffle_maker",
            new WaffleMakerBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("waffle_maker"))));
    public static final Block WOOD_STOKED_OVEN = registerBlock("wood_stoked_oven",
            new WoodStokedOvenBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS).noOcclusion().setId(key("wood_stoked_oven"))));
    /**
     * The metal sound is set again after the iron block copy. Whatever is called later wins over
     * the copied value.
     */
    public static final Block TOASTER = registerBlock("toaster",
            new ToasterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion().sound(SoundType.METAL).setId(key("toaster"))));
    public static final Block DEEP_FRYER = registerBlock("deep_fryer",
            new DeepFryerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion().sound(SoundType.METAL).setId(key("deep_fryer"))));

    public static final Block FERMENTATION_BARREL = registerBlock("fermentation_barrel",
            new FermentationBarrelBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).noOcclusion().setId(key("fermentation_barrel"))));

    public static final Block BARREL_HOLDER = registerBlock("barrel_holder",
            new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(key("barrel_holder"))));

    /**
     * Strength 1.5 and resistance 6 make the blender quicker to break but sturdier against
     * explosions than the 2 / 3 metal blocks.
     */
    public static final Block COZY_BLENDER = registerBlock("cozy_blender",
            new CozyBlenderBlock(BlockBehaviour.Properties.of().strength(1.5f, 6f).sound(SoundType.METAL).noOcclusion().setId(key("cozy_blender"))));

    /**
     * Each cutting board copies the planks of its own wood, so its hardness and sound follow that
     * wood. When adding a wood type, pair the registry name with the matching planks.
     */
    public static final Block OAK_CUTTING_BOARD = registerBlock("oak_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(key("oak_cutting_board"))));
    public static final Block SPRUCE_CUTTING_BOARD = registerBlock("spruce_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion().setId(key("spruce_cutting_board"))));
    public static final Block BIRCH_CUTTING_BOARD = registerBlock("birch_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).noOcclusion().setId(key("birch_cutting_board"))));
    public static final Block JUNGLE_CUTTING_BOARD = registerBlock("jungle_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).noOcclusion().setId(key("jungle_cutting_board"))));
    public static final Block ACACIA_CUTTING_BOARD = registerBlock("acacia_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).noOcclusion().setId(key("acacia_cutting_board"))));
    public static final Block DARK_OAK_CUTTING_BOARD = registerBlock("dark_oak_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion().setId(key("dark_oak_cutting_board"))));
    public static final Block MANGROVE_CUTTING_BOARD = registerBlock("mangrove_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).noOcclusion().setId(key("mangrove_cutting_board"))));
    public static final Block CHERRY_CUTTING_BOARD = registerBlock("cherry_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).noOcclusion().setId(key("cherry_cutting_board"))));
    public static final Block BAMBOO_CUTTING_BOARD = registerBlock("bamboo_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).noOcclusion().setId(key("bamboo_cutting_board"))));
    /**
     * The registry name says "stem", but the properties come from crimson planks. The warped board
     * below follows the same pattern.
     */
    public static final Block CRIMSON_STEM_CUTTING_BOARD = registerBlock("crimson_stem_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(key("crimson_stem_cutting_board"))));
    public static final Block WARPED_STEM_CUTTING_BOARD = registerBlock("warped_stem_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(key("warped_stem_cutting_board"))));
    public static final Block PALE_OAK_CUTTING_BOARD = registerBlock("pale_oak_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).noOcclusion().setId(key("pale_oak_cutting_board"))));

    /**
     * Both cupboards copy oak planks and do not set noOcclusion(). They differ only in name.
     */
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
}
