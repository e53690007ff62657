/*
 * Gives the grinder its block behaviour: a default facing, one outline for every facing, a
 * CoffeeGrinderEntity at each position, a ticker that runs only on the server, and a hook that
 * spills the entity's inventory into the world. The block keeps no items of its own. Everything it
 * drops or grinds is held and worked on by the entity, which this class reaches through the ticker
 * and the drop hook.
 */
package net.ixtevik.simplycozymod.block.custom;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeGrinderEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.jetbrains.annotations.Nullable;

/**
 * A hand grinder that faces the placing player. Using it opens the grinder's menu; the grinding
 * itself runs in CoffeeGrinderEntity's tick.
 */
public class CoffeeGrinderBlock extends HorizontalFacingEntityBlock {
    /**
     * Built from the properties constructor and handed back by codec().
     */
    public static final MapCodec<CoffeeGrinderBlock> CODEC = simpleCodec(CoffeeGrinderBlock::new);

    /** 8 by 8 pixels, centred, 12 high. */
    private static final VoxelShape SHAPE = Block.box(4, 0, 4, 12, 12, 12);

    public CoffeeGrinderBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // NORTH is only the starting value of the state definition; other facings are set on this
        // state later.
        this.registerDefaultState(this.stateDefinition.any().setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalFacingEntityBlock> codec() {
        return CODEC;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returned for every state: the box is square and centred, so turning it to any facing
        // would give the same outline.
        return SHAPE;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Each grinder position gets its own entity, built from the position and state passed in.
        return new CoffeeGrinderEntity(pos, state);
    }

    /**
     * Grinding only happens on the server, so clients get no ticker.
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // The lambda gets the entity typed for COFFEE_GRINDER_ENTITY and passes the level,
        // position and state on to its own tick.
        return serverTicker(world, type, ModBlockEntities.COFFEE_GRINDER_ENTITY,
                (level, pos, blockState, blockEntity) -> blockEntity.tick(level, pos, blockState));
    }

    @Override
    protected void dropContents(ServerLevel world, BlockPos pos, BlockEntity blockEntity) {
        // Beans and ground coffee drop only when the block itself is gone.
        if (blockEntity instanceof CoffeeGrinderEntity grinder) {
            // Any other kind of entity at this position drops nothing. Containers.dropContents
            // spawns the stack of each non-empty slot as item entities at pos.
            Containers.dropContents(world, pos, grinder);
            // Run after the items are gone, so comparators reading this position pick up the
            // emptied inventory.
            world.updateNeighbourForOutputSignal(pos, this);
        }
    }
}
