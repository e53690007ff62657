/*
 * Plays one MP3 per mixer number on the client, audible only while the local player is near a
 * speaker with that number. setMixerMp3, stopAll, pauseAll and resumeAll update static maps keyed
 * by mixer number. tick, called each client tick, prunes stale speakers, starts or stops one
 * Mp3Player per number by distance, and drops players whose mixer is gone. Playback starts at the
 * time elapsed since the mixer's start, so a late listener joins mid-track.
 */
package net.ixtevik.simplycozymod.util;

import java.io.File;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.storage.LevelResource;

public class Mp3SpatialManager 
{
    /**
     * These maps share the mixer number as key, mapping it to the file name, the player and the
     * start time in epoch milliseconds.
     */
    private static final Map<Integer, String> activeMixers = new HashMap<>();
    private static final Map<Integer, Mp3Player> activePlayers = new HashMap<>();
    private static final Map<Integer, Long> mixerStartTimes = new HashMap<>();
    // Track last play attempt time to avoid spamming file checks
    private static final Map<Integer, Long> lastPlayAttempt = new HashMap<>();
    
    /**
     * Epoch milliseconds of the last pauseAll; 0 means not paused.
     */
    private static long pauseTime = 0; 
    
    public static void setMixerMp3(int number, String fileName, long startTime)
    {
        // A null or empty name removes the mixer completely and stops its player.
        if (fileName == null || fileName.isEmpty()) 
        {
            activeMixers.remove(number);
            mixerStartTimes.remove(number);
            lastPlayAttempt.remove(number); // Reset retry timer
            if (activePlayers.containsKey(number)) 
            {
                activePlayers.get(number).stopInstance();
                activePlayers.remove(number);
            }
        } 
        else 
        {
            // Only a changed file name stops the player, and tick then restarts it with the new
            // file. Sending the same name again keeps the player running but still resets the
            // start time.
            if (activeMixers.containsKey(number) && !activeMixers.get(number).equals(fileName)) 
            {
                if(activePlayers.containsKey(number)) activePlayers.get(number).stopInstance();
            }
            activeMixers.put(number, fileName);
            // A start time of 0 or less means the track starts now.
            mixerStartTimes.put(number, startTime > 0 ? startTime : System.currentTimeMillis());
            lastPlayAttempt.remove(number); // Reset retry timer for new file
        }
    }

    public static void stopAll() 
    {
        activeMixers.clear();
        mixerStartTimes.clear();
        lastPlayAttempt.clear();
        for (Mp3Player player : activePlayers.values()) 
        {
            player.stopInstance();
        }
        activePlayers.clear();
        pauseTime = 0;
    }
    
    public static void pauseAll()
    {
        // Players are stopped, but mixers and start times are kept so resumeAll can shift them.
        pauseTime = System.currentTimeMillis();
        for (Mp3Player player : activePlayers.values()) 
        {
            player.stopInstance();
        }
    }
    
    public static void resumeAll()
    {
        if (pauseTime > 0) 
        {
            // Moves every start time forward by the paused span so the offset leaves out the
            // pause. For example, a track started at T, paused at T+60 s and resumed at T+90 s
            // gets a start of T+30 s, so its offset at resume is 60 s.
            long delta = System.currentTimeMillis() - pauseTime;
            for (Map.Entry<Integer, Long> entry : mixerStartTimes.entrySet()) 
            {
                entry.setValue(entry.getValue() + delta);
            }
            pauseTime = 0;
        }
    }

