/*
 * Client screen for the coffee grinder menu. It draws a 176 by 166 background and, while the menu
 * reports crafting, overlays a progress arrow whose drawn width comes from the handler's scaled
 * progress. Its title is centered horizontally after the base class has laid out the screen.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.CoffeeGrinderScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * The screen reads crafting state from the menu each frame, so the arrow follows whatever the
 * handler currently reports.
 */
public class CoffeeGrinderScreen extends AbstractContainerScreen<CoffeeGrinderScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/coffee_grinder/coffee_grinder_gui.png");
    private static final Identifier ARROW_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/arrow_progress.png");

    /**
     * These values fix imageWidth at 176 and imageHeight at 166, which set the drawn texture size
     * and the title centering.
     */
    public CoffeeGrinderScreen(CoffeeGrinderScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        // The base init must run first because it computes leftPos and topPos. For example, a
        // title 50 pixels wide gives (176 - 50) / 2 = 63.
        super.init();
        // Center the title
        titleLabelX = (imageWidth - font.width(title)) / 2;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Draw the main GUI texture
        extractMenuBackgroundTexture(graphics, TEXTURE, leftPos, topPos, 0.0f, 0.0f, imageWidth, imageHeight);

        // Draw the crafting progress arrow
        if (menu.isCrafting()) {
            // The value is used directly as a pixel width of the arrow texture.
            int progress = menu.getScaledProgress();
            // Draw a portion of the arrow based on crafting progress
            if (progress > 0) {
                // The arrow is drawn from u = 0 at offset (71, 35) with a height of 16, so it
                // grows left to right. For example, a progress of 12 shows the leftmost 12
                // columns. A progress of 0 skips the draw.
                extractMenuBackgroundTexture(graphics, ARROW_TEXTURE, leftPos + 71, topPos + 35,
                                0.0f, 0.0f, progress, 16);
            }
        }
    }

}
