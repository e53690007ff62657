/*
 * A two-block-tall trellis whose state carries facing, a growth stage from 0 to 15, a half and a
 * plant type. Its lower half owns a TrellisEntity that ticks through TrellisEntity.tick. Facing is
 * taken from the placer's direction and picks one of four outlines: a thin base slab plus a
 * one-pixel panel on the facing edge that rises to 32 pixels. Using the block on the server either
 * harvests the vine, when the player sneaks at stage 15, or opens the screen supplied by the block
 * state's menu provider.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.TrellisEntity;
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
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.entity.BlockEntityTicker;

import org.jetbrains.annotations.Nullable;

public class TrellisBlock extends BaseEntityBlock implements EntityBlock{

    /// custom : Properties :
    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * Stage 15 is the top value, and sneaking use harvests only at exactly 15. Raising the upper
     * bound means changing that check in useWithoutItem as well.
     */
    public static final IntegerProperty GROWTH_STAGE = IntegerProperty.create("growth_stage", 0, 15);
    /**
     * Defaults to LOWER, and getStateForPlacement keeps that default, so a freshly placed trellis
     * is a lower half. newBlockEntity keys off this value.
     */
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    /**
     * Starts as NONE from the default state. Its values come from the PlantType enum.
     */
    public static final EnumProperty<PlantType> PLANT_TYPE = EnumProperty.create("plant_type", PlantType.class);

    /// : Custom :

    public static final MapCodec<TrellisBlock> CODEC = TrellisBlock.simpleCodec(TrellisBlock::new);

    /// : Displays :

    private static final VoxelShape BOTTOM_NORTH = Block.box(0.0, 0.0, 1.0, 16.0, 3.0, 15.0);
    /**
     * Boxes are in sixteenths of a block. This panel runs from y 3 to 32, two blocks high, and
     * from z 0 to 1, the north edge. The base slab is inset one pixel on z, from 1 to 15.
     */
    private static final VoxelShape TOP_NORTH = Block.box(0.0, 3.0, 0.0, 16.0, 32.0, 1.0);
    private static final VoxelShape TRELLIS_NORTH = Shapes.or(BOTTOM_NORTH, TOP_NORTH);

    private static final VoxelShape BOTTOM_SOUTH = Block.box(0.0, 0.0, 1.0, 16.0, 3.0, 15.0);
    private static final VoxelShape TOP_SOUTH = Block.box(0.0, 3.0, 15.0, 16.0, 32.0, 16.0);
    private static final VoxelShape TRELLIS_SOUTH = Shapes.or(BOTTOM_SOUTH, TOP_SOUTH);

    /**
     * East and west swap the axes. The base is inset on x, and the panel sits at x 15 to 16 for
     * east or x 0 to 1 for west.
     */
    private static final VoxelShape BOTTOM_EAST = Block.box(1.0, 0.0, 0.0, 15.0, 3.0, 16.0);
    private static final VoxelShape TOP_EAST = Block.box(15.0, 3.0, 0.0, 16.0, 32.0, 16.0);
    private static final VoxelShape TRELLIS_EAST = Shapes.or(BOTTOM_EAST, TOP_EAST);

    private static final VoxelShape BOTTOM_WEST = Block.box(1.0, 0.0, 0.0, 15.0, 3.0, 16.0);
    private static final VoxelShape TOP_WEST = Block.box(0.0, 3.0, 0.0, 1.0, 32.0, 16.0);
    private static final VoxelShape TRELLIS_WEST = Shapes.or(BOTTOM_WEST, TOP_WEST);


    public TrellisBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // All properties must be listed in createBlockStateDefinition before this default state can set them.
        this.registerDefaultState(this.getStateDefinition().any().setValue(FACING, Direction.NORTH).setValue(GROWTH_STAGE, 0).setValue(HALF, DoubleBlockHalf.LOWER).setValue(PLANT_TYPE, PlantType.NONE));

    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder){
        builder.add(FACING, GROWTH_STAGE, HALF, PLANT_TYPE);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx){
        // Example: a player looking north gets FACING NORTH, which puts the panel on the north
        // edge, the far side from them. The other properties keep their defaults, so a new trellis
        // is stage 0, lower half, with no plant.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    private VoxelShape getShapeForDirection(Direction direction) {
        return switch (direction){
            case NORTH -> TRELLIS_NORTH;
            case SOUTH -> TRELLIS_SOUTH;
            case EAST -> TRELLIS_EAST;
            case WEST -> TRELLIS_WEST;
            default -> TRELLIS_NORTH;
        };
    }

    /**
     * Outline, collision and interaction all use this same shape, so the player bumps into the
     * tall panel as well as clicking it.
     */
    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForDirection(state.getValue(FACING));
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShapeForDirection(state.getValue(FACING));
    }

    @Override
    public VoxelShape getInteractionShape(BlockState state, BlockGetter world, BlockPos pos) {
        return getShapeForDirection(state.getValue(FACING));
    }


    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        // Returns the codec that simpleCodec built from the one-argument constructor. It therefore
        // covers only the block properties, not the block state.
        return CODEC;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Only the lower half hosts the vine; an upper half with its own entity would stack more halves.
        return state.getValue(HALF) == DoubleBlockHalf.LOWER ? new TrellisEntity(pos, state) : null;
    }


    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the server acts. The client still returns SUCCESS without doing anything.
        if (!world.isClientSide()){
            // Check if player is sneaking and trellis is fully grown
            if (player.isShiftKeyDown() && state.getValue(GROWTH_STAGE) == 15) {
                // Try to harvest grapes
                BlockEntity blockEntity = world.getBlockEntity(pos);
                // If the entity is missing or of another type, control falls through to the menu
                // path below instead of harvesting.
                if (blockEntity instanceof TrellisEntity trellisEntity) {
                    trellisEntity.harvestVine();
                    return InteractionResult.SUCCESS;
                }
            }

            // For a block entity block this returns the entity when it is a MenuProvider. An upper
            // half has no entity, so it gets null.
            MenuProvider screenHandlerFactory = state.getMenuProvider(world, pos);

            // A null factory means no screen opens, but the use still returns SUCCESS.
            if (screenHandlerFactory != null){
                player.openMenu(screenHandlerFactory);
            }
        }
        return InteractionResult.SUCCESS;
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // createTickerHelper yields a ticker only when the requested type is TRELLIS_ENTITY. The
        // lambda forwards world, position, state and entity to the static TrellisEntity.tick. Only
        // lower halves get entities from newBlockEntity, so only they tick.
        return createTickerHelper(type, ModBlockEntities.TRELLIS_ENTITY, (w, p, s, be) -> TrellisEntity.tick(w, p, s, be));
    }
}
