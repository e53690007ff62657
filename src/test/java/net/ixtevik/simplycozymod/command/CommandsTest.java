/*
 * Runs the mod's commands from the console and as players whose connections record every payload
 * sent to them. It checks feedback text, payloads, block entity state and the saved config file.
 * The config file, and whether its folder existed, are saved before all tests and restored after
 * them, then reloaded so later code sees the old values. Media tests write mp3 files under the
 * world's simplycozydata/simplycozymp3 folder and poll for chunk payloads instead of expecting
 * them at once.
 */
package net.ixtevik.simplycozymod.command;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.fabricmc.fabric.api.networking.v1.LocalConnection;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.networking.MediaNetworking;
import net.ixtevik.simplycozymod.networking.ModConfigNetworking;
import net.ixtevik.simplycozymod.networking.Mp3FileTransferNetworking.Mp3FileChunkPayload;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** /simplycozy media|enchantments|craftingrecipes|testing and /mutations give, run as the console or a player. */
class CommandsTest {
    private static final Path CONFIG = FabricLoader.getInstance().getGameDir().resolve("config/simplycozymod.json");
    private static byte[] configBefore;
    private static boolean configDirBefore;

    @BeforeAll
    static void keepConfig() throws IOException {
        // A missing file is kept as null, which restoreConfig turns into deleting whatever the
        // tests wrote.
        configBefore = Files.exists(CONFIG) ? Files.readAllBytes(CONFIG) : null;
        configDirBefore = Files.isDirectory(CONFIG.getParent());
    }

    @AfterAll
    static void restoreConfig() throws IOException {
        if (configBefore != null) Files.write(CONFIG, configBefore);
        else Files.deleteIfExists(CONFIG);
        if (!configDirBefore) Files.deleteIfExists(CONFIG.getParent());
        // Reloading makes ModConfig.data match the restored file, since tests changed it both
        // directly and through commands.
        ModConfig.load();
    }

    /** A player whose client end records every payload it is sent (decoded from bytes). */
    private static ServerPlayer recordingPlayer(List<CustomPacketPayload> received) {
        ServerPlayer player = TestHost.player();
        // The connection hands each decoded payload to received::add, possibly from another
        // thread, so callers pass a synchronized list.
        player.connection = LocalConnection.join(TestHost.server(), player, received::add);
        return player;
    }

    /** Runs a command as the player typed it (or with the given permissions); returns its feedback. */
    private static String asPlayer(ServerPlayer player, PermissionSet permissions, String command) {
        StringBuilder out = new StringBuilder();
        // Each feedback message becomes one line of out. The source carries the player's position,
        // name and entity, so commands that act on whoever ran them see this player.
        CommandSourceStack source = new CommandSourceStack(message -> out.append(message.getString()).append('\n'),
                player.position(), TestHost.level(), permissions, player.getScoreboardName(), TestHost.server(), player);
        TestHost.server().getCommands().performPrefixedCommand(source, command);
        return out.toString();
    }

    private static <T> List<T> ofType(List<CustomPacketPayload> received, Class<T> type) {
        // A synchronized list still needs its own lock held while a stream iterates it, or a
        // concurrent add could break the iteration.
        synchronized (received) {
            return received.stream().filter(type::isInstance).map(type::cast).toList();
        }
    }

