/*
 * Feeds players the mod's drinks and food through the normal use path and checks the food level,
 * saturation, effects and leftover items. Each item goes through consume, which holds it in the
 * main hand, starts the use and ticks the level until the use ends. Hungry players start from a
 * fixed food state, so the gains can be read as plain numbers. Sandwich ingredients are also
 * checked by reading SandwichItem's stored ingredient list directly. The last test eats a cake
 * block by repeated block uses.
 */
package net.ixtevik.simplycozymod.food;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.item.SandwichItem;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.CakeBlock;
import org.junit.jupiter.api.Test;

/** Drinking the coffee cup, alcoholic drinks, sandwiches and the mod's food, as a player does. */
class DrinksTest {
    /** The player uses the stack in the air and keeps using it until it is done; returns what the use started with. */
    private static InteractionResult consume(ServerPlayer player, ItemStack stack) {
        // The stack is put in the main hand first because the use reads it from there.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        InteractionResult result = player.gameMode.useItem(player, TestHost.level(), stack, InteractionHand.MAIN_HAND);
        // The use is ticked for at most 200 ticks, so an item that never finishes can't hang the
        // run.
        for (int i = 0; i < 200 && player.isUsingItem(); i++) TestHost.tick(1);
        // Fails if the use is still going after 200 ticks.
        assertFalse(player.isUsingItem());
        return result;
    }

    private static ServerPlayer hungryPlayer() {
        ServerPlayer player = TestHost.player();
        // Food level 4 with no saturation leaves room for any gain here. A cup of nutrition 7
        // therefore reads 4 + 7 = 11.
        player.getFoodData().setFoodLevel(4);
        player.getFoodData().setSaturation(0);
        return player;
    }

    @Test
    void coffeeCupGivesTheSpeedAndFoodItWasBrewedWith() {
        ServerPlayer player = hungryPlayer();
        ItemStack cup = new ItemStack(ModItems.A_CUP_OF_COFFEE);
        CompoundTag stats = new CompoundTag();
        stats.putInt("SpeedLevel", 30);
        stats.putInt("Nutrition", 7);
        stats.putFloat("Saturation", 0.5f);
        cup.set(DataComponents.CUSTOM_DATA, CustomData.of(stats));
        player.setShiftKeyDown(true);
        // While sneaking the cup gives PASS and is not drunk, so the next consume starts from the
        // same hungry state.
        assertEquals(InteractionResult.PASS, consume(player, cup), "sneaking skips drinking");
        player.setShiftKeyDown(false);

        consume(player, cup);
        MobEffectInstance speed = player.getEffect(MobEffects.SPEED);
        assertNotNull(speed);
        assertEquals(600, speed.getDuration());
        assertEquals(1, speed.getAmplifier());
        // The Nutrition stat of 7 is added to the starting 4, giving 11.
        assertEquals(11, player.getFoodData().getFoodLevel());
        // The saturation stat of 0.5 with nutrition 7 gives 7 × 0.5 × 2 = 7.0, the game's usual
        // saturation formula.
        assertEquals(7.0f, player.getFoodData().getSaturationLevel(), 1e-4);
        assertTrue(player.getMainHandItem().is(ModItems.EMPTY_CUP), "the empty cup is left in hand");
    }

    /** Without stats a cup gives 4 food and no speed; from a stack of two the empty cup goes to the inventory. */
    @Test
    void coffeeCupWithoutStatsUsesTheDefaultsAndKeepsTheRestOfTheStack() {
        ServerPlayer player = hungryPlayer();
        ItemStack cups = new ItemStack(ModItems.A_CUP_OF_COFFEE, 2);
        // An empty custom-data tag takes the default path: 4 food, so 4 + 4 = 8, and no speed at
        // all.
        cups.set(DataComponents.CUSTOM_DATA, CustomData.of(new CompoundTag()));
        consume(player, cups);
        assertEquals(8, player.getFoodData().getFoodLevel());
        assertNull(player.getEffect(MobEffects.SPEED));
        // One of the two cups is drunk and one stays in hand. The empty cup can't replace the hand
        // stack, so it lands in the inventory.
        assertEquals(1, player.getMainHandItem().getCount());
        assertTrue(player.getMainHandItem().is(ModItems.A_CUP_OF_COFFEE));
        assertTrue(player.getInventory().contains(new ItemStack(ModItems.EMPTY_CUP)));
    }

    @Test
    void firstDrinkMakesTipsyTheNextOnesDrunk() {
        ServerPlayer player = TestHost.player();
        consume(player, new ItemStack(ModItems.WINE));
        MobEffectInstance tipsy = player.getEffect(ModStatusEffects.TIPSY_HOLDER);
        assertNotNull(tipsy);
        assertEquals(600, tipsy.getDuration());
        // The first drink of the count gives tipsy for 600 ticks along with nausea at amplifier 0
        // and slowness.
        assertEquals(0, player.getEffect(MobEffects.NAUSEA).getAmplifier());
        assertNotNull(player.getEffect(MobEffects.SLOWNESS));

        consume(player, new ItemStack(ModItems.BEER));
        // The second drink swaps tipsy for drunk at amplifier 0 and raises nausea to amplifier 1.
        assertNull(player.getEffect(ModStatusEffects.TIPSY_HOLDER), "drunk replaces tipsy");
        assertEquals(0, player.getEffect(ModStatusEffects.DRUNK_HOLDER).getAmplifier());
        assertEquals(1, player.getEffect(MobEffects.NAUSEA).getAmplifier());

        consume(player, new ItemStack(ModItems.WINE));
        // Each further drink raises drunk by one amplifier.
        assertEquals(1, player.getEffect(ModStatusEffects.DRUNK_HOLDER).getAmplifier());
    }

