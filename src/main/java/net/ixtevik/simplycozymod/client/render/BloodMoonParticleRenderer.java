/*
 * Holds fixed settings for a blood moon particle effect: a count of 200, speed, size, a texture
 * identifier and a red RGBA tint, plus one shared Random. The private constructor prevents
 * instances, and register has an empty body. All fields are private, so only this class can read
 * them.
 */
package net.ixtevik.simplycozymod.client.render;

import java.util.Random;

import net.minecraft.resources.Identifier;

public final class BloodMoonParticleRenderer {
    private BloodMoonParticleRenderer() {
    }

    private static final Random RANDOM = new Random();
    private static final int PARTICLE_COUNT = 200;
    private static final float PARTICLE_SPEED = 0.1f;
    private static final float PARTICLE_SIZE = 0.02f;
    private static final Identifier BLOOD_RAIN_TEXTURE = Identifier.fromNamespaceAndPath(
            "simplycozymod",
            "textures/environment/blood_moon.png");

    private static final float BLOOD_RED = 0.8f;
    private static final float BLOOD_GREEN = 0.2f;
    private static final float BLOOD_BLUE = 0.2f;
    private static final float BLOOD_ALPHA = 0.8f;

    public static void register() {
    }
}
