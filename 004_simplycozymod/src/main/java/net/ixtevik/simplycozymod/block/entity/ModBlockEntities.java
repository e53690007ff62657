/*
 * Creates and registers one block entity type for each of eight mod blocks. Each type is built by
 * FabricBlockEntityTypeBuilder from the entity's constructor and a single block, then passed to
 * class_2378.method_10230 with class_7923.field_41181 and an id under the "simplycozymod"
 * namespace. All of this happens in static field initializers, so it runs once, when the class is
 * first initialized. registerBlockEntities is the call that triggers that initialization.
 */
package net.ixtevik.simplycozymod.block.entity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.ChristmasSackBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeGrinderEntity;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeMachineEntity;
import net.ixtevik.simplycozymod.block.entity.custom.FragranceSticksBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.KitchenCounterEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
import net.ixtevik.simplycozymod.block.entity.custom.TrellisEntity;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    /**
     * The field holds what class_2378.method_10230 returns, typed to its entity class so other
     * code can compare against it, as TrellisBlock does with TRELLIS_ENTITY. The builder ties the
     * type to COFFEE_MACHINE_BLOCK alone. That ModBlocks field is read while this class
     * initializes, so ModBlocks must be loadable by then.
     */
    public static final class_2591<CoffeeMachineEntity> COFFEE_MACHINE_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "coffee_machine_be"),
            FabricBlockEntityTypeBuilder.create(CoffeeMachineEntity::new, ModBlocks.COFFEE_MACHINE_BLOCK).build());

    public static final class_2591<CoffeeGrinderEntity> COFFEE_GRINDER_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "coffee_grinder_be"),
            FabricBlockEntityTypeBuilder.create(CoffeeGrinderEntity::new, ModBlocks.COFFEE_GRINDER_BLOCK).build());

    public static final class_2591<MapleSpileEntity> MAPLE_SPILE_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "maple_spile_be"),
            FabricBlockEntityTypeBuilder.create(MapleSpileEntity::new, ModBlocks.MAPLE_SPILE_BLOCK).build());
    public static final class_2591<ACupOfCoffeeBlockEntity> A_CUP_OF_COFFEE_BLOCK_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "a_cup_of_coffee_be"),
            FabricBlockEntityTypeBuilder.create(ACupOfCoffeeBlockEntity::new, ModBlocks.A_CUP_OF_COFFEE_BLOCK).build());

    public static final class_2591<KitchenCounterEntity> KITCHEN_COUNTER_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "kitchen_counter_be"),
            FabricBlockEntityTypeBuilder.create(KitchenCounterEntity::new, ModBlocks.KITCHEN_COUNTER_BLOCK).build());

    /**
     * Unlike the other seven, this field name and its id path "fragrance_sticks" carry no ENTITY
     * or _be suffix. The id string here is the key the type is registered under, separate from the
     * block's own id, so changing it changes that key.
     */
    public static final class_2591<FragranceSticksBlockEntity> FRAGRANCE_STICKS = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "fragrance_sticks"),
            FabricBlockEntityTypeBuilder.create(FragranceSticksBlockEntity::new, ModBlocks.FRAGRANCE_STICKS).build());

    public static final class_2591<TrellisEntity> TRELLIS_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "trellis_be"),
            FabricBlockEntityTypeBuilder.create(TrellisEntity::new, ModBlocks.TRELLIS).build());

    public static final class_2591<ChristmasSackBlockEntity> CHRISTMAS_SACK_ENTITY = class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("simplycozymod", "christmas_sack_be"),
            FabricBlockEntityTypeBuilder.create(ChristmasSackBlockEntity::new, ModBlocks.CHRISTMAS_SACK).build());

    /**
     * The body only logs. The registration is done by the static initializers above, which Java
     * runs the first time this method is called if the class is not yet initialized. Calling it
     * again registers nothing twice.
     */
    public static void registerBlockEntities() {
        Simplycozymod.LOGGER.info("Registering Block Entities for simplycozymod");
    }
}
