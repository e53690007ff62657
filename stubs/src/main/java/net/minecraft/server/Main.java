// Stand-in for the game: the server start; runs the mod's "main" entrypoints, starts a server and reads console commands from standard input.
package net.minecraft.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.Vec3;

public final class Main {
    private static boolean modsInitialized;

    private Main() {}

    /** Each line of standard input runs as a console command; the server ticks once after each. */
    public static void main(String[] args) throws IOException {
        MinecraftServer server = startServer();
        CommandSourceStack console = consoleSource(server, System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (server.isRunning() && (line = in.readLine()) != null) {
            line = line.strip();
            if (line.isEmpty()) continue;
            server.getCommands().performPrefixedCommand(console, line);
            // The server ticks once after each command line and at no other time. The game's
            // server ticks on its own clock, about twenty times a second, whether or not commands
            // arrive.
            server.tickServer();
        }
        server.halt(false);
        System.out.println("Stopping server");
    }

    /** The game's own content, registered before any mod runs. */
    private static final String[] BOOTSTRAP = {
        "net.minecraft.core.component.DataComponents",
        "net.minecraft.sounds.SoundEvents",
        "net.minecraft.core.particles.ParticleTypes",
        "net.minecraft.world.effect.MobEffects",
        "net.minecraft.world.level.block.Blocks",
        "net.minecraft.world.item.Items",
        "net.minecraft.world.level.block.entity.BlockEntityTypes",
        "net.minecraft.world.entity.EntityTypes",
        "net.minecraft.world.item.crafting.RecipeType",
    };

    /** Registers the game's content, then runs the "main" entrypoints (once per JVM). */
    public static synchronized void initializeMods() {
        if (modsInitialized) return;
        modsInitialized = true;
        for (String className : BOOTSTRAP) {
            try {
                Class.forName(className, true, Main.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Missing game class " + className, e);
            }
        }
        for (ModInitializer initializer : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            initializer.onInitialize();
        }
    }

    /** Starts a server whose world folder is world/ in the game directory (kept across runs), and says where it is. */
    public static MinecraftServer startServer() {
        Path world = FabricLoader.getInstance().getGameDir().resolve("world");
        System.out.println("World folder: " + world);
        return startServer(world);
    }

    /**
     * Initializes the mods, starts a server with one level in the world folder (created if missing), builds its
     * commands (mods register theirs), loads the recipes found in data/[namespace]/recipe/ on the classpath, then the
     * data-driven registries (enchantments, painting variants, configured and placed features, loot tables) and
     * fires SERVER_STARTED.
     */
    public static MinecraftServer startServer(Path world) {
        initializeMods();
        try {
            Files.createDirectories(world);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        MinecraftServer server = new MinecraftServer(RegistryAccess.create(), world);
        server.tickEndListeners.add(s -> ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(s));
        server.getCommands();
        loadRecipes(server);
        loadRegistries(server);
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        return server;
    }

    /** The console: every permission, at the level's origin, feedback printed to out. */
    public static CommandSourceStack consoleSource(MinecraftServer server, PrintStream out) {
        return new CommandSourceStack(message -> out.println(message.getString()), Vec3.ZERO, server.overworld(),
                PermissionSet.ALL, "Server", server, null);
    }

    /** Reads each recipe through the codec of the serializer its "type" names; a recipe that fails is reported and skipped. */
    public static void loadRecipes(MinecraftServer server) {
        for (Map.Entry<Identifier, JsonElement> entry : findJsonFiles("data", "recipe").entrySet()) {
            Identifier id = entry.getKey();
            JsonElement json = entry.getValue();
            try {
                Identifier type = Identifier.parse(json.getAsJsonObject().get("type").getAsString());
                RecipeSerializer<?> serializer = BuiltInRegistries.RECIPE_SERIALIZER.getOptional(type).orElse(null);
                if (serializer == null) {
                    System.err.println("Couldn't parse recipe " + id + ": unknown recipe serializer " + type);
                    continue;
                }
                DataResult<? extends Recipe<?>> result = serializer.codec().codec().parse(JsonOps.INSTANCE, json);
                if (result.isError()) {
                    System.err.println("Couldn't parse recipe " + id + ": " + result.errorMessage().orElse(""));
                    continue;
                }
                ResourceKey<Recipe<?>> key = ResourceKey.create(ResourceKey.createRegistryKey(Identifier.withDefaultNamespace("recipe")), id);
                server.getRecipeManager().addRecipe(new RecipeHolder<>(key, result.getOrThrow()));
            } catch (RuntimeException e) {
                System.err.println("Couldn't parse recipe " + id + ": " + e);
            }
        }
    }

    /**
     * Fills the server's data-driven registries from data/[namespace]/[folder]/[path].json, each entry read
     * in the game's format; an entry that fails is reported and skipped. Configured features come before
     * the placed features that name them.
     */
    public static void loadRegistries(MinecraftServer server) {
        loadRegistry(server, "enchantment", Registries.ENCHANTMENT, Enchantment::fromJson);
        loadRegistry(server, "painting_variant", Registries.PAINTING_VARIANT, PaintingVariant::fromJson);
        loadRegistry(server, "worldgen/configured_feature", Registries.CONFIGURED_FEATURE, ConfiguredFeature::fromJson);
        Registry<ConfiguredFeature<?, ?>> configured = server.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE);
        loadRegistry(server, "worldgen/placed_feature", Registries.PLACED_FEATURE, json -> PlacedFeature.fromJson(json, configured));
        loadRegistry(server, "loot_table", Registries.LOOT_TABLE, LootTable::fromJson);
    }

    private static <T> void loadRegistry(MinecraftServer server, String folder, ResourceKey<Registry<T>> registryKey,
                                         Function<JsonObject, T> reader) {
        Registry<T> registry = server.registryAccess().lookupOrThrow(registryKey);
        for (Map.Entry<Identifier, JsonElement> entry : findJsonFiles("data", folder).entrySet()) {
            try {
                Registry.register(registry, entry.getKey(), reader.apply(entry.getValue().getAsJsonObject()));
            } catch (RuntimeException e) {
                System.err.println("Couldn't load " + folder + " " + entry.getKey() + ": " + e.getMessage());
            }
        }
    }

    /** [root]/[namespace]/[folder]/[path].json in every classpath root (root is "data" or "assets"), keyed namespace:path. */
    public static Map<Identifier, JsonElement> findJsonFiles(String root, String folder) {
        Map<Identifier, JsonElement> found = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
        try {
            // Data comes only from directories named root on the classpath. The game reads data
            // from its data packs, including those in the world's datapacks folder, and can reload
            // them while running.
            Enumeration<URL> roots = Main.class.getClassLoader().getResources(root);
            while (roots.hasMoreElements()) {
                Path data = toPath(roots.nextElement().toURI());
                List<Path> namespaces;
                try (Stream<Path> list = Files.list(data)) {
                    namespaces = list.filter(Files::isDirectory).toList();
                }
                for (Path namespace : namespaces) {
                    Path dir = namespace.resolve(folder);
                    if (!Files.isDirectory(dir)) continue;
                    List<Path> files;
                    try (Stream<Path> walk = Files.walk(dir)) {
                        files = walk.filter(p -> p.toString().endsWith(".json")).toList();
                    }
                    for (Path file : files) {
                        String path = dir.relativize(file).toString().replace('\\', '/');
                        Identifier id = Identifier.fromNamespaceAndPath(namespace.getFileName().toString().replace("/", ""),
                                path.substring(0, path.length() - ".json".length()));
                        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                            // When two classpath roots hold the same id, the first root the class
                            // loader lists keeps it. In the game, a pack later in the pack order
                            // overrides an earlier one.
                            found.putIfAbsent(id, JsonParser.parseReader(reader));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        return found;
    }

    private static Path toPath(URI uri) throws IOException {
        if ("jar".equals(uri.getScheme())) {
            try {
                FileSystems.newFileSystem(uri, Map.of());
            } catch (FileSystemAlreadyExistsException ignored) {
                // already open
            }
        }
        return Path.of(uri);
    }
}
