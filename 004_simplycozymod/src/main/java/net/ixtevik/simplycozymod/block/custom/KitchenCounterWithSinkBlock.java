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
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Horizontally facing counter. FACING comes from the placer's look direction, and rotate and
 * mirror keep it correct when the block is transformed.
 */
public class KitchenCounterWithSinkBlock extends class_2383 {
    public static final MapCodec<KitchenCounterWithSinkBlock> CODEC = method_54094(KitchenCounterWithSinkBlock::new);
    public static final class_2769<class_2350> FACING = class_2741.field_12481;

    /**
     * Each shape is 16 wide and 14 tall, with a one-pixel gap on the side opposite FACING. For
     * example, NORTH covers z 0 to 15.
     */
    private static final class_265 SHAPE_NORTH = method_9541(0.0, 0.0, 0.0, 16.0, 14.0, 15.0);
    private static final class_265 SHAPE_SOUTH = method_9541(0.0, 0.0, 1.0, 16.0, 14.0, 16.0);
    private static final class_265 SHAPE_WEST = method_9541(0.0, 0.0, 0.0, 15.0, 14.0, 16.0);
    private static final class_265 SHAPE_EAST = method_9541(1.0, 0.0, 0.0, 16.0, 14.0, 16.0);

    public KitchenCounterWithSinkBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {return CODEC;}

    @Nullable
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {builder.method_11667(FACING);}

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    /**
     * The mirror is turned into the rotation it implies and applied, so FACING stays one of the
     * four horizontal directions.
     */
    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return this.method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11039  -> SHAPE_WEST;
            case field_11034  -> SHAPE_EAST;
            // default covers NORTH; FACING never holds up or down.
            default    -> SHAPE_NORTH;
        };
    }
}
