/*
 * Handles the fryer's clicks. The bath lives in the CONTENTS block state and the items live in
 * DeepFryerBlockEntity. useItemOn checks the held stack in a fixed order: water bucket into an
 * empty bath, olive oil into an empty bath, bucket on a water bath, then a fryable item into an
 * oil bath. Anything else falls through to useWithoutItem, which first hands out a cooked item and
 * otherwise pours the bath out for a sneaking player. Only the server changes the state,
 * inventories and sounds; the client returns the same result so the click counts.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.DeepFryerBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A fryer facing the placing player. Its bath (CONTENTS) is filled with olive oil or a water
 * bucket, a bucket takes the water back, and a sneaking empty hand pours the bath out once no
 * items are left in it. Fryable items go into an oil bath one per use; an empty hand takes out
 * one finished item. The frying runs in DeepFryerBlockEntity's tick.
 */
public class DeepFryerBlock extends HorizontalFacingEntityBlock {
    /**
     * Built from the properties constructor and handed back by codec().
     */
    public static final MapCodec<DeepFryerBlock> CODEC = simpleCodec(DeepFryerBlock::new);

    /**
     * Held in the block state, so filling or pouring rewrites the state while the items stay in
     * the block entity.
     */
    public static final EnumProperty<DeepFryerContents> CONTENTS = EnumProperty.create("contents", DeepFryerContents.class);

    /** 12 by 12 pixels, centred, 10 high. */
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 10, 14);

    public DeepFryerBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // A new fryer faces north with an empty bath.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)
                .setValue(CONTENTS, DeepFryerContents.EMPTY));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // Facing is listed together with CONTENTS because this override does not call super.
        builder.add(BlockStateProperties.HORIZONTAL_FACING, CONTENTS);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // One centred square box, so every facing and every bath gives the same outline.
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DeepFryerBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // The lambda gets the fryer entity typed for DEEP_FRYER_BE and passes the level, position
        // and state on to its own tick.
        return serverTicker(world, type, ModBlockEntities.DEEP_FRYER_BE,
                (level, pos, blockState, blockEntity) -> blockEntity.tick(level, pos, blockState));
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        if (!(world.getBlockEntity(pos) instanceof DeepFryerBlockEntity fryer)) {
            // Without a fryer entity nothing is handled.
            return InteractionResult.PASS;
        }
        DeepFryerContents contents = state.getValue(CONTENTS);

        // Water only goes into an empty bath. A water bucket used on an oil bath skips every
        // branch and falls through to useWithoutItem.
        if (stack.is(Items.WATER_BUCKET) && contents == DeepFryerContents.EMPTY) {
            if (!world.isClientSide()) {
                // UPDATE_ALL notifies the neighbours and sends the new bath to clients.
                world.setBlock(pos, state.setValue(CONTENTS, DeepFryerContents.WATER), Block.UPDATE_ALL);
                if (!player.isCreative()) {
                    // The held water bucket becomes an empty bucket; a creative player keeps the
                    // water bucket.
                    player.setItemInHand(hand, new ItemStack(Items.BUCKET));
                }
                world.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }

        if (stack.is(ModItems.OLIVE_OIL) && contents == DeepFryerContents.EMPTY) {
            if (!world.isClientSide()) {
                world.setBlock(pos, state.setValue(CONTENTS, DeepFryerContents.OIL), Block.UPDATE_ALL);
                // The oil is taken through consume; unlike water, no container comes back.
                consume(player, stack);
                world.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.2f);
            }
            return InteractionResult.SUCCESS;
        }

        // Only water can be scooped back out. An oil bath is emptied only by pouring it out while
        // sneaking.
        if (stack.is(Items.BUCKET) && contents == DeepFryerContents.WATER) {
            if (!world.isClientSide()) {
                world.setBlock(pos, state.setValue(CONTENTS, DeepFryerContents.EMPTY), Block.UPDATE_ALL);
                // giveItem copes with a stack of several empty buckets, which a plain
                // setItemInHand would wipe out.
                giveItem(player, hand, stack, new ItemStack(Items.WATER_BUCKET));
                world.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }

        // Items only go into hot oil, one per use, while there is a free place in the bath.
        if (DeepFryerBlockEntity.isFryable(stack) && contents == DeepFryerContents.OIL && fryer.hasSpace()) {
            // The client returns SUCCESS once the three checks pass. The server also needs addItem
            // to succeed: if it fails, nothing is consumed and no sound plays, but the result is
            // still SUCCESS.
            if (!world.isClientSide() && fryer.addItem(stack)) {
                consume(player, stack);
                world.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.4f, 1.6f);
            }
            return InteractionResult.SUCCESS;
        }

        // Any other stack, for example a fryable item held over a water bath, is treated like an
        // empty hand, so cooked food can still be taken.
        return this.useWithoutItem(state, world, pos, player, hit);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!(world.getBlockEntity(pos) instanceof DeepFryerBlockEntity fryer)) {
            return InteractionResult.PASS;
        }

        // A cooked item comes first, so a sneaking player collects finished food before the bath
        // can be poured.
        if (fryer.hasCookedItem()) {
            if (!world.isClientSide()) {
                ItemStack cooked = fryer.takeCookedItem();
                give(player, cooked);
                world.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.5f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }

        // Pouring the bath out: items still frying have to come out first.
        if (player.isShiftKeyDown() && isBathEmpty(fryer) && state.getValue(CONTENTS) != DeepFryerContents.EMPTY) {
            // Pouring throws away the oil or water; the player gets nothing back.
            if (!world.isClientSide()) {
                world.setBlock(pos, state.setValue(CONTENTS, DeepFryerContents.EMPTY), Block.UPDATE_ALL);
                world.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 0.8f);
            }
            return InteractionResult.SUCCESS;
        }

        // Reached with no cooked item when the player is not sneaking, an item is still in the
        // bath, or the bath is already empty.
        return InteractionResult.PASS;
    }

    private static boolean isBathEmpty(DeepFryerBlockEntity fryer) {
        // Scans every slot from 0 to MAX_ITEMS - 1; a single non-empty slot, raw or cooked, stops
        // the bath from being poured.
        for (int i = 0; i < DeepFryerBlockEntity.MAX_ITEMS; i++) {
            if (!fryer.getItem(i).isEmpty()) return false;
        }
        return true;
    }

    /**
     * Hands one filled container back for the one held: in place of the held stack when that was
     * its last item, otherwise into the inventory or dropped at the player.
     */
    private static void giveItem(Player player, InteractionHand hand, ItemStack held, ItemStack result) {
        // Creative players keep what they hold.
        if (player.isCreative()) {
            // Nothing is shrunk or given in creative mode, so the held bucket stays and no water
            // bucket appears.
            return;
        }
        // One container is used up. With three empty buckets held, two stay in the hand and the
        // water bucket goes elsewhere.
        held.shrink(1);
        if (held.isEmpty()) {
            // The held stack was a single bucket, so the water bucket takes its place in the same
            // hand.
            player.setItemInHand(hand, result);
        } else if (!player.getInventory().add(result)) {
            // The inventory refused the water bucket, so it is dropped at the player, and only on
            // the server.
            player.drop(result, false, Prediction.SERVER_ONLY);
        }
    }

    @Override
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
        if (blockEntity instanceof DeepFryerBlockEntity fryer) {
            // Every stack removeAll takes out of the fryer goes to dropAll at this position; the
            // bath in CONTENTS is not dropped.
            dropAll(world, pos, fryer.removeAll());
        }
    }
}
