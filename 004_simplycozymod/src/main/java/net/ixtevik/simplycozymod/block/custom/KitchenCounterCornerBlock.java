/*
 * Defines a corner counter block whose state pairs a direction with an inner or outer corner kind,
 * and whose outline depends on both. A static block fills two four-slot shape tables once at class
 * load, with slots indexed through getHorizontalIndex. method_9530 reads the state, picks the
 * table by SHAPE and the slot by FACING, and method_9549 reuses that result. Placement sets FACING
 * from the context's direction and always sets OUTER, and method_9598 changes only FACING.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2754;
import net.minecraft.class_2769;
import net.minecraft.class_3542;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class KitchenCounterCornerBlock extends class_2383 {
    public static final MapCodec<KitchenCounterCornerBlock> CODEC = method_54094(KitchenCounterCornerBlock::new);

    /**
     * Both method_15434 and toString return the lowercase name given to the constant, so the two
     * always agree.
     */
    public enum CornerShape implements class_3542 {
        INNER("inner"),
        OUTER("outer");

        private final String name;

        private CornerShape(String name) {
            this.name = name;
        }

        @Override
        public String method_15434() {
            return this.name;
        }

        @Override
        public String toString() {
            return this.name;
        }
    }

    /**
     * Turns a direction into a slot of the shape tables. field_11034, field_11035 and field_11039
     * get 1, 2 and 3, and every other value, field_11043 included, falls to 0.
     */
    private static int getHorizontalIndex(class_2350 direction) {
        return switch (direction) {
            case field_11034 -> 1;
            case field_11035 -> 2;
            case field_11039 -> 3;
            default -> 0;
        };
    }

    public static final class_2769<class_2350> FACING = class_2741.field_12481;
    public static final class_2754<CornerShape> SHAPE = class_2754.method_11850("shape", CornerShape.class);

    /**
     * BASE spans 0 to 16 on the first and third coordinates and 0 to 14 on the second. Each
     * quadrant below trims one unit off one end of the first range and one end of the third.
     */
    private static final class_265 BASE = method_9541(0.0D, 0.0D, 0.0D, 16.0D, 14.0D, 16.0D);
    private static final class_265 NORTH_WEST_QUADRANT = method_9541(0.0D, 0.0D, 0.0D, 15.0D, 14.0D, 15.0D);
    private static final class_265 NORTH_EAST_QUADRANT = method_9541(1.0D, 0.0D, 0.0D, 16.0D, 14.0D, 15.0D);
    private static final class_265 SOUTH_WEST_QUADRANT = method_9541(0.0D, 0.0D, 1.0D, 15.0D, 14.0D, 16.0D);
    private static final class_265 SOUTH_EAST_QUADRANT = method_9541(1.0D, 0.0D, 1.0D, 16.0D, 14.0D, 16.0D);
    /**
     * Both tables are filled once in the static block and only read after that, and their slots
     * follow getHorizontalIndex.
     */
    private static final class_265[] INNER_SHAPES = new class_265[4];
    private static final class_265[] OUTER_SHAPES = new class_265[4];

    static {
        // Each inner shape keeps the parts of BASE that lie outside one quadrant, because the
        // lambda is true only where a point is in BASE (a) and not in the quadrant (b). For
        // field_11043 that cuts out NORTH_EAST_QUADRANT, and the four directions take the four
        // quadrants in turn.
        INNER_SHAPES[getHorizontalIndex(class_2350.field_11043)] = class_259.method_1072(BASE, NORTH_EAST_QUADRANT,
                (a, b) -> a && !b);
        INNER_SHAPES[getHorizontalIndex(class_2350.field_11034)] = class_259.method_1072(BASE, SOUTH_EAST_QUADRANT,
                (a, b) -> a && !b);
        INNER_SHAPES[getHorizontalIndex(class_2350.field_11035)] = class_259.method_1072(BASE, SOUTH_WEST_QUADRANT,
                (a, b) -> a && !b);
        INNER_SHAPES[getHorizontalIndex(class_2350.field_11039)] = class_259.method_1072(BASE, NORTH_WEST_QUADRANT,
                (a, b) -> a && !b);

        // Outer shapes are single pieces. field_11043 and field_11034 use the numbers of
        // NORTH_WEST_QUADRANT and NORTH_EAST_QUADRANT, and field_11035 and field_11039 use those
        // of SOUTH_EAST_QUADRANT and SOUTH_WEST_QUADRANT.
        OUTER_SHAPES[getHorizontalIndex(class_2350.field_11043)] = method_9541(0.0D, 0.0D, 0.0D, 15.0D, 14.0D, 15.0D);
        OUTER_SHAPES[getHorizontalIndex(class_2350.field_11034)] = method_9541(1.0D, 0.0D, 0.0D, 16.0D, 14.0D, 15.0D);
        OUTER_SHAPES[getHorizontalIndex(class_2350.field_11035)] = method_9541(1.0D, 0.0D, 1.0D, 16.0D, 14.0D, 16.0D);
        OUTER_SHAPES[getHorizontalIndex(class_2350.field_11039)] = method_9541(0.0D, 0.0D, 1.0D, 15.0D, 14.0D, 16.0D);
    }

    public KitchenCounterCornerBlock(class_4970.class_2251 settings) {
        super(settings);
        // The default state is field_11043 with OUTER, and placement replaces FACING but keeps
        // OUTER.
        this.method_9590(this.field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(SHAPE, CornerShape.OUTER));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 playerFacing = ctx.method_8042();
        // FACING is not the context's direction itself but the result of method_10170 on it.
        class_2350 blockFacing = playerFacing.method_10170();

        return this.method_9564()
                .method_11657(FACING, blockFacing)
                .method_11657(SHAPE, CornerShape.OUTER);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Only FACING is replaced, with the direction the rotation maps the old one to, and SHAPE
        // keeps its value.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        class_2350 facing = state.method_11654(FACING);
        // The mirror is turned into a rotation chosen by the current facing, and the state then
        // applies that rotation.
        class_2470 rotation = mirror.method_10345(facing);
        return state.method_26186(rotation);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, SHAPE);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        CornerShape shape = state.method_11654(SHAPE);
        // Example: FACING field_11034 gives index 1. With INNER that selects INNER_SHAPES[1],
        // which is BASE with SOUTH_EAST_QUADRANT cut out, and with OUTER it selects
        // OUTER_SHAPES[1].
        int horizontalIndex = getHorizontalIndex(facing);

        // An index outside the tables or an empty slot both fall back to BASE.
        if (horizontalIndex < 0 || horizontalIndex >= INNER_SHAPES.length) {
            return BASE;
        }

        class_265[] shapePool = shape == CornerShape.INNER ? INNER_SHAPES : OUTER_SHAPES;
        class_265 selectedShape = shapePool[horizontalIndex];

        return selectedShape != null ? selectedShape : BASE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Both shapes come from the same lookup, so they depend on FACING and SHAPE in the same
        // way.
        return method_9530(state, world, pos, context);
    }
}
