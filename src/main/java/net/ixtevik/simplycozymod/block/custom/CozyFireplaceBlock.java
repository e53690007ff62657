package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A fireplace that always burns, facing the player who placed it. Its light is a constant of its
 * properties.
 */
public class CozyFireplaceBlock extends HorizontalFacingBlock {

    public CozyFireplaceBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
