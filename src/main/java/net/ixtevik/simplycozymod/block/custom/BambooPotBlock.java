package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A bamboo pot, facing the player who placed it.
 */
public class BambooPotBlock extends HorizontalFacingBlock {
    public BambooPotBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
