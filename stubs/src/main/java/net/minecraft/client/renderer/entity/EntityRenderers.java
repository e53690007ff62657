// Stand-in for the game: the table of entity renderer providers, per entity type.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

import org.jspecify.annotations.Nullable;

public class EntityRenderers {
    /**
     * Starts empty, unlike the game's table, which is filled with every vanilla entity renderer,
     * so unregistered types give null.
     */
    private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new HashMap<>();

    public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
        PROVIDERS.put(type, provider);
    }

    public static @Nullable EntityRendererProvider<?> getProvider(EntityType<?> type) {
        return PROVIDERS.get(type);
    }
}
