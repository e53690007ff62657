// Stand-in for the game: the client. Holds the player, level, screen, sound manager and font; runs queued tasks and ticks.
package net.minecraft.client;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Map;
import java.util.Queue;

import com.mojang.blaze3d.vertex.PoseStack;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.HitResult;

import org.jspecify.annotations.Nullable;

public class Minecraft {
    private static @Nullable Minecraft instance;

    public final File gameDirectory;
    public final Font font = new Font();
    public final ParticleEngine particleEngine = new ParticleEngine();
    private final SoundManager soundManager = new SoundManager();
    private final ItemModelResolver itemModelResolver = new ItemModelResolver();
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Thread thread;
    public @Nullable LocalPlayer player;
    public @Nullable ClientLevel level;
    public @Nullable Screen screen;
    public @Nullable HitResult hitResult;
    public @Nullable MultiPlayerGameMode gameMode;
    private @Nullable ClientPacketListener connection;
    private @Nullable MinecraftServer singleplayerServer;
    private int guiWidth = 427;
    private int guiHeight = 240;
    private boolean shiftDown;
    private @Nullable Map<BlockEntityType<?>, BlockEntityRenderer<?, ?>> blockEntityRenderers;
    private @Nullable GuiGraphicsExtractor lastFrame;
    private SubmitNodeCollector.@Nullable Recording lastSubmits;

    public Minecraft(File gameDirectory) {
        this.gameDirectory = gameDirectory;
        this.thread = Thread.currentThread();
        instance = this;
        itemModelResolver.loadItemModels();
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    public ItemModelResolver getItemModelResolver() {
        return itemModelResolver;
    }

    public @Nullable MinecraftServer getSingleplayerServer() {
        return singleplayerServer;
    }

    public void setSingleplayerServer(@Nullable MinecraftServer server) {
        this.singleplayerServer = server;
    }

    public boolean hasSingleplayerServer() {
        return singleplayerServer != null;
    }

    public @Nullable ClientPacketListener getConnection() {
        return connection;
    }

    public void setConnection(@Nullable ClientPacketListener connection) {
        this.connection = connection;
    }

    /**
     * Reports a flag set only by setShiftDown, not the live keyboard state that the game's client
     * reads.
     */
    public boolean hasShiftDown() {
        return shiftDown;
    }

    public void setShiftDown(boolean shiftDown) {
        this.shiftDown = shiftDown;
    }

    public int getGuiWidth() {
        return guiWidth;
    }

    public int getGuiHeight() {
        return guiHeight;
    }

    /**
     * The GUI size starts at a fixed 427 x 240 and changes only here, where the game's client
     * derives it from the window and the GUI scale.
     */
    public void resizeGui(int width, int height) {
        this.guiWidth = width;
        this.guiHeight = height;
        if (screen != null) screen.resize(width, height);
    }

    /** Opens a screen (the old one is told it was removed); null closes it. */
    public void setScreen(@Nullable Screen newScreen) {
        // Unlike the game's client, null only closes the screen here: no title or death screen
        // takes its place, and the mouse grab and sound are left alone.
        Screen old = this.screen;
        if (old == newScreen) return;
        this.screen = newScreen;
        if (old != null) old.removed();
        if (newScreen != null) {
            newScreen.added();
            newScreen.init(this, guiWidth, guiHeight);
        }
    }

    public boolean isSameThread() {
        return Thread.currentThread() == thread;
    }

    /** Queues a task for the client thread; queued tasks run at the start of the next tick. */
    public void execute(Runnable task) {
        // Always queues, even on the client thread, where the game's client runs a task at once
        // when it is called on its own thread outside a running task.
        synchronized (tasks) {
            tasks.add(task);
        }
    }

    public void runAllTasks() {
        while (true) {
            Runnable task;
            synchronized (tasks) {
                task = tasks.poll();
            }
            if (task == null) return;
            task.run();
        }
    }

    /**
     * Draws one frame into a recording: block entities through their registered renderers, the item in the
     * player's main hand through its item model, then the HUD
     * elements, then the open screen. Nothing is shown; the draw calls and submits are kept.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public GuiGraphicsExtractor renderFrame(int mouseX, int mouseY) {
        if (blockEntityRenderers == null) {
            blockEntityRenderers = BlockEntityRenderers.createEntityRenderers(new BlockEntityRendererProvider.Context(itemModelResolver, font));
        }
        lastSubmits = new SubmitNodeCollector.Recording();
        CameraRenderState camera = new CameraRenderState();
        if (player != null) camera.pos = player.position();
        camera.initialized = true;
        if (level != null) {
            for (BlockEntity blockEntity : level.getBlockEntities()) {
                BlockEntityRenderer renderer = blockEntityRenderers.get(blockEntity.getType());
                if (renderer == null) continue;
                BlockEntityRenderState state = renderer.createRenderState();
                renderer.extractRenderState(blockEntity, state, 1.0F, camera.pos, null);
                PoseStack poseStack = new PoseStack();
                BlockPos pos = blockEntity.getBlockPos();
                poseStack.translate(pos.getX() - camera.pos.x, pos.getY() - camera.pos.y, pos.getZ() - camera.pos.z);
                renderer.submit(state, poseStack, lastSubmits, camera);
            }
        }
        if (player != null && !player.getMainHandItem().isEmpty()) {
            // The held item, in the first-person right hand at full brightness.
            ItemStackRenderState hand = new ItemStackRenderState();
            itemModelResolver.updateForTopItem(hand, player.getMainHandItem(), ItemDisplayContext.FIRST_PERSON_RIGHT_HAND, level, player, 0);
            hand.submit(new PoseStack(), lastSubmits, 0xF000F0, OverlayTexture.NO_OVERLAY, 0);
        }
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor(guiWidth, guiHeight);
        HudElementRegistry.extractAll(graphics, DeltaTracker.ONE);
        if (screen != null) screen.extractRenderState(graphics, mouseX, mouseY, 1.0F);
        lastFrame = graphics;
        return graphics;
    }

    public @Nullable GuiGraphicsExtractor getLastFrame() {
        return lastFrame;
    }

    public SubmitNodeCollector.@Nullable Recording getLastSubmits() {
        return lastSubmits;
    }

    /** One client tick: queued tasks, the screen, the level and player, particles and sounds, then the tick events. */
    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        runAllTasks();
        if (screen != null) screen.tick();
        if (level != null) level.tick();
        particleEngine.tick();
        soundManager.tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
