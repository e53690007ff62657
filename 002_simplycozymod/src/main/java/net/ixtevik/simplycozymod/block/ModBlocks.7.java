package net.ixtevik.simplycozymod.block;
import net.ixtevik.simplycozymod.block.custom.ACupOfCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.AnEmptyCupOfCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.BasilCropBlock;
import net.ixtevik.simplycozymod.block.custom.BlueBerryBushBlock;
import net.ixtevik.simplycozymod.block.custom.CandleBlock;
import net.ixtevik.simplycozymod.block.custom.CauliflowerCropBlock;
import net.ixtevik.simplycozymod.block.custom.ChiliPepperCropBlock;
import net.ixtevik.simplycozymod.block.custom.ChivesCropBlock;
import net.ixtevik.simplycozymod.block.custom.CornCropBlock;
import net.ixtevik.simplycozymod.block.custom.CornCropTopBlock;
import net.ixtevik.simplycozymod.block.custom.CozyBedBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.DillCropBlock;
import net.ixtevik.simplycozymod.block.custom.DogBedBlock;
import net.ixtevik.simplycozymod.block.custom.IceCubeBlock;
import net.ixtevik.simplycozymod.block.custom.LettuceCropBlock;
import net.ixtevik.simplycozymod.block.custom.OnionCropBlock;
import net.ixtevik.simplycozymod.block.custom.RiceCropBlock;
import net.ixtevik.simplycozymod.block.custom.RiceCropTopBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcreteBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcretePowderBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonTerracottaBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonWoolBlock;
import net.ixtevik.simplycozymod.block.custom.ScallionCropBlock;
import net.ixtevik.simplycozymod.block.custom.StrawberryCropBlock;
import net.ixtevik.simplycozymod.block.custom.TeaCropBlock;
import net.ixtevik.simplycozymod.block.custom.TomatoBushBlock;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

/**
 * Holds every block this mod adds, one static final field each. The fields are created and
 * registered in declaration order when the class is first initialised, so a field may only use
 * blocks declared above it. Each entry passes the same string to registerBlock and to key(), and
 * the two should stay equal. The block constructor reads the id from its properties, so setId has
 * to be the last call in each properties chain, before construction.
 */
