package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The upper half of a lattice, placed by LatticeEntity with the lattice's facing.
 */
public class LatticeTopBlock extends HorizontalFacingBlock {
    public LatticeTopBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
