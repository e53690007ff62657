package net.ixtevik.simplycozymod.world;

import java.util.Random;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Blood Moon cycle:
 * - Every 50-100 in-world days, a Blood Moon may start.
 * - Blood Moon can only START if it is raining at the scheduled time.
 * - Duration: 3-5 minutes of continuous rain.
 * - If it stops raining during it, it ends early.
 */
public final class BloodMoon {

    private BloodMoon() {}

    private static final long DAY_TICKS = 24000L;

    /** Absolute game time (day * 24000) when the next Blood Moon may start. */
    private static long nextBloodMoonStart = -1L;
    /** Absolute game time when the current Blood Moon ends. */
    private static long bloodMoonEnd = -1L;

    /**
     * Unseeded, so schedules differ on every run and ignore the world seed.
     */
    private static final Random random = new Random();

    private static void scheduleNext(ServerLevel world) {
        long now = world.getGameTime();
        // nextInt(51) yields 0..50; e.g. 50 days = 1200000 ticks.
        long days = 50L + random.nextInt(51); // 50..100
        nextBloodMoonStart = now + days * DAY_TICKS;
    }

    /** Makes the next Blood Moon due now; it starts on the next tick that finds rain. */
    public static void startNow(ServerLevel world) {
        nextBloodMoonStart = world.getGameTime();
    }

    public static void serverTick(ServerLevel world) {
        long now = world.getGameTime();

        // Initial scheduling
        if (nextBloodMoonStart < 0L) {
            // Scheduled on the first tick even while disabled, so the countdown runs regardless of
            // the switch.
            scheduleNext(world);
        }

        if (CustomWeatherEvents.isEnabled()) {
            // Main trigger condition - must be raining AT the starting tick
            if (bloodMoonEnd < now && now >= nextBloodMoonStart && world.isRaining()) {
                long duration = (3L + random.nextInt(3)) * 60L * 20L; // 3-5 minutes
                bloodMoonEnd = now + duration;

                // Schedule next one regardless of duration
                scheduleNext(world);
            }
        }

        // End Blood Moon early if rain stops
        if (bloodMoonEnd >= 0L && !world.isRaining()) {
            bloodMoonEnd = -1L;
        }
    }

    public static boolean isBloodMoon(Level world) {
        long now = world.getGameTime();
        // Checks rain too, so a stop is seen even before the next serverTick clears bloodMoonEnd.
        return bloodMoonEnd >= 0L && now <= bloodMoonEnd && world.isRaining();
    }
}
