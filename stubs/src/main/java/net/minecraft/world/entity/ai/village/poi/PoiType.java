// Stand-in for the game: skeleton, members added from the mod's callers.
package net.minecraft.world.entity.ai.village.poi;

public class PoiType {
}
