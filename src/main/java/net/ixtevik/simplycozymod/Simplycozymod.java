/*
 * Mod entry point that loads the config, then registers blocks, items, entities, recipes, sounds,
 * network handlers, world events and commands in a fixed sequence. It also keeps joining players
 * in sync with the server's audio mixers. The join handler puts each player in pendingAudioSync
 * with a 200-tick countdown. A server-tick handler counts that down and sends the mixer state once
 * any mixer is playing or the countdown runs out. The two handlers share only that map, and an
 * entry is removed once its player has been handled.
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
import net.ixtevik.simplycozymod.block.custom.FermentationBarrelBlock;
import net.ixtevik.simplycozymod.block.custom.VinePlanting;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.command.CustomWeatherCommand;
import net.ixtevik.simplycozymod.command.ModCommands;
import net.ixtevik.simplycozymod.command.MutationsCommands;
import net.ixtevik.simplycozymod.command.WeatherCommands;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.ixtevik.simplycozymod.enchantment.EchoesEffect;
import net.ixtevik.simplycozymod.enchantment.ForceOfTheStatueHandler;
import net.ixtevik.simplycozymod.enchantment.SecondWindHandler;
import net.ixtevik.simplycozymod.entity.ModEntityTypes;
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
import net.ixtevik.simplycozymod.networking.SawmillNetworking;
import net.ixtevik.simplycozymod.networking.SpeakerNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.ixtevik.simplycozymod.recipe.ModRecipes;
import net.ixtevik.simplycozymod.recipe.RecipeUnlocker;
import net.ixtevik.simplycozymod.registry.ModEnchantmentEffects;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.ixtevik.simplycozymod.village.ModVillagerProfessions;
import net.ixtevik.simplycozymod.world.AcidRain;
import net.ixtevik.simplycozymod.world.BloodMoon;
import net.ixtevik.simplycozymod.world.ModWorldGen;
import net.ixtevik.simplycozymod.world.WorldEventHandler;
import net.minecraft.server.level.ServerPlayer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Simplycozymod implements ModInitializer {
    public static final String MOD_ID = "simplycozymod";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Player UUID mapped to the ticks left before the mixer sync is sent anyway. Because it is a
     * ConcurrentHashMap, the tick handler can put updated counts while iterating entrySet without
     * a ConcurrentModificationException. Removals are still collected first and applied after the
     * loop.
     */
    private static final Map<UUID, Integer> pendingAudioSync = new ConcurrentHashMap<>();

    @Override
    public void onInitialize() {
        ModConfig.load();
        ModBlocks.registerModBlocks();
        ModEntityTypes.registerModEntityTypes();
        ModItems.registerModItems();
        ModItemGroups.registerItemGroups();
        ModParticles.registerModParticles();
        ModBlockEntities.registerBlockEntities();
        ModRecipes.register();
        ModScreenHandlers.registerScreenHandlers();
        ModSounds.registerModSounds();
        ModVillagerProfessions.registerModVillagerProfessions();
        ModEnchantmentEffects.registerModEnchantmentEffects();
        ModStatusEffects.registerStatusEffects();

        AudioMixerNetworking.register();
        Mp3FileTransferNetworking.register();
        MonitorScreenNetworking.register();
        MiniSpeakerNetworking.register();
        SpeakerNetworking.register();
        ModConfigNetworking.register();
        MediaNetworking.register();
        SawmillNetworking.register();
        ToiletSoundNetworking.register();
        PedestalLightNetworking.register();
        RedstonePedestalLampNetworking.register();
        WorldEventHandler.register();
        ModWorldGen.register();
        ForceOfTheStatueHandler.register();
        SecondWindHandler.register();
        // EchoesEffect::tick runs at the end of every server tick, independent of the other tick
        // handlers registered below.
        net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents.END_SERVER_TICK.register(EchoesEffect::tick);
        // The acid rain and blood moon cycles follow the overworld's time and weather.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            AcidRain.serverTick(server.overworld());
            BloodMoon.serverTick(server.overworld());
        });
        MutationsCommands.register();
        ModCommands.register();
        WeatherCommands.register();
        CustomWeatherCommand.register();
        FermentationBarrelBlock.registerEvents();
        VinePlanting.register();

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // 200 ticks is ten seconds at the standard 20 ticks per second. A player who rejoins
            // while still queued gets a fresh 200, because put replaces the old count.
            pendingAudioSync.put(handler.player.getUUID(), 200);

            // Every join unlocks all recipes for the player, on each login and not only the first.
            RecipeUnlocker.unlockAll(handler.player);
        });

        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Returns early so that a server with no players waiting does not scan the mixers
            // every tick.
            if (pendingAudioSync.isEmpty()) return;

            // A single mixer with a non-empty file name is enough to flush every waiting player on
            // this tick, whatever their countdown.
            boolean hasSong = false;
            for (AudioMixerBlockEntity mixer : AudioMixerBlockEntity.SERVER_MIXERS) {
                if (!mixer.getCurrentFileName().isEmpty()) {
                    hasSong = true;
                    break;
                }
            }

            List<UUID> toRemove = new ArrayList<>();
            for (Map.Entry<UUID, Integer> entry : pendingAudioSync.entrySet()) {
                // Example with no song playing: the entry starts at 200 and is stored as 199 after
                // the first tick. On the 200th tick the stored value is 1, ticksLeft becomes 0,
                // and the sync runs.
                int ticksLeft = entry.getValue() - 1;

                // Only entries that are still waiting are stored back. Every other path falls
                // through to the send and then to removal.
                if (!hasSong && ticksLeft > 0) {
                    pendingAudioSync.put(entry.getKey(), ticksLeft);
                    continue;
                }

                // The player may have left before the sync. They are still added to toRemove, so a
                // departed player's entry does not stay in the map.
                ServerPlayer player = server.getPlayerList().getPlayer(entry.getKey());
                if (player != null) {
                    for (AudioMixerBlockEntity mixer : AudioMixerBlockEntity.SERVER_MIXERS) {
                        // Volume goes out for every mixer, including idle ones. The play payload
                        // and the file transfer are sent only for mixers that currently have a
                        // file.
                        ServerPlayNetworking.send(player, new AudioMixerNetworking.AudioMixerVolumePayload(
                                mixer.getNumber(), mixer.getVolume(),
                                mixer.getBlockPos().getX(), mixer.getBlockPos().getY(), mixer.getBlockPos().getZ()
                        ));

                        if (!mixer.getCurrentFileName().isEmpty()) {
                            ServerPlayNetworking.send(player, new AudioMixerNetworking.AudioMixerPlayPayload(
                                    mixer.getNumber(), mixer.getCurrentFileName(), mixer.getStartTime(),
                                    mixer.getBlockPos().getX(), mixer.getBlockPos().getY(), mixer.getBlockPos().getZ()
                            ));

                            // The file lookup and transfer run once per player per playing mixer,
                            // so several players joining together each receive their own copy.
                            File mp3File = Mp3FileTransferNetworking.findServerMp3File(server, mixer.getCurrentFileName());
                            Mp3FileTransferNetworking.sendFileToPlayer(player, mixer.getCurrentFileName(), mp3File);
                        }
                    }
                }
                toRemove.add(entry.getKey());
            }

            // Removal happens after the loop finishes, so the map is not shrunk while the loop is
            // iterating it.
            toRemove.forEach(pendingAudioSync::remove);
        });
    }
}
