package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A pressure plate of the given block set, open to the mod's block list.
 */
public class ModPressurePlateBlock extends PressurePlateBlock {
    public ModPressurePlateBlock(BlockSetType type, BlockBehaviour.Properties settings) {
        super(type, settings);
    }
}
