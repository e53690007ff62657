/*
 * Renders a sandwich item as a pile of its ingredient item models, one flat layer per ingredient.
 * register maps the simplycozymod:sandwich id to the Unbaked codec, and Unbaked bakes into a fresh
 * renderer. extractArgument reads the ingredient list from the stack, and submit draws that list
 * bottom to top, centred on the origin.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.function.Consumer;

import net.ixtevik.simplycozymod.item.SandwichItem;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3f;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public class SandwichSpecialRenderer implements SpecialModelRenderer<List<Item>> {
    /**
     * Vertical spacing between ingredient layers: one sixteenth of a block per layer.
     */
    private static final float STEP_Y = 0.0625f;

    public static void register() {
        SpecialModelRenderers.ID_MAPPER.put(
                Identifier.fromNamespaceAndPath("simplycozymod", "sandwich"),
                Unbaked.MAP_CODEC);
    }

    @Override
    public @Nullable List<Item> extractArgument(ItemStack stack) {
        List<Item> ingredients = SandwichItem.getIngredients(stack);
        // An empty ingredient list becomes null, so submit's null check skips drawing entirely.
        return ingredients.isEmpty() ? null : ingredients;
    }

    @Override
    public void getExtents(Consumer<Vector3fc> output) {
        // Bounding box corners run 0.4 either side of the centre in X and Z, and from -0.1 up to
        // 0.5 in Y.
        output.accept(new Vector3f(-0.4f, -0.1f, -0.4f));
        output.accept(new Vector3f(0.4f, 0.5f, 0.4f));
    }

    @Override
    public void submit(@Nullable List<Item> ingredients, PoseStack poseStack,
                       SubmitNodeCollector submitNodeCollector, int lightCoords, int overlayCoords,
                       boolean hasFoil, int outlineColor) {
        if (ingredients == null || ingredients.isEmpty()) return;

        ItemModelResolver resolver = Minecraft.getInstance().getItemModelResolver();
        int totalHeight = ingredients.size();
        // Total pile height, used to centre the layers; for example, three ingredients give 0.0625
        // * 3 = 0.1875.
        float stackHeight = STEP_Y * totalHeight;

        // This outer push is matched by the pop after the loop, so the caller's pose comes back
        // unchanged.
        poseStack.pushPose();
        for (int i = 0; i < ingredients.size(); i++) {
            ItemStackRenderState child = new ItemStackRenderState();
            // Each ingredient is resolved as a fresh single-item stack in the FIXED display
            // context, with no level or entity, using its layer index as the seed.
            resolver.updateForTopItem(child, new ItemStack(ingredients.get(i)), ItemDisplayContext.FIXED, null, null, i);
            // An ingredient with no model is skipped, but the translation still uses i, so its
            // layer is left as a gap in the pile.
            if (child.isEmpty()) continue;
            // A per-layer push keeps each translation and rotation from accumulating across
            // layers. With three ingredients the offsets come out at 0.03125 - 0.09375 = -0.0625,
            // then 0, then 0.0625.
            poseStack.pushPose();
            // Stack layers vertically, centred around the origin
            poseStack.translate(0, STEP_Y * (i + 0.5f) - stackHeight / 2.0, 0);
            // Rotating 90 degrees about X turns each model's Z-facing front onto the Y axis,
            // laying it flat in the pile.
            poseStack.rotate(Axis.XP.rotationDegrees(90f));
            child.submit(poseStack, submitNodeCollector, lightCoords, overlayCoords, outlineColor);
            poseStack.popPose();
        }
        poseStack.popPose();
    }

    public record Unbaked() implements SpecialModelRenderer.Unbaked<List<Item>> {
        /**
         * A unit codec reads no fields beyond the type id, and decoding always yields the same
         * empty record.
         */
        public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.unit(new Unbaked());

        @Override
        public MapCodec<Unbaked> type() {
            return MAP_CODEC;
        }

        @Override
        public SpecialModelRenderer<List<Item>> bake(BakingContext context) {
            // Nothing is taken from the baking context, and the renderer keeps no instance fields,
            // so every baked instance behaves the same.
            return new SandwichSpecialRenderer();
        }
    }
}
