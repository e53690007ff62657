// Stand-in for the game: creates a block-entity renderer from the renderer context.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity, S extends BlockEntityRenderState> {
    BlockEntityRenderer<T, S> create(Context context);

    record Context(ItemModelResolver itemModelResolver, Font font) {
        public ModelPart bakeLayer(ModelLayerLocation layer) {
            // Any layer gives a new part here; the game throws for an unregistered layer.
            return new ModelPart(layer);
        }
    }
}
