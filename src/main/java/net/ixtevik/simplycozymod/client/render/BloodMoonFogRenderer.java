package net.ixtevik.simplycozymod.client.render;

/**
 * Holds static members only; the private constructor blocks instantiation.
 */
public final class BloodMoonFogRenderer {
    // Fog settings for blood moon
    private static final float FOG_START_BLOCKS = 16f;
    private static final float FOG_END_BLOCKS = 128f;

    // Dark red tint for blood moon
    private static final float TINT_R = 0.75f;
    private static final float TINT_G = 0.45f;
    private static final float TINT_B = 0.45f;

    private BloodMoonFogRenderer() {
    }

    public static void register() {
    }
}
