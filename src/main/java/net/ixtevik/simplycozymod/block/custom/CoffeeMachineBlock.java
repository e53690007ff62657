/*
 * Defines a machine block that keeps a horizontal facing and three boolean flags in its block
 * state, and backs each placed block with a CoffeeMachineEntity. On the server, using the block
 * while holding an empty cup in the main hand puts one cup into the entity's slot 3 and sets
 * HAS_CUP. Any other use opens the menu the state provides. getTicker attaches a server-only
 * ticker that calls the entity's tick. The hit and collision shapes depend only on whether the
 * facing lies on the X axis.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeMachineEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

import org.jetbrains.annotations.Nullable;

public class CoffeeMachineBlock extends BaseEntityBlock implements EntityBlock {

    /**
     * HORIZONTAL_FACING holds only the four horizontal directions, which is what lets the shape
     * methods choose by axis alone.
     */
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * Each flag starts false in the default state. Together with FACING they give 4 × 2 × 2 × 2 =
     * 32 possible states.
     */
    public static final BooleanProperty HAS_CUP = BooleanProperty.create("has_cup");
    public static final BooleanProperty BREWING = BooleanProperty.create("brewing");
    public static final BooleanProperty HAS_OUTPUT = BooleanProperty.create("has_output");

    /**
     * Built from the Properties constructor and handed back by codec().
     */
    public static final MapCodec<CoffeeMachineBlock> CODEC = simpleCodec(CoffeeMachineBlock::new);

    // Oriented hitboxes for north/south and east/west facing
    private static final VoxelShape NORTH_SOUTH_SHAPE = Block.box(2, 0, 2, 14, 13, 14);
    /**
     * The east/west box spans X 2–15 and Z 1–11 (13 by 10), while the north/south box is a centred
     * 12 by 12 square. Both rise 13 of 16 units.
     */
    private static final VoxelShape EAST_WEST_SHAPE = Block.box(2, 0, 1, 15, 13, 11);

    public CoffeeMachineBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(HAS_CUP, false)
                .setValue(BREWING, false)
                .setValue(HAS_OUTPUT, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // FACING takes the player's own horizontal direction, so a player looking north places a
        // machine with FACING north.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // All four properties must be added here. setValue in the constructor throws for any
        // property missing from the state definition.
        builder.add(FACING, HAS_CUP, BREWING, HAS_OUTPUT);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CoffeeMachineEntity(pos, state);
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved) {
        // The block entity scattered its inventory as the world removed it.
        if (!moved) {
            // Comparators next to the block are told its output changed. This is skipped when
            // moved is true.
            world.updateNeighbourForOutputSignal(pos, this);
        }
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // All handling is server-side. The client answers SUCCESS whatever the player holds.
        if (!world.isClientSide()) {
            // Handle cup placement with empty cup
            if (player.getMainHandItem().getItem() == ModItems.EMPTY_CUP) {
                // While HAS_CUP is true a second cup is refused with FAIL, and the player's cup is
                // not taken.
                if (!state.getValue(HAS_CUP)) {
                    // Consume the cup from player's hand
                    if (!player.isCreative()) {
                        // Players for whom isCreative is true keep their cup.
                        player.getMainHandItem().shrink(1);
                    }

                    // Place the cup in the machine using the block entity
                    BlockEntity blockEntity = world.getBlockEntity(pos);
                    if (blockEntity instanceof CoffeeMachineEntity machine) {
                        // The cup goes into the entity's cup slot (3); its tick keeps HAS_CUP in
                        // step with that slot.
                        machine.setItem(3, new ItemStack(ModItems.EMPTY_CUP));
                    }

                    // Update state
                    world.setBlock(pos, state.setValue(HAS_CUP, true), Block.UPDATE_ALL);

                    return InteractionResult.SUCCESS;
                } else {
                    // Cup already present
                    return InteractionResult.FAIL;
                }
            }

            // Regular GUI opening for other actions
            MenuProvider screenHandlerFactory = state.getMenuProvider(world, pos);
            // BaseEntityBlock gives a provider only when the entity at pos is a MenuProvider.
            // Otherwise nothing opens, though SUCCESS is still returned.
            if (screenHandlerFactory != null) {
                player.openMenu(screenHandlerFactory);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * A legacy entity passes its own type as the expected type, so the check in createTickerHelper
     * matches. Every other type is compared with COFFEE_MACHINE_ENTITY.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Ticking runs only on the server. createTickerHelper gives null unless the type is
        // COFFEE_MACHINE_ENTITY or, for legacy machines, COFFEE_MACHINE_LEGACY_ENTITY.
        return world.isClientSide() ? null : createTickerHelper(type, type == ModBlockEntities.COFFEE_MACHINE_LEGACY_ENTITY ? ModBlockEntities.COFFEE_MACHINE_LEGACY_ENTITY : ModBlockEntities.COFFEE_MACHINE_ENTITY,
                (worldd, pos, state1, blockEntity) -> blockEntity.tick(worldd, pos, state1));
    }

    // ============ HITBOX OVERRIDES (oriented shape) ============

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        // Only the axis matters: NORTH and SOUTH both give NORTH_SOUTH_SHAPE, and EAST and WEST
        // both give EAST_WEST_SHAPE.
        return facing.getAxis() == Direction.Axis.X ? EAST_WEST_SHAPE : NORTH_SOUTH_SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        // Collision repeats the same axis choice, so the solid box always matches the targetable
        // outline.
        return facing.getAxis() == Direction.Axis.X ? EAST_WEST_SHAPE : NORTH_SOUTH_SHAPE;
    }
}
