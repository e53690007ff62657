/*
 * Draws the items on a cutting board as a pile of flat item models stacked one above another.
 * extractRenderState reads ten slots from the block entity, along with the facing, packed light
 * and a position-based seed, into a CuttingBoardRenderState. submit turns that seed into a fixed
 * random spin per slot, so the pile looks scattered yet does not change from frame to frame.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.entity.custom.CuttingBoardBlockEntity;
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

public class CuttingBoardRenderer implements BlockEntityRenderer<CuttingBoardBlockEntity, CuttingBoardRenderState> {
    /**
     * Heights are in block units: the lowest item sits 1/16 (0.0625) above the base and each
     * higher slot adds 1/32 (0.03125).
     */
    private static final float BASE_Y = 1.0F / 16.0F;
    private static final float STEP_Y = 1.0F / 32.0F;
    private static final float ITEM_SCALE = 0.5F;

    private final ItemModelResolver itemModelResolver;

    public CuttingBoardRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public CuttingBoardRenderState createRenderState() {
        return new CuttingBoardRenderState();
    }

    @Override
    public void extractRenderState(CuttingBoardBlockEntity be, CuttingBoardRenderState state, float partialTicks, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTicks, cameraPos, crumblingOverlay);
        state.facing = be.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        int seed = (int) be.getBlockPos().asLong();

        state.items = new ArrayList<>();
        // The slot count of ten is fixed here. Empty slots still take a list entry so that list
        // index matches slot index and therefore stack height.
        for (int i = 0; i < 10; i++) {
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
        state.lightCoords = (skyLight << 20) | (blockLight << 4);
        // The seed is kept in the state because submit has no access to the block entity but needs
        // the position to derive each slot's angle.
        state.seed = seed;
    }

    @Override
    public void submit(CuttingBoardRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        Direction facing = state.facing;
        List<ItemStackRenderState> items = state.items;

        // A quarter turn per horizontal facing; NORTH falls to the default of 0, as would any
        // non-horizontal value.
        float yRot = switch (facing) {
            case SOUTH -> 180.0F;
            case EAST -> 90.0F;
            case WEST -> 270.0F;
            default -> 0.0F;
        };

        for (int i = 0; i < items.size(); i++) {
            ItemStackRenderState itemState = items.get(i);
            if (itemState.isEmpty()) continue;

            // Stable per-slot pseudo-random angle derived from the block position
            int hash = state.seed * -1640531535 + i * -2048144777;
            // The xor-shift and multiply steps mix the bits so that neighbouring slots and
            // positions give unrelated angles. Int multiplication wraps on overflow, which this
            // mixing relies on.
            hash ^= hash >>> 15;
            hash *= -1028477387;
            hash ^= hash >>> 13;
            // Clearing the sign bit keeps the remainder in 0..359, since % on a negative int would
            // give a negative angle.
            float randomAngle = (hash & 0x7FFFFFFF) % 360;

            poseStack.pushPose();
            // Each slot rises one step per index, so slot 9, the top of a full pile, is drawn at
            // 0.0625 + 9 × 0.03125 = 0.34375.
            poseStack.translate(0.5F, BASE_Y + i * STEP_Y, 0.5F);

            poseStack.rotate(Axis.YP.rotationDegrees(yRot));
            // The 90-degree X turn lays each item flat on the board. The Z spin that follows then
            // rotates the item within the board's plane.
            poseStack.rotate(Axis.XP.rotationDegrees(90.0F));
            poseStack.rotate(Axis.ZP.rotationDegrees(randomAngle));

            poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);

            itemState.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }
}
