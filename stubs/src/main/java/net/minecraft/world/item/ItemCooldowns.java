// Stand-in for the game: per-item use cooldowns of a player, counted in ticks.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    private record Cooldown(int start, int end) {
    }

    private final Map<Item, Cooldown> cooldowns = new HashMap<>();
    private int tickCount;

    public void addCooldown(ItemStack stack, int ticks) {
        // Keyed by item alone; the game keys by cooldown group, which the use-cooldown component
        // can share between items.
        cooldowns.put(stack.getItem(), new Cooldown(tickCount, tickCount + ticks));
    }

    public boolean isOnCooldown(ItemStack stack) {
        return getCooldownPercent(stack, 0.0F) > 0.0F;
    }

    public float getCooldownPercent(ItemStack stack, float partialTick) {
        Cooldown cooldown = cooldowns.get(stack.getItem());
        if (cooldown == null) {
            return 0.0F;
        }
        float total = cooldown.end - cooldown.start;
        float left = cooldown.end - (tickCount + partialTick);
        return total <= 0 ? 0.0F : Math.max(0.0F, Math.min(1.0F, left / total));
    }

    public void removeCooldown(Item item) {
        cooldowns.remove(item);
    }

    public void tick() {
        tickCount++;
        cooldowns.values().removeIf(c -> c.end <= tickCount);
    }
}
