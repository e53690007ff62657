package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The invisible upper half of a two-block tall block. It has no model of its own; breaking it
 * breaks the base below, which drops its item unless the player is in creative.
 */
public class InvisibleTopBlock extends Block {

    public InvisibleTopBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.INVISIBLE;
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        destroyBase(world, pos, player);
        return super.playerWillDestroy(world, pos, state, player);
    }

    /** Breaks the base below the top at pos; it drops its item unless the player is in creative. */
    static void destroyBase(Level world, BlockPos pos, Player player) {
        BlockPos below = pos.below();
        if (!world.getBlockState(below).isAir()) {
            world.destroyBlock(below, !player.isCreative());
        }
    }
}
