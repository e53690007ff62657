// Stand-in for the game: the enchanted item an effect runs for, with its slot and owner.
package net.minecraft.world.item.enchantment;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;

public record EnchantedItemInUse(ItemStack itemStack, @Nullable EquipmentSlot inSlot, @Nullable Entity owner) {
}
