package net.ixtevik.simplycozymod.block.custom;

import java.util.function.Supplier;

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
 * A two-block tall LED lamp. The base places its invisible top in the block above, and breaking
 * the base removes that top again. The top is read through the supplier only when it is needed.
 */
public class RGBLedBlock extends HorizontalFacingBlock {
    private final Supplier<Block> top;

    public RGBLedBlock(BlockBehaviour.Properties settings, Supplier<Block> top) {
        super(settings);
        this.top = top;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Without room for the top, the lamp cannot be placed.
        if (!ctx.getLevel().getBlockState(ctx.getClickedPos().above()).canBeReplaced()) {
            return null;
        }
        return super.getStateForPlacement(ctx);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        world.setBlock(pos.above(), top.get().defaultBlockState(), Block.UPDATE_ALL);
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        if (world.getBlockState(pos.above()).is(top.get())) {
            world.removeBlock(pos.above(), false);
        }
        return super.playerWillDestroy(world, pos, state, player);
    }
}
