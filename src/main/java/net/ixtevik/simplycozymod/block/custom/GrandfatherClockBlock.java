package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A grandfather clock facing the player who placed it.
 */
public class GrandfatherClockBlock extends HorizontalFacingBlock {

    public GrandfatherClockBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
