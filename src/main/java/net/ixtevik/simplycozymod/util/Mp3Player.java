/*
 * Streams MP3 files through OpenAL: a daemon decode thread turns frames into 16-bit PCM chunks,
 * and tick() moves those chunks into a small set of OpenAL buffers queued on one source. The two
 * threads share only the bounded pcmQueue and volatile flags such as playing, stopRequested,
 * decodeFinished and the format fields. All OpenAL calls happen in tick() and stopInstance(), so
 * those must run on a thread with the OpenAL context. OpenAL objects are created on the first tick
 * after playInstance() and deleted by stopInstance(). A shared GLOBAL instance backs the static
 * play/playList/stop API, while other instances are created and ticked separately.
 */
package net.ixtevik.simplycozymod.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

import net.ixtevik.simplycozymod.Simplycozymod;

import org.lwjgl.openal.AL10;

public class Mp3Player {
    // ---- Tuning constants ----
    private static final int NUM_BUFFERS          = 8;
    /**
     * Each chunk holds ten decoded frames; for 44.1 kHz Layer III (1152 samples per channel, about
     * 26 ms a frame) that is about 261 ms, so eight buffers hold about 2 s, and playback starts
     * once three are queued.
     */
    private static final int FRAMES_PER_ALBUFFER  = 10;
    private static final int MIN_START_BUFFERS    = 3;

    // ---- Global instance and mute state ----
    private static final Mp3Player GLOBAL = new Mp3Player();
    /**
     * Static, so one flag silences every instance on its next tick; volatile so a write on one
     * thread is seen by ticks on another.
     */
    private static volatile boolean muted = false;
    /** Maximum allowed per-player gain. >1.0 enables boost amplification. */
    public static final float MAX_GAIN = 1.5f;

    /** Global mute flag — when true all per-player source gain is set to 0. */
    public static void setMuted(boolean value) { muted = value; }
    public static boolean isMuted() { return muted; }

    // ---- OpenAL state ----
    private int alSource = -1;
    /**
     * A null alBuffers and an alSource of -1 mean that no OpenAL objects exist; alInitialized
     * guards both creating and deleting them.
     */
    private int[] alBuffers = null;
    private boolean alInitialized = false;
    /**
     * Stays false until the source has first been started, which waits for a minimum fill.
     */
    private boolean initialFillDone = false;
    /**
     * Holds the buffer names not currently queued on the source; all start here and come back once
     * OpenAL marks them processed.
     */
    private final ArrayDeque<Integer> freeBuffers = new ArrayDeque<>();

    // ---- Format ----
    private volatile int sampleRate = 44100;
    private volatile boolean stereo = true;

    // ---- Playback state ----
    private volatile boolean playing       = false;
    private volatile boolean stopRequested = false;
    private volatile boolean decodeFinished = false;
    private volatile boolean loop          = false;
    private volatile File currentFile      = null;
    /**
     * onPlaybackEnded looks up currentFile's index here to choose the next file; a file that is
     * not in the list gives index -1 and means single-file playback.
     */
    private List<File> playlist = new ArrayList<>(); // played one after another (playList); empty for a single file
    private volatile float volume = 1.0f; // per-player volume 0-1.5

    /** Enable/disable looping of currently played media. */
    public void setLooping(boolean value) { this.loop = value; }

    /** Per-player volume. 0.0 = silent, 1.0 = normal, 1.5 = boost. */
    public void setVolume(float value) { this.volume = Math.max(0f, Math.min(MAX_GAIN, value)); }
    public float getVolume() { return volume; }

    // ---- Threading ----
    private final BlockingQueue<ByteBuffer> pcmQueue = new LinkedBlockingQueue<>(64);
    /**
     * Names the thread of the current playback; decode compares itself against it, so a superseded
     * thread still finishing after a restart cannot overwrite the format or decodeFinished.
     */
    private volatile Thread decodeThread;

    // =====================================================================
    //  Global tick — advances the shared GLOBAL instance
    // =====================================================================
    public static void tickGlobal() {
        // GLOBAL advances only when this is called; Mp3SpatialManager.tick calls it once per
        // client tick.
        GLOBAL.tick();
    }

