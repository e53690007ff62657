/*
 * Grows a grape vine's stage, which each subclass names as a block-state integer property, and
 * lets a fully grown vine be picked. serverTick counts calls and, after a randomly rolled number
 * of them, raises the stage by one. harvestGrapes knocks a stage-15 vine back to 12 and drops
 * items above the block. Both paths restart the counter with a fresh interval, and the counter and
 * its target are saved so growth survives reloads.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

/**
 * Shared base class for block entities hosting grape vines.
 * Owns growth logic, harvesting, and persistence.
 */
public abstract class GrapeHostBlockEntity extends BlockEntity {

    public static final int MAX_STAGE = 15;
    /** Grapes are harvested by resetting to this stage, not all the way to 0. */
    public static final int REGROW_STAGE = 12;
    /**
     * Bounds for ticks between stage steps; rollInterval picks from 1750 up to 2549, never
     * reaching 2550.
     */
    private static final int GROWTH_INTERVAL_MIN = 1750;
    private static final int GROWTH_INTERVAL_MAX = 2550;

    private int growthTimer = 0;
    /**
     * Rolled at construction, so a new vine has a target before any saved data loads.
     */
    private int nextGrowthTick = rollInterval();

    protected GrapeHostBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    private static int rollInterval() {
        // Example: Math.random() of 0.5 gives 1750 + (int)(0.5 * 800) = 2150.
        return GROWTH_INTERVAL_MIN + (int)(Math.random() * (GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN));
    }

    /** The block property tracking the growth stage. */
    protected abstract IntegerProperty growthStageProperty();

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        data.putInt("simplycozymod.growth_timer",     growthTimer);
        data.putInt("simplycozymod.next_growth_tick", nextGrowthTick);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        growthTimer     = data.getIntOr("simplycozymod.growth_timer",     0);
        nextGrowthTick  = data.getIntOr("simplycozymod.next_growth_tick", 0);
        // A missing key reads as 0, which would make the next tick grow at once, so a fresh
        // interval is rolled instead.
        if (nextGrowthTick <= 0) nextGrowthTick = rollInterval();
    }

    protected void serverTick(Level world, BlockPos pos, BlockState state) {
        IntegerProperty prop = growthStageProperty();
        int stage = state.getValue(prop);
        // Stage 0 never grows by itself, and a full vine stops counting until harvested.
        if (stage <= 0 || stage >= MAX_STAGE) return;

        growthTimer++;
        if (growthTimer >= nextGrowthTick) {
            // With a target of 2150, the stage steps on the 2150th counted tick after the last
            // reset.
            world.setBlockAndUpdate(pos, state.setValue(prop, stage + 1));
            resetTimer();
            setChanged();
        }
    }

    /**
     * Harvest grapes: drops grapes and sometimes seeds, resets growth to {@link #REGROW_STAGE}.
     * Only valid at {@link #MAX_STAGE}.
     */
    public void harvestGrapes() {
        if (level == null) return;
        BlockState state = level.getBlockState(worldPosition);
        IntegerProperty prop = growthStageProperty();
        if (state.getValue(prop) < MAX_STAGE) return;

        level.playSound(null, worldPosition, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 1.0F);
        // Resetting to 12 leaves three growth steps, 5250 to 7647 ticks, before the next harvest.
        level.setBlockAndUpdate(worldPosition, state.setValue(prop, REGROW_STAGE));

        if (Math.random() < 0.5) {
            dropStack(new ItemStack(ModItems.GRAPE_SEEDS, 1));
        }
        // (int)(random * 3) is 0 to 2, so one to three grapes drop.
        dropStack(new ItemStack(ModItems.GRAPE, 1 + (int)(Math.random() * 3)));

        resetTimer();
        setChanged();
    }

    private void resetTimer() {
        growthTimer    = 0;
        nextGrowthTick = rollInterval();
    }

    private void dropStack(ItemStack stack) {
        ItemEntity entity = new ItemEntity(level,
                worldPosition.getX() + 0.5, worldPosition.getY() + 1, worldPosition.getZ() + 0.5, stack);
        // Spawned at the top centre of the block with a small upward push.
        entity.setDeltaMovement(0, 0.1, 0);
        level.addFreshEntity(entity);
    }
}
