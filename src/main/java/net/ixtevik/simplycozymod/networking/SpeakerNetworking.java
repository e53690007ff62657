/*
 * Carries a client request to set a number on a speaker block entity and applies it on the server.
 * The payload holds a block position and the number. The receiver runs as a server task and uses
 * canModify to check that the player may reach and modify that position. It calls setNumber only
 * if the block entity there is a SpeakerBlockEntity. register must run before clients can send the
 * payload.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SpeakerNetworking {

    public record SpeakerUpdatePayload(int x, int y, int z, int number) implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "speaker_update");
        public static final Type<SpeakerUpdatePayload> PAYLOAD_ID = new Type<>(ID);
        /**
         * Four VarInts in the order x, y, z, number. A small number such as 5 takes one byte,
         * while a negative value takes five.
         */
        public static final StreamCodec<ByteBuf, SpeakerUpdatePayload> CODEC = StreamCodec.composite(
                ByteBufCodecs.VAR_INT, SpeakerUpdatePayload::x,
                ByteBufCodecs.VAR_INT, SpeakerUpdatePayload::y,
                ByteBufCodecs.VAR_INT, SpeakerUpdatePayload::z,
                ByteBufCodecs.VAR_INT, SpeakerUpdatePayload::number,
                SpeakerUpdatePayload::new
        );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    public static void register() {
        PayloadTypeRegistry.serverboundPlay().register(SpeakerUpdatePayload.PAYLOAD_ID, SpeakerUpdatePayload.CODEC);
        ServerPlayNetworking.registerGlobalReceiver(
                SpeakerUpdatePayload.PAYLOAD_ID,
                (payload, context) -> {
                    context.server().execute(() -> {
                        Level world = context.player().level();
                        BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                        // Rejects requests for unloaded chunks, out-of-reach positions or spots
                        // the level denies, before the block entity is looked up.
                        if (!canModify(context.player(), world, pos)) return;
                        BlockEntity blockEntity = world.getBlockEntity(pos);
                        // A missing block entity, or one of another type, fails the pattern match,
                        // and the request is dropped without a reply. This handler passes the
                        // number to setNumber unchanged.
                        if (blockEntity instanceof SpeakerBlockEntity entity) {
                            entity.setNumber(payload.number());
                        }
                    });
                }
        );
    }

    /**
     * Package-private, with the same three checks in the same order as the pedestal lamp check,
     * but typed on Level instead of ServerLevel.
     */
    static boolean canModify(ServerPlayer player, Level world, BlockPos pos) {
        return world.isLoaded(pos)
                && player.canInteractWithBlock(pos, 1.0)
                && world.mayInteract(player, pos);
    }
}
