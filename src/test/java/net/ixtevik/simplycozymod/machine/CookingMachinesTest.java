/*
 * Tests the kitchen blocks: grinder, maple spiles, wood stoked oven, deep fryer, toaster and the
 * induction and gas hobs. Each test places its blocks at new positions along x from -6 downward.
 * Items go in by player use or straight into slots through ImplementedInventory. The test then
 * runs the server with TestHost.tick and checks slots, block state properties and drops. Tick
 * counts add up within a test, so each check depends on how many ticks the earlier steps already
 * ran. Blocks placed here stay between tests and are cleared once when the class ends.
 */
package net.ixtevik.simplycozymod.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.DeepFryerBlock;
import net.ixtevik.simplycozymod.block.custom.DeepFryerContents;
import net.ixtevik.simplycozymod.block.custom.HobBlock;
import net.ixtevik.simplycozymod.block.custom.MapleSpileBlock;
import net.ixtevik.simplycozymod.block.custom.PanContents;
import net.ixtevik.simplycozymod.block.custom.PotContents;
import net.ixtevik.simplycozymod.block.custom.ToasterBlock;
import net.ixtevik.simplycozymod.block.custom.WoodStokedOvenBlock;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.custom.WoodStokedOvenBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class CookingMachinesTest {
    /**
     * Shared by place(). Each call moves one step further along x, so blocks from different tests
     * never overlap.
     */
    private static int next;

    @org.junit.jupiter.api.AfterAll
    static void removePlacedBlocks() {
        TestHost.removePlaced();
    }

    private static BlockPos place(Block block) {
        return TestHost.place(new BlockPos(-6 - next++, 0, -6), block);
    }

    private static BlockState state(BlockPos pos) {
        return TestHost.level().getBlockState(pos);
    }

    /**
     * Casts the block entity at pos. It is used here for the grinders and spiles.
     */
    private static ImplementedInventory inventory(BlockPos pos) {
        return (ImplementedInventory) TestHost.level().getBlockEntity(pos);
    }

    @Test
    void grinderTurnsBeansIntoGroundCoffeeAndKeepsOutputsApart() {
        TestHost.server();
        BlockPos coffee = place(ModBlocks.COFFEE_GRINDER_BLOCK);
        inventory(coffee).setItem(0, new ItemStack(ModItems.ROASTED_COFFEE_BEANS, 2));
        BlockPos cocoa = place(ModBlocks.COFFEE_GRINDER_BLOCK);
        inventory(cocoa).setItem(0, new ItemStack(Items.COCOA_BEANS));
        // This grinder holds cocoa beans but already has grinded coffee in its output, so it must
        // not grind.
        BlockPos blocked = place(ModBlocks.COFFEE_GRINDER_BLOCK);
        inventory(blocked).setItem(0, new ItemStack(Items.COCOA_BEANS));
        inventory(blocked).setItem(1, new ItemStack(ModItems.GRINDED_COFFEE));

        // Nothing is ground at 71 ticks, and both coffee beans are done by 144. That fits 72 ticks
        // per bean.
        TestHost.tick(71);
        assertTrue(inventory(coffee).getItem(1).isEmpty());
        TestHost.tick(73);
        assertEquals(2, inventory(coffee).getItem(1).getCount());
        assertTrue(inventory(coffee).getItem(1).is(ModItems.GRINDED_COFFEE));
        assertTrue(inventory(cocoa).getItem(1).isEmpty(), "cocoa takes 200 ticks");
        // At 200 ticks in total the single cocoa bean is ground. The blocked grinder still holds
        // its 1 coffee and its unground beans.
        TestHost.tick(56);
        assertTrue(inventory(cocoa).getItem(1).is(ModItems.COCOA_POWDER));
        assertEquals(1, inventory(blocked).getItem(1).getCount());
        assertTrue(inventory(blocked).getItem(0).is(Items.COCOA_BEANS));
    }

    @Test
    void spilesTurnBottlesIntoSyrup() {
        TestHost.server();
        for (Block block : new Block[]{ModBlocks.MAPLE_SPILE_BLOCK, ModBlocks.IRON_MAPLE_SPILE_BLOCK}) {
            BlockPos pos = place(block);
            // One bottle: a second syrup may follow within the same 6002 ticks when both waits are short.
            inventory(pos).setItem(0, new ItemStack(Items.GLASS_BOTTLE, 1));
            TestHost.tick(2400);
            assertFalse(state(pos).getValue(MapleSpileBlock.FILLED), "a syrup takes at least 2400 ticks");
            TestHost.tick(3602);
            // block.toString() is the failure message, so a failure names which of the two spiles
            // it was.
            assertTrue(inventory(pos).getItem(1).is(ModItems.MAPLE_SYRUP), block.toString());
            assertTrue(inventory(pos).getItem(0).isEmpty());
            assertTrue(state(pos).getValue(MapleSpileBlock.FILLED));
            // A player breaking the spile must drop the syrup from slot 1.
            TestHost.player().gameMode.destroyBlock(pos);
            assertEquals(1, TestHost.dropped(pos, ModItems.MAPLE_SYRUP), "a broken spile drops its syrup");
        }
    }

    @Test
    void ovenBurnsStokedLogsToCookAndLosesProgressWhenTheFireGoesOut() {
        TestHost.server();
        BlockPos pos = place(ModBlocks.WOOD_STOKED_OVEN);
        ServerPlayer player = TestHost.player();
        ItemStack logs = new ItemStack(Items.OAK_LOG, 3);
        // Each use with logs in hand stokes one log. The stack of three drops to one, and LOGS
        // reaches 2.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, logs));
        TestHost.use(player, pos, logs);
        assertEquals(1, logs.getCount());
        assertEquals(2, state(pos).getValue(WoodStokedOvenBlock.LOGS));
        // Sneaking with an empty hand takes the top log back.
        player.setShiftKeyDown(true);
        TestHost.use(player, pos, ItemStack.EMPTY);
        player.setShiftKeyDown(false);
        assertEquals(1, state(pos).getValue(WoodStokedOvenBlock.LOGS));
        assertEquals(1, player.getInventory().countItem(Items.OAK_LOG));

        WoodStokedOvenBlockEntity oven = (WoodStokedOvenBlockEntity) TestHost.level().getBlockEntity(pos);
        oven.setItem(0, new ItemStack(ModItems.CUT_TEA_LEAVES, 2));
        // Once there is something to cook, a single tick is enough for the oven to take a stored
        // log into the fire.
        TestHost.tick(1);
        assertEquals(0, state(pos).getValue(WoodStokedOvenBlock.LOGS), "the log went into the fire");
        // A batch takes 400 ticks, so the first roasted leaves appear on the 400th tick of the
        // burn.
        TestHost.tick(399);
        assertTrue(oven.getItem(1).is(ModItems.ROASTED_CUT_TEA_LEAVES));
        // One log burns 600 ticks: the second batch gets 200 and then starts over at 0.
        TestHost.tick(250);
        assertEquals(1, oven.getItem(1).getCount());
        assertEquals(1, oven.getItem(0).getCount());
        // A new log relights the oven. The second batch then needs a full 400 ticks again, and
        // finishes on the 400th.
        assertTrue(TestHost.use(player, pos, new ItemStack(Items.OAK_LOG)).consumesAction());
        TestHost.tick(399);
        assertEquals(1, oven.getItem(1).getCount(), "progress restarted from 0");
        TestHost.tick(1);
        assertEquals(2, oven.getItem(1).getCount());
    }

    @Test
    void deepFryerFriesInOilOnlyAndGivesFriesBack() {
        TestHost.server();
        BlockPos pos = place(ModBlocks.DEEP_FRYER);
        ServerPlayer player = TestHost.player();
        ItemStack potatoes = new ItemStack(ModItems.SLICED_POTATOES, 6);
        // With no oil in the bath, the use leaves the potatoes in hand.
        TestHost.use(player, pos, potatoes);
        assertEquals(6, potatoes.getCount(), "nothing fries without oil");
        TestHost.use(player, pos, new ItemStack(ModItems.OLIVE_OIL));
        assertEquals(DeepFryerContents.OIL, state(pos).getValue(DeepFryerBlock.CONTENTS));
        // Five uses put in only four slices, so 6 minus 4 leaves 2 in hand.
        for (int i = 0; i < 5; i++) TestHost.use(player, pos, potatoes);
        assertEquals(2, potatoes.getCount(), "the bath holds four");
        // A slice dropped over the bath is absorbed once a place is free; here it stays.
        ItemEntity dropped = new ItemEntity(TestHost.level(), pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
                new ItemStack(ModItems.SLICED_CHICKEN));
        TestHost.level().addFreshEntity(dropped);

        // Frying takes 300 ticks. An empty-hand use at 299 yields no fries, but at 300 it does.
        TestHost.tick(299);
        TestHost.use(player, pos, ItemStack.EMPTY);
        assertEquals(0, player.getInventory().countItem(ModItems.FRENCH_FRIES));
        TestHost.tick(1);
        TestHost.use(player, pos, ItemStack.EMPTY);
        // The first fries landed in the hand; using them on the fryer takes the next.
        TestHost.use(player, pos, player.getMainHandItem());
        assertEquals(2, player.getInventory().countItem(ModItems.FRENCH_FRIES));
        // Two fries taken out leave places in the bath. On the next tick the chicken item is gone,
        // and no live chicken item lies within a block of the fryer.
        TestHost.tick(1);
        assertFalse(dropped.isAlive(), "the chicken slid into a free place");
        assertTrue(TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1)).stream()
                .noneMatch(e -> e.isAlive() && e.getItem().is(ModItems.SLICED_CHICKEN)));
    }

    @Test
    void toasterToastsBreadWhileTheLeverIsDown() {
        TestHost.server();
        BlockPos pos = place(ModBlocks.TOASTER);
        ServerPlayer player = TestHost.player();
        ItemStack bread = new ItemStack(ModItems.SLICE_OF_BREAD, 3);
        for (int i = 0; i < 3; i++) TestHost.use(player, pos, bread);
        assertEquals(1, bread.getCount(), "two slots");
        // After 20 ticks with bread inside, an empty-hand use presses the lever and sets LIT.
        TestHost.tick(20);
        TestHost.use(player, pos, ItemStack.EMPTY);
        assertTrue(state(pos).getValue(ToasterBlock.LIT));
        TestHost.use(player, pos, bread);
        assertEquals(1, bread.getCount(), "nothing goes in while lit");
        // Within 300 ticks the toast finishes and LIT goes false. An empty-hand use then gives
        // both roasted slices.
        TestHost.tick(300);
        assertFalse(state(pos).getValue(ToasterBlock.LIT));
        TestHost.use(player, pos, ItemStack.EMPTY);
        assertEquals(2, player.getInventory().countItem(ModItems.ROASTED_SLICE_OF_BREAD));
        // One fresh slice goes back in, so breaking the toaster has something to drop.
        TestHost.use(player, pos, bread);
        player.gameMode.destroyBlock(pos);
        assertEquals(1, TestHost.dropped(pos, ModItems.SLICE_OF_BREAD), "a broken toaster drops its bread");
    }

    @Test
    void hobBrewsTeaCooksSpaghettiAndJamAndPancakes() {
        TestHost.server();
        ServerPlayer player = TestHost.player();
        BlockPos kettle = place(ModBlocks.INDUCTION_HOB);
        // A kettle and then tea powder on an induction hob start the tea and set LIT.
        TestHost.use(player, kettle, new ItemStack(ModItems.KETTLE));
        TestHost.use(player, kettle, new ItemStack(ModItems.TEA_POWDER));
        assertTrue(state(kettle).getValue(HobBlock.LIT));
        TestHost.tick(499);
        TestHost.use(player, kettle, new ItemStack(ModItems.EMPTY_CUP));
        assertEquals(0, player.getInventory().countItem(ModItems.CUP_TEA), "not ready before 500 ticks");
        // After 500 ticks an empty cup takes the tea. The kettle goes back to the player and LIT
        // clears.
        TestHost.tick(1);
        TestHost.use(player, kettle, new ItemStack(ModItems.EMPTY_CUP));
        assertEquals(1, player.getInventory().countItem(ModItems.CUP_TEA));
        assertEquals(1, player.getInventory().countItem(ModItems.KETTLE));
        assertFalse(state(kettle).getValue(HobBlock.LIT));

        BlockPos pot = place(ModBlocks.GAS_HOB);
        // The gas hob's pot gets water and tomato sauce. Sugar is then refused because jam makings
        // do not mix with spaghetti makings, and raw spaghetti completes the pot.
        TestHost.use(player, pot, new ItemStack(Items.WATER_BUCKET));
        ItemStack sugar = new ItemStack(Items.SUGAR);
        TestHost.use(player, pot, new ItemStack(ModItems.TOMATO_SAUCE));
        TestHost.use(player, pot, sugar);
        assertEquals(1, sugar.getCount(), "no jam makings with spaghetti makings");
        TestHost.use(player, pot, new ItemStack(ModItems.RAW_SPAGHETTI));
        BlockPos jam = place(ModBlocks.INDUCTION_HOB);
        // Strawberry, sugar and water on a second induction hob set POT_CONTENTS to
        // STRAWBERRY_JAM.
        TestHost.use(player, jam, new ItemStack(ModItems.STRAWBERRY));
        TestHost.use(player, jam, new ItemStack(Items.SUGAR));
        TestHost.use(player, jam, new ItemStack(Items.WATER_BUCKET));
        assertEquals(PotContents.STRAWBERRY_JAM, state(jam).getValue(HobBlock.POT_CONTENTS));
        BlockPos pan = place(ModBlocks.INDUCTION_HOB);
        TestHost.use(player, pan, new ItemStack(ModItems.BATTER));
        assertEquals(PanContents.RAW_PANCAKE, state(pan).getValue(HobBlock.PAN_CONTENTS));

        // From here the ticks add up. Jam is ready by 300, the pancake is cooked by 400 and the
        // spaghetti by 600, all placed within the same tick.
        TestHost.tick(300);
        // An empty jar takes the jam and clears the pot back to NONE.
        TestHost.use(player, jam, new ItemStack(ModItems.EMPTY_JAR));
        assertEquals(1, player.getInventory().countItem(ModItems.STRAWBERRY_JAM));
        assertEquals(PotContents.NONE, state(jam).getValue(HobBlock.POT_CONTENTS));
        TestHost.tick(100);
        assertEquals(PanContents.COOKED_PANCAKE, state(pan).getValue(HobBlock.PAN_CONTENTS));
        TestHost.use(player, pan, ItemStack.EMPTY);
        assertEquals(1, player.getInventory().countItem(ModItems.PANCAKE));
        TestHost.tick(200);
        assertEquals(PotContents.SPAGHETTI, state(pot).getValue(HobBlock.POT_CONTENTS));
        // A bowl takes the spaghetti with tomato sauce.
        TestHost.use(player, pot, new ItemStack(Items.BOWL));
        assertEquals(1, player.getInventory().countItem(ModItems.SPAGHETTI_BOWL_TOMATO_SAUCE));
    }
}
