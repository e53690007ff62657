// Stand-in for the game: what applied bone meal to a block.
package net.minecraft.world.level.block;

public enum BonemealSource {
    PLAYER, DISPENSER, OTHER
}
