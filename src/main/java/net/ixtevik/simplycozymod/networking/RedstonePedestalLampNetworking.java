/*
 * Lets a client ask the server to switch a redstone pedestal block into one of three colour modes.
 * Each of the three payloads carries only a block position. Its handler runs as a server task,
 * checks through canModify that the player may touch that position, and confirms that a pedestal
 * lamp or light block is there. It then reads the strongest neighbouring redstone signal and puts
 * in the matching block from getBinaryVariant, getGrayShadeVariant or getRainbowVariant, keeping
 * the facing. The payload type decides the mode, and the signal at the moment of the switch
 * decides the block. register must run before these payloads can be received.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLampBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLightBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Registers the payload types and server-side handlers for the redstone pedestal
 * lamp C2S mode switch packets. They target redstone pedestal blocks
 * (RedstonePedestalLampBlock / RedstonePedestalLightBlock).
 */
public class RedstonePedestalLampNetworking {

    // ── Payload Records ──────────────────────────────────────────────────────────

    public record RedstonePedestalLampBinaryPayload(int x, int y, int z)
            implements CustomPacketPayload {
        /**
         * This is the channel name shared with the client. All three payloads use the
         * simplycozymod namespace and differ only in path, and the path tells the server which
         * mode was requested.
         */
        public static final Identifier ID = Identifier.fromNamespaceAndPath(
                "simplycozymod", "redstone_pedestal_lamp_binary");
        /**
         * This Type wrapper is returned from type() and is the key used both for the codec
         * registration and for the receiver registration.
         */
        public static final Type<RedstonePedestalLampBinaryPayload> PAYLOAD_ID =
                new Type<>(ID);
        /**
         * Encodes x, y and z in that order as VarInts. The block coordinates round-trip exactly,
         * and negative values such as -64 still work but take the full five bytes each.
         */
        public static final StreamCodec<ByteBuf, RedstonePedestalLampBinaryPayload> CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampBinaryPayload::x,
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampBinaryPayload::y,
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampBinaryPayload::z,
                        RedstonePedestalLampBinaryPayload::new
                );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    /**
     * Same three-int layout as the binary payload with only the identifier changed, so the client
     * chooses the mode by choosing the payload type.
     */
    public record RedstonePedestalLampGrayShadePayload(int x, int y, int z)
            implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath(
                "simplycozymod", "redstone_pedestal_lamp_gray_shade");
        public static final Type<RedstonePedestalLampGrayShadePayload> PAYLOAD_ID =
                new Type<>(ID);
        public static final StreamCodec<ByteBuf, RedstonePedestalLampGrayShadePayload> CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampGrayShadePayload::x,
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampGrayShadePayload::y,
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampGrayShadePayload::z,
                        RedstonePedestalLampGrayShadePayload::new
                );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    /**
     * The third mode request, identical in shape to the other two.
     */
    public record RedstonePedestalLampRainbowPayload(int x, int y, int z)
            implements CustomPacketPayload {
        public static final Identifier ID = Identifier.fromNamespaceAndPath(
                "simplycozymod", "redstone_pedestal_lamp_rainbow");
        public static final Type<RedstonePedestalLampRainbowPayload> PAYLOAD_ID =
                new Type<>(ID);
        public static final StreamCodec<ByteBuf, RedstonePedestalLampRainbowPayload> CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampRainbowPayload::x,
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampRainbowPayload::y,
                        ByteBufCodecs.VAR_INT,
                        RedstonePedestalLampRainbowPayload::z,
                        RedstonePedestalLampRainbowPayload::new
                );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    // ── Registration ─────────────────────────────────────────────────────────────

    public static void register() {
        // The three codecs are registered only for the serverbound play direction, which matches
        // the client-to-server handlers below.
        PayloadTypeRegistry.serverboundPlay().register(
                RedstonePedestalLampBinaryPayload.PAYLOAD_ID,
                RedstonePedestalLampBinaryPayload.CODEC
        );
        PayloadTypeRegistry.serverboundPlay().register(
                RedstonePedestalLampGrayShadePayload.PAYLOAD_ID,
                RedstonePedestalLampGrayShadePayload.CODEC
        );
        PayloadTypeRegistry.serverboundPlay().register(
                RedstonePedestalLampRainbowPayload.PAYLOAD_ID,
                RedstonePedestalLampRainbowPayload.CODEC
        );

        // ── Binary mode ──────────────────────────────────────────────────────────
        ServerPlayNetworking.registerGlobalReceiver(
                RedstonePedestalLampBinaryPayload.PAYLOAD_ID,
                (payload, context) -> {
                    // The handler body is queued on the server executor, so the block read, the
                    // checks and the write all run as one server task.
                    context.server().execute(() -> {
                        ServerLevel world = context.player().level();
                        // The position comes straight from the packet, so it is checked before any
                        // block is read or written.
                        BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                        // Returns without a reply when the chunk is unloaded, the player is too
                        // far away, or the level refuses interaction at that spot.
                        if (!canModify(context.player(), world, pos)) return;
                        BlockState current = world.getBlockState(pos);
                        Block block = current.getBlock();
                        // Only the two pedestal block classes pass this check, and any other
                        // block, air included, leaves the world untouched.
                        if (!(block instanceof RedstonePedestalLampBlock) && !(block instanceof RedstonePedestalLightBlock)) return;

                        // Facing is read from the old state and set again on the new one below,
                        // otherwise the new block would take its default facing.
                        Direction facing = current.getValue(BlockStateProperties.HORIZONTAL_FACING);
                        // This is the strongest redstone signal reaching the position from any
                        // side, normally 0 to 15, and it picks which variant is placed.
                        int power = world.getBestNeighborSignal(pos);
                        Block target = getBinaryVariant(power);
                        // Flag 3 updates neighbours and sends the change to clients. The new state
                        // starts from the variant's default state, so every property except facing
                        // is reset.
                        world.setBlock(pos,
                                target.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing), 3);
                    });
                }
        );

        // ── Gray shades mode ─────────────────────────────────────────────────────
        ServerPlayNetworking.registerGlobalReceiver(
                RedstonePedestalLampGrayShadePayload.PAYLOAD_ID,
                (payload, context) -> {
                    // Same flow as the binary handler, except that getGrayShadeVariant picks the
                    // block.
                    context.server().execute(() -> {
                        ServerLevel world = context.player().level();
                        BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                        if (!canModify(context.player(), world, pos)) return;
                        BlockState current = world.getBlockState(pos);
                        Block block = current.getBlock();
                        if (!(block instanceof RedstonePedestalLampBlock) && !(block instanceof RedstonePedestalLightBlock)) return;

                        Direction facing = current.getValue(BlockStateProperties.HORIZONTAL_FACING);
                        int power = world.getBestNeighborSignal(pos);
                        // For example, a signal of 7 places GRAY_SHADES_7, and a signal of 0
                        // places the OFF variant.
                        Block target = getGrayShadeVariant(power);
                        world.setBlock(pos,
                                target.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing), 3);
                    });
                }
        );

        // ── Rainbow mode ─────────────────────────────────────────────────────────
        ServerPlayNetworking.registerGlobalReceiver(
                RedstonePedestalLampRainbowPayload.PAYLOAD_ID,
                (payload, context) -> {
                    // Same flow again, with getRainbowVariant choosing the block.
                    context.server().execute(() -> {
                        ServerLevel world = context.player().level();
                        BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                        if (!canModify(context.player(), world, pos)) return;
                        BlockState current = world.getBlockState(pos);
                        Block block = current.getBlock();
                        if (!(block instanceof RedstonePedestalLampBlock) && !(block instanceof RedstonePedestalLightBlock)) return;

                        Direction facing = current.getValue(BlockStateProperties.HORIZONTAL_FACING);
                        int power = world.getBestNeighborSignal(pos);
                        // A signal of 15 places RAINBOW_15.
                        Block target = getRainbowVariant(power);
                        world.setBlock(pos,
                                target.defaultBlockState().setValue(BlockStateProperties.HORIZONTAL_FACING, facing), 3);
                    });
                }
        );
    }

    /**
     * This check is shared by all three receivers. The position must be in a loaded chunk and
     * within the player's block reach plus an allowance of 1.0, and mayInteract must accept the
     * player there. The checks short-circuit in that order, so an unloaded position is rejected
     * before reach is measured.
     */
    private static boolean canModify(ServerPlayer player, ServerLevel world, BlockPos pos) {
        return world.isLoaded(pos)
                && player.canInteractWithBlock(pos, 1.0)
                && world.mayInteract(player, pos);
    }

    // ── Variant lookups (16 redstone levels → 16 block colors) ───────────────────

    public static Block getBinaryVariant(int power) {
        // Clamping sends any signal above 15 to the default branch. A negative value matches no
        // case and also falls to the default, giving the ffffff block.
        return switch (Math.min(power, 15)) {
            // For example, power 0 gives the 000000 block, power 9 gives the 0000ff block, and
            // power 15 gives the ffffff block.
            case 0  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_000000;
            case 1  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_000080;
            case 2  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_008000;
            case 3  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_008080;
            case 4  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_800000;
            case 5  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_800080;
            case 6  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_808000;
            case 7  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_808080;
            case 8  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_404040;
            case 9  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_0000ff;
            case 10 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_00ff00;
            case 11 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_00ffff;
            case 12 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ff0000;
            case 13 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ff00ff;
            case 14 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ffff00;
            default -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ffffff;
        };
    }

    /**
     * An identity test against the sixteen rainbow blocks, OFF plus 1 to 15, which is the same set
     * getRainbowVariant can return. Any other block gives false.
     */
    public static boolean isRainbowBlock(Block block) {
        return block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_1
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_2
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_3
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_4
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_5
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_6
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_7
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_8
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_9
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_10
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_11
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_12
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_13
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_14
                || block == ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_15;
    }

    public static Block getRainbowVariant(int power) {
        // Unlike the binary table, signal 0 maps to an OFF block, and the number in each other
        // name equals the signal that selects it.
        return switch (Math.min(power, 15)) {
            case 0  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF;
            case 1  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_1;
            case 2  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_2;
            case 3  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_3;
            case 4  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_4;
            case 5  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_5;
            case 6  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_6;
            case 7  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_7;
            case 8  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_8;
            case 9  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_9;
            case 10 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_10;
            case 11 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_11;
            case 12 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_12;
            case 13 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_13;
            case 14 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_14;
            default -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_RAINBOW_15;
        };
    }

    public static Block getGrayShadeVariant(int power) {
        // Mirrors getRainbowVariant over the gray shade blocks: 0 gives GRAY_SHADES_OFF, n from 1
        // to 14 gives GRAY_SHADES_n, and 15 or more gives GRAY_SHADES_15.
        return switch (Math.min(power, 15)) {
            case 0  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF;
            case 1  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1;
            case 2  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2;
            case 3  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3;
            case 4  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4;
            case 5  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5;
            case 6  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6;
            case 7  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7;
            case 8  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8;
            case 9  -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9;
            case 10 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10;
            case 11 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11;
            case 12 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12;
            case 13 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13;
            case 14 -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14;
            default -> ModBlocks.REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15;
        };
    }
}
