package net.ixtevik.simplycozymod.world;

/**
 * Master switch for ALL custom weather events (Blood Moon + Acid Rain).
 */
public final class CustomWeatherEvents {
    private CustomWeatherEvents() {}

    /**
     * False on every class load; both cycles stay idle until setEnabled(true).
     */
    private static boolean enabled = false;

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }
}
