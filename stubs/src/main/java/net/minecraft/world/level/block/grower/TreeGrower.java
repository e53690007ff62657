// Stand-in for the game: names the tree features a sapling grows into (features are not generated here).
package net.minecraft.world.level.block.grower;

import org.jetbrains.annotations.Nullable;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.block.state.BlockState;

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

    /** Picks the tree feature; the stand-in generates no features, so the sapling stays. */
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState state, RandomSource random) {
        return false;
    }

    @Override public String toString() { return "TreeGrower[" + name + "]"; }
}