public class ModBlocks {
    /**
     * The mod's own CandleBlock, not the vanilla one. lightLevel takes a per-state function, so
     * brightness follows the block state rather than being one fixed value. strength(1f, 1f) gives
     * hardness 1 and blast resistance 1. noOcclusion keeps this small model from hiding the faces
     * of neighbouring blocks. The nine colours below differ only in map colour and id.
     */
    public static final Block COZY_GRAY_CANDLE = registerBlock("cozy_gray_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_gray_candle"))));

    public static final Block COZY_LIGHT_GRAY_CANDLE = registerBlock("cozy_light_gray_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_light_gray_candle"))));

    public static final Block COZY_CYAN_CANDLE = registerBlock("cozy_cyan_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_cyan_candle"))));

    public static final Block COZY_PURPLE_CANDLE = registerBlock("cozy_purple_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_purple_candle"))));

    public static final Block COZY_BLUE_CANDLE = registerBlock("cozy_blue_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLUE)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_blue_candle"))));

    public static final Block COZY_BROWN_CANDLE = registerBlock("cozy_brown_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_brown_candle"))));

    public static final Block COZY_GREEN_CANDLE = registerBlock("cozy_green_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GREEN)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_green_candle"))));

    public static final Block COZY_RED_CANDLE = registerBlock("cozy_red_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_red_candle"))));

    public static final Block COZY_BLACK_CANDLE = registerBlock("cozy_black_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_black_candle"))));

    /**
     * Copies every wheat property, including random ticking, no collision and instant breaking.
     * Lettuce, cauliflower, tea and rice follow wheat exactly this way.
     */
    public static final Block LETTUCE_CROP = registerBlock("lettuce_crop",
            new LettuceCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("lettuce_crop"))));

    public static final Block CAULIFLOWER_CROP = registerBlock("cauliflower_crop",
            new CauliflowerCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("cauliflower_crop"))));

    public static final Block TEA_CROP = registerBlock("tea_crop",
            new TeaCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("tea_crop"))));

    /**
     * Crop properties built by hand instead of copied from wheat. randomTicks is needed because
     * the game only calls a block's random tick, where crops grow, if the block is marked as
     * randomly ticking. PushReaction.POPPED makes a piston break the crop into drops instead of
     * moving it. noCollision lets entities walk through it, and instabreak removes it in one hit.
     */
    public static final Block ONION_CROP = registerBlock("onion_crop",
            new OnionCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("onion_crop"))));

    public static final Block CHIVES_CROP = registerBlock("chives_crop",
            new ChivesCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("chives_crop"))));

    public static final Block SCALLION_CROP = registerBlock("scallion_crop",
            new ScallionCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("scallion_crop"))));

    public static final Block BASIL_CROP = registerBlock("basil_crop",
            new BasilCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("basil_crop"))));

    public static final Block DILL_CROP = registerBlock("dill_crop",
            new DillCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("dill_crop"))));

    public static final Block CHILI_PEPPER_CROP = registerBlock("chili_pepper_crop",
            new ChiliPepperCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("chili_pepper_crop"))));

    public static final Block STRAWBERRY_CROP = registerBlock("strawberry_crop",
            new StrawberryCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("strawberry_crop"))));

    /**
     * Takes the sweet berry bush's properties and sets the piston reaction to POPPED explicitly.
     * Blueberry does the same.
     */
    public static final Block TOMATO_BUSH = registerBlock("tomato_bush",
            new TomatoBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.POPPED)
                    .setId(key("tomato_bush"))));

    public static final Block BLUEBERRY_BUSH = registerBlock("blueberry_bush",
            new BlueBerryBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.POPPED)
                    .setId(key("blueberry_bush"))));

    public static final Block CORN_CROP = registerBlock("corn_crop",
            new CornCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("corn_crop"))));

    /**
     * Same crop properties as the lower corn block, plus noOcclusion so the top part does not cull
     * the faces of blocks around it.
     */
    public static final Block CORN_CROP_TOP = registerBlock("corn_crop_top",
            new CornCropTopBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED).noOcclusion()
                    .setId(key("corn_crop_top"))));

    public static final Block RICE_CROP = registerBlock("rice_crop",
            new RiceCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("rice_crop"))));

    /**
     * The rice top uses the hand-built crop properties with noOcclusion, while the lower rice
     * block copies wheat.
     */
    public static final Block RICE_CROP_TOP = registerBlock("rice_crop_top",
            new RiceCropTopBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED).noOcclusion()
                    .setId(key("rice_crop_top"))));

    /**
     * Copies vanilla ice's properties as they are.
     */
    public static final Block ICE_CUBE_BLOCK = registerBlock("ice_cube_block",
            new IceCubeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ICE)
                    .setId(key("ice_cube_block"))));

    /**
     * Glass properties with hardness and blast resistance reset to 1.
     */
    public static final Block A_CUP_OF_COFFEE_BLOCK = registerBlock("a_cup_of_coffee_block",
            new ACupOfCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).strength(1f, 1f)
                    .setId(key("a_cup_of_coffee_block"))));

    /**
     * Same as the full cup, but with noOcclusion added.
     */
    public static final Block A_EMPTY_CUP_OF_COFFEE = registerBlock("a_empty_cup_of_coffee",
            new AnEmptyCupOfCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).strength(1f, 1f).noOcclusion()
                    .setId(key("a_empty_cup_of_coffee"))));

    public static final Block SMOOTH_OAK_WOOD_PLANKS = registerBlock("smooth_oak_wood_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("smooth_oak_wood_planks"))));

    public static final Block BURNED_SMOOTH_OAK_WOOD_PLANKS = registerBlock("burned_smooth_oak_wood_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("burned_smooth_oak_wood_planks"))));

    public static final Block SALT_BLOCK = registerBlock("salt_block",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .setId(key("salt_block"))));

    /**
     * Salmon blocks copy the matching white vanilla block, so hardness, sound and tool needs match
     * the dyed family.
     */
    public static final Block SALMON_CONCRETE = registerBlock("salmon_concrete",
            new SalmonConcreteBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE.white())
                    .setId(key("salmon_concrete"))));

    public static final Block KITCHEN_TILES = registerBlock("kitchen_tiles",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                    .setId(key("kitchen_tiles"))));

    public static final Block SALMON_WOOL = registerBlock("salmon_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("salmon_wool"))));

    public static final Block SALMON_CONCRETE_POWDER = registerBlock("salmon_concrete_powder",
            new SalmonConcretePowderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE_POWDER.white())
                    .setId(key("salmon_concrete_powder"))));

    public static final Block SALMON_TERRACOTTA = registerBlock("salmon_terracotta",
            new SalmonTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.white())
                    .setId(key("salmon_terracotta"))));
    /**
     * Copies the pink glazed terracotta. GlazedTerracottaBlock gives it a horizontal facing, set
     * from the direction the player faces when placing it.
     */
    public static final Block SALMON_GLAZED_TERRACOTTA = registerBlock("salmon_glazed_terracotta",
            new GlazedTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLAZED_TERRACOTTA.pink())
                    .setId(key("salmon_glazed_terracotta"))));

    public static final Block SALMON_STAINED_GLASS = registerBlock("salmon_stained_glass",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS.pink())
                    .setId(key("salmon_stained_glass"))));

    /**
     * Vanilla glass panes are built on IronBarsBlock, which supplies the connecting side shapes.
     * Using it here makes this pane connect like the pink pane it copies.
     */
    public static final Block SALMON_STAINED_GLASS_PANE = registerBlock("salmon_stained_glass_pane",
            new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS_PANE.pink())
                    .setId(key("salmon_stained_glass_pane"))));

    /**
     * Written with its full name because the imported CandleBlock is the mod's own class. This one
     * is the vanilla candle with vanilla candle properties.
     */
    public static final Block SALMON_CANDLE = registerBlock("salmon_candle",
            new net.minecraft.world.level.block.CandleBlock((BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE))
                    .setId(key("salmon_candle"))));

    /**
     * Links this cake to SALMON_CANDLE. That field must stay declared above this one, because
     * static fields are set in order and it would still be null here otherwise.
     */
    public static final Block SALMON_CANDLE_CAKE = registerBlock("salmon_candle_cake",
            new CandleCakeBlock(SALMON_CANDLE, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE)
                    .setId(key("salmon_candle_cake"))));

    /**
     * DyeColor.PINK is the colour the shulker box block reports for itself.
     */
    public static final Block SALMON_SHULKER_BOX = registerBlock("salmon_shulker_box",
            new ShulkerBoxBlock(DyeColor.PINK, BlockBehaviour.Properties.ofFullCopy(Blocks.SHULKER_BOX)
                    .setId(key("salmon_shulker_box"))));

    /**
     * Carpet properties are copied from pink carpet, although the block class is the mod's own.
     */
    public static final Block SALMON_CARPET = registerBlock("salmon_carpet",
            new CozyCarpetBlock((BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.pink()))
                    .setId(key("salmon_carpet"))));

    /**
     * Every dog bed, whatever colour its name gives, copies white wool properties, so they all
     * share hardness, sound and map colour. Only the id tells them apart.
     */
    public static final Block DOG_BED = registerBlock("dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("dog_bed"))));

    public static final Block WHITE_DOG_BED = registerBlock("white_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("white_dog_bed"))));

    public static final Block ORANGE_DOG_BED = registerBlock("orange_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("orange_dog_bed"))));

    public static final Block MAGENTA_DOG_BED = registerBlock("magenta_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("magenta_dog_bed"))));

    public static final Block LIGHT_BLUE_DOG_BED = registerBlock("light_blue_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("light_blue_dog_bed"))));

    public static final Block YELLOW_DOG_BED = registerBlock("yellow_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("yellow_dog_bed"))));

    public static final Block LIME_DOG_BED = registerBlock("lime_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("lime_dog_bed"))));

    public static final Block PINK_DOG_BED = registerBlock("pink_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("pink_dog_bed"))));

    public static final Block GRAY_DOG_BED = registerBlock("gray_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("gray_dog_bed"))));

    public static final Block LIGHT_GRAY_DOG_BED = registerBlock("light_gray_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("light_gray_dog_bed"))));

    public static final Block CYAN_DOG_BED = registerBlock("cyan_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("cyan_dog_bed"))));

    public static final Block PURPLE_DOG_BED = registerBlock("purple_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("purple_dog_bed"))));

    public static final Block BLUE_DOG_BED = registerBlock("blue_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("blue_dog_bed"))));

    public static final Block BROWN_DOG_BED = registerBlock("brown_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("brown_dog_bed"))));

    public static final Block GREEN_DOG_BED = registerBlock("green_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("green_dog_bed"))));

    public static final Block RED_DOG_BED = registerBlock("red_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("red_dog_bed"))));

    public static final Block BLACK_DOG_BED = registerBlock("black_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("black_dog_bed"))));

    /**
     * CozyBedBlock takes a name string, a dye colour and properties. Salmon passes "salmon" with
     * DyeColor.PINK.
     */
    public static final Block SALMON_BED = registerBlock("salmon_bed",
            new CozyBedBlock("salmon" ,DyeColor.PINK, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("salmon_bed"))));

    /**
     * The patterned beds all pass DyeColor.WHITE, and each passes its full id as the name string.
     */
    public static final Block RAINBOW_BED = registerBlock("rainbow_bed",
            new CozyBedBlock("rainbow_bed" ,DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("rainbow_bed"))));

    public static final Block TRANS_BED = registerBlock("trans_bed",
            new CozyBedBlock("trans_bed" ,DyeColor.WHITE ,BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("trans_bed"))));

    public static final Block GAY_BED = registerBlock("gay_bed",
            new CozyBedBlock("gay_bed" ,DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("gay_bed"))));

    public static final Block LESBIAN_BED = registerBlock("lesbian_bed",
            new CozyBedBlock("lesbian_bed" ,DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("lesbian_bed"))));

}
