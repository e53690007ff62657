// Stand-in for the game: the feature flag sets.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagSet DEFAULT_FLAGS = new FeatureFlagSet("default");
    public static final FeatureFlagSet VANILLA_SET = DEFAULT_FLAGS;
}
