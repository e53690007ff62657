// Stand-in for the game: the game's own model layers that the mod's renderers bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.Identifier;

public class ModelLayers {
    public static final ModelLayerLocation BED_HEAD = register("bed_head");
    public static final ModelLayerLocation BED_FOOT = register("bed_foot");

    private static ModelLayerLocation register(String path) {
        return new ModelLayerLocation(Identifier.fromNamespaceAndPath("minecraft", path), "main");
    }
}
