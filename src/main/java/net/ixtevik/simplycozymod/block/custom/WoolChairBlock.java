package net.ixtevik.simplycozymod.block.custom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.level.block.state.BlockBehaviour;

import org.jetbrains.annotations.Nullable;

public class WoolChairBlock extends Block {
    // Seat position relative to the block's origin
    private static final double SIT_HEIGHT = -0.5625 - 1.125; // 1.6875 blocks down

    private static final VoxelShape SHAPE = Block.box(0.0, 0.0, 0.0, 16.0, 10.0, 16.0);

    public WoolChairBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.getStateDefinition().any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(BlockStateProperties.HORIZONTAL_FACING);
    }

    @Nullable
    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return this.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, ctx.getHorizontalDirection());
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Seats are found or spawned only on the server. The client just returns SUCCESS.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        // Check if player is sneaking
        if (player.isShiftKeyDown()) {
            // Sneaking use skips sitting and returns PASS.
            return InteractionResult.PASS;
        }

        // Check if player is already sitting
        if (player.isPassenger()) {
            // A player who is already riding is not moved to a new seat.
            return InteractionResult.PASS; // Already sitting, don't sit again
        }

        // Find an empty seat or create one
        ArmorStand existingSeat = findOrCreateSeatEntity(world, pos);
        if (existingSeat != null) {
            player.startRiding(existingSeat, true);
            return InteractionResult.SUCCESS;
        }

        return InteractionResult.PASS;
    }

    /**
     * Returns a reusable seat at the chair's sit point, or spawns one. It never returns null.
     */
    private ArmorStand findOrCreateSeatEntity(Level world, BlockPos pos) {
        double x = pos.getX() + 0.5;
        double y = pos.getY() + SIT_HEIGHT;
        double z = pos.getZ() + 0.5;

        // Look for existing seat entities in the area that don't have riders
        AABB area = new AABB(x - 0.5, y - 1.0, z - 0.5, x + 0.5, y + 1.0, z + 0.5);
        // Every entity of this class inside the box is a candidate, not only ones made by this
        // chair.
        var seats = world.getEntitiesOfClass(ArmorStand.class, area, entity -> true);

        for (ArmorStand seat : seats) {
            // Reuse requires isInvisible true and isVehicle false. Otherwise another seat is
            // spawned at the same point.
            if (seat.isInvisible() && !seat.isVehicle()) {
                return seat; // Found an empty seat entity
            }
        }

        // No empty seat found, create a new one
        ArmorStand seat = new ArmorStand(world, x, y, z);
        seat.setInvisible(true);
        seat.setNoGravity(true);
        seat.setSilent(true);
        seat.setCustomNameVisible(false);
        seat.setHealth(seat.getMaxHealth());
        world.addFreshEntity(seat);
        return seat;
    }

    @Override
    protected void affectNeighborsAfterRemoval(BlockState state, ServerLevel world, BlockPos pos, boolean movedByPiston) {
        if (!world.getBlockState(pos).is(this)) {
            double x = pos.getX() + 0.5;
            double y = pos.getY() + SIT_HEIGHT;
            double z = pos.getZ() + 0.5;
            AABB area = new AABB(x - 0.5, y - 1.0, z - 0.5, x + 0.5, y + 1.0, z + 0.5);
            for (ArmorStand seat : world.getEntitiesOfClass(ArmorStand.class, area, ArmorStand::isInvisible)) {
                seat.discard();
            }
        }
        super.affectNeighborsAfterRemoval(state, world, pos, movedByPiston);
    }


}
