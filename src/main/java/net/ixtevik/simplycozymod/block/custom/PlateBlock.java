/*
 * Lets a plate hold one item through its PlateBlockEntity. useItemOn stores one item from the hand
 * only when the plate is empty, and hands every other case to useWithoutItem, which moves the
 * stored item into the player's inventory or drops it from the player. Both methods return SUCCESS
 * on the client without touching the entity, so the plate and the hand change only on the server.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.PlateBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A round plate holding one item. Using it with an item puts one of it on an empty plate; using it
 * with an empty hand takes the item back.
 */
public class PlateBlock extends BaseEntityBlock {
    /**
     * Returned by codec(); it rebuilds the block from its properties alone, which matches the
     * single constructor.
     */
    public static final MapCodec<PlateBlock> CODEC = simpleCodec(PlateBlock::new);

    /** 12 by 12 pixels, centred, one pixel high; the item lies on top. */
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 1, 14);

    public PlateBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new PlateBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // An empty hand returns TRY_WITH_EMPTY_HAND, so the game goes on to useWithoutItem, which
        // takes the item off the plate.
        if (stack.isEmpty()) {
            return InteractionResult.TRY_WITH_EMPTY_HAND;
        }
        // A full plate, or a missing entity, is handled as an empty-hand use, so clicking a full
        // plate with an item takes its item off instead of swapping it.
        if (!(world.getBlockEntity(pos) instanceof PlateBlockEntity plate) || !plate.isEmpty()) {
            return this.useWithoutItem(state, world, pos, player, hit);
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // setItem keeps a one-item copy, so one item is taken from the hand.
        if (plate.setItem(stack) && !player.isCreative()) {
            // Creative players keep their stack, and nothing is taken from the hand when setItem
            // returns false.
            stack.shrink(1);
        }
        world.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 0.7f, 1.0f);
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Returns PASS when there is nothing to take, which leaves the use unhandled.
        if (!(world.getBlockEntity(pos) instanceof PlateBlockEntity plate) || plate.isEmpty()) {
            return InteractionResult.PASS;
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        ItemStack removed = plate.removeItem();
        // If the inventory does not accept the item, it is dropped from the player rather than
        // lost.
        if (!player.getInventory().add(removed)) {
            player.drop(removed, false, Prediction.SERVER_ONLY);
        }
        world.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.7f, 1.0f);
        return InteractionResult.SUCCESS;
    }
}
