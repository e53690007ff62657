// Stand-in for the game: a one-line text field with a value, max length, filter, responder, focus and key input.
package net.minecraft.client.gui.components;

import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.CharacterEvent;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.jspecify.annotations.Nullable;

public class EditBox extends AbstractWidget {
    // Key codes as the mod's screens use them (GLFW numbering).
    private static final int KEY_BACKSPACE = 259;
    private static final int KEY_DELETE = 261;
    private static final int KEY_RIGHT = 262;
    private static final int KEY_LEFT = 263;
    private static final int KEY_HOME = 268;
    private static final int KEY_END = 269;

    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private int cursorPos;
    private boolean bordered = true;
    private boolean canLoseFocus = true;
    private boolean editable = true;
    private int textColor = 0xFFE0E0E0;
    private Predicate<String> filter = Objects::nonNull;
    private @Nullable Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    public void setFilter(Predicate<String> filter) {
        this.filter = filter;
    }

    public void setValue(String text) {
        if (!filter.test(text)) return;
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        cursorPos = value.length();
        onValueChange(value);
    }

    public String getValue() {
        return value;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
        if (value.length() > maxLength) {
            value = value.substring(0, maxLength);
            cursorPos = Math.min(cursorPos, value.length());
            onValueChange(value);
        }
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
    }

    public boolean isBordered() {
        return bordered;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setCanLoseFocus(boolean canLoseFocus) {
        this.canLoseFocus = canLoseFocus;
    }

    public boolean canLoseFocus() {
        return canLoseFocus;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public int getCursorPosition() {
        return cursorPos;
    }

    public void setCursorPosition(int pos) {
        cursorPos = Math.max(0, Math.min(value.length(), pos));
    }

    @Override
    public void setFocused(boolean focused) {
        if (!focused && !canLoseFocus && isFocused()) return;
        super.setFocused(focused);
    }

    /** Inserts text at the cursor; characters past the max length are cut and a filtered-out result is dropped. */
    public void insertText(String text) {
        // No selection is replaced, and disallowed characters are not stripped before inserting,
        // unlike the game's text field.
        int room = maxLength - value.length();
        if (room <= 0) return;
        String insert = text.length() > room ? text.substring(0, room) : text;
        String next = value.substring(0, cursorPos) + insert + value.substring(cursorPos);
        if (!filter.test(next)) return;
        value = next;
        cursorPos += insert.length();
        onValueChange(value);
    }

    public void deleteChars(int count) {
        if (value.isEmpty() || count == 0) return;
        // Steps by UTF-16 chars with no selection to delete first, where the game's field moves by
        // code points and deletes any selection.
        int from = count < 0 ? Math.max(0, cursorPos + count) : cursorPos;
        int to = count < 0 ? cursorPos : Math.min(value.length(), cursorPos + count);
        String next = value.substring(0, from) + value.substring(to);
        if (!filter.test(next)) return;
        value = next;
        cursorPos = from;
        onValueChange(value);
    }

    private void onValueChange(String newValue) {
        if (responder != null) responder.accept(newValue);
    }

    @Override
    public boolean keyPressed(KeyEvent event) {
        if (!visible || !isFocused() || !editable) return false;
        // Only these six keys are handled here, with no copy, paste, select-all, shift selection
        // or word jumps as in the game's field.
        switch (event.key()) {
            case KEY_BACKSPACE -> deleteChars(-1);
            case KEY_DELETE -> deleteChars(1);
            case KEY_LEFT -> setCursorPosition(cursorPos - 1);
            case KEY_RIGHT -> setCursorPosition(cursorPos + 1);
            case KEY_HOME -> setCursorPosition(0);
            case KEY_END -> setCursorPosition(value.length());
            default -> {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean charTyped(CharacterEvent event) {
        if (!visible || !isFocused() || !editable) return false;
        // Only ISO control characters are refused here; the game's field also refuses the section
        // sign.
        if (Character.isISOControl(event.codepoint())) return false;
        insertText(Character.toString(event.codepoint()));
        return true;
    }

    @Override
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        boolean inside = visible && isMouseOver(event.x(), event.y());
        if (canLoseFocus || inside) setFocused(inside);
        // The cursor goes to the end, where the game's field places it under the click.
        if (inside) setCursorPosition(value.length());
        return inside;
    }

    @Override
    protected void extractWidgetRenderState(GuiGraphicsExtractor graphics, int mouseX, int mouseY, float partialTick) {
        if (bordered) graphics.fill(getX() - 1, getY() - 1, getX() + width + 1, getY() + height + 1, isFocused() ? 0xFFFFFFFF : 0xFFA0A0A0);
        // No cursor, selection, hint or scrolling is drawn; the whole value is one text call.
        graphics.text(font, value, getX() + 4, getY() + (height - 8) / 2, textColor);
    }
}
