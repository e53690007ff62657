// Stand-in for the game: a sound, named by id, with an optional fixed hearing range.
package net.minecraft.sounds;

import java.util.Optional;

import net.minecraft.resources.Identifier;

public final class SoundEvent {
    private final Identifier location;
    private final Optional<Float> fixedRange;

    private SoundEvent(Identifier location, Optional<Float> fixedRange) {
        this.location = location;
        this.fixedRange = fixedRange;
    }

    public static SoundEvent createVariableRangeEvent(Identifier location) {
        return new SoundEvent(location, Optional.empty());
    }

    public static SoundEvent createFixedRangeEvent(Identifier location, float range) {
        return new SoundEvent(location, Optional.of(range));
    }

    public Identifier location() { return location; }
    public Optional<Float> fixedRange() { return fixedRange; }

    /** Hearing range for a volume: the fixed range, or 16 blocks per unit of volume above 1. */
    public float getRange(float volume) {
        return fixedRange.orElse(volume > 1.0F ? 16.0F * volume : 16.0F);
    }

    @Override public String toString() { return "SoundEvent[" + location + "]"; }
}
