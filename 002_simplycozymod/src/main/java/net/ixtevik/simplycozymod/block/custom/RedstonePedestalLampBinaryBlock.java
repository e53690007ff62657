package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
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

    /**
     * The same table as the binary mode switch in RedstonePedestalLampNetworking.
     */
    private static Block getVariant(int power) {
        return switch (Math.min(power, 15)) {
            case 0  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_000000;
            case 1  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_000080;
            case 2  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_008000;
            case 3  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_008080;
            case 4  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_800000;
            case 5  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_800080;
            case 6  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_808000;
            case 7  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_808080;
            case 8  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_404040;
            case 9  -> ModBlocks.REDSTONE_PEDESTAL_LAMP_0000ff;
            case 10 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_00ff00;
            case 11 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_00ffff;
            case 12 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ff0000;
            case 13 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ff00ff;
            case 14 -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ffff00;
            default -> ModBlocks.REDSTONE_PEDESTAL_LAMP_ffffff;
        };
    }

    @Override
    protected void neighborChanged(BlockState state, Level world, BlockPos pos, Block neighborBlock, @Nullable Orientation orientation, boolean movedByPiston) {
        if (world.isClientSide()) return;
        Block target = getVariant(world.getBestNeighborSignal(pos));
        // The facing is kept, so a colour change does not turn the lamp.
        if (target != this) {
            world.setBlock(pos, target.defaultBlockState().setValue(FACING, state.getValue(FACING)), 3);
        }
    }
}
