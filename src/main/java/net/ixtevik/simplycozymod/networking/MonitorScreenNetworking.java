/*
 * Defines two client-to-server play payloads that tell the server a player opened or closed the
 * screen of the monitor at given block coordinates, and registers their codecs and server
 * receivers. Each receiver queues its work on the server, rebuilds the block position and drops
 * the request if that position is unloaded or out of the player's reach. Otherwise it calls
 * onScreenOpen or onScreenClose on the MonitorBlockEntity found there. register() must run before
 * clients send either payload, because the types and their handlers are registered together in
 * that call.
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

  public static class MonitorOpenPayload implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "monitor_open");
    public static final CustomPacketPayload.Type<MonitorOpenPayload> PAYLOAD_ID = new CustomPacketPayload.Type<>(ID);

    private final int x;
    private final int y;
    private final int z;

    public MonitorOpenPayload(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
    }

    public int x() {
      return x;
    }

    public int y() {
      return y;
    }

    public int z() {
      return z;
    }

    /**
     * Each coordinate is a VarInt, so small non-negative values stay compact (64 takes 1 byte, 300
     * takes 2) while any negative value takes 5 bytes. The codec's field order must match the
     * constructor's x, y, z order.
     */
    public static final StreamCodec<ByteBuf, MonitorOpenPayload> CODEC = StreamCodec.composite(
        ByteBufCodecs.VAR_INT, MonitorOpenPayload::x,
        ByteBufCodecs.VAR_INT, MonitorOpenPayload::y,
        ByteBufCodecs.VAR_INT, MonitorOpenPayload::z,
        MonitorOpenPayload::new);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
      return PAYLOAD_ID;
    }
  }

  public static class MonitorClosePayload implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("simplycozymod", "monitor_close");
    public static final CustomPacketPayload.Type<MonitorClosePayload> PAYLOAD_ID = new CustomPacketPayload.Type<>(ID);

    private final int x;
    private final int y;
    private final int z;

    public MonitorClosePayload(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
    }

    public int x() {
      return x;
    }

    public int y() {
      return y;
    }

    public int z() {
      return z;
    }

    public static final StreamCodec<ByteBuf, MonitorClosePayload> CODEC = StreamCodec.composite(
        ByteBufCodecs.VAR_INT, MonitorClosePayload::x,
        ByteBufCodecs.VAR_INT, MonitorClosePayload::y,
        ByteBufCodecs.VAR_INT, MonitorClosePayload::z,
        MonitorClosePayload::new);

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
      return PAYLOAD_ID;
    }
  }

  public static void register() {
    PayloadTypeRegistry.serverboundPlay().register(MonitorOpenPayload.PAYLOAD_ID, MonitorOpenPayload.CODEC);
    PayloadTypeRegistry.serverboundPlay().register(MonitorClosePayload.PAYLOAD_ID, MonitorClosePayload.CODEC);

    ServerPlayNetworking.registerGlobalReceiver(MonitorOpenPayload.PAYLOAD_ID, (payload, context) -> {
      // execute queues the lambda on the server, so the world and block entity are read on the
      // server thread.
      context.server().execute(() -> {
        Level world = context.player().level();
        BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
        // The loaded check runs first so that getBlockEntity is never asked about an unloaded
        // chunk. canInteractWithBlock with a 1.0 margin rejects positions beyond the player's
        // block reach plus one block, such as a monitor across the world.
        if (!world.isLoaded(pos) || !context.player().canInteractWithBlock(pos, 1.0)) {
          return;
        }
        BlockEntity blockEntity = world.getBlockEntity(pos);

        // Any other block entity, or none at all, makes the request a silent no-op.
        if (blockEntity instanceof MonitorBlockEntity monitorBlockEntity) {
          monitorBlockEntity.onScreenOpen();
        }
      });
    });

    ServerPlayNetworking.registerGlobalReceiver(MonitorClosePayload.PAYLOAD_ID, (payload, context) -> {
      context.server().execute(() -> {
        Level world = context.player().level();
        BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
        // Close requests must pass the same loaded and reach checks, so a close sent after the
        // player has moved out of range never reaches onScreenClose.
        if (!world.isLoaded(pos) || !context.player().canInteractWithBlock(pos, 1.0)) {
          return;
        }
        BlockEntity blockEntity = world.getBlockEntity(pos);

        if (blockEntity instanceof MonitorBlockEntity monitorBlockEntity) {
          monitorBlockEntity.onScreenClose();
        }
      });
    });
  }
}
