// Stand-in for the game: one local game — the integrated server with its level, and this client joined to it as one player.
package net.minecraft.client.main;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.LocalConnection;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The server and the client run in one thread, one after the other each tick. What crosses between
 * them goes the way the game's packets would: payloads through LocalConnection (encoded and decoded),
 * block changes through the server level's block updates (block state plus the block entity's update
 * tag), sounds and particles, the player's position, inventory and food, and the open menu (the client builds its own copy of the
 * menu from the menu type and gets the server copy's slots and data every tick).
 */
public class ClientSession {
    private final MinecraftServer server;
    private final ServerLevel serverLevel;
    private final ServerPlayer serverPlayer;
    private final Minecraft minecraft;
    private final ClientLevel clientLevel;
    private final LocalPlayer player;
    private final ClientPacketListener connection;
    private final PrintStream out;
    private int printedMessages;
    private int heardSounds;
    private int seenParticles;
    private boolean connected;
    private static final double ATTACK_REACH = 3.0;
    @Nullable
    private Entity serverVehicle;
    @Nullable
    private Entity clientVehicle;

    /** Joins a new local player named {@code name} to {@code server} (whose entrypoints have already run). */
    public ClientSession(MinecraftServer server, Path gameDirectory, String name, PrintStream out) {
        this.server = server;
        this.out = out;
        this.serverLevel = server.overworld();
        this.minecraft = new Minecraft(gameDirectory.toFile());
        this.minecraft.setSingleplayerServer(server);

        this.serverPlayer = new ServerPlayer(server, serverLevel, name);
        this.serverPlayer.setPos(0.5, 64.0, 0.5);
        server.getPlayerList().placeNewPlayer(serverPlayer);

        this.clientLevel = new ClientLevel(minecraft, server.registryAccess());
        this.connection = new ClientPacketListener(minecraft, new ServerBound());
        this.player = new LocalPlayer(minecraft, clientLevel, connection, name);
        this.player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
        clientLevel.addFreshEntity(player);
        minecraft.level = clientLevel;
        minecraft.player = player;
        minecraft.setConnection(connection);
        minecraft.gameMode = new MultiPlayerGameMode(minecraft, connection);

        // The level as it is now, then every later block update.
        for (Map.Entry<BlockPos, BlockState> block : serverLevel.getBlocks().entrySet()) {
            mirrorBlock(block.getKey(), block.getValue());
        }
        serverLevel.blockUpdateListener = update -> mirrorBlock(update.pos(), update.newState());
        ServerPlayer.menuOpenedListener = this::onMenuOpened;

        serverPlayer.connection = LocalConnection.join(server, serverPlayer, connection::handleCustomPayload);
        connected = true;
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(connection, ClientPlayNetworking::send, minecraft);
        syncPlayer();
    }

    public MinecraftServer server() {
        return server;
    }

    public ServerPlayer serverPlayer() {
        return serverPlayer;
    }

    public Minecraft minecraft() {
        return minecraft;
    }

    public LocalPlayer player() {
        return player;
    }

    public ClientLevel clientLevel() {
        return clientLevel;
    }

    /** One game tick: the server, then what it changed for this player, then the client and a frame. */
    public void tick() {
        server.tickServer();
        syncSoundsAndParticles();
        syncPlayer();
        syncMenu();
        minecraft.tick();
        minecraft.renderFrame(-1, -1);
        printNewMessages();
    }

