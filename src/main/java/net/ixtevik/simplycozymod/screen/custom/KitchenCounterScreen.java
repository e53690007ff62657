/*
 * Pairs with KitchenCounterScreenHandler, whose slot coordinates must line up with the outlines in
 * this texture. The constructor passes no size, so the panel keeps the base screen's default
 * dimensions.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.KitchenCounterScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the counter's static background behind its four slots; title and slots are drawn as in
 * every container screen.
 */
public class KitchenCounterScreen extends AbstractContainerScreen<KitchenCounterScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/kitchen_counter/kitchen_counter_gui.png");

    public KitchenCounterScreen(KitchenCounterScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Stretches the sheet's top-left 176 by 166 region, given as fractions of 256, over the
        // panel from leftPos and topPos. A panel of any other size would scale the art.
        graphics.blit(TEXTURE, this.leftPos, this.topPos, this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0.0f, 176f / 256f, 0.0f, 166f / 256f);
    }
}
