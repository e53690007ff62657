/*
 * Defines the audio mixer's custom packets and installs the server side of their exchange.
 * register() binds each payload type to its codec for the direction it travels, then adds four
 * server receivers that queue their work onto the server thread. The update, play and volume
 * receivers check SpeakerNetworking.canModify for the target position, change the
 * AudioMixerBlockEntity there and rebroadcast play or volume state to every online player. The
 * file-list receiver lists simplycozydata/simplycozymp3, preferring the world save's copy over the
 * game directory's. Client-supplied paths are canonicalized and must stay inside that folder.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import java.io.File;
import java.io.IOException;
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
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;

public class AudioMixerNetworking {

    // ── C2S: client sets which disc number is active ──
    public record AudioMixerUpdatePayload(int x, int y, int z, int number) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_update");
        public static final Type<AudioMixerUpdatePayload> PAYLOAD_ID = new Type(ID);
        /**
         * Writes x, y, z and number as VarInts in that order; decoding calls the canonical
         * constructor, so the field order here fixes the wire layout for both ends.
         */
        public static final StreamCodec<ByteBuf, AudioMixerUpdatePayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::x,
                ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::y,
                ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::z,
                ByteBufCodecs.VAR_INT, AudioMixerUpdatePayload::number,
                AudioMixerUpdatePayload::new
        );
        /**
         * Returning the shared PAYLOAD_ID is how the networking layer finds the codec registered
         * for this record.
         */
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    // ── C2S/S2C: play a specific file ──
    // x,y,z identify the AudioMixerBlockEntity.
    public record AudioMixerPlayPayload(int number, String fileName, long startTime, int x, int y, int z) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_play");
        public static final Type<AudioMixerPlayPayload> PAYLOAD_ID = new Type(ID);
        /**
         * fileName is a length-prefixed UTF-8 string and startTime a VarLong. The update handler
         * sends an empty fileName with zero time and coordinates to stop a disc number.
         */
        public static final StreamCodec<ByteBuf, AudioMixerPlayPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::number,
                ByteBufCodecs.STRING_UTF8, AudioMixerPlayPayload::fileName,
                ByteBufCodecs.VAR_LONG, AudioMixerPlayPayload::startTime,
                ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::x,
                ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::y,
                ByteBufCodecs.VAR_INT, AudioMixerPlayPayload::z,
                AudioMixerPlayPayload::new
        );
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    // ── C2S/S2C: volume for a specific disc ──
    // The broadcast echo carries the same x,y,z the client sent.
    public record AudioMixerVolumePayload(int number, int volume, int x, int y, int z) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_volume");
        public static final Type<AudioMixerVolumePayload> PAYLOAD_ID = new Type(ID);
        /**
         * number selects the disc and x, y, z the mixer block; volume is passed through as a plain
         * VarInt with no range check in this codec.
         */
        public static final StreamCodec<ByteBuf, AudioMixerVolumePayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, AudioMixerVolumePayload::number,
                ByteBufCodecs.VAR_INT, AudioMixerVolumePayload::volume,
                ByteBufCodecs.VAR_INT, AudioMixerVolumePayload::x,
                ByteBufCodecs.VAR_INT, AudioMixerVolumePayload::y,
                ByteBufCodecs.VAR_INT, AudioMixerVolumePayload::z,
                AudioMixerVolumePayload::new
        );
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    // ── C2S: client requests MP3 file list for audiomixer folder ──
    public record AudioMixerRequestFilesPayload(String relativePath) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_request_files");
        public static final Type<AudioMixerRequestFilesPayload> PAYLOAD_ID = new Type(ID);
        /**
         * An empty relativePath asks for the folder root; anything else is resolved against that
         * folder by the server handler.
         */
        public static final StreamCodec<ByteBuf, AudioMixerRequestFilesPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.STRING_UTF8, AudioMixerRequestFilesPayload::relativePath,
                AudioMixerRequestFilesPayload::new
        );
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    // ── S2C: server sends MP3 file names + directory entries ──
    // Entry prefix format: "D:dirname" for directories, "F:filename.mp3" for files
    public record AudioMixerFileListPayload(String relativePath, List<String> entries) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_file_list");
        public static final Type<AudioMixerFileListPayload> PAYLOAD_ID = new Type(ID);
        /**
         * entries is encoded as a VarInt count followed by each string and decoded into a new
         * ArrayList; relativePath echoes the requested path unchanged.
         */
        public static final StreamCodec<ByteBuf, AudioMixerFileListPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.STRING_UTF8, AudioMixerFileListPayload::relativePath,
                ByteBufCodecs.collection(ArrayList::new, ByteBufCodecs.STRING_UTF8), AudioMixerFileListPayload::entries,
                AudioMixerFileListPayload::new
        );
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    /**
     * Payload types must be registered before any of them is sent. Play and volume are registered
     * in both directions because clients send them and the server sends them back out.
     */
    public static void register() {
        // ── Payload Type Registration ──
        PayloadTypeRegistry.serverboundPlay().register(AudioMixerUpdatePayload.PAYLOAD_ID, AudioMixerUpdatePayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(AudioMixerPlayPayload.PAYLOAD_ID, AudioMixerPlayPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(AudioMixerRequestFilesPayload.PAYLOAD_ID, AudioMixerRequestFilesPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(AudioMixerVolumePayload.PAYLOAD_ID, AudioMixerVolumePayload.CODEC);

        // Update and request-files are only ever sent to the server; these three are the only ones
        // the server sends.
        PayloadTypeRegistry.clientboundPlay().register(AudioMixerPlayPayload.PAYLOAD_ID, AudioMixerPlayPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(AudioMixerFileListPayload.PAYLOAD_ID, AudioMixerFileListPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(AudioMixerVolumePayload.PAYLOAD_ID, AudioMixerVolumePayload.CODEC);

        // ── C2S: dial number + persist to block entity ──
        ServerPlayNetworking.registerGlobalReceiver(AudioMixerUpdatePayload.PAYLOAD_ID, (payload, context) -> {
            // World and block entity access is queued through execute so it runs on the server
            // thread.
            context.server().execute(() -> {
                var world = context.player().level();
                var pos = new BlockPos(payload.x(), payload.y(), payload.z());
                // A player who fails canModify gets no reply, and nothing is stored.
                if (!SpeakerNetworking.canModify(context.player(), world, pos)) return;
                var be = world.getBlockEntity(pos);
                if (be instanceof AudioMixerBlockEntity mixerBe) {
                    // The old number and file are read before setNumber so the stop message can
                    // name the number that was actually playing.
                    int oldNum = mixerBe.getNumber();
                    String currentFile = mixerBe.getCurrentFileName();
                    mixerBe.setNumber(payload.number());

                    // Only a real number change matters: resending the current number does
                    // nothing. With "a.mp3" loaded and a change from 3 to 5, every player gets a
                    // stop for 3, then a play of a.mp3 for 5, then the volume under 5.
                    if (!currentFile.isEmpty() && oldNum != payload.number()) {
                        // Stop old, start new for all players
                        for (ServerPlayer player : PlayerLookup.all(context.server())) {
                            // The stop pass finishes for all players before any start is sent, so
                            // on each connection the stop for the old number arrives first.
                            ServerPlayNetworking.send(player, new AudioMixerPlayPayload(oldNum, "", 0L, 0, 0, 0));
                        }
                        for (ServerPlayer player : PlayerLookup.all(context.server())) {
                            // Forwards the block's stored start time, not a fresh one.
                            ServerPlayNetworking.send(player, new AudioMixerPlayPayload(payload.number(), currentFile, mixerBe.getStartTime(), payload.x(), payload.y(), payload.z()));
                        }
                        // Broadcast the block's volume under the new number
                        broadcastVolume(context.server(), payload.number(), mixerBe.getVolume(),
                                payload.x(), payload.y(), payload.z());
                    } else if (oldNum != payload.number()) {
                        // Number changed with nothing playing, broadcast the block's volume
                        broadcastVolume(context.server(), payload.number(), mixerBe.getVolume(),
                                payload.x(), payload.y(), payload.z());
                    }
                }
            });
        });

        // ── C2S: play file → broadcast + store + resend MP3 to ALL players ──
        ServerPlayNetworking.registerGlobalReceiver(AudioMixerPlayPayload.PAYLOAD_ID, (payload, context) -> {
            context.server().execute(() -> {
                var world = context.player().level();
                var pos = new BlockPos(payload.x(), payload.y(), payload.z());
                if (!SpeakerNetworking.canModify(context.player(), world, pos)) return;
                var be = world.getBlockEntity(pos);
                if (be instanceof AudioMixerBlockEntity mixerBe) {
                    // An empty fileName skips the folder check and clears the block's file. A
                    // non-empty name that resolves outside the mp3 folder is dropped before
                    // anything is stored or broadcast.
                    if (!payload.fileName().isEmpty() && !isInsideMp3Folder(context.server(), payload.fileName())) {
                        return;
                    }
                    mixerBe.setCurrentFileName(payload.fileName());
                    // The client's startTime is replaced by the block's own value, so every player
                    // receives the same one.
                    AudioMixerPlayPayload serverPayload = new AudioMixerPlayPayload(
                            payload.number(), payload.fileName(), mixerBe.getStartTime(),
                            payload.x(), payload.y(), payload.z()
                    );
                    for (ServerPlayer player : PlayerLookup.all(context.server())) {
                        ServerPlayNetworking.send(player, serverPayload);
                    }
                    // Broadcast current volume so receiving clients know it
                    broadcastVolume(context.server(), payload.number(), mixerBe.getVolume(),
                            payload.x(), payload.y(), payload.z());

                    // Resend the MP3 file to all players
                    if (!payload.fileName().isEmpty()) {
                        // The file is looked up on the server and passed, with its name, to
                        // Mp3FileTransferNetworking for delivery to all players; this repeats on
                        // every play.
                        var mp3File = Mp3FileTransferNetworking.findServerMp3File(context.server(), payload.fileName());
                        Mp3FileTransferNetworking.sendFileToAllPlayers(context.server(), payload.fileName(), mp3File);
                    }
                }
            });
        });

        // ── C2S: volume change → store + broadcast to all players ──
        ServerPlayNetworking.registerGlobalReceiver(AudioMixerVolumePayload.PAYLOAD_ID, (payload, context) -> {
            context.server().execute(() -> {
                var world = context.player().level();
                var pos = new BlockPos(payload.x(), payload.y(), payload.z());
                if (!SpeakerNetworking.canModify(context.player(), world, pos)) return;
                var be = world.getBlockEntity(pos);
                if (be instanceof AudioMixerBlockEntity mixerBe) {
                    // The volume is read back with getVolume before broadcasting, so clients
                    // receive whatever the block stored. The disc number comes from the block, not
                    // from the packet.
                    mixerBe.setVolume(payload.volume());
                    // Broadcast to ALL players with the block position
                    broadcastVolume(context.server(), mixerBe.getNumber(), mixerBe.getVolume(),
                            payload.x(), payload.y(), payload.z());
                } else {
                    // No mixer block entity there: echo the received values to all players
                    broadcastVolume(context.server(), payload.number(), payload.volume(),
                            payload.x(), payload.y(), payload.z());
                }
            });
        });

        // ── C2S: file list request ──
        ServerPlayNetworking.registerGlobalReceiver(AudioMixerRequestFilesPayload.PAYLOAD_ID, (payload, context) -> {
            context.server().execute(() -> {
                List<String> entries = new ArrayList<>();
                try {
                    // The world save's folder is used if it exists as a directory; otherwise the
                    // game directory's copy is listed.
                    File serverDir = new File(context.server().getWorldPath(LevelResource.ROOT).toFile(), "simplycozydata/simplycozymp3");
                    if (!serverDir.exists() || !serverDir.isDirectory()) {
                        serverDir = new File(FabricLoader.getInstance().getGameDir().toFile(), "simplycozydata/simplycozymp3");
                    }
                    // An empty relativePath lists the root itself.
                    File targetDir = payload.relativePath().isEmpty() ? serverDir : new File(serverDir, payload.relativePath());
                    // Canonical paths resolve ".." and symbolic links, so "../other" lands outside
                    // the base and fails the prefix check. Appending File.separator keeps a
                    // sibling such as "simplycozymp3extra" from matching.
                    String basePath = serverDir.getCanonicalPath();
                    String targetPath = targetDir.getCanonicalPath();
                    // Reject paths that resolve outside the mp3 folder
                    if (!targetPath.equals(basePath) && !targetPath.startsWith(basePath + File.separator)) {
                        // Rejected paths still get a reply, with an empty entry list.
                        ServerPlayNetworking.send(context.player(), new AudioMixerFileListPayload(payload.relativePath(), entries));
                        return;
                    }
                    // A missing or non-directory target also yields an empty list.
                    if (targetDir.exists() && targetDir.isDirectory()) {
                        // listFiles returns null on an I/O error, which leaves the list empty.
                        File[] files = targetDir.listFiles();
                        if (files != null) {
                            for (File f : files) {
                                if (f.isDirectory()) {
                                    entries.add("D:" + f.getName());
                                } else if (f.getName().toLowerCase().endsWith(".mp3")) {
                                    entries.add("F:" + f.getName());
                                }
                            }
                            // The sort compares whole entries, prefix included, and "D:" sorts
                            // before "F:". All directories therefore come first, then all files,
                            // each group ordered alphabetically without regard to case.
                            entries.sort(String::compareToIgnoreCase);
                        }
                    }
                } catch (Exception e) {
                    // After logging, execution falls through and sends whatever entries were
                    // collected before the failure.
                    Simplycozymod.LOGGER.error("[SimplyCozy-AudioMixer] File list error: " + e.getMessage());
                }
                // The reply goes only to the requesting player.
                ServerPlayNetworking.send(context.player(), new AudioMixerFileListPayload(payload.relativePath(), entries));
            });
        });
    }

    /**
     * Resolves relativePath against the same folder the list handler picks and reports whether it
     * stays inside. Absolute paths are refused outright. An empty path resolves to the folder
     * itself and counts as inside, and an IOException during canonicalization returns false.
     */
    private static boolean isInsideMp3Folder(MinecraftServer server, String relativePath) {
        if (new File(relativePath).isAbsolute()) {
            return false;
        }
        try {
            File serverDir = new File(server.getWorldPath(LevelResource.ROOT).toFile(), "simplycozydata/simplycozymp3");
            if (!serverDir.exists() || !serverDir.isDirectory()) {
                serverDir = new File(FabricLoader.getInstance().getGameDir().toFile(), "simplycozydata/simplycozymp3");
            }
            String basePath = serverDir.getCanonicalPath();
            String targetPath = new File(serverDir, relativePath).getCanonicalPath();
            return targetPath.equals(basePath) || targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Builds one payload and sends it to every player on the server, whatever their distance from
     * x, y, z or their dimension.
     */
    private static void broadcastVolume(MinecraftServer server, int number, int volume,
                                          int x, int y, int z) {
        AudioMixerVolumePayload out = new AudioMixerVolumePayload(number, volume, x, y, z);
        for (ServerPlayer player : PlayerLookup.all(server)) {
            ServerPlayNetworking.send(player, out);
        }
    }
}
