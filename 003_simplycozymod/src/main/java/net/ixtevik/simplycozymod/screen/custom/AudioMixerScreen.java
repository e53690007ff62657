/*
 * Client screen for an audio mixer block: it lets the player browse a folder tree served over the
 * network, pick a file to play, stop playback, and edit a number stored on the block entity. init
 * builds the controls and sends the first file request. The server's reply arrives through the
 * static receiveFileList, which reaches the open screen via activeInstance and rebuilds one row
 * button per entry. Navigation changes currentRelativePath and requests again. Each frame,
 * extractBackground positions, clips and draws the rows according to scrollAmount, which
 * mouseScrolled keeps in range.
 */
package net.ixtevik.simplycozymod.screen.custom;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.networking.AudioMixerNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;

@Environment(EnvType.CLIENT)
public class AudioMixerScreen extends AbstractContainerScreen<AudioMixerScreenHandler> {
    private static final Identifier TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_gui.png");
    private static final Identifier MUSIC_BUTTON_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_music_button.png");
    private static final Identifier FOLDER_BUTTON_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_folder_button.png");
    private static final Identifier BACK_BUTTON_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_back_button.png");
    private static final Identifier BACK_BUTTON_HOVER_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_back_button_hovering.png");
    private static final Identifier STOP_BUTTON_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_pause_button.png");
    private static final Identifier STOP_BUTTON_HOVER_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_pause_button_hovering.png");
    private static final Identifier ENTER_BUTTON_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_enter_button.png");
    private static final Identifier ENTER_BUTTON_HOVER_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_enter_button_hover.png");

    /**
     * One listing row; isDir decides whether a click navigates into a folder or starts playback,
     * and whether the row is drawn with the folder or the music texture.
     */
    private record FileEntry(String name, boolean isDir) {}

    /**
     * The open mixer screen, set in init and cleared in onClose, so file list replies that arrive
     * with no screen open are dropped.
     */
    private static AudioMixerScreen activeInstance = null;
    private final List<FileEntry> currentEntries = new ArrayList<>();
    /**
     * Row buttons kept in the same order as currentEntries; extractBackground relies on index i of
     * both lists naming the same entry.
     */
    private final List<Button> itemButtons = new ArrayList<>();
    /**
     * Pixels the list is shifted upward; kept between 0 and the overflow computed in
     * mouseScrolled, and reset to 0 on every folder change.
     */
    private float scrollAmount = 0;

    private EditBox numberEdit;
    private Button stopButton;
    private Button backButton;
    private Button enterButton;
    /**
     * Last number known to match the block, so forceUpdate only sends when the box holds something
     * different.
     */
    private int initialNumber;
    /**
     * Folder path relative to the listing root, with segments joined by '/' and empty at the root;
     * it is also the key that replies must match in receiveFileList.
     */
    private String currentRelativePath = "";

    /**
     * List viewport inside the panel: each row is 40 high with a 2-pixel gap, so it takes 42
     * pixels of scroll, and the 157-pixel height shows three full rows plus part of a fourth.
     */
    private static final int LIST_X = 4;
    private static final int LIST_Y = 4;
    private static final int LIST_WIDTH = 167;
    private static final int LIST_HEIGHT = 157;
    private static final int BUTTON_HEIGHT = 40;
    private static final int BUTTON_SPACING = 2;

    /**
     * Fallback position for screens whose handler arrived without one; this class reads it only in
     * the constructor.
     */
    public static BlockPos lastInteractedPos = null;

