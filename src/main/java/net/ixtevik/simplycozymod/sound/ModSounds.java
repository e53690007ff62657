/*
 * Registers the mod's sound events in the game's sound event registry as static constants under
 * the "simplycozymod" namespace, so each one is registered once, when the class is first
 * initialized. All of them use a volume-dependent range except the kettle whistle, which gets a
 * fixed range of 7. registerModSounds only logs, but calling it loads this class and so runs every
 * registration above it.
 */
package net.ixtevik.simplycozymod.sound;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

public class ModSounds {

    //------------------------------------------
    //-----------  Toilet Sounds  --------------
    //------------------------------------------

    public static final SoundEvent TOILET_FART_1 = registerSoundEvent("toilet.fart.1");
    public static final SoundEvent TOILET_FART_2 = registerSoundEvent("toilet.fart.2");
    public static final SoundEvent TOILET_FART_3 = registerSoundEvent("toilet.fart.3");

    //------------------------------------------
    //----------- Wood Stoked Oven Sounds ------
    //------------------------------------------

    public static final SoundEvent WOOD_STOKED_OVEN_DOOR_OPEN = registerSoundEvent("wood_stoked_oven_door_open");
    public static final SoundEvent WOOD_STOKED_OVEN_DOOR_CLOSE = registerSoundEvent("wood_stoked_oven_door_close");

    //------------------------------------------
    //----------- Echoes Sound -----------------
    //------------------------------------------

    public static final SoundEvent ECHOES = registerSoundEvent("echoes");

    //------------------------------------------
    //-------------- Kettle Sounds -------------
    //------------------------------------------

    public static final SoundEvent KETTLE_WHISTLE = registerFixedRangeSoundEvent("kettle_whistle", 7f);

    //------------------------------------------
    //-------------- Sawmill Sounds ------------
    //------------------------------------------

    public static final SoundEvent SAWMILL_CRAFT = registerSoundEvent("sawmill_craft");
    public static final SoundEvent CHOPPING = registerSoundEvent("chopping");


    //------------------------------------------
    //--------------- Registry -----------------
    //------------------------------------------

    private static SoundEvent registerSoundEvent(String name) {
        // The name becomes the path in the "simplycozymod" namespace, so "toilet.fart.1" gives
        // simplycozymod:toilet.fart.1. The same id is used both as the registry key and as the
        // event's own location.
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // A variable-range event's audible distance follows the volume it is played at.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createVariableRangeEvent(id));
    }

    private static SoundEvent registerFixedRangeSoundEvent(String name, float range) {
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", name);
        // A fixed-range event is heard out to the given distance whatever its volume; the kettle
        // whistle passes 7.
        return Registry.register(BuiltInRegistries.SOUND_EVENT, id, SoundEvent.createFixedRangeEvent(id, range));
    }

    /**
     * Calling this from mod setup forces class initialization, which runs all the static
     * registrations before the constants are used.
     */
    public static void registerModSounds() {
        Simplycozymod.LOGGER.info("Registering ModSounds for simplycozymod");
    }
}
