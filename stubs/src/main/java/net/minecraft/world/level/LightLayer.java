// Stand-in for the game: the two light layers.
package net.minecraft.world.level;

public enum LightLayer {
    SKY,
    BLOCK
}
