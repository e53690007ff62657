// Stand-in for the game: the level renderer; only its weather pass exists, so mixins have a target.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.framegraph.FrameGraphBuilder;

public class LevelRenderer {
    private void addWeatherPass(FrameGraphBuilder frameGraphBuilder, GpuBufferSlice fogBuffer) {
        frameGraphBuilder.addPass("weather");
    }
}
