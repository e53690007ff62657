// Stand-in for the game: a value with a fixed name used in saved data and block-state strings.
package net.minecraft.util;

public interface StringRepresentable {
    String getSerializedName();
}
