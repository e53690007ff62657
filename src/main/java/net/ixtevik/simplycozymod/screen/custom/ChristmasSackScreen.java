/*
 * Shows the Christmas sack menu as a 176 by 166 pixel panel with a centred title and a single
 * textured background.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws only the sack's static background behind its five slots.
 */
public class ChristmasSackScreen extends AbstractContainerScreen<ChristmasSackScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/christmas_sack/christmas_sack_gui.png");

    public ChristmasSackScreen(ChristmasSackScreenHandler handler, Inventory inventory, Component title) {
        // The 176 by 166 size also sets how much of the sheet extractBackground samples, so
        // changing it means changing those UV fractions too.
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // Centres the title in the panel: with a title 40 pixels wide, x is (176 - 40) / 2 = 68.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Samples the top-left 176x166 pixels of a 256-pixel sheet.
        graphics.blit(TEXTURE, this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0.0f, 176f / 256f, 0.0f, 166f / 256f);
    }
}
