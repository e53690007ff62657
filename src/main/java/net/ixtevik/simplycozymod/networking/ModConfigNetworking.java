/*
 * Declares a single boolean payload, sent from server to client, carrying the dev-testing flag,
 * and registers its clientbound codec. No receiver is registered in this class.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public class ModConfigNetworking {

    /**
     * Carries only whether dev testing is enabled.
     */
    public record SyncDevTestingPayload(boolean enabled) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "sync_dev_testing");
        public static final Type<SyncDevTestingPayload> PAYLOAD_ID = new Type<>(ID);
        /**
         * The flag is written as one boolean and decoded back into the record.
         */
        public static final StreamCodec<ByteBuf, SyncDevTestingPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL, SyncDevTestingPayload::enabled,
            SyncDevTestingPayload::new);
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    /**
     * Clientbound registration must happen before the server sends this payload.
     */
    public static void register() {
        PayloadTypeRegistry.clientboundPlay()
            .register(SyncDevTestingPayload.PAYLOAD_ID, SyncDevTestingPayload.CODEC);
    }
}
