// Stand-in for the game: a saved double.
package net.minecraft.nbt;

import java.util.Optional;

public record DoubleTag(double value) implements Tag {
    public static DoubleTag valueOf(double value) { return new DoubleTag(value); }
    @Override public DoubleTag copy() { return this; }
    @Override public Optional<Number> asNumber() { return Optional.of(value); }
    /**
     * Prints the bare number, as 1.5; the game's text adds a d, as 1.5d.
     */
    @Override public String toString() { return String.valueOf(value); }
}
