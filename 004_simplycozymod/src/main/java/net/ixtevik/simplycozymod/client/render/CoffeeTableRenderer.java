/*
 * Draws the items stored in a coffee table block entity on its top surface. extractRenderState
 * runs first. It copies the table's facing, one resolved item model per slot and a fixed
 * full-bright light value into a CoffeeTableRenderState. submit then reads only that state and
 * queues each non-empty item at a grid position above the block. The two methods share data only
 * through the render state, so anything submit needs must be captured during extraction.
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

    /**
     * Uniform scale applied to every item model, so each item is drawn at 0.375 of its normal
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
    public void extractRenderState(
            CoffeeTableBlockEntity coffeeTableBlockEntity,
            CoffeeTableRenderState coffeeTableRenderState,
            float partialTick,
            Vec3 cameraPos,
            ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay
    ) {
        // The default extraction runs first so the base render state fields are filled before this
        // class adds its own.
        BlockEntityRenderer.super.extractRenderState(
                coffeeTableBlockEntity,
                coffeeTableRenderState,
                partialTick,
                cameraPos,
                crumblingOverlay
        );

        coffeeTableRenderState.facing = coffeeTableBlockEntity.getBlockState()
                .getValue(BlockStateProperties.HORIZONTAL_FACING);

        // Seed for item model resolution: the packed block position truncated to int, with the
        // slot index added below. This gives each slot on each table its own value.
        int i = (int) coffeeTableBlockEntity.getBlockPos().asLong();
        // A fresh list is built every frame. Empty slots still get an empty state, so list index
        // equals slot index, which submit relies on for placement.
        coffeeTableRenderState.items = new ArrayList<>();

        for (int j = 0; j < coffeeTableBlockEntity.getItems().size(); j++) {
            ItemStack itemStack = coffeeTableBlockEntity.getItems().get(j);
            ItemStackRenderState itemStackRenderState = new ItemStackRenderState();
            if (!itemStack.isEmpty()) {
                this.itemModelResolver.updateForTopItem(
                        itemStackRenderState,
                        itemStack,
                        ItemDisplayContext.FIXED,
                        coffeeTableBlockEntity.getLevel(),
                        null,
                        i + j
                );
            }

            coffeeTableRenderState.items.add(itemStackRenderState);
        }

        // Full brightness (packed block and sky light of 15)
        coffeeTableRenderState.lightCoords = 15728880;
    }

    @Override
    public void submit(
            CoffeeTableRenderState coffeeTableRenderState,
            PoseStack poseStack,
            SubmitNodeCollector submitNodeCollector,
            CameraRenderState cameraRenderState
    ) {
        Direction direction = coffeeTableRenderState.facing;
        List<ItemStackRenderState> list = coffeeTableRenderState.items;

        for (int i = 0; i < list.size(); i++) {
            ItemStackRenderState itemStackRenderState = list.get(i);
            if (!itemStackRenderState.isEmpty()) {
                // Push and pop isolate each item's translate, rotate and scale so the transforms
                // don't accumulate across slots.
                poseStack.pushPose();

                // Slots fill a two-column grid: even indices sit at x 0.3 and odd ones at 0.7, and
                // each pair moves 0.4 further along z. For slot 3: x = 0.3 + 1*0.4 = 0.7, z = 0.3
                // + 1*0.4 = 0.7, and the yaw below is 3*45 = 135 degrees. The offsets depend only
                // on the index, not on facing.
                float xOffset = 0.3F + (i % 2) * 0.4F;
                float zOffset = 0.3F + (i / 2) * 0.4F;

                poseStack.translate(xOffset, 0.5625F, zOffset);
                poseStack.mulPose(Axis.YP.rotationDegrees((float) (i * 45)));
                poseStack.scale(SIZE, SIZE, SIZE);

                itemStackRenderState.submit(
                        poseStack,
                        submitNodeCollector,
                        coffeeTableRenderState.lightCoords,
                        OverlayTexture.NO_OVERLAY,
                        0
                );

                poseStack.popPose();
            }
        }
    }
}
