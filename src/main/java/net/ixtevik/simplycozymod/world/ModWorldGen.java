/*
 * Registers two olive tree feature types and adds their placed features to the vegetation step of
 * chosen biomes. register puts both codecs into the feature-type registry under simplycozymod ids.
 * It then asks Fabric's biome modification API to place the features named by the two
 * placed-feature keys. Those placed features are looked up by key and are not built here.
 */
package net.ixtevik.simplycozymod.world;

import com.mojang.serialization.MapCodec;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.ixtevik.simplycozymod.world.feature.OliveTreeBigFeature;
import net.ixtevik.simplycozymod.world.feature.OliveTreeFeature;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class ModWorldGen {
    public static final MapCodec<OliveTreeFeature> OLIVE_TREE = OliveTreeFeature.CODEC;
    /**
     * Names an entry in the placed-feature registry; it shares the path olive_tree with the
     * feature type but lives in a different registry.
     */
    public static final ResourceKey<PlacedFeature> OLIVE_TREE_PLACED_KEY = ResourceKey.create(
            Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("simplycozymod", "olive_tree"));

    public static final MapCodec<OliveTreeBigFeature> OLIVE_TREE_BIG = OliveTreeBigFeature.CODEC;
    public static final ResourceKey<PlacedFeature> OLIVE_TREE_BIG_PLACED_KEY = ResourceKey.create(
            Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("simplycozymod", "olive_tree_big"));

    public static void register() {
        Registry.register(BuiltInRegistries.FEATURE_TYPE,
                Identifier.fromNamespaceAndPath("simplycozymod", "olive_tree"), OLIVE_TREE);
        Registry.register(BuiltInRegistries.FEATURE_TYPE,
                Identifier.fromNamespaceAndPath("simplycozymod", "olive_tree_big"), OLIVE_TREE_BIG);

        // The regular tree goes into five plains and savanna variants.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SUNFLOWER_PLAINS,
                        Biomes.SAVANNA, Biomes.SAVANNA_PLATEAU, Biomes.WINDSWEPT_SAVANNA),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                OLIVE_TREE_PLACED_KEY
        );

        // The big tree is limited to plains and savanna, so those two biomes get both features
        // while the other three get only the regular one.
        BiomeModifications.addFeature(
                BiomeSelectors.includeByKey(Biomes.PLAINS, Biomes.SAVANNA),
                GenerationStep.Decoration.VEGETAL_DECORATION,
                OLIVE_TREE_BIG_PLACED_KEY
        );
    }
}
