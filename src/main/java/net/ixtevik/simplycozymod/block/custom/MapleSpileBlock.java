/*
 * Defines a small wall-mounted block that owns a MapleSpileEntity and keeps a FILLED flag
 * alongside its facing. newBlockEntity creates the entity, and getTicker sends each tick to the
 * static MapleSpileEntity.tick. Using the block with an empty hand asks the world state for a menu
 * provider and opens it on the server. When the block is removed, nearby comparators are told to
 * re-read their signal. The outline and collision share one box per facing.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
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

public class MapleSpileBlock extends BaseEntityBlock implements EntityBlock {
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * Defaults to false. This class only registers the flag and sets its default; it never changes
     * its value.
     */
    public static final BooleanProperty FILLED = BooleanProperty.create("filled");

    public static final MapCodec<MapleSpileBlock> CODEC = simpleCodec(MapleSpileBlock::new);

    /**
     * Each box is 4 wide, 5 tall at y 3 to 8, and 6 deep, and it touches one side of the block.
     * For NORTH it spans z 10 to 16. A player looking north gets SOUTH, whose box at z 0 to 6 sits
     * on the block's north side, the side away from the player.
     */
    private static final VoxelShape SHAPE_NORTH = Block.box(6.0, 3.0, 10.0, 10.0, 8.0, 16.0);
    private static final VoxelShape SHAPE_SOUTH = Block.box(6.0, 3.0, 0.0,  10.0, 8.0, 6.0);
    private static final VoxelShape SHAPE_EAST  = Block.box(0.0, 3.0, 6.0,  6.0, 8.0, 10.0);
    private static final VoxelShape SHAPE_WEST  = Block.box(10.0, 3.0, 6.0, 16.0, 8.0, 10.0);

    public MapleSpileBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(FILLED, false));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        // MODEL means the block is drawn from its block model.
        return RenderShape.MODEL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, FILLED);
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each placed spile gets its own entity, built from the same position and state.
        return new MapleSpileEntity(pos, state);
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved) {
        // The block entity dropped its contents as the world removed it.
        if (!moved) {
            // This runs only when the removal is not a move. It makes neighbours that read
            // comparator output check the signal again.
            world.updateNeighbourForOutputSignal(pos, this);
        }
        // The super call runs in both cases, so the base removal handling always happens.
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu opens only on the server. Both sides still return SUCCESS, so each side treats
        // the use as handled.
        if (!world.isClientSide()) {
            // BaseEntityBlock returns the block entity here when it is a MenuProvider. A null
            // result opens nothing, but the use still counts as a success.
            MenuProvider screenHandlerFactory = state.getMenuProvider(world, pos);
            if (screenHandlerFactory != null) {
                player.openMenu(screenHandlerFactory);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper gives a ticker only when the requested type is MAPLE_SPILE_ENTITY,
        // and null otherwise. The lambda passes the level, position, state and entity on to the
        // static tick.
        return createTickerHelper(type, ModBlockEntities.MAPLE_SPILE_ENTITY,
                (w, pos, s, be) -> MapleSpileEntity.tick(w, pos, s, be));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(FACING));
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForFacing(state.getValue(FACING));
    }

    /**
     * FACING is horizontal, so default cannot be reached by any valid state; it falls back to the
     * north box.
     */
    private static VoxelShape getShapeForFacing(Direction facing) {
        return switch (facing) {
            case NORTH -> SHAPE_NORTH;
            case SOUTH -> SHAPE_SOUTH;
            case EAST  -> SHAPE_EAST;
            case WEST  -> SHAPE_WEST;
            default    -> SHAPE_NORTH;
        };
    }
}
