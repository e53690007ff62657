// Stand-in for the game: a configured feature with where it is placed (loaded from data by key; placement is not run here).
package net.minecraft.world.level.levelgen.placement;

import com.google.gson.JsonObject;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public record PlacedFeature(Identifier feature) {
    /** {"feature": configured feature id, "placement": [...]}: the configured feature must exist. */
    public static PlacedFeature fromJson(JsonObject json, Registry<ConfiguredFeature<?, ?>> configured) {
        Identifier feature = Identifier.parse(json.get("feature").getAsString());
        if (!configured.containsKey(feature)) throw new IllegalArgumentException("Unknown configured feature " + feature);
        return new PlacedFeature(feature);
    }
}
