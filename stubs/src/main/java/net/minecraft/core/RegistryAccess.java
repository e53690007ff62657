// Stand-in for the game: access to every registry of a server or level.
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public interface RegistryAccess extends HolderLookup.Provider {
    @Override
    <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

    @Override
    default <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
        return this.<T>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Registry " + registryKey.identifier() + " not found"));
    }

    /** The built-in registries plus the data-driven ones (each created empty on first use). */
    static RegistryAccess create() {
        return new Simple();
    }

    final class Simple implements RegistryAccess {
        private final Map<Identifier, Registry<?>> dynamic = new HashMap<>();

        @Override
        @SuppressWarnings("unchecked")
        public synchronized <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey) {
            Registry<?> builtIn = BuiltInRegistries.byKey(registryKey.identifier());
            if (builtIn != null) return Optional.of((Registry<T>) builtIn);
            // Any registry key that is not built in gets a new empty registry here, so lookup
            // never returns empty and lookupOrThrow never throws; the game returns empty for a
            // registry it lacks, and fills its data-driven registries from loaded data.
            Registry<?> reg = dynamic.computeIfAbsent(registryKey.identifier(),
                    id -> new MappedRegistry<>((ResourceKey<? extends Registry<Object>>) (ResourceKey<?>) registryKey));
            return Optional.of((Registry<T>) reg);
        }
    }
}
