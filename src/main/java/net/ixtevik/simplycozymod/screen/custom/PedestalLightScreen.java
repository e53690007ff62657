/*
 * Client screen with a scrollable list of pedestal light colour variants; clicking a row sends its
 * id with the block position to the server and closes the screen. init builds one undrawn button
 * per VARIANTS row with a placeholder y. Each frame, extractBackground places every button from
 * scrollAmount, hides those outside the list window, and draws each visible row's texture and
 * label inside a scissor. mouseScrolled only changes scrollAmount, clamped so the list stops at
 * its first and last rows.
 */
package net.ixtevik.simplycozymod.screen.custom;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.ixtevik.simplycozymod.networking.PedestalLightNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

@Environment(EnvType.CLIENT)
public class PedestalLightScreen extends AbstractContainerScreen<PedestalLightScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/pedestal_light/pedestal_light_gui.png");

    /**
     * List window in panel coordinates; rows are 39 pixels tall with a 2-pixel gap, giving a
     * 41-pixel pitch.
     */
    private static final int LIST_X = 4;
    private static final int LIST_Y = 4;
    private static final int LIST_WIDTH = 167;
    private static final int LIST_HEIGHT = 157;
    private static final int BUTTON_HEIGHT = 39;
    private static final int BUTTON_SPACING = 2;

    /**
     * Each row is {id, label}: the id goes into the payload and names the row's texture file, the
     * label is drawn on the row, and array order sets list order.
     */
    private static final String[][] VARIANTS = {
        {"desire_red", "Desire Red"},
        {"pastel_scarlet", "Pastel Scarlet"},
        {"brink_pink", "Brink Pink"},
        {"jelly_pink", "Jelly Pink"},
        {"warm_yellow", "Warm Yellow"},
        {"candlelight_yellow", "Candlelight Yellow"},
        {"lettuce_green", "Lettuce Green"},
        {"everleigh_green", "Everleigh Green"},
        {"teal_blue", "Teal Blue"},
        {"icy_blue", "Icy Blue"},
        {"japanese_lilac", "Japanese Lilac"},
        {"deep_lilac", "Deep Lilac"},
        {"bone_white", "Bone White"},
        {"rgb", "RGB"}
    };

    private final List<Button> itemButtons = new ArrayList<>();
    /**
     * How many pixels the list is scrolled down, from 0 to maxScroll, which is 14*41 - 157 = 417
     * for the 14 variants. It is not reset in init, so it survives a rebuild.
     */
    private float scrollAmount = 0;

    /**
     * Static fallback shared by every instance, used only when the handler has no block position.
     */
    public static BlockPos lastInteractedPos = null;

    public PedestalLightScreen(PedestalLightScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            handler.setBlockPos(lastInteractedPos);
        }
    }

    @Override
    protected void init() {
        super.init();
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;
        // init runs again when the screen is rebuilt, for example on resize, so the old buttons
        // are dropped before new ones are added. The y of 0 given below is a placeholder that
        // extractBackground replaces every frame.
        itemButtons.clear();

        for (int i = 0; i < VARIANTS.length; i++) {
            final String variantId = VARIANTS[i][0];
            Button btn = Button.builder(Component.literal(""), button -> {
                BlockPos pos = menu.getBlockPos();
                if (pos != null) {
                    ClientPlayNetworking.send(new PedestalLightNetworking.PedestalLightColorPayload(
                            pos.getX(), pos.getY(), pos.getZ(), variantId));
                }
                // The screen closes after any click, even when no position is known and nothing
                // was sent.
                this.onClose();
            }).bounds(this.leftPos + LIST_X, 0, LIST_WIDTH, BUTTON_HEIGHT).build();
            
            // addWidget gives input handling only; rows are drawn by extractBackground.
            this.addWidget(btn);
            itemButtons.add(btn);
        }
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Unlike the row blits, these UV bounds sample only the top-left part of the texture (u up
        // to 0.6875, v up to 0.6484375).
        graphics.blit(
                TEXTURE,
                this.leftPos,
                this.topPos,
                this.leftPos + this.imageWidth,
                this.topPos + this.imageHeight,
                0f, 0.6875f, 0f, 0.6484375f
        );

        graphics.enableScissor(this.leftPos + LIST_X, this.topPos + LIST_Y, 
                this.leftPos + LIST_X + LIST_WIDTH, this.topPos + LIST_Y + LIST_HEIGHT);

        // Example: with scrollAmount 0, row i starts at topPos + 4 + 41*i. Row 3, at topPos+127,
        // overlaps the window bottom at topPos+161 and stays visible; row 4, at topPos+168, lies
        // fully below and is hidden.
        int startY = (int) (this.topPos + LIST_Y - scrollAmount);
        for (int i = 0; i < itemButtons.size(); i++) {
            Button btn = itemButtons.get(i);
            int buttonY = startY + i * (BUTTON_HEIGHT + BUTTON_SPACING);
            btn.setY(buttonY);
            
            boolean fullyAbove = (buttonY + BUTTON_HEIGHT) <= (this.topPos + LIST_Y);
            boolean fullyBelow = buttonY >= (this.topPos + LIST_Y + LIST_HEIGHT);
            btn.visible = !fullyAbove && !fullyBelow;
            // Hidden rows are also made inactive so they cannot take clicks while scrolled out of
            // the window.
            btn.active = btn.visible;

            if (btn.visible) {
                // The path is rebuilt every frame from the variant id, so every id needs a
                // matching pedestal_button_<id>.png.
                Identifier tex = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/pedestal_light/pedestal_button_" + VARIANTS[i][0] + ".png");
                graphics.blit(tex, this.leftPos + LIST_X, buttonY, this.leftPos + LIST_X + LIST_WIDTH, buttonY + BUTTON_HEIGHT, 0f, 1f, 0f, 1f);
                
                // Draw text in the space to the right of the item image
                graphics.text(this.font, Component.literal(VARIANTS[i][1]), this.leftPos + 4 + 40, buttonY + 15, 0xFFFFFFFF);
            }
        }

        graphics.disableScissor();
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int totalContentHeight = itemButtons.size() * (BUTTON_HEIGHT + BUTTON_SPACING);
        int maxScroll = Math.max(0, totalContentHeight - LIST_HEIGHT);

        // Positive verticalAmount (wheel up) lowers scrollAmount and moves the list toward its
        // first row, 15 pixels per unit.
        scrollAmount -= (float) (verticalAmount * 15);

        if (scrollAmount < 0) scrollAmount = 0;
        if (scrollAmount > maxScroll) scrollAmount = maxScroll;
        
        // Returns true even at a limit, so scroll input is always treated as handled here.
        return true;
    }
}