    // =====================================================================
    //  tick() — advances playback of this instance
    // =====================================================================
    public void tick() {
        // Does nothing before playInstance sets playing, or after playback has ended or been
        // stopped.
        if (!playing) return;

        // The OpenAL objects are created here on the ticking thread rather than in playInstance,
        // and they persist across ticks until stopInstance deletes them.
        if (!alInitialized) {
            try {
                alBuffers = new int[NUM_BUFFERS];
                AL10.alGenBuffers(alBuffers);

                alSource = AL10.alGenSources();
                // Raising AL_MAX_GAIN to 1.5 keeps a boosted volume above 1.0 from being clamped
                // to OpenAL's default maximum of 1.0.
                AL10.alSourcef(alSource, AL10.AL_MAX_GAIN,       MAX_GAIN);
                AL10.alSourcef(alSource, AL10.AL_GAIN,           volume);
                AL10.alSourcef(alSource, AL10.AL_PITCH,          1.0f);
                // A source that is relative at the origin sits on the listener, so the sound does
                // not pan or fade as the player moves.
                AL10.alSourcei(alSource, AL10.AL_SOURCE_RELATIVE, AL10.AL_TRUE);
                AL10.alSource3f(alSource, AL10.AL_POSITION, 0, 0, 0);

                freeBuffers.clear();
                for (int buf : alBuffers) freeBuffers.add(buf);

                alInitialized = true;
            } catch (Exception e) {
                // Clearing playing means later ticks do not retry the setup until playInstance is
                // called again.
                Simplycozymod.LOGGER.error("[SimplyCozy-Audio] OpenAL init failed: " + e.getMessage(), e);
                playing = false;
                return;
            }
        }

        // Apply per-player volume (and global mute override) each frame
        AL10.alSourcef(alSource, AL10.AL_GAIN, muted ? 0f : volume);

        // Return finished buffers to the free pool
        int processed = AL10.alGetSourcei(alSource, AL10.AL_BUFFERS_PROCESSED);
        // Each processed buffer has finished playing; each unqueue call returns one of them to the
        // free pool for refilling.
        for (int i = 0; i < processed; i++) {
            freeBuffers.add(AL10.alSourceUnqueueBuffers(alSource));
        }

        // Fill free buffers with decoded PCM
        int format = stereo ? AL10.AL_FORMAT_STEREO16 : AL10.AL_FORMAT_MONO16;
        // The loop ends when there is no free buffer or no decoded chunk left; the free-buffer
        // check comes first, so a polled chunk always has a buffer to go into.
        while (!freeBuffers.isEmpty()) {
            ByteBuffer data = pcmQueue.poll();
            if (data == null) break;
            int buf = freeBuffers.poll();
            // alBufferData copies the samples into OpenAL, so the ByteBuffer is not needed after
            // this call.
            AL10.alBufferData(buf, format, data, sampleRate);
            AL10.alSourceQueueBuffers(alSource, buf);
        }

        // ---- Playback start/continue ----
        int queued = AL10.alGetSourcei(alSource, AL10.AL_BUFFERS_QUEUED);

        // The first start waits for three queued chunks so it does not underrun at once, or for
        // fewer if decoding already finished, as with a very short clip. If decoding ended with
        // nothing queued, for example on an unreadable file, playback ends without ever starting.
        if (!initialFillDone) {
            if (queued >= MIN_START_BUFFERS || (decodeFinished && queued > 0)) {
                AL10.alSourcePlay(alSource);
                initialFillDone = true;
            } else if (decodeFinished && queued == 0 && pcmQueue.isEmpty()) {
                onPlaybackEnded();
            }
            // This returns even right after starting, so the state check below first runs on the
            // next tick.
            return;
        }

        int state = AL10.alGetSourcei(alSource, AL10.AL_SOURCE_STATE);
        // The source stops by itself when it runs out of queued buffers. If refilled buffers are
        // queued, it is restarted; if none are queued and the decoder is done with its queue
        // drained, the track has ended.
        if (state != AL10.AL_PLAYING) {
            if (queued > 0) {
                AL10.alSourcePlay(alSource);
            } else if (decodeFinished && pcmQueue.isEmpty()) {
                onPlaybackEnded();
            }
        }
    }

    /**
     * The playlist's next file follows; after its last one, looping restarts the list (or the single
     * file) from 0 on this same instance. The next tick then creates fresh OpenAL objects.
     */
    private void onPlaybackEnded() {
        // For a playlist of 3 with the current file at index 2, next is 3: with loop set, 3 % 3 =
        // 0 starts the list again, and without it playback stops. A file that is not in the list
        // gives next = 0, which skips this branch.
        int next = playlist.indexOf(currentFile) + 1;
        if (next > 0 && (next < playlist.size() || loop)) {
            playInstance(playlist.get(next % playlist.size()), 0);
        } else if (loop && currentFile != null) {
            // Restart from the beginning — playInstance() stops and restarts synchronously
            playInstance(currentFile, 0);
        } else {
            // The OpenAL objects stay allocated until the next stopInstance or playInstance.
            playing = false;
        }
    }

