/*
 * Defines a horizontally facing stool that players sit on by riding a hidden armor stand placed
 * below the block. A right-click on the server finds or spawns that stand and mounts the player.
 * Removing the block discards invisible armor stands near the same point. Both helpers compute the
 * same seat point and search box, so spawn and cleanup stay in step.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StoolBlock extends HorizontalDirectionalBlock {

    /**
     * Rebuilds the block from its properties alone, which is enough because the constructor takes
     * nothing else.
     */
    public static final MapCodec<StoolBlock> CODEC = simpleCodec(StoolBlock::new);

    /**
     * Vertical offset from the block's base to the seat entity. For a stool at y 64, the stand
     * sits at 64 - 1.3125 = 62.6875. Both helpers rely on this one value to find what the other
     * placed.
     */
    private static final double SIT_HEIGHT = -1.3125;
    /**
     * In pixels, a 12 by 12 footprint inset 2 from each side and 12 tall, three quarters of a
     * block. The same shape is returned for every facing.
     */
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 12, 14);

    public StoolBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // North is only a default, and placement replaces it.
        registerDefaultState(this.stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Turns the stool toward the placing player, so a player looking east gives a facing of
        // west.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The client reports success at once, while only the server spawns the seat and mounts the
        // player.
        if (world.isClientSide()) return InteractionResult.SUCCESS;
        // Sneaking passes the click on and leaves the stool unused.
        if (player.isShiftKeyDown()) return InteractionResult.PASS;
        if (!player.isPassenger()) {
            ArmorStand seatEntity = findOrCreateSeatEntity(world, pos);
            if (seatEntity != null) {
                player.startRiding(seatEntity);
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean moved) {
        // Skips cleanup when the position still holds this block, as when only its state changed,
        // so the seat of a stool that is still standing survives.
        if (!world.getBlockState(pos).is(this)) {
            removeSeatEntity(world, pos);
        }
        super.affectNeighborsAfterRemoval(state, world, pos, moved);
    }

    private void removeSeatEntity(Level world, BlockPos pos) {
        double x = pos.getX() + 0.5;
        double y = pos.getY() + SIT_HEIGHT;
        double z = pos.getZ() + 0.5;
        // A box 1 wide, 1 deep and 2 tall, centred on the seat point. For a stool at (10, 64, -3)
        // it spans x 10 to 11, y 61.6875 to 63.6875 and z -3 to -2.
        AABB searchBox = new AABB(x - 0.5, y - 1, z - 0.5, x + 0.5, y + 1, z + 0.5);
        java.util.List<ArmorStand> entities = world.getEntitiesOfClass(ArmorStand.class, searchBox, e -> true);
        for (ArmorStand entity : entities) {
            // Discards every invisible armor stand in the box, ridden or not, which also dismounts
            // a seated player.
            if (entity.isInvisible()) {
                entity.discard();
            }
        }
    }

    private ArmorStand findOrCreateSeatEntity(Level world, BlockPos pos) {
        double x = pos.getX() + 0.5;
        double y = pos.getY() + SIT_HEIGHT;
        double z = pos.getZ() + 0.5;
        AABB searchBox = new AABB(x - 0.5, y - 1, z - 0.5, x + 0.5, y + 1, z + 0.5);
        java.util.List<ArmorStand> entities = world.getEntitiesOfClass(ArmorStand.class, searchBox, e -> true);
        for (ArmorStand entity : entities) {
            // Reuses an invisible stand that has no rider, so repeated clicks do not pile up
            // stands. A stand already carrying someone is skipped and a new one is made.
            if (entity.isInvisible() && !entity.isVehicle()) {
                return entity;
            }
        }
        ArmorStand seatEntity = new ArmorStand(world, x, y, z);
        seatEntity.setInvisible(true);
        // Without gravity the stand stays at the computed height instead of falling.
        seatEntity.setNoGravity(true);
        seatEntity.setSilent(true);
        seatEntity.setCustomNameVisible(false);
        seatEntity.setHealth(seatEntity.getMaxHealth());
        world.addFreshEntity(seatEntity);
        return seatEntity;
    }
}
