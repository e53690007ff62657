/*
 * Tests the fermentation barrel. It has a fluid tank filled and drained with buckets, three item
 * slots where inputs 0 and 1 become output slot 2 or an output fluid, and a menu opened by an
 * empty-hand use. A bucket counts as 3000 and the tank holds at most 6000. The tank keeps one
 * fluid type until it is empty. Tests fill it by player use or with fill(), run recipes with
 * TestHost.tick, then read the levels, fluid types and slots.
 */
package net.ixtevik.simplycozymod.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.FermentationBarrelEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.FermentationBarrelScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class FermentationBarrelTest {
    /**
     * Moves each new barrel one step along x from 3, so no two barrels share a block.
     */
    private static int next;

    private static FermentationBarrelEntity barrel() {
        BlockPos pos = TestHost.place(new BlockPos(3 + next++, 0, -3), ModBlocks.FERMENTATION_BARREL);
        return (FermentationBarrelEntity) TestHost.level().getBlockEntity(pos);
    }

    @Test
    void waterAppleAndYeastFermentIntoCiderThatABottleTakesOut() {
        TestHost.server();
        FermentationBarrelEntity barrel = barrel();
        BlockPos pos = barrel.getBlockPos();
        ServerPlayer player = TestHost.player();

        // A water bucket pours 3000 into the tank and leaves an empty bucket in hand, so two
        // buckets make 6000.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, new ItemStack(Items.WATER_BUCKET)));
        assertTrue(player.getMainHandItem().is(Items.BUCKET));
        TestHost.use(player, pos, new ItemStack(Items.WATER_BUCKET));
        assertEquals(6000, barrel.getFluidLevel());
        assertEquals(FermentationBarrelEntity.FLUID_WATER, barrel.getFluidType());

        TestHost.use(player, pos, ItemStack.EMPTY);
        FermentationBarrelScreenHandler menu = assertInstanceOf(FermentationBarrelScreenHandler.class, player.containerMenu);
        player.getInventory().setItem(0, new ItemStack(Items.APPLE));
        player.getInventory().setItem(1, new ItemStack(ModItems.YEAST));
        // Hotbar slot i is menu slot 30 + i (3 barrel slots, 27 inventory slots before it).
        menu.clicked(30, 0, ClickType.QUICK_MOVE, player);
        menu.clicked(31, 0, ClickType.QUICK_MOVE, player);
        assertTrue(barrel.getItem(0).is(Items.APPLE) && barrel.getItem(1).is(ModItems.YEAST));

        // Cider needs 2400 ticks. At 2399 nothing has come out yet and the menu's scaled progress
        // reads 23.
        TestHost.tick(2399);
        assertEquals(0, barrel.getOutputFluidLevel());
        assertEquals(23, menu.getScaledProgress());
        TestHost.tick(1);
        // A batch uses one bucket of water. The tank falls from 6000 to 3000 while 3000 cider
        // appears in the output.
        assertEquals(3000, barrel.getOutputFluidLevel());
        assertEquals(FermentationBarrelEntity.FLUID_CIDER, barrel.getOutputFluidType());
        assertEquals(3000, barrel.getFluidLevel());
        assertTrue(barrel.getItem(0).isEmpty() && barrel.getItem(1).isEmpty());

        // One glass bottle takes all 3000 of output cider, leaving the output at 0 and its type
        // NONE.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, new ItemStack(Items.GLASS_BOTTLE)));
        assertTrue(player.getMainHandItem().is(ModItems.CIDER_BOTTLE));
        assertEquals(0, barrel.getOutputFluidLevel());
        assertEquals(FermentationBarrelEntity.FLUID_NONE, barrel.getOutputFluidType());
        // Nothing left to bottle: the bottle stays a bottle.
        assertEquals(InteractionResult.FAIL, TestHost.use(player, pos, new ItemStack(Items.GLASS_BOTTLE)));
        assertTrue(player.getMainHandItem().is(Items.GLASS_BOTTLE));
    }

    @Test
    void tankHoldsTwoBucketsOfOneFluidAndDrainsBackOut() {
        TestHost.server();
        FermentationBarrelEntity barrel = barrel();
        BlockPos pos = barrel.getBlockPos();
        ServerPlayer player = TestHost.player();

        TestHost.use(player, pos, new ItemStack(Items.WATER_BUCKET));
        // With water already in the tank, milk is refused and stays in hand.
        assertEquals(InteractionResult.FAIL, TestHost.use(player, pos, new ItemStack(Items.MILK_BUCKET)), "no mixing");
        assertTrue(player.getMainHandItem().is(Items.MILK_BUCKET));
        TestHost.use(player, pos, new ItemStack(Items.WATER_BUCKET));
        assertEquals(InteractionResult.FAIL, TestHost.use(player, pos, new ItemStack(Items.WATER_BUCKET)), "full at 6000");
        assertTrue(player.getMainHandItem().is(Items.WATER_BUCKET));
        assertEquals(6000, barrel.getFluidLevel());

        // A stack of empty buckets: one is filled and goes to the inventory.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, new ItemStack(Items.BUCKET, 2)));
        assertEquals(1, player.getMainHandItem().getCount());
        assertEquals(1, player.getInventory().countItem(Items.WATER_BUCKET));
        assertEquals(3000, barrel.getFluidLevel());

        // Less than a bucket left gives only the dregs: the tank empties, the bucket stays empty.
        barrel.drainBucket();
        // drainBucket took the last 3000, so fill starts from an empty tank and leaves exactly
        // 1500 water.
        barrel.fill(FermentationBarrelEntity.FLUID_WATER, 1500);
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, new ItemStack(Items.BUCKET)));
        assertTrue(player.getMainHandItem().is(Items.BUCKET));
        assertEquals(0, barrel.getFluidLevel());
        // Once the tank is at 0, a bucket gets FAIL.
        assertEquals(InteractionResult.FAIL, TestHost.use(player, pos, new ItemStack(Items.BUCKET)));

        // An emptied tank forgets its fluid, so milk may go in now; milk drains as milk.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, new ItemStack(Items.MILK_BUCKET)));
        assertEquals(FermentationBarrelEntity.FLUID_MILK, barrel.getFluidType());
        TestHost.use(player, pos, new ItemStack(Items.BUCKET));
        assertTrue(player.getMainHandItem().is(Items.MILK_BUCKET));
    }

    @Test
    void milkAndABowlMakeCreamThenButterWhileWaterRecipesNeedWater() {
        TestHost.server();
        FermentationBarrelEntity dairy = barrel();
        // 3000 milk is one bucket. The cream recipe uses all of it, so the tank empties and its
        // type resets.
        dairy.fill(FermentationBarrelEntity.FLUID_MILK, 3000);
        dairy.setItem(1, new ItemStack(Items.BOWL));
        FermentationBarrelEntity milkYeast = barrel();
        milkYeast.fill(FermentationBarrelEntity.FLUID_MILK, 6000);
        milkYeast.setItem(0, new ItemStack(Items.SUGAR));
        milkYeast.setItem(1, new ItemStack(Items.WHEAT));

        // Both barrels run for 6000 ticks. The sugar and wheat mix does not run on milk, so that
        // tank keeps all its 6000.
        TestHost.tick(6000);
        assertTrue(dairy.getItem(2).is(ModItems.CREAM));
        assertEquals(0, dairy.getFluidLevel());
        assertEquals(FermentationBarrelEntity.FLUID_NONE, dairy.getFluidType());
        assertTrue(milkYeast.getItem(2).isEmpty(), "yeast needs water, not milk");
        assertEquals(6000, milkYeast.getFluidLevel());

        // Cream moved back into an input turns into butter without any fluid.
        dairy.setItem(0, dairy.removeItem(2, 1));
        TestHost.tick(6000);
        assertTrue(dairy.getItem(2).is(ModItems.BUTTER));
        assertTrue(dairy.getItem(0).isEmpty());
    }
}
