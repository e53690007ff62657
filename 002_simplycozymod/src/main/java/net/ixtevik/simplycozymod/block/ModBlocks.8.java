package net.ixtevik.simplycozymod.block;

import net.fabricmc.fabric.api.item.v1.BlockTransformerHelper;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.custom.CozyBedBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.DogBedBlock;
import net.ixtevik.simplycozymod.block.custom.MixingBowlBlock;
import net.ixtevik.simplycozymod.block.custom.PlateBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonWoolBlock;
import net.ixtevik.simplycozymod.block.custom.WoolChairBlock;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.ShelfBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.stateproviders.CopyPropertiesProvider;
import net.minecraft.world.level.material.PushReaction;

/**
 * Declares and registers every block of the mod in static initialisers, so registration runs in
 * field order as soon as this class loads. A field may only be passed to another block's
 * constructor once it is declared above that block.
 */
public class ModBlocks {

    /**
     * Each name appears twice, once for registerBlock and once for setId, and the two must change
     * together. setId comes after ofFullCopy so this block's own key replaces anything taken from
     * the source block.
     */
    public static final Block OLIVE_LOG = registerBlock(
            "olive_log", new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG).setId(ModBlocks.key("olive_log"))));

    public static final Block STRIPPED_OLIVE_LOG = registerBlock(
            "stripped_olive_log", new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG).setId(ModBlocks.key("stripped_olive_log"))));

    public static final Block OLIVE_PLANKS = registerBlock(
            "olive_planks", new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(ModBlocks.key("olive_planks"))));

    public static final Block OLIVE_FENCE = registerBlock(
            "olive_fence", new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).setId(ModBlocks.key("olive_fence"))));

    /**
     * The wood type passed first sets the gate's open and close sounds. The properties copied from
     * oak do not set them.
     */
    public static final Block OLIVE_FENCE_GATE = registerBlock(
            "olive_fence_gate", new FenceGateBlock(ModBlocks.OLIVE_WOOD_TYPE, BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE).setId(ModBlocks.key("olive_fence_gate"))));
    public static final Block OLIVE_SHELF = registerBlock("olive_shelf", new ShelfBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SHELF).setId(ModBlocks.key("olive_shelf"))));

    /**
     * The flag beds pass DyeColor.WHITE and copy white wool. Only the navy bed further down passes
     * a different colour.
     */
    public static final Block BISEXUAL_BED = registerBlock("bisexual_bed",
            new CozyBedBlock("bisexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("bisexual_bed"))
            ));
    public static final Block ASEXUAL_BED = registerBlock("asexual_bed",
            new CozyBedBlock("asexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("asexual_bed"))
            ));
    public static final Block NONBINARY_BED = registerBlock("nonbinary_bed",
            new CozyBedBlock("nonbinary_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("nonbinary_bed"))
            ));
    public static final Block PANSEXUAL_BED = registerBlock("pansexual_bed",
            new CozyBedBlock("pansexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("pansexual_bed"))
            ));
    public static final Block AROMANTIC_BED = registerBlock("aromantic_bed",
            new CozyBedBlock("aromantic_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("aromantic_bed"))
            ));
    /**
     * The flag wools copy white wool's properties, the same as the flag beds and carpets.
     */
    public static final Block RAINBOW_WOOL = registerBlock("rainbow_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("rainbow_wool"))));
    public static final Block TRANS_WOOL = registerBlock("trans_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("trans_wool"))));
    public static final Block GAY_WOOL = registerBlock("gay_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("gay_wool"))));
    public static final Block LESBIAN_WOOL = registerBlock("lesbian_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("lesbian_wool"))));
    public static final Block BISEXUAL_WOOL = registerBlock("bisexual_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("bisexual_wool"))));
    public static final Block ASEXUAL_WOOL = registerBlock("asexual_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("asexual_wool"))));
    public static final Block NONBINARY_WOOL = registerBlock("nonbinary_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("nonbinary_wool"))));
    public static final Block PANSEXUAL_WOOL = registerBlock("pansexual_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("pansexual_wool"))));
    public static final Block AROMANTIC_WOOL = registerBlock("aromantic_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("aromantic_wool"))));
    
    /**
     * The flag carpets copy white carpet, so they take its thin shape and white map colour.
     */
    public static final Block RAINBOW_CARPET = registerBlock("rainbow_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("rainbow_carpet"))));
    public static final Block TRANS_CARPET = registerBlock("trans_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("trans_carpet"))));
    public static final Block GAY_CARPET = registerBlock("gay_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("gay_carpet"))));
    public static final Block LESBIAN_CARPET = registerBlock("lesbian_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("lesbian_carpet"))));
    public static final Block BISEXUAL_CARPET = registerBlock("bisexual_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("bisexual_carpet"))));
    public static final Block ASEXUAL_CARPET = registerBlock("asexual_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("asexual_carpet"))));
    public static final Block NONBINARY_CARPET = registerBlock("nonbinary_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("nonbinary_carpet"))));
    public static final Block PANSEXUAL_CARPET = registerBlock("pansexual_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("pansexual_carpet"))));
    public static final Block AROMANTIC_CARPET = registerBlock("aromantic_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("aromantic_carpet"))));

    /**
     * noOcclusion stops the chair from hiding the faces of neighbouring blocks, which ofFullCopy
     * would otherwise take from full-cube wool. Each dyed chair copies its matching vanilla wool,
     * which brings that wool's map colour, sound and strength.
     */
    public static final Block WHITE_WOOL_CHAIR = registerBlock("white_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("white_wool_chair"))));
    public static final Block ORANGE_WOOL_CHAIR = registerBlock("orange_wool_chair", 
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.orange()).noOcclusion().setId(ModBlocks.key("orange_wool_chair"))));
    public static final Block MAGENTA_WOOL_CHAIR = registerBlock("magenta_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.magenta()).noOcclusion().setId(ModBlocks.key("magenta_wool_chair"))));
    public static final Block LIGHT_BLUE_WOOL_CHAIR = registerBlock("light_blue_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.lightBlue()).noOcclusion().setId(ModBlocks.key("light_blue_wool_chair"))));
    public static final Block YELLOW_WOOL_CHAIR = registerBlock("yellow_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.yellow()).noOcclusion().setId(ModBlocks.key("yellow_wool_chair"))));
    public static final Block LIME_WOOL_CHAIR = registerBlock("lime_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.lime()).noOcclusion().setId(ModBlocks.key("lime_wool_chair"))));
    public static final Block PINK_WOOL_CHAIR = registerBlock("pink_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.pink()).noOcclusion().setId(ModBlocks.key("pink_wool_chair"))));
    public static final Block GRAY_WOOL_CHAIR = registerBlock("gray_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.gray()).noOcclusion().setId(ModBlocks.key("gray_wool_chair"))));
    public static final Block LIGHT_GRAY_WOOL_CHAIR = registerBlock("light_gray_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.lightGray()).noOcclusion().setId(ModBlocks.key("light_gray_wool_chair"))));
    public static final Block CYAN_WOOL_CHAIR = registerBlock("cyan_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.cyan()).noOcclusion().setId(ModBlocks.key("cyan_wool_chair"))));
    public static final Block PURPLE_WOOL_CHAIR = registerBlock("purple_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.purple()).noOcclusion().setId(ModBlocks.key("purple_wool_chair"))));
    public static final Block BLUE_WOOL_CHAIR = registerBlock("blue_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).noOcclusion().setId(ModBlocks.key("blue_wool_chair"))));
    public static final Block BROWN_WOOL_CHAIR = registerBlock("brown_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.brown()).noOcclusion().setId(ModBlocks.key("brown_wool_chair"))));
    public static final Block GREEN_WOOL_CHAIR = registerBlock("green_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.green()).noOcclusion().setId(ModBlocks.key("green_wool_chair"))));
    public static final Block RED_WOOL_CHAIR = registerBlock("red_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.red()).noOcclusion().setId(ModBlocks.key("red_wool_chair"))));
    public static final Block BLACK_WOOL_CHAIR = registerBlock("black_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.black()).noOcclusion().setId(ModBlocks.key("black_wool_chair"))));

    /**
     * The salmon and flag chairs have no vanilla dye of their own, so they copy white wool. Their
     * map colour is therefore white, whatever their texture.
     */
    public static final Block SALMON_WOOL_CHAIR = registerBlock("salmon_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("salmon_wool_chair"))));
    public static final Block RAINBOW_WOOL_CHAIR = registerBlock("rainbow_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("rainbow_wool_chair"))));
    public static final Block TRANS_WOOL_CHAIR = registerBlock("trans_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("trans_wool_chair"))));
    public static final Block GAY_WOOL_CHAIR = registerBlock("gay_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("gay_wool_chair"))));
    public static final Block LESBIAN_WOOL_CHAIR = registerBlock("lesbian_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("lesbian_wool_chair"))));
    public static final Block BISEXUAL_WOOL_CHAIR = registerBlock("bisexual_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("bisexual_wool_chair"))));
    public static final Block ASEXUAL_WOOL_CHAIR = registerBlock("asexual_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("asexual_wool_chair"))));
    public static final Block NONBINARY_WOOL_CHAIR = registerBlock("nonbinary_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("nonbinary_wool_chair"))));
    public static final Block PANSEXUAL_WOOL_CHAIR = registerBlock("pansexual_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("pansexual_wool_chair"))));
    public static final Block AROMANTIC_WOOL_CHAIR = registerBlock("aromantic_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("aromantic_wool_chair"))));

    /**
     * Each navy block copies its blue vanilla counterpart, so hardness, sound and map colour match
     * blue.
     */
    public static final Block NAVY_WOOL = registerBlock("navy_wool", 
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).setId(ModBlocks.key("navy_wool"))));
    public static final Block NAVY_CONCRETE = registerBlock("navy_concrete",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE.blue()).setId(ModBlocks.key("navy_concrete"))));
    /**
     * NAVY_CONCRETE has to be declared above this line because the powder takes it as the block it
     * becomes. Moving it below would pass a field that has not been set yet.
     */
    public static final Block NAVY_CONCRETE_POWDER = registerBlock("navy_concrete_powder", 
            new ConcretePowderBlock(NAVY_CONCRETE, BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE_POWDER.blue()).setId(ModBlocks.key("navy_concrete_powder"))));
    public static final Block NAVY_TERRACOTTA = registerBlock("navy_terracotta", 
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.blue()).setId(ModBlocks.key("navy_terracotta"))));
    public static final Block NAVY_GLAZED_TERRACOTTA = registerBlock("navy_glazed_terracotta", 
            new GlazedTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLAZED_TERRACOTTA.blue()).setId(ModBlocks.key("navy_glazed_terracotta"))));
    public static final Block NAVY_STAINED_GLASS = registerBlock("navy_stained_glass", 
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS.blue()).setId(ModBlocks.key("navy_stained_glass"))));
    /**
     * IronBarsBlock supplies the pane's shape and its connections to neighbouring panes and walls.
     */
    public static final Block NAVY_STAINED_GLASS_PANE = registerBlock("navy_stained_glass_pane", 
            new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS_PANE.blue()).setId(ModBlocks.key("navy_stained_glass_pane"))));
    /**
     * Blocks.SHULKER_BOX is the undyed box. The DyeColor.BLUE argument is what gives this box a
     * colour, so any code that reads it sees blue, not navy.
     */
    public static final Block NAVY_SHULKER_BOX = registerBlock("navy_shulker_box", 
            new ShulkerBoxBlock(DyeColor.BLUE, BlockBehaviour.Properties.ofFullCopy(Blocks.SHULKER_BOX).setId(ModBlocks.key("navy_shulker_box"))));
    public static final Block NAVY_CANDLE = registerBlock("navy_candle", 
            new net.minecraft.world.level.block.CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).setId(ModBlocks.key("navy_candle"))));
    /**
     * NAVY_CANDLE must stay declared above this cake, which is built around that candle.
     */
    public static final Block NAVY_CANDLE_CAKE = registerBlock("navy_candle_cake",
            new CandleCakeBlock(NAVY_CANDLE, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).setId(ModBlocks.key("navy_candle_cake"))));
    /**
     * The navy bed passes BLUE, where the flag beds pass WHITE, and it copies blue wool.
     */
    public static final Block NAVY_BED = registerBlock("navy_bed",
            new CozyBedBlock("navy", DyeColor.BLUE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).setId(ModBlocks.key("navy_bed"))
            ));
    public static final Block NAVY_DOG_BED = registerBlock("navy_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).setId(ModBlocks.key("navy_dog_bed"))
            ));
    public static final Block NAVY_CARPET = registerBlock("navy_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.blue()).setId(ModBlocks.key("navy_carpet"))));
    public static final Block NAVY_WOOL_CHAIR = registerBlock("navy_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).noOcclusion().setId(ModBlocks.key("navy_wool_chair"))));

    /**
     * The plate and bowl copy white terracotta and add noOcclusion, so neighbouring faces behind
     * them still render.
     */
    public static final Block PLATE = registerBlock("plate", 
            new PlateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.white()).noOcclusion().setId(ModBlocks.key("plate"))));
    /**
     * pushReaction comes after ofFullCopy, so it replaces the push reaction copied from
     * terracotta. Moving it before ofFullCopy would have no effect.
     */
    public static final Block MIXING_BOWL = registerBlock("mixing_bowl", 
            new MixingBowlBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.white()).noOcclusion().pushReaction(PushReaction.POPPED).setId(ModBlocks.key("mixing_bowl"))));

    /**
     * Calling this static method loads the class first, so every registerBlock above has already
     * run before the log line. It must be called before the game freezes its registries.
     */
    public static void registerModBlocks(){

        Simplycozymod.LOGGER.info("Registering ModBlocks for simplycozymod");

        // Both logs are RotatedPillarBlocks, so they share the axis property that a
        // property-copying provider can carry from the log to its stripped form.
        BlockTransformerHelper.registerStripping(ModBlocks.OLIVE_LOG,
                new CopyPropertiesProvider(STRIPPED_OLIVE_LOG));

        // The pairs for planks, fence and gate (5, 20) and for the logs (5, 5) are the same values
        // vanilla gives the matching oak blocks. The shelf's first value of 30 is six times that
        // of the planks.
        FlammableBlockRegistry registry = FlammableBlockRegistry.getDefaultInstance();
        registry.add(OLIVE_PLANKS, 5, 20);
        registry.add(OLIVE_FENCE, 5, 20);
        registry.add(OLIVE_FENCE_GATE, 5, 20);
        registry.add(OLIVE_LOG, 5, 5);
        registry.add(STRIPPED_OLIVE_LOG, 5, 5);
        registry.add(OLIVE_SHELF, 30, 20);

    }
}
