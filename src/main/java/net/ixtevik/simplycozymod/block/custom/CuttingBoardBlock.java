/*
 * Turns clicks into calls on CuttingBoardBlockEntity. A held item goes to addItem and is only then
 * taken from the player. An empty hand reaches useWithoutItem, which passes removeTopItem's stack
 * to give. Breaking the block passes removeAll's stacks to dropAll. Only the server changes the
 * board; the client just returns SUCCESS so the click counts. The outline is one of two
 * rectangles, chosen by the axis of the facing.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.CuttingBoardBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A board facing the placing player on which up to ten items are piled, one per use. An empty
 * hand takes the top item back.
 */
public class CuttingBoardBlock extends HorizontalFacingEntityBlock {
    public static final MapCodec<CuttingBoardBlock> CODEC = simpleCodec(CuttingBoardBlock::new);

    /** 14 by 10 pixels and one pixel thick, the long side across the facing. */
    private static final VoxelShape SHAPE_NORTH_SOUTH = Block.box(1, 0, 3, 15, 1, 13);
    /**
     * The same rectangle turned by 90 degrees: 10 pixels across X, 14 along Z.
     */
    private static final VoxelShape SHAPE_EAST_WEST = Block.box(3, 0, 1, 13, 1, 15);

    public CuttingBoardBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // EAST and WEST lie on axis X, so a board facing EAST is 10 pixels wide in X and 14 long
        // in Z; NORTH and SOUTH get the other box.
        return facing.getAxis() == Direction.Axis.X ? SHAPE_EAST_WEST : SHAPE_NORTH_SOUTH;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CuttingBoardBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        if (!(world.getBlockEntity(pos) instanceof CuttingBoardBlockEntity board)) {
            // Without a board entity the click is not handled at all.
            return InteractionResult.PASS;
        }
        if (stack.isEmpty()) {
            // An empty hand is sent on to useWithoutItem, which takes items off the board.
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        if (world.isClientSide()) {
            // The client predicts success without touching the board; the server settles the
            // outcome.
            return InteractionResult.SUCCESS;
        }
        // addItem keeps a one-item copy; a full board takes nothing.
        if (!board.addItem(stack)) {
            // The held stack stays as it was when the board refuses the item.
            return InteractionResult.PASS;
        }
        // consume runs only after addItem succeeded, so the player never loses an item the board
        // did not take.
        consume(player, stack);
        world.playSound(null, pos, SoundEvents.WOOD_HIT, SoundSource.BLOCKS, 0.6f, 1.2f);
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // An empty board passes on both sides, so no arm swing or sound happens.
        if (!(world.getBlockEntity(pos) instanceof CuttingBoardBlockEntity board) || board.isEmpty()) {
            return InteractionResult.PASS;
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // The item comes off the board first and is then handed to the player through give.
        ItemStack removed = board.removeTopItem();
        give(player, removed);
        world.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.6f, 1.0f);
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
        if (blockEntity instanceof CuttingBoardBlockEntity board) {
            // Every stack removeAll takes off the board goes to dropAll at this position.
            dropAll(world, pos, board.removeAll());
        }
    }
}
