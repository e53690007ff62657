/*
 * Provides a helper that builds block properties copied from stone, along with a startup hook that
 * only writes a log line.
 */
package net.ixtevik.simplycozymod.registry;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class ModCustomRegistries {
    /**
     * Creates BlockBehaviour.Properties copied from stone. The name is not used.
     */
    public static BlockBehaviour.Properties createBlockSettings(String name) {
        // Every call copies stone's properties afresh, so any name gives the same starting
        // settings.
        return BlockBehaviour.Properties.ofFullCopy(Blocks.STONE);
    }

    /**
     * The class has no static fields, so this call only logs.
     */
    public static void registerModRegistries() {
        Simplycozymod.LOGGER.info("Registering Custom Registries for simplycozymod");
    }
}
