// Stand-in for the game: the client's end of its connection to the server.
package net.minecraft.client.multiplayer;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.phys.BlockHitResult;

public class ClientPacketListener {
    /** What the client sends to the server (the host wires it to the in-JVM connection). */
    public interface ServerBound {
        void sendPayload(CustomPacketPayload payload);

        void sendCommand(String command);

        void closeContainer(int containerId);

        void clickMenuButton(int containerId, int buttonId);

        void clickSlot(int containerId, int slotId, int button, ClickType clickType);

        void useItemOn(InteractionHand hand, BlockHitResult hit);

        void useItem(InteractionHand hand);

        void destroyBlock(BlockPos pos);

        /** The server's own entity stands in for the entity id the game sends. */
        void attack(Entity target);
    }

    private final Minecraft minecraft;
    private final ServerBound serverBound;

    public ClientPacketListener(Minecraft minecraft, ServerBound serverBound) {
        this.minecraft = minecraft;
        this.serverBound = serverBound;
    }

    public Minecraft getMinecraft() {
        return minecraft;
    }

    public ServerBound serverBound() {
        return serverBound;
    }

    public void send(CustomPacketPayload payload) {
        serverBound.sendPayload(payload);
    }

    public void sendCommand(String command) {
        serverBound.sendCommand(command);
    }

    /** A payload from the server goes to the receiver registered for its type. */
    public void handleCustomPayload(CustomPacketPayload payload) {
        ClientPlayNetworking.receive(payload);
    }

    public void sendContainerClose(int containerId) {
        serverBound.closeContainer(containerId);
    }
}
