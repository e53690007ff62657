/*
 * Uses reflection to print each method declared directly on Particle, with its return type name,
 * to standard output. Inherited methods are not included.
 */
package net.ixtevik.simplycozymod.client.particle;

import net.minecraft.client.particle.Particle;

public class ParticleInspector {
    public static void inspect() {
        java.lang.reflect.Method[] methods = Particle.class.getDeclaredMethods();
        for (java.lang.reflect.Method method : methods) {
            System.out.println(method.getName() + " " + method.getReturnType().getName());
        }
    }
}
