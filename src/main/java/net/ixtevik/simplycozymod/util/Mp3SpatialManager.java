/*
 * Runs one Mp3Player per numbered channel on the client, playing a channel's MP3 only while the
 * player is near a speaker block set to that number. setMixerMp3 records a channel's file and
 * start time; each tick() checks the range and starts playback at an offset equal to the time
 * since that start, so listeners hear a shared position, and stops it when the player moves out of
 * range. pauseAll and resumeAll shift the start times by the paused span. tick() also advances the
 * global Mp3Player. All state lives in static HashMaps with no locking.
 */
package net.ixtevik.simplycozymod.util;

import java.io.File;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.storage.LevelResource;

public class Mp3SpatialManager {

    private static final Map<Integer, String>      activeMixers   = new HashMap<>();
    private static final Map<Integer, Mp3Player>   activePlayers  = new HashMap<>();
    /**
     * Wall-clock times in milliseconds from which each channel's playback offset is measured.
     */
    private static final Map<Integer, Long>        mixerStartTimes = new HashMap<>();
    /**
     * Time of each channel's last failed file lookup, used to limit retries to one every 3 s.
     */
    private static final Map<Integer, Long>        lastPlayAttempt = new HashMap<>();
    /**
     * Volumes in percent, from 0 to 150; a missing entry is filled from a mixer block or falls
     * back to 100.
     */
    private static final Map<Integer, Integer>     channelVolumes  = new HashMap<>();

    /**
     * Zero means not paused.
     */
    private static long pauseTime = 0;

    public static void setChannelVolume(int number, int volume) {
        // Clamped so that 200 becomes 150 and -5 becomes 0; tick divides by 100, giving a gain of
        // at most 1.5, the same as Mp3Player.MAX_GAIN.
        channelVolumes.put(number, Math.max(0, Math.min(150, volume)));
    }

    public static int getChannelVolume(int number) {
        return channelVolumes.getOrDefault(number, 100);
    }

    public static void setMixerMp3(int number, String fileName, long startTime) {
        // A null or empty name removes the channel and stops and drops its player.
        if (fileName == null || fileName.isEmpty()) {
            activeMixers.remove(number);
            mixerStartTimes.remove(number);
            lastPlayAttempt.remove(number);
            Mp3Player existing = activePlayers.get(number);
            if (existing != null) {
                existing.stopInstance();
                activePlayers.remove(number);
            }
        } else {
            // Only a change of file stops the running player; with the same file it keeps playing,
            // and the new start time only counts at the next start.
            if (activeMixers.containsKey(number) && !activeMixers.get(number).equals(fileName)) {
                Mp3Player existing = activePlayers.get(number);
                if (existing != null) existing.stopInstance();
            }
            activeMixers.put(number, fileName);
            // A start time of zero or less means the channel starts now.
            mixerStartTimes.put(number, startTime > 0 ? startTime : System.currentTimeMillis());
            // Clearing the retry time lets the next tick look up the file at once.
            lastPlayAttempt.remove(number);
        }
    }

    public static void stopAll() {
        activeMixers.clear();
        // Also forgets channel volumes, so they are read again from the mixer blocks.
        channelVolumes.clear();
        mixerStartTimes.clear();
        lastPlayAttempt.clear();
        for (Mp3Player player : activePlayers.values()) {
            player.stopInstance();
        }
        activePlayers.clear();
        pauseTime = 0;
    }

    public static void pauseAll() {
        // Records when the pause began; the players stop, but the mixers and start times stay, so
        // tick can start them again.
        pauseTime = System.currentTimeMillis();
        for (Mp3Player player : activePlayers.values()) {
            player.stopInstance();
        }
    }

    public static void resumeAll() {
        if (pauseTime > 0) {
            // After a 30 s pause each start time moves 30000 ms later, so the offset now minus
            // start leaves out the time spent away.
            long elapsedWhileAway = System.currentTimeMillis() - pauseTime;
            for (Map.Entry<Integer, Long> entry : mixerStartTimes.entrySet()) {
                entry.setValue(entry.getValue() + elapsedWhileAway);
            }
            pauseTime = 0;
        }
    }

    /**
     * A block entity is valid only if it is not removed, is in the client's current level, and is
     * still the one at its position, which drops entries left over from an unloaded level or a
     * replaced block.
     */
    private static boolean isValidMiniSpeaker(Minecraft client, MiniSpeakerBlockEntity be) {
        if (be.isRemoved()) return false;
        if (be.getLevel() == null || be.getLevel() != client.level) return false;
        try { return client.level.getBlockEntity(be.getBlockPos()) == be; } catch (Exception e) { return false; }
    }

    private static boolean isValidSpeaker(Minecraft client, SpeakerBlockEntity be) {
        if (be.isRemoved()) return false;
        if (be.getLevel() == null || be.getLevel() != client.level) return false;
        try { return client.level.getBlockEntity(be.getBlockPos()) == be; } catch (Exception e) { return false; }
    }

    private static boolean isValidMixer(Minecraft client, AudioMixerBlockEntity be) {
        if (be.isRemoved()) return false;
        if (be.getLevel() == null || be.getLevel() != client.level) return false;
        try { return client.level.getBlockEntity(be.getBlockPos()) == be; } catch (Exception e) { return false; }
    }