    public AudioMixerScreen(AudioMixerScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
        // The two-argument handler constructor leaves the position null, so the last known
        // position is copied in; if both are null, every send that needs a position is skipped.
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            handler.setBlockPos(lastInteractedPos);
        }
    }

    @Override
    protected void init() {
        super.init();
        activeInstance = this;
        // Labels are moved to y -100, outside the panel, so the default title and inventory
        // captions don't draw over the list.
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;

        // Stays 1 when the position is unknown, no level is loaded, or the block entity there is
        // not a mixer.
        int currentNumber = 1;
        BlockPos pos = ((AudioMixerScreenHandler) menu).getBlockPos();
        if (pos != null && minecraft.level != null) {
            if (minecraft.level.getBlockEntity(pos) instanceof AudioMixerBlockEntity be) {
                currentNumber = be.getNumber();
            }
        }
        this.initialNumber = currentNumber;

        int buttonSize = 18;
        int gap = 5;

        // Top bar above the panel at topPos - 22: with 18-pixel buttons and 5-pixel gaps, stop
        // sits at leftPos, back at leftPos + 23, the box starts at leftPos + 46 and enter at
        // leftPos + 158, which leaves the box 158 - 5 - 46 = 107 pixels.
        int enterButtonX = this.leftPos + this.imageWidth - buttonSize;          // right edge
        int editBoxX = this.leftPos + buttonSize + gap + buttonSize + gap;           // starts after two buttons
        int editBoxWidth = enterButtonX - gap - editBoxX;                            // fills the middle region

        this.numberEdit = new EditBox(this.font,
                editBoxX, this.topPos - 22,
                editBoxWidth, 18,
                Component.empty());
        // Three characters keep the value within 0 to 999; onNumberChanged strips any non-digits
        // that are typed or pasted in.
        this.numberEdit.setMaxLength(3);
        this.numberEdit.setValue(String.valueOf(currentNumber));
        this.numberEdit.setResponder(this::onNumberChanged);
        this.numberEdit.setBordered(true);
        this.numberEdit.setTextColor(0xFFFFFFFF);
        this.numberEdit.setFocused(true);
        this.addRenderableWidget(this.numberEdit);
        this.setInitialFocus(this.numberEdit);
        this.setFocused(this.numberEdit);

        // Stop sends the play payload with an empty path and 0 in place of a file; an unparsable
        // number or a missing position sends nothing.
        this.stopButton = Button.builder(Component.literal(""), button -> {
                    try {
                        int num = Integer.parseInt(this.numberEdit.getValue());
                        BlockPos stopPos = ((AudioMixerScreenHandler) menu).getBlockPos();
                        if (stopPos != null) {
                            ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerPlayPayload(
                                    num, "", 0L,
                                    stopPos.getX(), stopPos.getY(), stopPos.getZ()));
                        }
                    } catch (NumberFormatException ignored) {}
                })
                .bounds(this.leftPos, this.topPos - 22, buttonSize, buttonSize)
                .build();
        // The three buttons are added for input only, not as renderables; extractBackground draws
        // them with their own textures and hover variants.
        this.addWidget(stopButton);

        this.backButton = Button.builder(Component.literal(""), button -> goBack())
                .bounds(this.leftPos + buttonSize + gap, this.topPos - 22, buttonSize, buttonSize)
                .build();
        this.addWidget(backButton);

        this.enterButton = Button.builder(Component.literal(""), button -> forceUpdate())
                .bounds(enterButtonX, this.topPos - 22, buttonSize, buttonSize)
                .build();
        this.addWidget(enterButton);

        // First listing request, which is for the root on a fresh screen because
        // currentRelativePath starts empty.
        requestFiles();
    }

    @Override
    public void onClose() {
        // Clearing the static reference turns later file list replies into no-ops.
        activeInstance = null;
        super.onClose();
    }

    /**
     * Entry point for server replies. A reply for a path other than the one now shown is dropped,
     * so a late answer for a folder the player already left can't replace the list. Each entry
     * carries a two-character prefix: 'D:' becomes a folder and 'F:' a file, and anything else is
     * skipped; for example, 'D:rock' yields the folder rock.
     */
    public static void receiveFileList(String relativePath, List<String> entries) {
        if (activeInstance == null) return;
        if (!activeInstance.currentRelativePath.equals(relativePath)) return;
        activeInstance.currentEntries.clear();
        for (String entry : entries) {
            if (entry.startsWith("D:")) {
                activeInstance.currentEntries.add(new FileEntry(entry.substring(2), true));
            } else if (entry.startsWith("F:")) {
                activeInstance.currentEntries.add(new FileEntry(entry.substring(2), false));
            }
        }
        activeInstance.buildItemButtons();
    }

    /**
     * Empties the list and its buttons before sending, so the old folder's rows disappear until
     * the reply arrives; the request carries the current path so the reply can be matched.
     */
    private void requestFiles() {
        currentEntries.clear();
        for (Button b : itemButtons) removeWidget(b);
        itemButtons.clear();
        ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerRequestFilesPayload(currentRelativePath));
    }

    /**
     * Replaces all row buttons with one per entry. Each lambda captures its entry, and y is set to
     * 0 here because extractBackground repositions every row each frame.
     */
    private void buildItemButtons() {
        for (Button b : itemButtons) removeWidget(b);
        itemButtons.clear();
        for (FileEntry entry : currentEntries) {
            Button btn = Button.builder(Component.literal(""), button -> {
                        try {
                            // The number is parsed only for files, so an empty or non-numeric box
                            // blocks playback but not folder navigation.
                            if (entry.isDir()) {
                                // Descends one level: at the root, 'rock' becomes the path, and
                                // then 'live' makes it 'rock/live'; the scroll resets and the new
                                // folder is requested.
                                if (currentRelativePath.isEmpty()) currentRelativePath = entry.name();
                                else currentRelativePath += "/" + entry.name();
                                scrollAmount = 0;
                                requestFiles();
                            } else {
                                int num = Integer.parseInt(numberEdit.getValue());
                                // Full path of the file relative to the root, e.g. 'rock/song' for
                                // a file named song inside folder rock.
                                String relativeFilePath = currentRelativePath.isEmpty() ? entry.name() : currentRelativePath + "/" + entry.name();
                                BlockPos pos = ((AudioMixerScreenHandler) menu).getBlockPos();
                                if (pos != null) {
                                    ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerPlayPayload(
                                            num, relativeFilePath, 0L,
                                            pos.getX(), pos.getY(), pos.getZ()));
                                }
                            }
                        } catch (NumberFormatException ignored) {}
                    })
                    .bounds(this.leftPos + LIST_X, 0, LIST_WIDTH, BUTTON_HEIGHT)
                    .build();
            this.addWidget(btn);
            itemButtons.add(btn);
        }
    }

    /**
     * Shared by the enter button and the keyboard. An empty or non-numeric box, or the same number
     * as initialNumber, sends nothing; otherwise initialNumber is updated first and the new value
     * is sent.
     */
    private void forceUpdate() {
        if (numberEdit != null) {
            String value = numberEdit.getValue();
            if (!value.isEmpty()) {
                try {
                    int num = Integer.parseInt(value);
                    if (num != initialNumber) {
                        initialNumber = num;
                        sendUpdate(num);
                    }
                } catch (NumberFormatException ignored) {}
            }
        }
    }

    /**
     * At the root, back closes the screen; otherwise it drops the last segment, so 'rock/live'
     * becomes 'rock' and 'rock' becomes the empty root path.
     */
    private void goBack() {
        if (currentRelativePath.isEmpty()) {
            onClose();
            return;
        }
        int lastSlash = currentRelativePath.lastIndexOf('/');
        if (lastSlash == -1) {
            currentRelativePath = "";
        } else {
            currentRelativePath = currentRelativePath.substring(0, lastSlash);
        }
        scrollAmount = 0;
        requestFiles();
    }

    /**
     * Filters input as it changes: '4a2' is replaced by '42' and the method returns, and
     * digit-only values above 999 are set back to '999'. An empty box is left alone, and
     * forceUpdate and the play actions then treat it as having no number.
     */
    private void onNumberChanged(String value) {
        if (value.isEmpty()) return;
        if (!value.matches("\\d+")) {
            String filtered = value.replaceAll("[^\\d]", "");
            if (!filtered.equals(value)) numberEdit.setValue(filtered);
            return;
        }
        try {
            int num = Integer.parseInt(value);
            if (num > 999) {
                num = 999;
                numberEdit.setValue("999");
            }
        } catch (NumberFormatException ignored) {}
    }

    /**
     * Writes the number to the client-side block entity at once, then sends the update payload;
     * with no known position, neither happens.
     */
    private void sendUpdate(int number) {
        BlockPos pos = ((AudioMixerScreenHandler) menu).getBlockPos();
        if (pos != null) {
            if (minecraft.level != null) {
                if (minecraft.level.getBlockEntity(pos) instanceof AudioMixerBlockEntity be) {
                    be.setNumber(number);
                }
            }
            ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerUpdatePayload(
                    pos.getX(), pos.getY(), pos.getZ(), number));
        }
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        int keyCode = event.key();
        // Either of these two key codes runs forceUpdate, the same as the enter button, and
        // returning true keeps the key from reaching super.
        if (keyCode == 257 || keyCode == 335) {
            forceUpdate();
            return true;
        }
        return super.keyPressed(event);
    }

    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // The 176 by 166 panel samples 0 to 176/256 horizontally and 0 to 166/256 vertically,
        // which is the panel-sized corner of a 256-square texture.
        graphics.blit(TEXTURE, this.leftPos, this.topPos,
                this.leftPos + this.imageWidth, this.topPos + this.imageHeight,
                0.0f, 176f / 256f, 0.0f, 166f / 256f);

        // Hover textures are chosen each frame from the mouse position, because these buttons are
        // not drawn by the default widget rendering.
        Identifier stopTex = stopButton.isMouseOver(mouseX, mouseY) ? STOP_BUTTON_HOVER_TEXTURE : STOP_BUTTON_TEXTURE;
        graphics.blit(stopTex, stopButton.getX(), stopButton.getY(),
                stopButton.getX() + stopButton.getWidth(), stopButton.getY() + stopButton.getHeight(),
                0.0f, 1.0f, 0.0f, 1.0f);

        Identifier backTex = backButton.isMouseOver(mouseX, mouseY) ? BACK_BUTTON_HOVER_TEXTURE : BACK_BUTTON_TEXTURE;
        graphics.blit(backTex, backButton.getX(), backButton.getY(),
                backButton.getX() + backButton.getWidth(), backButton.getY() + backButton.getHeight(),
                0.0f, 1.0f, 0.0f, 1.0f);

        Identifier enterTex = enterButton.isMouseOver(mouseX, mouseY) ? ENTER_BUTTON_HOVER_TEXTURE : ENTER_BUTTON_TEXTURE;
        graphics.blit(enterTex, enterButton.getX(), enterButton.getY(),
                enterButton.getX() + enterButton.getWidth(), enterButton.getY() + enterButton.getHeight(),
                0.0f, 1.0f, 0.0f, 1.0f);

        // The scissor clips rows to the list viewport, so a row that is partly scrolled out is cut
        // off at the viewport edge.
        graphics.enableScissor(this.leftPos + LIST_X, this.topPos + LIST_Y,
                this.leftPos + LIST_X + LIST_WIDTH, this.topPos + LIST_Y + LIST_HEIGHT);

        // Row i sits at topPos + 4 + 42 * i - scrollAmount. With no scroll, row 3 starts at topPos
        // + 130 and is partly shown, while row 4 at topPos + 172 is past the bottom edge at topPos
        // + 161 and is hidden.
        int startY = (int) (this.topPos + LIST_Y - scrollAmount);
        for (int i = 0; i < itemButtons.size(); i++) {
            Button btn = itemButtons.get(i);
            int buttonY = startY + i * (BUTTON_HEIGHT + BUTTON_SPACING);
            btn.setY(buttonY);

            boolean fullyAbove = buttonY + BUTTON_HEIGHT <= this.topPos + LIST_Y;
            boolean fullyBelow = buttonY >= this.topPos + LIST_Y + LIST_HEIGHT;
            // Rows entirely outside the viewport are hidden and deactivated so they can't be
            // clicked; partly visible rows stay active.
            btn.visible = !fullyAbove && !fullyBelow;
            btn.active = btn.visible;

            if (btn.visible) {
                FileEntry entry = currentEntries.get(i);
                Identifier tex = entry.isDir() ? FOLDER_BUTTON_TEXTURE : MUSIC_BUTTON_TEXTURE;
                graphics.blit(tex, this.leftPos + LIST_X, buttonY,
                        this.leftPos + LIST_X + LIST_WIDTH, buttonY + BUTTON_HEIGHT,
                        0.0f, 1.0f, 0.0f, 1.0f);

                String label = entry.name();
                // Names longer than 25 characters are cut to 22 characters plus '...', so a
                // 30-character name shows as 25 characters.
                if (label.length() > 25) label = label.substring(0, 22) + "...";
                graphics.text(this.font, Component.literal(label),
                        this.leftPos + LIST_X + 35, buttonY + 15, 0xFFFFFFFF);
            }
        }

        graphics.disableScissor();
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        // Clicks outside the list area must not reach the clipped parts of rows.
        boolean inList = click.y() >= topPos + LIST_Y && click.y() < topPos + LIST_Y + LIST_HEIGHT;
        // Only the vertical range is tested; rows are deactivated just for this dispatch and then
        // restored to their visibility, matching what extractBackground set.
        if (!inList) for (Button b : itemButtons) b.active = false;
        boolean handled = super.mouseClicked(click, doubled);
        if (!inList) for (Button b : itemButtons) b.active = b.visible;
        return handled;
    }

    /**
     * Scroll range: 5 rows take 210 pixels, so maxScroll is 210 - 157 = 53, while 3 rows take 126
     * pixels, so maxScroll is 0 and they cannot scroll. Each wheel unit moves 15 pixels, and a
     * positive amount scrolls toward the top. Returning true consumes every scroll event.
     */
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        int totalItems = itemButtons.size();
        int totalContentHeight = totalItems * (BUTTON_HEIGHT + BUTTON_SPACING);
        int maxScroll = Math.max(0, totalContentHeight - LIST_HEIGHT);

        scrollAmount -= (float) (verticalAmount * 15);
        if (scrollAmount < 0) scrollAmount = 0;
        if (scrollAmount > maxScroll) scrollAmount = maxScroll;

        return true;
    }
}
