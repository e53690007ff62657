// Stand-in for the game: names the tree features a sapling grows into, and grows one from the level's configured features.
package net.minecraft.world.level.block.grower;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public final class TreeGrower {
    private final String name;
    private final WeightedList<ResourceKey<MapCodec<?>>> trees;
    private final WeightedList<ResourceKey<MapCodec<?>>> megaTrees;
    private final WeightedList<ResourceKey<MapCodec<?>>> flowerTrees;
    @Nullable
    private final WeightedList<ResourceKey<MapCodec<?>>> secondaryTrees;

    public TreeGrower(String name, WeightedList<ResourceKey<MapCodec<?>>> trees, WeightedList<ResourceKey<MapCodec<?>>> megaTrees,
                      WeightedList<ResourceKey<MapCodec<?>>> flowerTrees, @Nullable WeightedList<ResourceKey<MapCodec<?>>> secondaryTrees) {
        this.name = name;
        this.trees = trees;
        this.megaTrees = megaTrees;
        this.flowerTrees = flowerTrees;
        this.secondaryTrees = secondaryTrees;
    }

    public String name() { return name; }

    public WeightedList<ResourceKey<MapCodec<?>>> trees() { return trees; }

    /**
     * Picks a tree by weight and looks up the configured feature of that id; the sapling makes way and
     * the feature is placed there. When there is none or it can't be placed, the sapling stays.
     */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        ConfiguredFeature<?, ?> feature = trees.getRandom(random)
                .map(key -> level.registryAccess().lookupOrThrow(Registries.CONFIGURED_FEATURE).getValue(key.identifier()))
                .orElse(null);
        if (feature == null) {
            return false;
        }
        level.setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_INVISIBLE);
        if (feature.place(level, random, pos)) {
            return true;
        }
        level.setBlock(pos, state, Block.UPDATE_INVISIBLE);
        return false;
    }

    @Override public String toString() { return "TreeGrower[" + name + "]"; }
}
