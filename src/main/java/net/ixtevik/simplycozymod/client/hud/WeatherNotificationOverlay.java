/*
 * On every HUD frame where the client instance is present, this fills a 300 by 150 opaque
 * light-grey box. The box is centred horizontally with its top 320 pixels above the bottom. At a
 * width of 640 the box spans x 170 to 470.
 */
package net.ixtevik.simplycozymod.client.hud;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElement;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public class WeatherNotificationOverlay implements HudElement {

    private static final Identifier WEATHER_NOTIFICATION = Identifier.fromNamespaceAndPath("simplycozymod", "textures/screen_overlays/weather_notification.png");

    @Override
    public void extractRenderState(GuiGraphicsExtractor graphics, DeltaTracker tickCounter) {
        Minecraft client = Minecraft.getInstance();
        if (client == null) {
            return;
        }

        int screenWidth = graphics.guiWidth();
        int screenHeight = graphics.guiHeight();
        int notificationWidth = 300;
        int notificationHeight = 150;
        int xPos = screenWidth / 2 - notificationWidth / 2;
        // When the GUI height is under 320 pixels this offset is negative, so the box begins above
        // the visible area.
        int yPos = screenHeight - 320;

        graphics.fill(xPos, yPos, xPos + notificationWidth, yPos + notificationHeight, 0xFFCCCCCC);
    }

}
