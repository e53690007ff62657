/*
 * Defines a server-to-client packet that carries a world position as three doubles plus an integer
 * sound index, and registers its codec for the clientbound play phase. Nothing here sends or
 * handles the packet. register must run before any code encodes or decodes this payload, so that
 * PAYLOAD_ID resolves to CODEC.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class ToiletSoundNetworking {

    /**
     * The coordinates are doubles rather than block ints, so the position is not snapped to a
     * block.
     */
    public record PlayToiletSoundPayload(double x, double y, double z, int soundIndex) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "play_toilet_sound");
        public static final Type<PlayToiletSoundPayload> PAYLOAD_ID = new Type<>(ID);
        /**
         * The field order in composite fixes the wire layout: x, y and z as 8-byte doubles, then
         * soundIndex as a VarInt, so an index such as 3 takes one byte. Decoding rebuilds the
         * record through the canonical constructor in the same order.
         */
        public static final StreamCodec<ByteBuf, PlayToiletSoundPayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.DOUBLE, PlayToiletSoundPayload::x,
                ByteBufCodecs.DOUBLE, PlayToiletSoundPayload::y,
                ByteBufCodecs.DOUBLE, PlayToiletSoundPayload::z,
                ByteBufCodecs.VAR_INT, PlayToiletSoundPayload::soundIndex,
                PlayToiletSoundPayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    public static void register() {
        // The payload is registered only for the clientbound direction and is not added to
        // serverboundPlay.
        PayloadTypeRegistry.clientboundPlay().register(PlayToiletSoundPayload.PAYLOAD_ID, PlayToiletSoundPayload.CODEC);
    }
}
