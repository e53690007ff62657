/*
 * Tests the coffee machine's block entity through its five slots: ingredient slots 0 to 2, the
 * empty cup in slot 3 and the finished drink in slot 4. Each test places a new machine with
 * machine(), runs the server with TestHost.tick, then reads the slots, block state properties and
 * the drink's custom data. The first test goes through a player's use and the menu's shift-clicks,
 * while the rest fill the slots directly. Naming, brew time and the cases that block a brew each
 * have their own test.
 */
package net.ixtevik.simplycozymod.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.CoffeeMachineBlock;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeMachineEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.CoffeeMachineScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CoffeeMachineTest {
    /**
     * Advanced by each machine() call, so machines go to x = -3, -4, -5 and so on and never share
     * a block.
     */
    private static int next;

    private static CoffeeMachineEntity machine() {
        BlockPos pos = TestHost.place(new BlockPos(-3 - next++, 0, 3), ModBlocks.COFFEE_MACHINE_BLOCK);
        return (CoffeeMachineEntity) TestHost.level().getBlockEntity(pos);
    }

    /**
     * Fills the three ingredient slots and the cup slot, then ticks 400, the longest brew timed in
     * brewTimeGrowsWithFilledSlots. Any mix is therefore done when slot 4 is read.
     */
    private static ItemStack brewed(CoffeeMachineEntity machine, Item a, Item b, Item c) {
        machine.setItem(0, new ItemStack(a));
        machine.setItem(1, new ItemStack(b));
        machine.setItem(2, new ItemStack(c));
        machine.setItem(3, new ItemStack(ModItems.EMPTY_CUP));
        TestHost.tick(400);
        return machine.getItem(4);
    }

    @Test
    void cupThenIngredientsShiftClickedInBrewANamedCup() {
        TestHost.server();
        CoffeeMachineEntity machine = machine();
        BlockPos pos = machine.getBlockPos();
        ServerPlayer player = TestHost.player();

        // A use with two cups in hand moves one cup into slot 3 and leaves the other in hand.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, new ItemStack(ModItems.EMPTY_CUP, 2)));
        assertEquals(1, player.getMainHandItem().getCount());
        assertTrue(machine.getItem(3).is(ModItems.EMPTY_CUP));
        assertTrue(TestHost.level().getBlockState(pos).getValue(CoffeeMachineBlock.HAS_CUP));

        TestHost.use(player, pos, ItemStack.EMPTY);
        CoffeeMachineScreenHandler menu = assertInstanceOf(CoffeeMachineScreenHandler.class, player.containerMenu);
        // Player slots follow the 5 machine slots; hotbar slot i is menu slot 32 + i.
        player.getInventory().setItem(0, new ItemStack(ModItems.GRINDED_COFFEE, 3));
        player.getInventory().setItem(1, new ItemStack(Items.SUGAR));
        player.getInventory().setItem(2, new ItemStack(Items.MILK_BUCKET));
        player.getInventory().setItem(3, new ItemStack(Items.DIRT));
        // Shift-clicks hotbar slots 0 to 3, which are menu slots 32 to 35. Coffee, sugar and milk
        // land in slots 0, 1 and 2, while the dirt stays in the hotbar.
        for (int i = 0; i < 4; i++) menu.clicked(32 + i, 0, ClickType.QUICK_MOVE, player);
        assertEquals(3, machine.getItem(0).getCount());
        assertTrue(machine.getItem(1).is(Items.SUGAR));
        assertTrue(machine.getItem(2).is(Items.MILK_BUCKET));
        assertTrue(player.getInventory().getItem(3).is(Items.DIRT), "dirt fits no machine slot");

        // Three filled slots need 400 ticks. At 399 the output is still empty, while the menu and
        // the BREWING state both show a brew in progress.
        TestHost.tick(399);
        assertTrue(machine.getItem(4).isEmpty());
        assertTrue(menu.isCrafting());
        assertTrue(TestHost.level().getBlockState(pos).getValue(CoffeeMachineBlock.BREWING));
        TestHost.tick(1);
        ItemStack cup = machine.getItem(4);
        assertTrue(cup.is(ModBlocks.A_CUP_OF_COFFEE_BLOCK.asItem()));
        assertEquals("Coffee with Sugar and Milk", cup.getHoverName().getString());
        // The drink's stats live in the CUSTOM_DATA component. getIntOr and getFloatOr return -1
        // for a missing key, so an absent stat fails the check.
        CompoundTag stats = cup.get(DataComponents.CUSTOM_DATA).copyTag();
        assertEquals(15, stats.getIntOr("SpeedLevel", -1));
        assertEquals(6, stats.getIntOr("Nutrition", -1));
        assertEquals(1.0f, stats.getFloatOr("Saturation", -1f), 1e-4);
        // A brew takes one of each ingredient and the cup. The coffee stack goes from 3 to 2, and
        // the single sugar, milk and cup are used up.
        assertEquals(2, machine.getItem(0).getCount());
        assertTrue(machine.getItem(1).isEmpty() && machine.getItem(2).isEmpty() && machine.getItem(3).isEmpty());

        // Shift-clicking menu slot 4 moves the drink out of the machine into the player's
        // inventory.
        menu.clicked(4, 0, ClickType.QUICK_MOVE, player);
        assertTrue(machine.getItem(4).isEmpty());
        assertEquals(1, player.getInventory().countItem(ModBlocks.A_CUP_OF_COFFEE_BLOCK.asItem()));
        // Breaking the machine must drop the 2 grinded coffee still left in slot 0.
        player.gameMode.destroyBlock(pos);
        assertEquals(2, TestHost.dropped(pos, ModItems.GRINDED_COFFEE), "a broken machine drops what it holds");
    }

    @ParameterizedTest
    @CsvSource({
            "simplycozymod:grinded_coffee, simplycozymod:ground_coffee, minecraft:air, Espresso",
            "simplycozymod:cocoa_powder, simplycozymod:cocoa_powder, minecraft:milk_bucket, Chocolate Heaven with Milk",
            "simplycozymod:cocoa_powder, minecraft:sugar, simplycozymod:maple_syrup, Chocolate Milk with Sugar and Maple Syrup",
            "simplycozymod:grinded_coffee, simplycozymod:cocoa_powder, simplycozymod:ice_cube_block, Wiener Melange with Ice Cube",
            "minecraft:milk_bucket, simplycozymod:cocoa_powder, minecraft:honey_bottle, Hot Milk with Cocoa Powder and Honey",
    })
    void drinkIsNamedAfterItsIngredients(String a, String b, String c, String name) {
        // Names are built from the slot contents. minecraft:air gives an empty stack, so the
        // Espresso row has only two filled slots.
        TestHost.server();
        ItemStack cup = brewed(machine(), item(a), item(b), item(c));
        assertEquals(name, cup.getHoverName().getString());
    }

    @Test
    void brewTimeGrowsWithFilledSlots() {
        TestHost.server();
        // Expected brew times are 200, 300 and 400 ticks for one, two and three filled slots. Each
        // is checked one tick before it is due and on the tick it must finish.
        int[] expected = {200, 300, 400};
        Item[][] inputs = {
                {ModItems.COCOA_POWDER, Items.AIR, Items.AIR},
                {ModItems.COCOA_POWDER, Items.SUGAR, Items.AIR},
                {ModItems.COCOA_POWDER, Items.SUGAR, Items.HONEY_BOTTLE}};
        for (int i = 0; i < 3; i++) {
            // A new machine for each case keeps earlier brews from shifting the timing.
            CoffeeMachineEntity machine = machine();
            for (int s = 0; s < 3; s++) machine.setItem(s, new ItemStack(inputs[i][s]));
            machine.setItem(3, new ItemStack(ModItems.EMPTY_CUP));
            TestHost.tick(expected[i] - 1);
            assertTrue(machine.getItem(4).isEmpty(), "too early with " + (i + 1) + " slots");
            TestHost.tick(1);
            assertFalse(machine.getItem(4).isEmpty(), "done with " + (i + 1) + " slots");
        }
    }

    @Test
    void noBrewWithoutBaseOrCupOrWithAFullOutput() {
        TestHost.server();
        CoffeeMachineEntity noBase = machine();
        noBase.setItem(1, new ItemStack(Items.SUGAR));
        noBase.setItem(3, new ItemStack(ModItems.EMPTY_CUP));
        CoffeeMachineEntity noCup = machine();
        noCup.setItem(0, new ItemStack(ModItems.GRINDED_COFFEE));
        CoffeeMachineEntity full = machine();
        full.setItem(0, new ItemStack(ModItems.GRINDED_COFFEE));
        full.setItem(3, new ItemStack(ModItems.EMPTY_CUP));
        full.setItem(4, new ItemStack(Items.DIRT));
        // 250 ticks is past the 200-tick one-slot brew, so a machine able to brew would have an
        // output by now.
        TestHost.tick(250);
        assertTrue(noBase.getItem(4).isEmpty());
        assertTrue(noCup.getItem(4).isEmpty());
        assertTrue(full.getItem(4).is(Items.DIRT));
        // The full machine keeps its coffee because output slot 4 already holds dirt.
        assertEquals(1, full.getItem(0).getCount());
    }

    /**
     * Looks up an item by its namespaced id in the built-in item registry. The parameterized test
     * uses it to turn CSV strings into items.
     */
    private static Item item(String id) {
        return net.minecraft.core.registries.BuiltInRegistries.ITEM.getValue(net.minecraft.resources.Identifier.parse(id));
    }
}
