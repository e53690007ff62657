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
 * Facing is stored but never changes the shape, which is the same box in every direction.
 */
public class ChristmasTreeBlock extends class_2248 {

    /**
     * The box is 26 pixels tall, so both outline and collision reach 10 pixels into the block
     * above.
     */
    private static final class_265 SHAPE =
            class_2248.method_9541(0, 0, 0, 16, 26, 16);

    public ChristmasTreeBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9595().method_11664().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The tree faces the way the placing player looks, not back toward them.
        return this.method_9564().method_11657(class_2741.field_12481, ctx.method_8042());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
