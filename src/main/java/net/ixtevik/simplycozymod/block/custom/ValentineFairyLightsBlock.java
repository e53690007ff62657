package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The valentine string of fairy lights: the same strip, shape and facing as FairyLightsBlock.
 */
public class ValentineFairyLightsBlock extends FairyLightsBlock {

    public ValentineFairyLightsBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
