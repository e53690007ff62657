package net.ixtevik.simplycozymod.block;

import net.ixtevik.simplycozymod.block.custom.PedestalLightBlock;
import net.ixtevik.simplycozymod.block.custom.PedestalWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLampBinaryBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLightBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

/**
 * Holds every block of the mod as a static final field. Each field is built and passed to
 * registerBlock during class initialization, in the order the fields are written. The first access
 * to any member of ModBlocks therefore runs all of these calls at once. A field may read one
 * declared above it, but one that reads a field declared below would see null.
 */
public class ModBlocks {
    /**
     * Each entry writes its id twice, once for registerBlock and once for key inside setId, and
     * the two strings are identical in every entry of this class. When copying an entry, change
     * both strings together. Saved worlds identify placed blocks by this id, so renaming one here
     * leaves blocks already placed under the old name no longer resolving to this block.
     */
    public static final Block PEDESTAL_LIGHT_JAPANESE_LILAC = registerBlock("pedestal_light_japanese_lilac", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_japanese_lilac"))));
    public static final Block PEDESTAL_LIGHT_DEEP_LILAC = registerBlock("pedestal_light_deep_lilac", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_deep_lilac"))));
    public static final Block PEDESTAL_LIGHT_BONE_WHITE = registerBlock("pedestal_light_bone_white", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_bone_white"))));
    /**
     * The rgb entry uses the same class and the same properties as the other pedestal lights; only
     * its id differs here.
     */
    public static final Block PEDESTAL_LIGHT_RGB = registerBlock("pedestal_light_rgb", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_rgb"))));

    /**
     * Wall variants use PedestalWallLightBlock but the same properties as the floor pedestals,
     * including the constant light level of 15. Each colour is a separate block with its own id,
     * not one block with a colour property. Adding a colour means adding a new field and id.
     */
    public static final Block PEDESTAL_WALL_LIGHT_DESIRE_RED = registerBlock("pedestal_wall_light_desire_red",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_desire_red"))));
    public static final Block PEDESTAL_WALL_LIGHT_PASTEL_SCARLET = registerBlock("pedestal_wall_light_pastel_scarlet",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_pastel_scarlet"))));
    public static final Block PEDESTAL_WALL_LIGHT_BRINK_PINK = registerBlock("pedestal_wall_light_brink_pink",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_brink_pink"))));
    public static final Block PEDESTAL_WALL_LIGHT_JELLY_PINK = registerBlock("pedestal_wall_light_jelly_pink",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_jelly_pink"))));
    public static final Block PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW = registerBlock("pedestal_wall_light_candlelight_yellow",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_candlelight_yellow"))));
    public static final Block PEDESTAL_WALL_LIGHT_LETTUCE_GREEN = registerBlock("pedestal_wall_light_lettuce_green",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_lettuce_green"))));
    public static final Block PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN = registerBlock("pedestal_wall_light_everleigh_green",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_everleigh_green"))));
    public static final Block PEDESTAL_WALL_LIGHT_TEAL_BLUE = registerBlock("pedestal_wall_light_teal_blue",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_teal_blue"))));
    public static final Block PEDESTAL_WALL_LIGHT_ICY_BLUE = registerBlock("pedestal_wall_light_icy_blue",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_icy_blue"))));
    public static final Block PEDESTAL_WALL_LIGHT_JAPANESE_LILAC = registerBlock("pedestal_wall_light_japanese_lilac",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_japanese_lilac"))));
    public static final Block PEDESTAL_WALL_LIGHT_DEEP_LILAC = registerBlock("pedestal_wall_light_deep_lilac",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_deep_lilac"))));
    public static final Block PEDESTAL_WALL_LIGHT_BONE_WHITE = registerBlock("pedestal_wall_light_bone_white",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_bone_white"))));
    public static final Block PEDESTAL_WALL_LIGHT_RGB = registerBlock("pedestal_wall_light_rgb",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_rgb"))));

    /**
     * The redstone lamps set no lightLevel, unlike the pedestal lights above, so no light function
     * comes from these properties. Any light they give is not set in this class.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP_000000 = registerBlock("redstone_pedestal_lamp_000000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_000000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_000080 = registerBlock("redstone_pedestal_lamp_000080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_000080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_008000 = registerBlock("redstone_pedestal_lamp_008000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_008000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_008080 = registerBlock("redstone_pedestal_lamp_008080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_008080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_800000 = registerBlock("redstone_pedestal_lamp_800000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_800000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_800080 = registerBlock("redstone_pedestal_lamp_800080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_800080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_808000 = registerBlock("redstone_pedestal_lamp_808000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_808000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_808080 = registerBlock("redstone_pedestal_lamp_808080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_808080"))));

    /**
     * This group uses the same class and properties as the eight lamps above it. The blank line
     * only separates them in the source and has no effect on registration, which follows
     * declaration order throughout.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP_404040 = registerBlock("redstone_pedestal_lamp_404040",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_404040"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_0000ff = registerBlock("redstone_pedestal_lamp_0000ff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_0000ff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_00ff00 = registerBlock("redstone_pedestal_lamp_00ff00",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_00ff00"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_00ffff = registerBlock("redstone_pedestal_lamp_00ffff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_00ffff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ff0000 = registerBlock("redstone_pedestal_lamp_ff0000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ff0000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ff00ff = registerBlock("redstone_pedestal_lamp_ff00ff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ff00ff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ffff00 = registerBlock("redstone_pedestal_lamp_ffff00",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ffff00"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ffffff = registerBlock("redstone_pedestal_lamp_ffffff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ffffff"))));

    /**
     * The gray shades series has sixteen entries, an off entry followed by 1 through 15. Each is
     * its own block with its own id and not a state of a single block. All sixteen use
     * RedstonePedestalLightBlock with no lightLevel set here.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF = registerBlock("redstone_pedestal_light_gray_shades_off",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_off"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1 = registerBlock("redstone_pedestal_light_gray_shades_1",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_1"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2 = registerBlock("redstone_pedestal_light_gray_shades_2",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_2"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3 = registerBlock("redstone_pedestal_light_gray_shades_3",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_3"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4 = registerBlock("redstone_pedestal_light_gray_shades_4",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_4"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5 = registerBlock("redstone_pedestal_light_gray_shades_5",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_5"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6 = registerBlock("redstone_pedestal_light_gray_shades_6",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_6"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7 = registerBlock("redstone_pedestal_light_gray_shades_7",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_7"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8 = registerBlock("redstone_pedestal_light_gray_shades_8",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_8"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9 = registerBlock("redstone_pedestal_light_gray_shades_9",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_9"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10 = registerBlock("redstone_pedestal_light_gray_shades_10",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_10"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11 = registerBlock("redstone_pedestal_light_gray_shades_11",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_11"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12 = registerBlock("redstone_pedestal_light_gray_shades_12",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_12"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13 = registerBlock("redstone_pedestal_light_gray_shades_13",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_13"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14 = registerBlock("redstone_pedestal_light_gray_shades_14",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_14"))));
    /**
     * The number 15 ends the gray shades series. An entry added after it needs both its own field
     * name and matching id strings, since nothing here derives the series from a count.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15 = registerBlock("redstone_pedestal_light_gray_shades_15",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_15"))));

    /**
     * The rainbow series has eleven entries, an off entry followed by 1 through 10. It uses the
     * same class and properties as the gray shades.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF = registerBlock("redstone_pedestal_light_rainbow_off",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_off"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_1 = registerBlock("redstone_pedestal_light_rainbow_1",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_1"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_2 = registerBlock("redstone_pedestal_light_rainbow_2",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_2"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_3 = registerBlock("redstone_pedestal_light_rainbow_3",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_3"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_4 = registerBlock("redstone_pedestal_light_rainbow_4",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_4"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_5 = registerBlock("redstone_pedestal_light_rainbow_5",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_5"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_6 = registerBlock("redstone_pedestal_light_rainbow_6",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_6"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_7 = registerBlock("redstone_pedestal_light_rainbow_7",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_7"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_8 = registerBlock("redstone_pedestal_light_rainbow_8",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_8"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_9 = registerBlock("redstone_pedestal_light_rainbow_9",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_9"))));
    /**
     * The rainbow series stops at 10 while the gray shades stop at 15, so the two series differ in
     * length. Code pairing entries across them cannot assume equal counts.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_10 = registerBlock("redstone_pedestal_light_rainbow_10",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_10"))));

}
