/*
 * Places a monitor and opens its screen by using the top face. It checks that the LIT state is on
 * while the monitor screen shows, and off once pressing its first button swaps in the city screen.
 * The finally block tears down in the same order whichever step failed.
 */
package net.ixtevik.simplycozymod.client;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.screen.custom.MonitorCityScreen;
import net.ixtevik.simplycozymod.screen.custom.MonitorScreen;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import org.junit.jupiter.api.Test;

class MonitorCityPageTest {
    private static final BlockPos POS = new BlockPos(-1, 64, 3);

    @Test
    void monitorGoesDarkWhenItsCityPageReplacesTheScreen() {
        ClientSession client = TestHost.client();
        try {
            TestHost.place(POS, ModBlocks.MONITOR);
            client.use(POS, Direction.UP);
            client.tick();
            MonitorScreen screen = assertInstanceOf(MonitorScreen.class, client.minecraft().screen);
            client.tick();
            assertTrue(TestHost.level().getBlockState(POS).getValue(MonitorBlock.LIT));
            ((Button) screen.children().get(0)).onPress();
            client.tick();
            assertInstanceOf(MonitorCityScreen.class, client.minecraft().screen);
            assertFalse(TestHost.level().getBlockState(POS).getValue(MonitorBlock.LIT));
        } finally {
            if (client.minecraft().screen != null) client.minecraft().screen.onClose();
            TestHost.removePlaced();
            // This tick lets the block removal reach the client before it disconnects.
            client.tick();
            client.disconnect();
        }
    }
}
