package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A button of the given block set that stays pressed for the given number of ticks.
 */
public class ModButtonBlock extends ButtonBlock {
    public ModButtonBlock(BlockSetType type, int ticksToStayPressed, BlockBehaviour.Properties settings) {
        super(type, ticksToStayPressed, settings);
    }
}
