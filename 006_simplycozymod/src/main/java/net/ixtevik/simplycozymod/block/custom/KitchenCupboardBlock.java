/*
 * A cupboard block that faces one of four horizontal directions and keeps two things in its block
 * entity: a stack of item layers built into a sandwich, and a 27-slot storage menu. Clicks go
 * through useItemOn or useWithoutItem, which pick handlePlace, handleTake or openStorage. Each of
 * these returns success on the client at once and does the real work only on the server. Breaking
 * the block drops both the stored items and the sandwich layers.
 */
package net.ixtevik.simplycozymod.block.custom;

import java.util.ArrayList;
import java.util.List;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.SandwichCupboardBlockEntity;
import net.ixtevik.simplycozymod.item.SandwichIngredients;
import net.ixtevik.simplycozymod.item.SandwichItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Prediction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class KitchenCupboardBlock extends HorizontalDirectionalBlock implements EntityBlock {
    public static final MapCodec<KitchenCupboardBlock> CODEC = simpleCodec(KitchenCupboardBlock::new);

    /**
     * Block.box works in pixels from 0 to 16. Each facing keeps a full top slab from 14.75 up, and
     * pulls the lower body in by one pixel on the side it faces: north starts at z 1, south ends
     * at z 15, west starts at x 1 and east ends at x 15.
     */
    protected static final VoxelShape NORTH_SHAPE = Shapes.or(
            Block.box(0.0, 0.0, 1.0, 16.0, 14.75, 16.0),
            Block.box(0.0, 14.75, 0.0, 16.0, 16.0, 16.0)
    );

    protected static final VoxelShape SOUTH_SHAPE = Shapes.or(
            Block.box(0.0, 0.0, 0.0, 16.0, 14.75, 15.0),
            Block.box(0.0, 14.75, 0.0, 16.0, 16.0, 16.0)
    );

    protected static final VoxelShape WEST_SHAPE = Shapes.or(
            Block.box(1.0, 0.0, 0.0, 16.0, 14.75, 16.0),
            Block.box(0.0, 14.75, 0.0, 16.0, 16.0, 16.0)
    );

    protected static final VoxelShape EAST_SHAPE = Shapes.or(
            Block.box(0.0, 0.0, 0.0, 15.0, 14.75, 16.0),
            Block.box(0.0, 14.75, 0.0, 16.0, 16.0, 16.0)
    );

    public KitchenCupboardBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return switch (state.getValue(FACING)) {
            case NORTH -> NORTH_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST  -> WEST_SHAPE;
            // FACING only holds horizontal values, so the default branch is reached only for EAST.
            default    -> EAST_SHAPE;
        };
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The front turns toward the player: placing while looking north gives FACING SOUTH.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public @Nullable BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SandwichCupboardBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos,
                                       Player player, InteractionHand hand, BlockHitResult hit) {
        // Shift-click: always take the sandwich, regardless of what is held
        if (player.isShiftKeyDown()) {
            // Shift-clicking takes the sandwich with either hand and whatever is held, so it never
            // adds a layer or opens storage.
            return handleTake(world, pos, player);
        }

        if (hand == InteractionHand.MAIN_HAND) {
            Item item = stack.getItem();

            // The cast also covers a missing block entity. The layer stack may only grow while the
            // block above is air.
            if (world.getBlockEntity(pos) instanceof SandwichCupboardBlockEntity be
                    && world.getBlockState(pos.above()).isAir()) {

                // First place: only bread-type items start a sandwich
                if (be.hasNoLayers() && SandwichIngredients.isBreadType(item)) {
                    return handlePlace(stack, world, pos, be, player);
                }

                // Subsequent layers: any valid ingredient, while there is room
                if (!be.hasNoLayers() && !be.isFull() && SandwichIngredients.isValidIngredient(item)) {
                    return handlePlace(stack, world, pos, be, player);
                }
            }
        }

        // Fall through to GUI / storage
        return openStorage(state, world, pos, player);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos,
                                            Player player, BlockHitResult hit) {
        if (player.isShiftKeyDown()) {
            return handleTake(world, pos, player);
        }
        return openStorage(state, world, pos, player);
    }

    private InteractionResult openStorage(BlockState state, Level world, BlockPos pos, Player player) {
        if (world.isClientSide()) {
            // The client reports success without checking the block entity, and the server opens
            // the menu. PASS is returned only on the server when the block entity is missing.
            return InteractionResult.SUCCESS;
        }
        if (world.getBlockEntity(pos) instanceof SandwichCupboardBlockEntity be) {
            player.openMenu(be);
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    private InteractionResult handlePlace(ItemStack stack, Level world, BlockPos pos,
                                          SandwichCupboardBlockEntity be, Player player) {
        // The client only predicts success here. The server decides whether the layer is actually
        // added.
        if (world.isClientSide()) return InteractionResult.SUCCESS;

        // addLayer stores a one-item copy and fails only when all 512 slots are filled. In that
        // case the held stack is left untouched.
        if (!be.addLayer(stack)) return InteractionResult.PASS;

        if (!player.isCreative()) {
            // The stack is reduced only after the layer has been stored, so a failed add costs
            // nothing, and creative players keep their full stack.
            stack.shrink(1);
        }

        world.playSound(null, pos, SoundEvents.WOOD_HIT, SoundSource.BLOCKS, 0.6f, 1.2f);

        // The check uses equality, so the warning appears once, on the 16th layer, and not on each
        // layer after it.
        if (be.getCount() == SandwichCupboardBlockEntity.LAG_WARNING_THRESHOLD) {
            player.sendOverlayMessage(
                    Component.translatable("message.simplycozymod.sandwich_lag_warning"));
        }

        return InteractionResult.SUCCESS;
    }

    private InteractionResult handleTake(Level world, BlockPos pos, Player player) {
        if (world.isClientSide()) return InteractionResult.SUCCESS;

        if (world.getBlockEntity(pos) instanceof SandwichCupboardBlockEntity be) {
            // Taking from an empty cupboard returns PASS, so no sandwich and no sound are
            // produced.
            if (be.hasNoLayers()) return InteractionResult.PASS;

            // Only a sandwich closed with a bread-type item on top can be taken
            if (!be.topIsBread()) {
                player.sendOverlayMessage(
                        Component.translatable("message.simplycozymod.sandwich_needs_bread_top"));
                // CONSUME ends the click here, so the player sees the message and the storage menu
                // does not open.
                return InteractionResult.CONSUME;
            }

            // copyLayers returns only the filled leading slots in order, from the bottom layer to
            // the top one. Their items become the sandwich's ingredient list.
            List<Item> ingredients = new ArrayList<>();
            for (ItemStack layer : be.copyLayers()) {
                ingredients.add(layer.getItem());
            }

            ItemStack sandwich = SandwichItem.fromIngredients(ingredients);
            // The sandwich is built before the layers are cleared. clearLayers also calls
            // setChanged, which sends a block update so clients see the empty cupboard.
            be.clearLayers();

            if (!player.getInventory().add(sandwich)) {
                // When the inventory has no room, the sandwich is dropped at the player rather
                // than lost.
                player.drop(sandwich, false, Prediction.SERVER_ONLY);
            }

            world.playSound(null, pos, SoundEvents.PLAYER_ATTACK_KNOCKBACK,
                    SoundSource.BLOCKS, 0.5f, 1.4f);

            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    // Drop extra-storage items and sandwich layers when the block is broken.
    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        if (!world.isClientSide()
                && world.getBlockEntity(pos) instanceof SandwichCupboardBlockEntity be) {
            // This drops the container's contents, meaning the 27 storage slots returned by
            // getItems.
            Containers.dropContents(world, pos, be);
            // Also drop any sandwich ingredients as individual items
            for (ItemStack layer : be.copyLayers()) {
                if (!layer.isEmpty()) {
                    // The layers are dropped as separate items, not as a sandwich, at the block's
                    // corner position.
                    Containers.dropItemStack(world, pos.getX(), pos.getY(), pos.getZ(), layer);
                }
            }
        }
        // Calling super keeps the usual break behaviour after the drops.
        return super.playerWillDestroy(world, pos, state, player);
    }
}
