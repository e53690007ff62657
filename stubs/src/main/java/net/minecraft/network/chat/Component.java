// Stand-in for the game: a piece of chat/display text (literal or translatable) with a style and children.
package net.minecraft.network.chat;

import java.util.List;

public interface Component {
    /** The own text of this part: the literal text, or the translation key. */
    String getContentsString();

    Style getStyle();

    List<Component> getSiblings();

    /** The plain text of this part and all its children. */
    default String getString() {
        StringBuilder sb = new StringBuilder(getContentsString());
        for (Component c : getSiblings()) sb.append(c.getString());
        return sb.toString();
    }

    default MutableComponent copy() {
        MutableComponent copy = plainCopy().setStyle(getStyle());
        for (Component c : getSiblings()) copy.append(c.copy());
        return copy;
    }

    MutableComponent plainCopy();

    static MutableComponent literal(String text) {
        return MutableComponent.literal(text);
    }

    static MutableComponent empty() {
        return MutableComponent.literal("");
    }

    static MutableComponent translatable(String key) {
        return MutableComponent.translatable(key, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return MutableComponent.translatable(key, null, args);
    }

    static MutableComponent translatableWithFallback(String key, String fallback) {
        return MutableComponent.translatable(key, fallback, new Object[0]);
    }

    static MutableComponent nullToEmpty(String text) {
        return text == null ? empty() : literal(text);
    }
}
