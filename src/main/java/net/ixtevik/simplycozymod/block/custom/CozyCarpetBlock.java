package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A carpet: thin, and only stays on a block below it.
 */
public class CozyCarpetBlock extends CarpetBlock {
    public CozyCarpetBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
