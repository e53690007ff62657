/*
 * Turns a flower pot block entity with three flower slots into draw calls in two phases:
 * extractRenderState copies the facing, one item render state per slot and packed light into a
 * FlowerPotRenderState, and submit later reads only that state to draw. Supported vanilla flowers
 * are swapped for a per-slot item from ModItems before their model is resolved, and any other item
 * is drawn as itself. Every item is drawn at the block centre, turned to match the block's
 * horizontal facing.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.entity.custom.FlowerPotBlockEntity;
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
import net.minecraft.core.Direction;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class FlowerPotRenderer implements BlockEntityRenderer<FlowerPotBlockEntity, FlowerPotRenderState> {

    private final ItemModelResolver itemModelResolver;

    public FlowerPotRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public FlowerPotRenderState createRenderState() {
        return new FlowerPotRenderState();
    }

    @Override
    public void extractRenderState(FlowerPotBlockEntity be, FlowerPotRenderState state, float partialTick,
                                   Vec3 cameraPos,
                                   ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(be, state, partialTick, cameraPos, crumblingOverlay);

        state.facing = be.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        // Per-position seed for the item model resolver; each slot adds its index.
        int atlasSeed = (int) be.getBlockPos().asLong();

        // A fresh list is built on each extraction. Empty slots still get an empty
        // ItemStackRenderState, so list index always equals slot index and submit can simply skip
        // the empty ones.
        state.items = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ItemStack stack = be.getFlower(i);
            ItemStackRenderState itemState = new ItemStackRenderState();
            if (!stack.isEmpty()) {
                Item internalItem = getInternalItem(stack, i);
                if (internalItem != null) {
                    // The substitute is a new stack of the mapped item, not the original stack.
                    // The seed adds the slot index, so slot 2 with a position seed of 100 uses
                    // 102.
                    itemModelResolver.updateForTopItem(itemState, new ItemStack(internalItem),
                            ItemDisplayContext.NONE, be.getLevel(), null, atlasSeed + i);
                } else {
                    // No custom model for this flower type; fall back to rendering the original item.
                    itemModelResolver.updateForTopItem(itemState, stack, ItemDisplayContext.NONE,
                            be.getLevel(), null, atlasSeed + i);
                }
            }
            state.items.add(itemState);
        }

        BlockPos lightPos = be.getBlockPos().above();
        int skyLight = be.getLevel().getBrightness(LightLayer.SKY, lightPos);
        int blockLight = be.getLevel().getBrightness(LightLayer.BLOCK, lightPos);
        // Light is sampled one block above the pot and packed into the usual lightmap layout: sky
        // level from bit 20 and block level from bit 4. For example, sky 15 and block 7 give
        // 15728640 | 112 = 15728752.
        state.lightCoords = (skyLight << 20) | (blockLight << 4);
    }

    /**
     * Maps a vanilla flower to the mod item for the given slot, so each of the three slots can
     * have its own model. The slot indexes each array directly, so it must be 0 to 2 and each
     * array needs at least three entries. Any other item returns null, which makes the caller fall
     * back to the original stack.
     */
    private Item getInternalItem(ItemStack stack, int slot) {
        if (stack.is(Items.ALLIUM))         return ModItems.ALIUM_SLOT_ITEMS[slot];
        if (stack.is(Items.CORNFLOWER))     return ModItems.CORN_FLOWER_SLOT_ITEMS[slot];
        if (stack.is(Items.DANDELION))      return ModItems.DANDILION_SLOT_ITEMS[slot];
        if (stack.is(Items.OXEYE_DAISY))    return ModItems.OXEYE_DAISY_SLOT_ITEMS[slot];
        if (stack.is(Items.POPPY))          return ModItems.POPPY_SLOT_ITEMS[slot];
        if (stack.is(Items.WITHER_ROSE))    return ModItems.WITHER_ROSE_SLOT_ITEMS[slot];
        if (stack.is(Items.PINK_TULIP))     return ModItems.PINK_TULIP_SLOT_ITEMS[slot];
        if (stack.is(Items.RED_TULIP))      return ModItems.RED_TULIP_SLOT_ITEMS[slot];
        if (stack.is(Items.WHITE_TULIP))    return ModItems.WHITE_TULIP_SLOT_ITEMS[slot];
        if (stack.is(Items.ORANGE_TULIP))   return ModItems.ORANGE_TULIP_SLOT_ITEMS[slot];
        if (stack.is(Items.GOLDEN_DANDELION)) return ModItems.GOLDEN_DANDILION_SLOT_ITEMS[slot];
        return null;
    }

    @Override
    public void submit(FlowerPotRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector,
                       CameraRenderState cameraState) {
        Direction facing = state.facing;
        // The Y rotation per facing is NORTH 0, EAST 90, SOUTH 180 and WEST 270 degrees. The
        // default arm also covers any value not listed.
        float yRot = switch (facing) {
            case SOUTH -> 180.0f;
            case WEST  -> 270.0f;
            case EAST  -> 90.0f;
            default    -> 0.0f; // NORTH
        };

        List<ItemStackRenderState> items = state.items;

        for (int i = 0; i < items.size(); i++) {
            ItemStackRenderState itemState = items.get(i);
            if (!itemState.isEmpty()) {
                // Each slot gets its own push/pop pair, so its translation and rotation neither
                // build up into the next slot nor leak to the caller.
                poseStack.pushPose();
                // Moving to the block centre before rotating makes the turn pivot on the centre
                // rather than the block corner. All slots share this transform, so the
                // slot-specific items chosen during extraction are what set them apart.
                poseStack.translate(0.5, 0.5, 0.5);
                poseStack.rotate(Axis.YP.rotationDegrees(yRot));
                itemState.submit(poseStack, submitNodeCollector, state.lightCoords,
                        OverlayTexture.NO_OVERLAY, 0);
                poseStack.popPose();
            }
        }
    }
}
