/*
 * Client screen for the coffee machine menu. It draws a 176 by 166 background and, while crafting,
 * adds a left-to-right progress arrow whose width is the handler's scaled progress. Its title is
 * centered after the base layout runs.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.CoffeeMachineScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * The crafting state is queried each frame, so the arrow always follows the handler's current
 * values.
 */
public class CoffeeMachineScreen extends AbstractContainerScreen<CoffeeMachineScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/coffee_machine/coffee_machine_gui.png");
    private static final Identifier ARROW_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/arrow_progress.png");

    /**
     * The image size of 176 by 166 is used by both the background draw and the title centering.
     */
    public CoffeeMachineScreen(CoffeeMachineScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        // The base init sets leftPos and topPos before the title is positioned. For example, a
        // 40-pixel title gives an x of (176 - 40) / 2 = 68.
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
            // The progress is treated as a width in pixels.
            int progress = menu.getScaledProgress();
            // Draw a portion of the arrow based on crafting progress
            if (progress > 0) {
                // A strip starting at u = 0 is drawn at offset (71, 35), 16 pixels tall and
                // progress pixels wide. For example, a progress of 20 draws the first 20 columns.
                // A progress of 0 draws nothing.
                extractMenuBackgroundTexture(graphics, ARROW_TEXTURE, leftPos + 71, topPos + 35,
                        0.0f, 0.0f, progress, 16);
            }
        }
    }


}
