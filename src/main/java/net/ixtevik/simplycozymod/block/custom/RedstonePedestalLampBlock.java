package net.ixtevik.simplycozymod.block.custom;

import net.ixtevik.simplycozymod.screen.custom.RedstonePedestalLampScreen;
import net.ixtevik.simplycozymod.screen.custom.RedstonePedestalLampScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * A pedestal lamp whose use opens the mode menu (binary, gray shades or rainbow) for its position.
 * RedstonePedestalLampNetworking then swaps it for the chosen mode's block.
 */
public class RedstonePedestalLampBlock extends HorizontalFacingBlock {

    public RedstonePedestalLampBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level world, BlockPos pos) {
        return new SimpleMenuProvider((syncId, playerInventory, player) ->
                new RedstonePedestalLampScreenHandler(syncId, playerInventory, pos),
                Component.translatable("block.simplycozymod.redstone_pedestal_lamp"));
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The client menu is built without a position, so the screen takes it from here.
        if (world.isClientSide()) {
            RedstonePedestalLampScreen.lastInteractedPos = pos;
            return InteractionResult.SUCCESS;
        }
        player.openMenu(state.getMenuProvider(world, pos));
        return InteractionResult.SUCCESS;
    }
}