    // =====================================================================
    //  playInstance(file, startOffsetMs) — start playing on THIS instance
    // =====================================================================
    public void playInstance(File file, long startMs) {
        // Stopping first joins the old thread and deletes the OpenAL objects, so the next tick
        // builds a fresh source and buffers.
        stopInstance();
        currentFile = file;

        stopRequested  = false;
        decodeFinished = false;
        // These resets come before the new thread starts, so its first frame sets the format and
        // tick waits for a fresh initial fill.
        pcmQueue.clear();

        sampleRate = 44100;
        stereo     = true;
        initialFillDone = false;

        // The thread is a daemon, so it does not keep the JVM running.
        decodeThread = new Thread(() -> decode(file, startMs), "SimplyCozy-Decode");
        decodeThread.setDaemon(true);
        decodeThread.start();

        // playing is set last, once decoding is running; the next tick then sets up OpenAL.
        playing = true;
        Simplycozymod.LOGGER.info("[SimplyCozy-Audio] playInstance: " + file.getName() + " offset=" + startMs + "ms");
    }

    // =====================================================================
    //  Decode thread — runs INSIDE this instance
    // =====================================================================
    private void decode(File file, long startMs) {
        try {
            // The file size is used only to estimate the duration, so that a start offset can wrap
            // around.
            long fileSize = file.length();

            // Decode thread reads the file directly
            try (FileInputStream fis = new FileInputStream(file)) {
                BufferedInputStream bis = new BufferedInputStream(fis);
                Bitstream bitstream = new Bitstream(bis);
                Decoder decoder = new Decoder();
                boolean formatDetected = false;

                Header header = null;
                try {
                    header = bitstream.readFrame();
                } catch (BitstreamException e) {
                    return;
                }
                // An empty stream or an unreadable first frame ends decoding here; the finally
                // block still sets decodeFinished, so tick can end playback.
                if (header == null) return;

                if (startMs > 0) {
                    // total_ms estimates the duration from the file size and this first frame's
                    // header.
                    long durationMs = (long) header.total_ms((int) Math.min(fileSize, Integer.MAX_VALUE));

                    // An offset past the end wraps around: with a duration of 180000 ms and a
                    // start of 400000 ms, the target is 40000 ms.
                    long targetMs = (durationMs > 0 && startMs >= durationMs)
                            ? (startMs % durationMs)
                            : startMs;

                    double skippedMs = 0.0;
                    while (header != null && !stopRequested) {
                        double msPerFrame = header.ms_per_frame();
                        // Frames are skipped whole: at 26.12 ms per frame with a target of 1000
                        // ms, 38 frames (992.56 ms) are skipped, because a 39th would reach
                        // 1018.68 ms.
                        if (skippedMs + msPerFrame > targetMs) break;
                        skippedMs += msPerFrame;
                        // Each frame must be closed before the next read; skipped frames are never
                        // decoded.
                        bitstream.closeFrame();
                        try {
                            header = bitstream.readFrame();
                        } catch (BitstreamException e) {
                            header = null;
                        }
                    }
                    // The stream ended before the target was reached, so nothing is played.
                    if (header == null) return;
                }

                List<short[]> frameData    = new ArrayList<>(FRAMES_PER_ALBUFFER);
                List<Integer> frameLengths = new ArrayList<>(FRAMES_PER_ALBUFFER);
                int totalSamples = 0;

                while (!stopRequested && !Thread.currentThread().isInterrupted()) {
                    // On the first pass header still holds the frame that was read but not
                    // decoded; after that it is reset to null once each frame is handled.
                    if (header == null) {
                        try {
                            header = bitstream.readFrame();
                        } catch (BitstreamException e) {
                            break;
                        }
                        if (header == null) break;
                    }
                    SampleBuffer output;
                    try {
                        output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
                        bitstream.closeFrame();
                    } catch (DecoderException e) {
                        bitstream.closeFrame();
                        header = null;
                        continue;
                    }

                    // The format is taken only from the first decoded frame, and only by the
                    // current thread, so a superseded thread cannot change the format of new
                    // playback.
                    if (!formatDetected && Thread.currentThread() == decodeThread) {
                        sampleRate = header.frequency();
                        // Any mode other than single channel, including joint stereo and dual
                        // channel, is decoded into interleaved two-channel output.
                        stereo = (header.mode() != Header.SINGLE_CHANNEL);
                        formatDetected = true;
                    }
                    header = null;

                    if (output == null) continue;

                    int length = output.getBufferLength();
                    short[] buffer = output.getBuffer();
                    // Copying the first length samples keeps the chunk apart from the decoder's
                    // own output buffer.
                    frameData.add(Arrays.copyOf(buffer, length));
                    frameLengths.add(length);
                    totalSamples += length;

                    // put blocks while 64 chunks are waiting, so decoding pauses until tick drains
                    // the queue; the interrupt from stopInstance wakes it and ends the loop.
                    if (frameData.size() >= FRAMES_PER_ALBUFFER) {
                        ByteBuffer bb = buildBuffer(frameData, frameLengths, totalSamples);
                        try {
                            pcmQueue.put(bb);
                        } catch (InterruptedException e) {
                            Thread.currentThread().interrupt();
                            break;
                        }
                        frameData.clear();
                        frameLengths.clear();
                        totalSamples = 0;
                    }
                }

                // Fewer than ten leftover frames at the end of the stream are sent as one shorter
                // final chunk, unless a stop was requested.
                if (!frameData.isEmpty() && !stopRequested) {
                    try {
                        pcmQueue.put(buildBuffer(frameData, frameLengths, totalSamples));
                    } catch (InterruptedException ignored) {}
                }

                try {
                    bitstream.close();
                } catch (Exception ignored) {}
            }
        } catch (Exception e) {
            // Errors after a stop request are not logged.
            if (!stopRequested) {
                Simplycozymod.LOGGER.error("[SimplyCozy-Audio] Decode error: " + e.getMessage(), e);
            }
        } finally {
            // While this thread is still the current one, decodeFinished is set on every exit,
            // including errors and early returns, so tick can end or loop playback.
            if (Thread.currentThread() == decodeThread) decodeFinished = true;
        }
    }

