// Stand-in for the game: the ids under which item model kinds are known to the model loader.
package net.minecraft.client.renderer.item;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

public class ItemModels {
    public static final Map<Identifier, MapCodec<? extends ItemModel.Unbaked>> ID_MAPPER = new LinkedHashMap<>();
}
