package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A cinema wall panel facing the player who placed it.
 */
public class CinewallBlock extends HorizontalFacingBlock {

    public CinewallBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
