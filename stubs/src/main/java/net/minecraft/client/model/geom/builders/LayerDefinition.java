// Stand-in for the game: the definition of a model layer's parts and texture size (model baking is not rebuilt).
package net.minecraft.client.model.geom.builders;

import java.util.List;

public record LayerDefinition(List<String> parts, int textureWidth, int textureHeight) {
}
