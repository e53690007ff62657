package net.ixtevik.simplycozymod.entity;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.vehicle.boat.Boat;
import net.minecraft.world.entity.vehicle.boat.ChestBoat;

public class ModEntityTypes {

    /**
     * The drop item is looked up only when a boat breaks. ModItems reads this field while its own
     * fields initialise, so OLIVE_BOAT_ITEM is still null at this point.
     */
    public static final EntityType<Boat> OLIVE_BOAT = register("olive_boat",
            EntityType.Builder.<Boat>of((type, level) -> new Boat(type, level, () -> ModItems.OLIVE_BOAT_ITEM), MobCategory.MISC)
                    .sized(1.375F, 0.5625F));

    public static final EntityType<ChestBoat> OLIVE_CHEST_BOAT = register("olive_chest_boat",
            EntityType.Builder.<ChestBoat>of((type, level) -> new ChestBoat(type, level, () -> ModItems.OLIVE_CHEST_BOAT_ITEM), MobCategory.MISC)
                    .sized(1.375F, 0.5625F));

    private static <T extends Entity> EntityType<T> register(String name, EntityType.Builder<T> builder) {
        ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", name));
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
    }

    /**
     * Only logs; calling it loads the class, which registers both boat types.
     */
    public static void registerModEntityTypes() {
        Simplycozymod.LOGGER.info("Registering Entity Types for simplycozymod");
    }
}
