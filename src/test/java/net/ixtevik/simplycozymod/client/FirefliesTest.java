/*
 * Places a potted firefly bush next to a new client and ticks until the client's particle listing
 * mentions a firefly. The listing comes from Main.runLine with "#particles", written into a byte
 * buffer. The first firefly line's coordinates are then parsed and checked against the block's
 * space. The finally block removes the bush, clears the particles and disconnects, so nothing
 * reaches later tests.
 */
package net.ixtevik.simplycozymod.client;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.client.main.ClientSession;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

class FirefliesTest {
    private static final BlockPos POS = new BlockPos(3, 65, -3);

    @Test
    void pottedFireflyBushNearThePlayerSendsUpFireflies() {
        ClientSession client = TestHost.client();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        try {
            TestHost.place(POS, ModBlocks.POTTED_FIREFLY_BUSH);
            Main.runLine(client, "#particles", out);
            // The first listing is printed and then discarded, so only particles that appear
            // afterwards are searched.
            bytes.reset();
            // About one tick in fifty animates the bush's block.
            for (int i = 0; i < 600 && !bytes.toString(StandardCharsets.UTF_8).contains("firefly"); i++) {
                client.tick();
                Main.runLine(client, "#particles", out);
            }
            // One firefly somewhere in the block's space, up to half a block above it.
            Matcher firefly = Pattern.compile("\\[particle\\] simplycozymod:firefly at (\\S+), (\\S+), (\\S+)").matcher(bytes.toString(StandardCharsets.UTF_8));
            assertTrue(firefly.find(), bytes.toString(StandardCharsets.UTF_8));
            double x = Double.parseDouble(firefly.group(1)), y = Double.parseDouble(firefly.group(2)), z = Double.parseDouble(firefly.group(3));
            // With the bush at (3, 65, -3), x must lie in 3..4, z in -3..-2 and y in 65.5..66.5.
            assertTrue(x >= 3 && x <= 4 && y >= 65.5 && y <= 66.5 && z >= -3 && z <= -2, firefly.group());
        } finally {
            TestHost.removePlaced();
            client.minecraft().particleEngine.clearParticles();
            client.disconnect();
        }
    }
}
