package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The upper part of the cat tower, facing the player who placed it.
 */
public class CatTowerTopBlock extends HorizontalFacingBlock {
    public CatTowerTopBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
