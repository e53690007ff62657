// Stand-in for the game: the boat renderer, using the boat model baked for a model layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.entity.state.EntityRenderState;
import net.minecraft.world.entity.Entity;

public class BoatRenderer extends EntityRenderer<Entity, EntityRenderState> {
    private final ModelLayerLocation modelLayer;

    public BoatRenderer(EntityRendererProvider.Context context, ModelLayerLocation modelLayer) {
        super(context);
        this.modelLayer = modelLayer;
    }

    public ModelLayerLocation modelLayer() {
        return modelLayer;
    }

    @Override
    public EntityRenderState createRenderState() {
        return new EntityRenderState();
    }
}
