/*
 * Binds the shared vine growth logic to TrellisBlock's growth-stage and plant-type properties and
 * adds a server tick for the trellis. Each tick first places an empty upper trellis half above the
 * block if there is room, then runs the inherited growth step with the state it was given.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.PlantType;
import net.ixtevik.simplycozymod.block.custom.TrellisBlock;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class TrellisEntity extends VineHostBlockEntity {
    public TrellisEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TRELLIS_ENTITY, pos, state);
    }

    @Override
    protected IntegerProperty growthStageProperty() {
        return TrellisBlock.GROWTH_STAGE;
    }

    @Override
    protected EnumProperty<PlantType> plantTypeProperty() {
        return TrellisBlock.PLANT_TYPE;
    }

    public static void tick(Level world, BlockPos pos, BlockState state, TrellisEntity entity) {
        // Placement and growth run only on the server; the client copy does nothing here.
        if (world.isClientSide()) return;

        BlockPos abovePos = pos.above();
        BlockState aboveState = world.getBlockState(abovePos);
        // All three checks must pass: the space above isn't already a trellis, it is replaceable
        // (such as air), and it lies inside the build height. The new half copies this state but
        // sets the upper half, stage 0 and no plant.
        if (!(aboveState.getBlock() instanceof TrellisBlock) && aboveState.canBeReplaced() && !world.isOutsideBuildHeight(abovePos)) {
            //places an empty upper half of the Trellis above if that space is free
            world.setBlockAndUpdate(abovePos, state.setValue(TrellisBlock.HALF, DoubleBlockHalf.UPPER).setValue(TrellisBlock.GROWTH_STAGE, 0).setValue(TrellisBlock.PLANT_TYPE, PlantType.NONE));
        }

        // Uses the tick's own state, since the placement above does not change the block at this
        // position.
        entity.serverTick(world, pos, state);
    }
}
