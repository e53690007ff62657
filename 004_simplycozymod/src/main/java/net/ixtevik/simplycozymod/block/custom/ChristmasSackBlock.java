/*
 * Defines a horizontally facing block that carries a block entity and opens that entity's menu
 * when used empty-handed. Placement stores the direction the placer faces. getShape and
 * getCollisionShape both switch on that stored facing to pick one of four fixed boxes, so the
 * outline and the collision volume match. The block entity is a ChristmasSackBlockEntity, and the
 * menu is fetched from the state each time the block is used.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.ChristmasSackBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

public class ChristmasSackBlock extends BaseEntityBlock {

    /**
     * simpleCodec builds the block from its Properties alone, and codec() returns this instance.
     */
    public static final MapCodec<ChristmasSackBlock> CODEC = simpleCodec(ChristmasSackBlock::new);

    /**
     * Boxes are in sixteenths of a block; each is 12 high and 14 deep, with a 10.3-wide span
     * pushed against one side, for example x 0 to 10.3 for NORTH_SHAPE and x 5.7 to 16 for
     * SOUTH_SHAPE.
     */
    private static final VoxelShape NORTH_SHAPE = Block.box(0.0, 0.0, 1.0, 10.3, 12.0, 15.0);
    private static final VoxelShape SOUTH_SHAPE = Block.box(5.7, 0.0, 1.0, 16.0, 12.0, 15.0);
    private static final VoxelShape EAST_SHAPE = Block.box(1.0, 0.0, 0.0, 15.0, 12.0, 10.3);
    private static final VoxelShape WEST_SHAPE = Block.box(1.0, 0.0, 5.7, 15.0, 12.0, 16.0);

    public ChristmasSackBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Facing defaults to north until placement sets the actual direction.
        registerDefaultState(getStateDefinition().any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos blockPos, BlockState blockState) {
        return new ChristmasSackBlockEntity(blockPos, blockState);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        } else {
            // On the server the menu comes from the state's menu provider. When there is none, for
            // instance with no block entity that provides a menu, nothing opens but the use still
            // counts as a success.
            MenuProvider screenHandlerFactory = state.getMenuProvider(world, pos);
            if (screenHandlerFactory != null) {
                player.openMenu(screenHandlerFactory);
            }
            return InteractionResult.SUCCESS;
        }
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Each facing uses the box named for a different direction: facing north uses EAST_SHAPE,
        // which spans x 1 to 15 and z 0 to 10.3. Only the four horizontal values can occur, so the
        // default arm just completes the switch over all six Direction values.
        return switch (facing) {
            case NORTH -> EAST_SHAPE;
            case SOUTH -> WEST_SHAPE;
            case EAST -> SOUTH_SHAPE;
            case WEST -> NORTH_SHAPE;
            default -> EAST_SHAPE;
        };
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Must mirror the mapping in getShape; changing one without the other makes the outline
        // and the solid box differ.
        return switch (facing) {
            case NORTH -> EAST_SHAPE;
            case SOUTH -> WEST_SHAPE;
            case EAST -> SOUTH_SHAPE;
            case WEST -> NORTH_SHAPE;
            default -> EAST_SHAPE;
        };
    }
}
