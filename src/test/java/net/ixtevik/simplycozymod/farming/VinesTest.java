/*
 * Drives grape and hop vines the way a player would: seeds are used on a lattice, a trellis or the
 * ground under a trellis, the host block's entity advances the growth stage over ticks, and an
 * empty-hand use at stage 15 picks the vine. Each test takes fresh positions from a shared
 * counter, so tests don't touch each other's blocks. Stages are usually forced with setStage
 * rather than waited for. Dropped items are read and then discarded by collectDrops. The last test
 * saves and reloads the block entity's growth timer and checks how a zero interval is handled.
 */
package net.ixtevik.simplycozymod.farming;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.LatticeBlock;
import net.ixtevik.simplycozymod.block.custom.LatticeTopBlock;
import net.ixtevik.simplycozymod.block.custom.PlantType;
import net.ixtevik.simplycozymod.block.custom.TrellisBlock;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Grape vines: planted on a lattice or trellis with grape seeds, grown by the host block entity, picked when grown. */
class VinesTest {
    /**
     * Static, so it keeps counting across the instance JUnit creates for each test. The first
     * free() call returns x 9004, the next 9008, and so on.
     */
    private static int nextX = 9000;
    private ServerPlayer player;

    @BeforeEach
    void join() {
        // The player is fetched before each test so every test has one to act through.
        player = TestHost.player();
    }

    private static BlockPos free() {
        return new BlockPos(nextX += 4, 64, 9100);
    }

