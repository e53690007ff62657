package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.CakeBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A cake: each use by a hungry player eats one slice, and the last slice removes it.
 */
public class KwarkTaartBlock extends CakeBlock {
    public KwarkTaartBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
