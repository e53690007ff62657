/*
 * Builds item properties that also remember the item's registry key and identifier, so
 * RegistryAwareItem can read them back. setId and fromId both pass the key on to the vanilla
 * properties, while identifier(...) changes only the remembered identifier. The other methods call
 * the vanilla setter and return this typed builder, so a chain keeps access to the extra methods.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.Rarity;

public class RegistryAwareSettings extends Item.Properties {
  private ResourceKey<Item> registryKey;
  private Identifier identifier;

  public RegistryAwareSettings() {
    super();
  }

  public RegistryAwareSettings(Item.Properties settings) {
    super();
  }

  @Override
  public RegistryAwareSettings setId(ResourceKey<Item> registryKey) {
    this.registryKey = registryKey;
    super.setId(registryKey);
    // An identifier set earlier through identifier(...) is kept, so it can differ from the key's
    // own identifier, and a null key leaves the identifier as it was.
    if (this.identifier == null && registryKey != null) {
      this.identifier = registryKey.identifier();
    }

    return this;
  }

  public RegistryAwareSettings identifier(Identifier identifier) {
    this.identifier = identifier;
    return this;
  }

  /**
   * Unlike setId, this always overwrites the identifier: ("simplycozymod", "lamp") gives
   * simplycozymod:lamp and an item-registry key with that same id.
   */
  public RegistryAwareSettings fromId(String modId, String itemName) {
    Identifier id = Identifier.fromNamespaceAndPath(modId, itemName);
    this.identifier = id;
    this.registryKey = ResourceKey.create(Registries.ITEM, id);
    super.setId(this.registryKey);
    return this;
  }

  public ResourceKey<Item> getRegistryKey() {
    return this.registryKey;
  }

  public Identifier getIdentifier() {
    return this.identifier;
  }

  public RegistryAwareSettings food(FoodProperties foodComponent) {
    super.food(foodComponent);
    return this;
  }

  public RegistryAwareSettings durability(int maxDamage) {
    super.durability(maxDamage);
    return this;
  }

  public RegistryAwareSettings stacksTo(int maxCount) {
    super.stacksTo(maxCount);
    return this;
  }

  public RegistryAwareSettings rarity(Rarity rarity) {
    super.rarity(rarity);
    return this;
  }

  public RegistryAwareSettings fireResistant() {
    super.fireResistant();
    return this;
  }

  public RegistryAwareSettings jukeboxPlayable(ResourceKey<JukeboxSong> song) {
    super.jukeboxPlayable(song);
    return this;
  }
}
