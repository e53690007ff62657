/*
 * Registers three sound events in the built-in sound-event registry under the simplycozymod
 * namespace. Registration runs in the static field initializers, so calling registerModSounds
 * loads the class and triggers it; the method itself only logs.
 */
package net.ixtevik.simplycozymod.sound;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {

    public static final SoundEvent TOILET_FART_1 = registerSoundEvent("toilet.fart.1");
    public static final SoundEvent TOILET_FART_2 = registerSoundEvent("toilet.fart.2");
    public static final SoundEvent TOILET_FART_3 = registerSoundEvent("toilet.fart.3");

    private static SoundEvent registerSoundEvent(String name) {
        // The same id serves as the registry key and as the event's sound location.
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id,
                SoundEvent.createVariableRangeEvent(id));
    }

    public static void registerModSounds() {
        Simplycozymod.LOGGER.info("Registering ModSounds for simplycozymod");
    }
}
