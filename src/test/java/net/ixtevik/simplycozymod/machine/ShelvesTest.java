/*
 * Drives the mod's item-holding blocks on TestHost's server. Each test places a block on its own
 * spot, right-clicks it through TestHost.use with a chosen stack in hand, and then checks what is
 * left of that stack and what the block entity or the player's inventory holds. The same stack
 * object is reused across clicks, so its count shows how many items each click took.
 */
package net.ixtevik.simplycozymod.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.CuttingBoardBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.FlowerPotBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** Blocks that hold items put on them by hand and give them back to an empty hand. */
class ShelvesTest {
    /**
     * Shared by both tests and never reset, so each placed block gets the next free x and no test
     * lands on another's block, whatever order the tests run in.
     */
    private static int next;

    @org.junit.jupiter.api.AfterAll
    static void removePlacedBlocks() {
        TestHost.removePlaced();
    }

    private static BlockPos place(Block block) {
        // The post-increment hands out x = 8, 9, 10 and so on in call order, all at y 0 and z 9.
        return TestHost.place(new BlockPos(8 + next++, 0, 9), block);
    }

    @Test
    void flowerPotTakesThreeFlowersAndGivesTheLastBack() {
        // Called ahead of any placing or level lookup; its result is not needed here.
        TestHost.server();
        BlockPos pos = place(ModBlocks.ACACIA_FLOWER_POT);
        ServerPlayer player = TestHost.player();
        ItemStack flowers = new ItemStack(Items.POPPY, 2);
        TestHost.use(player, pos, flowers);
        TestHost.use(player, pos, new ItemStack(Items.DANDELION));
        FlowerPotBlockEntity pot = (FlowerPotBlockEntity) TestHost.level().getBlockEntity(pos);
        // Two poppies went in and one stayed, so the pot took one poppy per click.
        assertEquals(1, flowers.getCount());
        assertTrue(pot.getFlower(2).is(Items.POPPY), "the top face fills the rear slot");
        assertTrue(pot.getFlower(0).is(Items.DANDELION), "then the first free one");

        // With an empty hand the pot gives back slot 2, the one filled first, and keeps slot 0.
        TestHost.use(player, pos, ItemStack.EMPTY);
        assertEquals(1, player.getInventory().countItem(Items.POPPY), "an empty hand takes the rear flower back");
        assertTrue(!pot.hasFlower(2) && pot.hasFlower(0));
        ItemStack cookie = new ItemStack(Items.COOKIE);
        TestHost.use(player, pos, cookie);
        assertEquals(1, cookie.getCount(), "a cookie is no flower");
        assertTrue(!pot.hasFlower(2));
    }

    @Test
    void plateCuttingBoardAndWineRackHoldWhatIsPutOnThem() {
        TestHost.server();
        ServerPlayer player = TestHost.player();

        BlockPos plate = place(ModBlocks.PLATE);
        ItemStack cookies = new ItemStack(Items.COOKIE, 2);
        TestHost.use(player, plate, cookies);
        assertEquals(1, cookies.getCount(), "one cookie goes on the plate");
        // Using an occupied plate, even with something in hand, takes its item back.
        TestHost.use(player, plate, new ItemStack(Items.BREAD));
        assertEquals(1, player.getInventory().countItem(Items.COOKIE));
        assertEquals(1, player.getInventory().countItem(Items.BREAD));
        // A second cookie from the same stack goes back on, so breaking the plate has something to
        // drop.
        TestHost.use(player, plate, cookies);
        player.gameMode.destroyBlock(plate);
        assertEquals(1, TestHost.dropped(plate, Items.COOKIE), "a broken plate drops what it holds");

        BlockPos board = place(ModBlocks.OLIVE_CUTTING_BOARD);
        ItemStack carrots = new ItemStack(Items.CARROT, 12);
        for (int i = 0; i < 12; i++) TestHost.use(player, board, carrots);
        // Twelve clicks with twelve carrots leave two, so the last two clicks took nothing.
        assertEquals(2, carrots.getCount(), "a board holds ten");
        // Unlike the plate, a full board keeps its tenth carrot when used with bread in hand.
        TestHost.use(player, board, new ItemStack(Items.BREAD));
        assertTrue(((CuttingBoardBlockEntity) TestHost.level().getBlockEntity(board)).getItem(9).is(Items.CARROT));

        BlockPos rack = place(ModBlocks.OAK_WINE_RACK);
        ItemStack wine = new ItemStack(ModItems.WINE, 2);
        TestHost.use(player, rack, wine);
        TestHost.use(player, rack, new ItemStack(Items.COOKIE));
        assertEquals(1, wine.getCount());
        // Emptied first, so the count below is only the bottle that the empty hand takes back.
        player.getInventory().clearContent();
        TestHost.use(player, rack, ItemStack.EMPTY);
        assertEquals(1, player.getInventory().countItem(ModItems.WINE));
    }
}
