// Stand-in for the game: a saved string.
package net.minecraft.nbt;

import java.util.Objects;
import java.util.Optional;

public record StringTag(String value) implements Tag {
    public StringTag {
        Objects.requireNonNull(value);
    }
    public static StringTag valueOf(String value) { return new StringTag(value); }
    @Override public StringTag copy() { return this; }
    @Override public Optional<String> asString() { return Optional.of(value); }
    /**
     * Escapes only double quotes, not backslashes, unlike the game's quoting.
     */
    @Override public String toString() { return '"' + value.replace("\"", "\\\"") + '"'; }
}
