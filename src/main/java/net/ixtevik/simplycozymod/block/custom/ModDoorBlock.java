package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;

/**
 * A door of the given block set, open to the mod's block list.
 */
public class ModDoorBlock extends DoorBlock {
    public ModDoorBlock(BlockSetType type, BlockBehaviour.Properties settings) {
        super(type, settings);
    }
}