    /**
     * Adds up counts per item type over every item entity within two blocks of pos. It then
     * discards those entities so a later check doesn't count them again. For example, two entities
     * holding 1 and 2 grapes give {grape=3}.
     */
    private static Map<Item, Integer> collectDrops(BlockPos pos) {
        Map<Item, Integer> drops = new HashMap<>();
        for (ItemEntity item : TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(2))) {
            drops.merge(item.getItem().getItem(), item.getItem().getCount(), Integer::sum);
            item.discard();
        }
        return drops;
    }

    /**
     * Changes only the given property on the current state, so the plant type and facing already
     * set are kept.
     */
    private static void setStage(BlockPos pos, net.minecraft.world.level.block.state.properties.IntegerProperty stage, int value) {
        TestHost.level().setBlock(pos, TestHost.level().getBlockState(pos).setValue(stage, value), Block.UPDATE_ALL);
    }

    private static int latticeStage(BlockPos pos) {
        return TestHost.level().getBlockState(pos).getValue(LatticeBlock.GROWTH_STAGE);
    }

    @Test
    void grapeSeedsPlantALatticeThatGrowsAndIsPicked() {
        BlockPos lattice = TestHost.place(free(), ModBlocks.LATTICE);
        ItemStack seeds = new ItemStack(ModItems.GRAPE_SEEDS, 4);
        // Planting uses one seed, so 4 becomes 3. It sets stage 1 and records the grape plant type
        // in the block state.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, lattice, seeds));
        assertEquals(3, seeds.getCount());
        assertEquals(1, latticeStage(lattice));
        assertEquals(PlantType.GRAPE, TestHost.level().getBlockState(lattice).getValue(LatticeBlock.PLANT_TYPE));

        // One tick is enough for the host to put a lattice top above it, facing the same way as
        // the lattice below.
        TestHost.tick(1);
        assertTrue(TestHost.level().getBlockState(lattice.above()).is(ModBlocks.LATTICE_TOP));
        assertEquals(TestHost.level().getBlockState(lattice).getValue(LatticeBlock.FACING),
                TestHost.level().getBlockState(lattice.above()).getValue(LatticeTopBlock.FACING));

        // One stage takes 1750 to 2549 ticks.
        TestHost.tick(1748);
        // One tick plus 1748 ticks makes 1749 ticks since planting, one tick short of the 1750
        // minimum, so the stage must still be 1.
        assertEquals(1, latticeStage(lattice));
        // 1749 + 800 makes 2549 ticks, the largest interval, so the first growth must have
        // happened by now.
        TestHost.tick(800);
        assertEquals(2, latticeStage(lattice));

        setStage(lattice, LatticeBlock.GROWTH_STAGE, 15);
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, lattice, ItemStack.EMPTY));
        // Picking drops a fully grown vine back from 15 to 12, not to bare, and yields 1 to 3
        // grapes.
        assertEquals(12, latticeStage(lattice));
        int grapes = collectDrops(lattice).getOrDefault(ModItems.GRAPE, 0);
        assertTrue(grapes >= 1 && grapes <= 3, "grapes " + grapes);
    }

    @Test
    void trellisIsPlantedFromTheGroundGetsOneUpperHalfAndIsPickedWhileSneaking() {
        BlockPos ground = TestHost.place(free(), Blocks.DIRT);
        BlockPos trellis = TestHost.place(ground.above(), ModBlocks.TRELLIS);
        ItemStack seeds = new ItemStack(ModItems.GRAPE_SEEDS, 2);
        // The seeds are used on the ground block, yet the trellis standing on it is the block that
        // gets planted.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, ground, seeds));
        assertEquals(1, seeds.getCount());
        assertEquals(1, TestHost.level().getBlockState(trellis).getValue(TrellisBlock.GROWTH_STAGE));

        TestHost.tick(5);
        // After five ticks exactly one upper half stands above the trellis. The air two blocks up
        // shows growth stops at one.
        assertEquals(DoubleBlockHalf.UPPER, TestHost.level().getBlockState(trellis.above()).getValue(TrellisBlock.HALF));
        assertTrue(TestHost.level().getBlockState(trellis.above(2)).isAir(), "only one upper half");

        setStage(trellis, TrellisBlock.GROWTH_STAGE, 15);
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, trellis, ItemStack.EMPTY));
        // Without sneaking the use still reports SUCCESS but leaves stage 15, so the result alone
        // doesn't show that a pick happened.
        assertEquals(15, TestHost.level().getBlockState(trellis).getValue(TrellisBlock.GROWTH_STAGE), "no pick without sneaking");
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, trellis, ItemStack.EMPTY));
        // Sneaking is cleared right after the one use that needs it.
        player.setShiftKeyDown(false);
        assertEquals(12, TestHost.level().getBlockState(trellis).getValue(TrellisBlock.GROWTH_STAGE));
        assertTrue(collectDrops(trellis).getOrDefault(ModItems.GRAPE, 0) >= 1);
    }

    @Test
    void seedsPlantOnlyBareHostsFromTheMainHandAndCreativeKeepsThem() {
        BlockPos lattice = TestHost.place(free(), ModBlocks.LATTICE);
        ItemStack seeds = new ItemStack(ModItems.GRAPE_SEEDS, 4);

        // Off hand: nothing planted.
        player.setItemInHand(InteractionHand.OFF_HAND, seeds);
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(lattice), Direction.UP, lattice, false);
        // The use goes straight through gameMode with the off hand and a hit on the lattice's top
        // face. The stage staying 0 shows that off-hand seeds plant nothing.
        player.gameMode.useItemOn(player, TestHost.level(), seeds, InteractionHand.OFF_HAND, hit);
        // The off hand is emptied so the same stack can be used from the main hand below.
        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        assertEquals(0, latticeStage(lattice));

        TestHost.use(player, lattice, seeds);
        TestHost.use(player, lattice, seeds);
        // Two uses cost only one seed: the first plants the lattice and the second finds it
        // already planted.
        assertEquals(3, seeds.getCount(), "a planted lattice takes no more seeds");

        BlockPos trellis = TestHost.place(free(), ModBlocks.TRELLIS);
        TestHost.tick(1);
        // A tick has passed since the trellis was placed. Using seeds on the block above it must
        // leave the trellis's own stage at 0.
        TestHost.use(player, trellis.above(), seeds);
        assertEquals(0, TestHost.level().getBlockState(trellis).getValue(TrellisBlock.GROWTH_STAGE), "the upper half takes no seeds");

        // instabuild is the ability flag that makes the player creative-like here. The finally
        // block turns it off even if the use throws.
        player.getAbilities().instabuild = true;
        try {
            TestHost.use(player, trellis, seeds);
        } finally {
            player.getAbilities().instabuild = false;
        }
        assertEquals(1, TestHost.level().getBlockState(trellis).getValue(TrellisBlock.GROWTH_STAGE));
        assertEquals(3, seeds.getCount(), "creative players keep their seeds");
    }

    @Test
    void onlyAGrownVinePicksAndHopsGiveHops() {
        BlockPos lattice = TestHost.place(free(), ModBlocks.LATTICE);
        TestHost.level().setBlock(lattice, TestHost.level().getBlockState(lattice)
                .setValue(LatticeBlock.GROWTH_STAGE, 14).setValue(LatticeBlock.PLANT_TYPE, PlantType.HOP), Block.UPDATE_ALL);
        // At stage 14 an empty hand gets PASS and the stage is unchanged, so picking needs exactly
        // 15.
        assertEquals(InteractionResult.PASS, TestHost.use(player, lattice, ItemStack.EMPTY));
        assertEquals(14, latticeStage(lattice));

        setStage(lattice, LatticeBlock.GROWTH_STAGE, 15);
        TestHost.use(player, lattice, ItemStack.EMPTY);
        Map<Item, Integer> drops = collectDrops(lattice);
        // A hop vine drops only hops, 1 to 3 of them, and falls back to stage 12 like a grape
        // vine.
        assertEquals(java.util.Set.of(ModItems.HOP), drops.keySet());
        assertTrue(drops.get(ModItems.HOP) >= 1 && drops.get(ModItems.HOP) <= 3);
        assertEquals(12, latticeStage(lattice));
    }

    /** The growth timer survives a save and load; a saved interval of 0 is rolled anew instead of growing at once. */
    @Test
    void growthTimerIsSavedAndAZeroIntervalIsRerolled() {
        BlockPos grown = TestHost.place(free(), ModBlocks.LATTICE);
        TestHost.use(player, grown, new ItemStack(ModItems.GRAPE_SEEDS));
        TestHost.tick(1000);
        // The first lattice's entity is saved after 1000 ticks of growth, before any stage is
        // reached.
        CompoundTag saved = TestHost.level().getBlockEntity(grown).saveWithoutMetadata(TestHost.level().registryAccess());

        BlockPos loaded = TestHost.place(free(), ModBlocks.LATTICE);
        TestHost.use(player, loaded, new ItemStack(ModItems.GRAPE_SEEDS));
        BlockEntity entity = TestHost.level().getBlockEntity(loaded);
        // Loading the saved tag into a freshly planted lattice replaces its own timer with the
        // saved one.
        entity.loadWithComponents(saved, TestHost.level().registryAccess());
        TestHost.tick(1549);
        // 1000 saved ticks plus 1549 more makes 2549, the longest interval. Stage 2 therefore
        // shows the timer resumed from its saved progress instead of starting over.
        assertEquals(2, latticeStage(loaded));

        BlockPos zero = TestHost.place(free(), ModBlocks.LATTICE);
        TestHost.use(player, zero, new ItemStack(ModItems.GRAPE_SEEDS));
        CompoundTag tag = new CompoundTag();
        tag.putInt("simplycozymod.growth_timer", 0);
        tag.putInt("simplycozymod.next_growth_tick", 0);
        // Both stored values are 0. If 0 were taken as the interval, the lattice would grow on the
        // next tick.
        TestHost.level().getBlockEntity(zero).loadWithComponents(tag, TestHost.level().registryAccess());
        TestHost.tick(2);
        // Two ticks later the stage is still 1, so the zero interval was rolled again rather than
        // used.
        assertEquals(1, latticeStage(zero));
    }
}
