// Stand-in for the game: a block shape kept as a list of boxes in block units (0 to 1).
package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;

public final class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes));
    }

    public boolean isEmpty() { return boxes.isEmpty(); }

    /**
     * Returns the stored unmodifiable list itself; the game builds a new mutable list on each
     * call, so callers here cannot add to it.
     */
    public List<AABB> toAabbs() { return boxes; }

    /**
     * Visits the boxes as given, overlaps included, whereas the game walks its voxel grid and may
     * report adjoining boxes merged.
     */
    public void forAllBoxes(Shapes.DoubleLineConsumer action) {
        for (AABB b : boxes) action.consume(b.minX, b.minY, b.minZ, b.maxX, b.maxY, b.maxZ);
    }

    public AABB bounds() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE;
        double x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
        for (AABB b : boxes) {
            x1 = Math.min(x1, b.minX); y1 = Math.min(y1, b.minY); z1 = Math.min(z1, b.minZ);
            x2 = Math.max(x2, b.maxX); y2 = Math.max(y2, b.maxY); z2 = Math.max(z2, b.maxZ);
        }
        return new AABB(x1, y1, z1, x2, y2, z2);
    }

    public double min(Direction.Axis axis) {
        if (isEmpty()) return Double.POSITIVE_INFINITY;
        AABB b = bounds();
        return axis.choose(b.minX, b.minY, b.minZ);
    }

    public double max(Direction.Axis axis) {
        if (isEmpty()) return Double.NEGATIVE_INFINITY;
        AABB b = bounds();
        return axis.choose(b.maxX, b.maxY, b.maxZ);
    }

    public VoxelShape move(double dx, double dy, double dz) {
        List<AABB> moved = new ArrayList<>();
        for (AABB b : boxes) moved.add(b.move(dx, dy, dz));
        return new VoxelShape(moved);
    }

    /** Whether a point (block units) lies inside one of the boxes. */
    public boolean contains(double x, double y, double z) {
        for (AABB b : boxes) if (b.contains(x, y, z)) return true;
        return false;
    }

    @Override public boolean equals(Object o) { return o instanceof VoxelShape v && boxes.equals(v.boxes); }
    @Override public int hashCode() { return boxes.hashCode(); }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
