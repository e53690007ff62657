// Stand-in for the game: a component that can be styled and appended to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.UnaryOperator;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    private final String translationKey;
    private final String fallback;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    private MutableComponent(String text, String translationKey, String fallback, Object[] args) {
        this.text = text;
        this.translationKey = translationKey;
        this.fallback = fallback;
        this.args = args;
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(Objects.requireNonNull(text), null, null, new Object[0]);
    }

    static MutableComponent translatable(String key, String fallback, Object[] args) {
        return new MutableComponent(null, Objects.requireNonNull(key), fallback, args);
    }

    public boolean isTranslatable() { return translationKey != null; }
    public String getTranslationKey() { return translationKey; }
    public Object[] getArgs() { return args.clone(); }

    /** Literal text as is; a translatable part gives its fallback or key (no language files are loaded), then its arguments. */
    @Override public String getContentsString() {
        if (translationKey == null) return text;
        String base = fallback != null ? fallback : translationKey;
        if (args.length == 0) return base;
        StringBuilder sb = new StringBuilder(base);
        // Arguments are added after spaces, not put into the translation's %s slots as the game
        // does.
        for (Object a : args) sb.append(' ').append(a instanceof Component c ? c.getString() : String.valueOf(a));
        return sb.toString();
    }

    @Override public Style getStyle() { return style; }
    @Override public List<Component> getSiblings() { return siblings; }

    @Override public MutableComponent plainCopy() {
        return new MutableComponent(text, translationKey, fallback, args.clone());
    }

    public MutableComponent setStyle(Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent append(Component sibling) {
        siblings.add(sibling);
        return this;
    }

    public MutableComponent append(String literal) {
        return append(Component.literal(literal));
    }

    public MutableComponent withStyle(UnaryOperator<Style> operator) {
        return setStyle(operator.apply(style));
    }

    public MutableComponent withStyle(Style newStyle) {
        return setStyle(newStyle);
    }

    public MutableComponent withStyle(ChatFormatting... formats) {
        return setStyle(style.applyFormats(formats));
    }

    public MutableComponent withStyle(ChatFormatting format) {
        return setStyle(style.applyFormat(format));
    }

    public MutableComponent withColor(int rgb) {
        return setStyle(style.withColor(rgb));
    }

    @Override public boolean equals(Object o) {
        // The fallback is not compared, so two parts with the same key and arguments but different
        // fallbacks are equal here, while the game's translatable contents tell them apart.
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(translationKey, m.translationKey)
                && Arrays.equals(args, m.args) && style.equals(m.style) && siblings.equals(m.siblings);
    }
    @Override public int hashCode() { return Objects.hash(text, translationKey, style, siblings); }
    @Override public String toString() { return getString(); }
}
