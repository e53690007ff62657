/*
 * Client-side setup for the mod. It adds item tooltips, leaf tinting, particle and renderer
 * factories, menu screens, packet receivers, a HUD element and tick and connection hooks. Most
 * receivers hand their work to the client thread with execute before touching players, audio or
 * config. MP3 transfers arrive as numbered chunks that pendingChunks and receivedChunkCounts
 * collect per path; the file is written once every slot is filled, and both maps are emptied on
 * disconnect. Media lookups go through findMediaFile, which tries the singleplayer world's data
 * folder before the game directory and checks each candidate with isInside.
 */
package net.ixtevik.simplycozymod;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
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
import net.fabricmc.fabric.api.client.rendering.v1.BlockColorRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.client.SimplycozyBlockEntityRenderers;
import net.ixtevik.simplycozymod.client.hud.CupNameHudOverlay;
import net.ixtevik.simplycozymod.client.hud.HideChairHealthBarCallback;
import net.ixtevik.simplycozymod.client.particle.FireflyParticle;
import net.ixtevik.simplycozymod.client.particle.MapleLeafParticle;
import net.ixtevik.simplycozymod.client.render.ModEntityRenderers;
import net.ixtevik.simplycozymod.client.render.SandwichSpecialRenderer;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.networking.AudioMixerNetworking;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.ixtevik.simplycozymod.networking.ModConfigNetworking;
import net.ixtevik.simplycozymod.networking.Mp3FileTransferNetworking;
import net.ixtevik.simplycozymod.networking.SawmillNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.ixtevik.simplycozymod.recipe.ClientSawmillRecipes;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreen;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreen;
import net.ixtevik.simplycozymod.screen.custom.CoffeeGrinderScreen;
import net.ixtevik.simplycozymod.screen.custom.CoffeeMachineScreen;
import net.ixtevik.simplycozymod.screen.custom.FermentationBarrelScreen;
import net.ixtevik.simplycozymod.screen.custom.KitchenCounterScreen;
import net.ixtevik.simplycozymod.screen.custom.MapleSpileScreen;
import net.ixtevik.simplycozymod.screen.custom.MiniSpeakerScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorCityScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreen;
import net.ixtevik.simplycozymod.screen.custom.PedestalLightScreen;
import net.ixtevik.simplycozymod.screen.custom.PedestalWallLightScreen;
import net.ixtevik.simplycozymod.screen.custom.RedstonePedestalLampScreen;
import net.ixtevik.simplycozymod.screen.custom.SawmillScreen;
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreen;
import net.ixtevik.simplycozymod.screen.custom.WoodStokedOvenScreen;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.ixtevik.simplycozymod.util.Mp3Player;
import net.ixtevik.simplycozymod.util.Mp3SpatialManager;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.color.block.BlockTintSources;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.LevelResource;

/**
 * Both maps below are static, so they are shared by every receiver registered in
 * onInitializeClient and live until cleared on disconnect.
 */
public class SimplycozymodClient implements ClientModInitializer {
    /**
     * Per relative path, an array with one slot per chunk. Its length comes from the totalChunks
     * of the first chunk seen for that path.
     */
    private static final Map<String, byte[][]> pendingChunks = new ConcurrentHashMap<>();
    /**
     * Per relative path, the number of distinct slots filled so far. When it reaches the chunk
     * total, the transfer is assembled and both entries are removed.
     */
    private static final Map<String, Integer> receivedChunkCounts = new ConcurrentHashMap<>();
    /**
     * Upper bound on a transfer's declared chunk count. It caps the size of the slot array that a
     * single incoming chunk can make computeIfAbsent allocate.
     */
    private static final int MAX_MP3_CHUNKS = 200_000;

