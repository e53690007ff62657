package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

public class MscShipBlock extends class_2248 {
    public static final class_2769<class_2350> FACING = class_2741.field_12481;

    /**
     * The hull is 6 pixels tall, 6 wide and 14 long. NORTH and SOUTH share this shape, running
     * along z.
     */
    private static final class_265 NORTH_SOUTH_SHAPE = class_2248.method_9541(
            5.0, 0.0, 1.0,
            11.0, 6.0, 15.0
    );

    private static final class_265 EAST_WEST_SHAPE = class_2248.method_9541(
            1.0, 0.0, 5.0,
            15.0, 6.0, 11.0
    );

    public MscShipBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return this.method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }

    // Raised shapes used when the ship sits on top of a kitchen counter
    private static final class_265 COUNTER_NS = class_2248.method_9541(5.0, 14.0, 1.0, 11.0, 20.0, 15.0);
    /**
     * These match the floor shapes but start at y 14 instead of 0, so the top reaches 4 pixels
     * into the block above.
     */
    private static final class_265 COUNTER_EW = class_2248.method_9541(1.0, 14.0, 5.0, 15.0, 20.0, 11.0);

    /**
     * Only KitchenCounterBlock instances count. KitchenCounterWithSinkBlock extends a different
     * base, so a ship on a sink keeps the floor shape.
     */
    private boolean isOnCounter(class_1922 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_26204() instanceof KitchenCounterBlock;
    }

    /**
     * The block below is read from the world on every call, so the shape follows whatever sits
     * there now. Opposite facings share a shape.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        boolean onCounter = isOnCounter(world, pos);

        if (onCounter) {
            return switch (facing) {
                case field_11043, field_11035 -> COUNTER_NS;
                case field_11034, field_11039   -> COUNTER_EW;
                default            -> COUNTER_NS;
            };
        }

        return switch (facing) {
            case field_11043, field_11035 -> NORTH_SOUTH_SHAPE;
            case field_11034, field_11039   -> EAST_WEST_SHAPE;
            default            -> NORTH_SOUTH_SHAPE;
        };
    }

    /**
     * Collision delegates to the outline, so both follow the counter check.
     */
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9530(state, world, pos, context);
    }
}
