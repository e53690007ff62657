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
 * Thin wall panel standing against one side of its block, chosen by FACING. Coordinates below are
 * in 0–16 block units.
 */
public class CozyWallSidewaysBlock extends class_2383 {
    public static final class_2769<class_2350> FACING = class_2383.field_11177;

    /**
     * Each shape is 2 units thick and flush with the face its facing names. For example, NORTH
     * spans z 0–2 and SOUTH spans z 14–16.
     */
    private static final class_265 SHAPE_NORTH = method_9541(0, 0, 0, 16, 16, 2);
    private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 14, 16, 16, 16);
    private static final class_265 SHAPE_EAST = method_9541(14, 0, 0, 16, 16, 16);
    private static final class_265 SHAPE_WEST = method_9541(0, 0, 0, 2, 16, 16);

    public static final MapCodec<CozyWallSidewaysBlock> CODEC = method_54094(CozyWallSidewaysBlock::new);

    public CozyWallSidewaysBlock(class_4970.class_2251 settings) {
        super(settings);
        // New blocks face north until placement sets a facing.
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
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
        // FACING is copied straight from the placement context, so the panel sits on the side that
        // direction names.
        return method_9564().method_11657(FACING, ctx.method_8042());
    }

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
        return getShapeForFacing(state.method_11654(FACING));
    }

    public boolean isTransparent(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    /**
     * A direction other than the four horizontal ones falls back to the north panel.
     */
    private static class_265 getShapeForFacing(class_2350 facing) {
        return switch (facing) {
            case field_11043 -> SHAPE_NORTH;
            case field_11035 -> SHAPE_SOUTH;
            case field_11034 -> SHAPE_EAST;
            case field_11039 -> SHAPE_WEST;
            default          -> SHAPE_NORTH;
        };
    }

    private static class_265 rotateY(class_265 shape, int degrees) {
        // Normalises any angle to whole quarter turns. For example, -90 gives (-90 + 360) % 360 =
        // 270, which is 3 steps. 45 gives 0 steps, because integer division drops the partial
        // turn.
        int steps = ((degrees % 360) + 360) % 360 / 90;
        class_265 result = shape;
        for (int i = 0; i < steps; i++) {
            result = rotateY90(result);
        }
        return result;
    }

    // Rotates every box of the shape a quarter turn around the vertical axis
    private static class_265 rotateY90(class_265 shape) {
        // The one-element array lets the lambda replace the running shape. It starts empty, so an
        // empty input returns an empty shape.
        class_265[] buffer = {class_259.method_1073()};
        shape.method_1089((minX, minY, minZ, maxX, maxY, maxZ) -> {
            // Maps (x, z) to (z, 16 - x). The new z bounds come from swapped old x bounds so that
            // min stays below max. For example, x 0–2 becomes z 14–16.
            double rotatedMinX = minZ;
            double rotatedMinZ = 16.0 - maxX;
            double rotatedMaxX = maxZ;
            double rotatedMaxZ = 16.0 - minX;
            buffer[0] = class_259.method_1084(
                    buffer[0],
                    method_9541(rotatedMinX, minY, rotatedMinZ, rotatedMaxX, maxY, rotatedMaxZ)
            );
        });
        return buffer[0];
    }
}
