/*
 * Renders cozy beds in two steps: extractRenderState reads the bed type from the block entity and
 * the facing and half from its block state into a CozyBedRenderState, and submit later draws from
 * that state alone. The head and foot models are baked once in the constructor and shared by every
 * bed this renderer draws. The texture is kept as a short identifier and widened to a full texture
 * path only at draw time.
 */
package net.ixtevik.simplycozymod.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.ixtevik.simplycozymod.block.entity.custom.CozyBedBlockEntity;
import net.ixtevik.simplycozymod.client.render.state.CozyBedRenderState;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.feature.ModelFeatureRenderer;
import net.minecraft.client.renderer.state.level.CameraRenderState;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.Nullable;

/**
 * Draws each half of a cozy bed with the vanilla bed model and the texture named by the block
 * entity's bed type, for example "rainbow_bed" draws textures/entity/bed/rainbow_bed.png.
 */
public class CozyBedRenderer implements BlockEntityRenderer<CozyBedBlockEntity, CozyBedRenderState> {
    /**
     * Baked from the vanilla bed layers; submit picks one of the two by state.part.
     */
    private final ModelPart headModel;
    private final ModelPart footModel;

    public CozyBedRenderer(BlockEntityRendererProvider.Context context) {
        this.headModel = context.bakeLayer(ModelLayers.BED_HEAD);
        this.footModel = context.bakeLayer(ModelLayers.BED_FOOT);
    }

    @Override
    public CozyBedRenderState createRenderState() {
        return new CozyBedRenderState();
    }

    @Override
    public void extractRenderState(CozyBedBlockEntity be, CozyBedRenderState state, float partialTicks, Vec3 cameraPos, ModelFeatureRenderer.@Nullable CrumblingOverlay crumblingOverlay) {
        // The super call fills the base state fields, including the lightCoords that submit passes
        // to the model.
        BlockEntityRenderer.super.extractRenderState(be, state, partialTicks, cameraPos, crumblingOverlay);
        // No "textures/" prefix or ".png" suffix is stored here; submit adds both, so a bed type
        // of "oak" ends as simplycozymod:textures/entity/bed/oak.png.
        state.texture = Identifier.fromNamespaceAndPath("simplycozymod", "entity/bed/" + be.getBedType());
        state.facing = be.getBlockState().getValue(BedBlock.FACING);
        state.part = be.getBlockState().getValue(BedBlock.PART);
    }

    @Override
    public void submit(CozyBedRenderState state, PoseStack poseStack, SubmitNodeCollector submitNodeCollector, CameraRenderState cameraState) {
        // Every part other than HEAD draws the foot, so each half of a bed draws only its own
        // model.
        ModelPart model = state.part == BedPart.HEAD ? this.headModel : this.footModel;
        Identifier texture = Identifier.fromNamespaceAndPath(state.texture.getNamespace(), "textures/" + state.texture.getPath() + ".png");

        poseStack.pushPose();
        // The bed model lies on its back: it is raised to mattress height, tipped flat and turned
        // so the head points the way the block faces.
        poseStack.translate(0.0F, 0.5625F, 0.0F);
        poseStack.rotate(Axis.XP.rotationDegrees(90.0F));
        // These three steps turn the model about the centre of the block rather than its corner,
        // so the turned half stays inside its own block space.
        poseStack.translate(0.5F, 0.5F, 0.5F);
        // The model's own orientation is offset by 180 degrees, so a block whose facing has a yaw
        // of 180 gets a full 360-degree turn, which is no turn at all.
        poseStack.rotate(Axis.ZP.rotationDegrees(180.0F + state.facing.toYRot()));
        poseStack.translate(-0.5F, -0.5F, -0.5F);
        submitNodeCollector.submitModelPart(model, poseStack, RenderType.entitySolid(texture), state.lightCoords, OverlayTexture.NO_OVERLAY, null);
        // Popping restores the pose stack, so none of these transforms carry over to whatever is
        // drawn next.
        poseStack.popPose();
    }
}
