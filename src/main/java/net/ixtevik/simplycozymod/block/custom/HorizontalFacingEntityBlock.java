package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Prediction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * A block with a block entity that faces the placing player. Using it opens its block entity's
 * menu, where it has one. What the block entity holds drops once the block itself is gone.
 */
public abstract class HorizontalFacingEntityBlock extends BaseEntityBlock {

    protected HorizontalFacingEntityBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu is opened on the server; the client only reports success.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // The provider can be null, and then nothing opens but the use still counts as a success.
        MenuProvider screenHandlerFactory = state.getMenuProvider(world, pos);
        if (screenHandlerFactory != null) {
            player.openMenu(screenHandlerFactory);
        }
        return InteractionResult.SUCCESS;
    }

    /** Takes one item from the used stack; creative players keep theirs. */
    protected static void consume(Player player, ItemStack stack) {
        if (!player.isCreative()) {
            stack.shrink(1);
        }
    }

    /** Into the player's inventory, or dropped at the player when it is full. */
    protected static void give(Player player, ItemStack stack) {
        if (!player.getInventory().add(stack)) {
            player.drop(stack, false, Prediction.SERVER_ONLY);
        }
    }

    /**
     * The ticker for blocks whose work runs on the server only: clients get none.
     */
    @Nullable
    protected static <T extends BlockEntity, E extends BlockEntity> BlockEntityTicker<T> serverTicker(Level world,
            BlockEntityType<T> type, BlockEntityType<E> expected, BlockEntityTicker<? super E> ticker) {
        if (world.isClientSide()) {
            return null;
        }
        return createTickerHelper(type, expected, ticker);
    }

    /**
     * Called by the block entity as the world removes it (state is the removed block's), while it
     * is still there: the block's own removal hook runs only once it is gone.
     */
    public static void dropContentsOnRemoval(BlockEntity blockEntity, BlockPos pos, BlockState state) {
        if (blockEntity.getLevel() instanceof ServerLevel world && state.getBlock() instanceof HorizontalFacingEntityBlock block) {
            block.dropContents(world, pos, blockEntity);
        }
    }

    /** Drops what the block entity holds; blocks that hold nothing keep this empty default. */
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
    }

    protected static void dropAll(ServerLevel world, BlockPos pos, Iterable<ItemStack> stacks) {
        for (ItemStack stack : stacks) {
            Containers.dropItemStack(world, pos.getX(), pos.getY(), pos.getZ(), stack);
        }
    }
}
