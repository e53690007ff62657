/*
 * Routes toaster use between the held item, the LIT state and ToasterBlockEntity. useItemOn
 * accepts only slices of bread and sends anything else to useWithoutItem, which either sets LIT or
 * empties the toaster into the player's hands. While the block is placed, the ticker calls
 * ToasterBlockEntity.tick with the level, position and state, so the toasting itself advances in
 * the entity. On the client the use methods only return SUCCESS or PASS, and dropContents empties
 * the entity when the block's contents are dropped.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.ToasterBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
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
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A two-slice toaster facing the placing player. Slices of bread go in one per use; pressing it
 * with an empty hand lowers the lever (LIT), and ToasterBlockEntity toasts while LIT and pops the
 * lever back up when done. An empty hand on an unlit toaster with nothing left to toast, or a
 * sneaking empty hand, takes everything out.
 */
public class ToasterBlock extends HorizontalFacingEntityBlock {
    /**
     * Returned by codec(); it builds the block from its properties alone.
     */
    public static final MapCodec<ToasterBlock> CODEC = simpleCodec(ToasterBlock::new);

    /**
     * True while the lever is down; both use methods refuse to add or take anything while it is
     * set.
     */
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    /** 10 by 6 pixels and 8 high; the slots run across the facing, so the long side does too. */
    private static final VoxelShape SHAPE_NORTH_SOUTH = Block.box(3, 0, 5, 13, 8, 11);
    private static final VoxelShape SHAPE_EAST_WEST = Block.box(5, 0, 3, 11, 8, 13);

    public ToasterBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Both properties must also be added in createBlockStateDefinition, or setting them here
        // would fail; new toasters start facing north and unlit.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)
                .setValue(LIT, false));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING, LIT);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Facing east or west puts the long side along Z: NORTH gives x 3 to 13 and z 5 to 11,
        // while EAST gives x 5 to 11 and z 3 to 13.
        return facing.getAxis() == Direction.Axis.X ? SHAPE_EAST_WEST : SHAPE_NORTH_SOUTH;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ToasterBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // The returned ticker is tied to the TOASTER_BE type and forwards the level, position and
        // state to ToasterBlockEntity.tick.
        return serverTicker(world, type, ModBlockEntities.TOASTER_BE,
                (level, pos, blockState, blockEntity) -> blockEntity.tick(level, pos, blockState));
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // Any other item, an empty stack included, acts as a plain press, so holding a tool still
        // works the lever or empties the toaster.
        if (!stack.is(ModItems.SLICE_OF_BREAD)) {
            return this.useWithoutItem(state, world, pos, player, hit);
        }
        // Nothing goes in while the lever is down.
        if (state.getValue(LIT) || !(world.getBlockEntity(pos) instanceof ToasterBlockEntity toaster)) {
            return InteractionResult.PASS;
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // addItem stores a copy, so the slice is taken from the hand only once it is in.
        if (!toaster.addItem(stack)) {
            // When addItem refuses the slice, the hand keeps it and the use is left unhandled.
            return InteractionResult.PASS;
        }
        consume(player, stack);
        world.playSound(null, pos, SoundEvents.ITEM_FRAME_ADD_ITEM, SoundSource.BLOCKS, 0.7f, 1.2f);
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // A lit toaster cannot be emptied mid-toast, and an empty one has nothing to press or take
        // out.
        if (state.getValue(LIT) || !(world.getBlockEntity(pos) instanceof ToasterBlockEntity toaster) || toaster.isEmpty()) {
            return InteractionResult.PASS;
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // Not sneaking with toastable bread lowers the lever; sneaking, or hasToastableBread
        // returning false, falls through to taking everything out.
        if (!player.isShiftKeyDown() && toaster.hasToastableBread()) {
            // Pressing the lever starts toasting.
            world.setBlock(pos, state.setValue(LIT, true), Block.UPDATE_ALL);
            world.playSound(null, pos, SoundEvents.STONE_BUTTON_CLICK_ON, SoundSource.BLOCKS, 0.6f, 1.0f);
            return InteractionResult.SUCCESS;
        }
        // removeAll empties the entity, and each stack it returns goes to the player through give.
        for (ItemStack removed : toaster.removeAll()) {
            give(player, removed);
        }
        world.playSound(null, pos, SoundEvents.ITEM_FRAME_REMOVE_ITEM, SoundSource.BLOCKS, 0.7f, 1.2f);
        return InteractionResult.SUCCESS;
    }

    @Override
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
        // Whatever removeAll returns is dropped at pos through dropAll; any other entity type
        // drops nothing here.
        if (blockEntity instanceof ToasterBlockEntity toaster) {
            dropAll(world, pos, toaster.removeAll());
        }
    }
}
