/*
 * Adds two /weather subcommands, acid_rain and blood_moon, that start a custom weather event on
 * demand. Each one switches custom weather events on and runs the vanilla "weather rain 120"
 * command as the same source. It then starts the event in the source's level and runs five of the
 * event's server ticks at once. Registration goes through the Fabric command callback, so the
 * command is added whenever the dispatcher is built.
 */
package net.ixtevik.simplycozymod.command;

import static net.minecraft.commands.Commands.literal;

import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.ixtevik.simplycozymod.world.AcidRain;
import net.ixtevik.simplycozymod.world.BloodMoon;
import net.ixtevik.simplycozymod.world.CustomWeatherEvents;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

/**
 * Holds only static registration methods; the private constructor keeps it from being created.
 */
public final class WeatherCommands {
    private WeatherCommands() { }

    public static void register() {
        // The registry access and environment are ignored, so the same tree is registered in every
        // command environment.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            register(dispatcher);
        });
    }

    private static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                literal("weather")
                        .requires(src -> src != null)
                        .then(
                                literal("acid_rain")
                                        .executes(ctx -> {
                                            // The event is started only in the level of the
                                            // command's source, not in other dimensions.
                                            ServerLevel world = ctx.getSource().getLevel();
                                            if (world == null) return 0;
                                            ServerLevel sw = world;
                                            // Enable custom weather events
                                            CustomWeatherEvents.setEnabled(true);
                                            // Trigger rain via the vanilla weather command
                                            ctx.getSource().getServer().getCommands().performPrefixedCommand(ctx.getSource(), "weather rain 120");
                                            // The vanilla rain command has already run inside this
                                            // same call, so the level is raining before AcidRain
                                            // starts.
                                            AcidRain.startNow(sw);
                                            // Run a few acid rain ticks right away
                                            for (int i = 0; i < 5; i++) {
                                                AcidRain.serverTick(sw);
                                            }
                                            // Passing true also broadcasts the message to other
                                            // operators and the server log.
                                            ctx.getSource().sendSuccess(() -> Component.literal("Acid rain triggered (custom weather events enabled)"), true);
                                            return 1;
                                        })
                        )
                        .then(
                                literal("blood_moon")
                                        .executes(ctx -> {
                                            ServerLevel world = ctx.getSource().getLevel();
                                            if (world.isClientSide()) {
                                                return 0;
                                            }
                                            ServerLevel sw = world;
                                            // Follows the same order as acid_rain: enable events,
                                            // set rain, start the event, then tick it five times.
                                            CustomWeatherEvents.setEnabled(true);
                                            ctx.getSource().getServer().getCommands().performPrefixedCommand(ctx.getSource(), "weather rain 120");
                                            BloodMoon.startNow(sw);
                                            for (int i = 0; i < 5; i++) {
                                                BloodMoon.serverTick(sw);
                                            }
                                            ctx.getSource().sendSuccess(() -> Component.literal("Blood moon triggered (custom weather events enabled)"), true);
                                            // A result of 1 tells the dispatcher the command
                                            // succeeded once.
                                            return 1;
                                        })
                        )
        );
    }
}
