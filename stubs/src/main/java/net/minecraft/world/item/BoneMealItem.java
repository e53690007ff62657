// Stand-in for the game: bone meal, which grows the bonemealable block it is used on.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BonemealSource;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;

public class BoneMealItem extends Item {
    public BoneMealItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        return growCrop(context.getItemInHand(), context.getLevel(), context.getClickedPos()) ? InteractionResult.SUCCESS : InteractionResult.PASS;
    }

    /** On a block that can grow: the server grows it when the block says the bone meal takes, and one bone meal is used. */
    public static boolean growCrop(ItemStack stack, Level level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        if (!(state.getBlock() instanceof BonemealableBlock block) || !block.isValidBonemealTarget(level, pos, state)) {
            return false;
        }
        if (level instanceof ServerLevel serverLevel) {
            if (block.isBonemealSuccess(level, level.getRandom(), pos, state)) {
                block.performBonemeal(serverLevel, level.getRandom(), pos, state, BonemealSource.PLAYER);
            }
            stack.shrink(1);
        }
        return true;
    }
}
