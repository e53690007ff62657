package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.custom.CoffeeTableBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * Same facing, shapes switch and block entity as the other tables, but interaction always passes,
 * so this block never adds or removes tabletop items itself.
 */
public class CozyCoffeeTablePlainBlock extends BaseEntityBlock implements EntityBlock {
    public static final MapCodec<CozyCoffeeTablePlainBlock> CODEC = simpleCodec(CozyCoffeeTablePlainBlock::new);

    // NORTH/SOUTH: no drawers, books, elements
    private static final VoxelShape SHAPE_NS = Shapes.or(
            // Legs
            Block.box( 0, 0,  0,  2,  8,  1),  // left-front
            Block.box( 0, 0,  1,  1,  8,  2),  // extra piece for left-front corner
            Block.box(14, 0,  0, 16,  8,  1),  // right-front
            Block.box(15, 0,  1, 16,  8,  2),  // extra piece for right-front corner
            Block.box( 0, 0, 14,  1,  8, 16),  // left-back
            Block.box( 1, 0, 15,  2,  8, 16),  // extra piece for left-back corner
            Block.box(14, 0, 14, 15,  8, 16),  // right-back
            Block.box(15, 0, 15, 16,  8, 16),  // extra piece for right-back corner

            // Tabletop
            Block.box( 0, 8,  0,  6,  9, 16),  // left half
            Block.box(10, 8,  0, 16,  9, 16)   // right half
    );

    // EAST/WEST: no drawers, books, elements
    private static final VoxelShape SHAPE_EW = Shapes.or(
            // Legs
            Block.box( 1, 0,  0,  2,  8,  2),  // front-left
            Block.box( 0, 0, 0,  2,  8,  1),  // extra piece for front-left corner
            Block.box(14, 0,  0, 16,  8,  2),  // front-right
            Block.box(14, 0, 14,  15,  8, 16), // extra piece for front-right corner
            Block.box( 0, 0, 14,  1,  8, 16),  // back-left
            Block.box( 0, 0,  15,  2,  8, 16),  // extra piece for back-left corner
            Block.box(14, 0, 14,  16,  8, 15),  // back-right
            Block.box(15, 0, 15,  16,  8, 16),  // extra piece for back-right corner

            // Tabletop
            Block.box( 0, 8,  0, 16,  9,  6),  // top half
            Block.box( 0, 8, 10, 16,  9, 16)   // bottom half
    );

    public CozyCoffeeTablePlainBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends BaseEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        Direction dir = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // NORTH/SOUTH uses tabletop halves at X 0..6 and 10..16, and EAST/WEST uses Z 0..6 and
        // 10..16. That leaves a 4-pixel strip in the middle with no outline, so clicks and
        // collisions there hit only whatever lies below.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        Direction dir = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Collision matches the outline, including the gap in the tabletop.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Front faces the placing player, as in the other table blocks.
        return this.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, context.getHorizontalDirection().getOpposite());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // A block entity is still created even though interaction never fills it; removal drops
        // whatever it holds.
        return new CoffeeTableBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    /**
     * PASS lets the click go on to other handling instead of counting as used.
     */
    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // No items can be placed, return PASS
        return InteractionResult.PASS;
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved) {
        // The block entity dropped the contents as the world removed it; the neighbours are updated
        // only when the position now holds a different block, not on a state change of this block.
        if (!state.is(world.getBlockState(pos).getBlock())) {
            world.updateNeighbourForOutputSignal(pos, this);
        }
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }
}
