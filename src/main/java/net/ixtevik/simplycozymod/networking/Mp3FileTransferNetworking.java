/*
 * Sends an MP3 file from the server to clients as a series of chunk payloads. register must run
 * first, so that the chunk payload type and its codec exist on the clientbound play channel.
 * findServerMp3File turns a relative path into a file, looking in the world folder first and then
 * the game folder. sendFileToPlayer reads that file on a shared pool of four daemon threads,
 * splits it into 128 KiB pieces and sends them in index order with a short pause between pieces.
 * Each payload repeats the path, the total chunk count and the autoPlay flag, so every piece
 * carries the same context.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class Mp3FileTransferNetworking {

    /**
     * 128 * 1024 = 131072 bytes of file data per payload.
     */
    private static final int CHUNK_SIZE = 128 * 1024;
    private static final int MAX_TRANSFER_THREADS = 4;
    private static final int CHUNK_SEND_DELAY_MS = 2;

    /**
     * A fixed pool of four threads over an unbounded queue. A fifth concurrent transfer waits in
     * the queue instead of being rejected, and the calling thread never blocks on a transfer.
     */
    private static final ExecutorService TRANSFER_EXECUTOR = new ThreadPoolExecutor(
            MAX_TRANSFER_THREADS, MAX_TRANSFER_THREADS,
            30L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            new ThreadFactory() {
                private final AtomicInteger count = new AtomicInteger();
                @Override
                public Thread newThread(Runnable r) {
                    Thread t = new Thread(r, "SimplyCozy-FileTransfer-" + count.incrementAndGet());
                    // Daemon threads do not keep the JVM alive at shutdown, so a transfer still in
                    // progress can be cut off.
                    t.setDaemon(true);
                    return t;
                }
            }
    );

    public record Mp3FileChunkPayload(
            String relativePath,
            int chunkIndex,
            int totalChunks,
            byte[] chunkData,
            boolean autoPlay
    ) implements CustomPacketPayload {
        public static final Identifier ID =
                Identifier.fromNamespaceAndPath("simplycozymod", "mp3_file_chunk");
        public static final Type<Mp3FileChunkPayload> PAYLOAD_ID = new Type<>(ID);
        /**
         * Fields are written and read in exactly this order. Changing the order or a field's codec
         * breaks decoding on the receiving side, which must use the same codec.
         */
        public static final StreamCodec<ByteBuf, Mp3FileChunkPayload> CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.STRING_UTF8, Mp3FileChunkPayload::relativePath,
                        ByteBufCodecs.VAR_INT, Mp3FileChunkPayload::chunkIndex,
                        ByteBufCodecs.VAR_INT, Mp3FileChunkPayload::totalChunks,
                        ByteBufCodecs.BYTE_ARRAY, Mp3FileChunkPayload::chunkData,
                        ByteBufCodecs.BOOL, Mp3FileChunkPayload::autoPlay,
                        Mp3FileChunkPayload::new
                );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    public static void register() {
        PayloadTypeRegistry.clientboundPlay().register(
                Mp3FileChunkPayload.PAYLOAD_ID, Mp3FileChunkPayload.CODEC
        );
    }

    public static File findServerMp3File(MinecraftServer server, String relativePath) {
        // This folder is checked first, so a file in the world's own folder wins over one with the
        // same relative path in the game folder.
        File worldDir = new File(server.getWorldPath(LevelResource.ROOT).toFile(), "simplycozydata/simplycozymp3");
        File file = new File(worldDir, relativePath);
        if (isContained(worldDir, file) && file.exists() && file.isFile()) {
            return file;
        }
        File gameDir = new File(FabricLoader.getInstance().getGameDir().toFile(), "simplycozydata/simplycozymp3");
        file = new File(gameDir, relativePath);
        // Unlike the world-folder branch, this one returns the contained path even when no file
        // exists there; sendFileToPlayer then drops it at its existence check.
        if (isContained(gameDir, file)) {
            return file;
        }
        return null;
    }

    // Rejects paths that resolve outside the base directory (e.g. via "..").
    private static boolean isContained(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // Appending the separator stops a sibling such as ".../simplycozymp3extra" from
            // passing as inside ".../simplycozymp3". Canonical paths also resolve symbolic links
            // before the comparison.
            return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public static void sendFileToPlayer(ServerPlayer player, String relativePath, File file, boolean autoPlay) {
        // The check runs on the caller's thread, so a null or missing file queues no task at all.
        if (file == null || !file.exists() || !file.isFile()) return;

        TRANSFER_EXECUTOR.execute(() -> {
            try {
                // The whole file is read into memory on the worker thread, once per call. Sending
                // to several players therefore reads the file several times.
                byte[] data = Files.readAllBytes(file.toPath());
                // Example: a 307200-byte file gives 307200 / 131072 = 2.34, which rounds up to 3
                // chunks. They cover bytes 0-131072, 131072-262144 and 262144-307200, and the last
                // one holds 45056 bytes.
                int totalChunks = (int) Math.ceil((double) data.length / CHUNK_SIZE);
                // An empty file still sends one empty chunk, so the client receives a total count
                // of 1.
                if (totalChunks == 0) totalChunks = 1;

                for (int i = 0; i < totalChunks; i++) {
                    int start = i * CHUNK_SIZE;
                    int end = Math.min(start + CHUNK_SIZE, data.length);
                    byte[] chunk = Arrays.copyOfRange(data, start, end);

                    ServerPlayNetworking.send(player, new Mp3FileChunkPayload(
                            relativePath, i, totalChunks, chunk, autoPlay
                    ));

                    // The pause comes only between chunks; there is none after the last one.
                    if (i < totalChunks - 1) Thread.sleep(CHUNK_SEND_DELAY_MS);
                }

                Simplycozymod.LOGGER.info("[SimplyCozy-Transfer] Sent " + relativePath +
                        " (" + totalChunks + " chunks) to " + player.getName().getString());

            } catch (IOException e) {
                Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Failed to send " + relativePath + ": " + e.getMessage());
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops sending. Chunks not yet sent are skipped,
                // and no success line is logged.
                Thread.currentThread().interrupt();
            }
        });
    }

    public static void sendFileToPlayer(ServerPlayer player, String relativePath, File file) {
        sendFileToPlayer(player, relativePath, file, false);
    }

    public static void sendFileToAllPlayers(MinecraftServer server, String relativePath, File file) {
        // Each online player gets a separate task on the pool, always with autoPlay set to false.
        for (ServerPlayer player : PlayerLookup.all(server)) {
            sendFileToPlayer(player, relativePath, file, false);
        }
    }
}
