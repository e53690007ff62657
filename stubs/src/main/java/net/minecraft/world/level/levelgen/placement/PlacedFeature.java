// Stand-in for the game: a configured feature with where it is placed (loaded from data by key).
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.resources.Identifier;

public record PlacedFeature(Identifier feature) {
}
