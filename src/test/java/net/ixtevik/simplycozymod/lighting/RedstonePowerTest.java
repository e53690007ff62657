/*
 * Checks that a redstone pedestal lamp switches between its block variants according to the power
 * around it. Every block is set through TestHost's console commands, so the game's own placement
 * and neighbour updates run. Wire at power 5 below selects the 800080 variant. A redstone block or
 * a powered lever beside it selects the ffffff variant. Taking all power away returns the lamp to
 * 000000.
 */
package net.ixtevik.simplycozymod.lighting;

import static org.junit.jupiter.api.Assertions.assertSame;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

/** The game's redstone power, given by blocks placed from the console, drives the pedestal lamps' modes. */
class RedstonePowerTest {
    /**
     * A fixed position used by the single test. The finally block clears it and both neighbours,
     * so a rerun starts from air.
     */
    private static final BlockPos LAMP = new BlockPos(9700, 64, 9700);

    private static void console(String command, BlockPos pos, String block) {
        // Builds a command such as "setblock 9700 63 9700 minecraft:air" from the position's
        // coordinates and a block id, with optional state in brackets.
        TestHost.console(command + " " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " " + block);
    }

    @Test
    void binaryLampShowsTheWirePowerAndFullPowerFromARedstoneBlockOrLever() {
        BlockPos below = LAMP.below();
        BlockPos beside = LAMP.east();
        console("setblock", LAMP, "simplycozymod:redstone_pedestal_lamp_000000");
        try {
            console("setblock", below, "minecraft:redstone_wire[power=5]");
            assertSame(ModBlocks.REDSTONE_PEDESTAL_LAMP_800080, TestHost.level().getBlockState(LAMP).getBlock());
            console("setblock", beside, "minecraft:redstone_block");
            assertSame(ModBlocks.REDSTONE_PEDESTAL_LAMP_ffffff, TestHost.level().getBlockState(LAMP).getBlock());
            // Replacing the redstone block with an unpowered lever drops the lamp back to the
            // wire's variant, so the lamp follows the current power rather than holding the
            // highest it has seen.
            console("setblock", beside, "minecraft:lever[powered=false]");
            assertSame(ModBlocks.REDSTONE_PEDESTAL_LAMP_800080, TestHost.level().getBlockState(LAMP).getBlock());
            console("setblock", beside, "minecraft:lever[powered=true]");
            assertSame(ModBlocks.REDSTONE_PEDESTAL_LAMP_ffffff, TestHost.level().getBlockState(LAMP).getBlock());
            console("setblock", beside, "minecraft:air");
            console("setblock", below, "minecraft:air");
            assertSame(ModBlocks.REDSTONE_PEDESTAL_LAMP_000000, TestHost.level().getBlockState(LAMP).getBlock());
        } finally {
            for (BlockPos pos : new BlockPos[] {LAMP, below, beside}) TestHost.level().removeBlock(pos, false);
        }
    }
}
