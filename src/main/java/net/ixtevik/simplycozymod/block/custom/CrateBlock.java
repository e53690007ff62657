package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A decorative block that faces the player who placed it.
 */
public class CrateBlock extends HorizontalFacingBlock {
    public CrateBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
