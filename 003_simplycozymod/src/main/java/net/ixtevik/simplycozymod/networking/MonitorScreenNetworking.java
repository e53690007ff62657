/*
 * Passes two client-to-server notices, that a monitor's screen was opened or closed, on to the
 * monitor block entity at the given position. Each payload carries only the block coordinates, as
 * three variable-length ints. register() registers both payload codecs for the serverbound play
 * phase, then installs one global receiver per payload. The two handlers do the same checks and
 * differ only in which monitor method they call.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.block.entity.custom.MonitorBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MonitorScreenNetworking {


    /**
     * Sent when the screen opens, with x, y and z as the monitor's block coordinates. A negative y
     * is still valid, and VAR_INT encodes it in five bytes.
     */
    public record MonitorOpenPayload(int x, int y, int z) implements CustomPacketPayload {
        public static final Identifier ID =
                Identifier.fromNamespaceAndPath("simplycozymod", "monitor_open");

        public static final Type<MonitorOpenPayload> PAYLOAD_ID = new Type<>(ID);

        /**
         * The codec's field order fixes the wire order as x, y, z. The close payload uses the same
         * layout, so the two payloads are told apart only by their identifier.
         */
        public static final StreamCodec<ByteBuf, MonitorOpenPayload> CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.VAR_INT, MonitorOpenPayload::x,
                        ByteBufCodecs.VAR_INT, MonitorOpenPayload::y,
                        ByteBufCodecs.VAR_INT, MonitorOpenPayload::z,
                        MonitorOpenPayload::new
                );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }


    public record MonitorClosePayload(int x, int y, int z) implements CustomPacketPayload {
        public static final Identifier ID =
                Identifier.fromNamespaceAndPath("simplycozymod", "monitor_close");

        public static final Type<MonitorClosePayload> PAYLOAD_ID = new Type<>(ID);

        public static final StreamCodec<ByteBuf, MonitorClosePayload> CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.VAR_INT, MonitorClosePayload::x,
                        ByteBufCodecs.VAR_INT, MonitorClosePayload::y,
                        ByteBufCodecs.VAR_INT, MonitorClosePayload::z,
                        MonitorClosePayload::new
                );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    /**
     * Must run once during initialization. The codecs are registered before the receivers so that
     * each receiver's payload type can be decoded.
     */
    public static void register() {
        PayloadTypeRegistry.serverboundPlay().register(MonitorOpenPayload.PAYLOAD_ID, MonitorOpenPayload.CODEC);
        PayloadTypeRegistry.serverboundPlay().register(MonitorClosePayload.PAYLOAD_ID, MonitorClosePayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(MonitorOpenPayload.PAYLOAD_ID, (payload, context) -> {
            // Receivers run off the main server thread, so the world lookup and the monitor call
            // are handed to the server thread with execute.
            context.server().execute(() -> {
                Level world = context.player().level();
                BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                // Allows a 1.0 block margin beyond the player's reach and silently drops positions
                // outside it.
                if (!context.player().canInteractWithBlock(pos, 1.0)) {
                    return;
                }
                BlockEntity be = world.getBlockEntity(pos);
                // A different block entity, or none at all, at the position is ignored.
                if (be instanceof MonitorBlockEntity monitor) {
                    monitor.onScreenOpen();
                }
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(MonitorClosePayload.PAYLOAD_ID, (payload, context) -> {
            context.server().execute(() -> {
                Level world = context.player().level();
                BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                // Same reach and type checks as the open handler; only the final monitor call
                // differs.
                if (!context.player().canInteractWithBlock(pos, 1.0)) {
                    return;
                }
                BlockEntity be = world.getBlockEntity(pos);
                if (be instanceof MonitorBlockEntity monitor) {
                    monitor.onScreenClose();
                }
            });
        });
    }
}
