/*
 * Defines a leaves block whose falling-leaf particle hook has an empty body, so no falling-leaf
 * particles are spawned through it.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.minecraft.world.level.Level;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.util.RandomSource;

public class MapleLeavesBlock extends LeavesBlock {
    public static final MapCodec<MapleLeavesBlock> CODEC = simpleCodec(MapleLeavesBlock::new);

    public MapleLeavesBlock(BlockBehaviour.Properties settings) {
        super(0.5f, settings);
    }

    @Override
    public MapCodec<? extends LeavesBlock> codec() {
        return CODEC;
    }

    /**
     * This override is deliberately empty: when LeavesBlock's particle logic calls it, nothing
     * happens.
     */
    @Override
    public void spawnFallingLeavesParticle(Level world, BlockPos pos, RandomSource random) {
    }
}
