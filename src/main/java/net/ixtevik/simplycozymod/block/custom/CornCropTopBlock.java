/*
 * Holds only an AGE value in the tall part of the corn's range. It checks on random ticks that a
 * corn crop still stands below it and removes itself if not. It never changes its own age; the age
 * is only read from the state.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * The upper half of a tall corn crop. CornCropBlock writes its age here (5 to 9); it has no growth
 * of its own and breaks away when the corn below is gone.
 */
public class CornCropTopBlock extends Block {
    /**
     * The bounds come from CornCropBlock's constants, so both halves share one range; setting a
     * value outside it throws.
     */
    public static final IntegerProperty AGE = IntegerProperty.create("age", CornCropBlock.TALL_MIN_AGE, CornCropBlock.MAX_AGE);
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 16, 14);

    public CornCropTopBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // A fresh top starts at the lowest tall age.
        registerDefaultState(this.stateDefinition.any().setValue(AGE, CornCropBlock.TALL_MIN_AGE));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // AGE has to be added here before registerDefaultState in the constructor can set it.
        builder.add(AGE);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // The check runs only when a random tick arrives, so a top whose corn is gone stays until
        // then.
        if (!world.getBlockState(pos.below()).is(ModBlocks.CORN_CROP)) {
            // removeBlock clears the position without drops; false marks the removal as not a
            // piston move.
            world.removeBlock(pos, false);
        }
    }
}
