package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.block.entity.custom.DiscHolderBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.util.Prediction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * Six disc slots in a row along the facing axis. Using it with a disc puts the disc into the empty
 * slot nearest the clicked point; using it with an empty hand takes out the nearest disc.
 */
public class DiscHolderBlock extends HorizontalFacingBlock implements EntityBlock {
    /**
     * Slot depths as a fraction of the block, measured the way DiscHolderRenderer places them.
     */
    private static final double[] SLOT_DEPTH = { 3.0 / 32, 7.0 / 32, 11.0 / 32, 21.0 / 32, 25.0 / 32, 29.0 / 32 };

    public DiscHolderBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    /**
     * A disc is any item a jukebox can play.
     */
    public static boolean isDisc(ItemStack stack) {
        return stack.has(DataComponents.JUKEBOX_PLAYABLE);
    }

    /**
     * Depth of the hit along the facing axis, 0 at the edge the renderer counts from. NORTH and
     * WEST count from the low edge, SOUTH and EAST from the high one.
     */
    private static double getDepth(BlockState state, BlockPos pos, BlockHitResult hit) {
        double x = hit.getLocation().x - pos.getX();
        double z = hit.getLocation().z - pos.getZ();
        return switch (state.getValue(FACING)) {
            case SOUTH -> 1.0 - z;
            case EAST -> 1.0 - x;
            case WEST -> x;
            default -> z;
        };
    }

    /**
     * The empty slot nearest the hit, or -1 when all six are filled.
     */
    public static int getTargetSlot(DiscHolderBlockEntity be, BlockHitResult hit) {
        double depth = getDepth(be.getBlockState(), be.getBlockPos(), hit);
        int best = -1;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < 6; i++) {
            if (be.hasDisc(i)) continue;
            double dist = Math.abs(SLOT_DEPTH[i] - depth);
            if (dist < bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        return best;
    }

    @Nullable
    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new DiscHolderBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!(world.getBlockEntity(pos) instanceof DiscHolderBlockEntity holder)) {
            return InteractionResult.PASS;
        }
        ItemStack inHand = player.getItemInHand(InteractionHand.MAIN_HAND);
        if (isDisc(inHand)) {
            int slot = getTargetSlot(holder, hit);
            if (slot < 0) return InteractionResult.PASS;
            // Only the server changes the slots; the client just reports success.
            if (!world.isClientSide()) {
                holder.setDisc(slot, inHand.split(1));
            }
            return InteractionResult.SUCCESS;
        }
        if (inHand.isEmpty()) {
            int slot = holder.getNearestFilledSlot(getDepth(state, pos, hit));
            if (slot < 0) return InteractionResult.PASS;
            if (!world.isClientSide()) {
                player.getInventory().placeItemBackInInventory(holder.removeDisc(slot), Prediction.SERVER_ONLY);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }
}
