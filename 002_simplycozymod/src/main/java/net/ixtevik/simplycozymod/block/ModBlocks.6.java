package net.ixtevik.simplycozymod.block;

import net.ixtevik.simplycozymod.block.custom.CandleBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCupboardBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.MapColor;

/**
 * Holds every block this mod adds, one static final field each. Each field registers its block
 * while the static initializer runs, in declaration order, so the blocks exist only once this
 * class has been loaded. The first touch of the class must therefore happen while block
 * registration is still open; the game rejects new entries after its registries freeze. Each field
 * passes its name twice, once to registerBlock and once to key for setId. Keep the two strings
 * identical when adding or renaming a block, or the id stored in the block's properties will
 * differ from the name it is registered under.
 */
public class ModBlocks {

    /**
     * Wood cupboards copy every property of the matching planks through ofFullCopy, even though
     * the names say log. Breaking time, blast resistance, sound, map colour and flammability all
     * follow the planks block, so changing the copied block changes how the cupboard behaves in
     * game. Every wood gets the same four trims: calcite, polished andesite, polished blackstone
     * and polished granite. Oak is the one exception and only has the blackstone and granite
     * variants. Any new wood should follow the same name pattern so it lines up with its siblings.
     */
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_granite_trim"))));
    /**
     * Nether woods use stem rather than log in the name, but they still copy their planks.
     * Whatever those planks carry for flammability carries over to these cupboards too, so they
     * can behave differently from the overworld ones.
     */
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_calcite_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_calcite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * This cupboard is built with Properties.of() instead of copying obsidian, so only the values
     * set here apply. It takes 2.0 to break and has a blast resistance of 6.0, both far below
     * obsidian itself. It uses the metal sound and keeps the default map colour, because none is
     * set.
     */
    public static final Block OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM = registerBlock("obsidian_kitchen_cupboard_with_gold_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.of().strength(2.0f, 6.0f).sound(SoundType.METAL).setId(key("obsidian_kitchen_cupboard_with_gold_trim"))));



    /**
     * Every candle shares the same strength of 1.0 to break and 1.0 blast resistance, the candle
     * sound and the same light function. Only the name and the map colour differ between them.
     * noOcclusion is needed because the shape is smaller than a full cube. Without it, the faces
     * of neighbouring blocks touching the candle would be culled and show as holes. lightLevel
     * takes a function of block state, so the light a candle gives depends on its current state as
     * CandleBlock.LIGHT_EMISSION computes it, not on a fixed number. This one has no cozy prefix
     * and uses grey on maps.
     */
    public static final Block CANDLE = registerBlock("candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("candle"))));
    /**
     * Each coloured candle picks the vanilla map colour that matches its dye name, so it shows in
     * that colour on maps.
     */
    public static final Block COZY_WHITE_CANDLE = registerBlock("cozy_white_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_white_candle"))));
    public static final Block COZY_ORANGE_CANDLE = registerBlock("cozy_orange_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_orange_candle"))));
    public static final Block COZY_MAGENTA_CANDLE = registerBlock("cozy_magenta_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_MAGENTA).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_magenta_candle"))));
    public static final Block COZY_LIGHT_BLUE_CANDLE = registerBlock("cozy_light_blue_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_light_blue_candle"))));
    public static final Block COZY_YELLOW_CANDLE = registerBlock("cozy_yellow_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_YELLOW).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_yellow_candle"))));
    /**
     * Lime has no map colour named after it; COLOR_LIGHT_GREEN is the one vanilla uses for lime,
     * so the name and the constant differ here on purpose.
     */
    public static final Block COZY_LIME_CANDLE = registerBlock("cozy_lime_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GREEN).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_lime_candle"))));
    public static final Block COZY_PINK_CANDLE = registerBlock("cozy_pink_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PINK).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_pink_candle"))));
}
