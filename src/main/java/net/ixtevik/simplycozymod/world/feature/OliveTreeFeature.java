package net.ixtevik.simplycozymod.world.feature;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * The small olive tree: a trunk of 4 or 5 olive logs under a rounded crown of olive leaves, two
 * blocks out from the trunk.
 */
public class OliveTreeFeature extends Feature<NoneFeatureConfiguration> {
    public static final MapCodec<OliveTreeFeature> CODEC = MapCodec.unit(OliveTreeFeature::new);

    public OliveTreeFeature() {
        super(NoneFeatureConfiguration.CODEC);
    }

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> context) {
        RandomSource random = context.random();
        return placeTree(context.level(), context.origin(), 4 + random.nextInt(2), 2);
    }

    /**
     * Grows a tree whose trunk starts at origin. The ground below must be grass or dirt and every
     * trunk block must be free; otherwise nothing is placed and false is returned. The crown spans
     * from one below the trunk top to one above it, crownRadius blocks out (one less on the top
     * layer), with the corners left open. Leaves only fill empty spots, so the crown wraps around
     * whatever already stands there.
     */
    static boolean placeTree(WorldGenLevel level, BlockPos origin, int trunkHeight, int crownRadius) {
        BlockState ground = level.getBlockState(origin.below());
        if (!ground.is(Blocks.GRASS_BLOCK) && !ground.is(Blocks.DIRT)) {
            return false;
        }
        for (int y = 0; y < trunkHeight; y++) {
            if (!level.isEmptyBlock(origin.above(y))) {
                return false;
            }
        }

        BlockPos top = origin.above(trunkHeight - 1);
        for (int dy = -1; dy <= 1; dy++) {
            int radius = dy == 1 ? crownRadius - 1 : crownRadius;
            for (int dx = -radius; dx <= radius; dx++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    if (radius > 0 && Math.abs(dx) == radius && Math.abs(dz) == radius) continue;
                    BlockPos pos = top.offset(dx, dy, dz);
                    if (!level.isEmptyBlock(pos)) continue;
                    // Distance to the nearest log: the steps out from the trunk, plus one for the
                    // layer above the top log. It keeps the leaves from decaying while the trunk
                    // stands.
                    int distance = Math.abs(dx) + Math.abs(dz) + Math.max(dy, 0);
                    if (distance == 0) continue;
                    level.setBlock(pos, ModBlocks.OLIVE_LEAVES.defaultBlockState()
                            .setValue(LeavesBlock.DISTANCE, Math.min(distance, 7)), Block.UPDATE_ALL);
                }
            }
        }

        for (int y = 0; y < trunkHeight; y++) {
            level.setBlock(origin.above(y), ModBlocks.OLIVE_LOG.defaultBlockState(), Block.UPDATE_ALL);
        }
        return true;
    }
}