    private static ByteBuffer buildBuffer(List<short[]> frameData, List<Integer> frameLengths, int totalSamples) {
        // Two bytes per 16-bit value, and totalSamples counts the interleaved values: ten stereo
        // frames of 2304 values give 23040 samples and 46080 bytes. The buffer is direct because
        // LWJGL's OpenAL calls take direct buffers.
        ByteBuffer bb = ByteBuffer.allocateDirect(totalSamples * 2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        // The short view writes through to bb while bb's own position stays 0, so bb is returned
        // ready to be read in full.
        ShortBuffer sb = bb.asShortBuffer();
        for (int i = 0; i < frameData.size(); i++) {
            sb.put(frameData.get(i), 0, frameLengths.get(i));
        }
        return bb;
    }

    // =====================================================================
    //  stopInstance() — stop this player's thread and audio, keep instance alive
    // =====================================================================
    public void stopInstance() {
        // The flags are set before the join, so the decode loop sees the stop and tick stays idle
        // even if the join times out.
        stopRequested = true;
        playing       = false;
        decodeFinished = true;

        if (decodeThread != null) {
            decodeThread.interrupt();
            try {
                // Waits at most 200 ms; a thread that is still running afterwards is no longer
                // named by decodeThread, so its format and decodeFinished writes are skipped.
                decodeThread.join(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            decodeThread = null;
        }

        pcmQueue.clear();

        if (alInitialized) {
            try {
                // Stopping the source marks all its queued buffers as processed, which lets every
                // one of them be unqueued and then deleted.
                AL10.alSourceStop(alSource);
                int queued = AL10.alGetSourcei(alSource, AL10.AL_BUFFERS_QUEUED);
                for (int i = 0; i < queued; i++) AL10.alSourceUnqueueBuffers(alSource);
                AL10.alDeleteSources(alSource);
                AL10.alDeleteBuffers(alBuffers);
            } catch (Exception e) {
                Simplycozymod.LOGGER.warn("[SimplyCozy-Audio] OpenAL cleanup error: " + e.getMessage());
            }
            // With these reset, the next tick after playInstance creates the OpenAL objects again.
            alSource = -1;
            alBuffers = null;
            alInitialized = false;
            initialFillDone = false;
            freeBuffers.clear();
        }
    }

    // =====================================================================
    //  Public state
    // =====================================================================
    public boolean isPlaying() { return playing; }

    // =====================================================================
    //  Static API (delegates to GLOBAL)
    // =====================================================================
    public static void play(File file) { GLOBAL.playlist.clear(); GLOBAL.playInstance(file, 0); }

    /**
     * Null or empty input does nothing. The files play in the given order, each after the one before.
     */
    public static void playList(List<File> files) {
        // The list is copied, so later changes to the caller's list do not affect playback.
        if (files == null || files.isEmpty()) return;
        GLOBAL.playlist = new ArrayList<>(files);
        File first = files.get(0);
        GLOBAL.playInstance(first, 0);
    }

    public static void stop() { GLOBAL.stopInstance(); }
    public static void setLoop(boolean loop) { GLOBAL.setLooping(loop); }
    /**
     * No warm-up step exists; OpenAL setup happens on the first tick after playback starts.
     */
    public static void warmUp() { /* no-op */ }
    public static boolean isWarmingUp() { return false; }
}
