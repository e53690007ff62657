package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A shower, facing the player who placed it.
 */
public class ModernShowerBlock extends HorizontalFacingBlock {
    public ModernShowerBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
