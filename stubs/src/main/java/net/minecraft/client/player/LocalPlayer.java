// Stand-in for the game: the player this client controls; closing a menu closes it on the server too.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener connection;
    public ClientInput input = new KeyboardInput();
    private final Minecraft minecraft;

    public LocalPlayer(Minecraft minecraft, ClientLevel level, ClientPacketListener connection, String name) {
        super(level, name);
        this.minecraft = minecraft;
        this.connection = connection;
    }

    @Override
    public void tick() {
        input.tick();
        super.tick();
    }

    /** Closes the open menu here and tells the server to close it. */
    @Override
    public void closeContainer() {
        if (containerMenu != null) connection.sendContainerClose(containerMenu.containerId);
        clientSideCloseContainer();
    }

    public void clientSideCloseContainer() {
        super.closeContainer();
        if (minecraft.screen != null) minecraft.setScreen(null);
    }
}
