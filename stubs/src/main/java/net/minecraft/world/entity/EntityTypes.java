// Stand-in for the game: the game's own entity types the mod names, registered in the entity type registry.
package net.minecraft.world.entity;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.decoration.painting.Painting;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;

public class EntityTypes {
    public static final EntityType<ArmorStand> ARMOR_STAND = register("armor_stand",
            EntityType.Builder.<ArmorStand>of(ArmorStand::new, MobCategory.MISC).sized(0.5F, 1.975F));
    public static final EntityType<ItemEntity> ITEM = register("item",
            EntityType.Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));
    public static final EntityType<Painting> PAINTING = register("painting",
            EntityType.Builder.<Painting>of(Painting::new, MobCategory.MISC).sized(0.5F, 0.5F));
    public static final EntityType<Player> PLAYER = register("player",
            EntityType.Builder.<Player>of(null, MobCategory.MISC).sized(0.6F, 1.8F));
    /**
     * Llamas, trader llamas and the happy ghast are built here as bare living entities with no
     * behaviour of their own, unlike the game's dedicated classes.
     */
    public static final EntityType<LivingEntity> LLAMA = register("llama",
            EntityType.Builder.<LivingEntity>of(EntityTypes::plainLiving, MobCategory.CREATURE).sized(0.9F, 1.87F));
    public static final EntityType<LivingEntity> TRADER_LLAMA = register("trader_llama",
            EntityType.Builder.<LivingEntity>of(EntityTypes::plainLiving, MobCategory.CREATURE).sized(0.9F, 1.87F));
    public static final EntityType<LivingEntity> HAPPY_GHAST = register("happy_ghast",
            EntityType.Builder.<LivingEntity>of(EntityTypes::plainLiving, MobCategory.CREATURE).sized(4.0F, 4.0F));

    private static LivingEntity plainLiving(EntityType<LivingEntity> type, net.minecraft.world.level.Level level) {
        return new LivingEntity(type, level) {
        };
    }

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("minecraft", name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }
}
