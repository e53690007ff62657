// Stand-in for the game: read access to a level: blocks, block entities and light.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;

public interface LevelReader extends BlockGetter {
    /** The light at a position (the brighter of sky minus darkening and block light). */
    int getRawBrightness(BlockPos pos, int skyDarken);

    default boolean isEmptyBlock(BlockPos pos) {
        return getBlockState(pos).isAir();
    }
}
