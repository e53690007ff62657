// Stand-in for the game: collects what renderers submit for drawing (nothing is drawn; submits may be recorded).
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.joml.Matrix4f;
import org.jspecify.annotations.Nullable;

public interface SubmitNodeCollector {
    /** One submitted model: its transform, what it shows, and its light/overlay/outline values. */
    record Submit(Matrix4f pose, Object what, int lightCoords, int overlayCoords, int outlineColor) {
    }

    void submit(Submit submit);

    default void submitModelPart(ModelPart part, PoseStack poseStack, RenderType renderType, int lightCoords, int overlayCoords,
                                 @Nullable TextureAtlasSprite sprite) {
        submit(new Submit(new Matrix4f(poseStack.last().pose()), part, lightCoords, overlayCoords, 0));
    }

    /** A collector that keeps every submit in order. */
    class Recording implements SubmitNodeCollector {
        public final List<Submit> submits = new ArrayList<>();

        @Override
        public void submit(Submit submit) {
            submits.add(submit);
        }
    }
}
