/*
 * Creates and registers the mod's menu types in the game's built-in menu registry, so that a
 * container menu can be opened and matched by its id. Each static field is built and registered
 * while the class initializes, in declaration order. Each field holds the registered MenuType for
 * code that opens a menu or binds a screen to it. registerScreenHandlers only logs. Calling it
 * during mod setup is what loads the class, so all registrations happen then rather than on the
 * first access to a field.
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
import net.ixtevik.simplycozymod.screen.custom.SpeakerScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.TrellisScreenHandler;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public class ModScreenHandlers {
    /**
     * The id is the fixed namespace plus a path, which gives for example
     * simplycozymod:coffee_grinder_screen_handler. Each path must be distinct within the menu
     * registry, and it should stay stable because the id is how the menu type is found. The
     * constructor reference must fit the MenuType factory shape of a sync id plus the player
     * Inventory. DEFAULT_FLAGS means the type needs no extra feature flag to be enabled.
     */
    public static final MenuType<CoffeeGrinderScreenHandler> COFFEE_GRINDER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_grinder_screen_handler"),
            new MenuType<> (CoffeeGrinderScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<CoffeeMachineScreenHandler> COFFEE_MACHINE_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine_screen_handler"),
            new MenuType<> (CoffeeMachineScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<KitchenCounterScreenHandler> KITCHEN_COUNTER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter_screen_handler"),
            new MenuType<> (KitchenCounterScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<MapleSpileScreenHandler> MAPLE_SPILE_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "maple_spile_screen_handler"),
            new MenuType<> (MapleSpileScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    /**
     * The trellis handler's constructor also takes a container, unlike the constructor references
     * used for the other handlers. The factory receives only the sync id and the player inventory,
     * so this lambda supplies a new one-slot SimpleContainer. A menu created through this factory
     * therefore works against that fresh container.
     */
    public static final MenuType<TrellisScreenHandler> TRELLIS_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "trellis_screen_handler"),
            new MenuType<> ((syncId, inventory) -> new TrellisScreenHandler(syncId, inventory, new SimpleContainer(1)), FeatureFlags.DEFAULT_FLAGS));

    /**
     * Same pattern as the coffee grinder entry. Only the path and the handler class change, so a
     * new menu type is added by copying one of these fields with a new path.
     */
    public static final MenuType<ChristmasSackScreenHandler> CHRISTMAS_SACK_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "christmas_sack_screen_handler"),
            new MenuType<> (ChristmasSackScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<MonitorScreenHandler> MONITOR_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "monitor_screen_handler"),
            new MenuType<> (MonitorScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<MonitorCityScreenHandler> MONITOR_CITY_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "monitor_city_screen_handler"),
            new MenuType<> (MonitorCityScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<MiniSpeakerScreenHandler> MINI_SPEAKER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "mini_speaker_screen_handler"),
            new MenuType<> (MiniSpeakerScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<AudioMixerScreenHandler> AUDIO_MIXER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_screen_handler"),
            new MenuType<> (AudioMixerScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<SpeakerScreenHandler> SPEAKER_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "speaker_screen_handler"),
            new MenuType<> (SpeakerScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<PedestalLightScreenHandler> PEDESTAL_LIGHT_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_light_screen_handler"),
            new MenuType<> (PedestalLightScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    public static final MenuType<PedestalWallLightScreenHandler> PEDESTAL_WALL_LIGHT_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_wall_light_screen_handler"),
            new MenuType<> (PedestalWallLightScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    /**
     * This is the last registration. Fields run top to bottom, so every menu type above is already
     * registered by the time this one is.
     */
    public static final MenuType<RedstonePedestalLampScreenHandler> REDSTONE_PEDESTAL_LAMP_SCREEN_HANDLER = Registry.register(BuiltInRegistries.MENU, Identifier.fromNamespaceAndPath("simplycozymod", "redstone_pedestal_lamp_screen_handler"),
            new MenuType<> (RedstonePedestalLampScreenHandler::new, FeatureFlags.DEFAULT_FLAGS));

    /**
     * The body only logs. The call matters because it is the first touch of the class, which runs
     * the static initializer and with it every Registry.register call above, once per class load.
     */
    public static void registerScreenHandlers() {
        Simplycozymod.LOGGER.info("Registering Screen Handlers for simplycozymod");
    }
}
