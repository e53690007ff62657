package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.HobBlockEntity;
import net.ixtevik.simplycozymod.client.sound.HobWhistleClient;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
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
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A hob facing the placing player, with a kettle, a pot and a pan on it; HobBlockEntity runs all
 * three. Each use hands one ingredient or container to the cooker it belongs to:
 * <ul>
 * <li>kettle: a kettle puts it on filled with water, tea powder starts the brew, and once it is
 * ready an empty cup takes a cup of tea and the kettle comes back. A sneaking empty hand takes an
 * unbrewed kettle off again.</li>
 * <li>pot: a water bucket, tomato sauce, raw spaghetti, sugar and berries go in; raw spaghetti
 * starts cooking, and water, sugar and a berry together start a jam. Cooked spaghetti is served
 * into a bowl, jam into an empty jar.</li>
 * <li>pan: bacon, an egg or sliced chicken fry and drop off by themselves; batter becomes a pancake
 * that an empty hand takes off.</li>
 * </ul>
 * LIT, POT_CONTENTS and PAN_CONTENTS are set by the block entity as it cooks.
 */
public class HobBlock extends HorizontalFacingEntityBlock {
    public static final MapCodec<HobBlock> CODEC = simpleCodec(HobBlock::new);

    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    public static final EnumProperty<PotContents> POT_CONTENTS = EnumProperty.create("pot_contents", PotContents.class);
    public static final EnumProperty<PanContents> PAN_CONTENTS = EnumProperty.create("pan_contents", PanContents.class);

