/*
 * Grows a plant on a host block through a timed sequence of growth stages stored in the block
 * state, and yields produce when it is harvested at full growth. Subclasses name which integer and
 * enum properties hold the stage and the plant type. serverTick counts ticks toward a randomly
 * rolled interval and raises the stage by one, while harvestVine drops items and sets the stage
 * back to REGROW_STAGE. The tick counter and interval are saved with the block entity, and both
 * growth and harvest roll a new interval.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.PlantType;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public abstract class VineHostBlockEntity extends BlockEntity {
    public static final int MAX_STAGE = 15;
    /**
     * A harvested vine returns to stage 12, so it needs three more growth intervals to reach
     * MAX_STAGE again.
     */
    public static final int REGROW_STAGE = 12;
    private static final int GROWTH_INTERVAL_MIN = 1750;
    private static final int GROWTH_INTERVAL_MAX = 2550;
    /**
     * One random source shared by all instances and used only for growth intervals; harvest drops
     * use the level's random.
     */
    private static final RandomSource RANDOM = RandomSource.create();

    private int growthTimer = 0;
    /**
     * Rolled at construction, so a newly placed vine has an interval before any saved data is
     * loaded.
     */
    private int nextGrowthTick = rollInterval();

    protected VineHostBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    private static int rollInterval() {
        // nextInt(800) yields 0 to 799, so intervals run from 1750 to 2549 ticks; the maximum
        // itself is never rolled.
        return GROWTH_INTERVAL_MIN + RANDOM.nextInt(GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN);
    }

    protected abstract IntegerProperty growthStageProperty();
    protected abstract EnumProperty<PlantType> plantTypeProperty();

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        data.putInt("simplycozymod.growth_timer", growthTimer);
        data.putInt("simplycozymod.next_growth_tick", nextGrowthTick);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        growthTimer = data.getIntOr("simplycozymod.growth_timer", 0);
        // A missing value reads as 0, which the check below replaces with a new roll.
        nextGrowthTick = data.getIntOr("simplycozymod.next_growth_tick", 0);

        //a missing or invalid saved interval gets a freshly rolled one
        if (nextGrowthTick <= 0) {
            nextGrowthTick = rollInterval();
        }
    }

    protected void serverTick(Level world, BlockPos pos, BlockState state) {
        IntegerProperty prop = growthStageProperty();
        int stage = state.getValue(prop);
        // Stage 0 and MAX_STAGE don't count ticks. For example, at stage 1 with an interval of
        // 2000, the stage becomes 2 on the 2000th counted tick.
        if (stage > 0 && stage < MAX_STAGE) {
            growthTimer++;
            if (growthTimer >= nextGrowthTick) {
                world.setBlockAndUpdate(pos, state.setValue(prop, stage + 1));
                resetTimer();
                // Marks the entity dirty so the reset counter and the new interval are saved.
                setChanged();
            }
        }
    }

    public void harvestVine() {
        if (level == null) return;

        BlockState state = level.getBlockState(worldPosition);
        IntegerProperty stageProp = growthStageProperty();
        // Only a fully grown vine can be harvested; at any lower stage the call does nothing.
        if (state.getValue(stageProp) < MAX_STAGE) return;

        PlantType plant = state.getValue(plantTypeProperty());
        // A vine with no plant yields nothing and keeps its stage.
        if (plant == PlantType.NONE) return;

        level.playSound(null, worldPosition, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 1.0F);
        // The stage drops to REGROW_STAGE before any items are spawned.
        level.setBlockAndUpdate(worldPosition, state.setValue(stageProp, REGROW_STAGE));

        switch (plant) {
            case GRAPE -> {
                // Grapes give a 50% chance of one seed plus 1 to 3 grapes; hops give 1 to 3 hops,
                // since nextInt(3) returns 0 to 2.
                if (level.getRandom().nextBoolean()) {
                    dropStack(new ItemStack(ModItems.GRAPE_SEEDS, 1));
                }
                dropStack(new ItemStack(ModItems.GRAPE, 1 + level.getRandom().nextInt(3)));
            }
            case HOP -> {
                dropStack(new ItemStack(ModItems.HOP, 1 + level.getRandom().nextInt(3)));
            }
        }

        // Regrowth from REGROW_STAGE starts with a zero count and a newly rolled interval.
        resetTimer();
        setChanged();
    }

    private void resetTimer() {
        growthTimer = 0;
        nextGrowthTick = rollInterval();
    }

    private void dropStack(ItemStack stack) {
        // Spawns the item centred over the block, one block above its base, with a small upward
        // push.
        ItemEntity entity = new ItemEntity(level, worldPosition.getX() + 0.5, worldPosition.getY() + 1, worldPosition.getZ() + 0.5, stack);
        entity.setDeltaMovement(0, 0.1, 0);
        level.addFreshEntity(entity);
    }
}
