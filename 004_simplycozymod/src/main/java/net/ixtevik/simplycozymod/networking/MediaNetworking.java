/*
 * Defines two server-to-client play payloads for media playback and registers their ids and codecs
 * with Fabric's clientbound play registry. One payload carries an MP3 file name, and the other has
 * no data and signals a stop. register() has to run before either payload is sent, since an
 * unregistered type has no codec to encode it with.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class MediaNetworking {

  public static class PlayMp3Payload implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "play_mp3");
    public static final CustomPacketPayload.Type<PlayMp3Payload> PAYLOAD_ID = new CustomPacketPayload.Type<>(ID);

    private final String fileName;

    public PlayMp3Payload(String fileName) {
      this.fileName = fileName;
    }

    public String fileName() {
      return fileName;
    }

    /**
     * The name is written as a VarInt byte length followed by the UTF-8 bytes, so "song.mp3" takes
     * 1 + 8 = 9 bytes, and decoding passes the string straight to the constructor.
     */
    public static final StreamCodec<ByteBuf, PlayMp3Payload> CODEC = StreamCodec.composite(
        ByteBufCodecs.STRING_UTF8, PlayMp3Payload::fileName,
        PlayMp3Payload::new);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
      return PAYLOAD_ID;
    }
  }

  public static class StopMediaPayload implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "stop_media");
    public static final CustomPacketPayload.Type<StopMediaPayload> PAYLOAD_ID = new CustomPacketPayload.Type<>(ID);

    /**
     * A unit codec writes no bytes and decodes to this one shared instance, so the payload's type
     * is its whole message.
     */
    public static final StreamCodec<ByteBuf, StopMediaPayload> CODEC = StreamCodec.unit(new StopMediaPayload());

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
      return PAYLOAD_ID;
    }
  }

  public static void register() {
    PayloadTypeRegistry.clientboundPlay().register(PlayMp3Payload.PAYLOAD_ID, PlayMp3Payload.CODEC);
    PayloadTypeRegistry.clientboundPlay().register(StopMediaPayload.PAYLOAD_ID, StopMediaPayload.CODEC);
  }
}
