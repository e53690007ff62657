// Stand-in for the game: the client's sound manager. Nothing is heard; it keeps what plays and records every play/stop, and opens
// the game's OpenAL device as OpenAL Soft's loopback device (no sound card needed), so the mod's own OpenAL streaming really runs.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lwjgl.openal.AL;
import org.lwjgl.openal.ALC;
import org.lwjgl.openal.ALC10;
import org.lwjgl.openal.SOFTLoopback;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
    /** One play or stop call, in order. */
    public record Event(String action, SoundInstance sound) {
    }

    private static boolean deviceOpened;
    private static long device;
    /** One tick (1/20 s) of 44.1 kHz stereo 16-bit samples. */
    private static final short[] RENDERED = new short[2 * 44100 / 20];

    private final List<SoundInstance> playing = new ArrayList<>();

    public SoundManager() {
        openDevice();
    }

    /** Once per JVM: a loopback device with a current context; where OpenAL can't load, sounds are only recorded. */
    private static synchronized void openDevice() {
        if (deviceOpened) return;
        deviceOpened = true;
        try {
            long device = SOFTLoopback.alcLoopbackOpenDeviceSOFT((java.nio.ByteBuffer) null);
            if (device == 0L) return;
            var capabilities = ALC.createCapabilities(device);
            int[] attributes = {SOFTLoopback.ALC_FORMAT_CHANNELS_SOFT, SOFTLoopback.ALC_STEREO_SOFT,
                    SOFTLoopback.ALC_FORMAT_TYPE_SOFT, SOFTLoopback.ALC_SHORT_SOFT, ALC10.ALC_FREQUENCY, 44100, 0};
            long context = ALC10.alcCreateContext(device, attributes);
            ALC10.alcMakeContextCurrent(context);
            AL.createCapabilities(capabilities);
            SoundManager.device = device;
        } catch (Throwable e) {
            System.err.println("No OpenAL device: " + e);
        }
    }
    private final List<Event> history = new ArrayList<>();

    public void play(SoundInstance sound) {
        history.add(new Event("play", sound));
        if (!playing.contains(sound)) playing.add(sound);
    }

    public void stop(SoundInstance sound) {
        history.add(new Event("stop", sound));
        playing.remove(sound);
    }

    public void stop() {
        for (SoundInstance sound : new ArrayList<>(playing)) stop(sound);
    }

    public boolean isActive(SoundInstance sound) {
        return playing.contains(sound);
    }

    public List<SoundInstance> getPlaying() {
        return Collections.unmodifiableList(playing);
    }

    public List<Event> getHistory() {
        return Collections.unmodifiableList(history);
    }

    /** Renders the device for one tick, then ticks tickable sounds; a stopped one, or a one-shot sound after its tick, leaves the playing list. */
    public void tick() {
        if (device != 0L) SOFTLoopback.alcRenderSamplesSOFT(device, RENDERED, RENDERED.length / 2);
        for (SoundInstance sound : new ArrayList<>(playing)) {
            if (sound instanceof TickableSoundInstance tickable) {
                tickable.tick();
                if (tickable.isStopped()) playing.remove(sound);
            } else if (!sound.isLooping()) {
                playing.remove(sound);
            }
        }
    }
}
