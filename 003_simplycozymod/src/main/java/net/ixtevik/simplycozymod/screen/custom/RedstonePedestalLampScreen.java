/*
 * Client-side menu screen that offers three lamp modes as stacked full-width strips. Clicking a
 * strip sends that mode's payload with the lamp's block coordinates to the server, then closes the
 * screen. The position comes from the menu handler, and the constructor fills it from the static
 * lastInteractedPos when the handler arrived without one, so that field must be set before the
 * screen is built. init registers undrawn click targets, while extractBackground paints their
 * textures, hover tint and labels each frame at the same computed rectangles, so the layout math
 * in both methods must stay identical.
 */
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

@Environment(EnvType.CLIENT)
public class RedstonePedestalLampScreen extends AbstractContainerScreen<RedstonePedestalLampScreenHandler> {
    /**
     * Background sheet, of which only the top-left 176x166 region is sampled (see the UV values in
     * extractBackground).
     */
    private static final Identifier TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_lamp_gui.png");
    private static final Identifier BUTTON_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_button_binairy.png");
    private static final Identifier GRAY_SHADE_BUTTON_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_button_gray_shades.png");
    private static final Identifier RAINBOW_BUTTON_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/redstone_pedestal_lamp/redstone_pedestal_button_rainbow.png");
    /**
     * At leftPos+4 a 167-wide strip ends at leftPos+171, inside the 176-wide panel. With height 39
     * and spacing 2 the strips start at topPos+4, +45 and +86, and the last ends at topPos+125 of
     * 166.
     */
    private static final int BUTTON_WIDTH = 167;
    private static final int BUTTON_HEIGHT = 39;
    private static final int BUTTON_SPACING = 2;

    // Static field to temporarily store position before screen is constructed
    public static BlockPos lastInteractedPos = null;

    /**
     * The 176x166 size passed here is what the base class uses to center the panel and set leftPos
     * and topPos.
     */
    public RedstonePedestalLampScreen(RedstonePedestalLampScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);

