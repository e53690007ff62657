// Stand-in for the game: the ids under which special model renderer kinds are known.
package net.minecraft.client.renderer.special;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.resources.Identifier;

public class SpecialModelRenderers {
    public static final Map<Identifier, MapCodec<? extends SpecialModelRenderer.Unbaked<?>>> ID_MAPPER = new LinkedHashMap<>();
}
