package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * The olive tree's leaves. They decay like oak leaves; the client tints them through its block
 * colour registry.
 */
public class OliveLeavesBlock extends LeavesBlock {
    public OliveLeavesBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
}
