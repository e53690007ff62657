package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A two-block tall fridge facing the placing player, with the modern fridge's shape. The base
 * places IRON_FRIDGE_TOP in the block above, and breaking the base removes that top again.
 */
public class IronFridgeBlock extends ModernFridgeBlock {
    public IronFridgeBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Without room for the top, the fridge cannot be placed.
        if (!ctx.getLevel().getBlockState(ctx.getClickedPos().above()).canBeReplaced()) {
            return null;
        }
        return super.getStateForPlacement(ctx);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        world.setBlock(pos.above(), ModBlocks.IRON_FRIDGE_TOP.defaultBlockState(), Block.UPDATE_ALL);
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        if (world.getBlockState(pos.above()).is(ModBlocks.IRON_FRIDGE_TOP)) {
            world.removeBlock(pos.above(), false);
        }
        return super.playerWillDestroy(world, pos, state, player);
    }
}
