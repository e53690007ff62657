package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Crop whose seed and pick-block item are both tea seeds, with growth capped at MAX_AGE.
 */
public class TeaCropBlock extends class_2302 {
    public static final int MAX_AGE = 4; // 5 growth stages (0-4)

    public TeaCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.TEA_SEEDS;
    }

    @Override
    public int method_9827() {
        // Growth stops at this value, so any stage checks elsewhere must use 0 to MAX_AGE.
        return MAX_AGE;
    }

    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        // Built from method_9832, so picking the crop always gives tea seeds, even when the crop
        // is fully grown.
        return new class_1799(method_9832());
    }
}
