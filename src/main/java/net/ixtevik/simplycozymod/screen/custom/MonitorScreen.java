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
 * The monitor screen tells the server when it opens and closes, both only when a block position is
 * known.
 */
public class MonitorScreen extends AbstractContainerScreen<MonitorScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/monitor/monitor_gui.png");
    private static final Identifier SELECTOR_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/cm_selector.png");

    public static BlockPos lastInteractedPos = null;

    public MonitorScreen(MonitorScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 480, 320);
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            handler.setBlockPos(lastInteractedPos);
        }
    }

    @Override
    protected void init() {
        super.init();
        // Same centring super.init uses for leftPos and topPos, so x and y equal those.
        int x = (this.width - this.imageWidth) / 2;
        int y = (this.height - this.imageHeight) / 2;

        // Add a button to switch to the city screen
        this.addRenderableWidget(Button.builder(Component.literal("City"), b -> {
            // Go to the city screen; this one closes first, so the server hears the monitor's close
            this.onClose();
            this.minecraft.setScreen(new MonitorCityScreen(new MonitorCityScreenHandler(0, minecraft.player.getInventory()), minecraft.player.getInventory(), Component.literal("City")));
        }).bounds((int)(x + 14.4), (int)(y + 13.600000000000001), 60, 19).build());

        // init also runs on window resize, so the open payload can reach the server more than once
        // per opening.
        if (this.menu.getBlockPos() != null) {
            BlockPos pos = this.menu.getBlockPos();
            ClientPlayNetworking.send(new MonitorScreenNetworking.MonitorOpenPayload(pos.getX(), pos.getY(), pos.getZ()));
        }
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Render the main monitor background
        graphics.blit(TEXTURE, this.leftPos, this.topPos, this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0f, 1f, 0f, 1f);

        // Check if mouse is hovering over the specific button area and render the selector texture
        if (isMouseInArea(mouseX, mouseY, this.leftPos, this.topPos)) {
            // Button area in texture space: left 18, top 17, right 93, bottom 41, scaled by 0.8
            int buttonX = (int)(this.leftPos + 14.4);  // 18 * 0.8 (scaled X)
            int buttonY = (int)(this.topPos + 13.600000000000001); // 17 * 0.8 (scaled Y)
            int buttonWidth = (int)(75.0 * 0.8);  // Width of the button (diff between right and left in texture)
            int buttonHeight = (int)(24.0 * 0.8);   // Height of the button (diff between bottom and top in texture)

            graphics.blit(SELECTOR_TEXTURE, buttonX, buttonY, buttonX + buttonWidth, buttonY + buttonHeight,
                    0f, 1f, 0f, 1f);
        }
    }

    // Helper method to check if mouse is within a specific area (scaled)
    private boolean isMouseInArea(double mouseX, double mouseY, int screenLeft, int screenTop) {
        // Inclusive bounds. With leftPos and topPos at 0 the box is x 14..74 and y 13..32
        // (18*0.8=14.4, 93*0.8=74.4, 17*0.8=13.6, 41*0.8=32.8, truncated). That matches the City
        // button: 14+60=74 and 13+19=32, where 24*0.8=19.2 truncates to 19.
        double scaleX = 0.8;  // Scale for x
        double scaleY = 0.8;  // Scale for y
        // Calculate the scaled bounding box of the area
        int left = (int)(screenLeft + 18 * scaleX);
        int top = (int)(screenTop + 17 * scaleY);
        int right = (int)(screenLeft + 93 * scaleX);
        int bottom = (int)(screenTop + 41 * scaleY);

        return mouseX >= left && mouseX <= right && mouseY >= top && mouseY <= bottom;
    }

    @Override
    public void onClose() {
        // Mirrors the open payload and is sent before super.onClose closes the screen.
        if (this.menu.getBlockPos() != null) {
            BlockPos pos = this.menu.getBlockPos();
            ClientPlayNetworking.send(new MonitorScreenNetworking.MonitorClosePayload(pos.getX(), pos.getY(), pos.getZ()));
        }
        super.onClose();
    }
}
