/*
 * Holds fixed fog distances of 16 to 128 blocks and a green-leaning RGB tint. The private
 * constructor prevents instances, and register has an empty body.
 */
package net.ixtevik.simplycozymod.client.render;

public final class AcidRainFogRenderer {
    private static final float FOG_START_BLOCKS = 16f;
    private static final float FOG_END_BLOCKS = 128f;

    private static final float TINT_R = 0.5f;
    private static final float TINT_G = 0.75f;
    private static final float TINT_B = 0.5f;

    private AcidRainFogRenderer() {
    }

    public static void register() {
    }
}
