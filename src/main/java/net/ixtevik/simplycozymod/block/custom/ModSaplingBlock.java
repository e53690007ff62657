package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;

/**
 * A sapling that grows the tree of the given grower, open to the mod's block list.
 */
public class ModSaplingBlock extends SaplingBlock {
    public ModSaplingBlock(TreeGrower treeGrower, BlockBehaviour.Properties settings) {
        super(treeGrower, settings);
    }
}
