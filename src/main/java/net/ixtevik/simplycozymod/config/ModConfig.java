/*
 * Holds the settings in one shared static Data object that other code reads and changes directly.
 * load swaps in a new object built from the file, and save writes the current one back, so edits
 * made in memory are lost if load runs again before save.
 */
package net.ixtevik.simplycozymod.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.Simplycozymod;

/**
 * The mod's settings, kept as JSON in config/simplycozymod.json under the game directory. A
 * missing or unreadable file leaves the defaults in place.
 */
public class ModConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Replaced rather than updated by load, so any reference kept to an older Data stops seeing
     * new values.
     */
    public static Data data = new Data();

    public static class Data {
        public boolean enchantmentsObtainable = true;
        public boolean craftingRecipesEnabled = true;
        public boolean devTestingEnabled = false;
        public boolean muteSpeakers = false;
    }

    private static File configFile() {
        return new File(FabricLoader.getInstance().getGameDir().toFile(), "config/simplycozymod.json");
    }

    public static void load() {
        File file = configFile();
        if (!file.exists()) {
            data = new Data();
            return;
        }
        try {
            // Gson builds Data through its no-argument constructor, so keys the file lacks keep
            // their field defaults.
            Data read = GSON.fromJson(Files.readString(file.toPath(), StandardCharsets.UTF_8), Data.class);
            // An empty file parses to null, which also means defaults.
            data = read != null ? read : new Data();
        } catch (IOException | JsonParseException e) {
            Simplycozymod.LOGGER.error("Failed to read config, using defaults: " + e.getMessage());
            data = new Data();
        }
    }

    public static void save() {
        File file = configFile();
        // Creates the config directory when needed; if that fails, the write below throws and the
        // error is only logged.
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), GSON.toJson(data), StandardCharsets.UTF_8);
        } catch (IOException e) {
            Simplycozymod.LOGGER.error("Failed to save config: " + e.getMessage());
        }
    }
}
