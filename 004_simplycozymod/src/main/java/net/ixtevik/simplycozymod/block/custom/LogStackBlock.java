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
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class LogStackBlock extends class_2383 {
    public static final MapCodec<LogStackBlock> CODEC = method_54094(LogStackBlock::new);

    /**
     * Three logs, each 3.5 pixels wide, lie side by side on the floor with a wider log resting
     * across them, 7 pixels tall in all. Here the logs run along the z axis.
     */
    private static final class_265 COLLISION_NORTH = class_259.method_17786(
            class_2248.method_9541(2.0, 0.0, 1.0, 5.5, 3.5, 16.0),
            class_2248.method_9541(6.25, 0.0, 1.0, 9.75, 3.5, 16.0),
            class_2248.method_9541(10.5, 0.0, 1.0, 14.0, 3.5, 16.0),
            class_2248.method_9541(4.0, 3.5, 1.0, 12.5, 7.0, 16.0)
    );

    private static final class_265 COLLISION_SOUTH = class_259.method_17786(
            class_2248.method_9541(10.5, 0.0, 0.0, 14.0, 3.5, 15.0),
            class_2248.method_9541(6.25, 0.0, 0.0, 9.75, 3.5, 15.0),
            class_2248.method_9541(2.0, 0.0, 0.0, 5.5, 3.5, 15.0),
            class_2248.method_9541(3.5, 3.5, -1.0, 12.0, 7.0, 15.0)
    );

    /**
     * EAST and WEST swap x and z, so the logs run along the x axis.
     */
    private static final class_265 COLLISION_EAST = class_259.method_17786(
            class_2248.method_9541(0.0, 0.0, 2.0, 15.0, 3.5, 5.5),
            class_2248.method_9541(0.0, 0.0, 6.25, 15.0, 3.5, 9.75),
            class_2248.method_9541(0.0, 0.0, 10.5, 15.0, 3.5, 14.0),
            class_2248.method_9541(0.0, 3.5, 5.0, 15.0, 7.0, 12.5)
    );

    private static final class_265 COLLISION_WEST = class_259.method_17786(
            class_2248.method_9541(1.0, 0.0, 10.5, 16.0, 3.5, 14.0),
            class_2248.method_9541(1.0, 0.0, 6.25, 16.0, 3.5, 9.75),
            class_2248.method_9541(1.0, 0.0, 2.0, 16.0, 3.5, 5.5),
            class_2248.method_9541(1.0, 3.5, 2.5, 17.0, 7.0, 12.0)
    );

    public LogStackBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    /**
     * FACING is the opposite of the placer's look direction, so it points back toward the placer.
     */
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForDirection(state.method_11654(class_2741.field_12481));
    }

    /**
     * Collision uses the same union as the outline, so entities stand on the stacked logs rather
     * than on a full cube.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return getShapeForDirection(state.method_11654(class_2741.field_12481));
    }

    private class_265 getShapeForDirection(class_2350 direction) {
        return switch (direction) {
            case field_11035 -> COLLISION_SOUTH;
            case field_11034 -> COLLISION_EAST;
            case field_11039 -> COLLISION_WEST;
            // default covers NORTH, since FACING holds only horizontal values.
            default -> COLLISION_NORTH;
        };
    }
}
