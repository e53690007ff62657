// Stand-in for the mod loader API: the ordered HUD elements, by id.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

/**
 * Keeps elements in a linked map in draw order; addFirst rebuilds it with the new id in front, and
 * a repeated id throws.
 */
public interface HudElementRegistry {
    static void addFirst(Identifier id, HudElement element) {
        Elements.add(id, element, true);
    }

    static void addLast(Identifier id, HudElement element) {
        Elements.add(id, element, false);
    }

    static void removeElement(Identifier id) {
        Elements.ELEMENTS.remove(id);
    }

    /** Draws every element in order (the client calls this once a frame). */
    static void extractAll(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        // Draws from a copy, so an element may add or remove elements while drawing.
        for (HudElement element : new ArrayList<>(Elements.ELEMENTS.values())) {
            element.extractRenderState(graphics, deltaTracker);
        }
    }

    static List<Identifier> ids() {
        return new ArrayList<>(Elements.ELEMENTS.keySet());
    }

    final class Elements {
        private static final Map<Identifier, HudElement> ELEMENTS = new LinkedHashMap<>();

        private Elements() {
        }

        private static void add(Identifier id, HudElement element, boolean first) {
            if (ELEMENTS.containsKey(id)) throw new IllegalArgumentException("HUD element " + id + " is already registered");
            if (!first) {
                ELEMENTS.put(id, element);
                return;
            }
            Map<Identifier, HudElement> rest = new LinkedHashMap<>(ELEMENTS);
            ELEMENTS.clear();
            ELEMENTS.put(id, element);
            ELEMENTS.putAll(rest);
        }
    }
}
