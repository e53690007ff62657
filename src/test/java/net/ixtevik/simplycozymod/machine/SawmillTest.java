/*
 * Runs the sawmill on the shared test server. One test checks the server menu: shift-clicking logs
 * into the input, picking a recipe with a menu button, taking the cut planks, and returning the
 * input on close. Another checks that the three recipe files load through the recipe codec, in
 * order. The last opens a sawmill from a connected client and checks that the client receives what
 * each recipe should display, without the recipes themselves.
 */
package net.ixtevik.simplycozymod.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.recipe.ClientSawmillRecipes;
import net.ixtevik.simplycozymod.recipe.SawmillRecipe;
import net.ixtevik.simplycozymod.screen.custom.SawmillScreenHandler;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SelectableRecipe;
import org.junit.jupiter.api.Test;

class SawmillTest {
    /**
     * Looks up an item in the built-in registry by its namespaced id, e.g.
     * "simplycozymod:olive_log".
     */
    private static Item item(String id) {
        return BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
    }

    @Test
    void logsShiftClickedInAndCutToPlanks() {
        TestHost.server();
        BlockPos pos = TestHost.place(new BlockPos(5, 0, 5), ModBlocks.SAWMILL);
        ServerPlayer player = TestHost.player();
        TestHost.use(player, pos, ItemStack.EMPTY);
        SawmillScreenHandler menu = assertInstanceOf(SawmillScreenHandler.class, player.containerMenu);

        // Hotbar slot i is menu slot 29 + i. Dirt has no recipe: it moves to the main inventory, not the input.
        player.getInventory().setItem(0, new ItemStack(Items.OAK_LOG, 3));
        player.getInventory().setItem(1, new ItemStack(Items.DIRT));
        // Menu slot 29 is hotbar slot 0, so this moves all 3 logs into the input.
        menu.clicked(29, 0, ClickType.QUICK_MOVE, player);
        menu.clicked(30, 0, ClickType.QUICK_MOVE, player);
        assertEquals(3, menu.getSlot(SawmillScreenHandler.INPUT_SLOT).getItem().getCount());
        assertTrue(player.getInventory().getItem(1).isEmpty());
        assertEquals(1, player.getInventory().countItem(Items.DIRT));
        // Oak logs match exactly one recipe.
        assertEquals(1, menu.getNumberOfVisibleRecipes());
        assertTrue(menu.getSlot(SawmillScreenHandler.RESULT_SLOT).getItem().isEmpty(), "nothing before a pick");

        // Button 0 picks the first visible recipe, and only then does the result slot fill.
        menu.clickMenuButton(player, 0);
        ItemStack result = menu.getSlot(SawmillScreenHandler.RESULT_SLOT).getItem();
        assertTrue(result.is(Items.OAK_PLANKS));
        // One log cuts into 4 planks.
        assertEquals(4, result.getCount());

        // Taking the result by hand uses one log; shift-clicking it cuts all that are left.
        menu.clicked(SawmillScreenHandler.RESULT_SLOT, 0, ClickType.PICKUP, player);
        // The 4 planks come out while one of the 3 logs is used, leaving 2.
        assertEquals(4, menu.getCarried().getCount());
        assertEquals(2, menu.getSlot(SawmillScreenHandler.INPUT_SLOT).getItem().getCount());
        // The 2 remaining logs give 2 × 4 = 8 planks, all moved into the inventory.
        menu.clicked(SawmillScreenHandler.RESULT_SLOT, 0, ClickType.QUICK_MOVE, player);
        assertTrue(menu.getSlot(SawmillScreenHandler.INPUT_SLOT).getItem().isEmpty());
        assertEquals(8, player.getInventory().countItem(Items.OAK_PLANKS));

        // Closing the menu gives back what is left in the input.
        menu.clicked(29, 0, ClickType.PICKUP, player);
        menu.setCarried(new ItemStack(Items.OAK_LOG));
        menu.clicked(SawmillScreenHandler.INPUT_SLOT, 0, ClickType.PICKUP, player);
        player.closeContainer();
        assertEquals(1, player.getInventory().countItem(Items.OAK_LOG));
    }

    @Test
    void recipeFilesLoadThroughTheRecipeCodec() {
        List<SelectableRecipe.SingleInputEntry<SawmillRecipe>> entries =
                SawmillScreenHandler.loadedRecipes(TestHost.server()).entries();
        // Three recipes, in the order the expected table lists them.
        assertEquals(3, entries.size());
        String[][] expected = {
                {"minecraft:oak_log", "minecraft:oak_planks"},
                {"simplycozymod:olive_log", "simplycozymod:olive_planks"},
                {"simplycozymod:stripped_olive_log", "simplycozymod:olive_planks"}};
        for (int i = 0; i < 3; i++) {
            // On the server each entry holds the full recipe, so the optional is present.
            SawmillRecipe recipe = entries.get(i).recipe().recipe().orElseThrow().value();
            assertTrue(recipe.input().test(new ItemStack(item(expected[i][0]))), expected[i][0]);
            // The first stack of the result display is the output: 4 planks.
            ItemStack out = recipe.resultDisplay().resolve().get(0);
            assertTrue(out.is(item(expected[i][1])));
            assertEquals(4, out.getCount());
        }
    }

    @Test
    void openingTheSawmillSendsTheRecipesToTheClient() {
        ClientSession session = TestHost.client();
        BlockPos pos = TestHost.place(new BlockPos(-1, 63, 1), ModBlocks.SAWMILL);
        // The client-side set is emptied first so anything read afterward must have come from this
        // opening.
        ClientSawmillRecipes.set(SelectableRecipe.SingleInputSet.empty());
        session.tick();
        session.use(pos, Direction.UP);
        session.tick();
        SelectableRecipe.SingleInputSet<SawmillRecipe> received = ClientSawmillRecipes.get();
        assertEquals(3, received.size());
        // Exactly one recipe takes an olive log.
        SelectableRecipe.SingleInputSet<SawmillRecipe> forOlive = received.selectByInput(new ItemStack(item("simplycozymod:olive_log")));
        assertEquals(1, forOlive.size());
        // Clients get what to show, not the recipe itself.
        assertTrue(forOlive.entries().get(0).recipe().recipe().isEmpty());
        assertTrue(forOlive.entries().get(0).recipe().optionDisplay().resolve().get(0).is(item("simplycozymod:olive_planks")));
        assertInstanceOf(SawmillScreenHandler.class, session.player().containerMenu);
        // Disconnecting at the end leaves the client free for later tests.
        session.disconnect();
    }
}
