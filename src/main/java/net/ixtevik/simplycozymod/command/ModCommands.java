/*
 * Registers the /simplycozy command tree with Brigadier when Fabric fires its command registration
 * event. The media subcommands send payloads to every online player so each client plays, loops or
 * stops audio. Mute and unmute are the exception and reach only the player who ran them. The stop
 * subcommand also clears the file name on each server-side mixer first. The config subcommands
 * change a flag in ModConfig and persist it with save, then apply a side effect: awarding or
 * revoking the mod's recipes, or syncing the dev testing flag to the caller.
 */
package net.ixtevik.simplycozymod.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.io.File;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.ixtevik.simplycozymod.networking.Mp3FileTransferNetworking;
import net.ixtevik.simplycozymod.recipe.RecipeUnlocker;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;

public class ModCommands {

    /**
     * Defers building the tree until the event supplies a dispatcher; the registry access and
     * environment arguments are ignored.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, env) ->
                registerCommands(dispatcher)
        );
    }

    private static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // The permission check on the root applies to every subcommand attached below, so each one
        // needs gamemaster permission.
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.literal("simplycozy")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER));

        root.then(Commands.literal("media")
                .then(Commands.literal("mp3")
                        .then(Commands.argument("filename", StringArgumentType.string())
                                .executes(context -> {
                                    // StringArgumentType.string() accepts a quoted string, so a
                                    // file name containing spaces must be quoted.
                                    String filename = StringArgumentType.getString(context, "filename");
                                    // The suffix check ignores case: "Song" becomes "Song.mp3",
                                    // while "track.MP3" is kept unchanged.
                                    String mp3Name = filename.toLowerCase().endsWith(".mp3") ? filename : filename + ".mp3";
                                    // The file is looked up once, outside the player loop, so
                                    // every player is sent the same File.
                                    File mp3File = Mp3FileTransferNetworking.findServerMp3File(context.getSource().getServer(), mp3Name);

                                    for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                        Mp3FileTransferNetworking.sendFileToPlayer(player, mp3Name, mp3File, true);
                                    }

                                    // The reply shows the name as typed, not mp3Name, and false
                                    // keeps it from being broadcast to other operators.
                                    context.getSource().sendSuccess(() ->
                                            Component.literal("Playing media: " + filename), false);
                                    return 1;
                                })))
                .then(Commands.literal("folder")
                        .then(Commands.argument("foldername", StringArgumentType.string())
                                .executes(context -> {
                                    String foldername = StringArgumentType.getString(context, "foldername");

                                    for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                        // The folder name is sent unchanged; turning it into files
                                        // is left to whoever receives PlayMp3FolderPayload.
                                        ServerPlayNetworking.send(player, new MediaNetworking.PlayMp3FolderPayload(foldername));
                                    }

                                    context.getSource().sendSuccess(() -> Component.literal("Playing media folder: " + foldername), false);
                                    return 1;
                                }))
                )
                .then(Commands.literal("loop")
                        .then(Commands.argument("enabled", BoolArgumentType.bool())
                                .executes(context -> {
                                    boolean enabled = BoolArgumentType.getBool(context, "enabled");

                                    for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                        // The loop setting is applied to every online player, not
                                        // just the one who ran the command.
                                        ServerPlayNetworking.send(player, new MediaNetworking.SetLoopPayload(enabled));
                                    }

                                    context.getSource().sendSuccess(() -> Component.literal("Media loop set to: " + enabled), false);
                                    return 1;
                                })))
                .then(Commands.literal("mute")
                        .executes(context -> {
                            // getPlayer is null when the command comes from the console or a
                            // command block; then nothing is sent, but success is still reported.
                            ServerPlayer player = context.getSource().getPlayer();
                            if (player != null) {
                                ServerPlayNetworking.send(player, new MediaNetworking.MuteMediaPayload(true));
                            }
                            context.getSource().sendSuccess(() -> Component.literal("Speakers muted"), false);
                            return 1;
                        }))
                .then(Commands.literal("unmute")
                        .executes(context -> {
                            ServerPlayer player = context.getSource().getPlayer();
                            if (player != null) {
                                ServerPlayNetworking.send(player, new MediaNetworking.MuteMediaPayload(false));
                            }
                            context.getSource().sendSuccess(() -> Component.literal("Speakers unmuted"), false);
                            return 1;
                        }))
                .then(Commands.literal("stop")
                        .executes(context -> {
                            // An empty file name is written to every mixer in SERVER_MIXERS before
                            // any client is told to stop.
                            for (AudioMixerBlockEntity mixer : AudioMixerBlockEntity.SERVER_MIXERS) {
                                mixer.setCurrentFileName("");
                            }
                            for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                // The same singleton payload is sent to each player.
                                ServerPlayNetworking.send(player, MediaNetworking.StopMediaPayload.INSTANCE);
                                for (int i = 1; i <= 999; i++) {}
                            }

                            context.getSource().sendSuccess(() -> Component.literal("Stopping media playback for everyone"), false);
                            return 1;
                        }))
        );

        // This subcommand is attached only if the other mod is loaded when commands are
        // registered; otherwise "enchantments" is not part of the tree and fails to parse.
        if (FabricLoader.getInstance().isModLoaded("simplycozyenchantmentlib")) {
            root.then(Commands.literal("enchantments")
                    .then(Commands.argument("enabled", BoolArgumentType.bool())
                            .executes(context -> {
                                boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                // The flag is changed in memory and then saved; true in
                                // sendSuccess broadcasts the change to other operators.
                                ModConfig.data.enchantmentsObtainable = enabled;
                                ModConfig.save();
                                String state = enabled ? "enabled" : "disabled";
                                context.getSource().sendSuccess(() -> Component.literal("Simply Cozy enchantments are now " + state), true);
                                return 1;
                            })));
        }

        root.then(Commands.literal("craftingrecipes")
                .then(Commands.argument("enabled", BoolArgumentType.bool())
                        .executes(context -> {
                            boolean enabled = BoolArgumentType.getBool(context, "enabled");
                            net.minecraft.server.MinecraftServer server = context.getSource().getServer();
                            // When enabling, the flag is set and saved before the mod's recipes
                            // are awarded to players.
                            if (enabled) {
                                ModConfig.data.craftingRecipesEnabled = true;
                                ModConfig.save();
                                RecipeUnlocker.awardAll(server, RecipeUnlocker.modRecipes(server));
                            } else {
                                // When disabling, the recipe list is fetched before the flag is
                                // cleared and saved, and revokeAll then uses that list.
                                java.util.List<net.minecraft.world.item.crafting.RecipeHolder<?>> modRecipes = RecipeUnlocker.modRecipes(server);
                                ModConfig.data.craftingRecipesEnabled = false;
                                ModConfig.save();
                                RecipeUnlocker.revokeAll(server, modRecipes);
                            }
                            String state = enabled ? "enabled" : "disabled";
                            context.getSource().sendSuccess(() -> Component.literal("Simply Cozy crafting recipes are now " + state), true);
                            return 1;
                        })));

            root.then(Commands.literal("testing")
                    .then(Commands.argument("enabled", BoolArgumentType.bool())
                            .executes(context -> {
                                boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                ModConfig.data.devTestingEnabled = enabled;
                                ModConfig.save();
                                // The new flag is synced only to the player who ran the command;
                                // other online players are not sent it here.
                                if (context.getSource().getPlayer() != null) {
                                    ServerPlayNetworking.send(context.getSource().getPlayer(), new net.ixtevik.simplycozymod.networking.ModConfigNetworking.SyncDevTestingPayload(enabled));
                                }
                                String state = enabled ? "enabled" : "disabled";
                                context.getSource().sendSuccess(() -> Component.literal("Simply Cozy dev testing tab is now " + state), true);
                                return 1;
                            })));

        // Registered last, so the optional enchantments branch and the config branches are part of
        // the single root.
        dispatcher.register(root);
    }
}
