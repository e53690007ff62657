/*
 * Opens container screens for the first time on a new client and works them with clicks. open
 * creates the client, puts the stack in the first inventory slot, places the block at POS, ticks,
 * uses the block, and returns the screen cast to the expected type. shiftClick holds shift for a
 * single click at a point relative to the screen's image, then ticks so the server applies the
 * move. leave disconnects and removes the placed block.
 */
package net.ixtevik.simplycozymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.KitchenCounterEntity;
import net.ixtevik.simplycozymod.recipe.ClientSawmillRecipes;
import net.ixtevik.simplycozymod.screen.custom.KitchenCounterScreen;
import net.ixtevik.simplycozymod.screen.custom.SawmillScreen;
import net.ixtevik.simplycozymod.screen.custom.SawmillScreenHandler;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.SelectableRecipe;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Menus worked through their screens the first time they are opened, on the stand-in client. */
class FirstOpeningScreensTest {
    private static final BlockPos POS = new BlockPos(-4, 64, 2);
    private ClientSession client;

    @AfterEach
    void leave() {
        client.disconnect();
        TestHost.removePlaced();
    }

    /** A new client, holding stack, opens the menu of the block placed at POS. */
    private <T extends AbstractContainerScreen<?>> T open(Block block, ItemStack stack, Class<T> type) {
        client = TestHost.client();
        client.serverPlayer().getInventory().setItem(0, stack);
        TestHost.place(POS, block);
        client.tick();
        client.use(POS, Direction.UP);
        client.tick();
        return assertInstanceOf(type, client.minecraft().screen);
    }

    /** A shift-click at a point of the screen's image, then a tick. */
    private void shiftClick(AbstractContainerScreen<?> screen, int x, int y) {
        // Shift is released straight after the click so it does not stay held for later input.
        client.minecraft().setShiftDown(true);
        screen.mouseClicked(new MouseButtonEvent(screen.getGuiLeft() + x, screen.getGuiTop() + y, 0), false);
        client.minecraft().setShiftDown(false);
        client.tick();
    }

    @Test
    void sawmillListsItsRecipesTheFirstTimeItOpens() {
        // Emptying the client's sawmill recipe set means any listed recipe must come from opening
        // this menu.
        ClientSawmillRecipes.set(SelectableRecipe.SingleInputSet.empty());
        SawmillScreen screen = open(ModBlocks.SAWMILL, new ItemStack(Items.OAK_LOG), SawmillScreen.class);
        // (8, 142) in the image is where the stack's inventory slot is clicked; the shift-click
        // moves the log into the sawmill.
        shiftClick(screen, 8, 142);
        // One oak log makes exactly one recipe visible.
        assertEquals(1, screen.getMenu().getNumberOfVisibleRecipes());
        // The first recipe button sits at the top left of the recipe grid.
        screen.mouseClicked(new MouseButtonEvent(screen.getGuiLeft() + 52, screen.getGuiTop() + 14, 0), false);
        client.tick();
        ItemStack result = client.serverPlayer().containerMenu.getSlot(SawmillScreenHandler.RESULT_SLOT).getItem();
        assertTrue(result.is(Items.OAK_PLANKS));
        // The result slot on the server holds 4 oak planks.
        assertEquals(4, result.getCount());
    }

    @Test
    void kitchenCounterOpensAScreenThatMovesItemsIntoItsSlots() {
        KitchenCounterScreen screen = open(ModBlocks.KITCHEN_COUNTER_BLOCK, new ItemStack(Items.CARROT, 3), KitchenCounterScreen.class);
        shiftClick(screen, 8, 142);
        // All three carrots moved into the counter's first slot on the server.
        assertEquals(3, ((KitchenCounterEntity) TestHost.level().getBlockEntity(POS)).getItem(0).getCount());
        // Closing the screen and ticking lets the server close its menu before leave disconnects.
        screen.onClose();
        client.tick();
    }
}
