// Stand-in for the game: how far the client is between two game ticks.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = new Fixed(1.0F);
    DeltaTracker ZERO = new Fixed(0.0F);

    float getGameTimeDeltaTicks();

    float getGameTimeDeltaPartialTick(boolean ignoreFrozenGame);

    float getRealtimeDeltaTicks();

    record Fixed(float value) implements DeltaTracker {
        @Override
        public float getGameTimeDeltaTicks() {
            return value;
        }

        @Override
        public float getGameTimeDeltaPartialTick(boolean ignoreFrozenGame) {
            // The flag is ignored here, as in the game's own fixed-value trackers.
            return value;
        }

        @Override
        public float getRealtimeDeltaTicks() {
            return value;
        }
    }
}
