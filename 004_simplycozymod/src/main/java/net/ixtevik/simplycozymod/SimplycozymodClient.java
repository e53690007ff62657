/*
 * Sets up client-only behaviour when the game client starts: particle factories, block entity
 * renderers, a screen for each mod menu type, HUD and tick callbacks, and receivers for three
 * server-sent payloads. The MP3 receiver turns a file name into a path under a
 * simplycozydata/simplycozymp3 folder, checked first in the integrated server's world folder and
 * then in the game directory, and hands an existing file to Mp3Player. The other two receivers
 * stop that playback or play one of three toilet sounds at given coordinates.
 */
package net.ixtevik.simplycozymod;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleProviderRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.ixtevik.simplycozymod.client.SimplycozyBlockEntityRenderers;
import net.ixtevik.simplycozymod.client.hud.CupNameHudOverlay;
import net.ixtevik.simplycozymod.client.hud.HideChairHealthBarCallback;
import net.ixtevik.simplycozymod.client.particle.FireflyParticle;
import net.ixtevik.simplycozymod.client.particle.MapleLeafParticle;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.ixtevik.simplycozymod.networking.ToiletSoundNetworking;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreen;
import net.ixtevik.simplycozymod.screen.custom.CoffeeGrinderScreen;
import net.ixtevik.simplycozymod.screen.custom.CoffeeMachineScreen;
import net.ixtevik.simplycozymod.screen.custom.MapleSpileScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorCityScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreen;
import net.ixtevik.simplycozymod.screen.custom.TrellisScreen;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.ixtevik.simplycozymod.util.Mp3Player;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.level.storage.LevelResource;

