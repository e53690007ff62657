// Stand-in for the game: a saved short.
package net.minecraft.nbt;

import java.util.Optional;

public record ShortTag(short value) implements Tag {
    public static ShortTag valueOf(short value) { return new ShortTag(value); }
    @Override public ShortTag copy() { return this; }
    @Override public Optional<Number> asNumber() { return Optional.of(value); }
    /**
     * Prints the bare number, as 5; the game's text adds an s, as 5s.
     */
    @Override public String toString() { return String.valueOf(value); }
}
