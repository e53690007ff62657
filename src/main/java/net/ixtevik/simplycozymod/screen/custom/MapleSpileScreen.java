/*
 * Draws the maple spile's container screen: the panel texture at the panel position and the title
 * centered across the 176-pixel width, with no progress indicator.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.MapleSpileScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class MapleSpileScreen extends AbstractContainerScreen<MapleSpileScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/maple_spile/maple_spile_gui.png");

    public MapleSpileScreen(MapleSpileScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // Integer division drops the half pixel, so a 61-pixel title starts at x = 57.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Samples the 176 by 166 panel-sized corner of a 256-square texture.
        graphics.blit(TEXTURE, this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0.0f, 176f / 256f, 0.0f, 166f / 256f);
    }
}
