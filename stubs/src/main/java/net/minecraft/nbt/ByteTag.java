// Stand-in for the game: a saved byte.
package net.minecraft.nbt;

import java.util.Optional;

public record ByteTag(byte value) implements Tag {
    public static ByteTag valueOf(byte value) { return new ByteTag(value); }
    @Override public ByteTag copy() { return this; }
    @Override public Optional<Number> asNumber() { return Optional.of(value); }
    /**
     * Prints the bare number, as 5; the game's text form adds a b, as 5b.
     */
    @Override public String toString() { return String.valueOf(value); }
}
