/*
 * Streams an MP3 file through OpenAL: a daemon thread decodes it with JLayer into 16-bit PCM
 * chunks on a bounded queue, while tick(), called repeatedly from outside, moves those chunks into
 * a ring of eight OpenAL buffers feeding one source. playInstance resets the shared flags and
 * starts the decoder; tick lazily creates the OpenAL objects, primes and starts the source, then
 * recycles finished buffers; stopInstance interrupts decoding and deletes the OpenAL objects.
 * Volatile fields carry format and state between the two threads.
 */
package net.ixtevik.simplycozymod.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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

public class Mp3Player
{
    /**
     * Each buffer holds one queue chunk, that is FRAMES_PER_ALBUFFER decoded MP3 frames.
     */
    private static final int NUM_BUFFERS = 8;
    private static final int FRAMES_PER_ALBUFFER = 10;

    private static final Mp3Player GLOBAL = new Mp3Player();

    /**
     * Touched only by tick and stopInstance; whenever alInitialized is false, alSource is -1 and
     * alBuffers is null.
     */
    private int alSource  = -1;
    private int[] alBuffers = null;
    private boolean alInitialized = false;
    private boolean initialFillDone = false;
    private final ArrayDeque<Integer> freeBuffers = new ArrayDeque<>();

    /**
     * These are defaults until the decode thread reads the first frame header; tick rereads them
     * on every call.
     */
    private volatile int sampleRate = 44100;
    private volatile boolean stereo = true;
    private volatile boolean playing     = false;
    private volatile boolean stopRequested  = false;
    private volatile boolean decodeFinished = false;

    /**
     * Capacity is 64 chunks: the decoder blocks on put when the queue is full, so it runs at most
     * 64 chunks ahead of playback.
     */
    private final BlockingQueue<ByteBuffer> pcmQueue = new LinkedBlockingQueue<>(64);

    private volatile Thread decodeThread;

    public static void tickGlobal()
    {
        GLOBAL.tick();
    }

    public void tick()
    {
        // Does nothing until playInstance sets playing, and again after end of stream or a stop
        // clears it.
        if (!playing) return;

        if (!alInitialized)
        {
            try
            {
                // Created on the first tick of each playback, since stopInstance deletes them. The
                // source is listener-relative at the origin, so it plays without positional
                // attenuation or panning.
                alBuffers = new int[NUM_BUFFERS];
                AL10.alGenBuffers(alBuffers);
                alSource = AL10.alGenSources();

                AL10.alSourcef(alSource, AL10.AL_GAIN, 1.0f);

                AL10.alSourcef(alSource, AL10.AL_PITCH, 1.0f);

                AL10.alSourcei(alSource, AL10.AL_SOURCE_RELATIVE, AL10.AL_TRUE);
                AL10.alSource3f(alSource, AL10.AL_POSITION, 0f, 0f, 0f);
                for (int b : alBuffers) freeBuffers.add(b);
                alInitialized = true;
            }
            catch (Exception e)
            {
                Simplycozymod.LOGGER.error("[SimplyCozy-Audio] OpenAL init failed: " + e.getMessage(), e);
                // Clearing playing stops later ticks from retrying until playInstance is called
                // again.
                playing = false;
                return;
            }
        }

        int format = stereo ? AL10.AL_FORMAT_STEREO16 : AL10.AL_FORMAT_MONO16;


        // Priming queues as many ready chunks as there are free buffers before starting the
        // source. If the decoder has produced nothing yet, the source is not started and the next
        // tick tries again.
        if (!initialFillDone)
        {
            int filled = 0;
            while (!freeBuffers.isEmpty())
            {
                ByteBuffer data = pcmQueue.poll();
                if (data == null) break;
                int buf = freeBuffers.poll();
                AL10.alBufferData(buf, format, data, sampleRate);
                AL10.alSourceQueueBuffers(alSource, buf);
                filled++;
            }
            if (filled > 0)
            {
                AL10.alSourcePlay(alSource);
                initialFillDone = true;
            }
            return;
        }


        // Buffers the source has finished must be unqueued before they can be refilled. They go
        // back to the free pool and are refilled in order with whatever chunks are ready.
        int processed = AL10.alGetSourcei(alSource, AL10.AL_BUFFERS_PROCESSED);
        for (int i = 0; i < processed; i++)
            freeBuffers.add(AL10.alSourceUnqueueBuffers(alSource));
        while (!freeBuffers.isEmpty())
        {
            ByteBuffer data = pcmQueue.poll();
            if (data == null) break;
            int buf = freeBuffers.poll();
            AL10.alBufferData(buf, format, data, sampleRate);
            AL10.alSourceQueueBuffers(alSource, buf);
        }

        // A source that runs out of queued buffers stops by itself. It is restarted if buffers are
        // queued again; if nothing is queued, decoding is done and no chunks remain, then playback
        // has ended.
        int state  = AL10.alGetSourcei(alSource, AL10.AL_SOURCE_STATE);
        if (state != AL10.AL_PLAYING)
        {
            int queued = AL10.alGetSourcei(alSource, AL10.AL_BUFFERS_QUEUED);
            if (queued > 0)
                AL10.alSourcePlay(alSource);
            else if (decodeFinished && pcmQueue.isEmpty())
            {
                playing = false;
            }
        }
    }


