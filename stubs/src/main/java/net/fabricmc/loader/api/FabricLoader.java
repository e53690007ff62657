// Stand-in for the mod loader API: reads fabric.mod.json from the classpath, knows the loaded mods, creates entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FabricLoader {
    private static FabricLoader instance;

    private final Set<String> modIds = new LinkedHashSet<>();
    private final Map<String, List<String>> entrypoints = new LinkedHashMap<>();
    private final Map<String, Object> created = new HashMap<>();
    private final Path gameDir;

    private FabricLoader() {
        gameDir = Paths.get("").toAbsolutePath();
        try {
            Enumeration<URL> urls = FabricLoader.class.getClassLoader().getResources("fabric.mod.json");
            while (urls.hasMoreElements()) {
                read(urls.nextElement());
            }
        } catch (IOException e) {
            throw new IllegalStateException("Could not read fabric.mod.json", e);
        }
    }

    public static synchronized FabricLoader getInstance() {
        if (instance == null) instance = new FabricLoader();
        return instance;
    }

    private void read(URL url) throws IOException {
        try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            // Only id and entrypoints are read: dependencies are not checked, built-in mods such
            // as minecraft are never added, the adapter of an object entrypoint is ignored, and a
            // Class::member entrypoint fails in Class.forName, while the real loader supports all
            // of these.
            modIds.add(json.get("id").getAsString());
            if (json.has("entrypoints")) {
                for (Map.Entry<String, JsonElement> kind : json.getAsJsonObject("entrypoints").entrySet()) {
                    List<String> list = entrypoints.computeIfAbsent(kind.getKey(), k -> new ArrayList<>());
                    for (JsonElement e : kind.getValue().getAsJsonArray()) {
                        list.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString());
                    }
                }
            }
        }
    }

    public boolean isModLoaded(String id) {
        return modIds.contains(id);
    }

    public Path getGameDir() {
        return gameDir;
    }

    /** Creates (once per class) and returns the entrypoints of one kind, e.g. "main", "client", "fabric-datagen". */
    public synchronized <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> result = new ArrayList<>();
        for (String className : entrypoints.getOrDefault(key, List.of())) {
            Object entry = created.get(className);
            if (entry == null) {
                try {
                    entry = Class.forName(className).getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create entrypoint " + className, e);
                }
                created.put(className, entry);
            }
            result.add(type.cast(entry));
        }
        return result;
    }
}
