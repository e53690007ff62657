package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A decorative pot, facing the player who placed it.
 */
public class AncientPotBlock extends HorizontalFacingBlock {
    public AncientPotBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
