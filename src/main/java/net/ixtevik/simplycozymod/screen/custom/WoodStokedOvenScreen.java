package net.ixtevik.simplycozymod.screen.custom;

import net.ixtevik.simplycozymod.screen.WoodStokedOvenScreenHandler;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Oven screen drawing a progress arrow and a log-count overlay on a 176x166 panel.
 */
public class WoodStokedOvenScreen extends AbstractContainerScreen<WoodStokedOvenScreenHandler> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/wood_stoked_oven/wood_stoked_oven_gui.png");
    private static final Identifier ARROW_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/wood_stoked_oven/arrow_progress.png");

    // Generic array for all 9 log count states
    private static final Identifier[] LOG_COUNT_TEXTURES = new Identifier[10]; // Index 0 unused, 1-9 for states
    
    // Define the log count widget dimensions
    private static final int LOG_COUNT_WIDTH = 82;
    private static final int LOG_COUNT_HEIGHT = 31;
    
    static {
        // Initialize all log count textures
        for (int i = 1; i <= 9; i++) {
            // Slots 1 to 9 are filled so a log count indexes the array directly; slot 0 stays
            // null.
            LOG_COUNT_TEXTURES[i] = Identifier.fromNamespaceAndPath("simplycozymod", 
                "textures/gui/wood_stoked_oven/wood_stoked_oven_logcount_" + i + ".png");
        }
    }
    
    public WoodStokedOvenScreen(WoodStokedOvenScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
    }
    
    @Override
    protected void init() {
        // Centers the title inside the panel; a title 60 pixels wide gives (176-60)/2 = 58.
        super.init();
        
        // Center the title label horizontally
        this.titleLabelX = (this.imageWidth - this.font.width(this.title)) / 2;
        
        // Player inventory label will be rendered at its default position
    }
    
    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Render main GUI background - match the current image size
        graphics.blit(TEXTURE, 
                this.leftPos, this.topPos, 
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight, 
                0.0f, 0.6875f, 0.0f, 0.6484375f);
        
        // Render arrow progress based on crafting progress
        int progress = this.menu.getScaledProgress();
        if (progress > 0) {
            // The arrow is drawn progress pixels wide and samples the same share of its texture,
            // out of 24. Progress 12 draws 12 pixels from the left half; 24 draws the whole arrow.
            graphics.blit(ARROW_TEXTURE, 
                    this.leftPos + 78, this.topPos + 28, 
                    this.leftPos + 78 + progress, this.topPos + 28 + 16, 
                    0.0f, progress / 24.0f, 0.0f, 1.0f);
        }
        
        // Overlay log count image based on the current log count
        // Visible from 1-9, invisible otherwise
        int logCount = this.menu.getLogCount();
        // The range check keeps the index inside the array and away from the null slot 0.
        if (logCount >= 1 && logCount <= 9) {
            graphics.blit(LOG_COUNT_TEXTURES[logCount], 
                    this.leftPos + 47, this.topPos + 45, 
                    this.leftPos + 47 + LOG_COUNT_WIDTH, this.topPos + 45 + LOG_COUNT_HEIGHT, 
                    0.0f, 1.0f, 0.0f, 1.0f);
        }
    }
}
