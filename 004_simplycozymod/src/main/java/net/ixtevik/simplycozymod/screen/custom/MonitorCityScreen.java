/*
 * Client screen for the city view of the monitor, which draws a single 360 by 240 background
 * texture and has no widgets or labels of its own.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class MonitorCityScreen extends AbstractContainerScreen<MonitorCityScreenHandler> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/nested_gui_folder/cm_gui_city.png");

    /**
     * The 360 by 240 size matches MonitorScreen, so switching between the two keeps the same
     * footprint.
     */
    public MonitorCityScreen(MonitorCityScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 360, 240);
    }

    @Override
    protected void init() {
        // The override adds nothing, so the layout comes entirely from the base class.
        super.init();
    }

    /**
     * The texture is drawn from its origin at the full image size.
     */
    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Draw background texture at full size
        extractMenuBackgroundTexture(graphics, TEXTURE, leftPos, topPos, 0.0f, 0.0f, imageWidth, imageHeight);
    }
}
