/*
 * Mixin accessor that exposes the enchantment holder stored in an EnchantmentInstance through a
 * generated getter.
 */
package net.ixtevik.simplycozymod.mixin.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(EnchantmentInstance.class)
public interface EnchantmentInstanceAccessor {
    @Accessor("enchantment")
    Holder<Enchantment> getEnchantment();
}
