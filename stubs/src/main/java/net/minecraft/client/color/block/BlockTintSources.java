// Stand-in for the game: ready-made tint sources. Biomes are not rebuilt, so foliage gives one fixed green.
package net.minecraft.client.color.block;

public class BlockTintSources {
    public static final int DEFAULT_FOLIAGE = 0x4A9E2B;

    public static BlockTintSource foliage() {
        return (state, level, pos) -> DEFAULT_FOLIAGE;
    }

    public static BlockTintSource constant(int color) {
        return (state, level, pos) -> color;
    }
}
