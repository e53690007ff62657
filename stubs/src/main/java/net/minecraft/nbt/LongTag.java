// Stand-in for the game: a saved long.
package net.minecraft.nbt;

import java.util.Optional;

public record LongTag(long value) implements Tag {
    public static LongTag valueOf(long value) { return new LongTag(value); }
    @Override public LongTag copy() { return this; }
    @Override public Optional<Number> asNumber() { return Optional.of(value); }
    /**
     * Prints the bare number, as 5; the game's text adds an L, as 5L.
     */
    @Override public String toString() { return String.valueOf(value); }
}
