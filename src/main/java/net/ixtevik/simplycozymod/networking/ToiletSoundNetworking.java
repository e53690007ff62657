/*
 * Defines a server-to-client play payload that carries a world position and a sound index for a
 * toilet sound. It registers the payload's id and codec with Fabric's clientbound play registry,
 * which lets the payload be sent to clients.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class ToiletSoundNetworking {

  public static class PlayToiletSoundPayload implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "play_toilet_sound");
    public static final CustomPacketPayload.Type<PlayToiletSoundPayload> PAYLOAD_ID = new CustomPacketPayload.Type<>(
        ID);

    private final double x;
    private final double y;
    private final double z;
    private final int soundIndex;

    public PlayToiletSoundPayload(double x, double y, double z, int soundIndex) {
      this.x = x;
      this.y = y;
      this.z = z;
      this.soundIndex = soundIndex;
    }

    public double x() {
      return x;
    }

    public double y() {
      return y;
    }

    public double z() {
      return z;
    }

    public int soundIndex() {
      return soundIndex;
    }

    /**
     * The position is sent as three full 8-byte doubles rather than block coordinates, followed by
     * the index as a VarInt, so index 3 makes a 24 + 1 = 25 byte payload. Fields are read back in
     * the same x, y, z, index order the constructor takes.
     */
    public static final StreamCodec<ByteBuf, PlayToiletSoundPayload> CODEC = StreamCodec.composite(
        ByteBufCodecs.DOUBLE, PlayToiletSoundPayload::x,
        ByteBufCodecs.DOUBLE, PlayToiletSoundPayload::y,
        ByteBufCodecs.DOUBLE, PlayToiletSoundPayload::z,
        ByteBufCodecs.VAR_INT, PlayToiletSoundPayload::soundIndex,
        PlayToiletSoundPayload::new);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
      return PAYLOAD_ID;
    }
  }

  public static void register() {
    PayloadTypeRegistry.clientboundPlay().register(PlayToiletSoundPayload.PAYLOAD_ID, PlayToiletSoundPayload.CODEC);
  }
}