    /** Looks at a block face (the block the HUD and renderers see as targeted). */
    public BlockHitResult lookAt(BlockPos pos, Direction face) {
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false);
        minecraft.hitResult = hit;
        return hit;
    }

    /** Right-clicks a block face with the main hand, as the player would: on the client's level, then on the server's. */
    public InteractionResult use(BlockPos pos, Direction face) {
        return minecraft.gameMode.useItemOn(player, InteractionHand.MAIN_HAND, lookAt(pos, face));
    }

    /**
     * A right-click, as the game does it: for each hand in turn, the targeted block (when there is
     * one, not air and in reach) is used, then the held item in the air, until one takes an action
     * or the block fails the use.
     */
    public InteractionResult startUseItem(@Nullable BlockHitResult hit) {
        boolean onBlock = canUseBlock(hit);
        for (InteractionHand hand : InteractionHand.values()) {
            if (onBlock) {
                InteractionResult result = minecraft.gameMode.useItemOn(player, hand, hit);
                if (result.consumesAction() || result instanceof InteractionResult.Fail) return result;
            }
            if (!player.getItemInHand(hand).isEmpty()) {
                InteractionResult result = minecraft.gameMode.useItem(player, hand);
                if (result.consumesAction()) return result;
            }
        }
        return InteractionResult.PASS;
    }

    /** Whether the hit is on a block (not air) within this player's reach. */
    public boolean canUseBlock(@Nullable BlockHitResult hit) {
        return hit != null && !clientLevel.getBlockState(hit.getBlockPos()).isAir() && player.canInteractWithBlock(hit.getBlockPos(), 0.0);
    }

    /** Breaks a block as this player (on the server; the client sees the block update). */
    public void destroyBlock(BlockPos pos) {
        minecraft.gameMode.destroyBlock(pos);
    }

    /**
     * Attacks the living entity this player looks at within reach (3 blocks), else the nearest
     * one within reach, not counting its own vehicle; returns it, or null when none is in reach.
     */
    @Nullable
    public LivingEntity attack() {
        Vec3 eye = serverPlayer.position().add(0, 1.62, 0);
        double yaw = Math.toRadians(serverPlayer.getYRot());
        double pitch = Math.toRadians(serverPlayer.getXRot());
        Vec3 view = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
        List<LivingEntity> inReach = serverLevel.getEntitiesOfClass(LivingEntity.class, new AABB(eye, eye).inflate(ATTACK_REACH),
                e -> e != serverPlayer && e != serverPlayer.getVehicle() && e.isAlive() && distanceToBox(eye, e.getBoundingBox()) <= ATTACK_REACH);
        LivingEntity target = null;
        for (double d = 0; d <= ATTACK_REACH && target == null; d += 0.05) {
            Vec3 point = eye.add(view.scale(d));
            target = inReach.stream().filter(e -> e.getBoundingBox().contains(point)).findFirst().orElse(null);
        }
        if (target == null) {
            target = inReach.stream().min(Comparator.comparingDouble(e -> distanceToBox(eye, e.getBoundingBox()))).orElse(null);
        }
        if (target != null) minecraft.gameMode.attack(player, target);
        return target;
    }

    private static double distanceToBox(Vec3 point, AABB box) {
        double dx = Math.max(Math.max(box.minX - point.x, 0), point.x - box.maxX);
        double dy = Math.max(Math.max(box.minY - point.y, 0), point.y - box.maxY);
        double dz = Math.max(Math.max(box.minZ - point.z, 0), point.z - box.maxZ);
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }

    /** Runs a command as this player typed it (with or without the leading slash). */
    public void runCommand(String command) {
        connection.sendCommand(command.startsWith("/") ? command.substring(1) : command);
        printNewMessages();
    }

    public void disconnect() {
        if (!connected) return;
        connected = false;
        if (player.containerMenu != null) player.closeContainer();
        ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(connection, minecraft);
        LocalConnection.leave(serverPlayer);
        server.getPlayerList().remove(serverPlayer);
        serverLevel.blockUpdateListener = update -> { };
        minecraft.setConnection(null);
        minecraft.gameMode = null;
        minecraft.player = null;
        minecraft.level = null;
    }

    // ---- server to client ----

    /** The client's copy of one position: the same block state, and its block entity loaded from the server's update tag. */
    private void mirrorBlock(BlockPos pos, BlockState state) {
        clientLevel.setBlock(pos, state, Block.UPDATE_CLIENTS);
        BlockEntity serverEntity = serverLevel.getBlockEntity(pos);
        BlockEntity clientEntity = clientLevel.getBlockEntity(pos);
        if (serverEntity != null && clientEntity != null && clientEntity.getType() == serverEntity.getType()) {
            clientEntity.loadWithComponents(serverEntity.getUpdateTag(server.registryAccess()), server.registryAccess());
        }
    }

    /** Sounds the server level played for others and particles it sent reach this client. */
    private void syncSoundsAndParticles() {
        List<Level.PlayedSound> sounds = serverLevel.playedSounds;
        for (int i = heardSounds; i < sounds.size(); i++) {
            Level.PlayedSound sound = sounds.get(i);
            if (sound.except() == serverPlayer) continue;
            minecraft.getSoundManager().play(new SimpleSoundInstance(sound.sound(), sound.source(), sound.volume(), sound.pitch(),
                    clientLevel.getRandom(), sound.x(), sound.y(), sound.z()));
        }
        heardSounds = sounds.size();
        List<ServerLevel.SentParticles> particles = serverLevel.sentParticles;
        for (int i = seenParticles; i < particles.size(); i++) {
            ServerLevel.SentParticles sent = particles.get(i);
            if (sent.count() == 0) {
                clientLevel.addParticle(sent.particle(), sent.x(), sent.y(), sent.z(),
                        sent.speed() * sent.dx(), sent.speed() * sent.dy(), sent.speed() * sent.dz());
                continue;
            }
            RandomSource random = clientLevel.getRandom();
            for (int n = 0; n < sent.count(); n++) {
                clientLevel.addParticle(sent.particle(),
                        sent.x() + random.nextGaussian() * sent.dx(), sent.y() + random.nextGaussian() * sent.dy(), sent.z() + random.nextGaussian() * sent.dz(),
                        random.nextGaussian() * sent.speed(), random.nextGaussian() * sent.speed(), random.nextGaussian() * sent.speed());
            }
        }
        seenParticles = particles.size();
    }

    private void syncPlayer() {
        syncVehicle();
        player.setPos(serverPlayer.getX(), serverPlayer.getY(), serverPlayer.getZ());
        player.setYRot(serverPlayer.getYRot());
        player.setXRot(serverPlayer.getXRot());
        Inventory from = serverPlayer.getInventory();
        Inventory to = player.getInventory();
        for (int slot = 0; slot < from.getContainerSize(); slot++) {
            if (!ItemStack.matches(from.getItem(slot), to.getItem(slot))) to.setItem(slot, from.getItem(slot).copy());
        }
        to.setSelectedSlot(from.getSelectedSlot());
        player.getFoodData().setFoodLevel(serverPlayer.getFoodData().getFoodLevel());
        player.getFoodData().setSaturation(serverPlayer.getFoodData().getSaturationLevel());
    }

    /**
     * The vehicle the server player rides reaches the client as the game spawns an entity there:
     * a new entity of its type with its position and flags, which the client player rides; when
     * the server player dismounts, the client's copy goes.
     */
    private void syncVehicle() {
        Entity vehicle = serverPlayer.getVehicle();
        if (vehicle != serverVehicle) {
            if (clientVehicle != null) {
                player.stopRiding();
                clientVehicle.discard();
                clientLevel.removeEntity(clientVehicle);
            }
            serverVehicle = vehicle;
            clientVehicle = vehicle == null ? null : vehicle.getType().create(clientLevel);
            if (clientVehicle != null) {
                clientVehicle.setUUID(vehicle.getUUID());
                clientVehicle.setInvisible(vehicle.isInvisible());
                clientVehicle.setSilent(vehicle.isSilent());
                clientVehicle.setCustomNameVisible(vehicle.isCustomNameVisible());
                clientVehicle.setNoGravity(vehicle.isNoGravity());
                clientLevel.addFreshEntity(clientVehicle);
                player.startRiding(clientVehicle, true);
            }
        }
        if (clientVehicle != null) clientVehicle.setPos(vehicle.getX(), vehicle.getY(), vehicle.getZ());
    }

    /** The server opened a menu for this player: the client builds its own copy and opens the screen registered for its type, titled with the provider's name. */
    private void onMenuOpened(ServerPlayer opener, AbstractContainerMenu menu, Component title) {
        if (opener != serverPlayer) return;
        MenuType<?> type = menu.getType();
        if (type == null) return;
        openClientMenu(type, menu.containerId, title);
        syncMenu();
    }

    private <T extends AbstractContainerMenu> void openClientMenu(MenuType<T> type, int containerId, Component title) {
        T clientMenu = type.create(containerId, player.getInventory());
        player.containerMenu = clientMenu;
        Identifier id = BuiltInRegistries.MENU.getKey(type);
        if (!MenuScreens.open(type, clientMenu, minecraft, title)) {
            out.println("[client] No screen is registered for menu type " + id);
        }
    }

    /** The client's copy of the open menu gets the server copy's slot contents and data; a menu the server closed closes here. */
    private void syncMenu() {
        AbstractContainerMenu clientMenu = player.containerMenu;
        if (clientMenu == null) return;
        AbstractContainerMenu serverMenu = serverPlayer.containerMenu;
        if (serverMenu == null || serverMenu.containerId != clientMenu.containerId) {
            player.clientSideCloseContainer();
            return;
        }
        int slots = Math.min(serverMenu.slots.size(), clientMenu.slots.size());
        for (int i = 0; i < slots; i++) {
            ItemStack stack = serverMenu.getSlot(i).getItem();
            if (!ItemStack.matches(stack, clientMenu.getSlot(i).getItem())) clientMenu.getSlot(i).set(stack.copy());
        }
        int data = Math.min(serverMenu.getDataCount(), clientMenu.getDataCount());
        for (int i = 0; i < data; i++) {
            if (serverMenu.getData(i) != clientMenu.getData(i)) clientMenu.setData(i, serverMenu.getData(i));
        }
        if (!ItemStack.matches(serverMenu.getCarried(), clientMenu.getCarried())) clientMenu.setCarried(serverMenu.getCarried().copy());
    }

    /** Chat and system messages the server sent this player are shown (printed). */
    private void printNewMessages() {
        List<Component> messages = new ArrayList<>(serverPlayer.receivedMessages);
        for (int i = printedMessages; i < messages.size(); i++) {
            out.println("[chat] " + messages.get(i).getString());
        }
        printedMessages = messages.size();
    }

    // ---- client to server ----

    private CommandSourceStack commandSource() {
        return new CommandSourceStack(serverPlayer::sendSystemMessage, serverPlayer.position(), serverLevel,
                PermissionSet.ALL, serverPlayer.getScoreboardName(), server, serverPlayer);
    }

    private final class ServerBound implements ClientPacketListener.ServerBound {
        @Override
        public void sendPayload(CustomPacketPayload payload) {
            server.execute(() -> LocalConnection.toServer(serverPlayer, payload));
        }

        @Override
        public void sendCommand(String command) {
            server.execute(() -> server.getCommands().performPrefixedCommand(commandSource(), command));
        }

        @Override
        public void closeContainer(int containerId) {
            server.execute(() -> {
                if (serverPlayer.containerMenu != null && serverPlayer.containerMenu.containerId == containerId) {
                    serverPlayer.closeContainer();
                }
            });
        }

        @Override
        public void useItemOn(InteractionHand hand, BlockHitResult hit) {
            server.execute(() -> {
                serverPlayer.gameMode.useItemOn(serverPlayer, serverLevel, serverPlayer.getItemInHand(hand), hand, hit);
                if (serverPlayer.containerMenu != null) serverPlayer.containerMenu.broadcastChanges();
            });
        }

        @Override
        public void useItem(InteractionHand hand) {
            server.execute(() -> serverPlayer.gameMode.useItem(serverPlayer, serverLevel, serverPlayer.getItemInHand(hand), hand));
        }

        @Override
        public void destroyBlock(BlockPos pos) {
            server.execute(() -> serverPlayer.gameMode.destroyBlock(pos));
        }

        @Override
        public void attack(Entity target) {
            server.execute(() -> serverPlayer.attack(target));
        }

        @Override
        public void clickSlot(int containerId, int slotId, int button, ClickType clickType) {
            server.execute(() -> {
                AbstractContainerMenu menu = serverPlayer.containerMenu;
                if (menu != null && menu.containerId == containerId) {
                    menu.clicked(slotId, button, clickType, serverPlayer);
                    menu.broadcastChanges();
                }
            });
        }

        @Override
        public void clickMenuButton(int containerId, int buttonId) {
            server.execute(() -> {
                AbstractContainerMenu menu = serverPlayer.containerMenu;
                if (menu != null && menu.containerId == containerId && menu.clickMenuButton(serverPlayer, buttonId)) {
                    menu.broadcastChanges();
                }
            });
        }
    }
}
