package net.ixtevik.simplycozymod.entity;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;

/**
 * Seat that, while ridden, sends one of three sound indexes to every player on the server every
 * 200 to 399 ticks.
 */
public class SeatEntity extends ArmorStand {

    /**
     * Shared by all seats.
     */
    private static final Random RANDOM = new Random();

    // Sound timing
    private int soundCooldown = 0;
    private int soundInterval = 0;

    // Configuration - adjust these values
    private static final int MIN_DELAY = 200;    // 10 seconds (20 ticks/second)
    private static final int MAX_DELAY = 400;   // 20 seconds

    public SeatEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
        initializeSoundTiming();
    }

    private void initializeSoundTiming() {
        // Random interval between MIN_DELAY and MAX_DELAY ticks
        this.soundInterval = RANDOM.nextInt(MIN_DELAY) + MIN_DELAY;
        this.soundCooldown = this.soundInterval;
    }

    @Override
    public void tick() {
        super.tick();

        // Only process randomized sound playing on server and when occupied
        if (!level().isClientSide() && this.isVehicle()) {
            // Counts down only while ridden, so an empty seat keeps its remaining delay for the
            // next rider.
            soundCooldown--;

            if (soundCooldown <= 0) {
                playRandomFartSound();
                // Reset cooldown with new random interval
                initializeSoundTiming();
            }
        }
    }

    private void playRandomFartSound() {
        // The index travels in the payload together with the seat position.
        int randomSound = RANDOM.nextInt(3); // 0, 1, or 2
        if (level() instanceof ServerLevel serverLevel) {
            ToiletSoundNetworking.PlayToiletSoundPayload payload =
                    new ToiletSoundNetworking.PlayToiletSoundPayload(this.getX(), this.getY(), this.getZ(), randomSound);
            // Every player in this dimension gets the payload, whatever their distance.
            for (ServerPlayer player : serverLevel.players()) {
                ServerPlayNetworking.send(player, payload);
            }
        }
    }
}
