/*
 * Handles the audio mixer's client requests on the server: a client changes a mixer's number,
 * starts a file on it, or asks for a folder listing. The update and play receivers look up the
 * AudioMixerBlockEntity at the sent coordinates, change its stored state, and broadcast
 * AudioMixerPlayPayload to every online player. Playing a file also hands it to
 * Mp3FileTransferNetworking for delivery to all players. The listing receiver reads an mp3 folder
 * on disk and answers only the asking player with AudioMixerFileListPayload. Each receiver moves
 * its work onto the server thread before touching the world.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.storage.LevelResource;

public class AudioMixerNetworking {

    /**
     * Codecs are registered before the receivers, and AudioMixerPlayPayload is registered in both
     * directions because the server sends the same record back to clients.
     */
    public static void register() {
        PayloadTypeRegistry.serverboundPlay()
            .register(AudioMixerUpdatePayload.PAYLOAD_ID, AudioMixerUpdatePayload.CODEC);
        PayloadTypeRegistry.serverboundPlay()
            .register(AudioMixerPlayPayload.PAYLOAD_ID, AudioMixerPlayPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay()
            .register(AudioMixerRequestFilesPayload.PAYLOAD_ID, AudioMixerRequestFilesPayload.CODEC);

        PayloadTypeRegistry.clientboundPlay()
            .register(AudioMixerPlayPayload.PAYLOAD_ID, AudioMixerPlayPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay()
            .register(AudioMixerFileListPayload.PAYLOAD_ID, AudioMixerFileListPayload.CODEC);

        // Stores a new number on the mixer, and if a file is loaded, moves playback to the new
        // number.
        ServerPlayNetworking.registerGlobalReceiver(AudioMixerUpdatePayload.PAYLOAD_ID, (payload, context) -> {
            // Fabric receivers run off the main thread, so execute queues the world access onto
            // the server thread.
            context.server().execute(() -> {
                Level world = context.player().level();
                BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                BlockEntity blockEntity = world.getBlockEntity(pos);
                // Missing or foreign block entities end the handler without reply.
                if (!(blockEntity instanceof AudioMixerBlockEntity entity)) return;
                // The old number and file are read before setNumber overwrites the number.
                int oldNum = entity.getNumber();
                String currentFile = entity.getCurrentFileName();
                entity.setNumber(payload.number());
                // Example: a mixer on 3 playing "a.mp3" set to 5 sends (3, "", 0, 0, 0, 0) to
                // everyone, then (5, "a.mp3", start time, x, y, z). With no file loaded or the
                // same number, nothing is sent.
                if (!currentFile.isEmpty() && oldNum != payload.number()) {
                    for (ServerPlayer player : PlayerLookup.all(context.server()))
                        ServerPlayNetworking.send(player, new AudioMixerPlayPayload(oldNum, "", 0L, 0, 0, 0));
                    for (ServerPlayer player : PlayerLookup.all(context.server()))
                        ServerPlayNetworking.send(player, new AudioMixerPlayPayload(
                                payload.number(), currentFile, entity.getStartTime(), payload.x(), payload.y(), payload.z()));
                }
            });
        });

        // The client's startTime is not used; the relayed payload takes the start time from the
        // block entity.
        ServerPlayNetworking.registerGlobalReceiver(AudioMixerPlayPayload.PAYLOAD_ID, (payload, context) -> {
            context.server().execute(() -> {
                Level world = context.player().level();
                BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                BlockEntity blockEntity = world.getBlockEntity(pos);
                if (!(blockEntity instanceof AudioMixerBlockEntity entity)) return;
                // The file name is stored first, so a later number change re-announces it from the
                // update receiver.
                entity.setCurrentFileName(payload.fileName());
                AudioMixerPlayPayload serverPayload = new AudioMixerPlayPayload(
                        payload.number(), payload.fileName(),
                        entity.getStartTime(), payload.x(), payload.y(), payload.z());
                // Every online player gets the payload, whatever their dimension or distance.
                for (ServerPlayer player : PlayerLookup.all(context.server()))
                    ServerPlayNetworking.send(player, serverPayload);

                // Distribute the MP3 file to all players on the server so they can play it
                if (!payload.fileName().isEmpty()) {
                    File mp3File = Mp3FileTransferNetworking.findServerMp3File(context.server(), payload.fileName());
                    Mp3FileTransferNetworking.sendFileToAllPlayers(
                            context.server(), payload.fileName(), mp3File);
                }
            });
        });

        // Lists subfolders and mp3 files under the mixer's base folder, relative to a client-given
        // path.
        ServerPlayNetworking.registerGlobalReceiver(AudioMixerRequestFilesPayload.PAYLOAD_ID, (payload, context) -> {
            context.server().execute(() -> {
                List<String> entries = new ArrayList<>();
                try {
                    // The world-save folder is tried first, and the game directory is the fallback
                    // when it does not exist.
                    File serverDir = new File(context.server().getWorldPath(LevelResource.ROOT).toFile(), "simplycozydata/simplycozymp3");
                    if (!serverDir.exists() || !serverDir.isDirectory())
                        serverDir = new File(FabricLoader.getInstance().getGameDir().toFile(), "simplycozydata/simplycozymp3");
                    // An empty relative path lists the base folder itself.
                    File targetDir = payload.relativePath().isEmpty() ? serverDir : new File(serverDir, payload.relativePath());
                    // Canonical paths resolve ".." and links, so the containment check compares
                    // real locations.
                    String basePath = serverDir.getCanonicalPath();
                    String targetPath = targetDir.getCanonicalPath();
                    // Only list directories inside the base folder, not siblings sharing its name prefix
                    if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                        // Example: with base ".../simplycozymp3", a request for
                        // "../simplycozymp3x" resolves to ".../simplycozymp3x", which starts with
                        // the base text but not base plus separator, so the reply is an empty
                        // list.
                        ServerPlayNetworking.send(context.player(), new AudioMixerFileListPayload(payload.relativePath(), entries));
                        return;
                    }
                    if (targetDir.exists() && targetDir.isDirectory()) {
                        // listFiles returns null on an I/O error, which leaves the list empty.
                        File[] files = targetDir.listFiles();
                        if (files != null) {
                            for (File f : files) {
                                // Entries carry a "D:" or "F:" prefix, and only names ending in
                                // ".mp3" in any case become files.
                                if (f.isDirectory()) entries.add("D:" + f.getName());
                                else if (f.getName().toLowerCase().endsWith(".mp3")) entries.add("F:" + f.getName());
                            }
                            // Because the prefixes are compared too, every "D:" entry sorts before
                            // every "F:" entry, then by name ignoring case.
                            entries.sort(String::compareToIgnoreCase);
                        }
                    }
                } catch (Exception e) {
                    // After an error the handler still sends whatever entries were gathered.
                    Simplycozymod.LOGGER.error("[SimplyCozy-AudioMixer] File list error: " + e.getMessage());
                }
                ServerPlayNetworking.send(context.player(), new AudioMixerFileListPayload(payload.relativePath(), entries));
            });
        });
    }

    // Payloads
    public record AudioMixerUpdatePayload(int x, int y, int z, int number) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_update");
        public static final Type<AudioMixerUpdatePayload> PAYLOAD_ID = new Type<>(ID);
        /**
         * The composite codec writes the four ints as varints in field order and reads them back
         * in the same order.
         */
        public static final StreamCodec<ByteBuf, AudioMixerUpdatePayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::x,
            ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::y,
            ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::z,
            ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::number,
            AudioMixerUpdatePayload::new);
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    /**
     * The same record serves as a client request and as the server broadcast, and an empty
     * fileName with zero coordinates signals the old number to stop.
     */
    public record AudioMixerPlayPayload(int number, String fileName, long startTime, int x, int y, int z) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_play");
        public static final Type<AudioMixerPlayPayload> PAYLOAD_ID = new Type<>(ID);
        /**
         * Field order in the codec fixes the wire layout, so both sides must use this same codec.
         */
        public static final StreamCodec<ByteBuf, AudioMixerPlayPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::number,
            ByteBufCodecs.STRING_UTF8, AudioMixerPlayPayload::fileName,
            ByteBufCodecs.VAR_LONG, AudioMixerPlayPayload::startTime,
            ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::x,
            ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::y,
            ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::z,
            AudioMixerPlayPayload::new);
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    /**
     * The request carries only the folder path, relative to the base folder.
     */
    public record AudioMixerRequestFilesPayload(String relativePath) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_request_files");
        public static final Type<AudioMixerRequestFilesPayload> PAYLOAD_ID = new Type<>(ID);
        public static final StreamCodec<ByteBuf, AudioMixerRequestFilesPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, AudioMixerRequestFilesPayload::relativePath,
            AudioMixerRequestFilesPayload::new);
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    /**
     * The reply echoes the requested path next to the prefixed entries, so the client can match it
     * to its request.
     */
    public record AudioMixerFileListPayload(String relativePath, List<String> entries) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_file_list");
        public static final Type<AudioMixerFileListPayload> PAYLOAD_ID = new Type<>(ID);
        public static final StreamCodec<ByteBuf, AudioMixerFileListPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.STRING_UTF8, AudioMixerFileListPayload::relativePath,
            ByteBufCodecs.collection(ArrayList::new, ByteBufCodecs.STRING_UTF8), AudioMixerFileListPayload::entries,
            AudioMixerFileListPayload::new);
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }
}
