package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.CozyBedBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A bed of two halves that players sleep in, like the vanilla bed. Its block entity keeps the
 * bed's name, which picks the texture the client draws.
 */
public class CozyBedBlock extends BedBlock {
    private final String name;

    public CozyBedBlock(String name, DyeColor color, BlockBehaviour.Properties settings) {
        super(color, settings);
        this.name = name;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CozyBedBlockEntity(pos, state, name);
    }
}
