// Stand-in for the game: skeleton, members added from the mod's callers.
package net.minecraft.world.entity.decoration;

public class ArmorStand {
}
