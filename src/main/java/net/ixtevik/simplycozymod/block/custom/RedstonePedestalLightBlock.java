package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.networking.RedstonePedestalLampNetworking;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.redstone.Orientation;

import org.jetbrains.annotations.Nullable;

/**
 * One step of the gray shades or rainbow series. The light turns into the step of its own series
 * for the redstone signal it receives; its use opens the mode menu like the lamp's.
 */
public class RedstonePedestalLightBlock extends RedstonePedestalLampBlock {

    public RedstonePedestalLightBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {
        if (world.isClientSide()) return;
        int power = world.getBestNeighborSignal(pos);
        Block target = RedstonePedestalLampNetworking.isRainbowBlock(this)
                ? RedstonePedestalLampNetworking.getRainbowVariant(power)
                : RedstonePedestalLampNetworking.getGrayShadeVariant(power);
        // The facing is kept, so a step change does not turn the light.
        if (target != this) {
            world.setBlock(pos, target.defaultBlockState().setValue(FACING, state.getValue(FACING)), Block.UPDATE_ALL);
        }
    }
}
