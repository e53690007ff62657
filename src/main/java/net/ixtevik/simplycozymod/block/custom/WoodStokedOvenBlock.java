/*
 * Keeps the LOGS block-state property in step with the log count held by
 * WoodStokedOvenBlockEntity. After each addLog or removeHighestLog, the server writes
 * getLogCount() back into the state. Log items try addLog first, and refused logs or other items
 * fall to useWithoutItem, where a sneaking empty main hand takes a log and anything else reaches
 * the parent's use. The block entity's tick is wired through serverTicker, and breaking the oven
 * drops its container slots and its log list separately.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.WoodStokedOvenBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.Containers;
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
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A brick oven facing the placing player. Burnable logs are stacked into it one per use (LOGS shows
 * how many wait, up to WoodStokedOvenBlockEntity.SIZE); a sneaking empty hand takes the top log
 * back. Any other use opens the oven's menu. Cooking runs in the block entity's tick.
 */
public class WoodStokedOvenBlock extends HorizontalFacingEntityBlock {
    /**
     * Built by simpleCodec from the properties constructor and returned by codec().
     */
    public static final MapCodec<WoodStokedOvenBlock> CODEC = simpleCodec(WoodStokedOvenBlock::new);

    /**
     * setValue throws for a value outside 0 to 9, so this range must cover every count
     * getLogCount() can return.
     */
    public static final IntegerProperty LOGS = IntegerProperty.create("logs", 0, 9);

    /** Inset one pixel on every side, full height. */
    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 16, 15);

    public WoodStokedOvenBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Both properties get defaults here, so both must be declared in
        // createBlockStateDefinition, or setValue throws.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)
                .setValue(LOGS, 0));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // There is no super call, so every property this block's states use has to be listed here,
        // facing included.
        builder.add(BlockStateProperties.HORIZONTAL_FACING, LOGS);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new WoodStokedOvenBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Ticks are tied to the WOOD_STOKED_OVEN_BE block entity type, and the lambda forwards
        // each one to that entity's tick.
        return serverTicker(world, type, ModBlockEntities.WOOD_STOKED_OVEN_BE,
                (level, pos, blockState, blockEntity) -> blockEntity.tick(level, pos, blockState));
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // Non-burnable items, or a missing oven entity, skip stacking and go straight to the
        // empty-hand logic.
        if (!stack.is(ItemTags.LOGS_THAT_BURN) || !(world.getBlockEntity(pos) instanceof WoodStokedOvenBlockEntity oven)) {
            return this.useWithoutItem(state, world, pos, player, hit);
        }
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // A full stack of logs leaves the use to the menu.
        if (!oven.addLog(stack)) {
            return this.useWithoutItem(state, world, pos, player, hit);
        }
        consume(player, stack);
        // LOGS is reread from the oven after the add, so three waiting logs plus one sets LOGS to
        // 4; UPDATE_ALL notifies neighbours and clients.
        world.setBlock(pos, state.setValue(LOGS, oven.getLogCount()), Block.UPDATE_ALL);
        world.playSound(null, pos, SoundEvents.WOOD_PLACE, SoundSource.BLOCKS, 0.8f, 1.0f);
        return InteractionResult.SUCCESS;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The client decides nothing: removing a log and the parent's use both happen only on the
        // server.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // The getLogCount() > 0 check keeps removeHighestLog from running on an empty oven, so a
        // sneaking empty hand on an empty oven falls through to the parent's use.
        if (player.isShiftKeyDown() && player.getMainHandItem().isEmpty()
                && world.getBlockEntity(pos) instanceof WoodStokedOvenBlockEntity oven && oven.getLogCount() > 0) {
            ItemStack log = oven.removeHighestLog();
            give(player, log);
            // LOGS follows the lower count, so 4 becomes 3.
            world.setBlock(pos, state.setValue(LOGS, oven.getLogCount()), Block.UPDATE_ALL);
            world.playSound(null, pos, SoundEvents.WOOD_HIT, SoundSource.BLOCKS, 0.8f, 1.0f);
            return InteractionResult.SUCCESS;
        }
        return super.useWithoutItem(state, world, pos, player, hit);
    }

    @Override
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
        // The input, the output and every waiting log drop when the oven itself is gone.
        if (blockEntity instanceof WoodStokedOvenBlockEntity oven) {
            // The container slots drop first, then the logs, which sit in the separate list from
            // getLogs().
            Containers.dropContents(world, pos, oven);
            for (ItemStack log : oven.getLogs()) {
                // Empty entries in the log list are skipped.
                if (!log.isEmpty()) {
                    Containers.dropItemStack(world, pos.getX(), pos.getY(), pos.getZ(), log);
                }
            }
            // Lets comparators beside the oven re-read its output signal now that it is emptied.
            world.updateNeighbourForOutputSignal(pos, this);
        }
    }
}
