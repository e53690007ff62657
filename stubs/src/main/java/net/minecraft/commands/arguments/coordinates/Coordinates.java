// Stand-in for the game: three parsed coordinates, each absolute or relative ("~") to the command's position.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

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

    /**
     * Reads "x y z", each part a number or "~" / "~offset". A block position takes whole numbers; for
     * a position, a whole x or z means the block's centre.
     */
    static Coordinates parse(StringReader reader, boolean blockPos) throws CommandSyntaxException {
        int start = reader.getCursor();
        double[] values = new double[3];
        boolean[] relative = new boolean[3];
        for (int i = 0; i < 3; i++) {
            if (i > 0) {
                if (!reader.canRead() || reader.peek() != ' ') {
                    reader.setCursor(start);
                    throw reader.error("Incomplete (expected 3 coordinates)");
                }
                reader.skip();
            }
            if (!reader.canRead()) throw reader.error("Expected coordinate");
            if (reader.peek() == '~') {
                reader.skip();
                relative[i] = true;
                values[i] = reader.canRead() && reader.peek() != ' ' ? reader.readDouble() : 0;
            } else if (blockPos) {
                values[i] = reader.readInt();
            } else {
                int from = reader.getCursor();
                values[i] = reader.readDouble();
                if (i != 1 && reader.getString().substring(from, reader.getCursor()).indexOf('.') < 0) values[i] += 0.5;
            }
        }
        return new Coordinates(values[0], relative[0], values[1], relative[1], values[2], relative[2]);
    }
}
