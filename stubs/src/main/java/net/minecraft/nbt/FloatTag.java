// Stand-in for the game: a saved float.
package net.minecraft.nbt;

import java.util.Optional;

public record FloatTag(float value) implements Tag {
    public static FloatTag valueOf(float value) { return new FloatTag(value); }
    @Override public FloatTag copy() { return this; }
    @Override public Optional<Number> asNumber() { return Optional.of(value); }
    /**
     * Prints the bare number, as 1.5; the game's text adds an f, as 1.5f.
     */
    @Override public String toString() { return String.valueOf(value); }
}
