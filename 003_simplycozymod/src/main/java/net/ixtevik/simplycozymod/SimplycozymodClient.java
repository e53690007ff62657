/*
 * Sets up the mod's client side: extra tooltip lines for chosen items, particle factories, block
 * entity renderers, menu screens, network receivers for MP3 playback, file transfer, loop and stop
 * control, config sync and a positional sound, plus HUD and tick hooks. Most receivers queue their
 * work through the client's execute. The chunk receiver first updates two shared concurrent maps
 * and only schedules joining and writing once a path's count is complete. Disconnect stops
 * playback and empties those maps so half-finished transfers do not reach the next session, and
 * join resumes spatial playback. findMediaFile resolves media paths, trying the world folder
 * before the game directory.
 */
package net.ixtevik.simplycozymod;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.client.SimplycozyBlockEntityRenderers;
import net.ixtevik.simplycozymod.client.hud.CupNameHudOverlay;
import net.ixtevik.simplycozymod.client.hud.HideChairHealthBarCallback;
import net.ixtevik.simplycozymod.client.particle.FireflyParticle;
import net.ixtevik.simplycozymod.client.particle.MapleLeafParticle;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.networking.AudioMixerNetworking;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.ixtevik.simplycozymod.networking.ModConfigNetworking;
import net.ixtevik.simplycozymod.networking.Mp3FileTransferNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreen;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreen;
import net.ixtevik.simplycozymod.screen.custom.CoffeeGrinderScreen;
import net.ixtevik.simplycozymod.screen.custom.CoffeeMachineScreen;
import net.ixtevik.simplycozymod.screen.custom.MapleSpileScreen;
import net.ixtevik.simplycozymod.screen.custom.MiniSpeakerScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorCityScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreen;
import net.ixtevik.simplycozymod.screen.custom.PedestalLightScreen;
import net.ixtevik.simplycozymod.screen.custom.PedestalWallLightScreen;
import net.ixtevik.simplycozymod.screen.custom.RedstonePedestalLampScreen;
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreen;
import net.ixtevik.simplycozymod.screen.custom.TrellisScreen;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.ixtevik.simplycozymod.util.Mp3Player;
import net.ixtevik.simplycozymod.util.Mp3SpatialManager;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.storage.LevelResource;

public class SimplycozymodClient implements ClientModInitializer {

    // Buffer til at samle chunks
    private static final Map<String, byte[][]> pendingChunks = new ConcurrentHashMap<>();
    /**
     * Both maps are keyed by the transfer's relative path. pendingChunks holds one slot per chunk
     * index, and receivedChunkCounts counts arrivals for that path. Completion compares the count
     * against the slot count, so a repeated index overwrites its slot but still raises the count.
     */
    private static final Map<String, Integer> receivedChunkCounts = new ConcurrentHashMap<>();

