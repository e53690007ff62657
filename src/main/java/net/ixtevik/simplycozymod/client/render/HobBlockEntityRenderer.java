/*
 * Draws the item on a hob's pan: extractRenderState reads the pan's display stack, facing and
 * light into a HobRenderState, and submit draws that item over the block centre. Most items are
 * laid flat at a low height and half size. A COOKING_PAN_EGG stack is treated as a sculpted model
 * instead: it keeps its own orientation, is scaled up and is raised so its base rests at a fixed
 * height.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.ixtevik.simplycozymod.block.entity.custom.HobBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class HobBlockEntityRenderer implements BlockEntityRenderer<HobBlockEntity, HobRenderState> {

    /**
     * Height and scale used for ordinary items, which are drawn lying flat.
     */
    private static final float ITEM_Y = 0.25f;
    private static final float ITEM_SCALE = 0.5f;
    // The sculpted model is lifted so that its scaled base sits at the rest height.
    private static final float SCULPTED_ITEM_SCALE = 1.2f;
    private static final float SCULPTED_MODEL_BASE_Y = 3f / 16f;
    private static final float SCULPTED_REST_Y = 31f / 32f;
    /**
     * Works out as 31/32 − 1.2 × 3/16 = 0.96875 − 0.225 = 0.74375. This way the model's base
     * plane, which is 3/16 up in model units and then scaled by 1.2, ends at 31/32 of a block.
     */
    private static final float SCULPTED_ITEM_Y = SCULPTED_REST_Y - SCULPTED_ITEM_SCALE * SCULPTED_MODEL_BASE_Y;

    private final ItemModelResolver itemModelResolver;

    public HobBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public HobRenderState createRenderState() {
        return new HobRenderState();
    }

    @Override
    public void extractRenderState(HobBlockEntity blockEntity, HobRenderState state, float tickDelta,
                                   Vec3 cameraPos,
                                   ModelFeatureRenderer.@Nullable CrumblingOverlay legacyRenderState) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickDelta, cameraPos, legacyRenderState);

        state.facing = blockEntity.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        ItemStack stack = blockEntity.getPanDisplayStack();
        // A fresh state on each extraction means an emptied pan leaves an empty item state, which
        // submit treats as nothing to draw. The sculpted flag is set even for an empty stack but
        // is then never read.
        state.item = new ItemStackRenderState();
        state.itemIsSculptedModel = stack.is(ModItems.COOKING_PAN_EGG);

        if (!stack.isEmpty()) {
            // Per-position seed for the item model resolver.
            int atlasSeed = (int) blockEntity.getBlockPos().asLong();
            itemModelResolver.updateForTopItem(state.item, stack,
                    ItemDisplayContext.FIXED,
                    blockEntity.getLevel(), null, atlasSeed);
        }

        BlockPos lightPos = blockEntity.getBlockPos().above();
        int skyLight = blockEntity.getLevel().getBrightness(LightLayer.SKY, lightPos);
        int blockLight = blockEntity.getLevel().getBrightness(LightLayer.BLOCK, lightPos);
        // Uses the same packed-light layout as the other renderers here, sampled one block above
        // the hob.
        state.lightCoords = (skyLight << 20) | (blockLight << 4);
    }

    @Override
    public void submit(HobRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
                       CameraRenderState cameraState) {
        ItemStackRenderState item = state.item;
        if (item.isEmpty()) return;

        float yRot = switch (state.facing) {
            case SOUTH -> 180.0f;
            case WEST -> 270.0f;
            case EAST -> 90.0f;
            default -> 0.0f; // NORTH
        };

        poseStack.pushPose();
        // The transforms act on the model in reverse order. It is scaled first, then optionally
        // laid down, then turned to the facing about the vertical axis, and finally moved to the
        // centre column at the chosen height.
        poseStack.translate(0.5f, state.itemIsSculptedModel ? SCULPTED_ITEM_Y : ITEM_Y, 0.5f);
        poseStack.rotate(Axis.YP.rotationDegrees(yRot));
        // Flat items are laid down; the sculpted model keeps its own orientation.
        if (!state.itemIsSculptedModel) {
            poseStack.rotate(Axis.XP.rotationDegrees(90.0f));
        }
        float scale = state.itemIsSculptedModel ? SCULPTED_ITEM_SCALE : ITEM_SCALE;
        poseStack.scale(scale, scale, scale);
        item.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        poseStack.popPose();
    }
}
