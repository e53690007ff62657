/*
 * Shows a 480x320 panel with one city background texture, stretched over the centred area with the
 * full 0..1 UV range. It adds no widgets or behaviour beyond those of the base container screen.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class MonitorCityScreen extends AbstractContainerScreen<MonitorCityScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/nested_gui_folder/cm_gui_city.png");

    public MonitorCityScreen(MonitorCityScreenHandler handler, Inventory inventory, Component title) {
        // 480x320 sets the panel size that base init centres into leftPos/topPos and that the
        // background blit covers.
        super(handler, inventory, title, 480, 320);
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Render the city background
        graphics.blit(TEXTURE, this.leftPos, this.topPos, this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0f, 1f, 0f, 1f);
    }
}
