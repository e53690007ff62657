package net.ixtevik.simplycozymod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.main.ClientSession;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Starts the mod the way its host does (the loader stand-in runs the "main" entrypoints, then a
 * server starts), once per test run, and acts as the game: console commands, players using items
 * on blocks, ticks.
 */
public final class TestHost {
    private static final List<BlockPos> PLACED = new ArrayList<>();
    private static MinecraftServer server;
    private static int players;
    private static boolean clientStarted;

    private TestHost() {}

    public static synchronized MinecraftServer server() {
        if (server == null) server = newServer();
        return server;
    }

    public static ServerLevel level() {
        return server().overworld();
    }

    /** Runs a console command; returns what it printed. */
    public static String console(String command) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        CommandSourceStack source = Main.consoleSource(server(), out);
        server().getCommands().performPrefixedCommand(source, command);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    /** A new player joined to the server, standing at the origin. */
    public static ServerPlayer player() {
        ServerPlayer player = new ServerPlayer(server(), level(), "player" + (++players));
        server().getPlayerList().placeNewPlayer(player);
        return player;
    }

    /** Places the block's default state at pos, replacing what is there. */
    public static BlockPos place(BlockPos pos, Block block) {
        PLACED.add(pos);
        level().setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
        return pos;
    }

    /** Removes the blocks placed so far and the items dropped by them, so what they held shows in no other test's client frames. */
    public static void removePlaced() {
        for (BlockPos pos : PLACED) {
            level().removeBlock(pos, false);
            level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2)).forEach(Entity::discard);
        }
        PLACED.clear();
    }

    /** How many of the item lie dropped in the block space at pos. */
    public static int dropped(BlockPos pos, Item item) {
        return level().getEntitiesOfClass(ItemEntity.class, new AABB(pos)).stream()
                .filter(e -> e.getItem().is(item)).mapToInt(e -> e.getItem().getCount()).sum();
    }

    /** The player uses what it holds in its main hand (set to stack) on the top face of pos. */
    public static InteractionResult use(ServerPlayer player, BlockPos pos, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        return player.gameMode.useItemOn(player, level(), stack, InteractionHand.MAIN_HAND, hit);
    }

    public static void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server().tickServer();
    }

    /**
     * A local client joined to the test server as a new player (the stand-in client's ClientSession),
     * with a new temporary game directory; the "client" entrypoints run once per test run.
     */
    public static synchronized ClientSession client() {
        MinecraftServer server = server();
        if (!clientStarted) {
            clientStarted = true;
            for (ClientModInitializer initializer : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
                initializer.onInitializeClient();
            }
        }
        try {
            return new ClientSession(server, Files.createTempDirectory("client"), "client" + (++players), System.out);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /** A server of its own, whose world folder is a new temporary directory (so no run sees another's files). */
    public static MinecraftServer newServer() {
        try {
            return Main.startServer(Files.createTempDirectory("world"));
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
