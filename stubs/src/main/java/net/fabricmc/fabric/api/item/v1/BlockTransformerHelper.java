// Stand-in for the mod loader API: block transformations done with tools, e.g. stripping logs with an axe.
package net.fabricmc.fabric.api.item.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.stateproviders.CopyPropertiesProvider;

public final class BlockTransformerHelper {
    private static final Map<Block, CopyPropertiesProvider> STRIPPING = new HashMap<>();

    private BlockTransformerHelper() {}

    public static void registerStripping(Block input, CopyPropertiesProvider stripped) {
        STRIPPING.put(input, stripped);
    }

    /** What an axe turns the block into, or null. */
    public static CopyPropertiesProvider getStripping(Block input) {
        return STRIPPING.get(input);
    }
}
