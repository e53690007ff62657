/*
 * Shows the 480 by 320 monitor panel with a City button that swaps to the city screen, and tells
 * the server when this screen opens and closes for the monitor block. The button and hover area
 * sit at panel offsets scaled by 0.8. The open payload is sent from init and the close payload
 * from onClose, each only when the menu knows its block position.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.ixtevik.simplycozymod.networking.MonitorScreenNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class MonitorScreen extends AbstractContainerScreen<MonitorScreenHandler> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/monitor/monitor_gui.png");
    private static final Identifier SELECTOR_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/cm_selector.png");

    public MonitorScreen(MonitorScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 480, 320);
    }

    @Override
    protected void init() {
        super.init();
        // This is the same centering AbstractContainerScreen uses for leftPos and topPos.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;
        addRenderableWidget(Button.builder(Component.literal("City"), button -> {
            // Closing first sends the close payload for this monitor before the city screen
            // replaces it. The city screen gets a new handler built locally with sync id 0 from
            // the player's inventory, rather than one opened by the server.
            onClose();
            minecraft.gui.setScreen(new MonitorCityScreen(new MonitorCityScreenHandler(0, minecraft.player.getInventory()),
                            minecraft.player.getInventory(), Component.literal("City")));
                }).bounds((int) (x + 18 * 0.8), (int) (y + 17 * 0.8), 60, 19).build());

        if (menu.getBlockPos() != null) {
            BlockPos pos = menu.getBlockPos();
            ClientPlayNetworking.send(new MonitorScreenNetworking.MonitorOpenPayload(pos.getX(), pos.getY(), pos.getZ()));
        }
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        graphics.blit(TEXTURE, leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0, 1, 0, 1);
        // The highlight covers 18,17 to 93,41 at 0.8 scale, which is about 60 by 19 pixels at
        // offset 14,13 and lines up with the 60 by 19 button. The hover test uses the same box
        // with inclusive edges.
        if (isMouseInArea(mouseX, mouseY, leftPos, topPos)) {
            int x1 = (int) (leftPos + (18 * 0.8));
            int y1 = (int) (topPos + (17 * 0.8));
            int x2 = (int) (x1 + (75 * 0.8));
            int y2 = (int) (y1 + (24 * 0.8));
            graphics.blit(SELECTOR_TEXTURE, x1, y1, x2, y2, 0, 1, 0, 1);
        }
    }
    private boolean isMouseInArea(double mouseX, double mouseY, int guiLeft, int guiTop) {
        final double scale = 0.8;
        int x1 = (int) (guiLeft + (18 * scale));
        int y1 = (int) (guiTop + (17 * scale));
        int x2 = (int) (guiLeft + (93 * scale));
        int y2 = (int) (guiTop + (41 * scale));
        return mouseX >= x1 && mouseX <= x2 && mouseY >= y1 && mouseY <= y2;
    }
    @Override
    public void onClose() {
        // The payload goes out before super.onClose so the server hears about the close while this
        // screen is still current.
        if (menu.getBlockPos() != null) {
            BlockPos pos = menu.getBlockPos();
            ClientPlayNetworking.send(new MonitorScreenNetworking.MonitorClosePayload(pos.getX(), pos.getY(), pos.getZ()));
        }
        super.onClose();
    }
}
