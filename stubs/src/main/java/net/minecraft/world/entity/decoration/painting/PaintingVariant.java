// Stand-in for the game: a painting motif (size in blocks and its art), loaded from data.
package net.minecraft.world.entity.decoration.painting;

import java.util.Optional;

import com.google.gson.JsonObject;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;

public record PaintingVariant(int width, int height, Identifier assetId, Optional<Component> title, Optional<Component> author) {
    public PaintingVariant(int width, int height, Identifier assetId) {
        this(width, height, assetId, Optional.empty(), Optional.empty());
    }

    /** {"asset_id": id, "width": blocks, "height": blocks} (title and author are not read). */
    public static PaintingVariant fromJson(JsonObject json) {
        return new PaintingVariant(json.get("width").getAsInt(), json.get("height").getAsInt(), Identifier.parse(json.get("asset_id").getAsString()));
    }

    public int area() {
        return width * height;
    }
}