    public static void tick(Minecraft client) {
        // With no player or level loaded, nothing runs, not even the global player's tick.
        if (client.player == null || client.level == null) return;

        // Pruning the client lists each tick keeps the range checks to live speakers only.
        MiniSpeakerBlockEntity.CLIENT_SPEAKERS.removeIf(be -> !isValidMiniSpeaker(client, be));
        SpeakerBlockEntity.CLIENT_SPEAKERS.removeIf(be -> !isValidSpeaker(client, be));
        AudioMixerBlockEntity.CLIENT_MIXERS.removeIf(be -> !isValidMixer(client, be));

        BlockPos playerPos = client.player.blockPosition();

        for (Map.Entry<Integer, String> entry : activeMixers.entrySet()) {
            int number = entry.getKey();
            String fileName = entry.getValue();

            boolean inRange = false;

            // Mini-speaker: in range up to 25 blocks (distSq 625).
            for (MiniSpeakerBlockEntity be : MiniSpeakerBlockEntity.CLIENT_SPEAKERS) {
                if (be.getNumber() == number && isValidMiniSpeaker(client, be)) {
                    // Squared distance against a squared radius: a speaker 20 blocks away along
                    // one axis gives 400, within 625; at 30 blocks it gives 900, out of range for
                    // a mini speaker but within 2500 for a full speaker.
                    double distSq = be.getBlockPos().distSqr(playerPos);
                    if (distSq <= 625.0) {
                        inRange = true;
                        break;
                    }
                }
            }

            if (!inRange) {
                // Full-block speaker: in range up to 50 blocks (distSq 2500).
                for (SpeakerBlockEntity be : SpeakerBlockEntity.CLIENT_SPEAKERS) {
                    if (be.getNumber() == number && isValidSpeaker(client, be)) {
                        double distSq = be.getBlockPos().distSqr(playerPos);
                        if (distSq <= 2500.0) {
                            inRange = true;
                            break;
                        }
                    }
                }
            }

            // A mixer block's volume is copied only when the channel has none set; after that it
            // stays until stopAll or setChannelVolume changes it.
            if (!channelVolumes.containsKey(number)) {
                for (AudioMixerBlockEntity be : AudioMixerBlockEntity.CLIENT_MIXERS) {
                    if (be.getNumber() == number && isValidMixer(client, be)) {
                        channelVolumes.put(number, be.getVolume());
                        break;
                    }
                }
            }

            // Every registered channel gets a player, even while out of range; looping and volume
            // are applied again on every tick.
            Mp3Player player = activePlayers.computeIfAbsent(number, k -> new Mp3Player());
            player.setLooping(true);
            player.setVolume(getChannelVolume(number) / 100f);

            if (inRange) {
                if (!player.isPlaying()) {
                    long now = System.currentTimeMillis();
                    long lastAttempt = lastPlayAttempt.getOrDefault(number, 0L);

                    // The default of 0 lets the first attempt run at once; after a failed lookup
                    // the next try waits at least 3000 ms.
                    if (now - lastAttempt >= 3000) {
                        File mp3File = findMediaFile(client, "simplycozymp3/" + fileName);
                        if (mp3File != null && mp3File.exists()) {
                            // The offset is the time since the channel started, and the player
                            // wraps it by the track length: started 200 s ago on a 180 s track,
                            // playback begins at 20 s.
                            long startTime = mixerStartTimes.getOrDefault(number, System.currentTimeMillis());
                            long offset = now - startTime;
                            player.playInstance(mp3File, offset);
                            lastPlayAttempt.remove(number);
                        } else {
                            lastPlayAttempt.put(number, now);
                        }
                    }
                }
                // Players are ticked only while in range; a player out of range is stopped
                // instead.
                player.tick();
            } else if (player.isPlaying()) {
                player.stopInstance();
            }
        }

        // Advance the shared global player
        Mp3Player.tickGlobal();

        // Remove players for mixers that are no longer registered
        activePlayers.entrySet().removeIf(e -> {
            // A player whose channel is no longer registered is stopped, and its start time is
            // dropped with it.
            if (!activeMixers.containsKey(e.getKey())) {
                e.getValue().stopInstance();
                mixerStartTimes.remove(e.getKey());
                return true;
            }
            return false;
        });
    }

    /**
     * Looks first in the singleplayer world's simplycozydata folder, then in the game directory's
     * simplycozydata, then in run/simplycozydata, trying the name as given and then with ".mp3"
     * added. It can return a file that does not exist, or null, so callers check exists().
     */
    private static File findMediaFile(Minecraft client, String relativePath) {
        File file = null;
        if (client.getSingleplayerServer() != null) {
            Path worldPath = client.getSingleplayerServer().getWorldPath(LevelResource.ROOT);
            File base = new File(worldPath.toFile(), "simplycozydata");
            file = resolveInside(base, relativePath);
            if (file == null || !file.exists()) {
                file = resolveInside(base, relativePath + ".mp3");
            }
        }

        if (file == null || !file.exists()) {
            File gameDir = client.gameDirectory;
            File base = new File(gameDir, "simplycozydata");
            file = resolveInside(base, relativePath);
            if (file == null || !file.exists()) {
                file = resolveInside(base, relativePath + ".mp3");
            }
        }

        if (file == null || !file.exists()) {
            File gameDir = client.gameDirectory;
            File base = new File(gameDir, "run/simplycozydata");
            file = resolveInside(base, relativePath);
            if (file == null || !file.exists()) {
                file = resolveInside(base, relativePath + ".mp3");
            }
        }

        return file;
    }

    private static File resolveInside(File baseDir, String relativePath) {
        try {
            Path base = baseDir.toPath().toAbsolutePath().normalize();
            Path resolved = base.resolve(relativePath).normalize();
            // Paths that leave the base after normalizing give null: with base /w/simplycozydata,
            // "simplycozymp3/../../a.mp3" resolves to /w/a.mp3, which is not under the base.
            return resolved.startsWith(base) ? resolved.toFile() : null;
        } catch (InvalidPathException e) {
            // A path string that the file system cannot represent also gives null.
            return null;
        }
    }
}
