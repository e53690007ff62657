/*
 * Checks that using a tomato bush at age 2 with an empty hand drops no item within two blocks and
 * leaves its age unchanged. The placed block is removed in a finally block, so it is cleared even
 * when an assertion fails.
 */
package net.ixtevik.simplycozymod.farming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class TomatoBushPickTest {
    @Test
    void anUnripeTomatoBushGivesNothing() {
        BlockPos bush = TestHost.place(new BlockPos(9100, 64, 9100), ModBlocks.TOMATO_BUSH);
        try {
            // Age 2 is written explicitly over the placed default state, which fixes the stage
            // that the empty-hand use acts on.
            TestHost.level().setBlock(bush, ModBlocks.TOMATO_BUSH.defaultBlockState().setValue(SweetBerryBushBlock.AGE, 2), Block.UPDATE_ALL);
            TestHost.use(TestHost.player(), bush, ItemStack.EMPTY);
            assertTrue(TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(bush).inflate(2)).isEmpty());
            assertEquals(2, TestHost.level().getBlockState(bush).getValue(SweetBerryBushBlock.AGE));
        } finally {
            TestHost.removePlaced();
        }
    }
}
