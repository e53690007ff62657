/*
 * Client screen for the fermentation barrel: it draws the panel, an input fluid meter on the left,
 * an output meter on the right and a progress arrow between them, all read from the menu's synced
 * values each frame. Each meter picks its texture from a numeric fluid type and is filled upward
 * from its bottom edge.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.FermentationBarrelScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

public class FermentationBarrelScreen extends AbstractContainerScreen<FermentationBarrelScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/fermentation_barrel/fermentation_barrel_gui.png");
    private static final Identifier ARROW_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/fermentation_barrel/arrow_progress.png");

    private static final Identifier FLUID_WATER =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/fermentation_barrel/fermentation_fluid_water.png");
    private static final Identifier FLUID_MILK =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/fermentation_barrel/fermentation_fluid_milk.png");
    private static final Identifier FLUID_CIDER =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/fermentation_barrel/fermentation_fluid_cider.png");
    private static final Identifier FLUID_WINE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/fermentation_barrel/fermentation_fluid_wine.png");
    private static final Identifier FLUID_GRAPE_JUICE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/fermentation_barrel/fermentation_fluid_grape_juice.png");

    private static final int METER_X = 7;
    private static final int METER_TOP = 9;
    private static final int METER_WIDTH = 17;
    private static final int METER_HEIGHT = 63;
    /**
     * One pixel taller than the meter, so even a full 63-pixel meter begins one texture row below
     * the top.
     */
    private static final int FLUID_TEX_HEIGHT = 64;

    private static final int OUTPUT_METER_X = 151;

    private static final int ARROW_X = 78;
    private static final int ARROW_Y = 28;

    public FermentationBarrelScreen(FermentationBarrelScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        // Centres the title over the 176-pixel-wide panel.
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
        graphics.blit(TEXTURE, leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0, 0.6875f, 0, 0.6484375f);

        drawMeter(graphics, METER_X, menu.getScaledFluid(METER_HEIGHT), fluidTexture(menu.getFluidType()));
        drawMeter(graphics, OUTPUT_METER_X, menu.getScaledOutputFluid(METER_HEIGHT), fluidTexture(menu.getOutputFluidType()));

        int progress = menu.getScaledProgress();
        // Drawn width equals progress and the u range ends at progress/24, e.g. progress 12 draws
        // the left half of the arrow texture at 12 pixels wide.
        if (progress > 0) {
            graphics.blit(ARROW_TEXTURE,
                    leftPos + ARROW_X, topPos + ARROW_Y,
                    leftPos + ARROW_X + progress, topPos + ARROW_Y + 16,
                    0, progress / 24f, 0, 1);
        }
    }

    /**
     * Draws nothing when empty or when the fluid type has no texture; otherwise the bar grows up
     * from the meter's bottom edge.
     */
    private void drawMeter(GuiGraphicsExtractor graphics, int meterX, int filled, Identifier fluidTexture) {
        if (filled <= 0 || fluidTexture == null) return;
        int bottom = topPos + METER_TOP + METER_HEIGHT;
        int top = bottom - filled;
        // Uses the bottom part of the texture, e.g. 32 filled pixels give v1 = 32/64 = 0.5, so the
        // lower half is drawn.
        float v1 = (FLUID_TEX_HEIGHT - filled) / (float) FLUID_TEX_HEIGHT;
        graphics.blit(fluidTexture,
                leftPos + meterX, top,
                leftPos + meterX + METER_WIDTH, bottom,
                0, 1, v1, 1);
    }

    /**
     * Types 1 to 5 map to textures; any other value, including 0, gives null, and drawMeter then
     * skips that meter.
     */
    private static Identifier fluidTexture(int fluidType) {
        return switch (fluidType) {
            case 1 -> FLUID_WATER;
            case 2 -> FLUID_MILK;
            case 3 -> FLUID_CIDER;
            case 4 -> FLUID_WINE;
            case 5 -> FLUID_GRAPE_JUICE;
            default -> null;
        };
    }
}
