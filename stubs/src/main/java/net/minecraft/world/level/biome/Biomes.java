// Stand-in for the game: the keys of the game's own biomes the mod names.
package net.minecraft.world.level.biome;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

/**
 * This holds only these seven keys, where the game declares one for each of its biomes.
 */
public class Biomes {
    public static final ResourceKey<Registry<Biome>> REGISTRY = ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("minecraft", "worldgen/biome"));

    public static final ResourceKey<Biome> PLAINS = key("plains");
    public static final ResourceKey<Biome> SUNFLOWER_PLAINS = key("sunflower_plains");
    public static final ResourceKey<Biome> SAVANNA = key("savanna");
    public static final ResourceKey<Biome> SAVANNA_PLATEAU = key("savanna_plateau");
    public static final ResourceKey<Biome> WINDSWEPT_SAVANNA = key("windswept_savanna");
    public static final ResourceKey<Biome> FOREST = key("forest");
    public static final ResourceKey<Biome> DESERT = key("desert");

    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(REGISTRY, Identifier.fromNamespaceAndPath("minecraft", name));
    }
}
