// Stand-in for the game: three parsed coordinates, each absolute or relative ("~") to the command's position.
package net.minecraft.commands.arguments.coordinates;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.Vec3;

public record Coordinates(double x, boolean relativeX, double y, boolean relativeY, double z, boolean relativeZ) {
    public Vec3 getPosition(CommandSourceStack source) {
        Vec3 origin = source.getPosition();
        return new Vec3(relativeX ? origin.x + x : x, relativeY ? origin.y + y : y, relativeZ ? origin.z + z : z);
    }

    public BlockPos getBlockPos(CommandSourceStack source) {
        return BlockPos.containing(getPosition(source));
    }
}