        // If blockPos is null but we have a stored position, restore it
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            // Only a missing position is filled, so a position already handed to the handler takes
            // priority over the static one.
            handler.setBlockPos(lastInteractedPos);
        }
    }

    @Override
    protected void init() {
        super.init();

        // Hide title and inventory labels
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;

        // Create three buttons stacked vertically
        int baseX = this.leftPos + 4;
        int baseY = this.topPos + 4;
        int button1Y = baseY;
        int button2Y = button1Y + BUTTON_HEIGHT + BUTTON_SPACING;
        int button3Y = button2Y + BUTTON_HEIGHT + BUTTON_SPACING;

        // Binary button
        var binaryButton = Button.builder(
                Component.literal(""),
                button -> {
                    // Send packet to server to set binary mode
                    var blockPos = this.menu.getBlockPos();
                    // With no position nothing is sent, but the screen still closes below.
                    if (blockPos != null) {
                        ClientPlayNetworking.send(new RedstonePedestalLampNetworking.RedstonePedestalLampBinaryPayload(
                                blockPos.getX(),
                                blockPos.getY(),
                                blockPos.getZ()
                        ));
                    }
                    // Closing straight after the click means each opening of the screen picks
                    // exactly one mode.
                    this.onClose();
                })
                .bounds(baseX, button1Y, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build();

        // Gray shade button
        var grayShadeButton = Button.builder(
                Component.literal(""),
                button -> {
                    // Send packet to server to set gray shade mode
                    var blockPos = this.menu.getBlockPos();
                    if (blockPos != null) {
                        ClientPlayNetworking.send(new RedstonePedestalLampNetworking.RedstonePedestalLampGrayShadePayload(
                                blockPos.getX(),
                                blockPos.getY(),
                                blockPos.getZ()
                        ));
                    }
                    this.onClose();
                })
                .bounds(baseX, button2Y, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build();

        // Rainbow button
        var rainbowButton = Button.builder(
                Component.literal(""),
                button -> {
                    // Send packet to server to set rainbow mode
                    var blockPos = this.menu.getBlockPos();
                    if (blockPos != null) {
                        ClientPlayNetworking.send(new RedstonePedestalLampNetworking.RedstonePedestalLampRainbowPayload(
                                blockPos.getX(),
                                blockPos.getY(),
                                blockPos.getZ()
                        ));
                    }
                    this.onClose();
                })
                .bounds(baseX, button3Y, BUTTON_WIDTH, BUTTON_HEIGHT)
                .build();

        // Add buttons as widgets (not renderables since we're using custom background)
        this.addWidget(binaryButton);
        this.addWidget(grayShadeButton);
        this.addWidget(rainbowButton);
    }


    /**
     * The background UV runs from 0 to 176/256 (0.6875) across and from 0 to 166/256 (about 0.648)
     * down, so one texel maps to one screen pixel on a 256-wide sheet. Each strip texture is
     * instead stretched whole (UV 0 to 1) over its 167x39 rectangle.
     */
    @Override
    public void extractBackground(GuiGraphicsExtractor context, int mouseX, int mouseY, float deltaTicks) {
        // Render GUI background
        context.blit(TEXTURE, this.leftPos, this.topPos, this.leftPos + this.imageWidth,
                this.topPos + this.imageHeight, 0.0F, 176.0f / 256.0f, 0.0f, 166.0f / 256.0f);

        // Calculate button positions
        int baseX = this.leftPos + 4;
        // This uses the same offsets as init, with the first strip's Y taken straight from topPos
        // instead of via baseY, which gives the same value.
        int button1Y = this.topPos + 4;
        int button2Y = button1Y + BUTTON_HEIGHT + BUTTON_SPACING;
        int button3Y = button2Y + BUTTON_HEIGHT + BUTTON_SPACING;

        // Render binary button texture
        context.blit(BUTTON_TEXTURE, baseX, button1Y, baseX + BUTTON_WIDTH, button1Y + BUTTON_HEIGHT,
                0.0F, 1.0f, 0.0f, 1.0f);

        // Render hover overlay if mouse is over binary button
        boolean binaryButtonHovered = mouseX >= baseX && mouseX < baseX + BUTTON_WIDTH &&
                mouseY >= button1Y && mouseY < button1Y + BUTTON_HEIGHT;
        // The bounds are half-open, so the 2-pixel gaps between strips are never tinted. The
        // overlay's alpha byte 0x33 is 51 of 255, about 20 percent.
        if (binaryButtonHovered) {
            // Semi-transparent white overlay on hover
            context.fill(baseX, button1Y, baseX + BUTTON_WIDTH, button1Y + BUTTON_HEIGHT, 0x33FFFFFF);
        }

        // All three labels share this X, 45 pixels in from the strip's left edge.
        int textX = baseX + 45;
        // In integer math 39/2 is 19, so the label's top sits 15 pixels below the strip's top.
        int binaryTextY = button1Y + (BUTTON_HEIGHT / 2) - 4;
        // The label is drawn after the tint, so hovering never dims the text.
        context.text(this.font, Component.literal("binary"), textX, binaryTextY, 0xFFFFFFFF);

        // Render gray shade button texture
        context.blit(GRAY_SHADE_BUTTON_TEXTURE, baseX, button2Y, baseX + BUTTON_WIDTH, button2Y + BUTTON_HEIGHT,
                0.0F, 1.0f, 0.0f, 1.0f);

        // Render hover overlay if mouse is over gray shade button
        boolean grayShadeButtonHovered = mouseX >= baseX && mouseX < baseX + BUTTON_WIDTH &&
                mouseY >= button2Y && mouseY < button2Y + BUTTON_HEIGHT;
        if (grayShadeButtonHovered) {
            // Semi-transparent white overlay on hover
            context.fill(baseX, button2Y, baseX + BUTTON_WIDTH, button2Y + BUTTON_HEIGHT, 0x33FFFFFF);
        }

        // Same centering as the first label: button2Y plus 15.
        int grayShadeTextY = button2Y + (BUTTON_HEIGHT / 2) - 4;
        context.text(this.font, Component.literal("gray shades"), textX, grayShadeTextY, 0xFFFFFFFF);

        // Render rainbow button texture
        context.blit(RAINBOW_BUTTON_TEXTURE, baseX, button3Y, baseX + BUTTON_WIDTH, button3Y + BUTTON_HEIGHT,
                0.0F, 1.0f, 0.0f, 1.0f);

        // Render hover overlay if mouse is over rainbow button
        boolean rainbowButtonHovered = mouseX >= baseX && mouseX < baseX + BUTTON_WIDTH &&
                mouseY >= button3Y && mouseY < button3Y + BUTTON_HEIGHT;
        if (rainbowButtonHovered) {
            // Semi-transparent white overlay on hover
            context.fill(baseX, button3Y, baseX + BUTTON_WIDTH, button3Y + BUTTON_HEIGHT, 0x33FFFFFF);
        }

        // Same centering again: button3Y plus 15.
        int rainbowTextY = button3Y + (BUTTON_HEIGHT / 2) - 4;
        context.text(this.font, Component.literal("rainbow"), textX, rainbowTextY, 0xFFFFFFFF);
    }


}
