// Stand-in for the game: a handle to a value, possibly bound to a registry key.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(ResourceKey<T> key) {
        return unwrapKey().map(key::equals).orElse(false);
    }

    default boolean is(Identifier id) {
        return unwrapKey().map(k -> k.identifier().equals(id)).orElse(false);
    }

    /** Whether this entry is bound to the tag (only registry entries can be). */
    default boolean is(TagKey<T> tag) {
        return false;
    }

    default String getRegisteredName() {
        return unwrapKey().map(k -> k.identifier().toString()).orElse("[unregistered]");
    }

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
    }

    /** A holder bound to a key in a registry. */
    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final java.util.Set<TagKey<T>> tags = new java.util.HashSet<>();
        private T value;

        public Reference(ResourceKey<T> key, T value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }
        @Override public T value() {
            if (value == null) throw new IllegalStateException("Unbound holder " + key);
            return value;
        }
        void bindValue(T value) { this.value = value; }
        void bindTag(TagKey<T> tag) { tags.add(tag); }
        /**
         * A reference whose tags were never bound simply reports false here, whereas the game's
         * reference throws IllegalStateException when its tags are read before they are bound.
         */
        @Override public boolean is(TagKey<T> tag) { return tags.contains(tag); }
        public java.util.Set<TagKey<T>> tags() { return java.util.Collections.unmodifiableSet(tags); }
        public boolean isBound() { return value != null; }
        @Override public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
