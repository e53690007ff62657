/*
 * A MapleSpileBlock variant that creates an IronMapleSpileEntity as its block entity but ticks it
 * with MapleSpileEntity's static tick routine. Because of this, the two spiles share their
 * per-tick behaviour and differ only in block entity type.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.IronMapleSpileEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Iron Maple Spile - uses MapleSpileEntity.tick logic with an IronMapleSpileEntity.
 */
public class IronMapleSpileBlock extends MapleSpileBlock {
    
    public IronMapleSpileBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }
    
    @Override
    @Nullable
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // This replaces the parent's block entity, so the ticker below must match
        // IRON_MAPLE_SPILE_ENTITY and not the parent's type.
        return new IronMapleSpileEntity(pos, state);
    }
    
    /**
     * createTickerHelper returns a ticker only when the requested type is IRON_MAPLE_SPILE_ENTITY;
     * the lambda simply forwards to MapleSpileEntity.tick, which therefore accepts this entity.
     */
    @Override
    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Reuse MapleSpileEntity.tick
        return createTickerHelper(type, ModBlockEntities.IRON_MAPLE_SPILE_ENTITY,
                (level, pos, blockState, blockEntity) -> MapleSpileEntity.tick(level, pos, blockState, blockEntity));
    }
}
