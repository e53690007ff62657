/*
 * Plants crops and bushes from their items on fresh dirt, grows them by forced random ticks or
 * bone meal, and picks them with an empty hand. It then checks ages, tops and drop counts. Each
 * test runs at day time 1000 and puts the earlier time back afterwards. Plants are spread 4 blocks
 * apart along x through the shared static nextX, and the player is a fresh TestHost player for
 * each test. Random results are checked against the allowed range of counts or ages.
 */
package net.ixtevik.simplycozymod.farming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.CinnamonCaneBlock;
import net.ixtevik.simplycozymod.block.custom.CornCropBlock;
import net.ixtevik.simplycozymod.block.custom.CornCropTopBlock;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealSource;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

/** Crops and bushes: planted from their item, grown by random ticks and bone meal, picked by hand. */
class CropsTest {
    /**
     * This static counter is shared by all tests; each plant moves it on by 4, so drops collected
     * within two blocks never come from a neighbouring plant.
     */
    private static int nextX = 9000;
    private ServerPlayer player;
    private long dayTime;

    @BeforeEach
    void daylight() {
        TestHost.server();
        // The time is saved before it is changed to daylight, and restoreTime writes it back after
        // the test, even one that moved the clock to night.
        dayTime = TestHost.level().getDayTime();
        TestHost.level().setDayTime(1000);
        player = TestHost.player();
    }

    @AfterEach
    void restoreTime() {
        TestHost.level().setDayTime(dayTime);
    }

    /** Plants the item on a fresh dirt block; returns where the plant stands. */
    private BlockPos plant(Item seeds) {
        // The dirt is placed at the next free x and the item is used on it from a stack of three;
        // exactly one must be used up, leaving two.
        BlockPos ground = TestHost.place(new BlockPos(nextX += 4, 64, 9000), Blocks.DIRT);
        ItemStack stack = new ItemStack(seeds, 3);
        TestHost.use(player, ground, stack);
        assertEquals(2, stack.getCount(), "planting uses one " + seeds);
        return ground.above();
    }

    /** Ticks the level with every randomly ticking block ticked each tick, until done (at most max ticks). */
    private static void randomTicksUntil(BooleanSupplier done, int max) {
        ServerLevel level = TestHost.level();
        // The random tick speed is raised to 4096 and restored in finally. The loop checks done
        // before each tick and stops after max ticks, so the caller must assert the result itself.
        int speed = level.randomTickSpeed;
        level.randomTickSpeed = 4096;
        try {
            for (int i = 0; i < max && !done.getAsBoolean(); i++) TestHost.tick(1);
        } finally {
            level.randomTickSpeed = speed;
        }
    }

    private static BlockState at(BlockPos pos) {
        return TestHost.level().getBlockState(pos);
    }

    private static void boneMeal(BlockPos pos) {
        // This works like a bone meal use: it only grows the block when the block accepts bone
        // meal and the success roll passes. The cast fails for a block that does not take bone
        // meal.
        BlockState state = at(pos);
        BonemealableBlock block = (BonemealableBlock) state.getBlock();
        if (block.isValidBonemealTarget(TestHost.level(), pos, state)
                && block.isBonemealSuccess(TestHost.level(), TestHost.level().getRandom(), pos, state)) {
            block.performBonemeal(TestHost.level(), TestHost.level().getRandom(), pos, state, BonemealSource.PLAYER);
        }
    }

