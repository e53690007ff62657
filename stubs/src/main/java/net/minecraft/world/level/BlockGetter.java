// Stand-in for the game: skeleton, members added from the mod's callers.
package net.minecraft.world.level;

public interface BlockGetter {
}
