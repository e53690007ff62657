/*
 * Client screen for typing a number from 0 to 999 for a mini speaker block and submitting it. When
 * opened, init reads the current number from the client-side block entity at the menu's position
 * into a digit-only edit box, or shows 1 if there is none. Submitting, by clicking the enter
 * button or pressing Enter, parses the text and calls sendUpdate. sendUpdate writes the number
 * into the local block entity and then sends it with the block coordinates to the server. When the
 * menu has no position, nothing is read or sent.
 */
package net.ixtevik.simplycozymod.screen.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.networking.MiniSpeakerNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

@Environment(EnvType.CLIENT)
public class MiniSpeakerScreen extends AbstractContainerScreen<MiniSpeakerScreenHandler> {
    /**
     * Stretched over the whole 176x82 panel by extractBackground, using the full 0..1 UV range.
     */
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/mini_speaker/mini_speaker_gui.png");

    /**
     * Idle and hover art for the enter button; each frame, extractBackground picks one by
     * hit-testing the mouse against the button's bounds.
     */
    private static final Identifier ENTER_BUTTON_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/mini_speaker/mini_speaker_enter_button.png");
    private static final Identifier ENTER_BUTTON_HOVER_TEXTURE = Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/mini_speaker/audio_mixer_enter_button_hover.png");
    
    private EditBox numberEdit;
    private Button enterButton;

    /**
     * Static, so a single value is shared by every instance; the constructor uses it only when the
     * handler arrived without a block position.
     */
    public static BlockPos lastInteractedPos = null;

    public MiniSpeakerScreen(MiniSpeakerScreenHandler handler, Inventory inventory, Component title) {
        // 176x82 is the panel size that base init centres into leftPos/topPos and that the
        // background blit covers.
        super(handler, inventory, title, 176, 82);
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            handler.setBlockPos(lastInteractedPos);
        }
    }

    @Override
    protected void init() {
        super.init();
        
        // Hide vanilla title and inventory labels
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;

        // Kept when the position is null or the block entity there is not a
        // MiniSpeakerBlockEntity.
        int initialValue = 1;
        BlockPos pos = menu.getBlockPos();
        if (pos != null && minecraft.level != null) {
            net.minecraft.world.level.block.entity.BlockEntity be = minecraft.level.getBlockEntity(pos);
            if (be instanceof MiniSpeakerBlockEntity speaker) {
                initialValue = speaker.getNumber();
            }
        }

        this.numberEdit = new EditBox(this.font, this.leftPos + 60, this.topPos + 35, 55, 15, Component.literal("Number"));
        // Three characters plus the digit filter in onNumberChanged keep the text within 0..999,
        // so the parseInt calls below cannot overflow.
        this.numberEdit.setMaxLength(3);
        this.numberEdit.setValue(String.valueOf(initialValue));
        // The responder runs on every text change, including the setValue calls it makes itself.
        this.numberEdit.setResponder(this::onNumberChanged);
        this.numberEdit.setBordered(true);
        this.numberEdit.setTextColor(-1);
        // Keeps keyboard focus on the box, so digits and Enter always go to this screen without a
        // click.
        this.numberEdit.setCanLoseFocus(false);
        this.addRenderableWidget(this.numberEdit);

        this.enterButton = Button.builder(Component.literal(""), button -> {
            String value = this.numberEdit.getValue();
            if (!value.isEmpty()) {
                try {
                    int num = Integer.parseInt(value);
                    this.sendUpdate(num);
                } catch (NumberFormatException ignored) {}
            }
        }).bounds(this.leftPos + 60 + 55 + 5, this.topPos + 33, 18, 18).build();
        
        // Registered with addWidget rather than addRenderableWidget, so it takes clicks but the
        // widget system never draws it; its look comes from the textures blitted in
        // extractBackground. Its x of leftPos+120 puts it 5 pixels right of the 55-wide edit box.
        // An empty or unparsable value is dropped silently.
        this.addWidget(this.enterButton);

        this.setInitialFocus(this.numberEdit);
        this.setFocused(this.numberEdit);
        this.numberEdit.setFocused(true);
    }

    /**
     * Example: "4a2" fails the digit check and is rewritten to "42"; that setValue re-enters this
     * method with "42", which passes. Empty text is left alone so the box can be cleared.
     */
    private void onNumberChanged(String value) {
        if (value.isEmpty()) return;

        if (!value.matches("\\d+")) {
            String filtered = value.replaceAll("[^\\d]", "");
            if (!filtered.equals(value)) {
                this.numberEdit.setValue(filtered);
            }
            return;
        }

        try {
            int num = Integer.parseInt(value);
            if (num > 999) {
                num = 999;
                this.numberEdit.setValue("999");
            }
        } catch (NumberFormatException ignored) {}
    }

    /**
     * Called by both the enter button and the Enter key with an already parsed value; it does
     * nothing when the menu has no position.
     */
    private void sendUpdate(int number) {
        BlockPos pos = this.menu.getBlockPos();
        if (pos != null) {
            // Local update first
            if (minecraft.level != null) {
                net.minecraft.world.level.block.entity.BlockEntity be = minecraft.level.getBlockEntity(pos);
                // The local write happens only for a MiniSpeakerBlockEntity, but the server
                // payload is sent whenever a position exists.
                if (be instanceof MiniSpeakerBlockEntity speaker) {
                    speaker.setNumber(number);
                }
            }
            
            // Send to server
            ClientPlayNetworking.send(new MiniSpeakerNetworking.MiniSpeakerUpdatePayload(
                    pos.getX(), pos.getY(), pos.getZ(), number));
        }
    }

    @Override
    public void onClose() {
        super.onClose();
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        int keyCode = event.key();
        // Enter is consumed here and returns true even when the box is empty, so it never reaches
        // the default key handling; every other key goes to super.
        if (keyCode == 257 || keyCode == 335) { // 257: Enter, 335: Numpad Enter
            String value = this.numberEdit.getValue();
            if (!value.isEmpty()) {
                try {
                    int num = Integer.parseInt(value);
                    this.sendUpdate(num);
                } catch (NumberFormatException ignored) {}
            }
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        graphics.blit(
                TEXTURE,
                this.leftPos,
                this.topPos,
                this.leftPos + this.imageWidth,
                this.topPos + this.imageHeight,
                0f, 1f, 0f, 1f
        );
        
        if (this.enterButton != null) {
            // The hover test uses the button's own bounds, so the hover art matches the clickable
            // 18x18 area.
            Identifier texture = this.enterButton.isMouseOver(mouseX, mouseY) ? ENTER_BUTTON_HOVER_TEXTURE : ENTER_BUTTON_TEXTURE;
            graphics.blit(
                    texture,
                    this.enterButton.getX(),
                    this.enterButton.getY(),
                    this.enterButton.getX() + this.enterButton.getWidth(),
                    this.enterButton.getY() + this.enterButton.getHeight(),
                    0f, 1f, 0f, 1f
            );
        }
    }
}
