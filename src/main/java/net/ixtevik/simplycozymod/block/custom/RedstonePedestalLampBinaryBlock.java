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
 * A binary-mode lamp: each redstone level from 0 to 15 has its own colour block, and the lamp turns
 * into the one for the signal it receives. It stays a RedstonePedestalLampBlock, so its menu can
 * still switch it to another mode.
 */
public class RedstonePedestalLampBinaryBlock extends RedstonePedestalLampBlock {

    public RedstonePedestalLampBinaryBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {
        if (world.isClientSide()) return;
        Block target = RedstonePedestalLampNetworking.getBinaryVariant(world.getBestNeighborSignal(pos));
        // The facing is kept, so a colour change does not turn the lamp.
        if (target != this) {
            world.setBlock(pos, target.defaultBlockState().setValue(FACING, state.getValue(FACING)), Block.UPDATE_ALL);
        }
    }
}
