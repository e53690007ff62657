/*
 * Item whose stacks always render with the enchantment glint, because isFoil returns true for
 * every stack.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class SimplycozyEnchantmentBookItem extends Item {
  public SimplycozyEnchantmentBookItem(Item.Properties properties) {
    super(properties);
  }

  @Override
  public boolean isFoil(ItemStack stack) {
    return true;
  }
}
