/*
 * Shows the four items in a deep fryer as flat models at a fixed height, one in each quadrant of
 * the block. extractRenderState captures each slot's item model and the packed light above the
 * fryer into a DeepFryerRenderState. submit positions the items from fixed per-slot offsets and
 * angles. The block's facing is not read, so the layout keeps the same world orientation whichever
 * way the fryer is turned.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.entity.custom.DeepFryerBlockEntity;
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
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class DeepFryerRenderer implements BlockEntityRenderer<DeepFryerBlockEntity, DeepFryerRenderState> {
    /**
     * SURFACE_Y is the drawing height in block units. SPREAD, 5/32 or 0.15625, is how far each
     * item sits from the centre along both X and Z.
     */
    private static final float SURFACE_Y = 0.65F;
    private static final float SPREAD = 5.0F / 32.0F;
    private static final float ITEM_SCALE = 0.35F;
    /**
     * A fixed yaw per slot, indexed like the offsets, so the four items do not line up.
     */
    private static final float[] SLOT_ROTATION = {15.0F, 105.0F, 200.0F, 290.0F};

    private final ItemModelResolver itemModelResolver;

    public DeepFryerRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public DeepFryerRenderState createRenderState() {
        return new DeepFryerRenderState();
    }

    @Override
    public void extractRenderState(DeepFryerBlockEntity be, DeepFryerRenderState state, float partialTicks, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTicks, cameraPos, crumblingOverlay);

        int seed = (int) be.getBlockPos().asLong();

        state.items = new ArrayList<>();
        // Four slots are read, matching the four rows of offsets and SLOT_ROTATION that submit
        // indexes by the same i. Empty slots keep a placeholder so those indices stay aligned.
        for (int i = 0; i < 4; i++) {
            ItemStack stack = be.getItem(i);
            ItemStackRenderState itemState = new ItemStackRenderState();
            if (!stack.isEmpty()) {
                this.itemModelResolver.updateForTopItem(itemState, stack, ItemDisplayContext.FIXED, be.getLevel(), null, seed + i);
            }
            state.items.add(itemState);
        }

        BlockPos abovePos = be.getBlockPos().above();
        int skyLight = be.getLevel().getBrightness(LightLayer.SKY, abovePos);
        int blockLight = be.getLevel().getBrightness(LightLayer.BLOCK, abovePos);
        // Light is sampled above the fryer and packed with sky light from bit 20 and block light
        // from bit 4.
        state.lightCoords = (skyLight << 20) | (blockLight << 4);
    }

    @Override
    public void submit(DeepFryerRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        List<ItemStackRenderState> items = state.items;

        // Rows are {x, z} offsets from the centre in slot order: slot 0 goes toward negative X and
        // Z, and slot 3 toward positive X and Z.
        float[][] offsets = new float[][]{
                {-SPREAD, -SPREAD},
                { SPREAD, -SPREAD},
                {-SPREAD,  SPREAD},
                { SPREAD,  SPREAD}
        };

        for (int i = 0; i < items.size(); i++) {
            ItemStackRenderState itemState = items.get(i);
            if (itemState.isEmpty()) continue;

            poseStack.pushPose();
            // For slot 1 this gives (0.5 + 0.15625, 0.65, 0.5 - 0.15625) = (0.65625, 0.65,
            // 0.34375).
            poseStack.translate(0.5F + offsets[i][0], SURFACE_Y, 0.5F + offsets[i][1]);
            // The yaw is applied before the 90-degree X turn, so once the item is laid flat the
            // yaw acts as a spin about the vertical axis.
            poseStack.rotate(Axis.YP.rotationDegrees(SLOT_ROTATION[i]));
            poseStack.rotate(Axis.XP.rotationDegrees(90.0F));
            poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);

            itemState.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }
}
