/*
 * Client-side screen for setting a speaker's number through a three-digit edit box and an enter
 * button, where Enter or keypad Enter does the same as clicking the button. The box starts with
 * the number held by the client-side block entity at the menu's position. Applying a value writes
 * it to that block entity at once and sends it to the server in a payload with the block
 * coordinates. The block type at the position picks one of four panel and button skins every
 * frame. Like the lamp screen, the constructor falls back to the static lastInteractedPos when the
 * handler has no position.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.ixtevik.simplycozymod.networking.SpeakerNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.state.BlockState;

@Environment(EnvType.CLIENT)
public class SpeakerScreen extends AbstractContainerScreen<SpeakerScreenHandler> {
    private static final Identifier WALL_SPEAKER_WHITE_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/wall_speaker_white/wall_speaker_white_gui.png");
    private static final Identifier WALL_SPEAKER_BLACK_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/wall_speaker_black/wall_speaker_black_gui.png");
    private static final Identifier SPEAKER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/speaker/speaker_gui.png");
    private static final Identifier ROOF_SPEAKER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/roof_speaker/roof_speaker_gui.png");
    private static final Identifier WALL_SPEAKER_WHITE_ENTER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/wall_speaker_white/wall_speaker_black_enter_button.png");
    private static final Identifier WALL_SPEAKER_WHITE_ENTER_HOVER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/wall_speaker_white/audio_mixer_enter_button_hover.png");
    private static final Identifier WALL_SPEAKER_BLACK_ENTER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/wall_speaker_black/wall_speaker_enter_button.png");
    private static final Identifier WALL_SPEAKER_BLACK_ENTER_HOVER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/wall_speaker_black/audio_mixer_enter_button_hover.png");
    private static final Identifier SPEAKER_ENTER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/speaker/speaker_enter_button.png");
    private static final Identifier SPEAKER_ENTER_HOVER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/speaker/audio_mixer_enter_button_hover.png");
    private static final Identifier ROOF_SPEAKER_ENTER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/roof_speaker/roof_speaker_enter_button.png");
    private static final Identifier ROOF_SPEAKER_ENTER_HOVER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod",
            "textures/gui/roof_speaker/audio_mixer_enter_button_hover.png");

    /**
     * Created in init and then read by the enter button, the Enter-key handler and the change
     * responder.
     */
    private EditBox numberEdit;
    /**
     * Kept as a field because extractBackground reads its bounds and hover state in order to draw
     * it.
     */
    private Button enterButton;

    // Static field to temporarily store position before screen is constructed
    public static BlockPos lastInteractedPos = null;

    public SpeakerScreen(SpeakerScreenHandler handler, Inventory inventory, Component title) {
        // The panel is 176x82, and the base class centers it using this size.
        super(handler, inventory, title, 176, 82);

        // If blockPos is null but we have a stored position, restore it
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            handler.setBlockPos(lastInteractedPos);
        }
    }

    /**
     * Falls back to the plain speaker texture when the position or the client level is missing, or
     * when the block is none of the three listed variants. This is called every frame from
     * extractBackground.
     */
    private Identifier getBackgroundTexture() {
        var blockPos = this.menu.getBlockPos();
        if (blockPos != null && this.minecraft.level != null) {
            BlockState blockState = this.minecraft.level.getBlockState(blockPos);
            if (blockState.is(ModBlocks.WALL_SPEAKER_WHITE)) {
                return WALL_SPEAKER_WHITE_TEXTURE;
            } else if (blockState.is(ModBlocks.WALL_SPEAKER_BLACK)) {
                return WALL_SPEAKER_BLACK_TEXTURE;
            } else if (blockState.is(ModBlocks.ROOF_SPEAKER)) {
                return ROOF_SPEAKER_TEXTURE;
            }
        }
        return SPEAKER_TEXTURE;
    }

    /**
     * Runs the same block-type chain as getBackgroundTexture, so the button skin always matches
     * the panel.
     */
    private Identifier getEnterButtonTexture() {
        var blockPos = this.menu.getBlockPos();
        if (blockPos != null && this.minecraft.level != null) {
            BlockState blockState = this.minecraft.level.getBlockState(blockPos);
            if (blockState.is(ModBlocks.WALL_SPEAKER_WHITE)) {
                return WALL_SPEAKER_WHITE_ENTER_TEXTURE;
            } else if (blockState.is(ModBlocks.WALL_SPEAKER_BLACK)) {
                return WALL_SPEAKER_BLACK_ENTER_TEXTURE;
            } else if (blockState.is(ModBlocks.ROOF_SPEAKER)) {
                return ROOF_SPEAKER_ENTER_TEXTURE;
            }
        }
        return SPEAKER_ENTER_TEXTURE;
    }

    /**
     * Runs the same chain again, so the hover skin belongs to the same variant as the normal
     * button skin.
     */
    private Identifier getEnterButtonHoverTexture() {
        var blockPos = this.menu.getBlockPos();
        if (blockPos != null && this.minecraft.level != null) {
            BlockState blockState = this.minecraft.level.getBlockState(blockPos);
            if (blockState.is(ModBlocks.WALL_SPEAKER_WHITE)) {
                return WALL_SPEAKER_WHITE_ENTER_HOVER_TEXTURE;
            } else if (blockState.is(ModBlocks.WALL_SPEAKER_BLACK)) {
                return WALL_SPEAKER_BLACK_ENTER_HOVER_TEXTURE;
            } else if (blockState.is(ModBlocks.ROOF_SPEAKER)) {
                return ROOF_SPEAKER_ENTER_HOVER_TEXTURE;
            }
        }
        return SPEAKER_ENTER_HOVER_TEXTURE;
    }

    @Override
    protected void init() {
        super.init();

        // Hide title and inventory labels
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;

        // Get current number from BlockEntity
        int currentNumber = 1;
        // The value stays 1 when no position, level or speaker block entity is found, so the box
        // never opens empty.
        var blockPos = this.menu.getBlockPos();
        if (blockPos != null && this.minecraft.level != null) {
            var blockEntity = this.minecraft.level.getBlockEntity(blockPos);
            if (blockEntity instanceof SpeakerBlockEntity speakerBlockEntity) {
                currentNumber = speakerBlockEntity.getNumber();
            }
        }

        // Create text input box - positioned lower to make room for enter button on the right
        this.numberEdit = new EditBox(
                this.font,
                this.leftPos + 60,
                this.topPos + 35,
                55,
                15,
                Component.literal("Number")
        );
        // Three characters hold 0 through 999, the same ceiling that onNumberChanged enforces.
        this.numberEdit.setMaxLength(3);
        this.numberEdit.setValue(String.valueOf(currentNumber));
        this.numberEdit.setResponder(this::onNumberChanged);
        this.numberEdit.setBordered(true);
        // The value -1 has every bit set, which is 0xFFFFFFFF: opaque white text.
        this.numberEdit.setTextColor(-1);
        // The box cannot lose focus, so typed characters keep going to it.
        this.numberEdit.setCanLoseFocus(false);

        // Unlike the enter button, the box is added as renderable, so the base class draws it.
        this.addRenderableWidget(this.numberEdit);

        // Create enter button on the right of the input box
        // Texture is 18x18 pixels, overlayed on the button
        this.enterButton = Button.builder(
                Component.literal(""),
                button -> {
                    // Apply the number value
                    String value = this.numberEdit.getValue();
                    // An empty box sends nothing, and the screen stays open after a send.
                    if (!value.isEmpty()) {
                        try {
                            // Leading zeros parse away, so "007" sends 7 and "000" sends 0.
                            int number = Integer.parseInt(value);
                            this.sendUpdate(number);
                        } catch (NumberFormatException e) {
                            // Invalid number, ignore
                        }
                    }
                })
                .bounds(this.leftPos + 60 + 55 + 5, this.topPos + 33, 18, 18)
                .build();

        // Registered for clicks only. Its 18x18 rectangle at leftPos+120 (the box ends at
        // 60+55=115, plus a 5-pixel gap) and topPos+33 is painted by extractBackground.
        this.addWidget(this.enterButton);

        // Focus on the edit box
        this.setInitialFocus(this.numberEdit);
        // Focus is set both as the screen's focused child and on the box's own flag.
        this.setFocused(this.numberEdit);
        this.numberEdit.setFocused(true);
    }

    /**
     * Responder that runs when the box text changes. Empty text is left alone so the field can be
     * cleared while typing. Text containing non-digits is replaced by its digits alone, for
     * example "1a2" becomes "12". A digits-only value above 999 is reset to "999".
     */
    private void onNumberChanged(String value) {
        // Allow empty string for backspace/deletion
        if (value.isEmpty()) {
            return;
        }

        // Only allow numbers
        if (!value.matches("\\d+")) {
            // Try to keep only digits
            String filtered = value.replaceAll("[^\\d]", "");
            if (!filtered.equals(value)) {
                this.numberEdit.setValue(filtered);
            }
            return;
        }

        // Clamp to the largest three-digit value
        try {
            int number = Integer.parseInt(value);
            if (number > 999) {
                number = 999;
                this.numberEdit.setValue("999");
            }
        } catch (NumberFormatException e) {
            // Invalid number, ignore
        }
    }

    /**
     * Does nothing without a position. The local block entity is updated before the payload goes
     * out, so the new number renders before the server's sync returns.
     */
    private void sendUpdate(int number) {
        var blockPos = this.menu.getBlockPos();
        if (blockPos != null) {
            // Update client BlockEntity immediately for rendering
            if (this.minecraft.level != null) {
                var blockEntity = this.minecraft.level.getBlockEntity(blockPos);
                if (blockEntity instanceof SpeakerBlockEntity speakerBlockEntity) {
                    speakerBlockEntity.setNumber(number);
                }
            }
            
            // Send packet to server to update and sync to all clients
            ClientPlayNetworking.send(new SpeakerNetworking.SpeakerUpdatePayload(
                    blockPos.getX(),
                    blockPos.getY(),
                    blockPos.getZ(),
                    number
            ));
        }
    }

    @Override
    public void onClose() {
        // Only delegates to the base class close.
        super.onClose();
    }

    @Override
    public boolean keyPressed(KeyEvent keyInput) {
        // Handle Enter key
        int keyCode = keyInput.key();
        // Returning true consumes both Enter keys, so the base handler never sees them, and the
        // screen stays open. All other keys fall through to the base class.
        if (keyCode == 257 || keyCode == 335) { // Enter or Numpad Enter
            // Apply the number value
            String value = this.numberEdit.getValue();
            if (!value.isEmpty()) {
                try {
                    int number = Integer.parseInt(value);
                    this.sendUpdate(number);
                } catch (NumberFormatException e) {
                    // Invalid number, ignore
                }
            }
            return true;
        }

        // Handle other key presses
        return super.keyPressed(keyInput);
    }


    /**
     * The background texture is stretched whole (UV 0 to 1) over the 176x82 panel, unlike the lamp
     * screen, which samples a sub-region.
     */
    @Override
    public void extractBackground(GuiGraphicsExtractor context, int mouseX, int mouseY, float deltaTicks) {
        // Render GUI background
        context.blit(getBackgroundTexture(), this.leftPos, this.topPos, this.leftPos + this.imageWidth, this.topPos + this.imageHeight, 0.0F, 1.0f, 0.0f, 1.0f);

        // Render enter button texture manually with hover (18x18 texture overlayed)
        if (this.enterButton != null) {
            // isMouseOver checks the same rectangle the texture is blitted into, so the hover skin
            // lines up exactly with the click area.
            Identifier buttonTexture = this.enterButton.isMouseOver(mouseX, mouseY) 
                ? getEnterButtonHoverTexture() 
                : getEnterButtonTexture();
            context.blit(buttonTexture, this.enterButton.getX(), this.enterButton.getY(), 
                    this.enterButton.getX() + this.enterButton.getWidth(), 
                    this.enterButton.getY() + this.enterButton.getHeight(), 
                    0.0F, 1.0f, 0.0f, 1.0f);
        }
    }

}
