/*
 * Shows up to nine bottles in a wine rack block. extractRenderState swaps each stored wine, grape
 * juice or cider bottle for a slot-specific display item from ModItems, resolves it into a render
 * state, and records facing and light. submit draws all nine slots with one shared transform,
 * centred and turned to the facing. Because submit applies no per-slot offset, the only thing that
 * differs between slots is which display item was chosen.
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

public class WineRackBlockEntityRenderer
    implements BlockEntityRenderer<WineRackBlockEntity, WineRackRenderState> {

  private final ItemModelResolver itemModelResolver;

  public WineRackBlockEntityRenderer(BlockEntityRendererProvider.Context context) {
    this.itemModelResolver = context.itemModelResolver();
  }

  @Override
  public WineRackRenderState createRenderState() {
    return new WineRackRenderState();
  }

  @Override
  public void extractRenderState(
      WineRackBlockEntity blockEntity,
      WineRackRenderState state,
      float partialTick,
      Vec3 cameraPosition,
      ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
    BlockEntityRenderer.super.extractRenderState(
        blockEntity, state, partialTick, cameraPosition, crumblingOverlay);

    state.facing = blockEntity.getBlockState().getValue(BlockStateProperties.HORIZONTAL_FACING);
    // The block position is truncated to int, and the slot index is added per slot so each of the
    // nine gets a distinct seed.
    int baseSeed = (int) blockEntity.getBlockPos().asLong();

    // Each of the nine slots is assigned a render state, empty or not, so submit can index all
    // nine.
    for (int i = 0; i < 9; i++) {
      ItemStack actual = blockEntity.getBottle(i);
      ItemStackRenderState itemState = new ItemStackRenderState();
      if (!actual.isEmpty()) {
        // Each drink type has one display item per rack slot
        Item[] slotArray = null;
        if (actual.is(ModItems.WINE)) {
          slotArray = ModItems.WINE_RACK_WINE_SLOT_ITEMS;
        } else if (actual.is(ModItems.GRAPE_JUICE)) {
          slotArray = ModItems.WINE_RACK_GRAPE_JUICE_SLOT_ITEMS;
        } else if (actual.is(ModItems.CIDER_BOTTLE)) {
          slotArray = ModItems.WINE_RACK_CIDER_SLOT_ITEMS;
        }
        // Any item other than the three drinks leaves slotArray null, so its slot stays an empty
        // render state and is skipped in submit.
        if (slotArray != null) {
          // Each slot array must hold at least nine entries because it is indexed by slot; for
          // example, wine stored in slot 4 draws WINE_RACK_WINE_SLOT_ITEMS[4].
          ItemStack dummy = new ItemStack(slotArray[i]);
          // The dummy stack is resolved with the NONE display context and the rack's level.
          itemModelResolver.updateForTopItem(
              itemState,
              dummy,
              ItemDisplayContext.NONE,
              blockEntity.getLevel(),
              null,
              baseSeed + i);
        }
      }
      state.slots[i] = itemState;
    }

    var pos = blockEntity.getBlockPos();
    // Light is sampled at the rack's own position. For example, sky 12 and block 0 pack to 12 <<
    // 20 = 12582912.
    int sky = blockEntity.getLevel().getBrightness(LightLayer.SKY, pos);
    int block = blockEntity.getLevel().getBrightness(LightLayer.BLOCK, pos);
    // Pack sky and block light into lightmap coordinates
    state.lightCoords = sky << 20 | block << 4;
  }

  @Override
  public void submit(
      WineRackRenderState state,
      PoseStack poseStack,
      SubmitNodeCollector nodeCollector,
      CameraRenderState cameraState) {
    float yRot =
        switch (state.facing) {
          case SOUTH -> 180f;
          case EAST -> 90f;
          case WEST -> 270f;
          default -> 0f;
        };

    poseStack.pushPose();
    // The pivot moves to the block centre before rotating, so the whole set of slots turns around
    // the middle of the block.
    poseStack.translate(0.5f, 0.5f, 0.5f);
    poseStack.rotate(Axis.YP.rotationDegrees(yRot));

    for (int i = 0; i < 9; i++) {
      ItemStackRenderState itemState = state.slots[i];
      // Skips any slot entry that was never assigned, as well as slots resolved to an empty render
      // state.
      if (itemState == null || itemState.isEmpty()) continue;

      itemState.submit(
          poseStack,
          nodeCollector,
          state.lightCoords,
          OverlayTexture.NO_OVERLAY,
          0);
    }

    // This single pop matches the push before the loop; the loop itself never pushes, so all slots
    // share the same pose.
    poseStack.popPose();
  }
}
