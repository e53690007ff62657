/*
 * Draws a cupboard's stack of layers on top of the block. extractRenderState builds one item state
 * per layer index from 0 to getCount() − 1. submit then places each non-empty layer flat, scaled
 * down and turned to the facing, at a height that climbs by a fixed step per index. Because empty
 * layers keep their slot in the list, a gap stays at that height rather than the layers above
 * sliding down.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.entity.custom.SandwichCupboardBlockEntity;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class SandwichCupboardRenderer implements BlockEntityRenderer<SandwichCupboardBlockEntity, SandwichCupboardRenderState> {

    /**
     * Layers start at the block's top face (y = 1) and are spaced STEP_Y apart, and each item is
     * drawn at 45% size.
     */
    private static final float BASE_Y = 1f;
    private static final float ITEM_SCALE = 0.45f;
    private static final float STEP_Y = 0.028125f;

    private final ItemModelResolver itemModelResolver;

    public SandwichCupboardRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public SandwichCupboardRenderState createRenderState() {
        return new SandwichCupboardRenderState();
    }

    @Override
    public void extractRenderState(SandwichCupboardBlockEntity blockEntity, SandwichCupboardRenderState state,
                                   float tickDelta, Vec3 cameraPos,
                                   ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickDelta, cameraPos, crumblingOverlay);

        state.facing = blockEntity.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        int size = blockEntity.getCount();
        // The count is read once, so the list capacity and the loop agree, and getLayer is only
        // called for indices 0 to size − 1.
        state.layers = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            ItemStack stack = blockEntity.getLayer(i);
            ItemStackRenderState itemState = new ItemStackRenderState();
            if (!stack.isEmpty()) {
                itemModelResolver.updateForTopItem(itemState, stack,
                        ItemDisplayContext.FIXED,
                        blockEntity.getLevel(), null, i);
            }
            state.layers.add(itemState);
        }

        BlockPos lightPos = blockEntity.getBlockPos().above();
        int skyLight = blockEntity.getLevel().getBrightness(LightLayer.SKY, lightPos);
        int blockLight = blockEntity.getLevel().getBrightness(LightLayer.BLOCK, lightPos);
        state.lightCoords = (skyLight << 20) | (blockLight << 4);
    }

    @Override
    public void submit(SandwichCupboardRenderState state, PoseStack poseStack,
                       SubmitNodeCollector submitNodeCollector,
                       CameraRenderState cameraState) {
        Direction facing = state.facing;
        List<ItemStackRenderState> layers = state.layers;

        float yRot = switch (facing) {
            case SOUTH -> 180.0f;
            case WEST  -> 270.0f;
            case EAST  -> 90.0f;
            default    -> 0.0f;
        };

        // Render bottom-to-top so layers[] maps directly to heights
        for (int i = 0; i < layers.size(); i++) {
            ItemStackRenderState layerState = layers.get(i);
            if (!layerState.isEmpty()) {
                poseStack.pushPose();
                // Layer i is centred half a step into its band: y = 1 + 0.028125 × (i + 0.5). So
                // layer 0 sits at 1.0140625 and layer 2 at 1.0703125.
                poseStack.translate(0.5f, BASE_Y + STEP_Y * (i + 0.5f), 0.5f);
                // The facing turn about Y comes before the lay-down turn about X in code, so the
                // item is first laid flat and then turned with the block.
                poseStack.rotate(Axis.YP.rotationDegrees(yRot));
                poseStack.rotate(Axis.XP.rotationDegrees(90.0f));
                poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);
                layerState.submit(poseStack, submitNodeCollector, state.lightCoords,
                        OverlayTexture.NO_OVERLAY, 0);
                poseStack.popPose();
            }
        }
    }
}
