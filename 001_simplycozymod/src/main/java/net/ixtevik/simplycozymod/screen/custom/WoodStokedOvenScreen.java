/*
 * Draws the wood-stoked oven background, a progress arrow that grows to the right, and an overlay
 * picture chosen by the number of logs the menu reports. The log pictures are built once in a
 * static block, so each frame only indexes an array.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.WoodStokedOvenScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class WoodStokedOvenScreen extends AbstractContainerScreen<WoodStokedOvenScreenHandler> {

    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod",
                    "textures/gui/wood_stoked_oven/wood_stoked_oven_gui.png");

    private static final Identifier ARROW_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod",
                    "textures/gui/wood_stoked_oven/arrow_progress.png");

    // Indexed directly by log count (1-9); index 0 stays empty.
    private static final Identifier[] LOG_COUNT_TEXTURES = new Identifier[10];
    static {
        for (int i = 1; i <= 9; i++) {
            LOG_COUNT_TEXTURES[i] =
                    Identifier.fromNamespaceAndPath("simplycozymod",
                            "textures/gui/wood_stoked_oven/wood_stoked_oven_logcount_" + i + ".png");
        }
    }

    private static final int LOG_COUNT_WIDTH = 82;
    private static final int LOG_COUNT_HEIGHT = 31;

    public WoodStokedOvenScreen(WoodStokedOvenScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // This uses the same 176/256 by 166/256 UV window as the barrel panel, taking the panel
        // from the top-left of the texture.
        graphics.blit(
                TEXTURE,
                this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0f, 0.6875f,
                0f, 0.6484375f
        );

        int progress = this.menu.getScaledProgress();
        if (progress > 0) {
            // The arrow width equals progress and its U range ends at progress / 24, so a partial
            // arrow is cropped rather than squeezed.
            graphics.blit(
                    ARROW_TEXTURE,
                    this.leftPos + 78, this.topPos + 28,
                    this.leftPos + 78 + progress, this.topPos + 28 + 16,
                    0f, progress / 24f,
                    0f, 1f
            );
        }

        int logCount = this.menu.getLogCount();
        // The range check keeps the array index in bounds and skips the empty slot 0. A count of
        // 0, a negative count or anything above 9 draws no log overlay.
        if (logCount >= 1 && logCount <= 9) {
            graphics.blit(
                    LOG_COUNT_TEXTURES[logCount],
                    this.leftPos + 47, this.topPos + 45,
                    this.leftPos + 47 + LOG_COUNT_WIDTH,
                    this.topPos + 45 + LOG_COUNT_HEIGHT,
                    0f, 1f,
                    0f, 1f
            );
        }
    }
}
