package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.particle.ModParticles;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A potted firefly bush, facing the player who placed it; the glowing one gets its light level from its properties.
 * On the client, a firefly rises from it each time it animates.
 */
public class PottedFireflyBushBlock extends HorizontalFacingBlock {
    public PottedFireflyBushBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public void animateTick(BlockState state, Level level, BlockPos pos, RandomSource random) {
        level.addParticle(ModParticles.FIREFLY, pos.getX() + random.nextDouble(), pos.getY() + 0.5 + random.nextDouble(),
                pos.getZ() + random.nextDouble(), 0, 0, 0);
    }
}
