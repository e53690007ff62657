/*
 * Draws the single item held by a plate block entity. extractRenderState resolves the stack's
 * model with the FIXED display context and samples packed light one block up, and submit draws the
 * item lying flat, scaled down, at the centre of the block. Unlike the other renderers here it
 * reads no facing, so the item's turn does not follow the block.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.ixtevik.simplycozymod.block.entity.custom.PlateBlockEntity;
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

public class PlateRenderer implements BlockEntityRenderer<PlateBlockEntity, PlateRenderState> {

    /**
     * Items sit 0.0625 blocks up from the block's base and are drawn at 40% of model size.
     */
    private static final float BASE_Y = 1f / 16f;
    private static final float ITEM_SCALE = 0.4f;

    private final ItemModelResolver itemModelResolver;

    public PlateRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public PlateRenderState createRenderState() {
        return new PlateRenderState();
    }

    @Override
    public void extractRenderState(PlateBlockEntity blockEntity, PlateRenderState state, float tickDelta,
                                   Vec3 cameraPos,
                                   ModelFeatureRenderer.@Nullable CrumblingOverlay legacyRenderState) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickDelta, cameraPos, legacyRenderState);

        ItemStack stack = blockEntity.getItem();
        // A new state is made on every extraction, so when the plate empties, the state becomes
        // empty and submit draws nothing rather than a stale item.
        state.item = new ItemStackRenderState();

        if (!stack.isEmpty()) {
            // Casting the packed position to int keeps only its low 32 bits, which ties the
            // resolver seed to the block's position.
            int atlasSeed = (int) blockEntity.getBlockPos().asLong();
            itemModelResolver.updateForTopItem(state.item, stack,
                    ItemDisplayContext.FIXED,
                    blockEntity.getLevel(), null, atlasSeed);
        }

        BlockPos lightPos = blockEntity.getBlockPos().above();
        int skyLight = blockEntity.getLevel().getBrightness(LightLayer.SKY, lightPos);
        int blockLight = blockEntity.getLevel().getBrightness(LightLayer.BLOCK, lightPos);
        state.lightCoords = (skyLight << 20) | (blockLight << 4);
    }

    @Override
    public void submit(PlateRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
                       CameraRenderState cameraState) {
        ItemStackRenderState item = state.item;
        if (item.isEmpty()) return;

        poseStack.pushPose();
        poseStack.translate(0.5f, BASE_Y, 0.5f);
        // Rotating 90 degrees about X tips the upright item model onto its back so it lies flat.
        // The scale comes after this in code, so it is applied to the model first.
        poseStack.rotate(Axis.XP.rotationDegrees(90.0f));
        poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);
        item.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
        poseStack.popPose();
    }
}
