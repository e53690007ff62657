// Stand-in for the game: the client's sound manager. Nothing is heard; it keeps what plays and records every play/stop.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
    /** One play or stop call, in order. */
    public record Event(String action, SoundInstance sound) {
    }

    private final List<SoundInstance> playing = new ArrayList<>();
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

    /** Ticks tickable sounds; a stopped one, or a one-shot sound after its tick, leaves the playing list. */
    public void tick() {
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
