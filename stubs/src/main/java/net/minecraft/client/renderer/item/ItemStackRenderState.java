// Stand-in for the game: the resolved look of one item stack, as layers a renderer can submit.
package net.minecraft.client.renderer.item;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4f;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public class ItemStackRenderState {
    public ItemDisplayContext displayContext = ItemDisplayContext.NONE;
    private final List<LayerRenderState> layers = new ArrayList<>();
    private final List<Object> modelIdentity = new ArrayList<>();

    public boolean isEmpty() {
        return layers.isEmpty();
    }

    public void clear() {
        layers.clear();
        modelIdentity.clear();
        displayContext = ItemDisplayContext.NONE;
    }

    public LayerRenderState newLayer() {
        LayerRenderState layer = new LayerRenderState();
        layers.add(layer);
        return layer;
    }

    public List<LayerRenderState> layers() {
        return layers;
    }

    public void appendModelIdentityElement(Object element) {
        modelIdentity.add(element);
    }

    public List<Object> getModelIdentity() {
        return modelIdentity;
    }

    public void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int lightCoords, int overlayCoords, int outlineColor) {
        for (LayerRenderState layer : layers) {
            layer.submit(poseStack, nodeCollector, lightCoords, overlayCoords, outlineColor);
        }
    }

    public class LayerRenderState {
        private ItemStack stack = ItemStack.EMPTY;
        private @Nullable SpecialModelRenderer<Object> specialRenderer;
        private @Nullable Object specialArgument;
        private Supplier<Vector3fc[]> extents = () -> new Vector3fc[0];
        private boolean foil;

        public void setItem(ItemStack stack) {
            this.stack = stack;
        }

        public ItemStack item() {
            return stack;
        }

        public void setExtents(Supplier<Vector3fc[]> extents) {
            this.extents = extents;
        }

        public Vector3fc[] extents() {
            return extents.get();
        }

        public void setFoil(boolean foil) {
            this.foil = foil;
        }

        @SuppressWarnings("unchecked")
        public <T> void setupSpecialModel(SpecialModelRenderer<T> renderer, @Nullable T argument) {
            this.specialRenderer = (SpecialModelRenderer<Object>) renderer;
            this.specialArgument = argument;
        }

        /**
         * No display transform is applied first; the game pushes the layer's transform and offsets
         * by -0.5 on each axis, so poses recorded here are the caller's pose unchanged. A layer
         * without a special renderer submits the stack itself rather than baked quads.
         */
        void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int lightCoords, int overlayCoords, int outlineColor) {
            if (specialRenderer != null) {
                specialRenderer.submit(specialArgument, poseStack, nodeCollector, lightCoords, overlayCoords, foil, outlineColor);
            } else {
                nodeCollector.submit(new SubmitNodeCollector.Submit(new Matrix4f(poseStack.last().pose()), stack,
                        lightCoords, overlayCoords, outlineColor));
            }
        }
    }
}
