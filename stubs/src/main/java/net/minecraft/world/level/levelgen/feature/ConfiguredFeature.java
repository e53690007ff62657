// Stand-in for the game: a feature with its configuration, loaded from data (worldgen/configured_feature).
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(F feature, FC config) {
    /** Places the feature at origin; true if it was placed. */
    public boolean place(WorldGenLevel level, RandomSource random, BlockPos origin) {
        return feature.place(config, level, random, origin);
    }

    /**
     * {"type": feature type id, "config": {...}}: the type's codec (from the feature type registry) makes
     * the feature, whose config codec reads "config".
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ConfiguredFeature<?, ?> fromJson(JsonObject json) {
        Identifier type = Identifier.parse(json.get("type").getAsString());
        MapCodec<?> codec = BuiltInRegistries.FEATURE_TYPE.getValue(type);
        if (codec == null) throw new IllegalArgumentException("Unknown feature type " + type);
        Feature feature = (Feature) codec.codec().parse(JsonOps.INSTANCE, json).getOrThrow();
        Object config = feature.configCodec().parse(JsonOps.INSTANCE, json.has("config") ? json.get("config") : new JsonObject()).getOrThrow();
        return new ConfiguredFeature(feature, (FeatureConfiguration) config);
    }
}
