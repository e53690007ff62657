/*
 * Draws the fermentation barrel's container background each frame: the base panel, then a fluid
 * column that fills upward from the bottom of the meter, then a horizontal progress arrow. Fill
 * height, fluid type and progress are read from the menu on every call, so the screen keeps no
 * state of its own.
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
            Identifier.fromNamespaceAndPath("simplycozymod",
                    "textures/gui/fermentation_barrel/fermentation_barrel_gui.png");
    private static final Identifier ARROW_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod",
                    "textures/gui/fermentation_barrel/arrow_progress.png");
    private static final Identifier FLUID_WATER =
            Identifier.fromNamespaceAndPath("simplycozymod",
                    "textures/gui/fermentation_barrel/fermentation_fluid_water.png");
    private static final Identifier FLUID_MILK =
            Identifier.fromNamespaceAndPath("simplycozymod",
                    "textures/gui/fermentation_barrel/fermentation_fluid_milk.png");

    /**
     * The meter rectangle is in GUI-relative pixels and spans x 7 to 24 and y 9 to 72.
     * FLUID_TEX_HEIGHT is the height the fluid's V coordinate is measured against.
     */
    private static final int METER_X = 7;
    private static final int METER_TOP = 9;
    private static final int METER_WIDTH = 17;
    private static final int METER_HEIGHT = 63;
    private static final int FLUID_TEX_HEIGHT = 64;

    private static final int ARROW_X = 78;
    private static final int ARROW_Y = 28;

    public FermentationBarrelScreen(FermentationBarrelScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }

    @Override
    protected void init() {
        super.init();
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // The UV ranges 0 to 0.6875 and 0 to 0.6484375 equal 176/256 and 166/256. The 176 by 166
        // panel is therefore taken from the top-left corner of a 256-square texture and drawn at
        // one pixel per texel.
        graphics.blit(
                TEXTURE,
                this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0f, 0.6875f,
                0f, 0.6484375f
        );

        int filled = this.menu.getScaledFluid(METER_HEIGHT);
        Identifier fluidTexture = fluidTexture(this.menu.getFluidType());
        if (filled > 0 && fluidTexture != null) {
            int bottom = this.topPos + METER_TOP + METER_HEIGHT;
            int top = bottom - filled;
            // Only the bottom part of the fluid texture is sampled, so the column stays anchored
            // to the meter floor. For example, with filled 32, top is 32 pixels above bottom and
            // v1 = (64 - 32) / 64 = 0.5, which draws the lower half of the texture.
            float v1 = (FLUID_TEX_HEIGHT - filled) / (float) FLUID_TEX_HEIGHT;
            graphics.blit(
                    fluidTexture,
                    this.leftPos + METER_X, top,
                    this.leftPos + METER_X + METER_WIDTH, bottom,
                    0f, 1f,
                    v1, 1f
            );
        }

        int progress = this.menu.getScaledProgress();
        // The arrow is revealed left to right. Its drawn width is progress pixels and its U range
        // ends at progress / 24, so progress 12 shows the left half of the arrow image without
        // stretching.
        if (progress > 0) {
            graphics.blit(
                    ARROW_TEXTURE,
                    this.leftPos + ARROW_X, this.topPos + ARROW_Y,
                    this.leftPos + ARROW_X + progress, this.topPos + ARROW_Y + 16,
                    0f, progress / 24f,
                    0f, 1f
            );
        }
    }

    // Fluid type 1 is water, 2 is milk; anything else draws no fluid.
    private static Identifier fluidTexture(int fluidType) {
        return switch (fluidType) {
            case 1 -> FLUID_WATER;
            case 2 -> FLUID_MILK;
            default -> null;
        };
    }
}
