/*
 * Client screen for the monitor block. It draws a 360 by 240 background, adds a clickable area at
 * offset (18, 17) sized 75 by 24 that opens the city view, and highlights that area on hover. It
 * also reports to the server, through open and close payloads that carry the block coordinates,
 * when the screen is initialized and when it is left. Those payloads are sent only when the menu
 * knows its block position.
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

/**
 * The hover check and the button share the same offset and size, so the highlight lines up with
 * the clickable area.
 */
public class MonitorScreen extends AbstractContainerScreen<MonitorScreenHandler> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/monitor/monitor_gui.png");
    private static final Identifier SELECTOR_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/cm_selector.png");

    public MonitorScreen(MonitorScreenHandler handler, Inventory inventory, Component title) {
        // This fixes imageWidth and imageHeight, which also feed the centering used for the
        // button.
        super(handler, inventory, title, 360, 240);
    }

    @Override
    protected void init() {
        super.init();

        // This centers the 360 by 240 image in the window. For example, a window 480 wide gives x
        // = (480 - 360) / 2 = 60.
        int x = (width - imageWidth) / 2;
        int y = (height - imageHeight) / 2;

        // Add clickable button for City at (18, 17) with size 75x24
        addRenderableWidget(Button.builder(Component.literal(""), button -> {
            // Send packet to close state before this screen is replaced
            if (menu.getBlockPos() != null) {
                // The city button swaps in a new screen rather than closing through onClose below,
                // so the close state is reported here first.
                BlockPos pos = menu.getBlockPos();
                // The block position travels as three separate integers.
                ClientPlayNetworking.send(new MonitorScreenNetworking.MonitorClosePayload(pos.getX(), pos.getY(), pos.getZ()));
            }
            // Open MonitorCityScreen when clicked
            this.minecraft.setScreen(new MonitorCityScreen(
                    new MonitorCityScreenHandler(0, this.minecraft.player.getInventory()),
                    this.minecraft.player.getInventory(),
                    Component.literal("City")
            ));
        }).bounds(x + 18, y + 17, 75, 24).build());

        // Send packet to open state when screen is initialized
        if (menu.getBlockPos() != null) {
            // A null position, such as in a handler built through the registered menu factory
            // before setBlockPos is called, sends no open packet.
            BlockPos pos = menu.getBlockPos();
            ClientPlayNetworking.send(new MonitorScreenNetworking.MonitorOpenPayload(pos.getX(), pos.getY(), pos.getZ()));
        }
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Draw background texture at full size
        extractMenuBackgroundTexture(graphics, TEXTURE, leftPos, topPos, 0.0f, 0.0f, imageWidth, imageHeight);

        // Draw selector texture on top if mouse is in the area
        if (isMouseInArea(mouseX, mouseY, leftPos, topPos)) {
            // The highlight is drawn after the background so that it appears on top.
            extractMenuBackgroundTexture(graphics, SELECTOR_TEXTURE, leftPos + 18, topPos + 17, 0.0f, 0.0f, 75, 24);
        }
    }

    /**
     * Both edges are inclusive. For example, with a leftPos of 60 the area spans x from 78 to 153.
     */
    private boolean isMouseInArea(double mouseX, double mouseY, int screenX, int screenY) {
        int buttonX = screenX + 18;
        int buttonY = screenY + 17;
        int buttonX2 = screenX + 18 + 75;
        int buttonY2 = screenY + 17 + 24;
        return mouseX >= buttonX && mouseX <= buttonX2 && mouseY >= buttonY && mouseY <= buttonY2;
    }

    /**
     * The close packet is sent before super.onClose, while this screen and its menu are still
     * current.
     */
    @Override
    public void onClose() {
        // Send packet to close state when screen is closed
        if (menu.getBlockPos() != null) {
            BlockPos pos = menu.getBlockPos();
            ClientPlayNetworking.send(new MonitorScreenNetworking.MonitorClosePayload(pos.getX(), pos.getY(), pos.getZ()));
        }
        super.onClose();
    }
}
