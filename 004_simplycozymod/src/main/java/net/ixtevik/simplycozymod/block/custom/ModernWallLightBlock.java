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

public class ModernWallLightBlock extends class_2248 {
    /**
     * Each shape is an 8 x 3.5 x 2 pixel plate flush against the side FACING points to. For
     * example, NORTH covers z 0 to 2.
     */
    private static final class_265 NORTH_SHAPE = class_2248.method_9541(4.0, 10.0, 0.0, 12.0, 13.5, 2.0);
    private static final class_265 SOUTH_SHAPE = class_2248.method_9541(4.0, 10.0, 14.0, 12.0, 13.5, 16.0);
    private static final class_265 EAST_SHAPE  = class_2248.method_9541(14.0, 10.0, 4.0, 16.0, 13.5, 12.0);
    private static final class_265 WEST_SHAPE  = class_2248.method_9541(0.0, 10.0, 4.0, 2.0, 13.5, 12.0);

    public ModernWallLightBlock(class_4970.class_2251 settings) {
        // Light level 15 in every state.
        super(settings.method_9631(state -> 15));
        this.method_9590(this.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForFacing(state.method_11654(class_2741.field_12481));
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForFacing(state.method_11654(class_2741.field_12481));
    }

    private class_265 getShapeForFacing(class_2350 facing) {
        return switch (facing) {
            // default covers only the up and down values, which FACING never holds.
            case field_11043 -> NORTH_SHAPE;
            case field_11035 -> SOUTH_SHAPE;
            case field_11034 -> EAST_SHAPE;
            case field_11039 -> WEST_SHAPE;
            default -> NORTH_SHAPE;
        };
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    /**
     * FACING is the placer's look direction, not the clicked face. The plate lands on the side the
     * placer is looking toward.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(class_2741.field_12481, ctx.method_8042());
    }
}
