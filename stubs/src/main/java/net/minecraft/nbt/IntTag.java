// Stand-in for the game: a saved int.
package net.minecraft.nbt;

import java.util.Optional;

public record IntTag(int value) implements Tag {
    /**
     * Always a new record; the game reuses cached instances for small values.
     */
    public static IntTag valueOf(int value) { return new IntTag(value); }
    @Override public IntTag copy() { return this; }
    @Override public Optional<Number> asNumber() { return Optional.of(value); }
    @Override public String toString() { return String.valueOf(value); }
}