    /** The cooktop: the whole block, 3 pixels high. */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 3, 16);

    public HobBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH)
                .setValue(LIT, false)
                .setValue(POT_CONTENTS, PotContents.NONE)
                .setValue(PAN_CONTENTS, PanContents.NONE));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING, LIT, POT_CONTENTS, PAN_CONTENTS);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new HobBlockEntity(pos, state);
    }

    /**
     * The server cooks; the client only starts and stops the kettle's whistle.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        if (world.isClientSide()) {
            return createTickerHelper(type, ModBlockEntities.HOB_BE,
                    (level, pos, blockState, blockEntity) -> HobWhistleClient.tick(blockEntity));
        }
        return createTickerHelper(type, ModBlockEntities.HOB_BE,
                (level, pos, blockState, blockEntity) -> blockEntity.tick(level, pos, blockState));
    }

    /** The jam each berry cooks into, or null for anything that is no berry. */
    @Nullable
    private static PotContents jamTypeFor(ItemStack stack) {
        if (stack.is(ModItems.GRAPE)) return PotContents.GRAPE_JAM;
        if (stack.is(ModItems.STRAWBERRY)) return PotContents.STRAWBERRY_JAM;
        if (stack.is(Items.SWEET_BERRIES)) return PotContents.SWEET_BERRY_JAM;
        if (stack.is(ModItems.BLUE_BERRIES)) return PotContents.BLUEBERRY_JAM;
        return null;
    }

    private static boolean isPanRawItem(ItemStack stack) {
        return stack.is(ModItems.BACON) || stack.is(Items.EGG) || stack.is(ModItems.SLICED_CHICKEN);
    }

    @Override
    public InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player,
            InteractionHand hand, BlockHitResult hit) {
        if (!(world.getBlockEntity(pos) instanceof HobBlockEntity hob)) {
            return InteractionResult.PASS;
        }
        // A pot that is cooking or done takes nothing more until it is served.
        boolean potOpen = !hob.isPotCooking() && !hob.isPotCooked();
        boolean panFree = !hob.isPanCooking() && !hob.isPanPancakeBusy();
        PotContents jamType = jamTypeFor(stack);

        // Kettle
        if (stack.is(ModItems.KETTLE) && !hob.isKettleBusy()) {
            if (!world.isClientSide()) {
                hob.addWater();
                consume(player, stack);
                world.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 0.6f, 1.4f);
            }
            return InteractionResult.SUCCESS;
        }
        if (stack.is(ModItems.TEA_POWDER) && hob.hasWater() && !hob.isBrewing() && !hob.isReady()) {
            if (!world.isClientSide()) {
                hob.startBrewing(world, pos, state);
                consume(player, stack);
            }
            return InteractionResult.SUCCESS;
        }
        if (stack.is(ModItems.EMPTY_CUP) && hob.isReady()) {
            if (!world.isClientSide()) {
                hob.takeTea(world, pos, state);
                consume(player, stack);
                give(player, new ItemStack(ModItems.CUP_TEA));
                give(player, new ItemStack(ModItems.KETTLE));
                world.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }

        // Pot
        if (stack.is(Items.WATER_BUCKET) && potOpen && !hob.potHasContents()) {
            if (!world.isClientSide()) {
                hob.addPotWater(world, pos, state);
                if (!player.isCreative()) {
                    player.setItemInHand(hand, new ItemStack(Items.BUCKET));
                }
                world.playSound(null, pos, SoundEvents.BUCKET_EMPTY, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }
        // Spaghetti and its sauce never share the pot with jam makings.
        boolean potHasJamMakings = hob.potHasSugar() || hob.potHasBerry();
        if (stack.is(ModItems.TOMATO_SAUCE) && potOpen && !hob.potHasTomatoSauce() && !potHasJamMakings) {
            if (!world.isClientSide()) {
                hob.addPotTomatoSauce(world, pos, state);
                consume(player, stack);
            }
            return InteractionResult.SUCCESS;
        }
        if (stack.is(ModItems.RAW_SPAGHETTI) && potOpen && hob.potHasContents() && !hob.potHasRawSpaghetti() && !potHasJamMakings) {
            if (!world.isClientSide()) {
                hob.addPotRawSpaghetti(world, pos, state);
                consume(player, stack);
            }
            return InteractionResult.SUCCESS;
        }
        boolean potHasSpaghettiMakings = hob.potHasTomatoSauce() || hob.potHasRawSpaghetti();
        if (stack.is(Items.SUGAR) && potOpen && !hob.potHasSugar() && !potHasSpaghettiMakings) {
            if (!world.isClientSide()) {
                hob.addPotSugar(world, pos, state);
                consume(player, stack);
            }
            return InteractionResult.SUCCESS;
        }
        if (jamType != null && potOpen && !hob.potHasBerry() && !potHasSpaghettiMakings) {
            if (!world.isClientSide()) {
                hob.addPotBerry(jamType, world, pos, state);
                consume(player, stack);
            }
            return InteractionResult.SUCCESS;
        }
        if (stack.is(Items.BOWL) && hob.isPotCookedSpaghetti()) {
            if (!world.isClientSide()) {
                boolean withSauce = hob.takePotServing(world, pos, state);
                consume(player, stack);
                give(player, new ItemStack(withSauce ? ModItems.SPAGHETTI_BOWL_TOMATO_SAUCE : ModItems.SPAGHETTI_BOWL));
                world.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.5f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }
        if (stack.is(ModItems.EMPTY_JAR) && hob.isPotCookedJam()) {
            if (!world.isClientSide()) {
                Item jam = hob.takePotJamServing(world, pos, state);
                consume(player, stack);
                give(player, new ItemStack(jam));
                world.playSound(null, pos, SoundEvents.BOTTLE_FILL, SoundSource.BLOCKS, 1.0f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }

        // Pan
        if (isPanRawItem(stack) && panFree) {
            if (!world.isClientSide()) {
                hob.addPanRawItem(stack.getItem(), world, pos, state);
                consume(player, stack);
                world.playSound(null, pos, SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.4f, 1.6f);
            }
            return InteractionResult.SUCCESS;
        }
        if (stack.is(ModItems.BATTER) && panFree) {
            if (!world.isClientSide()) {
                hob.addPanBatter(world, pos, state);
                consume(player, stack);
            }
            return InteractionResult.SUCCESS;
        }

        return this.useWithoutItem(state, world, pos, player, hit);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!player.getMainHandItem().isEmpty() || !(world.getBlockEntity(pos) instanceof HobBlockEntity hob)) {
            return InteractionResult.PASS;
        }
        if (hob.isPancakeReady()) {
            if (!world.isClientSide()) {
                hob.takePancake(world, pos, state);
                give(player, new ItemStack(ModItems.PANCAKE));
                world.playSound(null, pos, SoundEvents.ITEM_PICKUP, SoundSource.BLOCKS, 0.5f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }
        // A kettle that is not brewing comes off with its water.
        if (player.isShiftKeyDown() && hob.isKettleBusy() && !hob.isBrewing()) {
            if (!world.isClientSide()) {
                hob.reset();
                give(player, new ItemStack(ModItems.KETTLE));
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        // A kettle still on the hob comes off with it.
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof HobBlockEntity hob && hob.isKettleBusy()) {
            popResource(world, pos, new ItemStack(ModItems.KETTLE));
        }
        return super.playerWillDestroy(world, pos, state, player);
    }
}
