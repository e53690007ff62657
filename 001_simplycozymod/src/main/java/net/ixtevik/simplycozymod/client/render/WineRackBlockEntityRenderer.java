/*
 * Draws the bottles stored in a wine rack block as item models. Each frame, extractRenderState
 * copies the rack's facing, one item model per slot and a packed light value into a
 * WineRackRenderState. Submit then reads only that state. It turns the pose around the block
 * centre to match the facing and submits every slot that resolved to a model. A slot's model comes
 * from the array for its drink kind, indexed by slot number, so each of the nine positions can
 * show its own display item.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.ixtevik.simplycozymod.block.entity.custom.WineRackBlockEntity;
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
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

// HOW TO RENDER ITEMS ON THE WINE RACK
public class WineRackBlockEntityRenderer implements BlockEntityRenderer<WineRackBlockEntity, WineRackRenderState> {

    /**
     * Taken from the renderer context once; it turns an ItemStack into the ItemStackRenderState
     * that submit later draws.
     */
    private final ItemModelResolver itemModelResolver;

    public WineRackBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
        this.itemModelResolver = context.itemModelResolver();
    }

    @Override
    public WineRackRenderState createRenderState() {
        return new WineRackRenderState();
    }

    @Override
    public void extractRenderState(WineRackBlockEntity blockEntity, WineRackRenderState state, float tickProgress, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        // The default implementation fills the shared block-entity fields before the rack-specific
        // ones are set.
        BlockEntityRenderer.super.extractRenderState(blockEntity, state, tickProgress, cameraPos, crumblingOverlay);
        state.facing = blockEntity.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);

        // The packed block position is cut to an int and used as a model seed, with the slot index
        // added, so slot 3 uses baseSeed + 3; seeds stay the same from frame to frame but differ
        // between slots.
        int baseSeed = (int) blockEntity.getBlockPos().asLong();
        for (int i = 0; i < 9; i++) {
            ItemStack stack = blockEntity.getBottle(i);
            // A new state is made for every slot on each extraction, so a bottle that was removed
            // leaves an empty state, which submit skips.
            ItemStackRenderState renderState = new ItemStackRenderState();
            if (!stack.isEmpty()) {
                // Pick per-slot item based on stack contents
                Item[] slotItems = null;
                // Only these three drinks are mapped; any other non-empty stack leaves slotItems
                // null and its slot draws nothing.
                if (stack.is(ModItems.WINE)) {
                    slotItems = ModItems.WINE_RACK_WINE_SLOT_ITEMS;
                } else if (stack.is(ModItems.GRAPE_JUICE)) {
                    slotItems = ModItems.WINE_RACK_GRAPE_JUICE_SLOT_ITEMS;
                } else if (stack.is(ModItems.CIDER_BOTTLE)) {
                    slotItems = ModItems.WINE_RACK_CIDER_SLOT_ITEMS;
                }
                if (slotItems != null) {
                    // Indexing by slot needs each slot-item array to hold at least nine entries;
                    // the drawn stack is a new single item of that type, not the stored bottle.
                    ItemStack displayStack = new ItemStack(slotItems[i]);
                    itemModelResolver.updateForTopItem(renderState, displayStack, ItemDisplayContext.NONE, blockEntity.getLevel(), (ItemOwner) null, baseSeed + i);
                }
            }
            state.slots[i] = renderState;
        }

        BlockPos abovePos = blockEntity.getBlockPos().above();
        int skyLight = blockEntity.getLevel().getBrightness(LightLayer.SKY, abovePos);
        // Light is read at the block above the rack; for example, sky 15 and block 7 pack to 15 <<
        // 20 | 7 << 4 = 15728752.
        int blockLight = blockEntity.getLevel().getBrightness(LightLayer.BLOCK, abovePos);
        // Packed light: sky light in the upper bits, block light in the lower bits
        state.lightCoords = skyLight << 20 | blockLight << 4;
    }

    @Override
    public void submit(WineRackRenderState state, PoseStack poseStack, SubmitNodeCollector collector, CameraRenderState cameraRenderState) {
        // NORTH and any other value give 0 degrees, SOUTH 180, EAST 90 and WEST 270.
        float yRot = switch (state.facing) {
            case SOUTH -> 180F;
            case EAST -> 90F;
            case WEST -> 270F;
            default -> 0F;
        };

        poseStack.pushPose();
        // Moving to the block centre before rotating makes the turn pivot on the centre rather
        // than on a corner.
        poseStack.translate(0.5f, 0.5f, 0.5f);
        poseStack.mulPose(Axis.YP.rotationDegrees(yRot));

        for (int i = 0; i < 9; i++) {
            ItemStackRenderState rs = state.slots[i];
            // A null entry covers a state whose slots were never filled.
            if (rs != null && !rs.isEmpty()) {
                rs.submit(poseStack, collector, state.lightCoords, OverlayTexture.NO_OVERLAY, 0);
            }
        }

        // Popping restores the pose stack for whatever is drawn next.
        poseStack.popPose();
    }
}