    public void playInstance(File file, long startMs)
    {
        // Tears down any previous decode thread and OpenAL objects first, so each call starts from
        // a fresh source and an empty queue.
        stopInstance();

        stopRequested  = false;
        decodeFinished = false;
        pcmQueue.clear();
        sampleRate = 44100;
        stereo     = true;
        initialFillDone = false;

        // A daemon thread does not keep the JVM alive. playing is set after the thread starts, so
        // tick begins priming on its next call.
        decodeThread = new Thread(() -> decode(file, startMs), "SimplyCozy-Decode");
        decodeThread.setDaemon(true);
        decodeThread.start();
        playing = true;

        Simplycozymod.LOGGER.info("[SimplyCozy-Audio] playInstance: " + file.getName() + " offset=" + startMs + "ms");
    }

    private void decode(File file, long startMs)
    {
        try
        {

            long fileSize = file.length();
            // Estimates the duration at 16 bytes per millisecond, which is a constant 128 kbit/s.
            // A file whose length reads as 0 gets no estimate and no wrapping.
            long estimatedDurationMs = fileSize > 0 ? fileSize / 16 : Long.MAX_VALUE;

            long actualOffset = startMs;
            // Offsets past the estimated end wrap around. For example, a 3,200,000-byte file is
            // estimated at 200,000 ms, so a 250,000 ms offset becomes 50,000 ms.
            if (fileSize > 0 && startMs > 0 && startMs >= estimatedDurationMs)
            {
                actualOffset = startMs % estimatedDurationMs;
                Simplycozymod.LOGGER.info("[SimplyCozy-Audio] Wrapped offset to " + actualOffset + "ms");
            }

            try (FileInputStream fis = new FileInputStream(file))
            {
                if (actualOffset > 0)
                {
                    // Seeks by raw bytes at the same rate, so the 50,000 ms example skips 800,000
                    // bytes. A skip that would reach the end is dropped, and playback starts from
                    // the beginning.
                    long bytesToSkip = actualOffset * 16;
                    if (bytesToSkip >= fileSize) bytesToSkip = 0;
                    fis.skip(bytesToSkip);
                }

                Bitstream bitstream = new Bitstream(new BufferedInputStream(fis));
                Decoder   decoder   = new Decoder();
                boolean   formatDetected = false;
                List<short[]>  frameData    = new ArrayList<>(FRAMES_PER_ALBUFFER);
                List<Integer>  frameLengths = new ArrayList<>(FRAMES_PER_ALBUFFER);
                int totalSamples = 0;

                while (!stopRequested && !Thread.currentThread().isInterrupted())
                {
                    Header header;
                    try { header = bitstream.readFrame(); }
                    catch (BitstreamException e) { break; }
                    if (header == null) break;

                    SampleBuffer output;
                    try
                    {
                        output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
                        // closeFrame runs on both the success and failure paths before the next
                        // readFrame. A frame that fails to decode is skipped rather than ending
                        // playback.
                        bitstream.closeFrame();
                    }
                    catch (DecoderException e)
                    {
                        bitstream.closeFrame();
                        continue;
                    }

                    if (output == null) continue;

                    if (!formatDetected)
                    {
                        // The format is taken only from the first decoded frame and applies to the
                        // whole playback.
                        sampleRate = header.frequency();
                        stereo = header.mode() != Header.SINGLE_CHANNEL;
                        formatDetected = true;
                    }

                    int length = output.getBufferLength();
                    // The samples are copied because the decoder refills the same output buffer on
                    // every call.
                    frameData.add(Arrays.copyOf(output.getBuffer(), length));
                    frameLengths.add(length);
                    totalSamples += length;

                    if (frameData.size() >= FRAMES_PER_ALBUFFER)
                    {
                        ByteBuffer bb = buildBuffer(frameData, frameLengths, totalSamples);
                        try
                        {
                            // Blocks while the queue is full; the interrupt from stopInstance
                            // wakes it. The interrupt flag is restored so the loop condition also
                            // sees it.
                            pcmQueue.put(bb);
                        }
                        catch (InterruptedException e)
                        {
                            Thread.currentThread().interrupt();
                            break;
                        }
                        frameData.clear();
                        frameLengths.clear();
                        totalSamples = 0;
                    }
                }

                // Flushes the final batch of fewer than ten frames, unless a stop was requested.
                if (!frameData.isEmpty() && !stopRequested)
                {
                    try { pcmQueue.put(buildBuffer(frameData, frameLengths, totalSamples)); }
                    catch (InterruptedException ignored) {}
                }
                try { bitstream.close(); } catch (Exception ignored) {}
            }
        }
        catch (Exception e)
        {
            // Errors raised after a stop was requested are not logged.
            if (!stopRequested)
                Simplycozymod.LOGGER.error("[SimplyCozy-Audio] Decode error: " + e.getMessage(), e);
        }
        finally
        {
            // Set even on error or interrupt by the current decode thread, so tick() can still
            // end playback once the queue is empty.
            if (Thread.currentThread() == decodeThread) decodeFinished = true;
        }
    }

