// Stand-in for the mod loader API: lets mods add lines to an item stack's tooltip.
package net.fabricmc.fabric.api.client.item.v1;

import java.util.List;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

@FunctionalInterface
public interface ItemTooltipCallback {
    Event<ItemTooltipCallback> EVENT = EventFactory.createArrayBacked(ItemTooltipCallback.class, listeners -> (stack, context, type, lines) -> {
        for (ItemTooltipCallback listener : listeners) listener.getTooltip(stack, context, type, lines);
    });

    void getTooltip(ItemStack stack, TooltipContext tooltipContext, TooltipFlag tooltipType, List<Component> lines);

    /** Where the tooltip is shown (the mod's listeners name neither this nor the flag; the game's own types are not rebuilt). */
    record TooltipContext(@Nullable Level level) {
    }

    /** Normal or advanced (F3+H) tooltips. */
    enum TooltipFlag {
        NORMAL,
        ADVANCED
    }
}