    private static List<Mp3FileChunkPayload> awaitChunks(List<CustomPacketPayload> received, String path, int count) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, and returns once at least
        // count chunks with that exact relative path are present.
        for (int i = 0; i < 500; i++) {
            List<Mp3FileChunkPayload> chunks = ofType(received, Mp3FileChunkPayload.class).stream()
                    .filter(c -> c.relativePath().equals(path)).toList();
            if (chunks.size() >= count) return chunks;
            Thread.sleep(10);
        }
        throw new AssertionError("no " + count + " chunks of " + path + " arrived");
    }

    private static Path worldMp3Dir() {
        return TestHost.server().getWorldPath(LevelResource.ROOT).resolve("simplycozydata/simplycozymp3");
    }

    @Test
    void mp3CommandStreamsTheWorldsFileToEveryPlayerInChunks() throws Exception {
        List<CustomPacketPayload> first = Collections.synchronizedList(new ArrayList<>());
        List<CustomPacketPayload> second = Collections.synchronizedList(new ArrayList<>());
        recordingPlayer(first);
        recordingPlayer(second);
        // The 300 KiB file (307200 bytes) comes from a fixed seed; expecting exactly three chunks
        // fits a chunk size from 102400 up to 153599 bytes.
        byte[] song = new byte[300 * 1024];
        new Random(7).nextBytes(song);
        Files.createDirectories(worldMp3Dir());
        Files.write(worldMp3Dir().resolve("song.mp3"), song);

        assertTrue(TestHost.console("simplycozy media mp3 song").contains("Playing media: song"));

        for (List<CustomPacketPayload> received : List.of(first, second)) {
            List<Mp3FileChunkPayload> chunks = new ArrayList<>(awaitChunks(received, "song.mp3", 3));
            // Chunks may arrive in any order, so they are sorted by index before joining; each
            // player's joined bytes must equal the file exactly.
            chunks.sort((a, b) -> Integer.compare(a.chunkIndex(), b.chunkIndex()));
            assertEquals(3, chunks.size());
            ByteArrayOutputStream joined = new ByteArrayOutputStream();
            for (Mp3FileChunkPayload chunk : chunks) {
                assertEquals(3, chunk.totalChunks());
                assertTrue(chunk.autoPlay());
                joined.write(chunk.chunkData());
            }
            assertArrayEquals(song, joined.toByteArray());
        }
    }

    @Test
    void mp3CommandKeepsAnyCaseExtensionAndSendsNothingFromOutsideTheMp3Folder() throws Exception {
        List<CustomPacketPayload> received = Collections.synchronizedList(new ArrayList<>());
        recordingPlayer(received);
        Path data = worldMp3Dir().getParent();
        Files.createDirectories(worldMp3Dir());
        // This sibling folder's name begins with the mp3 folder's name, yet a file inside it must
        // still not be sent.
        Files.createDirectories(data.resolve("simplycozymp3x"));
        Files.write(data.resolve("secret.mp3"), new byte[] {1});
        Files.write(data.resolve("simplycozymp3x/sibling.mp3"), new byte[] {2});
        Files.write(worldMp3Dir().resolve("Loud.MP3"), new byte[] {3, 4});

        // The quotes make each path one string argument; "../secret" has no extension and names
        // the file one level above the mp3 folder.
        TestHost.console("simplycozy media mp3 \"../secret\"");
        TestHost.console("simplycozy media mp3 \"../simplycozymp3x/sibling.mp3\"");
        // The upper-case extension must be kept as typed, so the chunk's relative path reads
        // Loud.MP3.
        TestHost.console("simplycozy media mp3 Loud.MP3");

        assertArrayEquals(new byte[] {3, 4}, awaitChunks(received, "Loud.MP3", 1).get(0).chunkData());
        // The pause gives the two earlier commands time to deliver anything; afterwards Loud.MP3
        // must be the only chunk path seen.
        Thread.sleep(200);
        assertEquals(List.of("Loud.MP3"), ofType(received, Mp3FileChunkPayload.class).stream().map(Mp3FileChunkPayload::relativePath).toList());
    }

    @Test
    void mediaCommandsTellClientsToPlayLoopMuteAndStop() {
        List<CustomPacketPayload> received = Collections.synchronizedList(new ArrayList<>());
        List<CustomPacketPayload> other = Collections.synchronizedList(new ArrayList<>());
        ServerPlayer player = recordingPlayer(received);
        recordingPlayer(other);
        BlockPos mixerPos = TestHost.place(new BlockPos(40, 64, 40), ModBlocks.AUDIO_MIXER);
        AudioMixerBlockEntity mixer = (AudioMixerBlockEntity) TestHost.level().getBlockEntity(mixerPos);
        // A file name is set so that stop's clearing of it can be checked at the end.
        mixer.setCurrentFileName("playing.mp3");

        assertTrue(TestHost.console("simplycozy media folder chill").contains("Playing media folder: chill"));
        assertTrue(TestHost.console("simplycozy media loop true").contains("Media loop set to: true"));
        assertTrue(TestHost.console("simplycozy media mute").contains("Speakers muted"));
        assertTrue(asPlayer(player, PermissionSet.ALL, "simplycozy media unmute").contains("Speakers unmuted"));
        assertTrue(TestHost.console("simplycozy media stop").contains("Stopping media playback for everyone"));

        assertEquals(List.of(new MediaNetworking.PlayMp3FolderPayload("chill")), ofType(received, MediaNetworking.PlayMp3FolderPayload.class));
        assertEquals(List.of(new MediaNetworking.SetLoopPayload(true)), ofType(received, MediaNetworking.SetLoopPayload.class));
        // Mute from the console reaches nobody; unmute reaches only the player who ran it.
        assertEquals(List.of(new MediaNetworking.MuteMediaPayload(false)), ofType(received, MediaNetworking.MuteMediaPayload.class));
        assertEquals(List.of(), ofType(other, MediaNetworking.MuteMediaPayload.class));
        assertEquals(1, ofType(received, MediaNetworking.StopMediaPayload.class).size());
        assertEquals(1, ofType(other, MediaNetworking.StopMediaPayload.class).size());
        // Stop must clear the mixer's current file name from playing.mp3 to "".
        assertEquals("", mixer.getCurrentFileName());
    }

    @Test
    void settingsCommandsSaveTheConfigAndApplyRecipesAndDevTesting() throws IOException {
        List<CustomPacketPayload> received = Collections.synchronizedList(new ArrayList<>());
        ServerPlayer player = recordingPlayer(received);
        // Joining already unlocks recipes, so disabling them has something to remove.
        assertFalse(player.getKnownRecipes().isEmpty(), "joining unlocks the mod's recipes");

        assertTrue(TestHost.console("simplycozy craftingrecipes false").contains("crafting recipes are now disabled"));
        // Both the recipe book and the file on disk are checked, so the command must apply the
        // change and save it.
        assertTrue(player.getKnownRecipes().stream().noneMatch(id -> id.identifier().getNamespace().equals("simplycozymod")));
        assertTrue(Files.readString(CONFIG).contains("\"craftingRecipesEnabled\": false"));
        TestHost.console("simplycozy craftingrecipes true");
        // Re-enabling must leave the player knowing exactly as many recipes as the manager holds
        // in the mod's namespace.
        assertEquals(TestHost.server().getRecipeManager().getRecipes().stream()
                .filter(r -> r.id().identifier().getNamespace().equals("simplycozymod")).count(), player.getKnownRecipes().size());

        assertTrue(TestHost.console("simplycozy enchantments false").contains("enchantments are now disabled"));
        assertFalse(ModConfig.data.enchantmentsObtainable);

        assertTrue(asPlayer(player, PermissionSet.ALL, "simplycozy testing true").contains("dev testing tab is now enabled"));
        // The sync payload must reach the player who ran the command exactly once.
        assertEquals(List.of(new ModConfigNetworking.SyncDevTestingPayload(true)), ofType(received, ModConfigNetworking.SyncDevTestingPayload.class));

        // What was saved is what the next start loads.
        ModConfig.data = new ModConfig.Data();
        ModConfig.load();
        assertFalse(ModConfig.data.enchantmentsObtainable);
        assertTrue(ModConfig.data.craftingRecipesEnabled);
        assertTrue(ModConfig.data.devTestingEnabled);
    }

    @Test
    void configFallsBackToDefaultsWhenTheFileIsAbsentEmptyOrBroken() throws IOException {
        // Three cases: no file (null), an empty file, and text that is not valid JSON; each must
        // yield the defaults.
        for (String content : new String[] {null, "", "{ not json"}) {
            Files.deleteIfExists(CONFIG);
            if (content != null) {
                Files.createDirectories(CONFIG.getParent());
                Files.writeString(CONFIG, content);
            }
            // Non-default values are set before each load, so only a reset by load can make the
            // assertions pass.
            ModConfig.data.enchantmentsObtainable = false;
            ModConfig.data.muteSpeakers = true;
            ModConfig.load();
            assertTrue(ModConfig.data.enchantmentsObtainable, String.valueOf(content));
            assertTrue(ModConfig.data.craftingRecipesEnabled);
            assertFalse(ModConfig.data.devTestingEnabled);
            assertFalse(ModConfig.data.muteSpeakers);
        }
    }

    @Test
    void mutationsGiveSetsTheCupsFlags() {
        // The cup sits at 44 64 40, the coordinates the commands name; 45 64 40 beside it stays
        // empty for the failure case.
        BlockPos pos = TestHost.place(new BlockPos(44, 64, 40), ModBlocks.A_CUP_OF_COFFEE_BLOCK);
        ACupOfCoffeeBlockEntity cup = (ACupOfCoffeeBlockEntity) TestHost.level().getBlockEntity(pos);

        assertTrue(TestHost.console("mutations give 44 64 40 sandy").contains("Applied mutation 'sandy' to cup at 44, 64, 40"));
        assertTrue(cup.isWet() && cup.isWetSandy());
        // The key matches in any case, and wet replaces sandy: wet stays set while the sandy flag
        // clears.
        TestHost.console("mutations give 44 64 40 WET");
        assertTrue(cup.isWet());
        assertFalse(cup.isWetSandy());
        for (String key : List.of("snowy", "toxic", "windstruck", "sunburned", "friendbound")) {
            // All five flags must hold together afterwards, so these keys do not clear one
            // another.
            TestHost.console("mutations give 44 64 40 " + key);
        }
        assertTrue(cup.isSnowy() && cup.isToxic() && cup.isWindstruck() && cup.isSunburned() && cup.isFriendbound());

        assertTrue(TestHost.console("mutations give 44 64 40 glittery").contains("Unknown mutation key: glittery"));
        assertTrue(TestHost.console("mutations give 45 64 40 wet").contains("No cup block entity at 45, 64, 40"));
    }

    @Test
    void commandsRejectBadArgumentsAndPlayersWithoutGamemasterPermission() {
        ServerPlayer player = TestHost.player();
        boolean recipesBefore = ModConfig.data.craftingRecipesEnabled;
        // Each command is malformed: maybe and 1 are not booleans, mp3 lacks a name, mutations
        // give has two coordinates, and shuffle is no subcommand.
        for (String command : List.of("simplycozy media loop maybe", "simplycozy craftingrecipes 1",
                "simplycozy media mp3", "mutations give 1 2 wet", "simplycozy media shuffle")) {
            String out = TestHost.console(command);
            assertFalse(out.isBlank(), command);
            // Output must be some error text, never blank, and contain none of the phrases
            // successful commands print.
            assertFalse(out.contains("are now") || out.contains("set to") || out.contains("Applied") || out.contains("Playing"), command + " -> " + out);
        }
        // The failed craftingrecipes command must leave the flag as it was.
        assertEquals(recipesBefore, ModConfig.data.craftingRecipesEnabled);

        // A player with no permissions must not get the success text the console gets.
        assertFalse(asPlayer(player, PermissionSet.NONE, "simplycozy media stop").contains("Stopping"));
        assertFalse(asPlayer(player, PermissionSet.NONE, "mutations give 44 64 40 wet").contains("Applied"));
    }
}
