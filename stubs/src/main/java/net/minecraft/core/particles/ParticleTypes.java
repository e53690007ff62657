// Stand-in for the game: the built-in particle types the mod spawns.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;

public final class ParticleTypes {
    private ParticleTypes() {}

    /**
     * Only these seven are registered; the game registers many more particle types.
     */
    public static final SimpleParticleType CAMPFIRE_COSY_SMOKE = simple("campfire_cosy_smoke", true);
    public static final SimpleParticleType CLOUD = simple("cloud", false);
    public static final SimpleParticleType EXPLOSION = simple("explosion", true);
    public static final SimpleParticleType PORTAL = simple("portal", false);
    public static final SimpleParticleType SNOWFLAKE = simple("snowflake", false);
    public static final SimpleParticleType SWEEP_ATTACK = simple("sweep_attack", true);
    public static final ParticleType<DustParticleOptions> DUST = Registry.register(BuiltInRegistries.PARTICLE_TYPE, "dust", DustParticleOptions.TYPE);

    private static SimpleParticleType simple(String name, boolean overrideLimiter) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, name, new SimpleParticleType(overrideLimiter));
    }
}
