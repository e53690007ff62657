/*
 * Declares five server-to-client media packets and registers their codecs: play a named MP3, play
 * an MP3 folder, stop playback, set looping and set mute. Only the clientbound direction is
 * registered, so the server can send these packets but clients cannot send them back. No receivers
 * are installed here; sending code elsewhere builds these records and the client decodes them with
 * the codecs below.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class MediaNetworking {

    public record PlayMp3Payload(String fileName) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "play_mp3");
        public static final Type<PlayMp3Payload> PAYLOAD_ID = new Type(ID);
        /**
         * The file name travels as a single length-prefixed UTF-8 string and is decoded straight
         * into a new record.
         */
        public static final StreamCodec<ByteBuf, PlayMp3Payload> CODEC = StreamCodec.composite(
                ByteBufCodecs.STRING_UTF8, PlayMp3Payload::fileName, PlayMp3Payload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    public record StopMediaPayload() implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "stop_media");
        public static final Type<StopMediaPayload> PAYLOAD_ID = new Type(ID);
        /**
         * The record has no fields, so every stop message is equal and one shared instance serves
         * them all.
         */
        public static final StopMediaPayload INSTANCE = new StopMediaPayload();
        /**
         * StreamCodec.unit writes no bytes and always decodes to INSTANCE, so the packet carries
         * only its type identifier.
         */
        public static final StreamCodec<ByteBuf, StopMediaPayload> CODEC = StreamCodec.unit(INSTANCE);

        @Override
        public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    public record PlayMp3FolderPayload(String folderName) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "play_mp3_folder");
        public static final Type<PlayMp3FolderPayload> PAYLOAD_ID = new Type(ID);
        /**
         * folderName is sent as one UTF-8 string, with the same layout as PlayMp3Payload's file
         * name.
         */
        public static final StreamCodec<ByteBuf, PlayMp3FolderPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.STRING_UTF8, PlayMp3FolderPayload::folderName, PlayMp3FolderPayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    public record SetLoopPayload(boolean loop) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "set_loop");
        public static final Type<SetLoopPayload> PAYLOAD_ID = new Type(ID);
        /**
         * The loop flag is encoded as a single boolean byte; true and false are both sent
         * explicitly rather than toggled.
         */
        public static final StreamCodec<ByteBuf, SetLoopPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, SetLoopPayload::loop, SetLoopPayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    public record MuteMediaPayload(boolean muted) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "mute_media");
        public static final Type<MuteMediaPayload> PAYLOAD_ID = new Type(ID);
        /**
         * muted carries the target state, true or false, as one boolean, so repeating the packet
         * has no further effect.
         */
        public static final StreamCodec<ByteBuf, MuteMediaPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.BOOL, MuteMediaPayload::muted, MuteMediaPayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    /**
     * Must run before any of these payloads is sent; each type is registered once, clientbound
     * only.
     */
    public static void register() {
        PayloadTypeRegistry.clientboundPlay().register(PlayMp3Payload.PAYLOAD_ID, PlayMp3Payload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(StopMediaPayload.PAYLOAD_ID, StopMediaPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(PlayMp3FolderPayload.PAYLOAD_ID, PlayMp3FolderPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(SetLoopPayload.PAYLOAD_ID, SetLoopPayload.CODEC);
        PayloadTypeRegistry.clientboundPlay().register(MuteMediaPayload.PAYLOAD_ID, MuteMediaPayload.CODEC);
    }
}
