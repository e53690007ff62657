package net.ixtevik.simplycozymod;

import java.lang.reflect.Method;

import net.minecraft.class_2168;
import net.minecraft.class_5321;

public class ReflectionHelper {

    /**
     * getMethods lists public methods, inherited ones included. Only names are logged, so
     * overloads appear repeatedly.
     */
    public static void listMethods() {
        Simplycozymod.LOGGER.info("Methods for CommandSourceStack:");
        for (Method m : class_2168.class.getMethods()) {
            Simplycozymod.LOGGER.info("  " + m.getName());
        }

        Simplycozymod.LOGGER.info("Methods for ResourceKey:");
        for (Method m : class_5321.class.getMethods()) {
            Simplycozymod.LOGGER.info("  " + m.getName());
        }
    }
}
