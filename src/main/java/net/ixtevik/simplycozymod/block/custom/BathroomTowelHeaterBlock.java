package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A towel heater, facing the player who placed it.
 */
public class BathroomTowelHeaterBlock extends HorizontalFacingBlock {
    public BathroomTowelHeaterBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
