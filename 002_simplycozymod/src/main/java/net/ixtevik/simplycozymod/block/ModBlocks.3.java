package net.ixtevik.simplycozymod.block;

import net.ixtevik.simplycozymod.block.custom.DiscHolderBlock;
import net.ixtevik.simplycozymod.block.custom.HorizontalFacingBlock;
import net.ixtevik.simplycozymod.block.custom.LogStackBlock;
import net.ixtevik.simplycozymod.block.custom.ModernDeskLampBlock;
import net.ixtevik.simplycozymod.block.custom.ModernLightBlock;
import net.ixtevik.simplycozymod.block.custom.ModernWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.PedestalLightBlock;
import net.ixtevik.simplycozymod.block.custom.PedestalWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLampBlock;
import net.ixtevik.simplycozymod.block.custom.StoolBlock;
import net.ixtevik.simplycozymod.block.custom.WoodenChairBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Holds every block this mod adds as a static constant. Java runs these initializers in
 * declaration order the first time the class is initialized, so each block is constructed and
 * handed to registerBlock then. Nothing here runs before something touches this class.
 */
public class ModBlocks {
    // Furniture
    public static final Block BIRCH_STOOL = registerBlock("birch_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(ModBlocks.key("birch_stool"))));
    public static final Block CHERRY_STOOL = registerBlock("cherry_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(ModBlocks.key("cherry_stool"))));
    public static final Block CRIMSON_STOOL = registerBlock("crimson_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(ModBlocks.key("crimson_stool"))));
    public static final Block DARK_OAK_STOOL = registerBlock("dark_oak_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(ModBlocks.key("dark_oak_stool"))));
    public static final Block JUNGLE_STOOL = registerBlock("jungle_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(ModBlocks.key("jungle_stool"))));
    public static final Block MANGROVE_STOOL = registerBlock("mangrove_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(ModBlocks.key("mangrove_stool"))));
    public static final Block OAK_STOOL = registerBlock("oak_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(ModBlocks.key("oak_stool"))));
    public static final Block PALE_OAK_STOOL = registerBlock("pale_oak_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(ModBlocks.key("pale_oak_stool"))));
    public static final Block SPRUCE_STOOL = registerBlock("spruce_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(ModBlocks.key("spruce_stool"))));
    public static final Block WARPED_STOOL = registerBlock("warped_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(ModBlocks.key("warped_stool"))));

    /**
     * noOcclusion tells the renderer this block does not hide the faces of its neighbours. Without
     * it, a shape smaller than a full cube culls adjacent faces and leaves see-through gaps.
     * Stools and log stacks here do not call it.
     */
    public static final Block ACACIA_CHAIR = registerBlock("acacia_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).noOcclusion().setId(ModBlocks.key("acacia_chair"))));
    public static final Block BAMBOO_CHAIR = registerBlock("bamboo_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).noOcclusion().setId(ModBlocks.key("bamboo_chair"))));
    public static final Block BIRCH_CHAIR = registerBlock("birch_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).noOcclusion().setId(ModBlocks.key("birch_chair"))));
    public static final Block CHERRY_CHAIR = registerBlock("cherry_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).noOcclusion().setId(ModBlocks.key("cherry_chair"))));
    public static final Block CRIMSON_CHAIR = registerBlock("crimson_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ModBlocks.key("crimson_chair"))));
    public static final Block DARK_OAK_CHAIR = registerBlock("dark_oak_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("dark_oak_chair"))));
    public static final Block JUNGLE_CHAIR = registerBlock("jungle_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).noOcclusion().setId(ModBlocks.key("jungle_chair"))));
    public static final Block MANGROVE_CHAIR = registerBlock("mangrove_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).noOcclusion().setId(ModBlocks.key("mangrove_chair"))));
    public static final Block OAK_CHAIR = registerBlock("oak_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ModBlocks.key("oak_chair"))));
    public static final Block PALE_OAK_CHAIR = registerBlock("pale_oak_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("pale_oak_chair"))));
    public static final Block SPRUCE_CHAIR = registerBlock("spruce_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion().setId(ModBlocks.key("spruce_chair"))));
    public static final Block WARPED_CHAIR = registerBlock("warped_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ModBlocks.key("warped_chair"))));

    /**
     * Drawers use the generic HorizontalFacingBlock rather than a dedicated class. Every drawer
     * shares the same behaviour and differs only in its id and in the planks its properties are
     * copied from.
     */
    public static final Block ACACIA_DRAWER = registerBlock("acacia_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).noOcclusion().setId(ModBlocks.key("acacia_drawer"))));
    public static final Block BAMBOO_DRAWER = registerBlock("bamboo_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).noOcclusion().setId(ModBlocks.key("bamboo_drawer"))));
    public static final Block BIRCH_DRAWER = registerBlock("birch_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).noOcclusion().setId(ModBlocks.key("birch_drawer"))));
    public static final Block CHERRY_DRAWER = registerBlock("cherry_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).noOcclusion().setId(ModBlocks.key("cherry_drawer"))));
    public static final Block CRIMSON_DRAWER = registerBlock("crimson_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ModBlocks.key("crimson_drawer"))));
    public static final Block DARK_OAK_DRAWER = registerBlock("dark_oak_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("dark_oak_drawer"))));
    public static final Block JUNGLE_DRAWER = registerBlock("jungle_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).noOcclusion().setId(ModBlocks.key("jungle_drawer"))));
    public static final Block MANGROVE_DRAWER = registerBlock("mangrove_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).noOcclusion().setId(ModBlocks.key("mangrove_drawer"))));
    public static final Block OAK_DRAWER = registerBlock("oak_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ModBlocks.key("oak_drawer"))));
    /**
     * Takes its properties from oak planks, so it shares their hardness, sound and map colour with
     * OAK_DRAWER.
     */
    public static final Block OLIVE_DRAWER = registerBlock("olive_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ModBlocks.key("olive_drawer"))));
    public static final Block PALE_OAK_DRAWER = registerBlock("pale_oak_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("pale_oak_drawer"))));
    public static final Block SPRUCE_DRAWER = registerBlock("spruce_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion().setId(ModBlocks.key("spruce_drawer"))));
    public static final Block WARPED_DRAWER = registerBlock("warped_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ModBlocks.key("warped_drawer"))));

    /**
     * The only disc holder, built from oak plank properties with full occlusion left on.
     */
    public static final Block DISC_HOLDER = registerBlock("disc_holder", new DiscHolderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(ModBlocks.key("disc_holder"))));

    /**
     * Log stacks copy the matching planks, not the logs, so they get plank hardness and sound. No
     * bamboo, crimson or warped variant is declared for this family.
     */
    public static final Block OAK_LOG_STACK = registerBlock("oak_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(ModBlocks.key("oak_log_stack"))));
    public static final Block SPRUCE_LOG_STACK = registerBlock("spruce_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(ModBlocks.key("spruce_log_stack"))));
    public static final Block BIRCH_LOG_STACK = registerBlock("birch_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(ModBlocks.key("birch_log_stack"))));
    public static final Block JUNGLE_LOG_STACK = registerBlock("jungle_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(ModBlocks.key("jungle_log_stack"))));
    public static final Block ACACIA_LOG_STACK = registerBlock("acacia_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(ModBlocks.key("acacia_log_stack"))));
    public static final Block DARK_OAK_LOG_STACK = registerBlock("dark_oak_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(ModBlocks.key("dark_oak_log_stack"))));
    public static final Block MANGROVE_LOG_STACK = registerBlock("mangrove_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(ModBlocks.key("mangrove_log_stack"))));
    public static final Block CHERRY_LOG_STACK = registerBlock("cherry_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(ModBlocks.key("cherry_log_stack"))));
    public static final Block PALE_OAK_LOG_STACK = registerBlock("pale_oak_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(ModBlocks.key("pale_oak_log_stack"))));

    /**
     * Copying glowstone carries over its light level of 15 in every state, along with its hardness
     * and glass-like sound. These lights therefore glow without any lightLevel call of their own.
     */
    public static final Block MODERN_LIGHT = registerBlock("modern_light", new ModernLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("modern_light"))));
    public static final Block MODERN_WALL_LIGHT = registerBlock("modern_wall_light", new ModernWallLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("modern_wall_light"))));
    /**
     * Uses the same ModernDeskLampBlock class and glowstone properties as the coloured desk lamps
     * below; only the id sets it apart.
     */
    public static final Block LEGACY_DESK_LAMP = registerBlock("legacy_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("legacy_desk_lamp"))));
    public static final Block BLACK_MODERN_DESK_LAMP = registerBlock("black_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("black_modern_desk_lamp"))));
    public static final Block BLUE_MODERN_DESK_LAMP = registerBlock("blue_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("blue_modern_desk_lamp"))));
    public static final Block BROWN_MODERN_DESK_LAMP = registerBlock("brown_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("brown_modern_desk_lamp"))));
    public static final Block CYAN_MODERN_DESK_LAMP = registerBlock("cyan_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("cyan_modern_desk_lamp"))));
    public static final Block GRAY_MODERN_DESK_LAMP = registerBlock("gray_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("gray_modern_desk_lamp"))));
    public static final Block GREEN_MODERN_DESK_LAMP = registerBlock("green_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("green_modern_desk_lamp"))));
    public static final Block LIGHT_GRAY_MODERN_DESK_LAMP = registerBlock("light_gray_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("light_gray_modern_desk_lamp"))));
    public static final Block LIME_MODERN_DESK_LAMP = registerBlock("lime_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("lime_modern_desk_lamp"))));
    public static final Block MAGENTA_MODERN_DESK_LAMP = registerBlock("magenta_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("magenta_modern_desk_lamp"))));
    public static final Block NAVY_MODERN_DESK_LAMP = registerBlock("navy_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("navy_modern_desk_lamp"))));
    public static final Block ORANGE_MODERN_DESK_LAMP = registerBlock("orange_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("orange_modern_desk_lamp"))));
    public static final Block PINK_MODERN_DESK_LAMP = registerBlock("pink_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("pink_modern_desk_lamp"))));
    public static final Block PURPLE_MODERN_DESK_LAMP = registerBlock("purple_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("purple_modern_desk_lamp"))));
    public static final Block RED_MODERN_DESK_LAMP = registerBlock("red_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("red_modern_desk_lamp"))));
    public static final Block SALMON_MODERN_DESK_LAMP = registerBlock("salmon_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("salmon_modern_desk_lamp"))));
    public static final Block WHITE_MODERN_DESK_LAMP = registerBlock("white_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("white_modern_desk_lamp"))));
    public static final Block YELLOW_MODERN_DESK_LAMP = registerBlock("yellow_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("yellow_modern_desk_lamp"))));

    /**
     * Properties.of() starts from default properties instead of copying a vanilla block. That is
     * why strength, sound and light are all set explicitly. strength(2.0F, 3.0F) sets a destroy
     * time of 2.0 and an explosion resistance of 3.0. The lambda ignores its state argument, so
     * the light level is 15 in every state of this block.
     */
    public static final Block PEDESTAL_LIGHT_WARM_YELLOW = registerBlock("pedestal_light_warm_yellow", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_warm_yellow"))));
    public static final Block PEDESTAL_WALL_LIGHT_WARM_YELLOW = registerBlock("pedestal_wall_light_warm_yellow", new PedestalWallLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_wall_light_warm_yellow"))));
    /**
     * No lightLevel call here, so these properties give a light level of 0 in every state.
     * Strength and sound match the other pedestal lights.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP = registerBlock("redstone_pedestal_lamp", new RedstonePedestalLampBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).setId(ModBlocks.key("redstone_pedestal_lamp"))));
    
    /**
     * The coloured pedestal lights differ only in their ids. Each has the same strength, metal
     * sound and constant light level 15 as the warm yellow one above.
     */
    public static final Block PEDESTAL_LIGHT_DESIRE_RED = registerBlock("pedestal_light_desire_red", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_desire_red"))));
    public static final Block PEDESTAL_LIGHT_PASTEL_SCARLET = registerBlock("pedestal_light_pastel_scarlet", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_pastel_scarlet"))));
    public static final Block PEDESTAL_LIGHT_BRINK_PINK = registerBlock("pedestal_light_brink_pink", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_brink_pink"))));
    public static final Block PEDESTAL_LIGHT_JELLY_PINK = registerBlock("pedestal_light_jelly_pink", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_jelly_pink"))));
    public static final Block PEDESTAL_LIGHT_CANDLELIGHT_YELLOW = registerBlock("pedestal_light_candlelight_yellow", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_candlelight_yellow"))));
    public static final Block PEDESTAL_LIGHT_LETTUCE_GREEN = registerBlock("pedestal_light_lettuce_green", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_lettuce_green"))));
    public static final Block PEDESTAL_LIGHT_EVERLEIGH_GREEN = registerBlock("pedestal_light_everleigh_green", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_everleigh_green"))));
    public static final Block PEDESTAL_LIGHT_TEAL_BLUE = registerBlock("pedestal_light_teal_blue", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_teal_blue"))));
    public static final Block PEDESTAL_LIGHT_ICY_BLUE = registerBlock("pedestal_light_icy_blue", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_icy_blue"))));

}
