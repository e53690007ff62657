/*
 * Seats a player on the toilet. It spawns a hidden, gravity-free SeatEntity at the block's centre
 * and mounts the player on it.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.entity.SeatEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A toilet that seats the player on a SeatEntity, which plays the toilet sounds while someone sits
 * on it and removes itself once left empty.
 */
public class MarbleToiletBlock extends HorizontalFacingBlock {
    /**
     * This offset is measured from the block's bottom, so for a block at y=64 the seat spawns at
     * y=62.6875.
     */
    private static final double SIT_HEIGHT = -1.3125;

    public MarbleToiletBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (world.isClientSide()) return InteractionResult.SUCCESS;
        // Sneaking players and players already riding get PASS, so no second seat is spawned for
        // them.
        if (player.isShiftKeyDown() || player.isPassenger()) return InteractionResult.PASS;
        SeatEntity seat = new SeatEntity(world, pos.getX() + 0.5, pos.getY() + SIT_HEIGHT, pos.getZ() + 0.5);
        seat.setInvisible(true);
        seat.setNoGravity(true);
        seat.setSilent(true);
        seat.setPlaysSounds(true);
        // The seat is added to the world before the player mounts it.
        world.addFreshEntity(seat);
        player.startRiding(seat);
        return InteractionResult.SUCCESS;
    }
}