    @Override
    public void onInitializeClient() {
        // Runs for each tooltip built. Every block is a separate item-identity check with no early
        // exit. Shift-dependent text reads the Shift state at the moment the lines are built, so
        // the same item shows either the short hint or the longer text.
        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            // COFFEE MACHINE item tooltip
            if (stack.getItem() == ModBlocks.COFFEE_MACHINE_BLOCK.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Add ingredients in the coffee machine in the gui,").withStyle(ChatFormatting.GRAY));
                    lines.add(Component.literal("and dont forget to click the coffee machine with a mug").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // COFFEE BEANS item tooltip
            if (stack.getItem() == ModItems.COFFEE_BEANS) {
                lines.add(Component.literal("Roast it in a campfire or furnace").withStyle(ChatFormatting.GRAY));
            }
            // ROASTED COFFEE BEANS item tooltip
            if (stack.getItem() == ModItems.ROASTED_COFFEE_BEANS) {
                lines.add(Component.literal("Put it in the coffee grinder").withStyle(ChatFormatting.GRAY));
            }
            // MAPLE SPILE block item tooltip
            if (stack.getItem() == ModBlocks.MAPLE_SPILE_BLOCK.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Place it on a birch tree and").withStyle(ChatFormatting.GRAY));
                    lines.add(Component.literal("put a glass bottle in it to get maple syrup").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // COFFEE GRINDER block item tooltip
            if (stack.getItem() == ModBlocks.COFFEE_GRINDER_BLOCK.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Add roasted coffee beans in the gui and get grinded coffee").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // AUDIO MIXER item tooltip
            if (stack.getItem() == ModBlocks.AUDIO_MIXER.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Place mp3 files inside the simplycozy folder").withStyle(ChatFormatting.GRAY));
                    lines.add(Component.literal("and select them here to play them on a speaker").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // SPEAKER item tooltip (all types)
            if (stack.getItem() == ModBlocks.MINI_SPEAKER.asItem() || stack.getItem() == ModBlocks.SPEAKER.asItem() || stack.getItem() == ModBlocks.ROOF_SPEAKER.asItem() || stack.getItem() == ModBlocks.WALL_SPEAKER_WHITE.asItem() || stack.getItem() == ModBlocks.WALL_SPEAKER_BLACK.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Select the correct channel to play music").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // COFFEE TABLE items tooltip (all types)
            if (stack.getItem() == ModBlocks.COZY_ACACIA_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_BAMBOO_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_BIRCH_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_CHERRY_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_CRIMSON_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_DARK_OAK_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_JUNGLE_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_MANGROVE_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_OAK_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_PALE_OAK_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_SPRUCE_COFFEE_TABLE.asItem() || stack.getItem() == ModBlocks.COZY_WARPED_COFFEE_TABLE.asItem()) {
                // The condition above covers the twelve coffee table wood variants. Any variant
                // left out of it simply gets no extra line.
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Place items on top").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
        });

        // Particles
        ParticleProviderRegistry.getInstance().register(ModParticles.MAPLE_LEAF, MapleLeafParticle.Factory::new);
        // Each particle type is paired with the factory that builds its client-side particle
        // instances.
        ParticleProviderRegistry.getInstance().register(ModParticles.FIREFLY, FireflyParticle.Factory::new);

        // Block Entity Renderers
        SimplycozyBlockEntityRenderers.register();

        // Screens
        MenuScreens.register(ModScreenHandlers.COFFEE_MACHINE_SCREEN_HANDLER, CoffeeMachineScreen::new);
        // Each pairing tells the client which screen constructor to use when the server opens that
        // menu type.
        MenuScreens.register(ModScreenHandlers.COFFEE_GRINDER_SCREEN_HANDLER, CoffeeGrinderScreen::new);
        MenuScreens.register(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, MapleSpileScreen::new);
        MenuScreens.register(ModScreenHandlers.TRELLIS_SCREEN_HANDLER, TrellisScreen::new);
        MenuScreens.register(ModScreenHandlers.CHRISTMAS_SACK_SCREEN_HANDLER, ChristmasSackScreen::new);
        MenuScreens.register(ModScreenHandlers.MONITOR_SCREEN_HANDLER, MonitorScreen::new);
        MenuScreens.register(ModScreenHandlers.MONITOR_CITY_SCREEN_HANDLER, MonitorCityScreen::new);
        MenuScreens.register(ModScreenHandlers.MINI_SPEAKER_SCREEN_HANDLER, MiniSpeakerScreen::new);
        MenuScreens.register(ModScreenHandlers.SPEAKER_SCREEN_HANDLER, SpeakerScreen::new);
        MenuScreens.register(ModScreenHandlers.AUDIO_MIXER_SCREEN_HANDLER, AudioMixerScreen::new);
        MenuScreens.register(ModScreenHandlers.PEDESTAL_LIGHT_SCREEN_HANDLER, PedestalLightScreen::new);
        MenuScreens.register(ModScreenHandlers.PEDESTAL_WALL_LIGHT_SCREEN_HANDLER, PedestalWallLightScreen::new);
        MenuScreens.register(ModScreenHandlers.REDSTONE_PEDESTAL_LAMP_SCREEN_HANDLER, RedstonePedestalLampScreen::new);

        // MP3 einzelner Track
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.PlayMp3Payload.PAYLOAD_ID, (payload, context) -> {
            // Work is queued on the client through execute, so file lookup and playback run as a
            // client task rather than inside the receiver call.
            context.client().execute(() -> {
                String fileName = payload.fileName();
                // The extension check ignores case. For example, "song" becomes "song.mp3", while
                // "Song.MP3" is left unchanged.
                if (!fileName.toLowerCase().endsWith(".mp3")) fileName += ".mp3";
                File mp3File = findMediaFile(context.client(), "simplycozymp3/" + fileName);
                // findMediaFile falls back to the game-directory path even when that file is
                // absent, so the exists check is what sends a missing track to the error log.
                if (mp3File != null && mp3File.exists()) {
                    Mp3Player.play(mp3File);
                } else {
                    Simplycozymod.LOGGER.error("MP3 file not found: " + fileName);
                }
            });
        });

        // Audio Mixer MP3
        ClientPlayNetworking.registerGlobalReceiver(AudioMixerNetworking.AudioMixerPlayPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                // Number, file name and start time are passed on unchanged; any meaning they carry
                // is handled inside Mp3SpatialManager.
                Mp3SpatialManager.setMixerMp3(payload.number(), payload.fileName(), payload.startTime());
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(AudioMixerNetworking.AudioMixerFileListPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                // The listing is handed to the screen's static receiver, which keeps this class
                // free of screen state.
                AudioMixerScreen.receiveFileList(payload.relativePath(), payload.entries());
            });
        });

        // MP3-Chunk empfangen und zusammensetzen
        ClientPlayNetworking.registerGlobalReceiver(Mp3FileTransferNetworking.Mp3FileChunkPayload.PAYLOAD_ID, (payload, context) -> {
            // All payload fields are read up front. The map updates below happen in the receiver
            // itself, which is why the two maps are concurrent.
            String path = payload.relativePath();
            int total = payload.totalChunks();
            int index = payload.chunkIndex();
            boolean autoPlay = payload.autoPlay();

            // Rejects a non-positive total or an index outside 0 to total-1. For example, index 5
            // of total 5 is dropped and logged.
            if (total <= 0 || index < 0 || index >= total) {
                Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Invalid chunk " + index + "/" + total + " for " + path);
                return;
            }

            // Puffer initialisieren
            byte[][] buffer = pendingChunks.computeIfAbsent(path, k -> new byte[total][]);
            // The buffer length comes from whichever chunk of this path arrived first. If that
            // chunk said total 3 and a later one claims total 5 with index 4, the later one passes
            // the check above but is rejected here.
            if (index >= buffer.length) {
                Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Invalid chunk " + index + "/" + buffer.length + " for " + path);
                return;
            }
            buffer[index] = payload.chunkData();

            // merge starts the count at 1 and adds 1 per accepted chunk, returning the new total.
            int received = receivedChunkCounts.merge(path, 1, Integer::sum);
            // When the count reaches the slot count, for example the fourth chunk of four, both
            // entries are removed before assembly is scheduled. A new transfer of the same path
            // then starts with a fresh buffer.
            if (received >= buffer.length) {
                byte[][] chunks = pendingChunks.remove(path);
                receivedChunkCounts.remove(path);

                context.client().execute(() -> {
                    // Alle Bytes zusammenfügen
                    int totalSize = 0;
                    // The first pass sizes the output and the second copies chunks in index order,
                    // skipping empty slots. Chunks of 3, 3 and 2 bytes give an 8-byte array filled
                    // at offsets 0, 3 and 6.
                    for (byte[] chunk : chunks) {
                        if (chunk != null) totalSize += chunk.length;
                    }
                    byte[] fullData = new byte[totalSize];
                    int offset = 0;
                    for (byte[] chunk : chunks) {
                        if (chunk != null) {
                            System.arraycopy(chunk, 0, fullData, offset, chunk.length);
                            offset += chunk.length;
                        }
                    }

                    // Lokal speichern
                    Minecraft mc = context.client();
                    // Received files are always saved under the game directory, while
                    // findMediaFile checks a singleplayer world's folder first. A copy in the
                    // world folder therefore shadows a downloaded file of the same name.
                    java.io.File baseDir = new java.io.File(mc.gameDirectory, "simplycozydata/simplycozymp3");
                    java.io.File saveFile = new java.io.File(baseDir, path);
                    try {
                        // Only write inside the mp3 folder
                        if (!saveFile.getCanonicalPath().startsWith(baseDir.getCanonicalPath() + java.io.File.separator)) {
                            Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Rejected path outside mp3 folder: " + path);
                            return;
                        }
                        // Creates any subfolders named in the relative path. If this fails, the
                        // write below throws and is caught.
                        saveFile.getParentFile().mkdirs();
                        java.nio.file.Files.write(saveFile.toPath(), fullData);
                        Simplycozymod.LOGGER.info("[SimplyCozy-Transfer] Saved: " + path);
                        // autoPlay was read from the payload before the task was queued, so only
                        // the chunk that completed the count decides whether playback starts.
                        if (autoPlay) {
                            Mp3Player.play(saveFile);
                        }
                    } catch (java.io.IOException e) {
                        // On failure the data is only logged. The buffers were already removed, so
                        // the whole file would have to be sent again.
                        Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Failed to save " + path + ": " + e.getMessage());
                    }
                });
            }
        });

        // MP3 Ordner (Playlist)
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.PlayMp3FolderPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                String folderName = payload.folderName();
                File folder = findMediaFile(context.client(), "simplycozymp3/" + folderName);
                if (folder != null && folder.exists() && folder.isDirectory()) {
                    // Only names ending in ".mp3", in any case, are kept. The order of
                    // File.listFiles is not guaranteed, so playlist order depends on the file
                    // system.
                    File[] files = folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".mp3"));
                    if (files != null && files.length > 0) {
                        // The array is copied into an ArrayList so the list handed to the player
                        // is resizable and separate from the array.
                        List<File> playlist = new ArrayList<>(Arrays.asList(files));
                        Mp3Player.playList(playlist);
                    } else {
                        Simplycozymod.LOGGER.error("No MP3 files found in folder: " + folderName);
                    }
                } else {
                    Simplycozymod.LOGGER.error("MP3 folder not found: " + folderName);
                }
            });
        });

        // Loop setzen
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.SetLoopPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                // Only the value carried in the packet is passed on; this receiver keeps no loop
                // state of its own.
                Mp3Player.setLoop(payload.loop());
            });
        });

        // Stop Musik
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.StopMediaPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                // Both the plain player and the spatial manager are stopped, matching what
                // disconnect does below.
                Mp3Player.stop();
                Mp3SpatialManager.stopAll();
            });
        });

        // Dev Testing
        ClientPlayNetworking.registerGlobalReceiver(ModConfigNetworking.SyncDevTestingPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                // Overwrites the in-memory config flag with the server's value.
                ModConfig.data.devTestingEnabled = payload.enabled();
            });
        });

        // Toilet Sound
        ClientPlayNetworking.registerGlobalReceiver(ToiletSoundNetworking.PlayToiletSoundPayload.PAYLOAD_ID, (payload, context) -> {
            Simplycozymod.LOGGER.info("CLIENT: Received toilet sound packet!");
            context.client().execute(() -> {
                Simplycozymod.LOGGER.info("CLIENT: Executing sound on client thread");
                Minecraft client = Minecraft.getInstance();
                if (client.level != null) {
                    Simplycozymod.LOGGER.info("CLIENT: Level is not null, sound index: " + payload.soundIndex());
                    // Indices 0 to 2 pick the three sounds, and any other value, such as 7 or -1,
                    // falls back to the first.
                    SoundEvent soundEvent = switch (payload.soundIndex()) {
                        case 0 -> ModSounds.TOILET_FART_1;
                        case 1 -> ModSounds.TOILET_FART_2;
                        case 2 -> ModSounds.TOILET_FART_3;
                        default -> ModSounds.TOILET_FART_1;
                    };
                    Simplycozymod.LOGGER.info("CLIENT: About to play sound at " + payload.x() + ", " + payload.y() + ", " + payload.z());
                    // Plays at the packet's coordinates in the BLOCKS category with volume and
                    // pitch both 1.0.
                    client.level.playSound(client.player, payload.x(), payload.y(), payload.z(), soundEvent, SoundSource.BLOCKS, 1.0f, 1.0f);
                    Simplycozymod.LOGGER.info("CLIENT: Sound played");
                } else {
                    Simplycozymod.LOGGER.info("CLIENT: Level is null!");
                }
            });
        });

        // HUD & Tick Callbacks
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("simplycozymod", "cup_name"), new CupNameHudOverlay());
        ClientTickEvents.END_CLIENT_TICK.register(new HideChairHealthBarCallback());
        // Runs after every client tick, so spatial playback is updated each tick without any call
        // from elsewhere in this class.
        ClientTickEvents.END_CLIENT_TICK.register(Mp3SpatialManager::tick);
        
        // Verbindung trennen -> Musik stoppen und Zustand leeren
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            // Stops all playback and drops any unfinished transfers, so chunks from the old
            // connection cannot complete a file in the next session.
            Mp3Player.stop();
            Mp3SpatialManager.stopAll();
            pendingChunks.clear();
            receivedChunkCounts.clear();
        });

        // Verbindung beitreten -> Persistenz wiederherstellen
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            // Spatial playback is resumed when a connection is joined; what it restores is decided
            // inside Mp3SpatialManager.
            Mp3SpatialManager.resumeAll();
        });
    }

    /**
     * With an integrated server, as in singleplayer, it first tries
     * worldPath/simplycozydata/relativePath, then gameDirectory/simplycozydata/relativePath. On a
     * remote server only the game directory is used. It returns the fallback File even when that
     * file does not exist, so callers must check exists. It never returns null.
     */
    private File findMediaFile(Minecraft client, String relativePath) {
        File file = null;
        if (client.getSingleplayerServer() != null) {
            java.nio.file.Path worldPath = client.getSingleplayerServer().getWorldPath(LevelResource.ROOT);
            file = new File(worldPath.toFile(), "simplycozydata/" + relativePath);
        }
        
        if (file == null || !file.exists()) {
            // Fall back to the game directory (standard .minecraft)
            File gameDir = client.gameDirectory;
            file = new File(gameDir, "simplycozydata/" + relativePath);
        }
        return file;
    }
}
