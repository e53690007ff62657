package net.ixtevik.simplycozymod.audio;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Map;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreen;
import net.ixtevik.simplycozymod.util.Mp3Player;
import net.ixtevik.simplycozymod.util.Mp3SpatialManager;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The mixer's screen, the play request, the mp3 transfer to the client and the spatial playback
 * (decoded by JLayer; no OpenAL device opens in the stand-in client, so playback stops at the decode).
 */
class AudioMixerTest {
    private static ClientSession client;

    @BeforeAll
    static void join() {
        client = TestHost.client();
    }

    @AfterAll
    static void leave() {
        client.disconnect();
    }

    /** An MPEG-1 Layer III stream of silent frames (128 kbit/s, 44.1 kHz, stereo, 417 bytes a frame). */
    static byte[] silentMp3(int frames) {
        byte[] data = new byte[417 * frames];
        for (int i = 0; i < frames; i++) {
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
        byte[] song = silentMp3(40);
        Files.createDirectories(serverMp3Folder());
        Files.write(serverMp3Folder().resolve("song.mp3"), song);
        BlockPos mixerPos = TestHost.place(new BlockPos(2, 64, 0), ModBlocks.AUDIO_MIXER);
        BlockPos speakerPos = TestHost.place(new BlockPos(-2, 64, 0), ModBlocks.SPEAKER);

        client.use(mixerPos, Direction.UP);
        client.tick();
        AudioMixerScreen screen = assertInstanceOf(AudioMixerScreen.class, client.minecraft().screen);
        // The field shows channel 1; typing 2 and Enter tunes the mixer to 12.
        screen.charTyped(new CharacterEvent('2', 0));
        screen.keyPressed(new KeyEvent(257, 0, 0));
        client.tick();
        AudioMixerBlockEntity mixer = (AudioMixerBlockEntity) TestHost.level().getBlockEntity(mixerPos);
        assertEquals(12, mixer.getNumber());

        // The file list arrived when the screen opened: one row, after the field and the three buttons.
        Button row = (Button) screen.children().get(4);
        row.onPress();
        client.tick();
        assertEquals("song.mp3", mixer.getCurrentFileName());

        Path received = client.minecraft().gameDirectory.toPath().resolve("simplycozydata/simplycozymp3/song.mp3");
        for (int i = 0; i < 100 && !Files.exists(received); i++) {
            Thread.sleep(20);
            client.tick();
        }
        assertArrayEquals(song, Files.readAllBytes(received));

        // The speaker on channel 12 is out of range (over 50 blocks): nothing is decoded.
        client.serverPlayer().setPos(80.5, 64, 0.5);
        ((SpeakerBlockEntity) TestHost.level().getBlockEntity(speakerPos)).setNumber(12);
        client.tick();
        Mp3Player player = activePlayers().get(12);
        assertEquals(0, decodedBytes(player));

        client.serverPlayer().setPos(0.5, 64, 0.5);
        client.tick();
        waitForDecode(player);
        // 40 frames of 1152 stereo 16-bit samples.
        assertEquals(40 * 1152 * 2 * 2, decodedBytes(player));
    }

    @SuppressWarnings("unchecked")
    static Map<Integer, Mp3Player> activePlayers() throws ReflectiveOperationException {
        return (Map<Integer, Mp3Player>) field(Mp3SpatialManager.class, null, "activePlayers");
    }

    static void waitForDecode(Mp3Player player) throws Exception {
        for (int i = 0; i < 250 && !(boolean) field(Mp3Player.class, player, "decodeFinished"); i++) Thread.sleep(20);
    }

    static int decodedBytes(Mp3Player player) throws ReflectiveOperationException {
        int bytes = 0;
        for (Object buffer : (Collection<?>) field(Mp3Player.class, player, "pcmQueue")) bytes += ((ByteBuffer) buffer).capacity();
        return bytes;
    }

    static Object field(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
