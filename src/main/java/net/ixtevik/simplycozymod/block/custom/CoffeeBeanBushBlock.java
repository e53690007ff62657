/*
 * Sweet-berry-style bush whose harvested item is supplied at runtime, coffee beans by default.
 * Used at age 2 or 3, it drops that item, resets to age 1 and plays the berry-picking sound;
 * younger bushes defer to the parent block.
 */
package net.ixtevik.simplycozymod.block.custom;

import java.util.function.Supplier;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class CoffeeBeanBushBlock extends SweetBerryBushBlock {
    /**
     * Read through the Supplier on every drop or pick, not when the block is built, so the no-item
     * constructor reads ModItems.COFFEE_BEANS only when get() runs.
     */
    private final Supplier<Item> beans;

    public CoffeeBeanBushBlock(BlockBehaviour.Properties settings) {
        this(() -> ModItems.COFFEE_BEANS, settings);
    }

    public CoffeeBeanBushBlock(Supplier<Item> beans, BlockBehaviour.Properties settings) {
        super(settings);
        this.beans = beans;
    }
    
    @Override
    public ItemStack getCloneItemStack(LevelReader world, BlockPos pos, BlockState state, boolean includeData) {
        return new ItemStack(beans.get());
    }
    
    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        int age = state.getValue(AGE);
        if (age > 1) {
            // Same yield as the blue berry bush: 1 or 2 items, plus 1 at age 3, so 1 to 3 in
            // total, for example 2 + 1 = 3 at full age.
            int base = 1 + world.getRandom().nextInt(2);
            int extra = age == 3 ? 1 : 0;
            int total = base + extra;
            if (!world.isClientSide()) {
                popResource(world, pos, new ItemStack(beans.get(), total));
                // UPDATE_CLIENTS sends the age-1 state to clients so the bush shows as picked.
                world.setBlock(pos, state.setValue(AGE, 1), Block.UPDATE_CLIENTS);
                world.playSound(null, pos, SoundEvents.SWEET_BERRY_BUSH_PICK_BERRIES, SoundSource.BLOCKS, 1.0F, 0.8F + world.getRandom().nextFloat() * 0.4F);
            }
            return world.isClientSide() ? InteractionResult.SUCCESS : InteractionResult.CONSUME;
        } else {
            return super.useWithoutItem(state, world, pos, player, hit);
        }
    }
}