    @Override
    public void onInitializeClient() {

        // Applies the saved mute setting before any playback packet can arrive.
        Mp3Player.setMuted(ModConfig.data.muteSpeakers);


        // Each item check is independent and adds lines after the ones already in the tooltip.
        // Items are matched by identity against the registered instances. Most entries show their
        // detail lines only while Shift is held and show a "Shift for more info" hint otherwise.
        ItemTooltipCallback.EVENT.register((stack, tooltipContext, tooltipType, lines) -> {
            if(stack.getItem() == ModBlocks.COFFEE_MACHINE_BLOCK.asItem()) {
                if(Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Add ingredients in the coffee machine in the gui,").withStyle(ChatFormatting.GRAY));
                    lines.add(Component.literal("and dont forget to click the coffee machine with a mug").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // The two coffee bean hints have no Shift gate and always show.
            if(stack.getItem() == ModItems.COFFEE_BEANS) {
                lines.add(Component.literal("Roast it in a campfire or furnace").withStyle(ChatFormatting.GRAY));
            }
            if(stack.getItem() == ModItems.ROASTED_COFFEE_BEANS) {
                lines.add(Component.literal("Put it in the coffee grinder").withStyle(ChatFormatting.GRAY));
            }

            if(stack.getItem() == ModBlocks.MAPLE_SPILE_BLOCK.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Place it on a birch tree and").withStyle(ChatFormatting.GRAY));
                    lines.add(Component.literal("put a glass bottle in it to get maple syrup").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }

            if(stack.getItem() == ModBlocks.COFFEE_GRINDER_BLOCK.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Add roasted coffee beans in the gui and get grinded coffee").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            if(stack.getItem() == ModBlocks.AUDIO_MIXER.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Place mp3 files inside the simplycozy folder").withStyle(ChatFormatting.GRAY));
                    lines.add(Component.literal("and select them here to play them on a speaker").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // One shared hint covers all seven speaker block items.
            if(stack.getItem() == ModBlocks.MINI_SPEAKER.asItem()
                    || stack.getItem() == ModBlocks.SPEAKER.asItem()
                    || stack.getItem() == ModBlocks.ROOF_SPEAKER.asItem()
                    || stack.getItem() == ModBlocks.WALL_SPEAKER_WHITE.asItem()
                    || stack.getItem() == ModBlocks.WALL_SPEAKER_BLACK.asItem()
                    || stack.getItem() == ModBlocks.DETAILED_WALL_SPEAKER_WHITE.asItem()
                    || stack.getItem() == ModBlocks.DETAILED_WALL_SPEAKER_BLACK.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Select the correct channel to play music").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // The wooden flower pot variants share the placement hint.
            if(stack.getItem() == ModBlocks.ACACIA_FLOWER_POT.asItem()
                    || stack.getItem() == ModBlocks.CHERRY_FLOWER_POT.asItem()
                    || stack.getItem() == ModBlocks.DARK_OAK_FLOWER_POT.asItem()
                    || stack.getItem() == ModBlocks.MANGROVE_FLOWER_POT.asItem()
                    || stack.getItem() == ModBlocks.PALE_OAK_FLOWER_POT.asItem()
                    || stack.getItem() == ModBlocks.SPRUCE_FLOWER_POT.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Right-click the top of the pot to place the flower towards the rear").withStyle(ChatFormatting.GRAY));
                    lines.add(Component.literal("or right click the side facing you to place the flower in the front").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }
            // Every cozy coffee table wood type shares the same hint.
            if(stack.getItem() == ModBlocks.COZY_ACACIA_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_BAMBOO_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_BIRCH_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_CHERRY_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_CRIMSON_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_DARK_OAK_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_JUNGLE_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_MANGROVE_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_OAK_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_PALE_OAK_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_SPRUCE_COFFEE_TABLE.asItem()
                    || stack.getItem() == ModBlocks.COZY_WARPED_COFFEE_TABLE.asItem()) {
                if (Minecraft.getInstance().hasShiftDown()) {
                    lines.add(Component.literal("Place items on top").withStyle(ChatFormatting.GRAY));
                } else {
                    lines.add(Component.literal("Shift for more info").withStyle(ChatFormatting.GRAY));
                }
            }

        });
        // Tints the olive leaves with the foliage colour source, so they follow the biome colour
        // as vanilla leaves do.
        BlockColorRegistry.register(
                List.of(BlockTintSources.foliage()),
                new Block[]{ModBlocks.OLIVE_LEAVES}
        );

        // Binds each particle type to the factory that creates its client particles.
        ParticleProviderRegistry.getInstance().register(ModParticles.MAPLE_LEAF, MapleLeafParticle.Factory::new);
        ParticleProviderRegistry.getInstance().register(ModParticles.FIREFLY, FireflyParticle.Factory::new);
        // Registers block entity, special item and entity renderers.
        SimplycozyBlockEntityRenderers.register();
        SandwichSpecialRenderer.register();
        ModEntityRenderers.register();

        // Binds each menu type to the constructor of its screen. When the server opens one of
        // these menus, the client builds the matching screen from this table.
        MenuScreens.register(ModScreenHandlers.COFFEE_MACHINE_SCREEN_HANDLER, CoffeeMachineScreen::new);
        MenuScreens.register(ModScreenHandlers.COFFEE_GRINDER_SCREEN_HANDLER, CoffeeGrinderScreen::new);
        MenuScreens.register(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, MapleSpileScreen::new);
        MenuScreens.register(ModScreenHandlers.CHRISTMAS_SACK_SCREEN_HANDLER, ChristmasSackScreen::new);
        MenuScreens.register(ModScreenHandlers.MONITOR_SCREEN_HANDLER, MonitorScreen::new);
        MenuScreens.register(ModScreenHandlers.MONITOR_CITY_SCREEN_HANDLER, MonitorCityScreen::new);
        MenuScreens.register(ModScreenHandlers.MINI_SPEAKER_SCREEN_HANDLER, MiniSpeakerScreen::new);
        MenuScreens.register(ModScreenHandlers.SPEAKER_SCREEN_HANDLER, SpeakerScreen::new);
        MenuScreens.register(ModScreenHandlers.AUDIO_MIXER_SCREEN_HANDLER, AudioMixerScreen::new);
        MenuScreens.register(ModScreenHandlers.PEDESTAL_LIGHT_SCREEN_HANDLER, PedestalLightScreen::new);
        MenuScreens.register(ModScreenHandlers.PEDESTAL_WALL_LIGHT_SCREEN_HANDLER, PedestalWallLightScreen::new);
        MenuScreens.register(ModScreenHandlers.REDSTONE_PEDESTAL_LAMP_SCREEN_HANDLER, RedstonePedestalLampScreen::new);
        MenuScreens.register(ModScreenHandlers.WOOD_STOKED_OVEN_SCREEN_HANDLER, WoodStokedOvenScreen::new);
        MenuScreens.register(ModScreenHandlers.FERMENTATION_BARREL_SCREEN_HANDLER, FermentationBarrelScreen::new);
        MenuScreens.register(ModScreenHandlers.SAWMILL_SCREEN_HANDLER, SawmillScreen::new);
        MenuScreens.register(ModScreenHandlers.KITCHEN_COUNTER_SCREEN_HANDLER, KitchenCounterScreen::new);

        // Replaces the client's cached sawmill recipes with the list the server sends.
        ClientPlayNetworking.registerGlobalReceiver(SawmillNetworking.SawmillRecipesPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> ClientSawmillRecipes.set(payload.recipes()));
        });

        // Plays a single file from the mp3 media folder. Names not ending in ".mp3" (any case) get
        // the extension appended: "song" becomes "song.mp3", and "Song.MP3" is left unchanged.
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.PlayMp3Payload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                String fileName = payload.fileName();
                if (!fileName.toLowerCase().endsWith(".mp3")) fileName += ".mp3";
                // findMediaFile returns null when the name resolves outside the media folder, and
                // otherwise a file that may not exist. The check below covers both cases.
                File mp3File = findMediaFile(context.client(), "simplycozymp3/" + fileName);
                if (mp3File != null && mp3File.exists()) {
                    Mp3Player.play(mp3File);
                } else {
                    Simplycozymod.LOGGER.error("MP3 file not found: " + fileName);
                }
            });
        });

        // Starts the given file on a numbered mixer channel at the start time the server supplies.
        ClientPlayNetworking.registerGlobalReceiver(AudioMixerNetworking.AudioMixerPlayPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> Mp3SpatialManager.setMixerMp3(payload.number(), payload.fileName(), payload.startTime()));
        });

        // Sets the volume of one numbered mixer channel.
        ClientPlayNetworking.registerGlobalReceiver(AudioMixerNetworking.AudioMixerVolumePayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> Mp3SpatialManager.setChannelVolume(payload.number(), payload.volume()));
        });

        // Passes a folder listing to the audio mixer screen for display.
        ClientPlayNetworking.registerGlobalReceiver(AudioMixerNetworking.AudioMixerFileListPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> AudioMixerScreen.receiveFileList(payload.relativePath(), payload.entries()));
        });

        // This receiver does its bookkeeping directly in the callback. Only the final assembly and
        // write are handed to the client thread.
        ClientPlayNetworking.registerGlobalReceiver(Mp3FileTransferNetworking.Mp3FileChunkPayload.PAYLOAD_ID, (payload, context) -> {
            String path = payload.relativePath();
            int total = payload.totalChunks();
            int index = payload.chunkIndex();
            boolean autoPlay = payload.autoPlay();

            // Rejects impossible chunk headers before anything is allocated. With total = 3, only
            // indexes 0, 1 and 2 pass; index 3, a total of 0 and a total of 200,001 are all
            // dropped.
            if (total <= 0 || total > MAX_MP3_CHUNKS || index < 0 || index >= total) {
                Simplycozymod.LOGGER.warn("[SimplyCozy-Transfer] Rejected chunk with invalid index/total for " + path);
                return;
            }

            // Transfers are always saved under the game directory, never in a world save.
            Minecraft mcForPathCheck = context.client();
            File mp3Dir = new File(mcForPathCheck.gameDirectory, "simplycozydata/simplycozymp3");
            File saveFile = new File(mp3Dir, path);
            try {
                String baseCanonical = mp3Dir.getCanonicalPath();
                String targetCanonical = saveFile.getCanonicalPath();
                // Canonical paths resolve ".." segments, so "../x.mp3" ends up outside mp3Dir and
                // is refused. The separator is appended so a sibling folder whose name merely
                // begins with "simplycozymp3" does not pass the prefix test.
                if (!targetCanonical.equals(baseCanonical) && !targetCanonical.startsWith(baseCanonical + File.separator)) {
                    Simplycozymod.LOGGER.warn("[SimplyCozy-Transfer] Rejected path traversal attempt: " + path);
                    return;
                }
            } catch (IOException e) {
                Simplycozymod.LOGGER.warn("[SimplyCozy-Transfer] Rejected unresolvable path: " + path);
                return;
            }

            // The first chunk for a path fixes the array size.
            byte[][] chunks = pendingChunks.computeIfAbsent(path, k -> new byte[total][]);
            // A chunk that disagrees with the stored total, or that repeats a filled slot, is
            // dropped. This keeps the received count equal to the number of filled slots.
            if (chunks.length != total || chunks[index] != null) return;
            chunks[index] = payload.chunkData();

            // Atomically adds one to this path's count and returns the new value. For total = 3,
            // the third distinct chunk brings it to 3 and triggers assembly.
            int received = receivedChunkCounts.merge(path, 1, Integer::sum);
            if (received >= total) {
                // Both entries are removed before assembly, so a later transfer of the same path
                // starts with a fresh array and a zero count.
                pendingChunks.remove(path);
                receivedChunkCounts.remove(path);
                // The lambda captures the local chunks array, so assembly does not depend on the
                // map entries just removed.
                context.client().execute(() -> {
                    // The first pass sizes the output. Chunks of 32000, 32000 and 500 bytes give
                    // 64500.
                    int totalSize = 0;
                    for (byte[] chunk : chunks) {
                        // If any slot is still empty, the transfer is logged and abandoned without
                        // writing.
                        if (chunk == null) {
                            Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Incomplete transfer for " + path);
                            return;
                        }
                        totalSize += chunk.length;
                    }
                    byte[] fullData = new byte[totalSize];
                    int offset = 0;
                    // The second pass copies the chunks in index order. Each one starts where the
                    // previous one ended: at 0, 32000, then 64000.
                    for (byte[] chunk : chunks) {
                        System.arraycopy(chunk, 0, fullData, offset, chunk.length);
                        offset += chunk.length;
                    }
                    // Creates the intermediate folders so relative paths with subdirectories can
                    // be written.
                    saveFile.getParentFile().mkdirs();
                    try {
                        Files.write(saveFile.toPath(), fullData);
                        Simplycozymod.LOGGER.info("[SimplyCozy-Transfer] Saved: " + path);
                        // Auto-play happens only after the write succeeds, and it plays the saved
                        // copy.
                        if (autoPlay) Mp3Player.play(saveFile);
                    } catch (IOException e) {
                        Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Failed to save " + path + ": " + e.getMessage());
                    }
                });
            }
        });

        // Plays every mp3 in a media subfolder as a playlist.
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.PlayMp3FolderPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                String folderName = payload.folderName();
                File folder = findMediaFile(context.client(), "simplycozymp3/" + folderName);
                if (folder != null && folder.exists() && folder.isDirectory()) {
                    // Only names ending in .mp3 (any case) are kept. listFiles returns them in no
                    // particular order, so the playlist sorts them by name.
                    File[] files = folder.listFiles((dir, name) -> name.toLowerCase().endsWith(".mp3"));
                    // listFiles returns null if the path cannot be listed. An empty folder falls
                    // into the same error branch.
                    if (files != null && files.length > 0) {
                        Arrays.sort(files);
                        // The sorted array is copied into a separate ArrayList before it is passed
                        // to the player.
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
        // Sets whether Mp3Player loops.
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.SetLoopPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> Mp3Player.setLoop(payload.loop()));
        });
        // A stop request halts both the direct player and every spatial speaker channel.
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.StopMediaPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                Mp3Player.stop();
                Mp3SpatialManager.stopAll();
            });
        });
        // Muting is applied at once and also saved to the config, so it is still in effect when
        // the client is next initialized.
        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.MuteMediaPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> {
                Mp3Player.setMuted(payload.muted());
                ModConfig.data.muteSpeakers = payload.muted();
                ModConfig.save();
            });
        });
        // Only updates the in-memory flag. Unlike muting, it is not saved.
        ClientPlayNetworking.registerGlobalReceiver(ModConfigNetworking.SyncDevTestingPayload.PAYLOAD_ID, (payload, context) -> {
            context.client().execute(() -> ModConfig.data.devTestingEnabled = payload.enabled());
        });

        // Plays one of three toilet sounds at the coordinates the packet gives.
        ClientPlayNetworking.registerGlobalReceiver(ToiletSoundNetworking.PlayToiletSoundPayload.PAYLOAD_ID, (payload, context) -> {
            Simplycozymod.LOGGER.info("CLIENT: Received toilet sound packet!");
            context.client().execute(() -> {
                Simplycozymod.LOGGER.info("CLIENT: Executing sound on client thread");
                Minecraft client = Minecraft.getInstance();
                // level is null when no world is loaded, and then the sound is skipped.
                if (client.level != null) {
                    Simplycozymod.LOGGER.info("CLIENT: Level is not null, sound index: " + payload.soundIndex());
                    // Index 0, 1 or 2 picks the matching sound. Any other value, such as 7 or -1,
                    // falls back to the first one.
                    SoundEvent soundEvent = switch (payload.soundIndex()) {
                        case 0 -> ModSounds.TOILET_FART_1;
                        case 1 -> ModSounds.TOILET_FART_2;
                        case 2 -> ModSounds.TOILET_FART_3;
                        default -> ModSounds.TOILET_FART_1;
                    };
                    Simplycozymod.LOGGER.info("CLIENT: About to play sound at " + payload.x() + ", " + payload.y() + ", " + payload.z());
                    // Plays in the BLOCKS category at full volume and normal pitch.
                    client.level.playSound(client.player, payload.x(), payload.y(), payload.z(), soundEvent, SoundSource.BLOCKS, 1.0f, 1.0f);
                    Simplycozymod.LOGGER.info("CLIENT: Sound played");
                } else {
                    Simplycozymod.LOGGER.info("CLIENT: Level is null!");
                }
            });
        });
        // Added last, so the cup name overlay is drawn after the HUD elements registered before
        // it.
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("simplycozymod", "cup_name"), new CupNameHudOverlay());
        // Both callbacks run at the end of every client tick. Mp3SpatialManager relies on this for
        // its per-tick updates.
        ClientTickEvents.END_CLIENT_TICK.register(new HideChairHealthBarCallback());
        ClientTickEvents.END_CLIENT_TICK.register(Mp3SpatialManager::tick);
        // Disconnecting drops any half-finished transfers, so their chunk arrays do not carry over
        // to the next server, and stops all playback.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> {
            pendingChunks.clear();
            receivedChunkCounts.clear();
            Mp3Player.stop();
            Mp3SpatialManager.stopAll();
        });
        // On joining a server, the spatial channels that stopAll halted are resumed.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            Mp3SpatialManager.resumeAll();
        });
    }
    /**
     * The first path segment is the media folder: "simplycozymp3/a/b.mp3" gives "simplycozymp3",
     * and a path without a slash is its own folder. Candidates must stay inside that folder, not
     * just inside simplycozydata. The result may not exist, and the callers check for that.
     */
    private File findMediaFile(Minecraft client, String relativePath) {
        int slash = relativePath.indexOf('/');
        String mediaFolder = slash >= 0 ? relativePath.substring(0, slash) : relativePath;

        // Try world save first (singleplayer)
        File file = null;
        // getSingleplayerServer is non-null only when the client hosts the world. In that case the
        // world save's simplycozydata folder is tried first, and a candidate that escapes the
        // folder is silently discarded.
        if (client.getSingleplayerServer() != null) {
            Path worldPath = client.getSingleplayerServer().getWorldPath(LevelResource.ROOT);
            File dataDir = new File(worldPath.toFile(), "simplycozydata");
            file = new File(dataDir, relativePath);
            if (!isInside(new File(dataDir, mediaFolder), file)) {
                file = null;
            }
        }

        // Fall back to the game directory
        if (file == null || !file.exists()) {
            File gameDir = client.gameDirectory;
            File dataDir = new File(gameDir, "simplycozydata");
            file = new File(dataDir, relativePath);
            if (!isInside(new File(dataDir, mediaFolder), file)) {
                Simplycozymod.LOGGER.warn("Rejected media path outside media folder: " + relativePath);
                // Null is returned only when the game-directory candidate escapes the media
                // folder.
                return null;
            }
        }

        return file;
    }

    /**
     * True when target is base itself or lies somewhere beneath it, judged by canonical paths that
     * resolve ".." and symbolic links. The separator suffix keeps "/data/mp3x" from counting as
     * inside "/data/mp3". Any IOException while resolving either path counts as outside.
     */
    private static boolean isInside(File base, File target) {
        try {
            String baseCanonical = base.getCanonicalPath();
            String targetCanonical = target.getCanonicalPath();
            return targetCanonical.equals(baseCanonical) || targetCanonical.startsWith(baseCanonical + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
