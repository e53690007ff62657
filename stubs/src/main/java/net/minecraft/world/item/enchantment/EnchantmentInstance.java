// Stand-in for the game: an enchantment at a level, as chosen for an enchanting table.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;

public class EnchantmentInstance {
    private final Holder<Enchantment> enchantment;
    private final int level;

    public EnchantmentInstance(Holder<Enchantment> enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }

    public Holder<Enchantment> enchantment() {
        return enchantment;
    }

    public int level() {
        return level;
    }
}
