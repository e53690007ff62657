/*
 * Draws the items held by a coffee table block entity on its tabletop. extractRenderState copies
 * the block's facing, a fixed height, a full-brightness light value and one ItemStackRenderState
 * per item slot into a CoffeeTableRenderState. submit reads only that state, so anything it needs
 * from the block entity has to be captured during extraction. Each non-empty slot is placed at the
 * tabletop centre, turned with the block's facing, moved to a grid cell, spun by 45 degrees per
 * slot and scaled down.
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
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class CoffeeTableRenderer implements BlockEntityRenderer<CoffeeTableBlockEntity, CoffeeTableRenderState> {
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
    public void extractRenderState(CoffeeTableBlockEntity coffeeTableBlockEntity, CoffeeTableRenderState coffeeTableRenderState, float delta, Vec3 pos, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        BlockEntityRenderer.super.extractRenderState(coffeeTableBlockEntity, coffeeTableRenderState, delta, pos, crumblingOverlay);
        // Reads HORIZONTAL_FACING, so the table's block state must carry that property.
        coffeeTableRenderState.facing = coffeeTableBlockEntity.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);
        // Replaces the render state's default of 0.5625 on every extraction; this is the Y offset,
        // in block units, of the items' centre.
        coffeeTableRenderState.renderHeight = .625F;
        // Low 32 bits of the packed position; adding the slot index gives each slot on each table
        // its own seed for the item model resolver.
        int i = (int)coffeeTableBlockEntity.getBlockPos().asLong();
        coffeeTableRenderState.items = new ArrayList();
        for (int j = 0; j < coffeeTableBlockEntity.getItems().size(); j++) {
            ItemStack itemStack = coffeeTableBlockEntity.getItems().get(j);
            // An empty state is still added for empty slots, so list index stays equal to slot
            // index; submit uses that index to pick the grid cell and skips empty entries.
            ItemStackRenderState itemStackRenderState = new ItemStackRenderState();
            if (!itemStack.isEmpty()) {
                this.itemModelResolver.updateForTopItem(itemStackRenderState, itemStack, ItemDisplayContext.FIXED, coffeeTableBlockEntity.getLevel(), null, i + j);
            }

            coffeeTableRenderState.items.add(itemStackRenderState);
        }

        // Full brightness
        coffeeTableRenderState.lightCoords = 15728880;
    }

    public void submit(CoffeeTableRenderState coffeeTableRenderState, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraRenderState) {
        Direction direction = coffeeTableRenderState.facing;
        List<ItemStackRenderState> list = coffeeTableRenderState.items;

        for(int i = 0; i < list.size(); ++i) {
            ItemStackRenderState itemStackRenderState = list.get(i);
            if (!itemStackRenderState.isEmpty()) {
                // Each item gets its own push/pop pair so its translation, rotation and scale
                // don't carry over to the next slot.
                poseStack.pushPose();
                poseStack.translate(0.5, (double)coffeeTableRenderState.renderHeight, 0.5);
                // Rotating before the grid offset makes the whole layout turn with the table's
                // facing.
                poseStack.mulPose(Axis.YP.rotationDegrees(-direction.toYRot()));
                // Two columns from i % 2 and rows from i / 2: slot 0 is at (-0.2, -0.2), slot 1 at
                // (0.2, -0.2), slot 2 at (-0.2, 0.2) and slot 3 at (0.2, 0.2) from the centre.
                float x = -0.2F + (float)(i % 2) * 0.4F;
                float yRot = -0.2F + (float)(i / 2) * 0.4F;
                poseStack.translate(x, 0.0F, yRot);
                // Applied after the offset, so each item spins in place; slot 1 turns 45 degrees,
                // slot 3 turns 135.
                poseStack.mulPose(Axis.YP.rotationDegrees((float)(i * 45)));
                poseStack.scale(0.375F, 0.375F, 0.375F);
                itemStackRenderState.submit(poseStack, submitNodeCollector, coffeeTableRenderState.lightCoords, OverlayTexture.NO_OVERLAY, 0);
                poseStack.popPose();
            }
        }
    }
}
