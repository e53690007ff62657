// Stand-in for the game: a server with its levels, players, tick count, recipes, registries and world folder.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.jetbrains.annotations.Nullable;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    public static final String OVERWORLD = "minecraft:overworld";

    private final RegistryAccess registryAccess;
    private final Map<String, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final RecipeManager recipeManager = new RecipeManager();
    private final Path worldPath;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Thread serverThread = Thread.currentThread();
    @Nullable
    private Commands commands;
    private int tickCount;
    private boolean running = true;
    /** Run at the start and the end of every server tick (the loader's tick events hook in here). */
    public final List<Consumer<MinecraftServer>> tickStartListeners = new ArrayList<>();
    public final List<Consumer<MinecraftServer>> tickEndListeners = new ArrayList<>();

    /** A server with one overworld level, whose world folder is worldPath. */
    public MinecraftServer(RegistryAccess registryAccess, Path worldPath) {
        this.registryAccess = registryAccess;
        this.worldPath = worldPath;
        addLevel(OVERWORLD, new ServerLevel(this));
    }

    public void addLevel(String dimension, ServerLevel level) {
        levels.put(dimension, level);
    }

    public ServerLevel overworld() {
        return levels.get(OVERWORLD);
    }

    @Nullable
    public ServerLevel getLevel(String dimension) {
        return levels.get(dimension);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return new ArrayList<>(levels.values());
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public RecipeManager getRecipeManager() {
        return recipeManager;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public Commands getCommands() {
        if (commands == null) {
            commands = new Commands(Commands.CommandSelection.DEDICATED, CommandBuildContext.simple(registryAccess));
        }
        return commands;
    }

    /** The world folder, or a folder inside it. */
    public Path getWorldPath(LevelResource resource) {
        return resource == LevelResource.ROOT ? worldPath : worldPath.resolve(resource.getId());
    }

    public Path getServerDirectory() {
        // This returns the world folder itself, whereas the game returns the server's run
        // directory, which holds the world folder.
        return worldPath;
    }

    public int getTickCount() {
        return tickCount;
    }

    public boolean isRunning() {
        return running;
    }

    public void halt(boolean wait) {
        // The wait flag is ignored, and nothing is saved or shut down. The game's halt stops the
        // server thread and, when wait is true, blocks until that thread has finished.
        running = false;
    }

    public boolean isDedicatedServer() {
        return true;
    }

    public boolean isSameThread() {
        return Thread.currentThread() == serverThread;
    }

    /** Runs the task on the server thread: now if already there, else at the start of the next tick. */
    public void execute(Runnable task) {
        if (isSameThread()) {
            task.run();
        } else {
            synchronized (tasks) {
                tasks.add(task);
            }
        }
    }

    public void runAllTasks() {
        while (true) {
            Runnable task;
            synchronized (tasks) {
                task = tasks.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    /** One server tick: queued tasks, tick-start listeners, every level, tick-end listeners. */
    public void tickServer() {
        runAllTasks();
        tickCount++;
        for (Consumer<MinecraftServer> listener : new ArrayList<>(tickStartListeners)) {
            listener.accept(this);
        }
        for (ServerLevel level : getAllLevels()) {
            level.tick();
        }
        for (Consumer<MinecraftServer> listener : new ArrayList<>(tickEndListeners)) {
            listener.accept(this);
        }
    }

    public Collection<String> getLevelKeys() {
        return levels.keySet();
    }
}
