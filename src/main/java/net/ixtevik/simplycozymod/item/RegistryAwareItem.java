/*
 * Item that keeps the registry key and identifier it gets from its RegistryAwareSettings at
 * construction and answers queries about them, falling back to false or null when a value was
 * never set.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;

public class RegistryAwareItem extends Item {
    private final ResourceKey<Item> registryKey;
    private final Identifier identifier;

    public RegistryAwareItem(RegistryAwareSettings settings) {
        super(settings);
        this.registryKey = settings.getRegistryKey();
        this.identifier = settings.getIdentifier();
    }

    public ResourceKey<Item> getRegistryKey() {
        return this.registryKey;
    }

    public Identifier getIdentifier() {
        return this.identifier;
    }

    /**
     * Compares the registry that the stored key belongs to with the identifier of the given
     * registry key.
     */
    public boolean isRegisteredIn(ResourceKey<Registry<Item>> registryKey) {
        return this.registryKey != null && this.registryKey.registry().equals(registryKey.identifier());
    }

    /**
     * For an identifier simplycozymod:lamp this returns "simplycozymod", and getItemName returns
     * "lamp".
     */
    public String getModId() {
        return this.identifier != null ? this.identifier.getNamespace() : null;
    }

    public String getItemName() {
        return this.identifier != null ? this.identifier.getPath() : null;
    }
}
