// Stand-in for the game: builds and combines block shapes.
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import net.minecraft.world.phys.AABB;

public final class Shapes {
    private static final VoxelShape EMPTY = new VoxelShape(List.of());
    private static final VoxelShape BLOCK = new VoxelShape(List.of(new AABB(0, 0, 0, 1, 1, 1)));

    private Shapes() {}

    public static VoxelShape empty() { return EMPTY; }

    public static VoxelShape block() { return BLOCK; }

    /** A box in block units (0 to 1); a flat or inverted box gives the empty shape. */
    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        // An inverted box gives the empty shape here, where the game throws an
        // IllegalArgumentException; a flat box gives the empty shape in both.
        if (x1 >= x2 || y1 >= y2 || z1 >= z2) return EMPTY;
        return new VoxelShape(List.of(new AABB(x1, y1, z1, x2, y2, z2)));
    }

    public static VoxelShape create(AABB box) {
        return box(box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ);
    }

    /** Union: every box of both shapes. */
    public static VoxelShape or(VoxelShape first, VoxelShape second) {
        if (first.isEmpty()) return second;
        if (second.isEmpty()) return first;
        // The boxes of both shapes are only listed together, overlaps included, so toAabbs keeps
        // every input box as it is, where the game combines the shapes with join and OR into one
        // merged shape.
        List<AABB> all = new ArrayList<>(first.toAabbs());
        all.addAll(second.toAabbs());
        return new VoxelShape(all);
    }

    public static VoxelShape or(VoxelShape first, VoxelShape... others) {
        VoxelShape result = first;
        for (VoxelShape s : others) result = or(result, s);
        return result;
    }

    /**
     * Combines two shapes with the operation: space is cut into cells along every box edge of
     * either shape, and a cell belongs to the result when op(in first, in second) holds.
     */
    public static VoxelShape join(VoxelShape first, VoxelShape second, BooleanOp op) {
        if (op.apply(false, false)) throw new IllegalArgumentException("Can't join with an operation that is true outside both shapes");
        double[] xs = edges(first, second, 0), ys = edges(first, second, 1), zs = edges(first, second, 2);
        List<AABB> cells = new ArrayList<>();
        for (int i = 0; i + 1 < xs.length; i++) {
            for (int j = 0; j + 1 < ys.length; j++) {
                int runStart = -1;
                for (int k = 0; k + 1 <= zs.length; k++) {
                    boolean in = false;
                    if (k + 1 < zs.length) {
                        double cx = (xs[i] + xs[i + 1]) / 2, cy = (ys[j] + ys[j + 1]) / 2, cz = (zs[k] + zs[k + 1]) / 2;
                        in = op.apply(first.contains(cx, cy, cz), second.contains(cx, cy, cz));
                    }
                    if (in && runStart < 0) runStart = k;
                    if (!in && runStart >= 0) {
                        cells.add(new AABB(xs[i], ys[j], zs[runStart], xs[i + 1], ys[j + 1], zs[k]));
                        runStart = -1;
                    }
                }
            }
        }
        return new VoxelShape(cells);
    }

    private static double[] edges(VoxelShape a, VoxelShape b, int axis) {
        TreeSet<Double> set = new TreeSet<>();
        for (VoxelShape s : new VoxelShape[]{a, b}) {
            for (AABB box : s.toAabbs()) {
                set.add(axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ);
                set.add(axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ);
            }
        }
        double[] out = new double[set.size()];
        int n = 0;
        for (double d : set) out[n++] = d;
        return out;
    }

    @FunctionalInterface
    public interface DoubleLineConsumer {
        void consume(double minX, double minY, double minZ, double maxX, double maxY, double maxZ);
    }
}
