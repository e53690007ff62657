// Stand-in for the mod loader API: server-side payload receivers and sending to a player.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public final class ServerPlayNetworking {
    private static final Map<Identifier, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {}

    /** Returns false if a receiver is already registered for this type. */
    public static <T extends CustomPacketPayload> boolean registerGlobalReceiver(CustomPacketPayload.Type<T> type, PlayPayloadHandler<T> handler) {
        if (PayloadTypeRegistry.serverboundPlay().get(type.id()) == null) {
            throw new IllegalArgumentException("Cannot register handler as no payload type has been registered with name \"" + type.id() + "\" for " + PayloadTypeRegistry.serverboundPlay());
        }
        synchronized (RECEIVERS) {
            return RECEIVERS.putIfAbsent(type.id(), handler) == null;
        }
    }

    static PlayPayloadHandler<?> receiver(Identifier id) {
        synchronized (RECEIVERS) {
            return RECEIVERS.get(id);
        }
    }

    /** Encodes the payload with its clientbound codec and hands the decoded copy to the player's client. */
    public static void send(ServerPlayer player, CustomPacketPayload payload) {
        LocalConnection.toClient(player, payload);
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        ServerPlayer player();

        PacketSender responseSender();
    }
}
