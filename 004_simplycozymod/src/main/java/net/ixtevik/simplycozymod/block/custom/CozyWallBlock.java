package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * The panel always sits inside the block on the side it faces, and the shape depends only on
 * FACING.
 */
public class CozyWallBlock extends class_2383 {

    // ============================================================
    // FACING PROPERTY
    // Stores which direction the wall faces (north/south/east/west)
    // ============================================================
    public static final class_2769<class_2350> FACING = class_2383.field_11177;

    // ============================================================
    // HITBOX SHAPES - Thin 2-pixel wall panels
    // One shape per direction
    // ============================================================

    // North-facing: thin wall at north edge
    // X: 0→16, Y: 0→16, Z: 0→2
    private static final class_265 SHAPE_NORTH = class_2248.method_9541(0, 0, 0, 16, 16, 2);

    // South-facing: thin wall at south edge
    // X: 0→16, Y: 0→16, Z: 14→16
    private static final class_265 SHAPE_SOUTH = class_2248.method_9541(0, 0, 14, 16, 16, 16);

    // East-facing: thin wall at east edge
    // X: 14→16, Y: 0→16, Z: 0→16
    private static final class_265 SHAPE_EAST = class_2248.method_9541(14, 0, 0, 16, 16, 16);

    // West-facing: thin wall at west edge
    // X: 0→2, Y: 0→16, Z: 0→16
    private static final class_265 SHAPE_WEST = class_2248.method_9541(0, 0, 0, 2, 16, 16);

    /**
     * The codec rebuilds the block through the settings constructor.
     */
    public static final MapCodec<CozyWallBlock> CODEC = method_54094(CozyWallBlock::new);

    public CozyWallBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The wall faces the way the player looks, so the panel sits on the far edge. Looking
        // north puts it at Z 0 to 2.
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    // ============================================================
    // HITBOX SELECTION - Simple lookup, no rotation needed
    // Each facing gets its flat wall shape
    // ============================================================

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForFacing(state.method_11654(FACING));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForFacing(state.method_11654(FACING));
    }

    @Override
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        // Occlusion uses the same thin panel as outline and collision instead of a full cube.
        return getShapeForFacing(state.method_11654(FACING));
    }

    public boolean isTransparent(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    /**
     * Returns the flat wall shape for each cardinal direction.
     * No rotation - just pick the shape that matches the facing.
     */
    private static class_265 getShapeForFacing(class_2350 dir) {
        // Outline, collision and occlusion all come through here, so changing a panel changes all
        // three at once.
        return switch (dir) {
            case field_11043 -> SHAPE_NORTH;  // Z 0→2 panel
            case field_11035 -> SHAPE_SOUTH;  // Z 14→16 panel
            case field_11034 -> SHAPE_EAST;   // X 14→16 panel
            case field_11039 -> SHAPE_WEST;   // X 0→2 panel
            // Only up or down could reach this branch, and the horizontal FACING property never
            // holds either.
            default -> SHAPE_NORTH;
        };
    }

    // ============================================================
    // UNUSED METHODS - not called
    // ============================================================

    private static class_265 rotateY(class_265 shape, int degrees) {
        int rotations = ((degrees % 360) + 360) % 360 / 90;
        class_265 rotated = shape;
        for (int i = 0; i < rotations; i++) {
            rotated = rotateY90(rotated);
        }
        return rotated;
    }

    private static class_265 rotateY90(class_265 shape) {
        final class_265[] result = new class_265[]{class_259.method_1073()};
        shape.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
            double newMinX = minZ;
            double newMinZ = 16.0 - maxX;
            double newMaxX = maxZ;
            double newMaxZ = 16.0 - minX;
            result[0] = class_259.method_1084(result[0],
                    class_2248.method_9541(newMinX, minY, newMinZ, newMaxX, maxY, newMaxZ));
        });
        return result[0];
    }
}
