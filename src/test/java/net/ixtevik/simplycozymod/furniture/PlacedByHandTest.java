/*
 * Has a player place and use the mod's furniture by hand: it checks items given back from boards
 * and plates, two-block furniture whose halves come and go together, and a brewed coffee cup that
 * keeps its name and stats when placed and broken. free() hands out positions spaced three blocks
 * apart and clears each one and the block above it. All placed blocks are removed once after all
 * tests.
 */
package net.ixtevik.simplycozymod.furniture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.CatTowerBlock;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeMachineEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** Blocks placed and used by a player's hand: item places, two-block furniture, a brewed cup. */
class PlacedByHandTest {
    /**
     * Counts the positions handed out. Each free() call moves three blocks east of x 40, so the
     * first call returns x 40, then 43, then 46.
     */
    private static int next;

    @AfterAll
    static void removePlacedBlocks() {
        TestHost.removePlaced();
    }

    private static BlockPos free() {
        TestHost.server();
        BlockPos pos = new BlockPos(40 + 3 * next++, 0, -40);
        // The block above is cleared too, so a two-block item has room for its top.
        TestHost.place(pos.above(), Blocks.AIR);
        return TestHost.place(pos, Blocks.AIR);
    }

    private static BlockState at(BlockPos pos) {
        return TestHost.level().getBlockState(pos);
    }

    @Test
    void boardAndPlateGiveTheirItemsBackToAnEmptyHand() {
        ServerPlayer player = TestHost.player();
        // What is given back goes to the first free slot, not the (emptied) hand.
        player.getInventory().setSelectedSlot(8);
        BlockPos board = TestHost.place(free(), ModBlocks.OAK_CUTTING_BOARD);
        TestHost.use(player, board, new ItemStack(Items.CARROT));
        TestHost.use(player, board, new ItemStack(Items.POTATO));
        assertTrue(TestHost.use(player, board, ItemStack.EMPTY).consumesAction());
        assertTrue(TestHost.use(player, board, ItemStack.EMPTY).consumesAction());
        // Two empty-hand uses give back the carrot and the potato, one of each, into the
        // inventory.
        assertEquals(1, player.getInventory().countItem(Items.POTATO));
        assertEquals(1, player.getInventory().countItem(Items.CARROT));
        // With both items taken, a further use doesn't consume the action.
        assertFalse(TestHost.use(player, board, ItemStack.EMPTY).consumesAction(), "a bare board has nothing to give");

        BlockPos plate = TestHost.place(free(), ModBlocks.PLATE);
        assertFalse(TestHost.use(player, plate, ItemStack.EMPTY).consumesAction(), "an empty hand puts nothing on a plate");
        TestHost.use(player, plate, new ItemStack(Items.APPLE));
        TestHost.use(player, plate, ItemStack.EMPTY);
        // An apple put on the plate comes back to the inventory on the next empty-hand use.
        assertEquals(1, player.getInventory().countItem(Items.APPLE));
    }

    @Test
    void catTowerAndChristmasTreeComeAndGoWithTheirTops() {
        ServerPlayer player = TestHost.player();
        // Yaw 90 faces the player west, which fixes the facing the tower should get.
        player.setYRot(90);
        BlockPos tower = free();
        TestHost.use(player, tower, new ItemStack(ModItems.CAT_TOWER_ITEM));
        // Placing the tower item also puts a top of the same facing above it.
        assertTrue(at(tower.above()).is(ModBlocks.CAT_TOWER_TOP));
        assertEquals(at(tower).getValue(CatTowerBlock.FACING), at(tower.above()).getValue(CatTowerBlock.FACING));
        ItemStack stool = new ItemStack(ModBlocks.OAK_STOOL.asItem());
        TestHost.use(player, tower, stool);
        // Using a stool on the tower leaves the stool stack at 1, so nothing was placed.
        assertEquals(1, stool.getCount(), "nothing goes into the tower's upper half");
        player.gameMode.destroyBlock(tower);
        // Breaking the lower half also takes the top.
        assertTrue(at(tower.above()).isAir());

        BlockPos tree = free();
        ItemStack trees = new ItemStack(ModBlocks.CHRISTMAS_TREE.asItem(), 2);
        TestHost.use(player, tree, trees);
        assertTrue(at(tree.above()).is(ModBlocks.CHRISTMAS_TREE_TOP));
        // Breaking the top of the tree removes its base too.
        player.gameMode.destroyBlock(tree.above());
        assertTrue(at(tree).isAir());
        // No room for the top: no tree.
        TestHost.place(tree.above(), Blocks.STONE);
        TestHost.use(player, tree, trees);
        assertTrue(at(tree).isAir());
        // One tree from the stack of two was used earlier. The refused placement uses none, so 1
        // remains.
        assertEquals(1, trees.getCount());
    }

    @Test
    void brewedCupKeepsItsNameAndStatsOncePlaced() {
        BlockPos machinePos = TestHost.place(free(), ModBlocks.COFFEE_MACHINE_BLOCK);
        CoffeeMachineEntity machine = (CoffeeMachineEntity) TestHost.level().getBlockEntity(machinePos);
        // Slot 0 takes ground coffee, slot 2 ice and slot 3 an empty cup. After 400 ticks the
        // brewed cup is read from slot 4.
        machine.setItem(0, new ItemStack(ModItems.GRINDED_COFFEE));
        machine.setItem(2, new ItemStack(ModBlocks.ICE_CUBE_BLOCK.asItem()));
        machine.setItem(3, new ItemStack(ModItems.EMPTY_CUP));
        TestHost.tick(400);
        ItemStack brewed = machine.getItem(4);
        // The stats are copied out of the brewed cup before it is handed on.
        CompoundTag stats = brewed.get(DataComponents.CUSTOM_DATA).copyTag();

        ClientSession client = TestHost.client();
        try {
            BlockPos ground = TestHost.place(free(), Blocks.STONE);
            // A copy is held, so the brewed stack stays unchanged for comparison.
            client.serverPlayer().setItemInHand(InteractionHand.MAIN_HAND, brewed.copy());
            // The client ticks before and after the use, so the session runs around the placement.
            client.tick();
            client.use(ground, Direction.UP);
            client.tick();
            BlockPos cupPos = ground.above();
            client.lookAt(cupPos, Direction.UP);
            // Looking at the placed cup shows its brewed name as the only text on screen.
            assertEquals(List.of("Coffee with Ice Cube"), client.minecraft().renderFrame(-1, -1).texts());
            // The hit result is cleared after the frame is read.
            client.minecraft().hitResult = null;
            // Broken again, the cup drops once, with the stats it was brewed with.
            client.serverPlayer().gameMode.destroyBlock(cupPos);
            List<ItemEntity> drops = TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(cupPos).inflate(1));
            // Exactly one item entity lies within one block of the broken cup.
            assertEquals(1, drops.size());
            CompoundTag kept = drops.get(0).getItem().get(DataComponents.CUSTOM_DATA).copyTag();
            // Each of the four keys must match the value stored in the brewed cup.
            for (String key : List.of("SpeedLevel", "Nutrition", "Saturation", "CustomName")) {
                assertEquals(stats.get(key), kept.get(key), key);
            }
        } finally {
            // Disconnecting in the finally block ends the client session even when an assertion
            // fails.
            client.disconnect();
        }
    }
}
