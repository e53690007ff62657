// Stand-in for the mod loader API: the host's in-JVM play connection between the server and local clients.
package net.fabricmc.fabric.api.networking.v1;

import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

/**
 * Every payload crosses as bytes: it is encoded with the codec registered for its type and
 * direction into a netty buffer, and the receiver gets the decoded copy.
 */
public final class LocalConnection {
    /** The client's end of a connection: receives each clientbound payload, already decoded. */
    @FunctionalInterface
    public interface ClientEnd {
        void receive(CustomPacketPayload payload);
    }

    private record Link(MinecraftServer server, ServerPlayer player, ClientEnd client, ServerGamePacketListenerImpl handler) {}

    private static final Map<ServerPlayer, Link> LINKS = new ConcurrentHashMap<>();

    private LocalConnection() {}

    /**
     * Connects a client to a player already on the server, then fires ServerPlayConnectionEvents.JOIN.
     */
    public static ServerGamePacketListenerImpl join(MinecraftServer server, ServerPlayer player, ClientEnd client) {
        ServerGamePacketListenerImpl handler = new ServerGamePacketListenerImpl(player);
        LINKS.put(player, new Link(server, player, client, handler));
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(handler, payload -> toClient(player, payload), server);
        return handler;
    }

    /** Drops the player's connection; later payloads for the player are still encoded, then dropped. */
    public static void leave(ServerPlayer player) {
        LINKS.remove(player);
    }

    /** Server to client: fails if the type has no clientbound registration. */
    public static void toClient(ServerPlayer player, CustomPacketPayload payload) {
        CustomPacketPayload decoded = roundTrip(PayloadTypeRegistry.clientboundPlay(), payload);
        Link link = LINKS.get(player);
        if (link != null) link.client().receive(decoded);
    }

    /**
     * Client to server, from the client of a joined player: fails if the type has no serverbound
     * registration; runs the receiver registered with ServerPlayNetworking (none: dropped).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void toServer(ServerPlayer player, CustomPacketPayload payload) {
        Link link = LINKS.get(player);
        if (link == null) throw new IllegalStateException("Player " + player + " has no connection");
        CustomPacketPayload decoded = roundTrip(PayloadTypeRegistry.serverboundPlay(), payload);
        ServerPlayNetworking.PlayPayloadHandler handler = ServerPlayNetworking.receiver(decoded.type().id());
        if (handler == null) return;
        handler.receive(decoded, new ServerPlayNetworking.Context() {
            @Override
            public MinecraftServer server() {
                return link.server();
            }

            @Override
            public ServerPlayer player() {
                return link.player();
            }

            @Override
            public PacketSender responseSender() {
                return response -> toClient(link.player(), response);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static CustomPacketPayload roundTrip(PayloadTypeRegistry<RegistryFriendlyByteBuf> registry, CustomPacketPayload payload) {
        CustomPacketPayload.TypeAndCodec<? super RegistryFriendlyByteBuf, ?> entry = registry.get(payload.type().id());
        if (entry == null) {
            throw new IllegalArgumentException("Payload type " + payload.type().id() + " is not registered for " + registry);
        }
        StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload> codec =
                (StreamCodec<RegistryFriendlyByteBuf, CustomPacketPayload>) (StreamCodec<?, ?>) entry.codec();
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        try {
            codec.encode(buffer, payload);
            CustomPacketPayload decoded = codec.decode(buffer);
            if (buffer.isReadable()) {
                throw new IllegalStateException("Payload " + payload.type().id() + " left " + buffer.readableBytes() + " bytes unread");
            }
            return decoded;
        } finally {
            buffer.release();
        }
    }
}
