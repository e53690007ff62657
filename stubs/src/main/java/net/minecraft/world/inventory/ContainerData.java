// Stand-in for the game: a list of ints a menu shows (progress, levels, ...).
package net.minecraft.world.inventory;

public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
