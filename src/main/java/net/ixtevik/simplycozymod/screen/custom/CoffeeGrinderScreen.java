/*
 * Draws the coffee grinder's container screen: a centered title, the panel texture, and, while the
 * menu reports crafting, a progress arrow whose drawn width follows the menu's scaled progress.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.CoffeeGrinderScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class CoffeeGrinderScreen extends AbstractContainerScreen<CoffeeGrinderScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/coffee_grinder/coffee_grinder_gui.png");
    private static final Identifier ARROW_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/arrow_progress.png");

    public CoffeeGrinderScreen(CoffeeGrinderScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // Centers the title across the panel: a 60-pixel title starts at (176 - 60) / 2 = 58.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        graphics.blit(TEXTURE, this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0.0f, 176f / 256f, 0.0f, 166f / 256f);

        if (this.menu.isCrafting()) {
            int progress = this.menu.getScaledProgress();
            if (progress > 0) {
                // Draws the arrow as many pixels wide as progress and samples the same fraction of
                // its texture, taking 24 as the full width; progress 12 draws 12 pixels from the
                // left half (0.5).
                graphics.blit(ARROW_TEXTURE, leftPos + 71, topPos + 35,
                        leftPos + 71 + progress, topPos + 35 + 16,
                        0.0f, progress / 24.0f, 0.0f, 1.0f);
            }
        }
    }
}