    /** Removes the item entities dropped around pos and counts them by item. */
    private static Map<Item, Integer> collectDrops(BlockPos pos) {
        Map<Item, Integer> drops = new HashMap<>();
        // Drops within two blocks are summed per item and then discarded, so the next pick counts
        // only its own drops.
        for (ItemEntity item : TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2))) {
            drops.merge(item.getItem().getItem(), item.getItem().getCount(), Integer::sum);
            item.discard();
        }
        return drops;
    }

    private InteractionResult pick(BlockPos pos) {
        // The block is used with an empty hand, which is how a ripe crop is picked.
        return TestHost.use(player, pos, ItemStack.EMPTY);
    }

    @Test
    void cornFromKernelsGrowsIntoTwoBlocksAndIsPickedBackToAgeEight() {
        BlockPos corn = plant(ModItems.CORN_KERNEL);
        assertEquals(0, at(corn).getValue(CornCropBlock.AGE));
        // The corn grows to its maximum age of 9 within 3000 forced ticks, and the top half
        // reaches age 9 along with it.
        randomTicksUntil(() -> at(corn).getValue(CornCropBlock.AGE) == CornCropBlock.MAX_AGE, 3000);
        assertEquals(9, at(corn).getValue(CornCropBlock.AGE));
        assertEquals(9, at(corn.above()).getValue(CornCropTopBlock.AGE));

        // Picking a ripe corn gives 2 or 3 corn and puts both halves back to age 8, one step short
        // of ripe.
        assertEquals(InteractionResult.CONSUME, pick(corn));
        int corns = collectDrops(corn).getOrDefault(ModItems.CORN, 0);
        assertTrue(corns == 2 || corns == 3, "corn picked: " + corns);
        assertEquals(8, at(corn).getValue(CornCropBlock.AGE));
        assertEquals(8, at(corn.above()).getValue(CornCropTopBlock.AGE));

        // One growth step makes it ripe again; an unripe crop passes the use on.
        randomTicksUntil(() -> at(corn).getValue(CornCropBlock.AGE) == 9, 1000);
        assertEquals(9, at(corn.above()).getValue(CornCropTopBlock.AGE));
        // At age 7 the corn is unripe, so the use is passed on instead of picking.
        TestHost.level().setBlock(corn, ModBlocks.CORN_CROP.defaultBlockState().setValue(CornCropBlock.AGE, 7), Block.UPDATE_ALL);
        assertEquals(InteractionResult.PASS, pick(corn));

        // The top goes once the corn below is gone.
        TestHost.level().removeBlock(corn, false);
        randomTicksUntil(() -> at(corn.above()).isAir(), 200);
        assertTrue(at(corn.above()).isAir());
    }

    @Test
    void cornDoesNotGrowInTheDark() {
        BlockPos corn = plant(ModItems.CORN_KERNEL);
        // Day time 14000 is night, and 300 ticks with a condition that is never met leave the corn
        // at age 0.
        TestHost.level().setDayTime(14000);
        randomTicksUntil(() -> false, 300);
        assertEquals(0, at(corn).getValue(CornCropBlock.AGE));
    }

    @Test
    void cornUnderABlockStaysShortAndBoneMealCapsAtNine() {
        BlockPos corn = plant(ModItems.CORN_KERNEL);
        // Stone above the corn leaves no room for the top. From age 3, five bone meals reach only
        // age 4, and random ticks do not get past it either.
        TestHost.level().setBlock(corn.above(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        TestHost.level().setBlock(corn, ModBlocks.CORN_CROP.defaultBlockState().setValue(CornCropBlock.AGE, 3), Block.UPDATE_ALL);
        for (int i = 0; i < 5; i++) boneMeal(corn);
        assertEquals(4, at(corn).getValue(CornCropBlock.AGE));
        randomTicksUntil(() -> false, 200);
        assertEquals(4, at(corn).getValue(CornCropBlock.AGE));
        assertTrue(at(corn.above()).is(Blocks.STONE));

        // Room above: bone meal adds 2 to 5 ages, never past 9, and puts the top on at once.
        TestHost.level().removeBlock(corn.above(), false);
        boneMeal(corn);
        int age = at(corn).getValue(CornCropBlock.AGE);
        assertTrue(age >= 6 && age <= 9, "age " + age);
        assertEquals(age, at(corn.above()).getValue(CornCropTopBlock.AGE));
        for (int i = 0; i < 3; i++) boneMeal(corn);
        assertEquals(9, at(corn).getValue(CornCropBlock.AGE));
    }

    /** Each seed plants its own crop, which grows to age 7 by random ticks; picking it gives the seeds. */
    @ParameterizedTest
    @ValueSource(strings = {"basil_seeds", "chives_seeds", "scallion_seeds", "dill_seeds", "chili_pepper_seeds",
            "strawberry_seeds", "cauliflower_seeds", "tea_seeds", "lettuce_seeds"})
    void herbCropsGrowFromTheirSeedsToFullAge(String seedsId) {
        // Each seed id is looked up in the mod's namespace, and the block it plants must be a
        // CropBlock, or the cast fails.
        Item seeds = net.minecraft.core.registries.BuiltInRegistries.ITEM.getValue(
                net.minecraft.resources.Identifier.fromNamespaceAndPath("simplycozymod", seedsId));
        BlockPos pos = plant(seeds);
        CropBlock crop = (CropBlock) at(pos).getBlock();
        randomTicksUntil(() -> crop.isMaxAge(at(pos)), 4000);
        assertTrue(crop.isMaxAge(at(pos)));
        // The crop's pick-block item is the seeds it was planted from.
        assertEquals(seeds, at(pos).getCloneItemStack(TestHost.level(), pos, false).getItem());
    }

    @Test
    void riceGetsItsTopOnceGrownAndLosesItWhenTheRiceGoes() {
        BlockPos rice = plant(ModItems.RICE);
        CropBlock crop = (CropBlock) ModBlocks.RICE_CROP;
        // The rice top appears only once the rice is grown, so waiting for the top also proves the
        // crop reached full age.
        randomTicksUntil(() -> at(rice.above()).is(ModBlocks.RICE_CROP_TOP), 4000);
        assertTrue(crop.isMaxAge(at(rice)));

        // Rice brought to full age with bone meal gets its top as well.
        BlockPos other = plant(ModItems.RICE);
        // Seven bone meals bring the second rice to full age. Its top then appears within 200
        // ticks, so the top is added by a tick and not by the bone meal itself.
        for (int i = 0; i < 7; i++) boneMeal(other);
        assertTrue(crop.isMaxAge(at(other)));
        randomTicksUntil(() -> at(other.above()).is(ModBlocks.RICE_CROP_TOP), 200);
        assertTrue(at(other.above()).is(ModBlocks.RICE_CROP_TOP));

        // When the lower rice block is removed, the top turns to air within 200 ticks.
        TestHost.level().removeBlock(rice, false);
        randomTicksUntil(() -> at(rice.above()).isAir(), 200);
        assertTrue(at(rice.above()).isAir());
    }

    @Test
    void tomatoBushRipensAndIsPickedForTomatoes() {
        BlockPos bush = plant(ModItems.TOMATO_SEEDS);
        randomTicksUntil(() -> at(bush).getValue(SweetBerryBushBlock.AGE) == 3, 2000);
        // Picking a ripe tomato bush gives 1 or 2 tomatoes and sets the bush back to age 1.
        assertEquals(InteractionResult.CONSUME, pick(bush));
        int tomatoes = collectDrops(bush).getOrDefault(ModItems.TOMATO, 0);
        assertTrue(tomatoes == 1 || tomatoes == 2, "tomatoes " + tomatoes);
        assertEquals(1, at(bush).getValue(SweetBerryBushBlock.AGE));
    }

    @Test
    void blueberryBushIsPickedForBerries() {
        BlockPos bush = plant(ModItems.BLUE_BERRIES);
        randomTicksUntil(() -> at(bush).getValue(SweetBerryBushBlock.AGE) == 3, 2000);
        assertEquals(InteractionResult.CONSUME, pick(bush));
        int berries = collectDrops(bush).getOrDefault(ModItems.BLUE_BERRIES, 0);
        // A ripe blueberry bush gives 2 or 3 berries and goes back to age 1; its pick-block item
        // is the berries it was planted from.
        assertTrue(berries == 2 || berries == 3, "berries " + berries);
        assertEquals(1, at(bush).getValue(SweetBerryBushBlock.AGE));
        assertEquals(ModItems.BLUE_BERRIES, at(bush).getCloneItemStack(TestHost.level(), bush, false).getItem());
    }

    /** Each coffee bush is planted from its beans and gives the same beans back. */
    @ParameterizedTest
    @ValueSource(strings = {"coffee_beans", "robusta_coffee_beans", "liberica_coffee_beans", "excelsa_coffee_beans"})
    void coffeeBeanBushesArePickedForTheirOwnBeans(String beansId) {
        Item beans = net.minecraft.core.registries.BuiltInRegistries.ITEM.getValue(
                net.minecraft.resources.Identifier.fromNamespaceAndPath("simplycozymod", beansId));
        BlockPos bush = plant(beans);
        randomTicksUntil(() -> at(bush).getValue(SweetBerryBushBlock.AGE) == 3, 2000);
        assertEquals(InteractionResult.CONSUME, pick(bush));
        Map<Item, Integer> drops = collectDrops(bush);
        // Exactly one kind of item must drop, the beans the bush was planted from, 2 or 3 of them.
        assertEquals(1, drops.size(), "drops " + drops);
        int count = drops.getOrDefault(beans, 0);
        assertTrue(count == 2 || count == 3, "beans " + count);
    }

    /** Age 3 yields 2-3 berries, age 2 yields 1-2, both go back to age 1; age 0 and 1 yield nothing. */
    @Test
    void berryYieldDependsOnRipeness() {
        BlockPos bush = plant(ModItems.BLUE_BERRIES);
        for (int age = 0; age <= 3; age++) {
            java.util.Set<Integer> seen = new java.util.TreeSet<>();
            // Each age is tried 40 times, resetting the age each time, so both counts in a random
            // range show up.
            for (int i = 0; i < 40; i++) {
                TestHost.level().setBlock(bush, at(bush).setValue(SweetBerryBushBlock.AGE, age), Block.UPDATE_ALL);
                InteractionResult result = pick(bush);
                seen.add(collectDrops(bush).getOrDefault(ModItems.BLUE_BERRIES, 0));
                if (age > 1) {
                    assertEquals(InteractionResult.CONSUME, result);
                    assertEquals(1, at(bush).getValue(SweetBerryBushBlock.AGE));
                } else {
                    // At age 0 or 1 the use must not be consumed, the age stays the same, and the
                    // berry count recorded is 0.
                    assertFalse(result.consumesAction());
                    assertEquals(age, at(bush).getValue(SweetBerryBushBlock.AGE));
                }
            }
            // Age 2 must give exactly the counts {1, 2}, age 3 exactly {2, 3}, and ages 0 and 1
            // only {0}.
            java.util.Set<Integer> expected = switch (age) {
                case 2 -> java.util.Set.of(1, 2);
                case 3 -> java.util.Set.of(2, 3);
                default -> java.util.Set.of(0);
            };
            assertEquals(new java.util.TreeSet<>(expected), seen, "age " + age);
        }
    }

    @Test
    void cinnamonCaneGrowsUpToThreeBlocks() {
        // The cane is placed directly at a fresh x and grows by random ticks until the block two
        // above it is also cane.
        BlockPos cane = TestHost.place(new BlockPos(nextX += 4, 64, 9000), ModBlocks.CINNAMON_CANE);
        randomTicksUntil(() -> at(cane.above(2)).is(ModBlocks.CINNAMON_CANE), 500);
        assertTrue(at(cane.above()).is(ModBlocks.CINNAMON_CANE));
        assertTrue(at(cane.above(2)).is(ModBlocks.CINNAMON_CANE));
        // 100 more ticks add no fourth block, so the cane stops at three blocks tall, and the base
        // block reads age 0.
        randomTicksUntil(() -> false, 100);
        assertTrue(at(cane.above(3)).isAir());
        assertEquals(0, at(cane).getValue(CinnamonCaneBlock.AGE));
    }
}
