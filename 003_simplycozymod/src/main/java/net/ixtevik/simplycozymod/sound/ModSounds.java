/*
 * Registers four sound events under the simplycozymod namespace while the class initializes its
 * static fields. registerModSounds only logs, but calling it loads the class and so performs these
 * registrations.
 */
package net.ixtevik.simplycozymod.sound;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds
{
    public static final SoundEvent TOILET_FART_1 = registerSoundEvent("toilet.fart.1");
    public static final SoundEvent TOILET_FART_2 = registerSoundEvent("toilet.fart.2");
    public static final SoundEvent TOILET_FART_3 = registerSoundEvent("toilet.fart.3");

    public static final SoundEvent ECHOES = registerSoundEvent("echoes");

    private static SoundEvent registerSoundEvent(String name)
    {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod",name);
        // The identifier serves as both the registry key and the sound's location; a
        // variable-range event scales its audible distance with volume.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    public static void registerModSounds()
    {
        Simplycozymod.LOGGER.info("Registering ModSounds for simplycozymod");
    }
}
