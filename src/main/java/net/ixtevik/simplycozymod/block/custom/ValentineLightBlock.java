package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A valentine light facing the player who placed it. Its light comes from its properties.
 */
public class ValentineLightBlock extends HorizontalFacingBlock {

    public ValentineLightBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
