/*
 * Draws up to six discs standing in a disc holder. When the player aims at the holder with a disc
 * in the main hand, it also draws an overlay model marking the slot that disc would fill.
 * extractRenderState captures the facing, six slot item states, packed light and the overlay
 * state. submit places each disc at a depth along the facing axis and then draws the overlay about
 * the block centre. The target slot comes from DiscHolderBlock.getTargetSlot applied to the
 * current hit.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.custom.DiscHolderBlock;
import net.ixtevik.simplycozymod.block.entity.custom.DiscHolderBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.client.Minecraft;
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
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class DiscHolderRenderer implements BlockEntityRenderer<DiscHolderBlockEntity, DiscHolderRenderState> {
    /**
     * Depth of each slot from the front face, in 1/32 steps: three slots at 3, 7 and 11 and three
     * at 21, 25 and 29, leaving a gap between the two groups around the middle.
     */
    private static final float[] SLOT_DEPTH = {
            3.0F / 32.0F,  7.0F / 32.0F,
            11.0F / 32.0F, 21.0F / 32.0F,
            25.0F / 32.0F, 29.0F / 32.0F
    };
    /**
     * All discs share one height, 7/16 = 0.4375, and one scale, 0.55.
     */
    private static final float DISC_Y = 7.0F / 16.0F;
    private static final float DISC_SCALE = 0.55F;

    private final ItemModelResolver itemModelResolver;

    public DiscHolderRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public DiscHolderRenderState createRenderState() {
        return new DiscHolderRenderState();
    }

    @Override
    public void extractRenderState(DiscHolderBlockEntity be, DiscHolderRenderState state, float partialTicks, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTicks, cameraPos, crumblingOverlay);
        state.facing = be.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        int seed = (int) be.getBlockPos().asLong();

        state.items = new ArrayList<>();
        // Six slots are read through getDisc, matching the six SLOT_DEPTH entries. Empty slots
        // keep a placeholder so that index i still maps to SLOT_DEPTH[i].
        for (int i = 0; i < 6; i++) {
            ItemStack stack = be.getDisc(i);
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

        // Highlight the slot a held disc would go into when looking at this block
        state.blinkingState = new ItemStackRenderState();
        // Because the overlay state is recreated empty each time, the highlight vanishes as soon
        // as any check below fails.
        Minecraft mc = Minecraft.getInstance();
        // The crosshair must hit this exact block position, and mc.player is checked because it
        // can be null.
        if (mc.player != null && mc.hitResult instanceof BlockHitResult hit && hit.getBlockPos().equals(be.getBlockPos())) {
            ItemStack handItem = mc.player.getMainHandItem();
            if (DiscHolderBlock.isDisc(handItem)) {
                int targetSlot = DiscHolderBlock.getTargetSlot(be, hit);
                // Only indices 0 to 5 select an overlay item; any other result, such as a negative
                // one, leaves the overlay empty.
                if (targetSlot >= 0 && targetSlot < 6) {
                    ItemStack blinkStack = new ItemStack(ModItems.BLINKING_DISC_HOLDER_SLOTS[targetSlot]);
                    // The overlay uses display context NONE rather than FIXED, and it uses the
                    // shared seed rather than a per-slot one.
                    this.itemModelResolver.updateForTopItem(state.blinkingState, blinkStack, ItemDisplayContext.NONE, be.getLevel(), null, seed);
                }
            }
        }
    }

    @Override
    public void submit(DiscHolderRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        Direction facing = state.facing;
        List<ItemStackRenderState> items = state.items;

        // Discs are turned a quarter step per facing, with NORTH and any other value at 0.
        float yRot = switch (facing) {
            case SOUTH -> 180.0F;
            case EAST -> 90.0F;
            case WEST -> 270.0F;
            default -> 0.0F;
        };

        for (int i = 0; i < items.size(); i++) {
            ItemStackRenderState itemState = items.get(i);
            if (itemState.isEmpty()) continue;

            float depth = SLOT_DEPTH[i];

            float offsetX;
            float offsetZ;
            // Depth is measured inward from the face the block points toward, with the cross axis
            // fixed at the centre. Facing NORTH, slot 0 lands at z = 3/32 = 0.09375; facing SOUTH,
            // the same slot lands at z = 1 - 0.09375 = 0.90625.
            switch (facing) {
                case SOUTH:
                    offsetX = 0.5F;
                    offsetZ = 1.0F - depth;
                    break;
                case EAST:
                    offsetX = 1.0F - depth;
                    offsetZ = 0.5F;
                    break;
                case WEST:
                    offsetX = depth;
                    offsetZ = 0.5F;
                    break;
                default:
                    offsetX = 0.5F;
                    offsetZ = depth;
                    break;
            }

            poseStack.pushPose();
            poseStack.translate(offsetX, DISC_Y, offsetZ);

            poseStack.rotate(Axis.YP.rotationDegrees(yRot));
            poseStack.scale(DISC_SCALE, DISC_SCALE, DISC_SCALE);

            itemState.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }

        if (!state.blinkingState.isEmpty()) {
            // The overlay's yaw swaps the EAST and WEST values used for the discs (270 and 90
            // instead of 90 and 270), so the two turns differ only on those facings.
            float blinkYRot = switch (facing) {
                case SOUTH -> 180.0F;
                case EAST -> 270.0F;
                case WEST -> 90.0F;
                default -> 0.0F;
            };

            poseStack.pushPose();
            // The overlay is drawn about the block centre with no per-slot offset or scaling, so
            // the slot it marks comes from the overlay item chosen during extraction.
            poseStack.translate(0.5, 0.5, 0.5);
            poseStack.rotate(Axis.YP.rotationDegrees(blinkYRot));
            state.blinkingState.submit(poseStack, submitNodeCollector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }
}
