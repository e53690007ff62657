// Stand-in for the game: read access to registries and their holders.
package net.minecraft.core;

import java.util.NoSuchElementException;
import java.util.Optional;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
    Optional<Holder.Reference<T>> get(ResourceKey<T> key);

    default Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
        // A missing key throws NoSuchElementException here, where the game's lookup throws
        // IllegalStateException.
        return get(key).orElseThrow(() -> new NoSuchElementException("Missing element " + key));
    }

    Stream<Holder.Reference<T>> listElements();

    /** The lookup of one registry. */
    interface RegistryLookup<T> extends HolderLookup<T> {
        ResourceKey<? extends Registry<? extends T>> key();
    }

    /** Gives the lookup of every registry by its key. */
    interface Provider {
        <T> Optional<? extends RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> registryKey);

        default <T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
            return this.<T>lookup(registryKey).orElseThrow(() -> new IllegalStateException("Registry " + registryKey.identifier() + " not found"));
        }

        default <T> Holder.Reference<T> getOrThrow(ResourceKey<T> key) {
            @SuppressWarnings("unchecked")
            ResourceKey<? extends Registry<? extends T>> registryKey = (ResourceKey<? extends Registry<? extends T>>) (ResourceKey<?>) ResourceKey.createRegistryKey(key.registry());
            return this.<T>lookupOrThrow(registryKey).getOrThrow(key);
        }
    }
}
