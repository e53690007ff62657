// Stand-in for the game: a named set of feature flags.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private final String name;

    public FeatureFlagSet(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
