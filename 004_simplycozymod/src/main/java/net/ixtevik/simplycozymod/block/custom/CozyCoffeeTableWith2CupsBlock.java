/*
 * Defines a block with one direction-valued state property and a fixed shape. Nine boxes on a
 * 16-unit grid are combined once into a static shape: two thin pieces at each corner up to height
 * 8, and a full-width slab from 8 to 9. Both shape queries return that same shape whatever the
 * state, so the direction is stored but never changes the hitbox. The constructor gives the
 * property a default value, and placement sets it from the placement context.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

public class CozyCoffeeTableWith2CupsBlock extends class_2248 {

    // 16x9x16 hitbox: four corner legs and a tabletop
    private static final class_265 OUTLINE_SHAPE = class_259.method_17786(
            class_2248.method_9541(0, 0, 0, 2, 8, 1),      // North-west leg
            class_2248.method_9541(0, 0, 1, 1, 8, 2),
            class_2248.method_9541(14, 0, 0, 15, 8, 1),   // North-east leg
            class_2248.method_9541(15, 0, 0, 16, 8, 2),
            class_2248.method_9541(0, 0, 14, 1, 8, 16),   // South-west leg
            class_2248.method_9541(1, 0, 15, 2, 8, 16),
            class_2248.method_9541(14, 0, 15, 15, 8, 16), // South-east leg
            class_2248.method_9541(15, 0, 14, 16, 8, 16),
            class_2248.method_9541(0, 8, 0, 16, 9, 16)    // Top
    );

    /**
     * The default state must carry field_12481 because method_9515 adds that property to the
     * builder; field_11043 is the value a state has until placement overrides it.
     */
    public CozyCoffeeTableWith2CupsBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return OUTLINE_SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Returning the same object as method_9530 keeps the two shape queries identical, so what
        // can be targeted is exactly what is solid.
        return OUTLINE_SHAPE;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(class_2741.field_12481);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Face toward the placing player
        return this.method_9564()
                .method_11657(class_2741.field_12481, ctx.method_8042().method_10153());
    }
}
