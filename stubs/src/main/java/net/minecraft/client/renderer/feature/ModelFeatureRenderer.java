// Stand-in for the game: the model feature renderer; only its crumbling-overlay record is used.
package net.minecraft.client.renderer.feature;

public class ModelFeatureRenderer {
    /** Block-breaking progress drawn over a block (0..9). */
    public record CrumblingOverlay(int progress) {
    }
}
