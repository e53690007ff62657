// Stand-in for the game: something whose contents can be cleared.
package net.minecraft.world;

public interface Clearable {
    void clearContent();
}
