/*
 * Draws the coffee machine's container screen, switching between two panel textures according to
 * the menu's legacy flag. While crafting with positive progress, it draws the shared arrow texture
 * at the same spot in both modes, but the width treated as full differs between them.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.CoffeeMachineScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class CoffeeMachineScreen extends AbstractContainerScreen<CoffeeMachineScreenHandler> {
    private static final Identifier REVAMP_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/coffee_machine/coffee_machine_gui.png");
    private static final Identifier LEGACY_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/coffee_machine_gui.png");
    private static final Identifier ARROW_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/arrow_progress.png");

    public CoffeeMachineScreen(CoffeeMachineScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // Same centering as the other screens: a title of width w starts at (176 - w) / 2.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // The legacy flag is read every frame, so the panel texture follows the menu's current
        // state.
        Identifier texture = this.menu.isLegacy() ? LEGACY_TEXTURE : REVAMP_TEXTURE;
        graphics.blit(texture, this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0.0f, 176f / 256f, 0.0f, 166f / 256f);

        if (this.menu.isCrafting()) {
            int progress = this.menu.getScaledProgress();
            if (progress > 0) {
                // Legacy mode scales the sampled width against 24 and the other mode against 26:
                // progress 12 samples 0.5 of the arrow in legacy mode but 12/26, about 0.46,
                // otherwise.
                if (this.menu.isLegacy()) {
                    graphics.blit(ARROW_TEXTURE, leftPos + 71, topPos + 35,
                            leftPos + 71 + progress, topPos + 35 + 16,
                            0.0f, progress / 24.0f, 0.0f, 1.0f);
                } else {
                    graphics.blit(ARROW_TEXTURE, leftPos + 71, topPos + 35,
                            leftPos + 71 + progress, topPos + 35 + 16,
                            0.0f, progress / 26.0f, 0.0f, 1.0f);
                }
            }
        }
    }
}
