/*
 * Logs the public method names, inherited ones included, of CommandSourceStack and ResourceKey
 * through the mod logger, one info line per method under a heading for each class.
 */
package net.ixtevik.simplycozymod;

import java.lang.reflect.Method;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;

public class ReflectionHelper {

    public static void listMethods() {
        Simplycozymod.LOGGER.info("Methods for CommandSourceStack:");
        for (Method m : CommandSourceStack.class.getMethods()) {
            Simplycozymod.LOGGER.info("  " + m.getName());
        }

        Simplycozymod.LOGGER.info("Methods for ResourceKey:");
        for (Method m : ResourceKey.class.getMethods()) {
            Simplycozymod.LOGGER.info("  " + m.getName());
        }
    }
}