    /** Drunk stops at level IX; ten minutes without a drink start the count again at tipsy. */
    @Test
    void drunkIsCappedAndTheCountResetsAfterTenMinutes() {
        ServerPlayer player = TestHost.player();
        // Twelve drinks are one tipsy and eleven drunk steps, which would reach amplifier 10. The
        // cap holds it at 8, shown as level IX.
        for (int i = 0; i < 12; i++) consume(player, new ItemStack(ModItems.WINE));
        assertEquals(8, player.getEffect(ModStatusEffects.DRUNK_HOLDER).getAmplifier());

        // 11,000 ticks is under ten minutes, which is 12,000 ticks at 20 ticks per second.
        // Clearing all effects shows the next drink is judged by the stored count, not by an
        // effect still running.
        TestHost.tick(11_000);
        player.removeAllEffects();
        consume(player, new ItemStack(ModItems.WINE));
        assertNotNull(player.getEffect(ModStatusEffects.DRUNK_HOLDER), "still counted within ten minutes");

        TestHost.tick(12_000);
        player.removeAllEffects();
        // 12,000 more ticks pass with no drink, so grape juice starts over at tipsy.
        consume(player, new ItemStack(ModItems.GRAPE_JUICE));
        assertNotNull(player.getEffect(ModStatusEffects.TIPSY_HOLDER));
        assertNull(player.getEffect(ModStatusEffects.DRUNK_HOLDER));
    }

    @Test
    void sandwichFeedsWhatItsIngredientsAddUpTo() {
        ServerPlayer player = hungryPlayer();
        ItemStack sandwich = SandwichItem.fromIngredients(List.of(ModItems.SLICE_OF_BREAD, ModItems.SLICED_LETTUCE));
        consume(player, sandwich);
        // Bread slice plus lettuce gives 3 food, taking 4 to 7, and 1.4 saturation. The single
        // sandwich is used up.
        assertEquals(7, player.getFoodData().getFoodLevel());
        assertEquals(1.4f, player.getFoodData().getSaturationLevel(), 1e-4);
        assertTrue(sandwich.isEmpty());
    }

    /** Stored ids keep their order and repeats; ids that don't parse or name no item are left out, and unlisted items add nothing. */
    @Test
    void sandwichIngredientsAreReadBackFromTheStack() {
        ItemStack sandwich = new ItemStack(ModItems.SANDWICH);
        CompoundTag tag = new CompoundTag();
        // The ids are joined with semicolons. One entry isn't a valid id and one names no
        // registered item, and both are dropped.
        tag.putString("Ingredients", "minecraft:bread;Not An Id!;simplycozymod:no_such_item;minecraft:stick;minecraft:bread");
        sandwich.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
        assertEquals(List.of(Items.BREAD, Items.STICK, Items.BREAD), SandwichItem.getIngredients(sandwich));
        // Bread gives 5 in the base game and a stick gives nothing, so the list adds up to 5 + 0 +
        // 5 = 10.
        assertEquals(10, SandwichItem.getTotalNutrition(sandwich));
        // An empty ingredient list reads back as an empty list.
        assertEquals(List.of(), SandwichItem.getIngredients(SandwichItem.fromIngredients(List.of())));
    }

    @Test
    void chiliPepperFeedsAndGivesSpeed() {
        ServerPlayer player = hungryPlayer();
        consume(player, new ItemStack(ModItems.CHILI_PEPPER));
        // The chili adds 2 food, taking 4 to 6, and gives 100 ticks of speed.
        assertEquals(6, player.getFoodData().getFoodLevel());
        assertEquals(100, player.getEffect(MobEffects.SPEED).getDuration());
    }

    /** Drinks marked always edible are drunk when full; other food is not eaten then. */
    @Test
    void onlyAlwaysEdibleFoodIsTakenWhenFull() {
        ServerPlayer player = TestHost.player();
        // This player was not made hungry. A chili gets FAIL, while grape juice and a stats-free
        // coffee cup are still drunk.
        assertEquals(InteractionResult.FAIL, consume(player, new ItemStack(ModItems.CHILI_PEPPER)));
        assertTrue(consume(player, new ItemStack(ModItems.GRAPE_JUICE)).consumesAction());
        ItemStack cup = new ItemStack(ModItems.A_CUP_OF_COFFEE);
        cup.set(DataComponents.CUSTOM_DATA, CustomData.of(new CompoundTag()));
        assertTrue(consume(player, cup).consumesAction());
    }

    /** A hungry player eats the mod's cake slice by slice through its block until it is gone; a full player is refused. */
    @Test
    void hungryPlayerEatsTheCakeUntilItIsGone() {
        // A full player gets PASS and takes no slice.
        BlockPos pos = TestHost.place(new BlockPos(9, 64, 9), ModBlocks.KWARK_TAART);
        ServerPlayer full = TestHost.player();
        assertEquals(InteractionResult.PASS, TestHost.use(full, pos, ItemStack.EMPTY));
        ServerPlayer player = hungryPlayer();
        for (int bite = 1; bite <= 6; bite++) {
            assertTrue(TestHost.use(player, pos, ItemStack.EMPTY).consumesAction());
            // Each use eats one slice, so the BITES value matches the number of uses after each
            // one.
            assertEquals(bite, TestHost.level().getBlockState(pos).getValue(CakeBlock.BITES));
        }
        // Six slices take food from 4 to 16, which is 2 per slice.
        assertEquals(16, player.getFoodData().getFoodLevel());
        assertTrue(TestHost.use(player, pos, ItemStack.EMPTY).consumesAction());
        // The seventh use eats the last slice and the block turns to air.
        assertTrue(TestHost.level().getBlockState(pos).isAir());
        TestHost.removePlaced();
    }
}
