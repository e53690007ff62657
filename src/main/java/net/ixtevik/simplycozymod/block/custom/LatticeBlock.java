/*
 * Declares the lattice's block state and ties in its block entity. Each lattice gets a
 * LatticeEntity, which getTicker ticks and which does the growing. The block itself only reads
 * GROWTH_STAGE to decide whether a use harvests.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.LatticeEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A lattice a vine grows on. Stage 0 is bare; seeds planted by VinePlanting set stage 1 and the
 * plant type, LatticeEntity grows it to 15 and keeps a lattice top above, and a fully grown vine
 * is picked by using it.
 */
public class LatticeBlock extends HorizontalFacingBlock implements EntityBlock {
    /**
     * Ranges from 0 to 15, and only the top value 15 lets a use harvest.
     */
    public static final IntegerProperty GROWTH_STAGE = IntegerProperty.create("growth_stage", 0, 15);
    public static final EnumProperty<PlantType> PLANT_TYPE = EnumProperty.create("plant_type", PlantType.class);

    public LatticeBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Every new lattice starts bare, at stage 0 with PlantType.NONE. These setValue calls need
        // both properties declared in createBlockStateDefinition, or they throw.
        registerDefaultState(this.defaultBlockState().setValue(GROWTH_STAGE, 0).setValue(PLANT_TYPE, PlantType.NONE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, GROWTH_STAGE, PLANT_TYPE);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new LatticeEntity(pos, state);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Other block entity types get no ticker. The returned ticker runs on client and server
        // alike and casts to LatticeEntity, which relies on LATTICE_ENTITY creating that class.
        if (type != ModBlockEntities.LATTICE_ENTITY) return null;
        return (level, pos, blockState, be) -> LatticeEntity.tick(level, pos, blockState, (LatticeEntity) be);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // At stage 14 or lower the use passes and is not consumed. At 15 the server calls
        // harvestVine, and both sides return SUCCESS even if no LatticeEntity is found at pos.
        if (state.getValue(GROWTH_STAGE) < 15) return InteractionResult.PASS;
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof LatticeEntity lattice) {
            lattice.harvestVine();
        }
        return InteractionResult.SUCCESS;
    }
}
