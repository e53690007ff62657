/*
 * Handles the rack's clicks and its breaking, while the bottles are held by WineRackBlockEntity.
 * useItemOn stores through addBottle, useWithoutItem takes out through removeBottle, and
 * dropContents empties the rack through removeAll. A non-bottle in hand, or a missing block
 * entity, hands the click to useWithoutItem, which then passes unless the main hand is empty. The
 * client answers SUCCESS before touching the rack, and only the server changes contents, moves
 * items and plays sounds.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.WineRackBlockEntity;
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
 * A nine-bottle rack facing the placing player. Using it with a wine, grape juice or cider bottle
 * puts the bottle in the next free place; an empty hand takes the last bottle out again.
 */
public class WineRackBlock extends HorizontalFacingEntityBlock {
    /**
     * Built by simpleCodec from the properties constructor and returned by codec().
     */
    public static final MapCodec<WineRackBlock> CODEC = simpleCodec(WineRackBlock::new);

    /** The rack fills the block but for a one-pixel back. */
    private static final VoxelShape NORTH_SHAPE = Block.box(0, 0, 0, 16, 16, 15);
    /**
     * Each facing mirrors NORTH_SHAPE so the one-pixel gap sits on the side opposite the facing:
     * north leaves z 15 to 16 open, south leaves z 0 to 1 open.
     */
    private static final VoxelShape SOUTH_SHAPE = Block.box(0, 0, 1, 16, 16, 16);
    private static final VoxelShape WEST_SHAPE = Block.box(0, 0, 0, 15, 16, 16);
    private static final VoxelShape EAST_SHAPE = Block.box(1, 0, 0, 16, 16, 16);

    public WineRackBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // The default state faces north, and placement is what sets another facing.
        this.registerDefaultState(this.stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(BlockStateProperties.HORIZONTAL_FACING)) {
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            case EAST -> EAST_SHAPE;
            // default catches NORTH and any other value, so every state gets a shape.
            default -> NORTH_SHAPE;
        };
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new WineRackBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // Anything that isn't a rack bottle goes down the empty-hand path, and so does a missing
        // rack entity.
        if (!WineRackBlockEntity.isBottle(stack) || !(world.getBlockEntity(pos) instanceof WineRackBlockEntity rack)) {
            return this.useWithoutItem(state, world, pos, player, hit);
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // A full rack takes nothing.
        if (!rack.addBottle(stack)) {
            return InteractionResult.PASS;
        }
        // The stack is consumed only after addBottle accepted it, so a full rack leaves the
        // player's hand as it was.
        consume(player, stack);
        world.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 0.7f, 1.0f);
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Only an empty main hand takes a bottle out.
        if (!player.getMainHandItem().isEmpty() || !(world.getBlockEntity(pos) instanceof WineRackBlockEntity rack)) {
            return InteractionResult.PASS;
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // An empty result means the rack held no bottle; then nothing is given and no sound plays.
        ItemStack removed = rack.removeBottle();
        if (removed.isEmpty()) {
            return InteractionResult.PASS;
        }
        give(player, removed);
        world.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.7f, 1.0f);
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
        if (blockEntity instanceof WineRackBlockEntity rack) {
            // Every stack that removeAll hands back is dropped at the rack's position.
            dropAll(world, pos, rack.removeAll());
        }
    }
}
