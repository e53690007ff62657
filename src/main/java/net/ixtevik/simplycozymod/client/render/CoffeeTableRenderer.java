/*
 * Draws the items held by a coffee table block entity as small item models on the tabletop.
 * extractRenderState copies the facing, a fixed surface height, one item render state per slot and
 * packed light into a CoffeeTableRenderState. submit then reads only that state, laying the slots
 * out on a grid two slots wide that turns with the table's facing and giving each slot its own
 * spin. Extraction must fill the state before submit, which assumes items and facing are set.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.entity.custom.CoffeeTableBlockEntity;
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

public class CoffeeTableRenderer implements BlockEntityRenderer<CoffeeTableBlockEntity, CoffeeTableRenderState> {
    /**
     * A single uniform scale for every item model, so each is drawn at 0.375 of its fixed-display
     * size.
     */
    private static final float SIZE = 0.375F;
    private final ItemModelResolver itemModelResolver;

    public CoffeeTableRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public CoffeeTableRenderState createRenderState() {
        return new CoffeeTableRenderState();
    }

    @Override
    public void extractRenderState(CoffeeTableBlockEntity be, CoffeeTableRenderState state, float partialTicks, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTicks, cameraPos, crumblingOverlay);
        state.facing = be.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Items are placed 0.625 above the block's base; this height is set on every extraction
        // rather than read from the block.
        state.renderHeight = 0.625F;

        // The packed block position is truncated to int and offset by the slot index below, so
        // each slot's model gets a seed that stays the same across frames for a given table.
        int seed = (int) be.getBlockPos().asLong();

        state.items = new ArrayList<>();
        for (int i = 0; i < be.getItems().size(); i++) {
            ItemStack stack = be.getItems().get(i);
            ItemStackRenderState itemState = new ItemStackRenderState();
            // Empty slots still add an untouched render state, which keeps list index equal to
            // slot index so submit's layout by index lines up; submit skips them through isEmpty.
            if (!stack.isEmpty()) {
                this.itemModelResolver.updateForTopItem(itemState, stack, ItemDisplayContext.FIXED, be.getLevel(), null, seed + i);
            }
            state.items.add(itemState);
        }

        BlockPos abovePos = be.getBlockPos().above();
        int skyLight = be.getLevel().getBrightness(LightLayer.SKY, abovePos);
        int blockLight = be.getLevel().getBrightness(LightLayer.BLOCK, abovePos);
        // Light is sampled at the block above, where the items sit, and packed with sky light from
        // bit 20 and block light from bit 4; sky 15 and block 7 give 15728640 | 112 = 15728752.
        state.lightCoords = (skyLight << 20) | (blockLight << 4);
    }

    @Override
    public void submit(CoffeeTableRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        Direction facing = state.facing;
        List<ItemStackRenderState> items = state.items;

        for (int i = 0; i < items.size(); i++) {
            ItemStackRenderState itemState = items.get(i);
            if (itemState.isEmpty()) continue;

            poseStack.pushPose();
            poseStack.translate(0.5D, state.renderHeight, 0.5D);
            // Rotating about the block centre before applying the slot offset makes the whole grid
            // turn with the table rather than only each item.
            poseStack.rotate(Axis.YP.rotationDegrees(-facing.toYRot()));

            // Column comes from i % 2 and row from i / 2, with steps 0.4 apart centred on zero:
            // slot 0 sits at (-0.2, -0.2), slot 1 at (0.2, -0.2), slot 2 at (-0.2, 0.2) and slot 3
            // at (0.2, 0.2) in the rotated frame.
            float offsetX = -0.2F + (i % 2) * 0.4F;
            float offsetZ = -0.2F + (i / 2) * 0.4F;
            poseStack.translate(offsetX, 0.0F, offsetZ);
            // Each slot turns a further 45 degrees per index, so slot 3 is spun 135 degrees. The
            // turn comes after the offset, so the item spins in place.
            poseStack.rotate(Axis.YP.rotationDegrees(i * 45));
            poseStack.scale(SIZE, SIZE, SIZE);

            itemState.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }
}
