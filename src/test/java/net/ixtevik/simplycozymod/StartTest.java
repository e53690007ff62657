/*
 * Checks that starting the test server runs the mod's main setup: the coffee machine block is
 * registered under the mod's id, and the mod's media stop console command prints its stopping
 * message.
 */
package net.ixtevik.simplycozymod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void mainEntrypointRegistersTheModsBlocksAndCommands() {
        TestHost.server();
        assertEquals(ModBlocks.COFFEE_MACHINE_BLOCK,
                BuiltInRegistries.BLOCK.getValue(Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine")));
        assertTrue(TestHost.console("simplycozy media stop").contains("Stopping media playback"));
    }
}
