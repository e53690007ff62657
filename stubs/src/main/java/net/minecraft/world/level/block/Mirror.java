// Stand-in for the game: a mirror across the x or z axis.
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    /** The rotation that has the same effect as this mirror on the facing. */
    public Rotation getRotation(Direction facing) {
        Direction.Axis axis = facing.getAxis();
        return (this == LEFT_RIGHT && axis == Direction.Axis.Z) || (this == FRONT_BACK && axis == Direction.Axis.X)
                ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    public Direction mirror(Direction facing) {
        if (this == FRONT_BACK && facing.getAxis() == Direction.Axis.X) return facing.getOpposite();
        if (this == LEFT_RIGHT && facing.getAxis() == Direction.Axis.Z) return facing.getOpposite();
        return facing;
    }
}
