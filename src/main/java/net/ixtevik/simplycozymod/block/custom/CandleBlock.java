/*
 * Lighting is a single boolean state. It starts false, each empty-hand use toggles it on the
 * server, and LIGHT_EMISSION reads it to give the light level.
 */
package net.ixtevik.simplycozymod.block.custom;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A single candle. It is placed unlit; using it lights it or blows it out.
 */
public class CandleBlock extends Block {
    public static final BooleanProperty LIT = BlockStateProperties.LIT;
    /**
     * Light level per state: 12 while lit, 0 otherwise.
     */
    public static final ToIntFunction<BlockState> LIGHT_EMISSION = state -> state.getValue(LIT) ? 12 : 0;

    public CandleBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // any() picks an arbitrary state, so LIT is pinned to false here and a freshly placed
        // candle is dark.
        registerDefaultState(this.stateDefinition.any().setValue(LIT, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // LIT must be added here, or the default state and LIGHT_EMISSION's getValue would fail
        // because the property would not exist on the state.
        builder.add(LIT);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!world.isClientSide()) {
            // cycle flips the boolean, false to true and back. UPDATE_ALL notifies neighbours and
            // sends the change to clients, so the client never changes the state itself.
            world.setBlock(pos, state.cycle(LIT), Block.UPDATE_ALL);
        }
        // Both sides return SUCCESS, so the client swings the arm even though only the server
        // changes the state.
        return InteractionResult.SUCCESS;
    }
}
