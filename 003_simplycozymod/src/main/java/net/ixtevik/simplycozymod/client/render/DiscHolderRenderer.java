/*
 * Draws the discs stored in a disc holder, plus a highlight on the slot the player is aiming at.
 * The work is split in two steps: extractRenderState copies the block's facing, one item state per
 * slot and an optional blinking overlay into a DiscHolderRenderState, and submit later reads only
 * that state to place each model with the pose stack. submit never touches the block entity, so
 * anything it needs must be captured during extraction first.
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
import net.minecraft.core.Direction;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class DiscHolderRenderer implements BlockEntityRenderer<DiscHolderBlockEntity, DiscHolderRenderState> {

    /**
     * Distance of each slot along the facing axis, in block units, measured from the side the
     * block faces (z = 0 for NORTH). Three slots sit in the front half and three in the back.
     * submit indexes this by list position, so the item list must not exceed six entries.
     */
    private static final float[] SLOT_DEPTH = {
            0.09375f,
            0.21875f,   // 0: 3/32, 1: 7/32
            0.34375f,
            0.65625f,   // 2: 11/32, 3: 21/32
            0.78125f,
            0.90625f    // 4: 25/32, 5: 29/32
    };

    /**
     * DISC_Y sets the height of every disc inside the block. DISC_SCALE shrinks each disc model to
     * 55% on all axes.
     */
    private static final float DISC_Y = 0.4375f;
    private static final float DISC_SCALE = 0.55f;

    private final ItemModelResolver itemModelResolver;

    public DiscHolderRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public DiscHolderRenderState createRenderState() {
        return new DiscHolderRenderState();
    }

    /**
     * Runs before submit and fills the reused state object.
     */
    @Override
    public void extractRenderState(DiscHolderBlockEntity be, DiscHolderRenderState state, float partialTick, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay overlay) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTick, cameraPos, overlay);

        state.facing = be.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        // Truncating the packed position to int gives each block its own seed. Adding the slot
        // index then gives each disc a distinct value, so a seed of 1000 yields 1000 to 1005 for
        // slots 0 to 5.
        int seed = (int) be.getBlockPos().asLong();



        state.items = new ArrayList<>();
        // Six states are always added, including blank ones for empty slots. This keeps list index
        // equal to slot index, so the SLOT_DEPTH lookup in submit stays aligned, and submit skips
        // the blank ones through isEmpty.
        for (int i = 0; i < 6; i++) {
            ItemStack stack = be.getDisc(i);
            ItemStackRenderState itemState = new ItemStackRenderState();
            if (!stack.isEmpty()) {
                itemModelResolver.updateForTopItem(itemState, stack, ItemDisplayContext.FIXED, be.getLevel(), (ItemOwner) null, seed + i);
            }
            state.items.add(itemState);
        }
        state.lightCoords = 0xF000F0;





        // A fresh overlay state is made on every extraction, so the highlight vanishes as soon as
        // any check below fails. It is filled only when the local player's crosshair hits this
        // block and the main-hand item counts as a disc.
        state.blinkingState = new ItemStackRenderState();
        Minecraft mc = Minecraft.getInstance();
        if (mc.player != null && mc.hitResult instanceof BlockHitResult blockHit &&
                blockHit.getBlockPos().equals(be.getBlockPos())) {
            ItemStack held = mc.player.getMainHandItem();
            if (DiscHolderBlock.isDisc(held)) {
                int slot = DiscHolderBlock.getTargetSlot(be, blockHit);
                // The BLINKING_DISC_HOLDER_SLOTS lookup is done only for a real slot from 0 to 5.
                // Any other value from getTargetSlot leaves the overlay empty.
                if (slot >= 0 && slot < 6) {
                    ItemStack blinkingStack = new ItemStack(ModItems.BLINKING_DISC_HOLDER_SLOTS[slot]);
                    itemModelResolver.updateForTopItem(state.blinkingState, blinkingStack, ItemDisplayContext.NONE, be.getLevel(), (ItemOwner) null, seed);
                }
            }
        }
    }

    @Override
    public void submit(DiscHolderRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraState) {
        Direction facing = state.facing;
        // Yaw that turns each disc model to match the block's facing. NORTH and any non-horizontal
        // value fall to 0.
        float baseYRot = switch (facing) {
            case SOUTH -> 180f;
            case EAST  -> 90f;
            case WEST  -> 270f;
            default    -> 0f;
        };

        List<ItemStackRenderState> items = state.items;
        for (int i = 0; i < items.size(); i++) {
            ItemStackRenderState itemState = items.get(i);
            if (itemState.isEmpty()) continue;

            float depth = SLOT_DEPTH[i];

            float x, z;
            // The slot position mirrors with facing. For slot 1 (depth 0.21875), a NORTH holder
            // puts the disc at x 0.5, z 0.21875, while SOUTH puts it at z 1 − 0.21875 = 0.78125.
            // EAST and WEST move along x instead, and the disc stays centred on the other axis.
            switch (facing) {
                case SOUTH -> { x = 0.5f; z = 1.0f - depth; }
                case EAST  -> { x = 1.0f - depth; z = 0.5f; }
                case WEST  -> { x = depth; z = 0.5f; }
                default    -> { x = 0.5f; z = depth; }
            }

            // Translating first means the rotation and scale pivot on the slot point instead of
            // the block corner. Push and pop stop one disc's transform from carrying into the
            // next.
            poseStack.pushPose();
            poseStack.translate(x, DISC_Y, z);
            poseStack.mulPose(Axis.YP.rotationDegrees(baseYRot));
            poseStack.scale(DISC_SCALE, DISC_SCALE, DISC_SCALE);

            itemState.submit(poseStack, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }

        if (!state.blinkingState.isEmpty()) {
            // The overlay swaps the EAST and WEST angles used for the discs. It is drawn unscaled
            // at the block centre.
            float blinkBaseYRot = switch (facing) {
                case SOUTH -> 180f;
                case EAST  -> 270f;
                case WEST  -> 90f;
                default    -> 0f;
            };
            poseStack.pushPose();
            poseStack.translate(0.5, 0.5, 0.5);
            poseStack.mulPose(Axis.YP.rotationDegrees(blinkBaseYRot));
            state.blinkingState.submit(poseStack, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            poseStack.popPose();
        }
    }
}
