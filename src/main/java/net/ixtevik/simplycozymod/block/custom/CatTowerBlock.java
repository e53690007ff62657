/*
 * Builds a tower two blocks tall that faces horizontally: this block is the base, and it places a
 * CAT_TOWER_TOP block in the cell above. Placement is refused when the cell above cannot be
 * replaced. Otherwise setPlacedBy fills that cell with the top, giving it the same FACING, and a
 * player breaking the base also removes the top. Outline, collision and interaction all use one
 * box, 14 pixels wide and two blocks high, for every facing.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class CatTowerBlock extends Block {

    public static final Property<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;

    /**
     * Both boxes span 1 to 15 pixels in x and z and 0 to 32 in y, reaching up through the top
     * block's cell, so the facing never changes the shape.
     */
    private static final VoxelShape NORTH_SOUTH_SHAPE =
            Block.box(1, 0, 1, 15, 32, 15);

    private static final VoxelShape EAST_WEST_SHAPE =
            Block.box(1, 0, 1, 15, 32, 15);

    public CatTowerBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Without room for the top, the tower cannot be placed.
        if (!ctx.getLevel().getBlockState(ctx.getClickedPos().above()).canBeReplaced()) {
            // Returning null cancels the placement, so setPlacedBy is never reached.
            return null;
        }
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection());
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, @Nullable LivingEntity placer, ItemStack stack) {
        // Overwrites the cell above without checking it again, relying on getStateForPlacement
        // having found it replaceable. CAT_TOWER_TOP must define the horizontal facing property,
        // because setValue throws for a property the state lacks.
        world.setBlock(pos.above(), ModBlocks.CAT_TOWER_TOP.defaultBlockState().setValue(FACING, state.getValue(FACING)), Block.UPDATE_ALL);
    }

    @Override
    public BlockState playerWillDestroy(Level world, BlockPos pos, BlockState state, Player player) {
        // The is check keeps a broken base from removing some other block that has taken the top's
        // place. Passing false to removeBlock marks the removal as not caused by block movement.
        if (world.getBlockState(pos.above()).is(ModBlocks.CAT_TOWER_TOP)) {
            world.removeBlock(pos.above(), false);
        }
        return super.playerWillDestroy(world, pos, state, player);
    }

    @Override
    public BlockState rotate(BlockState state, Rotation rotation) {
        // Turns the facing by the rotation; for example, CLOCKWISE_90 takes NORTH to EAST.
        return state.setValue(FACING, rotation.rotate(state.getValue(FACING)));
    }

    @Override
    public BlockState mirror(BlockState state, Mirror mirror) {
        return this.rotate(state, mirror.getRotation(state.getValue(FACING)));
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        Direction facing = state.getValue(FACING);
        return switch (facing) {
            case NORTH, SOUTH -> NORTH_SOUTH_SHAPE;
            case EAST, WEST -> EAST_WEST_SHAPE;
            default -> NORTH_SOUTH_SHAPE;
        };
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return getShape(state, world, pos, context);
    }

    @Override
    public VoxelShape getInteractionShape(BlockState state, BlockGetter world, BlockPos pos) {
        // Outline, collision and getInteractionShape all return the same box. This method takes no
        // context, so it asks with CollisionContext.empty().
        return getShape(state, world, pos, CollisionContext.empty());
    }
}
