/*
 * Builds a stalk upward on random ticks. Each tick on a cane with air above first measures the
 * stalk by counting this block downward. It then either advances AGE or, once AGE is 15, places a
 * fresh cane above and resets AGE to 0.
 */
package net.ixtevik.simplycozymod.block.custom;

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
 * Grows up like sugar cane: the top cane counts its random ticks and, at the sixteenth, puts a new
 * cane on top while the stalk is under three blocks high.
 */
public class CinnamonCaneBlock extends Block {
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, 15);
    private static final int MAX_HEIGHT = 3;
    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 16, 14);

    public CinnamonCaneBlock(BlockBehaviour.Properties settings) {
        super(settings);
        registerDefaultState(this.stateDefinition.any().setValue(AGE, 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Only the topmost cane grows; a cane with anything on top, including another cane, does
        // nothing.
        if (!world.getBlockState(pos.above()).isAir()) return;
        // height counts this block plus the canes directly below it. For example, two canes below
        // give height 3, which stops growth, so a stalk tops out at three blocks.
        int height = 1;
        while (world.getBlockState(pos.below(height)).is(this)) height++;
        if (height >= MAX_HEIGHT) return;
        int age = state.getValue(AGE);
        // Growth comes on the sixteenth counted tick (ages 0 to 15), which places the new cane and
        // restarts the count.
        if (age == 15) {
            world.setBlock(pos.above(), this.defaultBlockState(), Block.UPDATE_ALL);
            // The age counter changes with UPDATE_NONE, sending nothing to clients or neighbours,
            // while the new cane above uses UPDATE_ALL.
            world.setBlock(pos, state.setValue(AGE, 0), Block.UPDATE_NONE);
        } else {
            world.setBlock(pos, state.setValue(AGE, age + 1), Block.UPDATE_NONE);
        }
    }
}
