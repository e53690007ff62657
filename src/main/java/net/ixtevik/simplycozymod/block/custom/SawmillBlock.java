package net.ixtevik.simplycozymod.block.custom;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.ixtevik.simplycozymod.networking.SawmillNetworking;
import net.ixtevik.simplycozymod.screen.custom.SawmillScreenHandler;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * A saw bench facing the placing player, and the lumberjack's work station. Using it opens the
 * sawmill menu, which cuts one input into a picked sawmill recipe's result, like a stonecutter.
 */
public class SawmillBlock extends HorizontalFacingBlock {
    private static final Component TITLE = Component.translatable("block.simplycozymod.sawmill");

    /** A bench 12 pixels high over the whole block. */
    private static final VoxelShape SHAPE = Block.box(0, 0, 0, 16, 12, 16);

    public SawmillBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        if (player instanceof ServerPlayer serverPlayer) {
            // The client's menu lists what the server last sent, so the loaded recipes go out
            // before the menu opens.
            ServerPlayNetworking.send(serverPlayer, new SawmillNetworking.SawmillRecipesPayload(
                    SawmillScreenHandler.loadedRecipes(serverPlayer.level().getServer())));
        }
        player.openMenu(state.getMenuProvider(world, pos));
        return InteractionResult.SUCCESS;
    }

    @Override
    protected MenuProvider getMenuProvider(BlockState state, Level world, BlockPos pos) {
        return new SimpleMenuProvider((syncId, playerInventory, player) ->
                new SawmillScreenHandler(syncId, playerInventory, ContainerLevelAccess.create(world, pos)), TITLE);
    }
}
