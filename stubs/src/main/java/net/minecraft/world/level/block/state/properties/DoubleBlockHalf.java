// Stand-in for the game: the lower or upper half of a two-block-tall block.
package net.minecraft.world.level.block.state.properties;

import net.minecraft.core.Direction;
import net.minecraft.util.StringRepresentable;

public enum DoubleBlockHalf implements StringRepresentable {
    UPPER(Direction.DOWN), LOWER(Direction.UP);

    private final Direction directionToOther;

    DoubleBlockHalf(Direction directionToOther) { this.directionToOther = directionToOther; }

    public Direction getDirectionToOther() { return directionToOther; }
    public DoubleBlockHalf getOtherHalf() { return this == UPPER ? LOWER : UPPER; }
    @Override public String getSerializedName() { return this == UPPER ? "upper" : "lower"; }
    @Override public String toString() { return getSerializedName(); }
}
