package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Strip hanging in the top 4 units of the block (y 12–16), 1 unit deep against the side named by
 * the facing.
 */
public class FairyLightsBlock extends class_2248 {

    private static final class_265 SHAPE_NORTH = method_9541(0, 12, 0, 16, 16, 1);
    private static final class_265 SHAPE_SOUTH = method_9541(0, 12, 15, 16, 16, 16);
    private static final class_265 SHAPE_EAST  = method_9541(15, 12, 0, 16, 16, 16);
    private static final class_265 SHAPE_WEST  = method_9541(0, 12, 0, 1, 16, 16);

    public FairyLightsBlock(class_4970.class_2251 settings) {
        super(settings);
        method_9590(method_9595().method_11664().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing comes from the placement context.
        return method_9564().method_11657(class_2741.field_12481, ctx.method_8042());
    }

    /**
     * Anything other than south, east or west maps to the north strip.
     */
    private class_265 getShape(class_2350 facing) {
        return switch (facing) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11034 -> SHAPE_EAST;
            case field_11039 -> SHAPE_WEST;
            default          -> SHAPE_NORTH;
        };
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShape(state.method_11654(class_2741.field_12481));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShape(state.method_11654(class_2741.field_12481));
    }
}
