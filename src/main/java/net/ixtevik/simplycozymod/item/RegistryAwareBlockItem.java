/*
 * BlockItem that keeps the resource key and identifier supplied by its RegistryAwareSettings and
 * answers questions about them: which registry the key belongs to, and the namespace and path of
 * the identifier.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class RegistryAwareBlockItem extends BlockItem {
    private final ResourceKey<Item> registryKey;
    private final Identifier identifier;

    public RegistryAwareBlockItem(Block block, RegistryAwareSettings settings) {
        super(block, settings);
        this.registryKey = settings.getRegistryKey();
        this.identifier = settings.getIdentifier();
    }

    public ResourceKey<Item> getRegistryKey() {
        return registryKey;
    }

    public Identifier getIdentifier() {
        return identifier;
    }

    public boolean isRegisteredIn(ResourceKey<Registry<Item>> registryKey) {
        // Compares the registry name of the stored key with the given registry's name, so
        // Registries.ITEM matches an item key; a null stored key gives false.
        return this.registryKey != null && this.registryKey.registry().equals(registryKey.identifier());
    }

    public String getModId() {
        // Returns null when no identifier was set; getItemName does the same.
        return identifier != null ? identifier.getNamespace() : null;
    }

    public String getItemName() {
        return identifier != null ? identifier.getPath() : null;
    }
}
