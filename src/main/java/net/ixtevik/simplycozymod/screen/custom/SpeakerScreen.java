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

/**
 * Screen for setting a speaker's number from 0 to 999, confirmed with the enter button or the
 * Enter key. The screen stays open after each send.
 */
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
    
    private EditBox numberEdit;
    private Button enterButton;
    
    // Static variable to remember which block was right-clicked
    public static BlockPos lastInteractedPos = null;
    
    public SpeakerScreen(SpeakerScreenHandler handler, Inventory inventory, Component title) {
        // 176x82 becomes imageWidth and imageHeight, which the background blit stretches over.
        super(handler, inventory, title, 176, 82);
        
        // If blockPos is null, try to get it from the static field
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            // This only fills a missing position; one already on the handler is kept.
            handler.setBlockPos(lastInteractedPos);
        }
    }
    
    /**
     * Gets the appropriate background texture based on the block type.
     */
    private Identifier getBackgroundTexture() {
        // The block state is read on every call, so the art follows whatever block is at the
        // position now. A null position, no level, or any other block gets the plain speaker art.
        // The detailed wall variants share the plain wall textures.
        BlockPos pos = this.menu.getBlockPos();
        if (pos != null && this.minecraft.level != null) {
            BlockState state = this.minecraft.level.getBlockState(pos);
            
            if (state.is(ModBlocks.WALL_SPEAKER_WHITE) || state.is(ModBlocks.DETAILED_WALL_SPEAKER_WHITE)) {
                return WALL_SPEAKER_WHITE_TEXTURE;
            } else if (state.is(ModBlocks.WALL_SPEAKER_BLACK) || state.is(ModBlocks.DETAILED_WALL_SPEAKER_BLACK)) {
                return WALL_SPEAKER_BLACK_TEXTURE;
            } else if (state.is(ModBlocks.ROOF_SPEAKER)) {
                return ROOF_SPEAKER_TEXTURE;
            }
        }
        return SPEAKER_TEXTURE; // Default texture
    }
    
    /**
     * Gets the appropriate enter button texture based on the block type.
     */
    private Identifier getEnterButtonTexture() {
        // The block checks here must stay in step with getBackgroundTexture and
        // getEnterButtonHoverTexture, or the button art will not match the panel.
        BlockPos pos = this.menu.getBlockPos();
        if (pos != null && this.minecraft.level != null) {
            BlockState state = this.minecraft.level.getBlockState(pos);
            
            if (state.is(ModBlocks.WALL_SPEAKER_WHITE) || state.is(ModBlocks.DETAILED_WALL_SPEAKER_WHITE)) {
                return WALL_SPEAKER_WHITE_ENTER_TEXTURE;
            } else if (state.is(ModBlocks.WALL_SPEAKER_BLACK) || state.is(ModBlocks.DETAILED_WALL_SPEAKER_BLACK)) {
                return WALL_SPEAKER_BLACK_ENTER_TEXTURE;
            } else if (state.is(ModBlocks.ROOF_SPEAKER)) {
                return ROOF_SPEAKER_ENTER_TEXTURE;
            }
        }
        return SPEAKER_ENTER_TEXTURE; // Default texture
    }
    
    /**
     * Gets the appropriate enter button hover texture based on the block type.
     */
    private Identifier getEnterButtonHoverTexture() {
        BlockPos pos = this.menu.getBlockPos();
        if (pos != null && this.minecraft.level != null) {
            BlockState state = this.minecraft.level.getBlockState(pos);
            
            if (state.is(ModBlocks.WALL_SPEAKER_WHITE) || state.is(ModBlocks.DETAILED_WALL_SPEAKER_WHITE)) {
                return WALL_SPEAKER_WHITE_ENTER_HOVER_TEXTURE;
            } else if (state.is(ModBlocks.WALL_SPEAKER_BLACK) || state.is(ModBlocks.DETAILED_WALL_SPEAKER_BLACK)) {
                return WALL_SPEAKER_BLACK_ENTER_HOVER_TEXTURE;
            } else if (state.is(ModBlocks.ROOF_SPEAKER)) {
                return ROOF_SPEAKER_ENTER_HOVER_TEXTURE;
            }
        }
        return SPEAKER_ENTER_HOVER_TEXTURE; // Default texture
    }
    
    @Override
    protected void init() {
        super.init();
        
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;
        
        // Get the current number from the block entity
        int initialValue = 1; // Default value
        // The box starts at 1 when the position, the level or a SpeakerBlockEntity is missing.
        BlockPos pos = this.menu.getBlockPos();
        if (pos != null && this.minecraft.level != null) {
            if (this.minecraft.level.getBlockEntity(pos) instanceof SpeakerBlockEntity entity) {
                initialValue = entity.getNumber();
            }
        }
        
        // Create a text input field to the left of the enter button
        this.numberEdit = new EditBox(
            this.font, 
            this.leftPos + 60,  // 60 pixels from left edge
            this.topPos + 35,   // Level with the enter button
            55,                 // Width to accommodate 3 digits
            15,                 // Height
            Component.literal("Number")
        );
        // Together with the digit filter in onNumberChanged, this limits the text to 0-999 with no
        // sign.
        this.numberEdit.setMaxLength(3); // Allow up to 3 digits for numbers 0-999
        this.numberEdit.setValue(String.valueOf(initialValue)); // Set the current number from data
        // The responder runs on every change, including the setValue calls it makes itself.
        this.numberEdit.setResponder(this::onNumberChanged);
        this.numberEdit.setBordered(true);
        this.numberEdit.setTextColor(0xFFFFFFFF);
        // With focus pinned to the box, typed keys always reach it; Enter is taken earlier in
        // keyPressed.
        this.numberEdit.setCanLoseFocus(false); // Prevent losing focus
        this.addRenderableWidget(this.numberEdit);
        
        // Create enter button (invisible, clickable area over your texture)
        this.enterButton = Button.builder(
            Component.literal(""),
            button -> {
                // When clicked, send the number to the server
                String value = numberEdit.getValue();
                // An empty box sends nothing, and text that fails to parse is silently ignored.
                if (!value.isEmpty()) {
                    try {
                        int num = Integer.parseInt(value);
                        sendUpdate(num);
                    } catch (NumberFormatException e) {
                        // Invalid number, ignore the click
                    }
                }
            })
            .bounds(this.leftPos + 60 + 55 + 5, this.topPos + 33, 18, 18) // Clickable area over your texture
            .build();
        // The button spans x leftPos+120 (60+55+5) to +138 and y topPos+33 to +51, just right of
        // the box and framing its 15-pixel height. addWidget makes it clickable only; its art is
        // drawn in extractBackground.
        this.addWidget(this.enterButton);
        
        // Set initial focus and keep it
        setInitialFocus(this.numberEdit);
        setFocused(this.numberEdit);
        this.numberEdit.setFocused(true);
    }
    
    /**
     * Non-digits are stripped by writing the filtered text back. That setValue re-enters this
     * responder with digits only, which passes the regex, so the recursion stops after one level.
     * For example, "1a2" becomes "12".
     */
    private void onNumberChanged(String value) {
        // Only allow empty strings or valid numbers
        if (value.isEmpty()) {
            return;
        }
        
        // Check if the value is a valid number
        if (!value.matches("\\d+")) {
            // If it contains non-digits, strip them out
            String filtered = value.replaceAll("[^\\d]", "");
            if (!filtered.equals(value)) {
                numberEdit.setValue(filtered);
            }
            return;
        }
        
        // Clamp the value to the valid range (0-999)
        try {
            int num = Integer.parseInt(value);
            // Anything above 999 is written back as "999".
            if (num > 999) {
                num = 999; // Cap at 999
                numberEdit.setValue("999");
            }
        } catch (NumberFormatException e) {
            // This shouldn't happen since we check with regex first
        }
    }
    
    /**
     * The client-side block entity is updated first so the new number shows at once, then the
     * position and number go to the server. With no position, neither step happens.
     */
    private void sendUpdate(int number) {
        // Send update to server using network payload
        BlockPos pos = this.menu.getBlockPos();
        if (pos != null) {
            // Update the block entity on the client side first
            if (this.minecraft.level != null) {
                if (this.minecraft.level.getBlockEntity(pos) instanceof SpeakerBlockEntity entity) {
                    entity.setNumber(number);
                }
            }
            
            // Send network payload to server
            SpeakerNetworking.SpeakerUpdatePayload payload = new SpeakerNetworking.SpeakerUpdatePayload(
                pos.getX(), pos.getY(), pos.getZ(), number);
            ClientPlayNetworking.send(payload);
        }
        // Don't close the screen - keep it open for further interaction
    }
    
    /**
     * Closing sends nothing, so text not confirmed with the enter button or the Enter key is
     * dropped.
     */
    @Override
    public void onClose() {
        // Don't automatically send update when closing - let the enter button handle it
        super.onClose();
    }
    
    @Override
    public boolean keyPressed(KeyEvent event) {
        // Keys 257 and 335 are handled before super.keyPressed and always consumed, even when the
        // box is empty and nothing is sent.
        int keyCode = event.key();
        
        // Listen for Enter key presses (main enter key or numpad enter)
        if (keyCode == 257 || keyCode == 335) { // 257 = GLFW_KEY_ENTER, 335 = GLFW_KEY_KP_ENTER
            // When Enter is pressed, send the number to the server
            String value = numberEdit.getValue();
            if (!value.isEmpty()) {
                try {
                    int num = Integer.parseInt(value);
                    sendUpdate(num);
                } catch (NumberFormatException e) {
                    // Invalid number, ignore
                }
            }
            return true; // Consume the Enter key press
        }
        
        // For other keys, use the default behavior
        return super.keyPressed(event);
    }
    
    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Render the appropriate main GUI background texture
        graphics.blit(getBackgroundTexture(), 
                this.leftPos, this.topPos, 
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight, 
                0.0f, 1.0f, 0.0f, 1.0f);
        
        // Render the appropriate enter button texture
        if (this.enterButton != null) {
            // Hover comes from the button's own bounds, so the highlighted art lines up with the
            // clickable area. The null check covers a frame drawn before init has created the
            // button.
            Identifier buttonTexture = this.enterButton.isMouseOver(mouseX, mouseY) ? 
                getEnterButtonHoverTexture() : getEnterButtonTexture();
            
            graphics.blit(buttonTexture, 
                    this.enterButton.getX(), this.enterButton.getY(), 
                    this.enterButton.getX() + this.enterButton.getWidth(), this.enterButton.getY() + this.enterButton.getHeight(), 
                    0.0f, 1.0f, 0.0f, 1.0f);
        }
    }
}
