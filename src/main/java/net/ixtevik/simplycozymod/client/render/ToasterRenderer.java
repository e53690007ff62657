/*
 * Draws the items held in a toaster's two slots inside the block, turned to match the block's
 * horizontal facing. extractRenderState runs first and copies the facing, one item render state
 * per slot and a packed light value into ToasterRenderState. submit then reads only that state to
 * place each non-empty item. The slot order in state.items must line up with the slot offsets used
 * in submit.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.ArrayList;
import java.util.List;

import net.ixtevik.simplycozymod.block.entity.custom.ToasterBlockEntity;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class ToasterRenderer
    implements BlockEntityRenderer<ToasterBlockEntity, ToasterRenderState> {

  /**
   * Height of the items above the block's floor, in block units.
   */
  private static final float CENTER_Y = 0.375f;
  private static final float X_OFFSET = 0f;
  /**
   * The slots sit 3/32 of a block either side of the centre, along the toaster's local Z axis
   * after rotation.
   */
  private static final float SLOT_1_OFFSET = -0.09375f;
  private static final float SLOT_2_OFFSET = 0.09375f;
  private static final float ITEM_SCALE = 0.5f;

  private final ItemModelResolver itemModelResolver;

  public ToasterRenderer(BlockEntityRendererProvider.Context context) {
    this.itemModelResolver = context.itemModelResolver();
  }

  @Override
  public ToasterRenderState createRenderState() {
    return new ToasterRenderState();
  }

  @Override
  public void extractRenderState(
      ToasterBlockEntity blockEntity,
      ToasterRenderState state,
      float partialTick,
      Vec3 cameraPosition,
      ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
    BlockEntityRenderer.super.extractRenderState(
        blockEntity, state, partialTick, cameraPosition, crumblingOverlay);

    state.facing = blockEntity.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);
    // The block position is packed to a long and truncated to int. Adding the slot index below
    // gives each slot its own seed.
    int blockEntitySeed = (int) blockEntity.getBlockPos().asLong();

    // Both slots are always added, empty ones as blank render states, so list index equals slot
    // index and slotOffsets[i] in submit lines up.
    state.items = new ArrayList<>();
    for (int slot = 0; slot < 2; slot++) {
      ItemStack stack = blockEntity.getItem(slot);
      ItemStackRenderState itemState = new ItemStackRenderState();
      if (!stack.isEmpty()) {
        itemModelResolver.updateForTopItem(
            itemState,
            stack,
            ItemDisplayContext.FIXED,
            blockEntity.getLevel(),
            null,
            blockEntitySeed + slot);
      }
      state.items.add(itemState);
    }

    var topPos = blockEntity.getBlockPos().above();
    // Light is sampled from the block above the toaster, not from the toaster's own position.
    int skyLight = blockEntity.getLevel().getBrightness(LightLayer.SKY, topPos);
    // For example, sky 15 and block 7 pack to 15 << 20 | 7 << 4 = 15728640 + 112 = 15728752.
    int blockLightLevel = blockEntity.getLevel().getBrightness(LightLayer.BLOCK, topPos);
    // Pack sky and block light into lightmap coordinates
    state.lightCoords = skyLight << 20 | blockLightLevel << 4;
  }

  @Override
  public void submit(
      ToasterRenderState state,
      PoseStack poseStack,
      SubmitNodeCollector nodeCollector,
      CameraRenderState cameraState) {

    List<ItemStackRenderState> items = state.items;

    float yRot =
        switch (state.facing) {
          case SOUTH -> 180f;
          case EAST -> 90f;
          case WEST -> 270f;
          // NORTH, and any value not listed, keeps the default orientation.
          default -> 0f;
        };

    float[] slotOffsets = new float[] {SLOT_1_OFFSET, SLOT_2_OFFSET};

    for (int i = 0; i < items.size(); i++) {
      ItemStackRenderState itemState = items.get(i);
      if (itemState.isEmpty()) continue;

      poseStack.pushPose();

      // The order matters: moving to the block centre first makes the Y rotation pivot there. The
      // slot offset then moves along the rotated Z so each slot follows the facing, and scaling
      // last keeps the offsets in block units.
      poseStack.translate(0.5f, CENTER_Y, 0.5f);
      poseStack.rotate(Axis.YP.rotationDegrees(yRot));
      poseStack.translate(X_OFFSET, 0f, slotOffsets[i]);
      poseStack.scale(ITEM_SCALE, ITEM_SCALE, ITEM_SCALE);

      // Each item is drawn with the light packed during extraction, no damage overlay and outline
      // colour 0.
      itemState.submit(
          poseStack,
          nodeCollector,
          state.lightCoords,
          OverlayTexture.NO_OVERLAY,
          0);

      poseStack.popPose();
    }
  }
}
