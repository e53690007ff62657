/*
 * Streams an MP3 file from the server to clients as a series of clientbound payloads of at most
 * 128 KiB each. findServerMp3File resolves a relative path against a world-local folder and falls
 * back to a game-directory folder. sendFileToPlayer reads the whole file on a daemon thread,
 * slices it and sends one payload per slice, tagged with its index and the total count so the
 * pieces can be put back together. register() registers only the clientbound type and installs no
 * receiver in this class.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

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
     * 131072 bytes per chunk.
     */
    private static final int CHUNK_SIZE = 128 * 1024;

    /**
     * chunkIndex runs from 0 to totalChunks - 1, and every chunk of one transfer repeats the same
     * relativePath and autoPlay.
     */
    public record Mp3FileChunkPayload(
            String relativePath,
            int chunkIndex,
            int totalChunks,
            byte[] chunkData,
            boolean autoPlay
    ) implements CustomPacketPayload {

        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "mp3_file_chunk");
        public static final Type<Mp3FileChunkPayload> PAYLOAD_ID = new Type<>(ID);

        public static final StreamCodec<ByteBuf, Mp3FileChunkPayload> CODEC = StreamCodec.composite(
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
        PayloadTypeRegistry.clientboundPlay().register(Mp3FileChunkPayload.PAYLOAD_ID, Mp3FileChunkPayload.CODEC);
    }

    /**
     * The world-folder copy wins. If it is absent, the game-folder File is returned even when it
     * does not exist, so callers must check existence, as sendFileToPlayer does.
     */
    public static File findServerMp3File(MinecraftServer server, String relativePath) {
        File worldDir = new File(server.getWorldPath(LevelResource.ROOT).toFile(), "simplycozydata/simplycozymp3");
        File f = new File(worldDir, relativePath);
        if (f.exists() && f.isFile()) return f;
        File gameDir = new File(FabricLoader.getInstance().getGameDir().toFile(), "simplycozydata/simplycozymp3");
        f = new File(gameDir, relativePath);
        return f;
    }

    public static void sendFileToPlayer(ServerPlayer player, String relativePath, File file, boolean autoPlay) {
        if (!file.exists() || !file.isFile()) return;
        // Reading and slicing run off the calling thread. The daemon flag keeps this thread from
        // holding the JVM open at shutdown.
        Thread t = new Thread(() -> {
            try {
                byte[] data = Files.readAllBytes(file.toPath());
                // Example: a 300,000-byte file gives ceil(300000 / 131072) = 3 chunks of 131072,
                // 131072 and 37856 bytes. An empty file gives 0, which is raised to 1 so that a
                // single empty chunk is still sent.
                int totalChunks = (int) Math.ceil((double) data.length / CHUNK_SIZE);
                if (totalChunks == 0) totalChunks = 1;
                for (int i = 0; i < totalChunks; i++) {
                    int start = i * CHUNK_SIZE;
                    int end = Math.min(start + CHUNK_SIZE, data.length);
                    byte[] chunk = Arrays.copyOfRange(data, start, end);
                    ServerPlayNetworking.send(player, new Mp3FileChunkPayload(
                            relativePath, i, totalChunks, chunk, autoPlay));
                }
                Simplycozymod.LOGGER.info("[SimplyCozy-Transfer] Sent " + relativePath
                        + " (" + totalChunks + " chunks) to " + player.getName().getString());
            } catch (IOException e) {
                Simplycozymod.LOGGER.error("[SimplyCozy-Transfer] Failed to send " + relativePath + ": " + e.getMessage());
            }
        }, "SimplyCozy-FileTransfer");
        t.setDaemon(true);
        t.start();
    }

    public static void sendFileToPlayer(ServerPlayer player, String relativePath, File file) {
        sendFileToPlayer(player, relativePath, file, false);
    }

    /**
     * Starts one transfer thread per online player, each reading the file on its own, always with
     * autoPlay false.
     */
    public static void sendFileToAllPlayers(MinecraftServer server, String relativePath, File file) {
        for (ServerPlayer player : PlayerLookup.all(server)) {
            sendFileToPlayer(player, relativePath, file);
        }
    }

}
