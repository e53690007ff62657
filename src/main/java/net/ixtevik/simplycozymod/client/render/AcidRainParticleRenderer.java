/*
 * Holds fixed settings for an acid rain particle effect: a count of 200, speed, size, a texture
 * identifier and a green RGBA tint, plus one shared Random. The private constructor prevents
 * instances, and register has an empty body. All fields are private, so only this class can read
 * them.
 */
package net.ixtevik.simplycozymod.client.render;

import java.util.Random;

import net.minecraft.resources.Identifier;

public final class AcidRainParticleRenderer {
    private AcidRainParticleRenderer() {
    }

    private static final Random RANDOM = new Random();
    private static final int PARTICLE_COUNT = 200;
    private static final float PARTICLE_SPEED = 0.1f;
    private static final float PARTICLE_SIZE = 0.02f;
    private static final Identifier ACID_RAIN_TEXTURE = Identifier.fromNamespaceAndPath(
            "simplycozymod",
            "textures/environment/acid_rain.png");

    private static final float ACID_RED = 0.4f;
    private static final float ACID_GREEN = 0.8f;
    private static final float ACID_BLUE = 0.4f;
    private static final float ACID_ALPHA = 0.80f;

    public static void register() {
    }
}
