/*
 * Paints an opaque black screen with two horizontally centered lines: a caption naming the given
 * file and a gray hint below it.
 */
package net.ixtevik.simplycozymod.screen.custom;

import java.io.File;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/*
 * Simple placeholder screen that shows the name of the MP4 file being played
 * on a black background.
 */
public class Mp4Screen extends Screen {
    /**
     * Only its name is read, for the title and the caption.
     */
    private final File mp4File;

    public Mp4Screen(File mp4File) {
        super(Component.literal("Playing: " + mp4File.getName()));
        this.mp4File = mp4File;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    public void extractBackground(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float delta) {
        // Filled first so the text draws on top.
        graphics.fill(0, 0, this.width, this.height, 0xFF000000);

        String text = "Playing MP4: " + mp4File.getName();
        int textWidth = this.font.width(text);
        // On a 400-wide screen, 100-wide text starts at (400 - 100) / 2 = 150.
        graphics.text(this.font, Component.literal(text), (this.width - textWidth) / 2, this.height / 2, 0xFFFFFFFF);

        String escapeText = "Press ESC to stop";
        int escapeTextWidth = this.font.width(escapeText);
        // Sits 20 pixels below the caption.
        graphics.text(this.font, Component.literal(escapeText), (this.width - escapeTextWidth) / 2, this.height / 2 + 20, 0xFFAAAAAA);
    }

    @Override
    public void onClose() {
        super.onClose();
    }
}
