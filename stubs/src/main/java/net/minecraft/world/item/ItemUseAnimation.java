// Stand-in for the game: how using an item looks (eating, drinking, ...).
package net.minecraft.world.item;

public enum ItemUseAnimation {
    NONE,
    EAT,
    DRINK,
    BLOCK,
    BOW
}
