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
 * Low bed, 3 units tall, covering the block except for a 3-unit strip on one side, chosen by
 * FACING.
 */
public class DogBedBlock extends class_2383 {
    public static final MapCodec<DogBedBlock> CODEC = method_54094(DogBedBlock::new);
    public static final class_2769<class_2350> FACING = class_2741.field_12481;

    /**
     * Each shape leaves its open strip on the side opposite its name. For example, NORTH spans z
     * 0–13 and leaves z 13–16 empty.
     */
    private static final class_265 SHAPE_NORTH = method_9541(0, 0, 0, 16, 3, 13);
    private static final class_265 SHAPE_SOUTH = method_9541(0, 0, 3, 16, 3, 16);
    private static final class_265 SHAPE_WEST  = method_9541(0, 0, 0, 13, 3, 16);
    private static final class_265 SHAPE_EAST  = method_9541(3, 0, 0, 16, 3, 16);

    public DogBedBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Nullable
    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(FACING, ctx.method_8042());
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        // Rotation only changes FACING. The shape follows from FACING, so nothing else needs
        // updating.
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    @Override
    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        // Mirroring becomes the rotation the mirror gives for the current facing. It then goes
        // through method_9598, so both paths share one rule.
        return method_9598(state, mirror.method_10345(state.method_11654(FACING)));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Any facing not listed uses the north shape.
        return switch (state.method_11654(FACING)) {
            case field_11035 -> SHAPE_SOUTH;
            case field_11039 -> SHAPE_WEST;
            case field_11034 -> SHAPE_EAST;
            default          -> SHAPE_NORTH;
        };
    }
}
