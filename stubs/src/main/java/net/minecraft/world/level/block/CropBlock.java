// Stand-in for the game: a crop that grows through its age values and can be bone-mealed.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CropBlock extends Block implements BonemealableBlock {
    public static final int MAX_AGE = 7;
    public static final IntegerProperty AGE = BlockStateProperties.AGE_7;

    public CropBlock(BlockBehaviour.Properties properties) {
        super(properties);
        this.registerDefaultState(this.stateDefinition.any().setValue(this.getAgeProperty(), 0));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE);
    }

    protected IntegerProperty getAgeProperty() { return AGE; }

    public int getMaxAge() { return MAX_AGE; }

    public int getAge(BlockState state) { return state.getValue(this.getAgeProperty()); }

    public BlockState getStateForAge(int age) { return this.defaultBlockState().setValue(this.getAgeProperty(), age); }

    public final boolean isMaxAge(BlockState state) { return this.getAge(state) >= this.getMaxAge(); }

    /**
     * The game's wheat returns its seeds item here; this stub returns the crop block itself, so
     * the clone stack is the crop.
     */
    protected ItemLike getBaseSeedId() { return this; }

    protected int getBonemealAgeIncrease(Level level) { return 2 + level.getRandom().nextInt(4); }

    /** Two pixels of height per age step, up to a full block. */
    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Block.box(0, 0, 0, 16, Math.min(16, 2 + 2 * this.getAge(state)), 16);
    }

    @Override
    protected boolean isRandomlyTicking(BlockState state) { return !this.isMaxAge(state); }

    /** Grows one step now and then while the block above is lit to 9 or more. */
    @Override
    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        if (level.getRawBrightness(pos, 0) >= 9) {
            int age = this.getAge(state);
            // A fixed 1 in 26 is the game's chance at growth speed 1; the game works that speed
            // out from farmland moisture and nearby crops, which this stub ignores.
            if (age < this.getMaxAge() && random.nextInt(26) == 0) {
                level.setBlock(pos, this.getStateForAge(age + 1), Block.UPDATE_CLIENTS);
            }
        }
    }

    public void growCrops(Level level, BlockPos pos, BlockState state) {
        int age = Math.min(this.getMaxAge(), this.getAge(state) + this.getBonemealAgeIncrease(level));
        level.setBlock(pos, this.getStateForAge(age), Block.UPDATE_CLIENTS);
    }

    @Override
    protected ItemStack getCloneItemStack(LevelReader level, BlockPos pos, BlockState state, boolean includeData) {
        return new ItemStack(this.getBaseSeedId());
    }

    @Override
    public boolean isValidBonemealTarget(LevelReader level, BlockPos pos, BlockState state) { return !this.isMaxAge(state); }

    @Override
    public boolean isBonemealSuccess(Level level, RandomSource random, BlockPos pos, BlockState state) { return true; }

    @Override
    public void performBonemeal(ServerLevel level, RandomSource random, BlockPos pos, BlockState state, BonemealSource source) {
        this.growCrops(level, pos, state);
    }
}
