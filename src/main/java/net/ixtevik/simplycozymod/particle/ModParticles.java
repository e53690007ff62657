/*
 * Registers two simple particle types, maple_leaf and firefly, in the built-in particle registry.
 * Both are registered during class loading, which registerModParticles triggers while logging a
 * line.
 */
package net.ixtevik.simplycozymod.particle;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;

public class ModParticles {
    public static final SimpleParticleType MAPLE_LEAF = register("maple_leaf", false);
    public static final SimpleParticleType FIREFLY = register("firefly", false);

    /**
     * The particle is registered under simplycozymod:name, and the registered type is returned so
     * that the field holds it.
     */
    private static SimpleParticleType register(String name, boolean alwaysShow) {
        return Registry.register(BuiltInRegistries.PARTICLE_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", name), FabricParticleTypes.simple(alwaysShow));
    }

    /**
     * Calling this initializes MAPLE_LEAF and FIREFLY, which is the actual registration.
     */
    public static void registerModParticles() {
        Simplycozymod.LOGGER.info("Registering Mod Particles for simplycozymod");
    }
}
