package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2397;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class MapleLeavesBlock extends class_2397 {
    public static final MapCodec<MapleLeavesBlock> CODEC = method_54094(MapleLeavesBlock::new);

    public MapleLeavesBlock(class_4970.class_2251 settings) {
        // The float goes unchanged to the leaves base class along with the settings.
        super(0.5f, settings);
    }

    @Override
    public MapCodec<? extends class_2397> method_53969() {
        return CODEC;
    }

    /**
     * Empty override: this hook does nothing for maple leaves.
     */
    @Override
    public void method_67234(class_1937 world, class_2338 pos, class_5819 random) {
    }
}
