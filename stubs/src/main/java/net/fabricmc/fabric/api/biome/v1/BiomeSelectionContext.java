// Stand-in for the mod loader API: the biome a biome selector looks at.
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

@FunctionalInterface
public interface BiomeSelectionContext {
    ResourceKey<Biome> getBiomeKey();
}
