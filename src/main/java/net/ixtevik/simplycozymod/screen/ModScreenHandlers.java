/*
 * Registers the mod's menu types in the game's built-in menu registry, one static final constant
 * per block screen, all under the "simplycozymod" namespace. Each registration runs in the class's
 * static initializer, in declaration order, the first time the class is initialized. Calling
 * registerScreenHandlers is what triggers that initialization, so it must run during mod setup,
 * before the registries are frozen. Code elsewhere then reads these constants to open or match
 * menus of each kind.
 */
package net.ixtevik.simplycozymod.screen;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.screen.custom.AudioMixerScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.MiniSpeakerScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.MonitorCityScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.PedestalLightScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.PedestalWallLightScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.RedstonePedestalLampScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.SawmillScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreenHandler;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

/**
 * Each field holds the exact instance that Registry.register returned, so menu-type checks
 * elsewhere should compare against these constants rather than building new MenuType objects.
 * Every identifier path must be unique within the namespace, because the registry rejects a second
 * entry under the same key.
 */
public class ModScreenHandlers {
    /**
     * The constructor reference becomes the menu factory the game uses to build a fresh handler on
     * the client when the server asks it to open this screen. Because the reference uses the
     * one-call factory form, the handler needs a constructor that takes only the container id and
     * the player inventory. DEFAULT_FLAGS makes the menu available without any experimental
     * feature flag.
     */
    public static final MenuType<CoffeeGrinderScreenHandler> COFFEE_GRINDER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "coffee_grinder_screen_handler"),
            new MenuType<>(CoffeeGrinderScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<CoffeeMachineScreenHandler> COFFEE_MACHINE_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine_screen_handler"),
            new MenuType<>(CoffeeMachineScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<KitchenCounterScreenHandler> KITCHEN_COUNTER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter_screen_handler"),
            new MenuType<>(KitchenCounterScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<MapleSpileScreenHandler> MAPLE_SPILE_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "maple_spile_screen_handler"),
            new MenuType<>(MapleSpileScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    /**
     * This handler and several that follow come from the custom subpackage, while others resolve
     * in this same package; moving a class between them means updating the imports here as well.
     */
    public static final MenuType<ChristmasSackScreenHandler> CHRISTMAS_SACK_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "christmas_sack_screen_handler"),
            new MenuType<>(ChristmasSackScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<MonitorScreenHandler> MONITOR_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "monitor_screen_handler"),
            new MenuType<>(MonitorScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<MonitorCityScreenHandler> MONITOR_CITY_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "monitor_city_screen_handler"),
            new MenuType<>(MonitorCityScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<MiniSpeakerScreenHandler> MINI_SPEAKER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "mini_speaker_screen_handler"),
            new MenuType<>(MiniSpeakerScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<AudioMixerScreenHandler> AUDIO_MIXER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_screen_handler"),
            new MenuType<>(AudioMixerScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<SpeakerScreenHandler> SPEAKER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "speaker_screen_handler"),
            new MenuType<>(SpeakerScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<PedestalLightScreenHandler> PEDESTAL_LIGHT_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_light_screen_handler"),
            new MenuType<>(PedestalLightScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<PedestalWallLightScreenHandler> PEDESTAL_WALL_LIGHT_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_wall_light_screen_handler"),
            new MenuType<>(PedestalWallLightScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<RedstonePedestalLampScreenHandler> REDSTONE_PEDESTAL_LAMP_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "redstone_pedestal_lamp_screen_handler"),
            new MenuType<>(RedstonePedestalLampScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    /**
     * The identifier path such as "wood_stoked_oven_screen_handler" becomes the registry key saved
     * and synced as "simplycozymod:wood_stoked_oven_screen_handler". Renaming it breaks any client
     * or server still using the old key.
     */
    public static final MenuType<WoodStokedOvenScreenHandler> WOOD_STOKED_OVEN_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "wood_stoked_oven_screen_handler"),
            new MenuType<>(WoodStokedOvenScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    public static final MenuType<FermentationBarrelScreenHandler> FERMENTATION_BARREL_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "fermentation_barrel_screen_handler"),
            new MenuType<>(FermentationBarrelScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));
    /**
     * New menu types can be added as further constants in this same pattern, and they are
     * registered in the order they appear. Constants declared here but never loaded would still
     * register, since the whole static initializer runs at once.
     */
    public static final MenuType<SawmillScreenHandler> SAWMILL_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "sawmill_screen_handler"),
            new MenuType<>(SawmillScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    /**
     * The body only writes a log line; the real work is the class initialization that calling any
     * static method forces. That initialization runs every Registry.register above exactly once,
     * and later calls only log again.
     */
    public static void registerScreenHandlers() {
        Simplycozymod.LOGGER.info("Registering Screen Handlers for simplycozymod");
    }
}
