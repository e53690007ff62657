package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A potted firefly bush, facing the player who placed it; the glowing one gets its light level from its properties.
 */
public class PottedFireflyBushBlock extends HorizontalFacingBlock {
    public PottedFireflyBushBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
