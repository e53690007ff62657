package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A desk lamp facing the player who placed it. Its light comes from the copied glowstone
 * properties.
 */
public class ModernDeskLampBlock extends HorizontalFacingBlock {

    public ModernDeskLampBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
