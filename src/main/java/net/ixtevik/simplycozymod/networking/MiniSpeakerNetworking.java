/*
 * Lets a client set the number stored on a mini speaker block entity. The client sends
 * MiniSpeakerUpdatePayload with coordinates and number, and the server receiver checks
 * SpeakerNetworking.canModify before writing the number. Nothing is sent back to clients from
 * here.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class MiniSpeakerNetworking {

    /**
     * Encodes position and number as four varints in field order.
     */
    public record MiniSpeakerUpdatePayload(int x, int y, int z, int number) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "mini_speaker_update");
        public static final Type<MiniSpeakerUpdatePayload> PAYLOAD_ID = new Type<>(ID);
        public static final StreamCodec<ByteBuf, MiniSpeakerUpdatePayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, MiniSpeakerUpdatePayload::x,
            ByteBufCodecs.VAR_INT, MiniSpeakerUpdatePayload::y,
            ByteBufCodecs.VAR_INT, MiniSpeakerUpdatePayload::z,
            ByteBufCodecs.VAR_INT, MiniSpeakerUpdatePayload::number,
            MiniSpeakerUpdatePayload::new);
        @Override public Type<? extends CustomPacketPayload> type() { return PAYLOAD_ID; }
    }

    /**
     * Registers the serverbound codec before the receiver that decodes it.
     */
    public static void register() {
        PayloadTypeRegistry.serverboundPlay()
            .register(MiniSpeakerUpdatePayload.PAYLOAD_ID, MiniSpeakerUpdatePayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(MiniSpeakerUpdatePayload.PAYLOAD_ID, (payload, context) -> {
            // The update is queued onto the server thread, where the world and block entities are
            // accessed.
            context.server().execute(() -> {
                Level world = context.player().level();
                BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                // The permission check runs before the block entity lookup, and a rejected player
                // causes no change and no reply.
                if (!SpeakerNetworking.canModify(context.player(), world, pos)) return;
                BlockEntity blockEntity = world.getBlockEntity(pos);
                // Any other block entity, or none, at the position ends the handler silently.
                if (!(blockEntity instanceof MiniSpeakerBlockEntity entity)) return;
                entity.setNumber(payload.number());
            });
        });
    }
}
