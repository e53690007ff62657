// Stand-in for the game: sends the local player's menu button presses to the server.
package net.minecraft.client.multiplayer;

public class MultiPlayerGameMode {
    private final ClientPacketListener connection;

    public MultiPlayerGameMode(ClientPacketListener connection) {
        this.connection = connection;
    }

    /** A press on a menu button (e.g. a recipe choice), sent to the server's copy of the menu. */
    public void handleInventoryButtonClick(int containerId, int buttonId) {
        connection.serverBound().clickMenuButton(containerId, buttonId);
    }
}
