package net.ixtevik.simplycozymod.world;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Acid Rain cycle:
 * - In-world days with random ranges and durations.
 * - Only happens if it's raining when it would start.
 */
public final class AcidRain {

    private AcidRain() {}

    private static final long DAY_TICKS = 24000L;

    /** Absolute game time (day * 24000) when the next acid rain may start. */
    private static long nextAcidRainStart = -1L;
    /** Absolute game time when the current acid rain ends. */
    private static long acidRainEnd = -1L;

    private static final Random random = new Random();

    private static void scheduleNext(ServerLevel world) {
        long now = world.getGameTime();
        // 25..100 days from now
        long days = 25L + random.nextInt(76);
        nextAcidRainStart = now + days * DAY_TICKS;
    }

    /** Makes the next acid rain due now; it starts on the next tick that finds rain. */
    public static void startNow(ServerLevel world) {
        nextAcidRainStart = world.getGameTime();
    }

    public static void serverTick(ServerLevel world) {
        long now = world.getGameTime();

        // Initial scheduling
        if (nextAcidRainStart < 0L) {
            scheduleNext(world);
        }

        // While disabled the start time can pass; acid rain then begins on the first raining tick
        // after re-enabling.
        if (CustomWeatherEvents.isEnabled()) {
            // Main trigger - must be raining at start time
            if (acidRainEnd < now && now >= nextAcidRainStart && world.isRaining()) {
                // 3-5 minutes, in ticks
                long duration = (3L + random.nextInt(3)) * 60L * 20L;
                acidRainEnd = now + duration;

                // The next window counts from this start, not from the end.
                scheduleNext(world);
            }
        }

        // Cancel acid rain if rain stops
        if (acidRainEnd >= 0L && !world.isRaining()) {
            // Back to -1 so a later start is possible.
            acidRainEnd = -1L;
        }
    }

    public static boolean isAcidRaining(Level world) {
        long now = world.getGameTime();
        return acidRainEnd >= 0L && now <= acidRainEnd && world.isRaining();
    }
}
