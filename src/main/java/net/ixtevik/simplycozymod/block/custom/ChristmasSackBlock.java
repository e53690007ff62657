/*
 * Block with a horizontal facing and a ChristmasSackBlockEntity, whose menu opens when a player
 * uses it with an empty hand. The facing is taken from the placing player's look direction, and
 * that facing chooses which half-cell box is used for both the outline and collision.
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
     * simpleCodec rebuilds the block from its Properties alone. codec() returns this instance.
     */
    public static final MapCodec<ChristmasSackBlock> CODEC = simpleCodec(ChristmasSackBlock::new);

    /**
     * Block.box takes sixteenths of a block. Each box is 12 high and covers about 10.3 of 16 along
     * one horizontal axis, pressed against one side of the cell. The constant names do not match
     * the facing each box is used for, so check getShape before reusing them.
     */
    private static final VoxelShape NORTH_SHAPE = Block.box(0, 0, 1, 10.3, 12, 15);
    private static final VoxelShape SOUTH_SHAPE = Block.box(5.7, 0, 1, 16, 12, 15);
    private static final VoxelShape EAST_SHAPE = Block.box(1, 0, 0, 15, 12, 10.3);
    private static final VoxelShape WEST_SHAPE = Block.box(1, 0, 5.7, 15, 12, 16);

    public ChristmasSackBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Defaults to north so that a state carrying the facing property exists even when
        // placement does not set it.
        this.registerDefaultState(this.stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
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
        // getHorizontalDirection is the direction the player is looking. Placing while looking
        // north gives NORTH, and getShape then puts the sack against the north side, the half away
        // from the player.
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection());
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new ChristmasSackBlockEntity(pos, state);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The client reports success without opening anything. Only the server opens the menu,
        // which then syncs to the client.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // getMenuProvider yields the block entity at pos when it provides a menu. When it yields
        // null, nothing opens but the use still counts as handled.
        MenuProvider screenHandlerFactory = state.getMenuProvider(world, pos);
        if (screenHandlerFactory != null) {
            player.openMenu(screenHandlerFactory);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public VoxelShape getShape(final BlockState state, final BlockGetter world, final BlockPos pos, final CollisionContext context) {
        final Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);

        // Facing north uses the box at z 0 to 10.3, south uses z 5.7 to 16, east uses x 5.7 to 16,
        // and west uses x 0 to 10.3. The default branch only satisfies the switch, since
        // HORIZONTAL_FACING holds just the four horizontal directions.
        return switch (facing) {
            case NORTH -> EAST_SHAPE;
            case SOUTH -> WEST_SHAPE;
            case EAST -> SOUTH_SHAPE;
            case WEST -> NORTH_SHAPE;
            default -> EAST_SHAPE;
        };
    }

    @Override
    public VoxelShape getCollisionShape(final BlockState state, final BlockGetter world, final BlockPos pos, final CollisionContext context) {
        final Direction facing = state.getValue(BlockStateProperties.HORIZONTAL_FACING);

        // Same mapping as getShape. Editing only one of the two switches would make the outline
        // and the solid area disagree.
        return switch (facing) {
            case NORTH -> EAST_SHAPE;
            case SOUTH -> WEST_SHAPE;
            case EAST -> SOUTH_SHAPE;
            case WEST -> NORTH_SHAPE;
            default -> EAST_SHAPE;
        };
    }
}
