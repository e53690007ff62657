package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A wooden table, facing the player who placed it.
 */
public class WoodenTableBlock extends HorizontalFacingBlock {
    public WoodenTableBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