    public static void tick(Minecraft client)
    {
        // Without a player and a level, nothing is pruned, started or stopped.
        if (client.player == null || client.level == null) return;

        int prevMini = MiniSpeakerBlockEntity.CLIENT_SPEAKERS.size();
        int prevReg  = SpeakerBlockEntity.CLIENT_SPEAKERS.size();

        // Drops block entities that were removed or belong to another level before the range
        // checks use them.
        MiniSpeakerBlockEntity.CLIENT_SPEAKERS.removeIf(be ->
                be.isRemoved() || be.getLevel() == null || be.getLevel() != client.level);
        SpeakerBlockEntity.CLIENT_SPEAKERS.removeIf(be ->
                be.isRemoved() || be.getLevel() == null || be.getLevel() != client.level);
        AudioMixerBlockEntity.CLIENT_MIXERS.removeIf(be ->
                be.isRemoved() || be.getLevel() == null || be.getLevel() != client.level);

        if (MiniSpeakerBlockEntity.CLIENT_SPEAKERS.size() != prevMini
                || SpeakerBlockEntity.CLIENT_SPEAKERS.size() != prevReg) {
        }

        BlockPos playerPos = client.player.blockPosition();

        for (Map.Entry<Integer, String> entry : activeMixers.entrySet()) 
        {
            int number = entry.getKey();
            String fileName = entry.getValue();
            
            boolean inRange = false;
            // Range check logic
            for (MiniSpeakerBlockEntity speaker : MiniSpeakerBlockEntity.CLIENT_SPEAKERS) 
            {
                // distSqr is squared: 625 means within 25 blocks for a mini speaker, and 2500
                // below means within 50 blocks for a regular speaker.
                if (speaker.getNumber() == number && speaker.getBlockPos().distSqr(playerPos) <= 625) 
                {
                    inRange = true;
                    break;
                }
            }
            if (!inRange) 
            {
                for (SpeakerBlockEntity speaker : SpeakerBlockEntity.CLIENT_SPEAKERS) 
                {
                    if (speaker.getNumber() == number && speaker.getBlockPos().distSqr(playerPos) <= 2500) 
                    {
                        inRange = true;
                        break;
                    }
                }
            }
            
            // A player is created for every active mixer, in range or not, and reused across
            // ticks.
            Mp3Player player = activePlayers.computeIfAbsent(number, k -> new Mp3Player());
            
            if (inRange) 
            {
                // Start Logic with Retry Timer
                if (!player.isPlaying()) 
                {
                    long currentTime = System.currentTimeMillis();
                    long lastAttempt = lastPlayAttempt.getOrDefault(number, 0L);
                    
                    // Only try to find/play the file once every 3 seconds
                    if (currentTime - lastAttempt >= 3000) 
                    {
                        lastPlayAttempt.put(number, currentTime);
                        
                        // Looks under the simplycozymp3 folder inside a data folder; a missing
                        // file is retried after the three-second wait.
                        File mp3File = findMediaFile(client, "simplycozymp3/" + fileName);
                        
                        if (mp3File != null && mp3File.exists()) 
                        {
                            long startTime = mixerStartTimes.getOrDefault(number, System.currentTimeMillis());
                            // The offset is the time elapsed since the mixer started, for example
                            // 90,000 ms if it started 90 seconds ago; Mp3Player wraps offsets past
                            // its estimated length.
                            long offset = System.currentTimeMillis() - startTime;
                            player.playInstance(mp3File, offset);
                        }
                    }
                }
                
                // This player's buffers advance only while it is in range.
                player.tick();
            } 
            else 
            {
                if (player.isPlaying()) 
                {
                    player.stopInstance();
                }
            }
        }
        
        // Also advances Mp3Player's shared static instance.
        Mp3Player.tickGlobal();

        // Players whose mixer was removed are stopped and discarded along with their start time.
        activePlayers.entrySet().removeIf(e -> 
        {
            if (!activeMixers.containsKey(e.getKey())) 
            {
                e.getValue().stopInstance();
                mixerStartTimes.remove(e.getKey());
                return true;
            }
            return false;
        });
    }

    /**
     * Tries three bases in order: the integrated server's world folder, then simplycozydata and
     * run/simplycozydata under the game directory. The last candidate is returned even when it is
     * null or does not exist, so callers check exists().
     */
    private static File findMediaFile(Minecraft client, String relativePath) 
    {
        File file = null;
        // Integrated server world folder check
        if (client.getSingleplayerServer() != null) 
        {
            Path worldPath = client.getSingleplayerServer().getWorldPath(LevelResource.ROOT);
            file = locateInDataDir(new File(worldPath.toFile(), "simplycozydata"), relativePath);
        }
        
        // Fallback: Check game directory if world file not found
        if ((file == null || !file.exists())) 
        {
            File gameDir = client.gameDirectory;
            file = locateInDataDir(new File(gameDir, "simplycozydata"), relativePath);
        }

        // Check run/ folder
        if (file == null || !file.exists()) 
        {
             File gameDirRun = client.gameDirectory;
             file = locateInDataDir(new File(gameDirRun, "run/simplycozydata"), relativePath);
        }

        return file;
    }

    private static File locateInDataDir(File base, String relativePath)
    {
        File file = new File(base, relativePath);
        // Rejects names that climb out of the base, such as simplycozymp3/../../x; the .mp3
        // variant is checked the same way.
        if (!isInside(base, file)) return null;
        // The name is tried as given first, then with .mp3 appended.
        if (!file.exists()) file = new File(base, relativePath + ".mp3");
        return isInside(base, file) ? file : null;
    }

    private static boolean isInside(File base, File file)
    {
        // Compares normalized absolute paths by whole name elements, so a sibling such as
        // simplycozydata2 does not count as inside simplycozydata.
        Path basePath = base.toPath().toAbsolutePath().normalize();
        return file.toPath().toAbsolutePath().normalize().startsWith(basePath);
    }
}
