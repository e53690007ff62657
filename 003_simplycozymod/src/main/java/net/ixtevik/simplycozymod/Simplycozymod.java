/*
 * Fabric mod entry point that, on initialization, loads the config and then registers the mod's
 * content, network receivers, gameplay handlers and commands. It also catches joining players up
 * on audio already playing. The join callback puts each player into pendingAudioSync, and an
 * end-of-server-tick callback counts every waiting entry down. Once any server audio mixer has a
 * current file, the tick callback sends that player a play packet and the MP3 file for each such
 * mixer. The map is shared only by these two callbacks.
 */
package net.ixtevik.simplycozymod;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.command.ModCommands;
import net.ixtevik.simplycozymod.command.MutationsCommands;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.ixtevik.simplycozymod.enchantment.EchoesEffect;
import net.ixtevik.simplycozymod.enchantment.ForceOfTheStatueHandler;
import net.ixtevik.simplycozymod.enchantment.SecondWindHandler;
import net.ixtevik.simplycozymod.item.ModItemGroups;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.networking.AudioMixerNetworking;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.ixtevik.simplycozymod.networking.MiniSpeakerNetworking;
import net.ixtevik.simplycozymod.networking.ModConfigNetworking;
import net.ixtevik.simplycozymod.networking.MonitorScreenNetworking;
import net.ixtevik.simplycozymod.networking.Mp3FileTransferNetworking;
import net.ixtevik.simplycozymod.networking.PedestalLightNetworking;
import net.ixtevik.simplycozymod.networking.RedstonePedestalLampNetworking;
import net.ixtevik.simplycozymod.networking.SpeakerNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.ixtevik.simplycozymod.registry.ModEnchantmentEffects;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.ixtevik.simplycozymod.world.WorldEventHandler;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Simplycozymod implements ModInitializer {
    /**
     * Also used as the logger name below, so log lines from this mod are tagged with it.
     */
    public static final String MOD_ID = "simplycozymod";

    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    // Stores player UUIDs that need audio sync and how many ticks remain before giving up
    private static final Map<UUID, Integer> pendingAudioSync = new ConcurrentHashMap<>();

    @Override
    public void onInitialize() {
        // The config is loaded before any registration call, so registration code that reads it
        // sees the loaded values.
        ModConfig.load();
        ModItems.registerModItems();

        ModBlocks.registerModBlocks();

        ModItemGroups.registerItemGroups();

        ModParticles.registerModParticles();

        ModBlockEntities.registerBlockEntities();

        ModScreenHandlers.registerScreenHandlers();

        ModSounds.registerModSounds();

        ModEnchantmentEffects.registerModEnchantmentEffects();
        ModStatusEffects.registerStatusEffects();

        // Register networking receivers
        AudioMixerNetworking.register();
        Mp3FileTransferNetworking.register();
        MonitorScreenNetworking.register();
        MiniSpeakerNetworking.register();
        SpeakerNetworking.register();
        ModConfigNetworking.register();
        MediaNetworking.register();
        ToiletSoundNetworking.register();
        PedestalLightNetworking.register();
        RedstonePedestalLampNetworking.register();

        WorldEventHandler.register();
        ForceOfTheStatueHandler.register();
        SecondWindHandler.register();
        // This handler is added before the audio-sync tick handler below, so on each end of tick
        // EchoesEffect runs first.
        ServerTickEvents.END_SERVER_TICK.register(EchoesEffect::tick);

        MutationsCommands.register();
        ModCommands.register();

        // Player join → queue audio sync (retries over next 10 seconds)
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // put replaces any existing value, so a player who rejoins while still waiting gets a
            // fresh 200-tick countdown.
            pendingAudioSync.put(handler.player.getUUID(), 200); // 200 ticks = 10 seconds
        });

        // Tick-based audio sync: keep trying until a playing song is detected or 200 ticks pass
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Returns at once when nobody is waiting, so the mixer list is not scanned on every
            // tick.
            if (pendingAudioSync.isEmpty()) return;

            // Computed once per tick and applied to every waiting player: a mixer counts as
            // playing when its current file name is non-empty.
            boolean hasSong = false;
            for (var mixer : AudioMixerBlockEntity.SERVER_MIXERS) {
                if (!mixer.getCurrentFileName().isEmpty()) { hasSong = true; break; }
            }

            List<UUID> toRemove = new ArrayList<>();
            for (var entry : pendingAudioSync.entrySet()) {
                // Example: a fresh entry of 200 is stored as 199 after the first tick. On the
                // 200th tick it reaches 0, and the entry is dropped without anything being sent.
                int ticksLeft = entry.getValue() - 1;
                if (hasSong || ticksLeft <= 0) {
                    var player = server.getPlayerList().getPlayer(entry.getKey());
                    // A player who has already left gives null here, but the entry is still
                    // removed below. A timed-out entry with no song also sends nothing.
                    if (player != null && hasSong) {
                        // Every playing mixer is synced, not only the first one found by the
                        // hasSong scan.
                        for (var mixer : AudioMixerBlockEntity.SERVER_MIXERS) {
                            if (!mixer.getCurrentFileName().isEmpty()) {
                                ServerPlayNetworking.send(player,
                                        new AudioMixerNetworking.AudioMixerPlayPayload(
                                                mixer.getNumber(),
                                                mixer.getCurrentFileName(),
                                                mixer.getStartTime(),
                                                mixer.getBlockPos().getX(),
                                                mixer.getBlockPos().getY(),
                                                mixer.getBlockPos().getZ()
                                        ));
                                // The file is looked up on the server by the mixer's current file
                                // name, and whatever is found is passed straight to
                                // sendFileToPlayer.
                                File mp3File = Mp3FileTransferNetworking.findServerMp3File(
                                        server, mixer.getCurrentFileName());
                                Mp3FileTransferNetworking.sendFileToPlayer(
                                        player, mixer.getCurrentFileName(), mp3File);
                            }
                        }
                    }
                    // Keys are collected and removed after the loop. During iteration, the only
                    // write is the put below, which replaces the value of a key that already
                    // exists.
                    toRemove.add(entry.getKey());
                } else {
                    pendingAudioSync.put(entry.getKey(), ticksLeft);
                }
            }
            toRemove.forEach(pendingAudioSync::remove);
        });
    }
}
