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
 * Table variant whose mugs are part of the fixed shape. It has the same facing, block entity and
 * drop-on-removal rules as the other tables, and interaction always passes.
 */
public class CozyCoffeeTableWith2CoffeeMugsBlock extends BaseEntityBlock implements EntityBlock {
    public static final MapCodec<CozyCoffeeTableWith2CoffeeMugsBlock> CODEC = simpleCodec(CozyCoffeeTableWith2CoffeeMugsBlock::new);

    // NORTH/SOUTH: legs, tabletop and two coffee mugs, no drawers
    private static final VoxelShape SHAPE_NS = Shapes.or(
            // Legs
            Block.box( 0, 0,  0,  2,  8,  1),  // left-front
            Block.box( 0, 0,  1,  1,  8,  2),  // extra piece
            Block.box(14, 0,  0, 16,  8,  1),  // right-front
            Block.box(15, 0,  1, 16,  8,  2),  // extra piece
            Block.box( 0, 0, 14,  1,  8, 16),  // left-back
            Block.box( 1, 0, 15,  2,  8, 16),  // extra piece
            Block.box(14, 0, 14, 15,  8, 16),  // right-back
            Block.box(15, 0, 15, 16,  8, 16),  // extra piece

            // Tabletop
            Block.box( 0, 8,  0,  5,  9,  11),  // left half
            Block.box( 0, 8,  15, 5,  9, 16),  // left half

            // Right side
            Block.box( 11, 8,  0,  16,  9, 7),
            Block.box( 11, 8,  9, 16,  9, 16),

            // Coffee Mugs
            Block.box(1, 9, 12, 5, 13, 14),  // Coffee mug
            Block.box(11, 9, 4, 15, 13, 7)   // Coffee mug
    );

    // EAST/WEST: legs, tabletop and two coffee mugs, no drawers
    private static final VoxelShape SHAPE_EW = Shapes.or(
            // Legs
            Block.box( 1, 0,  0,  2,  8,  2),  // front-left
            Block.box( 0, 0,  0,  2,  8,  1),  // extra piece
            Block.box(14, 0,  0, 16,  8,  2),  // front-right
            Block.box(14, 0, 14, 15,  8, 16),  // back-right
            Block.box( 0, 0, 14,  1,  8, 16),  // back-left
            Block.box( 0, 0, 15,  2,  8, 16),  // extra piece
            Block.box(14, 0, 14, 16,  8, 15),  // back-right
            Block.box(15, 0, 15, 16,  8, 16),  // extra piece

            // Tabletop
            Block.box( 0, 8,  0, 11,  9,  5),  // top half
            Block.box( 0, 8, 11, 11,  9, 16),  // top half

            // Bottom side
            Block.box( 9, 8,  1, 16,  9,  6),
            Block.box( 9, 8, 11, 16,  9, 15),

            // Coffee Mugs
            Block.box(2, 9, 11, 5, 13, 15),  // Coffee mug
            Block.box(11, 9, 1, 14, 13, 6)   // Coffee mug
    );

    public CozyCoffeeTableWith2CoffeeMugsBlock(BlockBehaviour.Properties properties) {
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
        // The mug boxes rise from y=9 to y=13, so the outline reaches 13/16 of a block above the
        // mugs and stays at 9/16 over the tabletop pieces. The tabletop is split into separate
        // boxes, so the outline has gaps between them.
        return (dir == Direction.NORTH || dir == Direction.SOUTH) ? SHAPE_NS : SHAPE_EW;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext ctx) {
        Direction dir = state.getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Collision matches the outline, so entities bump into the mugs as well as the tabletop.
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
        // The block entity exists even though this block never puts items into it; removal still
        // drops whatever it holds.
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
        // The block entity dropped every slot as the world removed it. Once the position holds a
        // different block, neighbours that read its output signal are updated; changing facing on
        // the same block keeps the items.
        if (!state.is(world.getBlockState(pos).getBlock())) {
            world.updateNeighbourForOutputSignal(pos, this);
        }
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }
}
