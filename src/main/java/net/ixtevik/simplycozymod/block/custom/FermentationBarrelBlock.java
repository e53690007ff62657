package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.FermentationBarrelEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Prediction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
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
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A barrel facing the placing player. Using it opens its menu; buckets and bottles are handled
 * before that by the listener registerEvents adds, so a water bucket fills the tank instead of
 * placing water. Fermenting runs in FermentationBarrelEntity's tick.
 */
public class FermentationBarrelBlock extends HorizontalFacingEntityBlock {
    public static final MapCodec<FermentationBarrelBlock> CODEC = simpleCodec(FermentationBarrelBlock::new);

    /** One bucket is 3000 mB in the barrel's tanks. */
    private static final int BUCKET_AMOUNT = 3000;

    /** Inset one pixel on every side, full height. */
    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 16, 15);

    public FermentationBarrelBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    /**
     * Buckets of water or milk fill the input tank, an empty bucket draws a bucket back out, and a
     * glass bottle takes a finished drink from the output tank. Other items pass on to the block's
     * own use. Only the server changes the barrel; the client reports success for these items.
     */
    public static void registerEvents() {
        UseBlockCallback.EVENT.register((player, world, hand, hit) -> {
            if (player.isSpectator()) {
                return InteractionResult.PASS;
            }
            if (!(world.getBlockEntity(hit.getBlockPos()) instanceof FermentationBarrelEntity barrel)) {
                return InteractionResult.PASS;
            }
            ItemStack stack = player.getItemInHand(hand);
            boolean handled = stack.is(Items.WATER_BUCKET) || stack.is(Items.MILK_BUCKET)
                    || stack.is(Items.BUCKET) || stack.is(Items.GLASS_BOTTLE);
            if (!handled) {
                return InteractionResult.PASS;
            }
            if (world.isClientSide()) {
                return InteractionResult.SUCCESS;
            }
            BlockPos pos = hit.getBlockPos();

            if (stack.is(Items.WATER_BUCKET) || stack.is(Items.MILK_BUCKET)) {
                int fluid = stack.is(Items.WATER_BUCKET) ? FermentationBarrelEntity.FLUID_WATER : FermentationBarrelEntity.FLUID_MILK;
                // A full tank or a different fluid refuses the bucket; FAIL keeps the water from
                // being poured out beside the barrel instead.
                if (!barrel.fill(fluid, BUCKET_AMOUNT)) {
                    return InteractionResult.FAIL;
                }
                giveItem(player, hand, stack, new ItemStack(Items.BUCKET));
                world.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.0f);
                return InteractionResult.SUCCESS;
            }

            if (stack.is(Items.BUCKET)) {
                // Read before draining, which forgets the type once the tank is empty.
                int fluid = barrel.getFluidType();
                FermentationBarrelEntity.DrainResult result = barrel.drainBucket();
                if (result == FermentationBarrelEntity.DrainResult.NONE) {
                    return InteractionResult.FAIL;
                }
                // Less than a bucket left only empties the tank; the bucket stays empty.
                if (result == FermentationBarrelEntity.DrainResult.BUCKET) {
                    giveItem(player, hand, stack, new ItemStack(fluid == FermentationBarrelEntity.FLUID_MILK ? Items.MILK_BUCKET : Items.WATER_BUCKET));
                }
                world.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);
                return InteractionResult.SUCCESS;
            }

            Item drink = barrel.extractBottle();
            if (drink == null) {
                return InteractionResult.FAIL;
            }
            giveItem(player, hand, stack, new ItemStack(drink));
            world.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);
            return InteractionResult.SUCCESS;
        });
    }

    /**
     * Swaps one held container for the result: in place of the held stack when that was its last
     * item, otherwise into the inventory or dropped at the player. Creative players keep what
     * they hold and get drinks added.
     */
    private static void giveItem(Player player, InteractionHand hand, ItemStack held, ItemStack result) {
        if (player.isCreative()) {
            if (!result.is(Items.BUCKET) && !result.is(Items.WATER_BUCKET) && !result.is(Items.MILK_BUCKET)) {
                player.getInventory().add(result);
            }
            return;
        }
        held.shrink(1);
        if (held.isEmpty()) {
            player.setItemInHand(hand, result);
        } else if (!player.getInventory().add(result)) {
            player.drop(result, false, Prediction.SERVER_ONLY);
        }
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FermentationBarrelEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        return serverTicker(world, type, ModBlockEntities.FERMENTATION_BARREL_BE,
                (level, pos, blockState, blockEntity) -> blockEntity.tick(level, pos, blockState));
    }

    @Override
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
        // The slots drop when the barrel itself is gone; the fluids in its tanks are lost.
        if (blockEntity instanceof FermentationBarrelEntity barrel) {
            Containers.dropContents(world, pos, barrel);
            world.updateNeighbourForOutputSignal(pos, this);
        }
    }
}
