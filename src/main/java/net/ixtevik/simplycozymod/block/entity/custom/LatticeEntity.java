/*
 * Block entity for the lattice block that plugs LatticeBlock's growth-stage and plant-type
 * properties into VineHostBlockEntity and, on each server tick, makes sure a lattice top sits
 * directly above before handing off to the shared serverTick logic.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.LatticeBlock;
import net.ixtevik.simplycozymod.block.custom.LatticeTopBlock;
import net.ixtevik.simplycozymod.block.custom.PlantType;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class LatticeEntity extends VineHostBlockEntity {

    public LatticeEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.LATTICE_ENTITY, pos, state);
    }

    @Override protected IntegerProperty growthStageProperty() { return LatticeBlock.GROWTH_STAGE; }
    @Override protected EnumProperty<PlantType> plantTypeProperty() { return LatticeBlock.PLANT_TYPE; }

    public static void tick(Level world, BlockPos pos, BlockState state, LatticeEntity entity) {
        if (world.isClientSide()) return;

        BlockPos abovePos = pos.above();
        BlockState aboveState = world.getBlockState(abovePos);
        // A top is placed only when the space above is replaceable, inside the build height and
        // not already a top; it copies this block's FACING so both parts face the same way. This
        // runs every tick, so a removed top reappears.
        if (!(aboveState.getBlock() instanceof LatticeTopBlock) && aboveState.canBeReplaced()
                && !world.isOutsideBuildHeight(abovePos)) {
            world.setBlockAndUpdate(abovePos, ModBlocks.LATTICE_TOP.defaultBlockState()
                    .setValue(LatticeTopBlock.FACING, state.getValue(LatticeBlock.FACING)));
        }

        entity.serverTick(world, pos, state);
    }
}
