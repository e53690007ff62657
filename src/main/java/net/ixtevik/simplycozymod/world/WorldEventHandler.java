/*
 * Once the server has started, creates a simplycozydata folder in the world save root with
 * simplycozymp3 and simplycozymp4 subfolders, logging each creation or failure. register hooks
 * onServerStarted to the SERVER_STARTED lifecycle event, so no folders appear unless register runs
 * before the server starts.
 */
package net.ixtevik.simplycozymod.world;

import java.io.File;
import java.nio.file.Path;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.storage.LevelResource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WorldEventHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger("simplycozymod");

    public static void register() {
        ServerLifecycleEvents.SERVER_STARTED.register(WorldEventHandler::onServerStarted);
    }

    private static void onServerStarted(MinecraftServer server) {
        // Get the world save directory
        Path worldPath = server.getWorldPath(LevelResource.ROOT);
        // These File objects only describe paths; nothing touches the disk until exists and mkdirs
        // run.
        File cozyDataDir = new File(worldPath.toFile(), "simplycozydata");
        File mp3Dir = new File(cozyDataDir, "simplycozymp3");
        File mp4Dir = new File(cozyDataDir, "simplycozymp4");

        // Create simplycozydata folder if it does not exist
        if (!cozyDataDir.exists()) {
            // mkdirs also creates any missing parent directories and returns false when the folder
            // was not made; a failure is only logged, and startup continues.
            if (cozyDataDir.mkdirs()) {
                LOGGER.info("Created simplycozydata folder in world directory");
            } else {
                LOGGER.error("Failed to create simplycozydata folder in world directory");
            }
        }

        // Create simplycozymp3 folder if it does not exist
        if (!mp3Dir.exists()) {
            // This check still runs if the parent folder failed above, and mkdirs then tries again
            // to create that parent.
            if (mp3Dir.mkdirs()) {
                LOGGER.info("Created simplycozymp3 folder in simplycozydata");
            } else {
                LOGGER.error("Failed to create simplycozymp3 folder in simplycozydata");
            }
        }

        // Create simplycozymp4 folder if it does not exist
        if (!mp4Dir.exists()) {
            if (mp4Dir.mkdirs()) {
                LOGGER.info("Created simplycozymp4 folder in simplycozydata");
            } else {
                LOGGER.error("Failed to create simplycozymp4 folder in simplycozydata");
            }
        }
    }
}
