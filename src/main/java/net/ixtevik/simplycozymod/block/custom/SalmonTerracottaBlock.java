package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A full block with the properties it is given and no behaviour of its own.
 */
public class SalmonTerracottaBlock extends Block {
    public SalmonTerracottaBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
