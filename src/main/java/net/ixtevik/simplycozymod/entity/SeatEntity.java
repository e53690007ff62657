/*
 * An armor-stand-based seat that is never saved with the world. On the server it removes itself
 * once it has gone more than GRACE_TICKS ticks in a row without a rider. While it is ridden and
 * setPlaysSounds(true) has been called, a countdown fires every 200 to 399 ticks. Each time, it
 * picks one of three sound indices and sends the seat's position and that index to every player in
 * the level. The countdown is then reset to a new random interval.
 */
package net.ixtevik.simplycozymod.entity;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;

public class SeatEntity extends ArmorStand {

    private static final Random RANDOM = new Random();
    private static final int MIN_DELAY = 200; // 10 seconds (in ticks)
    private static final int MAX_DELAY = 400; // 20 seconds (in ticks)
    /**
     * The check uses `>`, so the seat is discarded on the eleventh straight tick without a rider.
     */
    private static final int GRACE_TICKS = 10; // Discard if empty after this many ticks

    private int soundCooldown = 0;
    private int soundInterval = 0;
    private int idleTicks = 0;

    private boolean playsSounds = false;

    public SeatEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
        initializeSoundTiming();
    }

    public void setPlaysSounds(boolean playsSounds){
        this.playsSounds = playsSounds;
    }

    /**
     * nextInt(200) returns 0 to 199, so the interval is 200 to 399 ticks and never reaches
     * MAX_DELAY itself.
     */
    private void initializeSoundTiming() {
        // Set random interval between MIN_DELAY and MAX_DELAY ticks
        soundInterval = MIN_DELAY + RANDOM.nextInt(MAX_DELAY - MIN_DELAY);
        soundCooldown = soundInterval;
    }

    @Override
    public boolean shouldBeSaved() {
        // Returning false keeps the seat out of saved chunk data, so it does not come back after a
        // reload.
        return false;
    }

    @Override
    public void tick() {
        super.tick();

        // Client copies stop here, so idle counting and sound timing run only on the server.
        if (level().isClientSide()) return;

        if (!isVehicle()) {
            idleTicks++;
            if (idleTicks > GRACE_TICKS) {
                this.discard();
            }
            return;
        } else {
            // Any tick with a rider clears the count, so the grace period only counts empty ticks
            // in a row.
            idleTicks = 0;
        }

        if(playsSounds){

            // The countdown only advances on ticks where the seat is ridden, because the
            // empty-seat branch returns early.
            soundCooldown--;

            if (soundCooldown <= 0) {
                playRandomFartSound();
                initializeSoundTiming(); // Reset with new random interval
            }

        }

    }

    private void playRandomFartSound() {
        // Generate random sound index (0-2)
        int randomSound = RANDOM.nextInt(3);

        // Broadcast to all players
        if (level() instanceof ServerLevel serverLevel) {
            ToiletSoundNetworking.PlayToiletSoundPayload payload =
                    new ToiletSoundNetworking.PlayToiletSoundPayload(
                            this.getX(),
                            this.getY(),
                            this.getZ(),
                            randomSound
                    );

            // Every player in this dimension gets the packet, at any distance.
            for (ServerPlayer player : serverLevel.players()) {
                ServerPlayNetworking.send(player, payload);
            }
        }
    }
}
