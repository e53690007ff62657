/*
 * Creates and registers every block entity type the mod uses in the game's block entity registry,
 * with one static final field per type. Each field binds an entity constructor to the blocks
 * allowed to host that entity. All registration happens in the static initializers, which run when
 * the class is first initialized, and the logging method lets mod startup trigger that moment
 * explicitly. Other code reads these fields to reach the registered types. Because the
 * initializers read ModBlocks fields, those block fields are initialized before any type that
 * names them is built.
 */
package net.ixtevik.simplycozymod.block.entity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.ACupOfCoffeeBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.AudioMixerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.ChristmasSackBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeGrinderEntity;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeMachineEntity;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeTableBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.CozyBedBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.DiscHolderBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.FragranceSticksBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.KitchenCounterEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MonitorBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.PedestalLightBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.PedestalWallLightBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.TrellisEntity;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Holds no instance state and serves only as a holder for the registered types. Static
 * initializers run in textual order, so the field order below is the order in which registration
 * happens.
 */
public class ModBlockEntities {

    /**
     * Every entry follows one pattern. The identifier pairs the mod namespace with a path, the
     * builder pairs a constructor reference with the blocks that may hold the entity, and
     * Registry.register returns the built type so it can be stored. The path is the id saved with
     * each block entity's data, so renaming it leaves already saved entities without a matching
     * type.
     */
    public static final BlockEntityType<CoffeeMachineEntity> COFFEE_MACHINE_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine_be"),
            FabricBlockEntityTypeBuilder.create(CoffeeMachineEntity::new, ModBlocks.COFFEE_MACHINE_BLOCK).build());

    /**
     * Uses the same entity class as the entry above but is a separate type with its own id, and it
     * is valid only on the legacy block. Moving the legacy block onto the first type would change
     * the id its entities are saved under.
     */
    public static final BlockEntityType<CoffeeMachineEntity> COFFEE_MACHINE_LEGACY_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine_legacy_be"),
            FabricBlockEntityTypeBuilder.create(CoffeeMachineEntity::new, ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK).build());

    /**
     * This entry and the single-block ones that follow each accept exactly one host block. The
     * game rejects a block missing from a builder's list as a host for that type, so any new block
     * meant to carry one of these entities must be added to the matching create call.
     */
    public static final BlockEntityType<CoffeeGrinderEntity> COFFEE_GRINDER_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_grinder_be"),
            FabricBlockEntityTypeBuilder.create(CoffeeGrinderEntity::new, ModBlocks.COFFEE_GRINDER_BLOCK).build());

    public static final BlockEntityType<MapleSpileEntity> MAPLE_SPILE_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "maple_spile_be"),
            FabricBlockEntityTypeBuilder.create(MapleSpileEntity::new, ModBlocks.MAPLE_SPILE_BLOCK).build());

    public static final BlockEntityType<ACupOfCoffeeBlockEntity> A_CUP_OF_COFFEE_BLOCK_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "a_cup_of_coffee_be"),
            FabricBlockEntityTypeBuilder.create(ACupOfCoffeeBlockEntity::new, ModBlocks.A_CUP_OF_COFFEE_BLOCK).build());

    public static final BlockEntityType<KitchenCounterEntity> KITCHEN_COUNTER_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter_be"),
            FabricBlockEntityTypeBuilder.create(KitchenCounterEntity::new, ModBlocks.KITCHEN_COUNTER_BLOCK).build());

    /**
     * The path here lacks the suffix the other entries carry. Because it is the saved id, it must
     * stay exactly as written for existing worlds to load these entities.
     */
    public static final BlockEntityType<FragranceSticksBlockEntity> FRAGRANCE_STICKS = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "fragrance_sticks"),
            FabricBlockEntityTypeBuilder.create(FragranceSticksBlockEntity::new, ModBlocks.FRAGRANCE_STICKS).build());

    public static final BlockEntityType<TrellisEntity> TRELLIS_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "trellis_be"),
            FabricBlockEntityTypeBuilder.create(TrellisEntity::new, ModBlocks.TRELLIS).build());

    public static final BlockEntityType<ChristmasSackBlockEntity> CHRISTMAS_SACK_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "christmas_sack_be"),
            FabricBlockEntityTypeBuilder.create(ChristmasSackBlockEntity::new, ModBlocks.CHRISTMAS_SACK).build());

    public static final BlockEntityType<MonitorBlockEntity> MONITOR_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "monitor_be"),
            FabricBlockEntityTypeBuilder.create(MonitorBlockEntity::new, ModBlocks.MONITOR).build());

    public static final BlockEntityType<MiniSpeakerBlockEntity> MINI_SPEAKER_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "mini_speaker_be"),
            FabricBlockEntityTypeBuilder.create(MiniSpeakerBlockEntity::new, ModBlocks.MINI_SPEAKER).build());

    public static final BlockEntityType<AudioMixerBlockEntity> AUDIO_MIXER_BE = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_be"),
            FabricBlockEntityTypeBuilder.create(AudioMixerBlockEntity::new, ModBlocks.AUDIO_MIXER).build());

    /**
     * One speaker type serves four blocks: two wall colours, the standalone speaker and the roof
     * speaker. All four create SpeakerBlockEntity and share one saved id.
     */
    public static final BlockEntityType<SpeakerBlockEntity> SPEAKER_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "speaker_be"),
            FabricBlockEntityTypeBuilder.create(SpeakerBlockEntity::new,
                    ModBlocks.WALL_SPEAKER_WHITE, ModBlocks.WALL_SPEAKER_BLACK, ModBlocks.SPEAKER, ModBlocks.ROOF_SPEAKER
            ).build());

    /**
     * All fourteen coffee table blocks share a single type: the plain table, the table with two
     * cups and twelve wood variants. A new wood variant must be appended here, or it will not be
     * accepted as a host.
     */
    public static final BlockEntityType<CoffeeTableBlockEntity> COFFEE_TABLE_BLOCK_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_table_be"),
            FabricBlockEntityTypeBuilder.create(CoffeeTableBlockEntity::new,
                            ModBlocks.COZY_COFFEE_TABLE, ModBlocks.COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE,
                            ModBlocks.COZY_ACACIA_COFFEE_TABLE, ModBlocks.COZY_BAMBOO_COFFEE_TABLE, ModBlocks.COZY_BIRCH_COFFEE_TABLE,
                            ModBlocks.COZY_CHERRY_COFFEE_TABLE, ModBlocks.COZY_CRIMSON_COFFEE_TABLE, ModBlocks.COZY_DARK_OAK_COFFEE_TABLE,
                            ModBlocks.COZY_JUNGLE_COFFEE_TABLE, ModBlocks.COZY_MANGROVE_COFFEE_TABLE, ModBlocks.COZY_OAK_COFFEE_TABLE,
                            ModBlocks.COZY_PALE_OAK_COFFEE_TABLE, ModBlocks.COZY_SPRUCE_COFFEE_TABLE, ModBlocks.COZY_WARPED_COFFEE_TABLE)
                    .build());

    /**
     * The fourteen floor colour variants, including RGB, share this type. The wall-mounted
     * variants below get a separate type with their own entity class.
     */
    public static final BlockEntityType<PedestalLightBlockEntity> PEDESTAL_LIGHT_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_light_be"),
            FabricBlockEntityTypeBuilder.create(PedestalLightBlockEntity::new, ModBlocks.PEDESTAL_LIGHT_DESIRE_RED, ModBlocks.PEDESTAL_LIGHT_PASTEL_SCARLET,
                            ModBlocks.PEDESTAL_LIGHT_BRINK_PINK, ModBlocks.PEDESTAL_LIGHT_JELLY_PINK, ModBlocks.PEDESTAL_LIGHT_WARM_YELLOW,
                            ModBlocks.PEDESTAL_LIGHT_CANDLELIGHT_YELLOW, ModBlocks.PEDESTAL_LIGHT_LETTUCE_GREEN, ModBlocks.PEDESTAL_LIGHT_EVERLEIGH_GREEN,
                            ModBlocks.PEDESTAL_LIGHT_TEAL_BLUE, ModBlocks.PEDESTAL_LIGHT_ICY_BLUE, ModBlocks.PEDESTAL_LIGHT_JAPANESE_LILAC,
                            ModBlocks.PEDESTAL_LIGHT_DEEP_LILAC, ModBlocks.PEDESTAL_LIGHT_BONE_WHITE, ModBlocks.PEDESTAL_LIGHT_RGB)
                    .build());

    /**
     * Lists the same fourteen colours in the same order as the floor type. Keeping the two lists
     * paired keeps each colour available in both mountings.
     */
    public static final BlockEntityType<PedestalWallLightBlockEntity> PEDESTAL_WALL_LIGHT_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_wall_light_be"),
            FabricBlockEntityTypeBuilder.create(PedestalWallLightBlockEntity::new, ModBlocks.PEDESTAL_WALL_LIGHT_DESIRE_RED, ModBlocks.PEDESTAL_WALL_LIGHT_PASTEL_SCARLET,
                            ModBlocks.PEDESTAL_WALL_LIGHT_BRINK_PINK, ModBlocks.PEDESTAL_WALL_LIGHT_JELLY_PINK, ModBlocks.PEDESTAL_WALL_LIGHT_WARM_YELLOW,
                            ModBlocks.PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW, ModBlocks.PEDESTAL_WALL_LIGHT_LETTUCE_GREEN, ModBlocks.PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN,
                            ModBlocks.PEDESTAL_WALL_LIGHT_TEAL_BLUE, ModBlocks.PEDESTAL_WALL_LIGHT_ICY_BLUE, ModBlocks.PEDESTAL_WALL_LIGHT_JAPANESE_LILAC,
                            ModBlocks.PEDESTAL_WALL_LIGHT_DEEP_LILAC, ModBlocks.PEDESTAL_WALL_LIGHT_BONE_WHITE, ModBlocks.PEDESTAL_WALL_LIGHT_RGB)
                    .build());

    public static final BlockEntityType<DiscHolderBlockEntity> DISC_HOLDER_BE = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "disc_holder_be"),
            FabricBlockEntityTypeBuilder.create(DiscHolderBlockEntity::new, ModBlocks.DISC_HOLDER).build());

    /**
     * Ten bed blocks share one type. A bed block not listed here cannot host CozyBedBlockEntity.
     */
    public static final BlockEntityType<CozyBedBlockEntity> COZY_BED_ENTITY = Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_bed_be"),
            FabricBlockEntityTypeBuilder.create(CozyBedBlockEntity::new,
                    ModBlocks.SALMON_BED, ModBlocks.RAINBOW_BED, ModBlocks.TRANS_BED,
                    ModBlocks.GAY_BED, ModBlocks.LESBIAN_BED, ModBlocks.BISEXUAL_BED,
                    ModBlocks.ASEXUAL_BED, ModBlocks.NONBINARY_BED, ModBlocks.PANSEXUAL_BED,
                    ModBlocks.AROMANTIC_BED
            ).build());

    /**
     * Registers nothing itself. The first call to any static method triggers the class's static
     * initialization, which is when every field above is registered. It must therefore be called
     * during mod startup while the registry still accepts entries; later calls only log.
     */
    public static void registerBlockEntities() {
        Simplycozymod.LOGGER.info("Registering Block Entities for simplycozymod");
    }

}
