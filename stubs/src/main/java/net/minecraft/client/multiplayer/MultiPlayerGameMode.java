// Stand-in for the game: the local player's interactions — done on the client's side, then sent to the server.
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private final ClientPacketListener connection;

    public MultiPlayerGameMode(Minecraft minecraft, ClientPacketListener connection) {
        this.minecraft = minecraft;
        this.connection = connection;
    }

    /** A press on a menu button (e.g. a recipe choice), sent to the server's copy of the menu. */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        connection.serverBound().clickMenuButton(containerId, buttonId);
    }

    /** A click on a menu slot: done on the client's copy of the menu, then on the server's. */
    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType clickType, Player player) {
        AbstractContainerMenu menu = player.containerMenu;
        if (menu == null || menu.containerId != containerId) return;
        menu.clicked(slotId, button, clickType, player);
        connection.serverBound().clickSlot(containerId, slotId, button, clickType);
    }

    /**
     * Uses the hand on a block: the loader API's UseBlockCallback is asked first on the client (an
     * action it takes is sent on to the server); else the use is done on the client's level, then
     * the server does the same on its level.
     */
    public InteractionResult useItemOn(LocalPlayer player, InteractionHand hand, BlockHitResult hit) {
        InteractionResult callback = UseBlockCallback.EVENT.invoker().interact(player, minecraft.level, hand, hit);
        if (callback != InteractionResult.PASS) {
            if (callback.consumesAction()) connection.serverBound().useItemOn(hand, hit);
            return callback;
        }
        InteractionResult result = performUseItemOn(player, minecraft.level, hand, hit);
        connection.serverBound().useItemOn(hand, hit);
        return result;
    }

    /** Uses the held item in the air: on the client, then the server does the same. */
    public InteractionResult useItem(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        InteractionResult result = stack.isEmpty() || player.getCooldowns().isOnCooldown(stack)
                ? InteractionResult.PASS : stack.use(minecraft.level, player, hand);
        connection.serverBound().useItem(hand);
        return result;
    }

    /** Breaks a block: the server breaks it, and the change reaches this client as a block update. */
    public void destroyBlock(BlockPos pos) {
        connection.serverBound().destroyBlock(pos);
    }

    /** Attacks an entity: sent to the server, which attacks it with the server player. */
    public void attack(Player player, Entity target) {
        connection.serverBound().attack(target);
    }

    /**
     * Using a hand on a block, on either side: the block is asked with the held item; when it leaves the
     * use to the empty hand, the main hand tries the block without an item; when the block takes no
     * action, the held item is used on the block.
     */
    public static InteractionResult performUseItemOn(Player player, Level level, InteractionHand hand, BlockHitResult hit) {
        BlockState state = level.getBlockState(hit.getBlockPos());
        ItemStack stack = player.getItemInHand(hand);
        if (!player.isShiftKeyDown() || stack.isEmpty()) {
            InteractionResult result = state.useItemOn(stack, level, player, hand, hit);
            if (result.consumesAction()) return result;
            if (result == InteractionResult.TRY_WITH_EMPTY_HAND && hand == InteractionHand.MAIN_HAND) {
                InteractionResult withoutItem = state.useWithoutItem(level, player, hit);
                if (withoutItem.consumesAction()) return withoutItem;
            }
        }
        if (stack.isEmpty()) return InteractionResult.PASS;
        return stack.useOn(new UseOnContext(player, hand, hit));
    }
}
