/*
 * Client-side container screen for the audio mixer block: it browses a folder tree whose listings
 * come from the server, lets the player set a channel number, sends play, stop and channel-change
 * requests for the block's position, and drives a vertical volume slider from 0 to 150. init
 * builds the widgets and asks for the root listing. The static activeInstance lets
 * receiveFileList, which is not called on an instance, hand the reply to the open screen, which
 * then rebuilds one button per entry. extractBackground draws the custom-textured buttons and
 * positions and clips the list rows every frame, so row bounds and visibility are only correct
 * once a frame has run. Volume changes apply locally at once, while sends to the server are
 * throttled.
 */
package net.ixtevik.simplycozymod.screen.custom;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.networking.AudioMixerNetworking;
import net.ixtevik.simplycozymod.util.Mp3SpatialManager;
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
    private static final Identifier SLIDER_BAR_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_slider_bar.png");
    private static final Identifier SLIDER_KNOB_TEXTURE =
            Identifier.fromNamespaceAndPath("simplycozymod", "textures/gui/audio_mixer/audio_mixer_slider_button.png");

    /**
     * One listing row: the name with its two-character type prefix removed, and whether it is a
     * folder.
     */
    private record FileEntry(String name, boolean isDir) {}

    /**
     * The open screen that receives file listings; set in init and cleared in onClose, so a reply
     * that arrives after closing is dropped.
     */
    private static AudioMixerScreen activeInstance = null;

    /**
     * currentEntries and itemButtons are parallel: button i is drawn and acts for entry i, so both
     * are always cleared and rebuilt together.
     */
    private final List<FileEntry> currentEntries = new ArrayList<>();
    private final List<Button> itemButtons = new ArrayList<>();
    /**
     * Pixels the list is scrolled down, kept between 0 and the overflow height by mouseScrolled
     * and reset to 0 whenever the folder changes.
     */
    private float scrollAmount = 0;

    private EditBox numberEdit;
    private Button stopButton;
    private Button backButton;
    private Button enterButton;
    /**
     * Channel number last committed to the block; forceUpdate only sends when the field differs
     * from it.
     */
    private int initialNumber;

    /**
     * Folder path relative to the server's root, with '/' between parts and empty meaning the
     * root; it is also the key used to reject stale listings.
     */
    private String currentRelativePath = "";

    private static final int LIST_X = 4;
    private static final int LIST_Y = 4;
    private static final int LIST_WIDTH = 167;
    private static final int LIST_HEIGHT = 157;
    private static final int BUTTON_HEIGHT = 40;
    private static final int BUTTON_SPACING = 2;

    private static final int SLIDER_WIDTH = 25;
    private static final int SLIDER_HEIGHT = 176;
    private static final int SLIDER_X = 180;
    private static final int SLIDER_Y = -5;
    private static final int KNOB_WIDTH = 27;
    private static final int KNOB_HEIGHT = 12;
    private static final int TRACK_INSET_TOP = 3;
    private static final int TRACK_INSET_BOTTOM = 3;
    /**
     * Pixels the knob's top edge can move: 176 - 3 - 3 - 12 = 158.
     */
    private static final int KNOB_TRAVEL =
            SLIDER_HEIGHT - TRACK_INSET_TOP - TRACK_INSET_BOTTOM - KNOB_HEIGHT;

    /**
     * lastSentVolume is the value the server last received; applyVolume skips sending when volume
     * still equals it.
     */
    private int volume = 100;
    private int lastSentVolume = 100;
    private boolean draggingVolume = false;
    /**
     * Minimum gap between volume sends while dragging, so a drag does not send a packet for every
     * mouse event.
     */
    private static final long VOLUME_SEND_INTERVAL_MS = 150;
    private long lastVolumeSend = 0;

    /**
     * Fallback block position for menus created without one; it is only read in the constructor.
     */
    public static net.minecraft.core.BlockPos lastInteractedPos = null;

    public AudioMixerScreen(AudioMixerScreenHandler handler, Inventory inventory, Component title) {
        super(handler, inventory, title, 176, 166);
        // The position is needed by every send, so a handler without one takes the last interacted
        // position when there is one.
        if (handler.getBlockPos() == null && lastInteractedPos != null) {
            handler.setBlockPos(lastInteractedPos);
        }
    }

    @Override
    protected void init() {
        super.init();
        activeInstance = this;
        // Moves the default title and inventory labels far above the panel so they are not drawn
        // on the custom texture.
        this.titleLabelY = -100;
        this.inventoryLabelY = -100;

        int currentNumber = 1;
        net.minecraft.core.BlockPos pos = this.menu.getBlockPos();
        // Starts from the block entity's stored channel and volume; without one it uses channel 1
        // and that channel's volume from Mp3SpatialManager.
        if (pos != null && minecraft.level != null &&
                minecraft.level.getBlockEntity(pos) instanceof AudioMixerBlockEntity be) {
            currentNumber = be.getNumber();
            volume = be.getVolume();
        } else {
            // Fallback for screens not tied to a block entity
            volume = Mp3SpatialManager.getChannelVolume(currentNumber);
        }
        // Sets both baselines so opening the screen sends nothing until the player changes the
        // number or volume.
        initialNumber = currentNumber;
        lastSentVolume = volume;

        int btnSize = 18;
        int spacing = 5;

        // Top row above the panel, 18-pixel buttons 5 apart: stop at leftPos, back at leftPos +
        // 23, the number field from leftPos + 46 to 5 pixels before enter at leftPos + 158, so the
        // field is 107 wide.
        int enterX = this.leftPos + 176 - btnSize;
        int numberX = this.leftPos + btnSize + spacing + btnSize + spacing;
        int numberWidth = enterX - spacing - numberX;

        numberEdit = new EditBox(this.font,
                numberX, this.topPos - 22, numberWidth, 18, Component.empty());
        // Three characters keep the channel within 0 to 999; onNumberChanged strips anything that
        // is not a digit.
        numberEdit.setMaxLength(3);
        numberEdit.setValue(String.valueOf(currentNumber));
        numberEdit.setResponder(this::onNumberChanged);
        numberEdit.setBordered(true);
        numberEdit.setTextColor(0xFFFFFFFF);
        numberEdit.setFocused(true);
        this.addRenderableWidget(numberEdit);
        this.setInitialFocus(numberEdit);
        this.setFocused(numberEdit);

        // Sends a play request with an empty file path for the typed channel; a non-numeric or
        // empty field, or no block position, sends nothing.
        stopButton = Button.builder(Component.literal(""), b -> {
            try {
                int num = Integer.parseInt(numberEdit.getValue());
                net.minecraft.core.BlockPos bpos = this.menu.getBlockPos();
                if (bpos != null) {
                    ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerPlayPayload(
                            num, "", 0,
                            bpos.getX(), bpos.getY(), bpos.getZ()));
                }
            } catch (NumberFormatException ignored) {}
        }).bounds(this.leftPos, this.topPos - 22, btnSize, btnSize).build();
        // addWidget registers the button for input only; it is drawn by hand in extractBackground
        // with its hover texture, as are back and enter.
        this.addWidget(stopButton);

        backButton = Button.builder(Component.literal(""), b -> goBack())
                .bounds(this.leftPos + btnSize + spacing, this.topPos - 22, btnSize, btnSize).build();
        this.addWidget(backButton);

        enterButton = Button.builder(Component.literal(""), b -> forceUpdate())
                .bounds(enterX, this.topPos - 22, btnSize, btnSize).build();
        this.addWidget(enterButton);

        // Clears the old rows and asks for the listing of the current path; the rows appear when
        // receiveFileList gets the reply.
        requestFiles();
    }

    @Override
    public void onClose() {
        // Cleared before the parent closes so late listing replies no longer touch this screen.
        activeInstance = null;
        super.onClose();
    }

    /**
     * Entries are strings prefixed "D:" for folders or "F:" for files; any other entry is skipped,
     * and an empty list leaves the screen with no rows.
     */
    public static void receiveFileList(String relativePath, List<String> entries) {
        if (activeInstance == null) return;
        // Drops a reply for a path the player has already left, e.g. a root listing arriving after
        // they entered a folder.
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

    private void requestFiles() {
        currentEntries.clear();
        for (Button b : itemButtons) removeWidget(b);
        itemButtons.clear();
        ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerRequestFilesPayload(currentRelativePath));
    }

    /**
     * Buttons are created with y = 0 and one list width; extractBackground sets each row's real y
     * and visibility every frame.
     */
    private void buildItemButtons() {
        for (Button b : itemButtons) removeWidget(b);
        itemButtons.clear();

        for (FileEntry entry : currentEntries) {
            Button btn = Button.builder(Component.literal(""), b -> {
                try {
                    // The channel is parsed only for files, so a non-numeric field blocks
                    // playback but not folder navigation.
                    if (entry.isDir()) {
                        // Navigate into folder and refresh
                        if (currentRelativePath.isEmpty()) {
                            // At the root the folder name alone becomes the path, so it never
                            // gains a leading '/'.
                            currentRelativePath = entry.name();
                        } else {
                            currentRelativePath = currentRelativePath + "/" + entry.name();
                        }
                        // Scroll resets because the new folder may have fewer rows than the old
                        // offset covers.
                        scrollAmount = 0;
                        requestFiles();
                    } else {
                        // Play file
                        int num = Integer.parseInt(numberEdit.getValue());
                        // Builds the same slash-joined form as folder navigation, e.g. path "rock"
                        // and file "a.mp3" give "rock/a.mp3".
                        String relativeFilePath = currentRelativePath.isEmpty() ? entry.name() : currentRelativePath + "/" + entry.name();
                        net.minecraft.core.BlockPos pos = this.menu.getBlockPos();
                        if (pos != null) {
                            ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerPlayPayload(
                                    num, relativeFilePath, 0,
                                    pos.getX(), pos.getY(), pos.getZ()));
                        }
                    }
                } catch (NumberFormatException ignored) {}
            }).bounds(this.leftPos + LIST_X, 0, LIST_WIDTH, BUTTON_HEIGHT).build();
            // Registered for clicks only; the texture and label are drawn in extractBackground.
            this.addWidget(btn);
            itemButtons.add(btn);
        }
    }

    /**
     * Commits the typed channel, from the enter button or the two key codes in keyPressed; an
     * empty, non-numeric or unchanged value sends nothing.
     */
    private void forceUpdate() {
        if (numberEdit != null) {
            String val = numberEdit.getValue();
            if (!val.isEmpty()) {
                try {
                    int num = Integer.parseInt(val);
                    if (num != initialNumber) {
                        initialNumber = num;
                        sendUpdate(num);
                    }
                } catch (NumberFormatException ignored) {}
            }
        }
    }

    /**
     * Moves up one folder by cutting at the last '/', e.g. "a/b" becomes "a" and "a" becomes the
     * root; at the root it closes the screen.
     */
    private void goBack() {
        if (currentRelativePath.isEmpty()) {
            this.onClose();
        } else {
            int lastSlash = currentRelativePath.lastIndexOf('/');
            if (lastSlash == -1) {
                currentRelativePath = "";
            } else {
                currentRelativePath = currentRelativePath.substring(0, lastSlash);
            }
            scrollAmount = 0;
            requestFiles();
        }
    }

    /**
     * Keeps the field numeric: any non-digit is removed and the filtered text is written back,
     * e.g. "1a2" becomes "12".
     */
    private void onNumberChanged(String value) {
        if (value.isEmpty()) return;
        if (!value.matches("\\d+")) {
            // Remove any character that isn't a digit
            String filtered = value.replaceAll("[^\\d]", "");
            if (!filtered.equals(value)) {
                numberEdit.setValue(filtered);
            }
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
     * Sets the channel on the client's own block entity before the server confirms, so
     * currentChannel sees the new number right away.
     */
    private void sendUpdate(int number) {
        net.minecraft.core.BlockPos pos = this.menu.getBlockPos();
        if (pos != null) {
            // Update the local block entity immediately.
            if (minecraft.level != null && minecraft.level.getBlockEntity(pos) instanceof AudioMixerBlockEntity be) {
                be.setNumber(number);
            }
            ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerUpdatePayload(
                    pos.getX(), pos.getY(), pos.getZ(), number));
        }
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        int keyCode = event.key();
        // Both key codes commit the channel and consume the key so the parent does not act on it
        // as well.
        if (keyCode == 257 || keyCode == 335) {
            forceUpdate();
            return true;
        }
        return super.keyPressed(event);
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTicks) {
        // The UV end values are 176/256 and 166/256, so the 176x166 panel is taken from the
        // top-left part of the texture.
        graphics.blit(TEXTURE, leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0, 0.6875f, 0, 0.6484375f);

        // Hover is checked against the mouse each frame because these buttons are not drawn by
        // their own widget code.
        Identifier stopTex = stopButton.isMouseOver(mouseX, mouseY) ? STOP_BUTTON_HOVER_TEXTURE : STOP_BUTTON_TEXTURE;
        graphics.blit(stopTex, stopButton.getX(), stopButton.getY(),
                stopButton.getX() + stopButton.getWidth(), stopButton.getY() + stopButton.getHeight(),
                0, 1, 0, 1);

        Identifier backTex = backButton.isMouseOver(mouseX, mouseY) ? BACK_BUTTON_HOVER_TEXTURE : BACK_BUTTON_TEXTURE;
        graphics.blit(backTex, backButton.getX(), backButton.getY(),
                backButton.getX() + backButton.getWidth(), backButton.getY() + backButton.getHeight(),
                0, 1, 0, 1);

        Identifier enterTex = enterButton.isMouseOver(mouseX, mouseY) ? ENTER_BUTTON_HOVER_TEXTURE : ENTER_BUTTON_TEXTURE;
        graphics.blit(enterTex, enterButton.getX(), enterButton.getY(),
                enterButton.getX() + enterButton.getWidth(), enterButton.getY() + enterButton.getHeight(),
                0, 1, 0, 1);

        renderVolumeSlider(graphics);

        // Clips row drawing to the list box; the rows keep their full bounds, which mouseClicked
        // handles separately.
        graphics.enableScissor(leftPos + LIST_X, topPos + LIST_Y,
                leftPos + LIST_X + LIST_WIDTH, topPos + LIST_Y + LIST_HEIGHT);

        // Row i starts at topPos + 4 - scroll + i * 42, e.g. with scroll 20 row 2 starts at topPos
        // + 68.
        int startY = (int)(topPos + LIST_Y - scrollAmount);
        for (int i = 0; i < itemButtons.size(); i++) {
            Button btn = itemButtons.get(i);
            int buttonY = startY + i * (BUTTON_HEIGHT + BUTTON_SPACING);
            btn.setY(buttonY);

            // A row stays visible if any part overlaps the list box, and is disabled otherwise so
            // it cannot be clicked off-screen.
            boolean fullyAbove = buttonY + BUTTON_HEIGHT <= topPos + LIST_Y;
            boolean fullyBelow = buttonY >= topPos + LIST_Y + LIST_HEIGHT;
            btn.visible = !fullyAbove && !fullyBelow;
            btn.active = btn.visible;

            if (btn.visible) {
                FileEntry entry = currentEntries.get(i);
                Identifier tex = entry.isDir() ? FOLDER_BUTTON_TEXTURE : MUSIC_BUTTON_TEXTURE;
                graphics.blit(tex, leftPos + LIST_X, buttonY,
                        leftPos + LIST_X + LIST_WIDTH, buttonY + BUTTON_HEIGHT,
                        0, 1, 0, 1);

                String label = entry.name();
                // Long names are cut to 22 characters plus "...", 25 in all, to fit the row.
                if (label.length() > 25) label = label.substring(0, 22) + "...";
                graphics.text(this.font, Component.literal(label),
                        leftPos + LIST_X + 35, buttonY + BUTTON_HEIGHT / 2 - 5, 0xFFFFFFFF);
            }
        }

        graphics.disableScissor();
    }

    private int sliderLeft() {
        return this.leftPos + SLIDER_X;
    }

    private int sliderTop() {
        return this.topPos + SLIDER_Y;
    }

    /**
     * Maps volume 0 to 150 onto the track with 150 at the top, e.g. volume 75 gives t = 0.5 and a
     * knob top of sliderTop() + 3 + 79.
     */
    private int knobTop() {
        float t = (volume - 0) / (float)(150 - 0);
        return sliderTop() + TRACK_INSET_TOP + Math.round((1.0f - t) * KNOB_TRAVEL);
    }

    /**
     * Inverse of knobTop with the knob centred on the cursor: a mouse 6 pixels below the track top
     * gives 150, 164 pixels below gives 0, and points beyond are clamped.
     */
    private int volumeForMouseY(double mouseY) {
        int trackTop = sliderTop() + TRACK_INSET_TOP;
        float local = (float)(mouseY - (KNOB_HEIGHT / 2.0) - trackTop);
        float t = 1.0f - Math.max(0.0f, Math.min(1.0f, local / KNOB_TRAVEL));
        return 0 + Math.round(t * (150 - 0));
    }

    /**
     * Hit box covers the whole bar texture, not just the knob, so a click anywhere on the bar
     * jumps the volume there.
     */
    private boolean isOverSlider(double mouseX, double mouseY) {
        int x1 = sliderLeft();
        int y1 = sliderTop();
        return mouseX >= x1 && mouseX < x1 + SLIDER_WIDTH
                && mouseY >= y1 && mouseY < y1 + SLIDER_HEIGHT;
    }

    private void renderVolumeSlider(GuiGraphicsExtractor graphics) {
        int x = sliderLeft();
        int y = sliderTop();
        graphics.blit(SLIDER_BAR_TEXTURE, x, y, x + SLIDER_WIDTH, y + SLIDER_HEIGHT, 0, 1, 0, 1);

        // The knob is 2 pixels wider than the bar, so it starts one pixel left to overhang both
        // sides equally.
        int knobX = x - 1;
        int knobY = knobTop();
        graphics.blit(SLIDER_KNOB_TEXTURE, knobX, knobY, knobX + KNOB_WIDTH, knobY + KNOB_HEIGHT, 0, 1, 0, 1);

        Component label = Component.literal(volume + "%");
        // Centres the percentage text over the bar, 11 pixels above its top.
        int labelX = x + (SLIDER_WIDTH - font.width(label)) / 2;
        graphics.text(this.font, label, labelX, y - 11, 0xFFFFFFFF);
    }

    /**
     * Channel used for volume: the block entity's committed number first, then the typed field,
     * then initialNumber, so uncommitted edits only count when no block entity is found.
     */
    private int currentChannel() {
        net.minecraft.core.BlockPos pos = this.menu.getBlockPos();
        if (pos != null && minecraft.level != null &&
                minecraft.level.getBlockEntity(pos) instanceof AudioMixerBlockEntity be) {
            return be.getNumber();
        }
        if (numberEdit != null) {
            try {
                return Integer.parseInt(numberEdit.getValue());
            } catch (NumberFormatException ignored) {}
        }
        return initialNumber;
    }

    /**
     * The block entity and the local channel volume change on every call; the server is sent the
     * value only when it differs from lastSentVolume and either immediateSend is set or 150 ms
     * have passed.
     */
    private void applyVolume(boolean immediateSend) {
        int channel = currentChannel();
        net.minecraft.core.BlockPos pos = this.menu.getBlockPos();
        // Update the local block entity.
        if (pos != null && minecraft.level != null &&
                minecraft.level.getBlockEntity(pos) instanceof AudioMixerBlockEntity be) {
            be.setVolume(volume);
        }
        // Apply the volume locally.
        Mp3SpatialManager.setChannelVolume(channel, volume);

        // Example: drag events at 0, 60 and 160 ms after a send result in a send at 160 ms only;
        // the release then sends the final value if it still differs.
        if (pos != null && volume != lastSentVolume) {
            long now = System.currentTimeMillis();
            if (immediateSend || now - lastVolumeSend >= VOLUME_SEND_INTERVAL_MS) {
                lastSentVolume = volume;
                lastVolumeSend = now;
                ClientPlayNetworking.send(new AudioMixerNetworking.AudioMixerVolumePayload(
                        channel, volume, pos.getX(), pos.getY(), pos.getZ()));
            }
        }
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        if (click.button() == 0 && isOverSlider(click.x(), click.y())) {
            draggingVolume = true;
            volume = volumeForMouseY(click.y());
            applyVolume(false);
            return true;
        }
        // Clicks outside the list area must not reach the clipped parts of rows.
        boolean inList = click.y() >= topPos + LIST_Y && click.y() < topPos + LIST_Y + LIST_HEIGHT;
        // Rows partly clipped by the list box still have full bounds, so for clicks above or below
        // the box they are disabled during the parent's handling.
        if (!inList) for (Button b : itemButtons) b.active = false;
        boolean handled = super.mouseClicked(click, doubled);
        // Restores the state extractBackground set, where active follows visibility.
        if (!inList) for (Button b : itemButtons) b.active = b.visible;
        return handled;
    }

    /**
     * Once a left click starts on the slider, dragging keeps updating the volume even when the
     * mouse leaves the bar.
     */
    @Override
    public boolean mouseDragged(MouseButtonEvent click, double offsetX, double offsetY) {
        if (draggingVolume) {
            volume = volumeForMouseY(click.y());
            applyVolume(false);
            return true;
        }
        return super.mouseDragged(click, offsetX, offsetY);
    }

    @Override
    public boolean mouseReleased(MouseButtonEvent click) {
        if (draggingVolume) {
            draggingVolume = false;
            // The release always sends the final value at once, bypassing the throttle.
            applyVolume(true);
            return true;
        }
        return super.mouseReleased(click);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (isOverSlider(mouseX, mouseY)) {
            // Each wheel step moves the volume by 5 within 0 to 150 and sends at once.
            int delta = (int) Math.signum(verticalAmount) * 5;
            volume = Math.max(0, Math.min(150, volume + delta));
            applyVolume(true);
            return true;
        }
        int totalItems = itemButtons.size();
        int totalContentHeight = totalItems * (BUTTON_HEIGHT + BUTTON_SPACING);
        // Overflow height: e.g. 5 rows take 5 * 42 = 210 pixels, so up to 53 pixels of scroll;
        // with 3 rows or fewer it is 0.
        int maxScroll = Math.max(0, totalContentHeight - LIST_HEIGHT);
        // Scrolls 15 pixels per wheel unit wherever the mouse is, and always consumes the event.
        scrollAmount -= verticalAmount * 15;
        if (scrollAmount < 0) scrollAmount = 0;
        if (scrollAmount > maxScroll) scrollAmount = maxScroll;
        return true;
    }
}
