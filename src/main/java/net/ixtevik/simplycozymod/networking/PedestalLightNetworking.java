/*
 * Lets a client recolor a placed pedestal light by naming a color variant. Every variant exists as
 * a floor block and a wall block. variantBlock maps a variant name plus a wall flag to the
 * matching block, and isPedestalLight uses the same mapping to recognise any of them. The single
 * serverbound payload carries the position and the variant name. Its handler runs on the server
 * thread, checks permission through SpeakerNetworking.canModify, keeps the floor or wall form and
 * the horizontal facing, and swaps in the block of the requested color.
 */
package net.ixtevik.simplycozymod.networking;

import io.netty.buffer.ByteBuf;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.PedestalWallLightBlock;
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

public class PedestalLightNetworking {

    /**
     * The 14 accepted variant names. isPedestalLight only recognises blocks reachable from this
     * list, so a new color needs an entry here as well as a case in variantBlock.
     */
    private static final String[] VARIANTS = {
            "desire_red", "pastel_scarlet", "brink_pink", "jelly_pink", "warm_yellow",
            "candlelight_yellow", "lettuce_green", "everleigh_green", "teal_blue", "icy_blue",
            "japanese_lilac", "deep_lilac", "bone_white", "rgb"
    };

    /**
     * Returns null for any name not listed, and the handler then ignores the request. Example:
     * ("icy_blue", true) gives PEDESTAL_WALL_LIGHT_ICY_BLUE, and ("icy_blue", false) gives the
     * floor block.
     */
    private static Block variantBlock(String variant, boolean isWall) {
        return switch (variant) {
            case "desire_red" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_DESIRE_RED : ModBlocks.PEDESTAL_LIGHT_DESIRE_RED;
            case "pastel_scarlet" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_PASTEL_SCARLET : ModBlocks.PEDESTAL_LIGHT_PASTEL_SCARLET;
            case "brink_pink" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_BRINK_PINK : ModBlocks.PEDESTAL_LIGHT_BRINK_PINK;
            case "jelly_pink" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_JELLY_PINK : ModBlocks.PEDESTAL_LIGHT_JELLY_PINK;
            case "warm_yellow" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_WARM_YELLOW : ModBlocks.PEDESTAL_LIGHT_WARM_YELLOW;
            case "candlelight_yellow" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW : ModBlocks.PEDESTAL_LIGHT_CANDLELIGHT_YELLOW;
            case "lettuce_green" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_LETTUCE_GREEN : ModBlocks.PEDESTAL_LIGHT_LETTUCE_GREEN;
            case "everleigh_green" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN : ModBlocks.PEDESTAL_LIGHT_EVERLEIGH_GREEN;
            case "teal_blue" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_TEAL_BLUE : ModBlocks.PEDESTAL_LIGHT_TEAL_BLUE;
            case "icy_blue" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_ICY_BLUE : ModBlocks.PEDESTAL_LIGHT_ICY_BLUE;
            case "japanese_lilac" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_JAPANESE_LILAC : ModBlocks.PEDESTAL_LIGHT_JAPANESE_LILAC;
            case "deep_lilac" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_DEEP_LILAC : ModBlocks.PEDESTAL_LIGHT_DEEP_LILAC;
            case "bone_white" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_BONE_WHITE : ModBlocks.PEDESTAL_LIGHT_BONE_WHITE;
            case "rgb" -> isWall ? ModBlocks.PEDESTAL_WALL_LIGHT_RGB : ModBlocks.PEDESTAL_LIGHT_RGB;
            default -> null;
        };
    }

    /**
     * Compares the block by identity against both forms of every variant, up to 28 comparisons.
     * Any other block returns false.
     */
    private static boolean isPedestalLight(Block block) {
        for (String variant : VARIANTS) {
            if (block == variantBlock(variant, false) || block == variantBlock(variant, true)) {
                return true;
            }
        }
        return false;
    }


    /**
     * The variant travels as a free-form UTF-8 name and is checked only when variantBlock looks it
     * up.
     */
    public record PedestalLightColorPayload(int x, int y, int z, String variant) implements CustomPacketPayload {
        public static final Identifier ID =
                Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_light_color");

        public static final Type<PedestalLightColorPayload> PAYLOAD_ID = new Type<>(ID);

        public static final StreamCodec<ByteBuf, PedestalLightColorPayload> CODEC =
                StreamCodec.composite(
                        ByteBufCodecs.VAR_INT, PedestalLightColorPayload::x,
                        ByteBufCodecs.VAR_INT, PedestalLightColorPayload::y,
                        ByteBufCodecs.VAR_INT, PedestalLightColorPayload::z,
                        ByteBufCodecs.STRING_UTF8, PedestalLightColorPayload::variant,
                        PedestalLightColorPayload::new
                );

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    public static void register() {
        PayloadTypeRegistry.serverboundPlay().register(
                PedestalLightColorPayload.PAYLOAD_ID, PedestalLightColorPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(PedestalLightColorPayload.PAYLOAD_ID, (payload, context) -> {
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                ServerLevel world = player.level();
                BlockPos pos = new BlockPos(payload.x(), payload.y(), payload.z());
                // Uses the same permission check as the speaker code; a failure is dropped without
                // a reply.
                if (!SpeakerNetworking.canModify(player, world, pos)) return;
                BlockState current = world.getBlockState(pos);

                // Only pedestal lights may be replaced, so a request aimed at any other block does
                // nothing.
                if (!isPedestalLight(current.getBlock())) return;

                // The current block's class decides the form, so a wall light stays a wall light
                // in the new color.
                boolean isWall = (current.getBlock() instanceof PedestalWallLightBlock);

                Block newBlock = variantBlock(payload.variant(), isWall);

                if (newBlock == null) return;

                // NORTH is used when the current state has no horizontal facing. Only facing is
                // copied, and every other property takes the new block's default.
                Direction facing = Direction.NORTH;
                if (current.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) {
                    facing = current.getValue(BlockStateProperties.HORIZONTAL_FACING);
                }

                BlockState newState = newBlock.defaultBlockState()
                        .setValue(BlockStateProperties.HORIZONTAL_FACING, facing);

                // UPDATE_ALL notifies neighbours and sends the change to clients, so players see
                // the new color.
                world.setBlock(pos, newState, Block.UPDATE_ALL);
            });
        });
    }
}
