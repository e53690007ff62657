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

/**
 * A cat tower with a horizontal FACING and a box taller than one block.
 */
public class CatTowerBlock extends class_2248 {

    public static final class_2769<class_2350> FACING = class_2741.field_12481;

    /**
     * Both shapes are the same box: 1 to 15 pixels in x and z, and 0 to 32 in height. That puts
     * the top one block above its own position, and rotation does not change the shape. The switch
     * below is the place to make them differ.
     */
    private static final class_265 NORTH_SOUTH_SHAPE =
            class_2248.method_9541(1, 0, 1, 15, 32, 15);

    private static final class_265 EAST_WEST_SHAPE =
            class_2248.method_9541(1, 0, 1, 15, 32, 15);

    public CatTowerBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Nullable
    @Override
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

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 facing = state.method_11654(FACING);
        return switch (facing) {
            case field_11043, field_11035 -> NORTH_SOUTH_SHAPE;
            case field_11034, field_11039 -> EAST_WEST_SHAPE;
            default -> NORTH_SOUTH_SHAPE;
        };
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return method_9530(state, world, pos, context);
    }

    @Override
    public class_265 method_9584(class_2680 state, class_1922 world, class_2338 pos) {
        // Outline, collision and method_9584 all return the same box. This method takes no
        // context, so it asks with class_3726.method_16194().
        return method_9530(state, world, pos, class_3726.method_16194());
    }
}
