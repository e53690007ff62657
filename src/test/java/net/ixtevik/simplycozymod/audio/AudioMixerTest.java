/*
 * Drives the audio mixer chain end to end on a local server and client: placing blocks, working
 * the mixer screen, sending or injecting network payloads, then checking the server's block
 * entities and the client's Mp3Player state. Each test gets a new client session in join. leave
 * clears both block positions and ticks once before disconnecting, so the removal reaches the
 * client while it is still connected. The static helpers are shared with MediaFolderTest.
 * decodedBytes, waitForDecode and activePlayers read private fields by reflection, so they break
 * if those fields are renamed or change type. Most assertions hold only after client.tick(), which
 * processes the packets the preceding step queued.
 */
package net.ixtevik.simplycozymod.audio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.networking.AudioMixerNetworking;
import net.ixtevik.simplycozymod.networking.MiniSpeakerNetworking;
import net.ixtevik.simplycozymod.networking.MonitorScreenNetworking;
import net.ixtevik.simplycozymod.networking.Mp3FileTransferNetworking;
import net.ixtevik.simplycozymod.networking.PedestalLightNetworking;
import net.ixtevik.simplycozymod.networking.RedstonePedestalLampNetworking;
import net.ixtevik.simplycozymod.networking.SpeakerNetworking;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreen;
import net.ixtevik.simplycozymod.util.Mp3Player;
import net.ixtevik.simplycozymod.util.Mp3SpatialManager;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.LocalConnection;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.AfterEach;
import org.lwjgl.openal.AL10;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The mixer's screen, the play request, the mp3 transfer to the client and the spatial playback
 * (decoded by JLayer and streamed to an OpenAL source on the stand-in client's loopback device).
 */
class AudioMixerTest {

    /**
     * The block under test goes at POS and the speaker at SPEAKER_POS, four blocks apart along x,
     * so a player near the origin is within reach of both.
     */
    private static final BlockPos POS = new BlockPos(2, 64, 0);
    private static final BlockPos SPEAKER_POS = new BlockPos(-2, 64, 0);
    /**
     * Replaced partway through by the chunk and join tests; leave disconnects whichever session is
     * current at that point.
     */
    private ClientSession client;

    @BeforeEach
    void join() {
        client = TestHost.client();
    }

    @AfterEach
    void leave() {
        // A removed mixer tells every client to stop its channel, so later clients don't pick it up.
        TestHost.place(POS, Blocks.AIR);
        TestHost.place(SPEAKER_POS, Blocks.AIR);
        // This tick delivers the removals before the disconnect; without it, the channel's stop
        // message could be lost.
        client.tick();
        client.disconnect();
    }

    /** An MPEG-1 Layer III stream of silent frames (128 kbit/s, 44.1 kHz, stereo, 417 bytes a frame). */
    static byte[] silentMp3(int frames) {
        // Each frame takes 417 bytes, so 200 frames make 83,400 bytes. Only the first three bytes
        // of each frame are set and the rest stay zero.
        byte[] data = new byte[417 * frames];
        for (int i = 0; i < frames; i++) {
            // The header goes at the start of each 417-byte slot: for frame 2 it starts at byte
            // 834.
            data[i * 417] = (byte) 0xFF;
            data[i * 417 + 1] = (byte) 0xFB;
            data[i * 417 + 2] = (byte) 0x90;
        }
        return data;
    }

    static Path serverMp3Folder() {
        return TestHost.server().getWorldPath(LevelResource.ROOT).resolve("simplycozydata/simplycozymp3");
    }

    @Test
    void mixerScreenTunesThePlaysAFileWhichReachesTheClientAndDecodesNearASpeaker() throws Exception {
        // 200 frames last about 5.2 s, long enough that most of the song is still ahead when
        // decoding starts.
        byte[] song = silentMp3(200);
        Files.createDirectories(serverMp3Folder());
        Files.write(serverMp3Folder().resolve("song.mp3"), song);
        BlockPos mixerPos = TestHost.place(POS, ModBlocks.AUDIO_MIXER);
        BlockPos speakerPos = TestHost.place(SPEAKER_POS, ModBlocks.SPEAKER);

        // Using the mixer from above, then ticking, opens its screen on the client.
        client.use(mixerPos, Direction.UP);
        client.tick();
        AudioMixerScreen screen = assertInstanceOf(AudioMixerScreen.class, client.minecraft().screen);
        // The field shows channel 1; typing 2 and Enter tunes the mixer to 12.
        screen.charTyped(new CharacterEvent('2', 0));
        // Code 257 is the Enter key; it sends the field's value, and the tick lets the server
        // apply it.
        screen.keyPressed(new KeyEvent(257, 0, 0));
        client.tick();
        AudioMixerBlockEntity mixer = (AudioMixerBlockEntity) TestHost.level().getBlockEntity(mixerPos);
        // The value is read from the server's block entity, so this proves the tune crossed the
        // network and was not just shown in the field.
        assertEquals(12, mixer.getNumber());

        // The file list arrived when the screen opened: one row, after the field and the three buttons.
        Button row = (Button) screen.children().get(4);
        // Pressing the row sends the play request. After the tick, the server has recorded the
        // file name.
        row.onPress();
        client.tick();
        assertEquals("song.mp3", mixer.getCurrentFileName());

        Path received = client.minecraft().gameDirectory.toPath().resolve("simplycozydata/simplycozymp3/song.mp3");
        // The transfer arrives over several ticks, so this polls up to 100 times with 20 ms
        // pauses, about two seconds in all, ticking each time so incoming chunks are handled.
        for (int i = 0; i < 100 && !Files.exists(received); i++) {
            Thread.sleep(20);
            client.tick();
        }
        // If the file never arrived, readAllBytes throws NoSuchFileException rather than failing
        // the comparison.
        assertArrayEquals(song, Files.readAllBytes(received));

        // The speaker on channel 12 is out of range (over 50 blocks): nothing is decoded.
        client.serverPlayer().setPos(80.5, 64, 0.5);
        ((SpeakerBlockEntity) TestHost.level().getBlockEntity(speakerPos)).setNumber(12);
        client.tick();
        // The channel's player exists as soon as the speaker is tuned, even while out of range, so
        // it can be inspected here.
        Mp3Player player = activePlayers().get(12);
        assertEquals(0, decodedBytes(player));

        // Moving back to x = 0.5 puts the speaker 2 blocks away, which starts decoding on the next
        // tick.
        client.serverPlayer().setPos(0.5, 64, 0.5);
        client.tick();
        waitForDecode(player);
        // Whole frames of 1152 stereo 16-bit samples, from the song's start less the few frames
        // (26 ms each) played since the mixer started it.
        int bytes = decodedBytes(player);
        // One frame decodes to 1152 samples × 2 channels × 2 bytes = 4608 bytes, so a whole number
        // of frames leaves no remainder; the full song would be 921,600 bytes.
        assertEquals(0, bytes % (1152 * 2 * 2));
        int frames = bytes / (1152 * 2 * 2);
        // The range 181–200 allows up to 19 frames, about half a second at 26 ms a frame, to have
        // played before decoding began.
        assertTrue(frames > 180 && frames <= 200, frames + " frames");

        // The next tick fills all eight OpenAL buffers from the decoded chunks and the source plays.
        client.tick();
        // alSource is the private OpenAL source name, read so its queue and state can be queried
        // directly.
        int source = (int) field(Mp3Player.class, player, "alSource");
        assertEquals(8, AL10.alGetSourcei(source, AL10.AL_BUFFERS_QUEUED));
        assertEquals(AL10.AL_PLAYING, AL10.alGetSourcei(source, AL10.AL_SOURCE_STATE));
        // The total is unchanged because decodedBytes counts both the waiting chunks and the
        // filled OpenAL buffers, so moving data between them neither adds nor loses bytes.
        assertEquals(bytes, decodedBytes(player));
    }

    /**
     * Sends from the client, then ticks so the server handles the payload and any reply reaches
     * the client before the caller asserts.
     */
    private void send(net.minecraft.network.protocol.common.custom.CustomPacketPayload payload) {
        ClientPlayNetworking.send(payload);
        client.tick();
    }

    /**
     * With a 5224 ms song, offset 0 leaves all 200 frames. 2612 ms leaves 2612 / 26.12 = 100
     * frames, allowed as up to 101 for a partial frame. 7836 mod 5224 = 2612 gives the same 101.
     */
    @ParameterizedTest
    @CsvSource({"0,200", "2612,101", "7836,101"})
    void playbackStartsAtTheChannelsOffsetAndWrapsPastTheSongsEnd(long offsetMs, int frames) throws Exception {
        // 200 frames of 26.12 ms make a 5224 ms song; 7836 ms is one song length past 2612 ms.
        Files.createDirectories(serverMp3Folder());
        Files.write(serverMp3Folder().resolve("song.mp3"), silentMp3(200));
        TestHost.place(SPEAKER_POS, ModBlocks.SPEAKER);
        ((SpeakerBlockEntity) TestHost.level().getBlockEntity(SPEAKER_POS)).setNumber(5);
        LocalConnection.toClient(client.serverPlayer(),
                new AudioMixerNetworking.AudioMixerPlayPayload(5, "song.mp3", System.currentTimeMillis() - offsetMs, 0, 0, 0));
        client.tick();
        Mp3Player player = activePlayers().get(5);
        waitForDecode(player);
        int decoded = decodedBytes(player) / (1152 * 2 * 2);
        // Three frames of slack cover the time between sending the payload and the start of
        // decoding.
        assertTrue(decoded >= frames - 3 && decoded <= frames, decoded + " frames");
    }

    @ParameterizedTest
    @CsvSource({"mixer,0,1", "mixer,1500,999", "volume,-5,0", "volume,400,150", "speaker,-3,0", "speaker,5000,999", "mini,1200,999"})
    void channelsAndVolumeAreClampedOnTheServer(String target, int sent, int stored) {
        int x = POS.getX(), y = POS.getY(), z = POS.getZ();
        switch (target) {
            case "speaker" -> {
                TestHost.place(POS, ModBlocks.SPEAKER);
                send(new SpeakerNetworking.SpeakerUpdatePayload(x, y, z, sent));
                assertEquals(stored, ((SpeakerBlockEntity) TestHost.level().getBlockEntity(POS)).getNumber());
            }
            case "mini" -> {
                TestHost.place(POS, ModBlocks.MINI_SPEAKER);
                send(new MiniSpeakerNetworking.MiniSpeakerUpdatePayload(x, y, z, sent));
                assertEquals(stored, ((MiniSpeakerBlockEntity) TestHost.level().getBlockEntity(POS)).getNumber());
            }
            default -> {
                TestHost.place(POS, ModBlocks.AUDIO_MIXER);
                AudioMixerBlockEntity mixer = (AudioMixerBlockEntity) TestHost.level().getBlockEntity(POS);
                if (target.equals("mixer")) {
                    send(new AudioMixerNetworking.AudioMixerUpdatePayload(x, y, z, sent));
                    assertEquals(stored, mixer.getNumber());
                } else {
                    // The volume payload's arguments are the channel first, then the volume, then
                    // the block's position.
                    send(new AudioMixerNetworking.AudioMixerVolumePayload(1, sent, x, y, z));
                    assertEquals(stored, mixer.getVolume());
                    // The echo the server broadcasts carries the clamped volume.
                    assertEquals(stored, Mp3SpatialManager.getChannelVolume(1));
                }
            }
        }
    }

    @Test
    void payloadsFromBeyondReachChangeNothing() {
        int x = POS.getX(), y = POS.getY(), z = POS.getZ();
        // At x = 30.5 the player is 28 blocks from POS. Each block below is then sent a payload,
        // and its default value or block must survive.
        client.serverPlayer().setPos(30.5, 64, 0.5);
        TestHost.place(POS, ModBlocks.SPEAKER);
        send(new SpeakerNetworking.SpeakerUpdatePayload(x, y, z, 9));
        // 1 is the channel a freshly placed speaker reports, so any change would show up here.
        assertEquals(1, ((SpeakerBlockEntity) TestHost.level().getBlockEntity(POS)).getNumber());
        TestHost.place(POS, ModBlocks.MINI_SPEAKER);
        send(new MiniSpeakerNetworking.MiniSpeakerUpdatePayload(x, y, z, 9));
        assertEquals(1, ((MiniSpeakerBlockEntity) TestHost.level().getBlockEntity(POS)).getNumber());
        TestHost.place(POS, ModBlocks.AUDIO_MIXER);
        send(new AudioMixerNetworking.AudioMixerUpdatePayload(x, y, z, 9));
        assertEquals(1, ((AudioMixerBlockEntity) TestHost.level().getBlockEntity(POS)).getNumber());
        TestHost.place(POS, ModBlocks.PEDESTAL_LIGHT_RGB);
        send(new PedestalLightNetworking.PedestalLightColorPayload(x, y, z, "bone_white"));
        // An accepted colour payload replaces the block with a different one, so finding the same
        // block means the payload was dropped.
        assertSame(ModBlocks.PEDESTAL_LIGHT_RGB, TestHost.level().getBlockState(POS).getBlock());
        TestHost.place(POS, ModBlocks.MONITOR);
        send(new MonitorScreenNetworking.MonitorOpenPayload(x, y, z));
        assertFalse(TestHost.level().getBlockState(POS).getValue(MonitorBlock.LIT));
        TestHost.place(POS, ModBlocks.REDSTONE_PEDESTAL_LAMP);
        send(new RedstonePedestalLampNetworking.RedstonePedestalLampRainbowPayload(x, y, z));
        assertSame(ModBlocks.REDSTONE_PEDESTAL_LAMP, TestHost.level().getBlockState(POS).getBlock());
        // Back within reach, the same monitor payload lights it.
        client.serverPlayer().setPos(0.5, 64, 0.5);
        TestHost.place(POS, ModBlocks.MONITOR);
        send(new MonitorScreenNetworking.MonitorOpenPayload(x, y, z));
        // This control case shows that the monitor payload works when in reach, so the earlier
        // failures come from distance alone.
        assertTrue(TestHost.level().getBlockState(POS).getValue(MonitorBlock.LIT));
    }

    @Test
    void payloadsNamingTheWrongBlockOrAPathOutsideTheMp3FolderChangeNothing() {
        int x = POS.getX(), y = POS.getY(), z = POS.getZ();
        TestHost.place(POS, ModBlocks.SPEAKER);
        // Both lamp payloads are aimed at a speaker; the block must stay a speaker rather than be
        // swapped for a lamp.
        send(new PedestalLightNetworking.PedestalLightColorPayload(x, y, z, "rgb"));
        send(new RedstonePedestalLampNetworking.RedstonePedestalLampBinaryPayload(x, y, z));
        assertSame(ModBlocks.SPEAKER, TestHost.level().getBlockState(POS).getBlock());
        TestHost.place(POS, ModBlocks.PEDESTAL_LIGHT_RGB);
        send(new PedestalLightNetworking.PedestalLightColorPayload(x, y, z, "no_such_colour"));
        assertSame(ModBlocks.PEDESTAL_LIGHT_RGB, TestHost.level().getBlockState(POS).getBlock());
        TestHost.place(POS, ModBlocks.AUDIO_MIXER);
        // The path climbs out of the mp3 folder, so the server must refuse it and leave the
        // current file name empty.
        send(new AudioMixerNetworking.AudioMixerPlayPayload(1, "../../escape.mp3", 0, x, y, z));
        assertEquals("", ((AudioMixerBlockEntity) TestHost.level().getBlockEntity(POS)).getCurrentFileName());
    }

    @Test
    void clientAssemblesChunksInIndexOrderAndRejectsBadChunks() throws IOException {
        Path folder = client.minecraft().gameDirectory.toPath().resolve("simplycozydata/simplycozymp3");
        // The chunks are sent out of order: an escaping path, index 2 (outside 0..1 for a total of
        // 2), a second copy of index 1, and index 0 last. The expected "hello world" shows that
        // the bad index and the duplicate are ignored and the file is joined by index, not by
        // arrival.
        LocalConnection.toClient(client.serverPlayer(), chunk("../escape.mp3", 0, 1, "x"));
        LocalConnection.toClient(client.serverPlayer(), chunk("parts.mp3", 1, 2, "world"));
        LocalConnection.toClient(client.serverPlayer(), chunk("parts.mp3", 2, 2, "!!"));
        LocalConnection.toClient(client.serverPlayer(), chunk("parts.mp3", 1, 2, "again"));
        LocalConnection.toClient(client.serverPlayer(), chunk("parts.mp3", 0, 2, "hello "));
        client.tick();
        assertEquals("hello world", Files.readString(folder.resolve("parts.mp3")));
        // Resolving ../escape.mp3 against the folder would land on its sibling, so the sibling
        // must not exist.
        assertFalse(Files.exists(folder.resolveSibling("escape.mp3")));

        // A transfer cut by a disconnect leaves nothing behind for the same path sent again.
        LocalConnection.toClient(client.serverPlayer(), chunk("cut.mp3", 0, 3, "old"));
        client.disconnect();
        client = TestHost.client();
        // A new transfer of the same path with a different total. "new file" shows that the
        // unfinished "old" chunk was discarded and not mixed in.
        LocalConnection.toClient(client.serverPlayer(), chunk("cut.mp3", 0, 2, "new "));
        LocalConnection.toClient(client.serverPlayer(), chunk("cut.mp3", 1, 2, "file"));
        client.tick();
        assertEquals("new file", Files.readString(client.minecraft().gameDirectory.toPath().resolve("simplycozydata/simplycozymp3/cut.mp3")));
    }

    /**
     * Builds a chunk payload from UTF-8 text, so the tests can compare the result as a string.
     */
    private static Mp3FileTransferNetworking.Mp3FileChunkPayload chunk(String path, int index, int total, String text) {
        return new Mp3FileTransferNetworking.Mp3FileChunkPayload(path, index, total, text.getBytes(StandardCharsets.UTF_8), false);
    }

    @Test
    void muteCommandMutesThisClientsSpeakers() throws IOException {
        Path config = FabricLoader.getInstance().getGameDir().resolve("config/simplycozymod.json");
        // The mute command writes this config. Only when the file was absent beforehand does the
        // finally block remove what the test created.
        boolean hadConfig = Files.exists(config);
        try {
            client.runCommand("/simplycozy media mute");
            client.tick();
            assertTrue(Mp3Player.isMuted());
            // The mute is saved in the config data as well as applied to the player.
            assertTrue(ModConfig.data.muteSpeakers);
            client.runCommand("/simplycozy media unmute");
            client.tick();
            assertFalse(Mp3Player.isMuted());
        } finally {
            if (!hadConfig) {
                Files.deleteIfExists(config);
                Files.deleteIfExists(config.getParent());
            }
        }
    }

    @Test
    void joiningPlayerGetsIdleMixerVolumesAfterTenSeconds() {
        TestHost.place(POS, ModBlocks.AUDIO_MIXER);
        AudioMixerBlockEntity mixer = (AudioMixerBlockEntity) TestHost.level().getBlockEntity(POS);
        // These are set while the old client is connected, so the new client can only learn volume
        // 40 through whatever the server sends after a join.
        mixer.setNumber(77);
        mixer.setVolume(40);
        client.disconnect();
        client = TestHost.client();
        // 190 ticks is 9.5 seconds at 20 ticks a second. The channel still shows 100, so nothing
        // has been sent yet.
        for (int i = 0; i < 190; i++) client.tick();
        assertEquals(100, Mp3SpatialManager.getChannelVolume(77));
        // After 200 ticks, ten seconds, the idle mixer's volume has arrived.
        for (int i = 0; i < 10; i++) client.tick();
        assertEquals(40, Mp3SpatialManager.getChannelVolume(77));
    }

    @SuppressWarnings("unchecked")
    static Map<Integer, Mp3Player> activePlayers() throws ReflectiveOperationException {
        // activePlayers is static, so the owner is null; the map is keyed by channel number.
        return (Map<Integer, Mp3Player>) field(Mp3SpatialManager.class, null, "activePlayers");
    }

    static void waitForDecode(Mp3Player player) throws Exception {
        // Polls up to 250 times at 20 ms, about five seconds. If decoding never finishes it
        // returns anyway, and the caller's assertions fail instead of hanging.
        for (int i = 0; i < 250 && !(boolean) field(Mp3Player.class, player, "decodeFinished"); i++) Thread.sleep(20);
    }

    /** Bytes decoded so far: the chunks still waiting plus those already queued to the player's OpenAL source. */
    static int decodedBytes(Mp3Player player) throws ReflectiveOperationException {
        int bytes = 0;
        // Each waiting PCM chunk counts by its capacity.
        for (Object buffer : (Collection<?>) field(Mp3Player.class, player, "pcmQueue")) bytes += ((ByteBuffer) buffer).capacity();
        int[] alBuffers = (int[]) field(Mp3Player.class, player, "alBuffers");
        Collection<?> free = (Collection<?>) field(Mp3Player.class, player, "freeBuffers");
        // alBuffers is null before the player sets up OpenAL; only the waiting chunks count then.
        if (alBuffers != null) {
            // Buffers listed as free hold no current data, so only the others add their OpenAL
            // size.
            for (int buffer : alBuffers) if (!free.contains(buffer)) bytes += AL10.alGetBufferi(buffer, AL10.AL_SIZE);
        }
        return bytes;
    }

    static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField finds only fields declared on the given class itself, not inherited
        // ones. setAccessible lets private fields be read.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
