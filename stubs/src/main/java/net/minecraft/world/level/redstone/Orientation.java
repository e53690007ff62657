// Stand-in for the game: the direction a neighbour update came from (carried along, not computed).
package net.minecraft.world.level.redstone;

public final class Orientation {
    private Orientation() {}
}
