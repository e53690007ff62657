package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A wooden chair: a seat like the stool, facing the player who placed it.
 */
public class WoodenChairBlock extends StoolBlock {
    public WoodenChairBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
