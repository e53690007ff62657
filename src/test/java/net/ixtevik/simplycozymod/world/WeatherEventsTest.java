/*
 * Exercises the custom weather events through real command dispatch and server ticks. Commands run
 * through the dispatcher with a chosen permission set, or from the console, and results are read
 * from CustomWeatherEvents' on/off switch and from AcidRain and BloodMoon state on the overworld.
 * The switch is static, so it is turned off after every test. Two tests use TestHost's shared
 * server; the cycle test starts its own server, ticks it through tick and halts it at the end.
 */
package net.ixtevik.simplycozymod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.ixtevik.simplycozymod.TestHost;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** /weather acid_rain|blood_moon, /customweatherevents and the acid rain and blood moon cycles run each server tick. */
class WeatherEventsTest {
    /**
     * Ticks in one game day: at 20 ticks a second, 24000 ticks is 1200 seconds, or 20 minutes.
     */
    private static final int DAY = 24000;

    @AfterEach
    void switchOff() {
        CustomWeatherEvents.setEnabled(false);
    }

    /**
     * Returns the command's own result and lets parse errors escape as CommandSyntaxException,
     * including an argument the permission set may not use. Every feedback message is appended to
     * out with a newline, so tests can search it.
     */
    private static int run(MinecraftServer server, PermissionSet permissions, String command, StringBuilder out) throws CommandSyntaxException {
        CommandSourceStack source = new CommandSourceStack(message -> out.append(message.getString()).append('\n'), Vec3.ZERO,
                server.overworld(), permissions, "Tester", server, null);
        return server.getCommands().getDispatcher().execute(command, source);
    }

    private static void console(MinecraftServer server, String command) {
        // Feedback from the console source goes to a buffer that is never read, so these commands
        // run only for their effect.
        PrintStream out = new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8);
        server.getCommands().performPrefixedCommand(Main.consoleSource(server, out), command);
    }

    private static void tick(MinecraftServer server, long ticks) {
        for (long i = 0; i < ticks; i++) server.tickServer();
    }

    @Test
    void customWeatherEventsCommandReportsForAnyoneAndSwitchesForGamemasters() throws CommandSyntaxException {
        MinecraftServer server = TestHost.server();
        StringBuilder out = new StringBuilder();
        CustomWeatherEvents.setEnabled(false);

        // Querying returns 0 while the switch is off and 1 while it is on, so the result mirrors
        // the switch.
        assertEquals(0, run(server, PermissionSet.NONE, "customweatherevents", out));
        assertTrue(out.toString().contains("Custom weather events are currently disabled"));
        // Without permission the argument cannot be parsed, so the call throws and the switch
        // stays off.
        assertThrows(CommandSyntaxException.class, () -> run(server, PermissionSet.NONE, "customweatherevents true", new StringBuilder()));
        assertFalse(CustomWeatherEvents.isEnabled());

        assertEquals(1, run(server, PermissionSet.ALL, "customweatherevents true", out));
        assertTrue(CustomWeatherEvents.isEnabled());
        assertEquals(1, run(server, PermissionSet.NONE, "customweatherevents", out));
        assertTrue(out.toString().contains("Custom weather events are currently enabled"));
        // Switching off returns 0 and switching on returns 1: the result is the new value.
        assertEquals(0, run(server, PermissionSet.ALL, "customweatherevents false", out));
        assertFalse(CustomWeatherEvents.isEnabled());
        assertThrows(CommandSyntaxException.class, () -> run(server, PermissionSet.ALL, "customweatherevents perhaps", new StringBuilder()));
    }

    @Test
    void weatherAcidRainAndBloodMoonCommandsStartTheEventNow() throws CommandSyntaxException {
        MinecraftServer server = TestHost.server();
        ServerLevel level = server.overworld();
        // Clear weather and one tick come first, so the rain asserted below comes from the
        // acid_rain command.
        console(server, "weather clear");
        TestHost.tick(1);

        StringBuilder out = new StringBuilder();
        assertEquals(1, run(server, PermissionSet.ALL, "weather acid_rain", out));
        assertTrue(out.toString().contains("Acid rain triggered (custom weather events enabled)"));
        assertTrue(CustomWeatherEvents.isEnabled());
        assertTrue(level.isRaining());
        assertTrue(AcidRain.isAcidRaining(level));

        assertEquals(1, run(server, PermissionSet.ALL, "weather blood_moon", out));
        assertTrue(out.toString().contains("Blood moon triggered (custom weather events enabled)"));
        assertTrue(BloodMoon.isBloodMoon(level));
        // Leaves the shared server with clear weather again after one tick.
        console(server, "weather clear");
        TestHost.tick(1);
    }

    @Test
    void cyclesStartOnlyWhenDueEnabledAndRainingAndEndWhenTheRainStops() {
        // A world of its own: its clock is run past the longest first wait (100 days).
        MinecraftServer server = TestHost.newServer();
        ServerLevel level = server.overworld();
        CustomWeatherEvents.setEnabled(false);
        console(server, "weather rain 1000000");
        // With g as the game time of TestHost's level, this runs 101 × 24000 + g + 10 = 2,424,010
        // + g ticks.
        tick(server, 101 * DAY + TestHost.level().getGameTime() + 10);
        assertFalse(AcidRain.isAcidRaining(level), "disabled: nothing starts, even when due and raining");
        assertFalse(BloodMoon.isBloodMoon(level));

        console(server, "weather clear 1000000");
        CustomWeatherEvents.setEnabled(true);
        tick(server, 5);
        assertFalse(AcidRain.isAcidRaining(level), "due but clear: nothing starts");
        assertFalse(BloodMoon.isBloodMoon(level));

        console(server, "weather rain 1000000");
        // One rainy tick starts both events together, since both are due.
        tick(server, 1);
        assertTrue(AcidRain.isAcidRaining(level));
        assertTrue(BloodMoon.isBloodMoon(level));
        // 3 × 60 × 20 − 2 = 3598 ticks, plus the one tick above, gives 3599 ticks since the start.
        // That is one short of three minutes at 20 ticks a second, so both events must still be
        // running.
        tick(server, 3 * 60 * 20 - 2);
        assertTrue(AcidRain.isAcidRaining(level), "lasts at least 3 minutes");
        assertTrue(BloodMoon.isBloodMoon(level));

        console(server, "weather clear 1000000");
        tick(server, 1);
        console(server, "weather rain 1000000");
        tick(server, 1);
        assertFalse(AcidRain.isAcidRaining(level), "rain stopping ended it; the next one is days away");
        assertFalse(BloodMoon.isBloodMoon(level));

        // Another five minutes of rain, 6000 ticks, still brings no new acid rain.
        tick(server, 5 * 60 * 20);
        assertFalse(AcidRain.isAcidRaining(level));
        // Stops this test's own server without waiting for its shutdown to finish; the shared
        // server keeps running.
        server.halt(false);
    }
}
