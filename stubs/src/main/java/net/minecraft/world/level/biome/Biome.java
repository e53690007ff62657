// Stand-in for the game: a biome (only its key is used; world generation is not rebuilt).
package net.minecraft.world.level.biome;

public final class Biome {
}
