/*
 * Grows a grape vine on a trellis by stepping the block's GROWTH_STAGE property while a one-slot
 * inventory holds seeds. On each server tick, the static tick method resets the stage to 0 when
 * the slot empties and starts it at 1 when grape seeds sit in the slot at stage 0. Otherwise it
 * counts growthTimer up to a random nextGrowthTick and advances the stage by one, stopping at 10.
 * harvestGrapes drops grapes and maybe a seed, then sets the stage back to 7. Both timer fields
 * are saved, so growth resumes after a reload.
 */
package net.ixtevik.simplycozymod.block.entity.custom;

import net.ixtevik.simplycozymod.block.custom.TrellisBlock;
import net.ixtevik.simplycozymod.block.entity.ImplementedInventory;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.screen.custom.TrellisScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

import org.jetbrains.annotations.Nullable;

public class TrellisEntity extends BlockEntity implements MenuProvider, ImplementedInventory {
    private final NonNullList<ItemStack> inventory = NonNullList.withSize(1, ItemStack.EMPTY);
    /**
     * Ticks counted since the last stage change. It is compared against nextGrowthTick and reset
     * to 0 on each change.
     */
    private int growthTimer = 0;
    private static final int GROWTH_INTERVAL_MIN = 3600;
    private static final int GROWTH_INTERVAL_MAX = 3600 + 1200;
    /**
     * Random target for growthTimer. Math.random() is below 1, so this yields 3600 plus 0 to 1199,
     * that is 3600 to 4799 ticks.
     */
    private int nextGrowthTick = GROWTH_INTERVAL_MIN + (int)(Math.random() * (GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN));

    public TrellisEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.TRELLIS_ENTITY, pos, state);
    }

    @Override
    public Component getDisplayName() {
        return Component.literal("Trellis");
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return inventory;
    }

    @Override
    public @Nullable AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        return new TrellisScreenHandler(syncId, playerInventory, this);
    }

    @Override
    protected void saveAdditional(ValueOutput data) {
        super.saveAdditional(data);
        ContainerHelper.saveAllItems(data, inventory);
        data.putInt("simplycozymod.growth_timer", growthTimer);
        data.putInt("simplycozymod.next_growth_tick", nextGrowthTick);
    }

    @Override
    protected void loadAdditional(ValueInput data) {
        super.loadAdditional(data);
        ContainerHelper.loadAllItems(data, inventory);
        growthTimer = data.getIntOr("simplycozymod.growth_timer", 0);
        nextGrowthTick = data.getIntOr("simplycozymod.next_growth_tick", 0);
        // A missing key reads as 0, so an absent or non-positive target is replaced with a freshly
        // drawn interval rather than letting the vine grow on the next tick.
        if (nextGrowthTick <= 0) {
            nextGrowthTick = GROWTH_INTERVAL_MIN + (int)(Math.random() * (GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN));
        }
    }

    public static void tick(Level world, BlockPos pos, BlockState state, TrellisEntity entity) {
        if (world.isClientSide()) return;
        int stage = state.getValue(TrellisBlock.GROWTH_STAGE);
        ItemStack slotItem = entity.inventory.get(0);
        // Seeds removed: reset the vine
        if (stage > 0 && slotItem.isEmpty()) {
            world.setBlockAndUpdate(pos, state.setValue(TrellisBlock.GROWTH_STAGE, 0));
            entity.growthTimer = 0;
            entity.nextGrowthTick = GROWTH_INTERVAL_MIN + (int)(Math.random() * (GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN));
            entity.setChanged();
            return;
        }
        // Only GRAPE_SEEDS start growth, and any other item at stage 0 leaves the vine idle. The
        // seed stack is checked but never consumed, so it must stay in the slot for the vine to
        // keep growing.
        if (stage == 0 && !slotItem.isEmpty()) {
            ItemStack inputStack = slotItem;
            if (inputStack.getItem() == ModItems.GRAPE_SEEDS) {
                world.setBlockAndUpdate(pos, state.setValue(TrellisBlock.GROWTH_STAGE, 1));
                entity.growthTimer = 0;
                entity.nextGrowthTick = GROWTH_INTERVAL_MIN + (int)(Math.random() * (GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN));
                entity.setChanged();
                return;
            }
        }
        int growthStage = state.getValue(TrellisBlock.GROWTH_STAGE);
        // Stages 1 to 9 keep growing. Stage 10 is the last one this loop reaches, and stage 0 has
        // no timer running.
        if (growthStage > 0 && growthStage < 10) {
            entity.growthTimer++;
            if (entity.growthTimer >= entity.nextGrowthTick) {
                world.setBlockAndUpdate(pos, state.setValue(TrellisBlock.GROWTH_STAGE, growthStage + 1));
                entity.growthTimer = 0;
                entity.nextGrowthTick = GROWTH_INTERVAL_MIN + (int)(Math.random() * (GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN));
                entity.setChanged();
            }
        }
    }

    public void harvestGrapes() {
        if (this.level == null) return;
        this.level.playSound(null, this.worldPosition, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 1.0F);
        BlockState currentState = this.level.getBlockState(this.worldPosition);
        // Stage 7 is set whatever the current stage is. A full vine therefore needs three more
        // intervals, about 10800 to 14397 ticks, to reach stage 10 again.
        this.level.setBlockAndUpdate(this.worldPosition, currentState.setValue(TrellisBlock.GROWTH_STAGE, 7));
        // Half the time one grape seed drops, otherwise none.
        int baseSeedCount = Math.random() < 0.5 ? 1 : 0;
        if (baseSeedCount > 0) {
            ItemEntity seedItemEntity = new ItemEntity(this.level,
                    this.worldPosition.getX() + 0.5,
                    this.worldPosition.getY() + 1,
                    this.worldPosition.getZ() + 0.5,
                    new ItemStack(ModItems.GRAPE_SEEDS, baseSeedCount));
            seedItemEntity.setDeltaMovement(0, 0.1, 0);
            this.level.addFreshEntity(seedItemEntity);
        }
        // (int)(Math.random() * 3) gives 0, 1 or 2, so one to three grapes drop.
        int grapeCount = 1 + (int)(Math.random() * 3);
        // Drops spawn at the block's horizontal centre, one block up, with a small upward push.
        ItemEntity grapeItemEntity = new ItemEntity(this.level,
                this.worldPosition.getX() + 0.5,
                this.worldPosition.getY() + 1,
                this.worldPosition.getZ() + 0.5,
                new ItemStack(ModItems.GRAPE, grapeCount));
        grapeItemEntity.setDeltaMovement(0, 0.1, 0);
        this.level.addFreshEntity(grapeItemEntity);
        // Restarts the countdown so the first stage after a harvest waits a full new interval.
        this.growthTimer = 0;
        this.nextGrowthTick = GROWTH_INTERVAL_MIN + (int)(Math.random() * (GROWTH_INTERVAL_MAX - GROWTH_INTERVAL_MIN));
        this.setChanged();
    }
}
