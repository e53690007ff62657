package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The upper part of the cat tower, placed by the tower below with its facing. Breaking it breaks
 * the tower, as InvisibleTopBlock does.
 */
public class CatTowerTopBlock extends HorizontalFacingBlock {
    public CatTowerTopBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        InvisibleTopBlock.destroyBase(world, pos, player);
        return super.playerWillDestroy(world, pos, state, player);
    }
}
