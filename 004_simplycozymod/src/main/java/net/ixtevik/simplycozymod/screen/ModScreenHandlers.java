/*
 * Declares and registers every custom menu type, each under a simplycozymod id in the built-in
 * menu registry. A menu type pairs an id with a factory that builds the container menu from a sync
 * id and the player inventory. This is the path the game uses to create the client-side copy when
 * a menu is opened. Registration happens while the static fields are initialized, and
 * registerScreenHandlers forces that initialization and logs a line.
 */
package net.ixtevik.simplycozymod.screen;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.MonitorCityScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreenHandler;
import net.ixtevik.simplycozymod.screen.custom.TrellisScreenHandler;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

/**
 * Screens look up their handler type through these fields, so the class must be loaded before any
 * of these menus is opened.
 */
public class ModScreenHandlers {
    /**
     * Each factory here is a constructor reference to a constructor taking an int sync id and an
     * Inventory. All of them use the default feature flags, so they are always enabled.
     */
    public static final MenuType<CoffeeGrinderScreenHandler> COFFEE_GRINDER_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "coffee_grinder_screen_handler"),
            new MenuType<>(CoffeeGrinderScreenHandler::new, FeatureFlags.DEFAULT_FLAGS)
    );
    public static final MenuType<CoffeeMachineScreenHandler> COFFEE_MACHINE_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine_screen_handler"),
            new MenuType<>(CoffeeMachineScreenHandler::new, FeatureFlags.DEFAULT_FLAGS)
    );
    public static final MenuType<KitchenCounterScreenHandler> KITCHEN_COUNTER_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter_screen_handler"),
            new MenuType<>(KitchenCounterScreenHandler::new, FeatureFlags.DEFAULT_FLAGS)
    );
    public static final MenuType<MapleSpileScreenHandler> MAPLE_SPILE_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "maple_spile_screen_handler"),
            new MenuType<>(MapleSpileScreenHandler::new, FeatureFlags.DEFAULT_FLAGS)
    );
    /**
     * The trellis handler needs a container, so the client-side factory supplies a new one-slot
     * SimpleContainer. The slot contents then come from menu synchronization, not from this empty
     * container.
     */
    public static final MenuType<TrellisScreenHandler> TRELLIS_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "trellis_screen_handler"),
            new MenuType<>((id, inv) -> new TrellisScreenHandler(id, inv, new SimpleContainer(1)), FeatureFlags.DEFAULT_FLAGS)
    );
    public static final MenuType<ChristmasSackScreenHandler> CHRISTMAS_SACK_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "christmas_sack_screen_handler"),
            new MenuType<>(ChristmasSackScreenHandler::new, FeatureFlags.DEFAULT_FLAGS)
    );

    /**
     * This constructor reference resolves to the two-argument constructor, so a monitor menu built
     * here starts with a null block position.
     */
    public static final MenuType<MonitorScreenHandler> MONITOR_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "monitor_screen_handler"),
            new MenuType<>(MonitorScreenHandler::new, FeatureFlags.DEFAULT_FLAGS)
    );

    /**
     * The city menu is also constructed directly by MonitorScreen, which uses the same
     * two-argument shape.
     */
    public static final MenuType<MonitorCityScreenHandler> MONITOR_CITY_SCREEN_HANDLER = Registry.register(
            BuiltInRegistries.MENU,
            Identifier.fromNamespaceAndPath("simplycozymod", "monitor_city_screen_handler"),
            new MenuType<>(MonitorCityScreenHandler::new, FeatureFlags.DEFAULT_FLAGS)
    );

    // Calling this loads the class, so the static fields above are initialized.
    public static void registerScreenHandlers() {
        // The log call is the only statement; the registration work happened when the class was
        // loaded.
        Simplycozymod.LOGGER.info("Registering Screen Handlers for simplycozymod");
    }
}
