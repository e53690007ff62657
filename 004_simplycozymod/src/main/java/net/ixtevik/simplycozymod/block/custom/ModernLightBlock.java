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
 * Ceiling light: a flat 8 x 2 x 8 pixel panel at the top of the block, from y 14 to 16.
 */
public class ModernLightBlock extends class_2248 {
    private static final class_265 OUTLINE_SHAPE = class_2248.method_9541(4.0, 14.0, 4.0, 12.0, 16.0, 12.0);

    public ModernLightBlock(class_4970.class_2251 settings) {
        // Light level 15 in every state.
        super(settings.method_9631(state -> 15));
        this.method_9590(this.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    /**
     * FACING does not change the shape; outline and collision are the same panel.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return OUTLINE_SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return OUTLINE_SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        return this.method_9564().method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }
}
