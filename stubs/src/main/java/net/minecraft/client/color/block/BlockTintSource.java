// Stand-in for the game: gives a block its tint colour (0xRRGGBB) at a position.
package net.minecraft.client.color.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jspecify.annotations.Nullable;

@FunctionalInterface
public interface BlockTintSource {
    int color(BlockState state, @Nullable Level level, @Nullable BlockPos pos);
}
