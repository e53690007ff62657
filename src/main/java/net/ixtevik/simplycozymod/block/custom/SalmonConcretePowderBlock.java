package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * Falls like sand and hardens into salmon concrete in water. ModBlocks declares SALMON_CONCRETE
 * above this block, so it is set when this constructor runs.
 */
public class SalmonConcretePowderBlock extends ConcretePowderBlock {
    public SalmonConcretePowderBlock(BlockBehaviour.Properties settings) {
        super(ModBlocks.SALMON_CONCRETE, settings);
    }
}
