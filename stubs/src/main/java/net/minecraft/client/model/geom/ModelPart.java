// Stand-in for the game: a baked model part (model baking is not rebuilt; the part only knows its layer).
package net.minecraft.client.model.geom;

public class ModelPart {
    private final ModelLayerLocation layer;
    public boolean visible = true;

    public ModelPart(ModelLayerLocation layer) {
        this.layer = layer;
    }

    public ModelLayerLocation layer() {
        return layer;
    }

    @Override
    public String toString() {
        return "ModelPart[" + layer + "]";
    }
}
