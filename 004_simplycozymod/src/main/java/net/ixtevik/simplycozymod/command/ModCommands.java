/*
 * Builds the /simplycozy command tree each time Fabric's command registration event fires. The
 * media branch sends a play or stop payload to the client of the player who ran it. The toggle
 * branches write a flag into the shared ModConfig data and save it at once. The enchantments
 * toggle is only added when a mod with id "simplycozyenchantmentlib" is loaded at registration
 * time, so without it the subcommand does not exist at all rather than failing when run.
 */
package net.ixtevik.simplycozymod.command;

import static net.minecraft.commands.Commands.argument;
import static net.minecraft.commands.Commands.literal;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;

public class ModCommands {
    public static void register() {
        // The registry access and environment arguments are ignored, so the same tree is
        // registered on dedicated and integrated servers alike.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            registerCommands(dispatcher);
        });
    }

    private static void registerCommands(
            CommandDispatcher<CommandSourceStack> dispatcher
    ) {
        // The root check passes for any non-null source, so the media subcommands carry no
        // permission check; only the two toggles below require gamemaster permission.
        var root = literal("simplycozy")
                .requires(source -> source != null);

        // /simplycozy media mp3 <filename>
        // /simplycozy media stop
        root.then(
                literal("media")
                        .then(
                                literal("mp3")
                                        .then(
                                                argument("filename", StringArgumentType.string())
                                                        .executes(context -> {
                                                            // StringArgumentType.string() reads one unquoted
                                                            // word or a quoted string, so a name with spaces
                                                            // must be typed as "my song.mp3".
                                                            String filename = StringArgumentType.getString(context, "filename");

                                                            // From the console or a command block there is no
                                                            // player, so nothing is sent and no message appears,
                                                            // yet the command still returns 1.
                                                            if (context.getSource().getPlayer() != null) {
                                                                // The payload goes only to the executing player's
                                                                // connection; other players on the server receive
                                                                // nothing.
                                                                ServerPlayNetworking.send(
                                                                        context.getSource().getPlayer(),
                                                                        new MediaNetworking.PlayMp3Payload(filename)
                                                                );

                                                                // Passing false keeps this feedback from being
                                                                // broadcast to other operators or logged.
                                                                context.getSource().sendSuccess(
                                                                        () -> Component.literal("Playing media: " + filename),
                                                                        false
                                                                );
                                                            }
                                                            return 1;
                                                        })
                                        )
                        )
                        .then(
                                literal("stop")
                                        .executes(context -> {
                                            if (context.getSource().getPlayer() != null) {
                                                ServerPlayNetworking.send(
                                                        context.getSource().getPlayer(),
                                                        new MediaNetworking.StopMediaPayload()
                                                );

                                                context.getSource().sendSuccess(
                                                        () -> Component.literal("Stopping media playback"),
                                                        false
                                                );
                                            }
                                            return 1;
                                        })
                        )
        );

        // /simplycozy enchantments <true|false>
        if (FabricLoader.getInstance().isModLoaded("simplycozyenchantmentlib")) {
            // Checked once while the tree is built; loading the library later does not add this
            // node until commands are registered again.
            root.then(
                    literal("enchantments")
                            .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                            .then(
                                    argument("enabled", BoolArgumentType.bool())
                                            .executes(context -> {
                                                boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                                // The in-memory value changes before save() runs, so
                                                // the new setting applies for the rest of the
                                                // session as soon as this line executes.
                                                ModConfig.data.enchantmentsObtainable = enabled;
                                                ModConfig.save();

                                                String state = enabled ? "enabled" : "disabled";
                                                // Passing true broadcasts the change to other
                                                // operators and the server log, unlike the media
                                                // feedback.
                                                context.getSource().sendSuccess(
                                                        () -> Component.literal("Simply Cozy enchantments are now " + state),
                                                        true
                                                );
                                                return 1;
                                            })
                            )
            );
        }

        // /simplycozy craftingrecipes <true|false>
        root.then(
                literal("craftingrecipes")
                        .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                        .then(
                                argument("enabled", BoolArgumentType.bool())
                                        .executes(context -> {
                                            boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                            // Same pattern as the enchantments toggle: set the
                                            // shared config field first, then persist it.
                                            ModConfig.data.craftingRecipesEnabled = enabled;
                                            ModConfig.save();

                                            String state = enabled ? "enabled" : "disabled";
                                            context.getSource().sendSuccess(
                                                    () -> Component.literal("Simply Cozy crafting recipes are now " + state),
                                                    true
                                            );
                                            return 1;
                                        })
                        )
        );

        // Registering the root attaches every branch added above in one call; the enchantments
        // branch is included only if it was added before this point.
        dispatcher.register(root);
    }
}
