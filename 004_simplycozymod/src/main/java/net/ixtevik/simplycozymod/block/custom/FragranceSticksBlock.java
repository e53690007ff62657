package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.FragranceSticksBlockEntity;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2769;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

import org.jetbrains.annotations.Nullable;

/**
 * Small centred block with a block entity. FACING is stored, but neither shape reads it.
 */
public class FragranceSticksBlock extends class_2248 implements class_2343 {
    public static final class_2769<class_2350> FACING = class_2741.field_12481;

    private static final double WIDTH = 4.0;
    private static final double LENGTH = 4.0;
    private static final double HEIGHT = 7.0;

    /**
     * 4×4 footprint centred in the block: 6 + 4 = 10, so x and z run 6–10 with 6 units free on
     * each side, and it is 7 tall.
     */
    private static final class_265 CENTER_SHAPE =
            method_9541(6.0, 0.0, 6.0, 6.0 + WIDTH, HEIGHT, 6.0 + LENGTH);

    public FragranceSticksBlock(class_4970.class_2251 settings) {
        super(settings);
        // This class overrides no placement method, so its own code never changes facing from this
        // default.
        method_9590(this.field_10647.method_11664().method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING);
    }

    @Override
    public @Nullable class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Every placed block gets its own entity at pos.
        return new FragranceSticksBlockEntity(pos, state);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return CENTER_SHAPE;
    }

    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return CENTER_SHAPE;
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }
}
