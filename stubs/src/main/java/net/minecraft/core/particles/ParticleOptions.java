// Stand-in for the game: the options of one particle effect.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
