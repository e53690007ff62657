package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A full block with the properties it is given and no behaviour of its own.
 */
public class IceCubeBlock extends Block {
    public IceCubeBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
