/*
 * Registers an operator-only /simplycozy command tree with Brigadier through Fabric's command
 * registration event. The media branch pushes playback to every online player: an MP3 file over
 * the file-transfer channel, a folder name, a loop flag or a stop signal. The remaining branches
 * set flags in ModConfig.data and persist them with ModConfig.save, and the testing branch also
 * syncs its flag to the caller. registerCommands builds the whole tree and hands it to the
 * dispatcher once at the end, so every branch has to be attached before that last call.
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
import net.ixtevik.simplycozymod.networking.ModConfigNetworking;
import net.ixtevik.simplycozymod.networking.Mp3FileTransferNetworking;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.Permissions;

public class ModCommands {

    /**
     * Hooks registerCommands into the registration event, so the tree is built whenever the event
     * fires, not when register itself runs. The registry access and environment arguments are
     * ignored.
     */
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) ->
                registerCommands(dispatcher)
        );
    }

    private static void registerCommands(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Every subcommand is reachable only through this root, so this one check gates all of
        // them. A null source, or one without gamemaster-level permission, can neither see nor run
        // any branch.
        LiteralArgumentBuilder<CommandSourceStack> root = Commands.literal("simplycozy")
                .requires(source -> source != null && source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER));


        root.then(Commands.literal("media")
                .then(Commands.literal("mp3")
                        .then(Commands.argument("filename", StringArgumentType.string())
                                .executes(context -> {
                                    String filename = StringArgumentType.getString(context, "filename");
                                    // Appends the extension unless it is already present, ignoring
                                    // case. "song" becomes "song.mp3", while "Song.MP3" is kept as
                                    // typed.
                                    String mp3Name = filename.toLowerCase().endsWith(".mp3") ? filename : filename + ".mp3";
                                    // The server lookup runs once per command, and the same File
                                    // result goes to every player.
                                    File mp3File = Mp3FileTransferNetworking.findServerMp3File(context.getSource().getServer(), mp3Name);
                                    for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                        Mp3FileTransferNetworking.sendFileToPlayer(player, mp3Name, mp3File, true);
                                    }
                                    // Success is reported after the loop no matter how many
                                    // players were online, including none.
                                    context.getSource().sendSuccess(() -> Component.literal("Playing media: " + filename), false);
                                    // Returning 1 reports a single success to Brigadier. No branch
                                    // in this tree ever reports failure.
                                    return 1;
                                })))
                .then(Commands.literal("folder")
                        .then(Commands.argument("foldername", StringArgumentType.string())
                                .executes(context -> {
                                    // The folder name is forwarded exactly as typed, with none of
                                    // the .mp3 handling used for single files.
                                    String foldername = StringArgumentType.getString(context, "foldername");
                                    for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                        ServerPlayNetworking.send(player, new MediaNetworking.PlayMp3FolderPayload(foldername));
                                    }
                                    context.getSource().sendSuccess(() -> Component.literal("Playing media folder: " + foldername), false);
                                    return 1;
                                })))
                .then(Commands.literal("loop")
                        .then(Commands.argument("enabled", BoolArgumentType.bool())
                                .executes(context -> {
                                    boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                    for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                        ServerPlayNetworking.send(player, new MediaNetworking.SetLoopPayload(enabled));
                                    }
                                    context.getSource().sendSuccess(() -> Component.literal("Media loop set to: " + enabled), false);
                                    return 1;
                                })))
                .then(Commands.literal("stop")
                        .executes(context -> {
                            // Each mixer in AudioMixerBlockEntity.SERVER_MIXERS has its current
                            // file name cleared before clients are told to stop. This resets
                            // server-side mixer state along with client playback.
                            for (AudioMixerBlockEntity mixer : AudioMixerBlockEntity.SERVER_MIXERS) {
                                mixer.setCurrentFileName("");
                            }
                            for (ServerPlayer player : PlayerLookup.all(context.getSource().getServer())) {
                                ServerPlayNetworking.send(player, MediaNetworking.StopMediaPayload.INSTANCE);
                                for (int i = 1; i <= 999; i++) {
                                }
                            }
                            context.getSource().sendSuccess(() -> Component.literal("Stopping media playback for everyone"), false);
                            return 1;
                        })));



        // This branch exists only if the companion mod is loaded when the tree is built. If it is
        // not loaded, the subcommand is simply absent.
        if (FabricLoader.getInstance().isModLoaded("simplycozyenchantmentlib")) {
            root.then(Commands.literal("enchantments")
                    .then(Commands.argument("enabled", BoolArgumentType.bool())
                            .executes(context -> {
                                boolean enabled = BoolArgumentType.getBool(context, "enabled");
                                // The flag is changed in memory and then saved, so it takes effect
                                // at once and is written to the config.
                                ModConfig.data.enchantmentsObtainable = enabled;
                                ModConfig.save();

                                String state = enabled ? "enabled" : "disabled";
                                // Passing true broadcasts the message to other operators, unlike
                                // the media replies, which go only to the sender.
                                context.getSource().sendSuccess(() -> Component.literal("Simply Cozy enchantments are now " + state), true);
                                return 1;
                            })));
        }


        root.then(Commands.literal("craftingrecipes")
                .then(Commands.argument("enabled", BoolArgumentType.bool())
                        .executes(context -> {
                            boolean enabled = BoolArgumentType.getBool(context, "enabled");
                            ModConfig.data.craftingRecipesEnabled = enabled;
                            ModConfig.save();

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


                            // Only the player who ran the command gets the sync payload. Console
                            // and command-block sources have no player, so nothing is sent for
                            // them, and other online players are not updated here.
                            if (context.getSource().getPlayer() != null) {
                                ServerPlayNetworking.send(context.getSource().getPlayer(), new ModConfigNetworking.SyncDevTestingPayload(enabled));
                            }

                            String state = enabled ? "enabled" : "disabled";
                            context.getSource().sendSuccess(() -> Component.literal("Simply Cozy dev testing tab is now " + state), true);
                            return 1;
                        })));

        // The tree is built and registered here in one step, so any branch added to root
        // afterwards would not reach the dispatcher.
        dispatcher.register(root);
    }
}
