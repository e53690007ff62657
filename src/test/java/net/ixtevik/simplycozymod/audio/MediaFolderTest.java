/*
 * Checks that the media folder command plays a folder's files sorted by name, one after another,
 * and starts over at the first when looping is on. Three short songs are written under the
 * server's mp3 folder with AudioMixerTest's helpers. The client's global Mp3Player is then read by
 * reflection each tick, and every change of its current file is recorded. The finally block turns
 * looping off, stops playback and deletes the files and the folder.
 */
package net.ixtevik.simplycozymod.audio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.util.Mp3Player;
import net.minecraft.client.main.ClientSession;
import org.junit.jupiter.api.Test;

class MediaFolderTest {

    @Test
    void folderPlaysItsFilesInNameOrderOneAfterAnotherAndLoopsTheList() throws Exception {
        Path folder = Files.createDirectories(AudioMixerTest.serverMp3Folder().resolve("album"));
        // Each file is 20 frames (about half a second, ten client ticks of rendered sound).
        for (String name : new String[] {"b.mp3", "c.mp3", "a.mp3"}) Files.write(folder.resolve(name), AudioMixerTest.silentMp3(20));
        ClientSession client = TestHost.client();
        Object global = AudioMixerTest.field(Mp3Player.class, null, "GLOBAL");
        List<String> played = new ArrayList<>();
        try {
            client.runCommand("/simplycozy media loop true");
            client.runCommand("/simplycozy media folder album");
            // Runs up to 400 ticks with 5 ms pauses and stops once four names, one full pass plus
            // the wrap, have been seen.
            for (int i = 0; i < 400 && played.size() < 4; i++) {
                client.tick();
                Thread.sleep(5);
                File current = (File) AudioMixerTest.field(Mp3Player.class, global, "currentFile");
                String name = current == null ? "" : current.getName();
                // A name is added only when it differs from the last one, so a file playing over
                // many ticks counts once. A null file or a name that is not an mp3 adds nothing.
                if (name.endsWith(".mp3") && (played.isEmpty() || !played.get(played.size() - 1).equals(name))) played.add(name);
            }
            assertEquals(List.of("a.mp3", "b.mp3", "c.mp3", "a.mp3"), played);
        } finally {
            client.runCommand("/simplycozy media loop false");
            client.runCommand("/simplycozy media stop");
            client.tick();
            client.disconnect();
            // The mixer's file list in other tests shows only their own song.
            for (String name : new String[] {"a.mp3", "b.mp3", "c.mp3"}) Files.delete(folder.resolve(name));
            Files.delete(folder);
        }
    }
}
