package net.ixtevik.simplycozymod.screen.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.ixtevik.simplycozymod.networking.RedstonePedestalLampNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

/**
 * Screen for picking one of three lamp modes. Each row sends its own payload for the menu's block
 * position and then closes the screen.
 */
@Environment(EnvType.CLIENT)
public class RedstonePedestalLampScreen extends AbstractContainerScreen<RedstonePedestalLampScreenHandler> {
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", 
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_lamp_gui.png");
    private static final Identifier BUTTON_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", 
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_button_binairy.png");
    private static final Identifier GRAY_SHADE_BUTTON_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", 
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_button_gray_shades.png");
    private static final Identifier RAINBOW_BUTTON_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", 
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_button_rainbow.png");
    
    // Button dimensions
    private static final int BUTTON_WIDTH = 167;
    private static final int BUTTON_HEIGHT = 39;
    private static final int BUTTON_SPACING = 2; // Spacing between buttons
    
    // Static variable to remember which block was right-clicked
    public static BlockPos lastInteractedPos = null;
    
    /**
     * The 176x166 passed to super becomes imageWidth and imageHeight, which the background blit
     * and all button offsets are measured against.
     */
    public RedstonePedestalLampScreen(RedstonePedestalLampScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
        
        // If blockPos is null, try to get it from the static field
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            // This only fills in a missing position; a position already on the handler is kept.
            // The static value is whichever position was stored last, so nothing here ties it to
            // this particular menu.
            handler.setBlockPos(lastInteractedPos);
        }
    }
    
    @Override
    protected void init() {
        super.init();
    
        // Moves the title and inventory labels 100 pixels above the panel so they are not printed
        // over the button art.
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;
        
        // Calculate button positions using the leftPos and topPos
        int buttonX = this.leftPos + 4;
        // The rows start at topPos+4, +45 and +86 (each 39 high plus a 2-pixel gap), and the last
        // ends at +125, inside the 166-pixel panel. These offsets must match the ones in
        // extractBackground.
        int buttonY1 = this.topPos + 4;  // First button
        int buttonY2 = buttonY1 + BUTTON_HEIGHT + BUTTON_SPACING;  // Second button - 2px gap
        int buttonY3 = buttonY2 + BUTTON_HEIGHT + BUTTON_SPACING;  // Third button - 2px gap
        
        // Create first button (binary) - width 167, height 39
        Button binaryButton = Button.builder(
            Component.literal(""),
            button -> {
                // With no known position nothing is sent, but the screen still closes below.
                BlockPos pos = this.menu.getBlockPos();
                if (pos != null) {
                    ClientPlayNetworking.send(new RedstonePedestalLampNetworking.RedstonePedestalLampBinaryPayload(
                        pos.getX(), pos.getY(), pos.getZ()
                    ));
                }
                this.onClose();
            })
            .bounds(buttonX, buttonY1, BUTTON_WIDTH, BUTTON_HEIGHT)
            .build();
        
        // Create second button (gray shade) - width 167, height 39
        Button grayShadeButton = Button.builder(
            Component.literal(""),
            button -> {
                BlockPos pos = this.menu.getBlockPos();
                if (pos != null) {
                    ClientPlayNetworking.send(new RedstonePedestalLampNetworking.RedstonePedestalLampGrayShadePayload(
                        pos.getX(), pos.getY(), pos.getZ()
                    ));
                }
                this.onClose();
            })
            .bounds(buttonX, buttonY2, BUTTON_WIDTH, BUTTON_HEIGHT)
            .build();
        
        // Create third button (rainbow) - width 167, height 39
        Button rainbowButton = Button.builder(
            Component.literal(""),
            button -> {
                BlockPos pos = this.menu.getBlockPos();
                if (pos != null) {
                    ClientPlayNetworking.send(new RedstonePedestalLampNetworking.RedstonePedestalLampRainbowPayload(
                        pos.getX(), pos.getY(), pos.getZ()
                    ));
                }
                this.onClose();
            })
            .bounds(buttonX, buttonY3, BUTTON_WIDTH, BUTTON_HEIGHT)
            .build();
        
        // addWidget registers the buttons for clicks only, not for drawing. Their art, hover tint
        // and labels are drawn by hand in extractBackground, which is why their messages are
        // empty.
        this.addWidget(binaryButton);
        this.addWidget(grayShadeButton);
        this.addWidget(rainbowButton);
    }
    
    /**
     * The UV ends 0.6875 and 0.6484375 equal 176/256 and 166/256, so only the panel-sized corner
     * of the texture is drawn over the panel. Hover is tested from the raw mouse coordinates, not
     * from the Button widgets.
     */
    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Render main GUI background - match the current image size
        graphics.blit(TEXTURE, 
                this.leftPos, this.topPos, 
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight, 
                0.0f, 0.6875f, 0.0f, 0.6484375f);
        
        // Calculate button positions with different Y positions
        int buttonX = this.leftPos + 4;
        int buttonY1 = this.topPos + 4;  // First button (binary)
        int buttonY2 = buttonY1 + BUTTON_HEIGHT + BUTTON_SPACING;  // Second button (gray shade)
        int buttonY3 = buttonY2 + BUTTON_HEIGHT + BUTTON_SPACING;  // Third button (rainbow)

        // Render first button (binary) - 167x39
        graphics.blit(BUTTON_TEXTURE, buttonX, buttonY1, buttonX + BUTTON_WIDTH, buttonY1 + BUTTON_HEIGHT, 
                0.0f, 1.0f, 0.0f, 1.0f);
        
        // Add hover overlay for first button
        if (mouseX >= buttonX && mouseX < buttonX + BUTTON_WIDTH &&
            mouseY >= buttonY1 && mouseY < buttonY1 + BUTTON_HEIGHT) {
            // The bounds are half-open, matching the button rectangle exactly. Alpha 0x33 is 51 of
            // 255, roughly a 20% white tint.
            graphics.fill(buttonX, buttonY1, buttonX + BUTTON_WIDTH, buttonY1 + BUTTON_HEIGHT, 
                          0x33FFFFFF); // Semi-transparent white overlay
        }
        
        // Draw first button text
        graphics.text(this.font, Component.literal("binary"), 
               buttonX + 45, buttonY1 + 15, 0xFFFFFFFF); // You can change the Y offset (15) to position the text vertically within the button
        
        // Render second button (gray shade) - 167x39
        graphics.blit(GRAY_SHADE_BUTTON_TEXTURE, buttonX, buttonY2, buttonX + BUTTON_WIDTH, buttonY2 + BUTTON_HEIGHT, 
                0.0f, 1.0f, 0.0f, 1.0f);
        
        // Add hover overlay for second button
        if (mouseX >= buttonX && mouseX < buttonX + BUTTON_WIDTH &&
            mouseY >= buttonY2 && mouseY < buttonY2 + BUTTON_HEIGHT) {
            graphics.fill(buttonX, buttonY2, buttonX + BUTTON_WIDTH, buttonY2 + BUTTON_HEIGHT, 
                          0x33FFFFFF); // Semi-transparent white overlay
        }
        
        // Draw second button text
        graphics.text(this.font, Component.literal("gray shades"), 
               buttonX + 45, buttonY2 + 15, 0xFFFFFFFF); // You can change the Y offset (15) to position the text vertically within the button
        
        // Render third button (rainbow) - 167x39
        graphics.blit(RAINBOW_BUTTON_TEXTURE, buttonX, buttonY3, buttonX + BUTTON_WIDTH, buttonY3 + BUTTON_HEIGHT, 
                0.0f, 1.0f, 0.0f, 1.0f);
        
        // Add hover overlay for third button
        if (mouseX >= buttonX && mouseX < buttonX + BUTTON_WIDTH &&
            mouseY >= buttonY3 && mouseY < buttonY3 + BUTTON_HEIGHT) {
            graphics.fill(buttonX, buttonY3, buttonX + BUTTON_WIDTH, buttonY3 + BUTTON_HEIGHT, 
                          0x33FFFFFF); // Semi-transparent white overlay
        }
        
        // Draw third button text
        graphics.text(this.font, Component.literal("rainbow"), 
               buttonX + 45, buttonY3 + 15, 0xFFFFFFFF); // You can change the Y offset (15) to position the text vertically within the button
    }
}
