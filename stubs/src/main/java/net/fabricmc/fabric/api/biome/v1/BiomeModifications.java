// Stand-in for the mod loader API: adds placed features to the biomes a selector picks (kept for world generation to ask).
package net.fabricmc.fabric.api.biome.v1;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public final class BiomeModifications {
    private record Addition(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {}

    private static final List<Addition> ADDITIONS = new ArrayList<>();

    private BiomeModifications() {}

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> placedFeatureKey) {
        ADDITIONS.add(new Addition(selector, step, placedFeatureKey));
    }

    /** The placed features added to this biome in this step, in the order added. */
    public static List<ResourceKey<PlacedFeature>> getFeatures(ResourceKey<Biome> biome, GenerationStep.Decoration step) {
        List<ResourceKey<PlacedFeature>> result = new ArrayList<>();
        for (Addition addition : ADDITIONS) {
            if (addition.step() == step && addition.selector().test(() -> biome)) result.add(addition.feature());
        }
        return result;
    }
}
