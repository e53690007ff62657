package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A trapdoor of the given block set, open to the mod's block list.
 */
public class ModTrapDoorBlock extends TrapDoorBlock {
    public ModTrapDoorBlock(BlockSetType type, BlockBehaviour.Properties settings) {
        super(type, settings);
    }
}
