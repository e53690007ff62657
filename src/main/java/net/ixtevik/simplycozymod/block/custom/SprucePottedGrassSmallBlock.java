package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A spruce pot with small grass, facing the player who placed it.
 */
public class SprucePottedGrassSmallBlock extends HorizontalFacingBlock {
    public SprucePottedGrassSmallBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