public class SimplycozymodClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        ParticleProviderRegistry.getInstance().register(ModParticles.MAPLE_LEAF, MapleLeafParticle.Factory::new);
        ParticleProviderRegistry.getInstance().register(ModParticles.FIREFLY, FireflyParticle.Factory::new);

        SimplycozyBlockEntityRenderers.register();

        // Each menu type registered by ModScreenHandlers on the common side gets its screen
        // constructor here, so opening that menu on the client builds the matching screen.
        MenuScreens.register(ModScreenHandlers.COFFEE_MACHINE_SCREEN_HANDLER, CoffeeMachineScreen::new);
        MenuScreens.register(ModScreenHandlers.COFFEE_GRINDER_SCREEN_HANDLER, CoffeeGrinderScreen::new);
        MenuScreens.register(ModScreenHandlers.MAPLE_SPILE_SCREEN_HANDLER, MapleSpileScreen::new);
        MenuScreens.register(ModScreenHandlers.TRELLIS_SCREEN_HANDLER, TrellisScreen::new);
        MenuScreens.register(ModScreenHandlers.CHRISTMAS_SACK_SCREEN_HANDLER, ChristmasSackScreen::new);
        MenuScreens.register(ModScreenHandlers.MONITOR_SCREEN_HANDLER, MonitorScreen::new);
        MenuScreens.register(ModScreenHandlers.MONITOR_CITY_SCREEN_HANDLER, MonitorCityScreen::new);

        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.PlayMp3Payload.PAYLOAD_ID, (payload, context) -> {
            // Handling is queued onto the client through execute, so the file lookup and playback
            // happen on the client's own thread.
            context.client().execute(() -> {
                String fileName = payload.fileName();
                // Appends the extension when it is missing; the check ignores case, so "song"
                // becomes "song.mp3" while "Song.MP3" is kept unchanged.
                if (!fileName.toLowerCase().endsWith(".mp3")) {
                    fileName = fileName + ".mp3";
                }

                File mp3File = null;
                Minecraft client = context.client();

                // 1. Try to find in the integrated server's world folder first
                if (client.getSingleplayerServer() != null) {
                    Path worldPath = client.getSingleplayerServer().getWorldPath(LevelResource.ROOT);
                    mp3File = resolveMp3File(worldPath.toFile(), fileName);
                }

                // 2. If not found, fall back to the local game directory
                if (mp3File == null || !mp3File.exists()) {
                    File gameDir = client.gameDirectory;
                    mp3File = resolveMp3File(gameDir, fileName);
                }

                // After both lookups, null means resolveMp3File rejected the name, and an existing
                // file is played; otherwise the logged path is the game-directory candidate, the
                // last one tried.
                if (mp3File == null) {
                    Simplycozymod.LOGGER.error("Invalid MP3 file name: " + fileName);
                } else if (mp3File.exists()) {
                    Mp3Player.play(mp3File);
                } else {
                    Simplycozymod.LOGGER.error("MP3 file not found: " + mp3File.getAbsolutePath());
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(MediaNetworking.StopMediaPayload.PAYLOAD_ID, (payload, context) -> {
            // No payload fields are read; any playback in Mp3Player is stopped on the client
            // thread.
            context.client().execute(Mp3Player::stop);
        });

        ClientPlayNetworking.registerGlobalReceiver(ToiletSoundNetworking.PlayToiletSoundPayload.PAYLOAD_ID, (payload, context) -> {
            Simplycozymod.LOGGER.info("CLIENT: Received toilet sound packet!");
            context.client().execute(() -> {
                Simplycozymod.LOGGER.info("CLIENT: Executing sound on client thread");
                var client = Minecraft.getInstance();
                // Without a loaded level there is nowhere to play the sound, so the packet is only
                // logged and dropped.
                if (client.level != null) {
                    Simplycozymod.LOGGER.info("CLIENT: Level is not null, sound index: " + payload.soundIndex());
                    // Indices 0, 1 and 2 pick the three fart sounds; any other value, such as 5 or
                    // -1, falls back to TOILET_FART_1.
                    SoundEvent soundEvent = switch(payload.soundIndex()) {
                        case 0 -> {
                            Simplycozymod.LOGGER.info("CLIENT: Playing TOILET_FART_1");
                            yield ModSounds.TOILET_FART_1;
                        }
                        case 1 -> {
                            Simplycozymod.LOGGER.info("CLIENT: Playing TOILET_FART_2");
                            yield ModSounds.TOILET_FART_2;
                        }
                        case 2 -> {
                            Simplycozymod.LOGGER.info("CLIENT: Playing TOILET_FART_3");
                            yield ModSounds.TOILET_FART_3;
                        }
                        default -> {
                            Simplycozymod.LOGGER.info("CLIENT: Default sound");
                            yield ModSounds.TOILET_FART_1;
                        }
                    };
                    Simplycozymod.LOGGER.info("CLIENT: About to play sound at " + payload.x() + ", " + payload.y() + ", " + payload.z());
                    // Plays in the BLOCKS category at full volume and normal pitch, at the exact
                    // coordinates sent by the server, with the local player passed as the player
                    // argument.
                    client.level.playSound(client.player, payload.x(), payload.y(), payload.z(), soundEvent, SoundSource.BLOCKS, 1.0F, 1.0F);
                    Simplycozymod.LOGGER.info("CLIENT: Sound played");
                } else {
                    Simplycozymod.LOGGER.info("CLIENT: Level is null!");
                }
            });
        });

        // addLast places the cup-name overlay after the other registered HUD elements, and the
        // chair callback runs at the end of every client tick.
        HudElementRegistry.addLast(Identifier.fromNamespaceAndPath("simplycozymod", "cup_name"), new CupNameHudOverlay());
        ClientTickEvents.END_CLIENT_TICK.register(new HideChairHealthBarCallback());

    }

    /**
     * Returns the file that fileName names inside root/simplycozydata/simplycozymp3, or null if
     * the name cannot be parsed as a path or leads outside that folder. Both paths are normalized
     * before startsWith compares them. For example, "../x.mp3" becomes root/simplycozydata/x.mp3,
     * which lies outside the base and yields null, while "sub/../a.mp3" becomes base/a.mp3 and is
     * accepted. Existence is not checked here; callers test exists().
     */
    private static File resolveMp3File(File root, String fileName) {
        try {
            Path base = root.toPath().resolve("simplycozydata/simplycozymp3").toAbsolutePath().normalize();
            Path target = base.resolve(fileName).normalize();
            return target.startsWith(base) ? target.toFile() : null;
        } catch (InvalidPathException e) {
            return null;
        }
    }
}
