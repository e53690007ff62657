/*
 * Corn crop with ages 0 to 9 that grows a second block on top once it reaches age 5. From then on,
 * every age change rewrites CORN_CROP_TOP above with the same age. Random ticks and bonemeal
 * refuse to reach age 5 unless the space above is free, replaceable or already a corn top. Using a
 * fully grown crop drops 2 or 3 corn and sets it back to age 8, so one more growth step makes it
 * harvestable again.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.BonemealSource;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CornCropBlock extends CropBlock {
    /**
     * TALL_MIN_AGE is the first age that needs the top block. REGROW_AGE is the age a crop returns
     * to after harvest.
     */
    public static final int MAX_AGE = 9;
    public static final int TALL_MIN_AGE = 5;
    public static final int REGROW_AGE = 8;
    /**
     * Replaces CropBlock's usual 0 to 7 age range. createBlockStateDefinition and getAgeProperty
     * both return this property, so the inherited getAge, isMaxAge and getStateForAge work on 0 to
     * 9.
     */
    public static final IntegerProperty AGE = IntegerProperty.create("age", 0, MAX_AGE);

    private static final VoxelShape SHAPE = Block.box(2, 0, 2, 14, 16, 14);

    public CornCropBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    @Override
    public IntegerProperty getAgeProperty() {
        return AGE;
    }

    @Override
    public int getMaxAge() {
        return MAX_AGE;
    }

    @Override
    protected ItemLike getBaseSeedId() {
        return ModItems.CORN_KERNEL;
    }

    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        // Pick-block gives a corn kernel at every age.
        return new ItemStack(ModItems.CORN_KERNEL);
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    /**
     * Counts as room when the block above is air, already a corn top, or replaceable, such as
     * short grass.
     */
    private boolean hasRoomForTop(LevelReader world, BlockPos pos) {
        BlockState above = world.getBlockState(pos.above());
        return above.isAir()
                || above.getBlock() == ModBlocks.CORN_CROP_TOP
                || above.canBeReplaced();
    }

    /**
     * Flag 2 sends the change to clients without neighbour updates. Below TALL_MIN_AGE this method
     * leaves the block above untouched.
     */
    private void updateTop(Level world, BlockPos pos, int age) {
        if (age >= TALL_MIN_AGE) {
            world.setBlock(pos.above(), ModBlocks.CORN_CROP_TOP.defaultBlockState()
                    .setValue(CornCropTopBlock.AGE, age), 2);
        }
    }

    @Override
    public void randomTick(BlockState state, ServerLevel world, BlockPos pos, RandomSource random) {
        // Needs a raw light level of at least 9 at the block above before it can grow.
        if (world.getRawBrightness(pos.above(), 0) < 9) return;

        int age = getAge(state);
        if (age >= getMaxAge()) return;

        // Each random tick has a 1 in 5 chance to advance exactly one age.
        if (random.nextInt(5) == 0) {
            int next = age + 1;
            // With no room above, a crop at age 4 skips this growth step and stays at 4 until the
            // space clears.
            if (next >= TALL_MIN_AGE && !hasRoomForTop(world, pos)) return;

            world.setBlock(pos, getStateForAge(next), Block.UPDATE_CLIENTS);
            updateTop(world, pos, next);
        }
    }

    @Override
    public void performBonemeal(ServerLevel world, RandomSource random, BlockPos pos, BlockState state, BonemealSource source) {
        int age = getAge(state);
        // The increment is 2 to 5. For example, age 3 plus 3 gives 6, which is clamped to 4 when
        // the space above is blocked. Age 8 plus 5 is capped at 9.
        int increment = 2 + random.nextInt(4);
        int next = Math.min(getMaxAge(), age + increment);

        if (next >= TALL_MIN_AGE && !hasRoomForTop(world, pos)) {
            next = Math.min(next, TALL_MIN_AGE - 1);
        }

        // Nothing is written when clamping leaves the age unchanged, for example age 4 with a
        // blocked top.
        if (next > age) {
            world.setBlock(pos, getStateForAge(next), Block.UPDATE_CLIENTS);
            updateTop(world, pos, next);
        }
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (isMaxAge(state)) {
            if (!world.isClientSide()) {
                // Drops 2 or 3 corn. The pitch varies between 0.8 and 1.2.
                int count = 2 + world.getRandom().nextInt(2);
                popResource(world, pos, new ItemStack(ModItems.CORN, count));
                world.playSound(null, pos, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 0.8F + world.getRandom().nextFloat() * 0.4F);

                // Resetting to REGROW_AGE also rewrites the top block to age 8, so the two blocks
                // stay matched.
                world.setBlock(pos, getStateForAge(REGROW_AGE), Block.UPDATE_CLIENTS);
                updateTop(world, pos, REGROW_AGE);
            }
            return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        }
        // A crop below max age passes, so the use is left to other handling.
        return InteractionResult.PASS;
    }
}
