/*
 * Defines a facing cupboard whose SandwichCupboardBlockEntity stacks sandwich layers one
 * right-click at a time. The first layer must be bread, and later layers can be any valid
 * ingredient until the entity reports full, with air required above the block. A shift-click
 * collects the layer items into a single SandwichItem, clears the stack and gives the sandwich to
 * the player. The client side only returns SUCCESS, and all changes happen on the server. Breaking
 * the block drops the stored layers.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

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

    // Cabinet body inset by one pixel on the facing side, topped by a full-size slab
    protected static final VoxelShape NORTH_SHAPE = Shapes.or(
            Block.box(0, 0, 1, 16, 14.75, 16),
            Block.box(0, 14.75, 0, 16, 16, 16));
    protected static final VoxelShape SOUTH_SHAPE = Shapes.or(
            Block.box(0, 0, 0, 16, 14.75, 15),
            Block.box(0, 14.75, 0, 16, 16, 16));
    protected static final VoxelShape WEST_SHAPE = Shapes.or(
            Block.box(1, 0, 0, 16, 14.75, 16),
            Block.box(0, 14.75, 0, 16, 16, 16));
    protected static final VoxelShape EAST_SHAPE = Shapes.or(
            Block.box(0, 0, 0, 15, 14.75, 16),
            Block.box(0, 14.75, 0, 16, 16, 16));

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
        // Any facing other than NORTH, SOUTH or WEST, which here means EAST, gets EAST_SHAPE.
        return switch (state.getValue(FACING)) {
            case NORTH -> NORTH_SHAPE;
            case SOUTH -> SOUTH_SHAPE;
            case WEST -> WEST_SHAPE;
            default -> EAST_SHAPE;
        };
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Faces the cupboard toward the placing player.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each cupboard owns one block entity, and that entity holds the ordered sandwich layers.
        return new SandwichCupboardBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        // Shift is checked before the hand or held item, so a sneaking click from either hand
        // tries to take the sandwich.
        if (player.isShiftKeyDown()) {
            return this.handleTake(world, pos, player);
        }

        // Only the main hand adds layers; an off-hand click falls to PASS.
        if (hand == InteractionHand.MAIN_HAND) {
            Item item = stack.getItem();

            if (!(world.getBlockEntity(pos) instanceof SandwichCupboardBlockEntity entity)) {
                return InteractionResult.PASS;
            }

            // Layers are refused whenever the block above is not air.
            if (!world.getBlockState(pos.above()).isAir()) {
                return InteractionResult.PASS;
            }

            // An empty cupboard accepts only bread, so every sandwich starts with a bread layer.
            if (entity.isEmpty() && SandwichIngredients.isBreadType(item)) {
                return this.handlePlace(stack, world, pos, entity, player);
            }

            // After the first layer, any valid ingredient is accepted until isFull reports the
            // stack as complete.
            if (!entity.isEmpty() && !entity.isFull() && SandwichIngredients.isValidIngredient(item)) {
                return this.handlePlace(stack, world, pos, entity, player);
            }
        }

        return InteractionResult.PASS;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player,
            BlockHitResult hit) {
        if (player.isShiftKeyDown()) {
            return this.handleTake(world, pos, player);
        }
        return InteractionResult.PASS;
    }

    private InteractionResult handlePlace(ItemStack stack, Level world, BlockPos pos,
            SandwichCupboardBlockEntity entity, Player player) {
        // The client returns SUCCESS without changes, and the server's addLayer decides the real
        // outcome.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // When addLayer refuses, the held stack is left untouched and the click passes.
        if (!entity.addLayer(stack)) {
            return InteractionResult.PASS;
        }

        if (!player.isCreative()) {
            // One item is consumed per layer, except for creative players, who keep their stack.
            stack.shrink(1);
        }

        world.playSound(null, pos, SoundEvents.WOOD_HIT, SoundSource.BLOCKS, 0.6f, 1.2f);

        // The warning appears only when the count after this addition is exactly 16, not on later
        // layers.
        if (entity.getCount() == 16) {
            player.sendOverlayMessage(Component.translatable("message.simplycozymod.sandwich_lag_warning"));
        }

        return InteractionResult.SUCCESS;
    }

    private InteractionResult handleTake(Level world, BlockPos pos, Player player) {
        // Same client/server split as handlePlace: the client only reports success.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        if (world.getBlockEntity(pos) instanceof SandwichCupboardBlockEntity entity) {
            if (entity.isEmpty()) {
                return InteractionResult.PASS;
            }

            // A sandwich can be taken only when its top layer is bread; otherwise the player is
            // told why and CONSUME ends the interaction with nothing removed.
            if (!entity.topIsBread()) {
                player.sendOverlayMessage(Component.translatable("message.simplycozymod.sandwich_needs_bread_top"));
                return InteractionResult.CONSUME;
            }

            List<Item> ingredients = new ArrayList<>();
            // Records the item of each layer in the order copyLayers returns them, and
            // SandwichItem.fromIngredients builds the sandwich from that list.
            for (ItemStack layer : entity.copyLayers()) {
                ingredients.add(layer.getItem());
            }

            ItemStack sandwich = SandwichItem.fromIngredients(ingredients);
            // Cleared only after the sandwich stack exists, so the layers are not lost if building
            // fails early.
            entity.clear();

            // If the inventory cannot take the sandwich, it is dropped at the player instead.
            if (!player.getInventory().add(sandwich)) {
                player.drop(sandwich, false, Prediction.SERVER_ONLY);
            }

            world.playSound(null, pos, SoundEvents.PLAYER_ATTACK_KNOCKBACK, SoundSource.BLOCKS, 0.5f, 1.4f);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        // Runs on the server only, and drops each non-empty layer as a separate item at the
        // block's minimum corner coordinates before normal destruction continues.
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof SandwichCupboardBlockEntity entity) {
            for (ItemStack layer : entity.copyLayers()) {
                if (!layer.isEmpty()) {
                    Containers.dropItemStack(world, pos.getX(), pos.getY(), pos.getZ(), layer);
                }
            }
        }
        return super.playerWillDestroy(world, pos, state, player);
    }
}
