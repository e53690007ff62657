/*
 * Armor stand used as a seat that, on the server, counts down while something rides it. When the
 * count reaches zero, it picks one of three sound indices and sends a ToiletSoundNetworking
 * payload with the seat position to the players in its level. The countdown state is per entity,
 * held in soundCooldown and soundInterval. initializeSoundTiming sets both at construction and
 * again after each sound, and tick drives everything else.
 */
package net.ixtevik.simplycozymod.entity;

import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.level.Level;

public class SeatEntity extends ArmorStand {
    private static final Random RANDOM = new Random();
    /**
     * Ticks left before the next sound; it only goes down while the seat is ridden, so the
     * countdown pauses while the seat is empty.
     */
    private int soundCooldown = 0;
    private int soundInterval = 0;
    private static final int MIN_DELAY = 200;
    private static final int MAX_DELAY = 400;

    public SeatEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
        initializeSoundTiming();
        Simplycozymod.LOGGER.info("SeatEntity created!");
    }

    private void initializeSoundTiming() {
        // nextInt(200) gives 0 to 199, so the wait is 200 to 399 ticks, about 10 to 20 seconds at
        // 20 ticks per second.
        this.soundInterval = RANDOM.nextInt(MIN_DELAY) + MIN_DELAY;
        this.soundCooldown = this.soundInterval;
    }

    @Override
    public void tick() {
        super.tick();
        if (!level().isClientSide()) {
            if (isVehicle()) {
                soundCooldown--;
                // Logs once every 100 ticks of the countdown: starting from 250, it logs at 200,
                // 100 and 0.
                if (soundCooldown % 100 == 0) {
                    Simplycozymod.LOGGER.info("Countdown: " + soundCooldown);
                }

                if (soundCooldown <= 0) {
                    Simplycozymod.LOGGER.info("Playing fart sound!");
                    playRandomFartSound();
                    initializeSoundTiming();
                }
            } else {
                Simplycozymod.LOGGER.info("No vehicle detected");
            }
        }
    }

    private void playRandomFartSound() {
        int randomSound = RANDOM.nextInt(3);
        Simplycozymod.LOGGER.info("Sound #" + randomSound + " being sent to clients");

        if (level() instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) level();
            ToiletSoundNetworking.PlayToiletSoundPayload payload = new ToiletSoundNetworking.PlayToiletSoundPayload(
                    getX(), getY(), getZ(), randomSound
            );

            // Sent to every player in this dimension, not only nearby ones; the payload carries the
            // seat position.
            for (ServerPlayer player : serverLevel.players()) {
                Simplycozymod.LOGGER.info("Sending sound to player: " + player.getName().getString());
                ServerPlayNetworking.send(player, payload);
            }
        }
    }
}
