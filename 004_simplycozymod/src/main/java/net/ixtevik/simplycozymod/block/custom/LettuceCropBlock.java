package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class LettuceCropBlock extends class_2302 {
    /**
     * Growth and maturity checks compare the age against this value, so age 6 counts as fully
     * grown.
     */
    public static final int MAX_AGE = 6;

    public LettuceCropBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected class_1935 method_9832() {
        return ModItems.LETTUCE_SEEDS;
    }

    @Override
    public int method_9827() {
        return MAX_AGE;
    }

    /**
     * Picking the block gives the seeds item.
     */
    @Override
    public class_1799 method_9574(class_4538 world, class_2338 pos, class_2680 state, boolean includeData) {
        return new class_1799(this.method_9832());
    }
}
