/*
 * Routes small flowers into the three slots of FlowerPotBlockEntity and pulls them back out.
 * useItemOn picks a slot from the clicked face, falls back to the entity's first empty slot when
 * that one is taken, and stores one flower split from the held stack on the server only. An empty
 * hand gets TRY_WITH_EMPTY_HAND, so useWithoutItem runs next. That method scans from slot 2 down
 * to 0 and returns the first flower it finds to the player's inventory.
 */
package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.FlowerPotBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A wooden pot for three flowers. A flower used on the top goes to the rear slot (2), on a side
 * to the front slot (0); when that slot is taken, the first free one. An empty hand takes back the
 * last flower put in.
 */
public class FlowerPotBlock extends HorizontalFacingBlock implements EntityBlock {
    private static final int FRONT_SLOT = 0;
    private static final int REAR_SLOT = 2;
    /**
     * One-pixel inset on each side and 8 pixels high, so half a block tall.
     */
    private static final VoxelShape SHAPE = Block.box(1, 0, 1, 15, 8, 15);

    public FlowerPotBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new FlowerPotBlockEntity(pos, state);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected InteractionResult useItemOn(ItemStack stack, BlockState state, Level world, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!(world.getBlockEntity(pos) instanceof FlowerPotBlockEntity pot)) return InteractionResult.PASS;
        // Hands the empty-hand case on to useWithoutItem instead of ending the use here.
        if (stack.isEmpty()) return InteractionResult.TRY_WITH_EMPTY_HAND;
        if (!stack.is(ItemTags.SMALL_FLOWERS)) return InteractionResult.PASS;
        int slot = hit.getDirection() == Direction.UP ? REAR_SLOT : FRONT_SLOT;
        // A negative result means no free slot, which the next line turns into PASS.
        if (pot.hasFlower(slot)) slot = pot.getFirstEmptySlot();
        if (slot < 0) return InteractionResult.PASS;
        if (!world.isClientSide()) {
            // split(1) takes a single flower off the held stack, so five in hand leave four; the
            // client only reports success.
            pot.setFlower(slot, stack.split(1));
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!(world.getBlockEntity(pos) instanceof FlowerPotBlockEntity pot)) return InteractionResult.PASS;
        // With flowers in slots 0 and 2, slot 2 comes out first and slot 0 on the next use.
        for (int slot = 2; slot >= 0; slot--) {
            if (pot.hasFlower(slot)) {
                if (!world.isClientSide()) {
                    player.getInventory().add(pot.removeFlower(slot));
                }
                return InteractionResult.SUCCESS;
            }
        }
        return InteractionResult.PASS;
    }
}
