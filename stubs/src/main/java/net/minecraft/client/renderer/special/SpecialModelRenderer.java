// Stand-in for the game: a hand-written item model renderer with an argument extracted from the stack.
package net.minecraft.client.renderer.special;

import java.util.function.Consumer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public interface SpecialModelRenderer<T> {
    void submit(@Nullable T argument, PoseStack poseStack, SubmitNodeCollector nodeCollector, int lightCoords,
                int overlayCoords, boolean hasFoil, int outlineColor);

    void getExtents(Consumer<Vector3fc> output);

    @Nullable T extractArgument(ItemStack stack);

    interface Unbaked<T> {
        MapCodec<? extends Unbaked<T>> type();

        @Nullable SpecialModelRenderer<T> bake(BakingContext context);
    }

    /** What baking needs; model baking is not rebuilt, so it carries nothing. */
    record BakingContext() {
    }
}
