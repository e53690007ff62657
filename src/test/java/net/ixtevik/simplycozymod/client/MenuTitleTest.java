/*
 * Places a legacy coffee machine and uses its top face as the client player. After one tick it
 * checks the open screen's title, then closes the screen, disconnects and removes the placed
 * block.
 */
package net.ixtevik.simplycozymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import org.junit.jupiter.api.Test;

/** A menu screen is titled with the name its block entity gives the menu. */
class MenuTitleTest {
    @Test
    void theLegacyCoffeeMachineScreenHasTheLegacyTitle() {
        ClientSession client = TestHost.client();
        BlockPos pos = TestHost.place(new BlockPos(0, 64, -3), ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK);
        client.use(pos, Direction.UP);
        client.tick();
        // The expected title is the translation key itself, so the check holds only while the key
        // is shown untranslated.
        assertEquals("block.simplycozymod.coffee_machine_legacy", client.minecraft().screen.getTitle().getString());
        client.minecraft().screen.onClose();
        client.disconnect();
        TestHost.removePlaced();
    }
}
