/*
 * Checks four separate pieces of mod content against the live registries and TestHost's level: the
 * lumberjack profession and its sawmill job site, and the paintings item hanging a painting
 * through a simulated click. It also places the two olive tree features straight into the level
 * and checks the biomes they are added to, and checks the datagen entrypoint as the loader finds
 * it. The private helpers turn a click, a feature name or a trunk into values the asserts can
 * read.
 */
package net.ixtevik.simplycozymod.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.SimplycozymodDataGenerator;
import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.painting.ModPaintingVariants;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.ixtevik.simplycozymod.village.ModVillagerProfessions;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.decoration.painting.Painting;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The lumberjack profession, the paintings item, the olive tree features and the datagen entrypoint. */
class WorldContentTest {

    @Test
    void lumberjackTakesTheSawmillAsItsOnlyJobSite() {
        TestHost.server();
        VillagerProfession lumberjack = BuiltInRegistries.VILLAGER_PROFESSION.getValue(ModVillagerProfessions.LUMBERJACK);
        // The sawmill's point-of-interest type is found by its block state rather than by key, so
        // the key check below also proves the sawmill is bound to LUMBERJACK_POI.
        Holder.Reference<PoiType> sawmillPoi = BuiltInRegistries.POINT_OF_INTEREST_TYPE.listElements()
                .filter(poi -> poi.value().is(ModBlocks.SAWMILL.defaultBlockState())).findFirst().orElseThrow();
        assertEquals(ModVillagerProfessions.LUMBERJACK_POI, sawmillPoi.key());
        // One ticket means a sawmill can be claimed by only one villager at a time.
        assertEquals(1, sawmillPoi.value().maxTickets());

        // An unregistered holder under another key, with stone as its block; both job-site
        // predicates must reject it while accepting the sawmill.
        Holder.Reference<PoiType> otherPoi = new Holder.Reference<>(
                ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, Identifier.withDefaultNamespace("armorer")),
                new PoiType(java.util.Set.of(Blocks.STONE.defaultBlockState()), 1, 1));
        assertTrue(lumberjack.acquirableJobSite().test(sawmillPoi) && lumberjack.heldJobSite().test(sawmillPoi));
        assertFalse(lumberjack.acquirableJobSite().test(otherPoi) || lumberjack.heldJobSite().test(otherPoi));
        assertEquals(ModSounds.CHOPPING, lumberjack.workSound());
        // Trade sets are looked up per villager level; 5 is the top level.
        assertEquals(Identifier.fromNamespaceAndPath("simplycozymod", "lumberjack/level_5"),
                lumberjack.tradeSetsByLevel().get(5).identifier());
    }

    /**
     * Puts the stack in the main hand and clicks the given face at the block's centre through the
     * player's game mode, then returns the click's result. The same stack object stays in hand, so
     * its count shows what the click used.
     */
    private static InteractionResult useOnFace(ServerPlayer player, ItemStack stack, BlockPos pos, Direction face) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, TestHost.level(), stack, InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    @Test
    void paintingsItemHangsAVariantThatFitsTheWall() {
        ServerLevel level = TestHost.level();
        ServerPlayer player = TestHost.player();
        BlockPos wall = TestHost.place(new BlockPos(60, 64, 60), Blocks.STONE);
        ItemStack stack = new ItemStack(ModItems.COZY_PAINTINGS, 3);

        // A painting cannot hang on a top face, so the click passes and nothing is used.
        assertEquals(InteractionResult.PASS, useOnFace(player, stack, wall, Direction.UP));
        assertEquals(InteractionResult.CONSUME, useOnFace(player, stack, wall, Direction.NORTH));

        // A painting hung on the wall's north face stands in the block north of the wall.
        List<Painting> paintings = level.getAllEntities().stream()
                .filter(e -> e instanceof Painting p && p.getPos().equals(wall.north())).map(e -> (Painting) e).toList();
        assertEquals(1, paintings.size());
        // The variants come from the mod's data (all 1x1), so the next one in turn fits.
        PaintingVariant variant = paintings.get(0).getVariant().value();
        // The variant's key must be one of the mod's variants, and its asset id equals that key's
        // identifier.
        assertTrue(List.of(ModPaintingVariants.VARIANTS).contains(paintings.get(0).getVariant().unwrapKey().orElseThrow()));
        assertEquals(paintings.get(0).getVariant().unwrapKey().orElseThrow().identifier(), variant.assetId());
        // Area 1 means a 1x1 painting, which fits the single stone block.
        assertEquals(1, variant.area());
        assertEquals(Direction.NORTH, paintings.get(0).getDirection());
        // Three paintings minus the one hung leaves two.
        assertEquals(2, stack.getCount());

        // The spot in front of the wall is taken now: nothing fits and the item is kept.
        assertEquals(InteractionResult.PASS, useOnFace(player, stack, wall, Direction.NORTH));
        assertEquals(2, stack.getCount());
    }

    /**
     * Looks up the codec registered as simplycozymod:name and decodes it from an empty JSON object
     * to get the feature. getOrThrow raises if decoding fails, and the cast is unchecked because
     * the codec's type is a wildcard.
     */
    @SuppressWarnings("unchecked")
    private static Feature<NoneFeatureConfiguration> feature(String name) {
        MapCodec<?> codec = BuiltInRegistries.FEATURE_TYPE.getValue(Identifier.fromNamespaceAndPath("simplycozymod", name));
        return (Feature<NoneFeatureConfiguration>) codec.decode(JsonOps.INSTANCE, Map.of()).getOrThrow();
    }

    /**
     * Counts olive logs straight up from origin and stops at the first other block, so it returns
     * 0 when origin holds no log; logs from origin up to origin+3 give 4.
     */
    private static int logsAbove(ServerLevel level, BlockPos origin) {
        int height = 0;
        while (level.getBlockState(origin.above(height)).is(ModBlocks.OLIVE_LOG)) height++;
        return height;
    }

    @Test
    void oliveTreesGrowOnGrassInTheirBiomesOnly() {
        TestHost.server();
        ServerLevel level = TestHost.level();
        // One seeded random is shared by all four placements below, so each placement draws where
        // the previous one stopped.
        RandomSource random = RandomSource.create(3);
        Feature<NoneFeatureConfiguration> small = feature("olive_tree");
        Feature<NoneFeatureConfiguration> big = feature("olive_tree_big");

        // The tree's origin is the air block above the placed grass.
        BlockPos origin = TestHost.place(new BlockPos(100, 63, 100), Blocks.GRASS_BLOCK).above();
        assertTrue(small.place(NoneFeatureConfiguration.INSTANCE, level, random, origin));
        int height = logsAbove(level, origin);
        assertTrue(height == 4 || height == 5, "trunk " + height);
        BlockPos top = origin.above(height - 1);
        // Leaf DISTANCE counts steps to the nearest log: directly above the top log it is 1, and
        // two blocks east it is 2.
        assertEquals(1, level.getBlockState(top.above()).getValue(LeavesBlock.DISTANCE));
        assertEquals(2, level.getBlockState(top.east(2)).getValue(LeavesBlock.DISTANCE));
        assertTrue(level.getBlockState(top.offset(2, 0, 2)).isAir(), "crown corners stay open");

        BlockPos bigOrigin = TestHost.place(new BlockPos(120, 63, 100), Blocks.DIRT).above();
        assertTrue(big.place(NoneFeatureConfiguration.INSTANCE, level, random, bigOrigin));
        int bigHeight = logsAbove(level, bigOrigin);
        assertTrue(bigHeight >= 6 && bigHeight <= 8, "trunk " + bigHeight);
        // The big tree's crown reaches three blocks west of its top log.
        assertTrue(level.getBlockState(bigOrigin.above(bigHeight - 1).west(3)).is(ModBlocks.OLIVE_LEAVES));

        BlockPos onStone = TestHost.place(new BlockPos(140, 63, 100), Blocks.STONE).above();
        // Stone underneath refuses the tree, and a stone block two above the grass also stops one;
        // neither attempt leaves a log at its origin.
        assertFalse(small.place(NoneFeatureConfiguration.INSTANCE, level, random, onStone));
        BlockPos blocked = TestHost.place(new BlockPos(160, 63, 100), Blocks.GRASS_BLOCK).above();
        TestHost.place(blocked.above(2), Blocks.STONE);
        assertFalse(small.place(NoneFeatureConfiguration.INSTANCE, level, random, blocked));
        assertEquals(0, logsAbove(level, onStone) + logsAbove(level, blocked));

        // The lists compare in order: plains get the small tree's placed feature before the big
        // one, savanna plateau gets only the small one, and desert gets none.
        assertEquals(List.of(ModWorldGen.OLIVE_TREE_PLACED_KEY, ModWorldGen.OLIVE_TREE_BIG_PLACED_KEY),
                BiomeModifications.getFeatures(Biomes.PLAINS, GenerationStep.Decoration.VEGETAL_DECORATION));
        assertEquals(List.of(ModWorldGen.OLIVE_TREE_PLACED_KEY),
                BiomeModifications.getFeatures(Biomes.SAVANNA_PLATEAU, GenerationStep.Decoration.VEGETAL_DECORATION));
        assertEquals(List.of(), BiomeModifications.getFeatures(Biomes.DESERT, GenerationStep.Decoration.VEGETAL_DECORATION));
    }

    @Test
    void loaderRunsTheDatagenEntrypoint() {
        // Exactly one fabric-datagen entrypoint must be declared, and it must be the mod's
        // generator; running it on a fresh FabricDataGenerator must finish without throwing.
        List<DataGeneratorEntrypoint> entrypoints = FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        assertEquals(1, entrypoints.size());
        assertInstanceOf(SimplycozymodDataGenerator.class, entrypoints.get(0));
        entrypoints.get(0).onInitializeDataGenerator(new FabricDataGenerator());
    }
}
