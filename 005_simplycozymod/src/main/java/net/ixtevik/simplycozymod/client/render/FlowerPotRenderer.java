/*
 * Draws up to three flowers held by a flower pot block entity. extractRenderState reads the pot's
 * three slots and, for vanilla flowers that have a slot-specific mod item, resolves that mod
 * item's model instead of the flower's own, falling back to the flower item otherwise. It also
 * samples sky and block light from the block above the pot. submit then draws every non-empty slot
 * at the block centre, turned to the pot's facing, with no per-slot offset, so any difference in
 * placement between slots comes from the models chosen during extraction.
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
    public void extractRenderState(FlowerPotBlockEntity flowerPot, FlowerPotRenderState renderState,
                                   float partialTick, Vec3 cameraPosition,
                                   ModelFeatureRenderer.@Nullable CrumblingOverlay breakProgress) {
        BlockEntityRenderer.super.extractRenderState(flowerPot, renderState, partialTick, cameraPosition, breakProgress);

        renderState.facing = flowerPot.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        // Low 32 bits of the packed position plus the slot index give each slot its own seed for
        // the model resolver.
        int i = (int) flowerPot.getBlockPos().asLong();
        renderState.items = new ArrayList<>();

        // Three matches the pot's fixed slot count; getFlower returns EMPTY for any index outside
        // 0 to 2.
        for (int j = 0; j < 3; j++) {
            ItemStack flowerItem = flowerPot.getFlower(j);
            // An empty state is still added for empty slots, so list index stays equal to slot
            // index.
            ItemStackRenderState itemRenderState = new ItemStackRenderState();

            if (!flowerItem.isEmpty()) {
                // Get the corresponding internal item for this slot
                Item internalItem = this.getInternalItem(flowerItem, j);
                if (internalItem != null) {
                    this.itemModelResolver.updateForTopItem(
                            itemRenderState,
                            new ItemStack(internalItem),
                            ItemDisplayContext.NONE,
                            flowerPot.getLevel(),
                            null,
                            i + j
                    );
                } else {
                    // Fallback to actual flower item
                    this.itemModelResolver.updateForTopItem(
                            itemRenderState,
                            flowerItem,
                            ItemDisplayContext.NONE,
                            flowerPot.getLevel(),
                            null,
                            i + j
                    );
                }
            }

            renderState.items.add(itemRenderState);
        }

        // Light is taken from the position above the pot, not from the pot's own position.
        BlockPos blockPos = flowerPot.getBlockPos().above();
        int i1 = flowerPot.getLevel().getBrightness(LightLayer.SKY, blockPos);
        int j1 = flowerPot.getLevel().getBrightness(LightLayer.BLOCK, blockPos);
        // Packs sky light into the high bits and block light into the low bits; for sky 15 and
        // block 7 this gives 15 << 20 | 7 << 4 = 15728640 + 112 = 15728752.
        renderState.lightCoords = i1 << 20 | j1 << 4;
    }

    /**
     * Helper method to map flower item to its corresponding internal item
     */
    private Item getInternalItem(ItemStack flowerItem, int slotIndex) {
        // slotIndex comes from the extract loop and indexes each array directly, so every array
        // here needs at least three entries.
        if (flowerItem.is(Items.ALLIUM)) {
            return ModItems.ALIUM_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.CORNFLOWER)) {
            return ModItems.CORN_FLOWER_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.DANDELION)) {
            return ModItems.DANDILION_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.OXEYE_DAISY)) {
            return ModItems.OXEYE_DAISY_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.POPPY)) {
            return ModItems.POPPY_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.WITHER_ROSE)) {
            return ModItems.WITHER_ROSE_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.PINK_TULIP)) {
            return ModItems.PINK_TULIP_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.RED_TULIP)) {
            return ModItems.RED_TULIP_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.WHITE_TULIP)) {
            return ModItems.WHITE_TULIP_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.ORANGE_TULIP)) {
            return ModItems.ORANGE_TULIP_SLOT_ITEMS[slotIndex];
        } else if (flowerItem.is(Items.GOLDEN_DANDELION)) {
            return ModItems.GOLDEN_DANDILION_SLOT_ITEMS[slotIndex];
        }
        // Any flower not listed above ends here and is drawn with its own item model.
        return null;
    }

    public void submit(FlowerPotRenderState renderState, PoseStack poseStack,
                       SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        Direction direction = renderState.facing;
        List<ItemStackRenderState> list = renderState.items;

        // Facing comes from HORIZONTAL_FACING, so only the four horizontal values occur; NORTH
        // falls to the default of 0 degrees.
        float rotation = switch (direction) {
            case SOUTH -> 180.0F;
            case EAST -> 90.0F;
            case WEST -> 270.0F;
            default -> 0.0F;
        };

        for (int i = 0; i < list.size(); ++i) {
            ItemStackRenderState itemStackRenderState = list.get(i);
            if (!itemStackRenderState.isEmpty()) {
                // Push/pop keeps each slot's transform separate, although every slot applies the
                // same one.
                poseStack.pushPose();

                // Position flowers standing up in pot
                poseStack.translate(0.5, 0.5, 0.5); // Center of the block
                poseStack.mulPose(Axis.YP.rotationDegrees(rotation)); // Face pot direction

                // Render the flower model
                itemStackRenderState.submit(poseStack, submitNodeCollector, renderState.lightCoords,
                        OverlayTexture.NO_OVERLAY, 0);

                poseStack.popPose();
            }
        }
    }
}