    private static ByteBuffer buildBuffer(List<short[]> frameData, List<Integer> frameLengths, int totalSamples)
    {
        // Each 16-bit sample takes two little-endian bytes in a direct buffer, as LWJGL's
        // alBufferData requires. For example, ten frames of 2,304 samples give 23,040 samples,
        // which is 46,080 bytes.
        ByteBuffer bb = ByteBuffer.allocateDirect(totalSamples * 2);
        bb.order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < frameData.size(); i++)
        {
            short[] s = frameData.get(i);
            int len = frameLengths.get(i);
            for (int j = 0; j < len; j++) bb.putShort(s[j]);
        }
        // flip sets position 0 and the limit to the bytes written, so alBufferData uploads exactly
        // the PCM data.
        bb.flip();
        return bb;
    }

    public void stopInstance()
    {
        // The flags are set before the interrupt so the decode loop sees stopRequested.
        // decodeFinished is set here because the old thread's finally block no longer matches
        // decodeThread once it is nulled.
        stopRequested  = true;
        playing        = false;
        decodeFinished = true;

        if (decodeThread != null)
        {
            decodeThread.interrupt();
            decodeThread = null;
        }

        // Drops unplayed chunks, which also frees room for a decoder blocked in put.
        pcmQueue.clear();

        if (alInitialized)
        {
            try
            {
                // Stopping marks every queued buffer as processed, so all of them can be unqueued;
                // buffers still attached to a source cannot be deleted.
                AL10.alSourceStop(alSource);
                int queued = AL10.alGetSourcei(alSource, AL10.AL_BUFFERS_QUEUED);
                for (int i = 0; i < queued; i++) AL10.alSourceUnqueueBuffers(alSource);
                AL10.alDeleteSources(alSource);
                AL10.alDeleteBuffers(alBuffers);
            }
            catch (Exception e)
            {
                Simplycozymod.LOGGER.warn("[SimplyCozy-Audio] OpenAL cleanup error: " + e.getMessage());
            }
            // These fields are reset even when cleanup threw, so the next tick creates fresh
            // OpenAL objects.
            alSource = -1;
            alBuffers = null;
            alInitialized = false;
            initialFillDone = false;
            freeBuffers.clear();
        }
    }

    public boolean isPlaying() { return playing; }

    /**
     * The static methods act on the shared GLOBAL instance, which tickGlobal advances; playList
     * plays only the first file.
     */
    public static void play(File file) { GLOBAL.playInstance(file, 0); }
    public static void playList(List<File> files) { if (files != null && !files.isEmpty()) GLOBAL.playInstance(files.get(0), 0); }
    public static void stop() { GLOBAL.stopInstance(); }
    public static void setLoop(boolean loop) { /* no-op */ }
    public static void warmUp() { /* no-op */ }
    public static boolean isWarmingUp() { return false; }
}
