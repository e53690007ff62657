/*
 * Registers client rendering for the olive boat and the olive chest boat. Each gets a model layer
 * built from the vanilla boat or chest boat geometry, and its entity type is bound to a
 * BoatRenderer that draws with that layer.
 */
package net.ixtevik.simplycozymod.client.render;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.ixtevik.simplycozymod.entity.ModEntityTypes;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.object.boat.BoatModel;
import net.minecraft.client.renderer.entity.BoatRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.Identifier;

public class ModEntityRenderers {

    public static final ModelLayerLocation OLIVE_BOAT_LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("simplycozymod", "boat/olive"), "main");
    public static final ModelLayerLocation OLIVE_CHEST_BOAT_LAYER = new ModelLayerLocation(Identifier.fromNamespaceAndPath("simplycozymod", "chest_boat/olive"), "main");

    public static void register() {
        ModelLayerRegistry.registerModelLayer(OLIVE_BOAT_LAYER, BoatModel::createBoatModel);
        ModelLayerRegistry.registerModelLayer(OLIVE_CHEST_BOAT_LAYER, BoatModel::createChestBoatModel);

        // The renderer is created later through the lambda and draws with the matching layer
        // registered above.
        EntityRenderers.register(ModEntityTypes.OLIVE_BOAT, context -> new BoatRenderer(context, OLIVE_BOAT_LAYER));
        EntityRenderers.register(ModEntityTypes.OLIVE_CHEST_BOAT, context -> new BoatRenderer(context, OLIVE_CHEST_BOAT_LAYER));
    }
}
