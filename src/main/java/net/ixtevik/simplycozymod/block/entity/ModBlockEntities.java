/*
 * Registers each of the mod's block entity types in the game's block entity type registry under
 * the "simplycozymod" namespace, binding a constructor reference to the blocks allowed to host it.
 * It then widens the valid-block sets of four vanilla block entity types so that mod blocks can
 * use the vanilla types. The registrations are static final initializers, so they run once, in
 * declaration order, when the class is first initialized. Calling registerBlockEntities from mod
 * setup is what triggers that initialization. Only after every field is registered does the method
 * body log and patch the vanilla types through the mixin accessor.
 */
package net.ixtevik.simplycozymod.block.entity;

import java.util.HashSet;
import java.util.Set;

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
import net.ixtevik.simplycozymod.block.entity.custom.CuttingBoardBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.DeepFryerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.DiscHolderBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.FermentationBarrelEntity;
import net.ixtevik.simplycozymod.block.entity.custom.FlowerPotBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.FragranceSticksBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.HobBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.IronMapleSpileEntity;
import net.ixtevik.simplycozymod.block.entity.custom.KitchenCounterEntity;
import net.ixtevik.simplycozymod.block.entity.custom.LatticeEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MapleSpileEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MiniSpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.MonitorBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.PedestalLightBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.PedestalWallLightBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.PlateBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SandwichCupboardBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SpeakerBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.ToasterBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.TrellisEntity;
import net.ixtevik.simplycozymod.block.entity.custom.WineRackBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.WoodStokedOvenBlockEntity;
import net.ixtevik.simplycozymod.mixin.BlockEntityTypeAccessor;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.BlockEntityTypes;

/**
 * Holds no instance state: each public field keeps the type object returned by Registry.register,
 * so other code can use it directly instead of looking the type up by identifier. Reading a
 * ModBlocks field here triggers that class's initialization if it has not already run, which is
 * how the referenced blocks get created before the builders use them.
 */
public class ModBlockEntities {

    /**
     * The identifier path is the key saved with each placed block entity, so renaming it would
     * leave data saved under the old path with no matching type. The builder ties
     * CoffeeMachineEntity::new to COFFEE_MACHINE_BLOCK alone.
     */
    public static final BlockEntityType<CoffeeMachineEntity> COFFEE_MACHINE_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine_be"),
                    FabricBlockEntityTypeBuilder.<CoffeeMachineEntity>create(CoffeeMachineEntity::new, ModBlocks.COFFEE_MACHINE_BLOCK).build());

    /**
     * Builds the same CoffeeMachineEntity class as the field above, but for the legacy block and
     * under its own identifier. Two distinct type objects therefore produce instances of one
     * class, so a class check alone cannot tell which of the two blocks an instance belongs to.
     */
    public static final BlockEntityType<CoffeeMachineEntity> COFFEE_MACHINE_LEGACY_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_machine_legacy_be"),
                    FabricBlockEntityTypeBuilder.<CoffeeMachineEntity>create(CoffeeMachineEntity::new, ModBlocks.COFFEE_MACHINE_LEGACY_BLOCK).build());

    /**
     * Single-block type for the grinder. The explicit type witness on create fixes the generic
     * parameter to CoffeeGrinderEntity, matching the declared field type.
     */
    public static final BlockEntityType<CoffeeGrinderEntity> COFFEE_GRINDER_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_grinder_be"),
                    FabricBlockEntityTypeBuilder.<CoffeeGrinderEntity>create(CoffeeGrinderEntity::new, ModBlocks.COFFEE_GRINDER_BLOCK).build());

    /**
     * The wooden spile gets its own class and type. The iron spile below uses a separate class, so
     * the two are never interchangeable through one type.
     */
    public static final BlockEntityType<MapleSpileEntity> MAPLE_SPILE_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "maple_spile_be"),
                    FabricBlockEntityTypeBuilder.<MapleSpileEntity>create(MapleSpileEntity::new, ModBlocks.MAPLE_SPILE_BLOCK).build());

    /**
     * Accepts only IRON_MAPLE_SPILE_BLOCK. A block entity of this type placed in the wooden spile
     * block would not match this type's valid-block set.
     */
    public static final BlockEntityType<IronMapleSpileEntity> IRON_MAPLE_SPILE_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "iron_maple_spile_be"),
                    FabricBlockEntityTypeBuilder.<IronMapleSpileEntity>create(IronMapleSpileEntity::new, ModBlocks.IRON_MAPLE_SPILE_BLOCK).build());

    /**
     * Pairs the cup block with its own entity class under the path "a_cup_of_coffee_be".
     */
    public static final BlockEntityType<ACupOfCoffeeBlockEntity> A_CUP_OF_COFFEE_BLOCK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "a_cup_of_coffee_be"),
                    FabricBlockEntityTypeBuilder.<ACupOfCoffeeBlockEntity>create(ACupOfCoffeeBlockEntity::new, ModBlocks.A_CUP_OF_COFFEE_BLOCK).build());

    /**
     * Only KITCHEN_COUNTER_BLOCK is listed, so any further counter variant must be appended here
     * to host this entity.
     */
    public static final BlockEntityType<KitchenCounterEntity> KITCHEN_COUNTER_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "kitchen_counter_be"),
                    FabricBlockEntityTypeBuilder.<KitchenCounterEntity>create(KitchenCounterEntity::new, ModBlocks.KITCHEN_COUNTER_BLOCK).build());

    /**
     * Unlike most fields here, the identifier path has no "_be" suffix. It is the saved key for
     * these block entities, so it has to stay as written for data already saved under it to keep
     * resolving.
     */
    public static final BlockEntityType<FragranceSticksBlockEntity> FRAGRANCE_STICKS =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "fragrance_sticks"),
                    FabricBlockEntityTypeBuilder.<FragranceSticksBlockEntity>create(FragranceSticksBlockEntity::new, ModBlocks.FRAGRANCE_STICKS).build());

    /**
     * Lattice and trellis each get their own class and type, each bound to a single block.
     */
    public static final BlockEntityType<LatticeEntity> LATTICE_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "lattice_be"),
                    FabricBlockEntityTypeBuilder.<LatticeEntity>create(LatticeEntity::new, ModBlocks.LATTICE).build());

    /**
     * Accepts only ModBlocks.TRELLIS.
     */
    public static final BlockEntityType<TrellisEntity> TRELLIS_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "trellis_be"),
                    FabricBlockEntityTypeBuilder.<TrellisEntity>create(TrellisEntity::new, ModBlocks.TRELLIS).build());

    /**
     * The legacy sack and the current sack both build ChristmasSackBlockEntity, but each type
     * accepts only its own block and is saved under its own path.
     */
    public static final BlockEntityType<ChristmasSackBlockEntity> LEGACY_CHRISTMAS_SACK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "legacy_christmas_sack_be"),
                    FabricBlockEntityTypeBuilder.<ChristmasSackBlockEntity>create(ChristmasSackBlockEntity::new, ModBlocks.LEGACY_CHRISTMAS_SACK).build());

    /**
     * The current sack's type, sharing its class with the legacy type above, so behaviour in the
     * class applies to both.
     */
    public static final BlockEntityType<ChristmasSackBlockEntity> CHRISTMAS_SACK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "christmas_sack_be"),
                    FabricBlockEntityTypeBuilder.<ChristmasSackBlockEntity>create(ChristmasSackBlockEntity::new, ModBlocks.CHRISTMAS_SACK).build());

    /**
     * Single-block type for the monitor.
     */
    public static final BlockEntityType<MonitorBlockEntity> MONITOR_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "monitor_be"),
                    FabricBlockEntityTypeBuilder.<MonitorBlockEntity>create(MonitorBlockEntity::new, ModBlocks.MONITOR).build());

    /**
     * The mini speaker has its own class, separate from SpeakerBlockEntity, which serves the
     * larger speakers below.
     */
    public static final BlockEntityType<MiniSpeakerBlockEntity> MINI_SPEAKER_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "mini_speaker_be"),
                    FabricBlockEntityTypeBuilder.<MiniSpeakerBlockEntity>create(MiniSpeakerBlockEntity::new, ModBlocks.MINI_SPEAKER).build());

    /**
     * No type witness here: Java infers the generic parameter from the AudioMixerBlockEntity
     * constructor reference, which gives the same result as the explicit form used elsewhere.
     */
    public static final BlockEntityType<AudioMixerBlockEntity> AUDIO_MIXER_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "audio_mixer_be"),
                    FabricBlockEntityTypeBuilder.create(AudioMixerBlockEntity::new, ModBlocks.AUDIO_MIXER).build());

    /**
     * One type covers all six speaker blocks listed: wall and detailed wall speakers in two
     * colours, the free-standing speaker and the roof speaker. A new speaker block must be
     * appended to this argument list, or the type will not count it as valid.
     */
    public static final BlockEntityType<SpeakerBlockEntity> SPEAKER_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "speaker_be"),
                    FabricBlockEntityTypeBuilder.create(SpeakerBlockEntity::new,
                            ModBlocks.WALL_SPEAKER_WHITE, ModBlocks.WALL_SPEAKER_BLACK, ModBlocks.DETAILED_WALL_SPEAKER_WHITE,
                            ModBlocks.DETAILED_WALL_SPEAKER_BLACK, ModBlocks.SPEAKER, ModBlocks.ROOF_SPEAKER).build());

    /**
     * Lists the plain table, the variant with two cups, and one table per wood including nether
     * stems. A new wood variant has to be added here before it can host CoffeeTableBlockEntity.
     */
    public static final BlockEntityType<CoffeeTableBlockEntity> COFFEE_TABLE_BLOCK_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "coffee_table_be"),
                    FabricBlockEntityTypeBuilder.<CoffeeTableBlockEntity>create(CoffeeTableBlockEntity::new, ModBlocks.COZY_COFFEE_TABLE, ModBlocks.COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE,
                            ModBlocks.COZY_ACACIA_COFFEE_TABLE, ModBlocks.COZY_BAMBOO_COFFEE_TABLE, ModBlocks.COZY_BIRCH_COFFEE_TABLE,
                            ModBlocks.COZY_CHERRY_COFFEE_TABLE, ModBlocks.COZY_CRIMSON_COFFEE_TABLE, ModBlocks.COZY_DARK_OAK_COFFEE_TABLE,
                            ModBlocks.COZY_JUNGLE_COFFEE_TABLE, ModBlocks.COZY_MANGROVE_COFFEE_TABLE, ModBlocks.COZY_OAK_COFFEE_TABLE,
                            ModBlocks.COZY_PALE_OAK_COFFEE_TABLE, ModBlocks.COZY_SPRUCE_COFFEE_TABLE, ModBlocks.COZY_WARPED_COFFEE_TABLE,
                            ModBlocks.COZY_OLIVE_COFFEE_TABLE).build());

    /**
     * All colour variants of the floor light, the RGB one included, share one type and one class.
     * The wall lights that follow use a different class and type.
     */
    public static final BlockEntityType<PedestalLightBlockEntity> PEDESTAL_LIGHT_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_light_be"),
                    FabricBlockEntityTypeBuilder.<PedestalLightBlockEntity>create(PedestalLightBlockEntity::new,
                            ModBlocks.PEDESTAL_LIGHT_DESIRE_RED, ModBlocks.PEDESTAL_LIGHT_PASTEL_SCARLET, ModBlocks.PEDESTAL_LIGHT_BRINK_PINK,
                            ModBlocks.PEDESTAL_LIGHT_JELLY_PINK, ModBlocks.PEDESTAL_LIGHT_WARM_YELLOW, ModBlocks.PEDESTAL_LIGHT_CANDLELIGHT_YELLOW,
                            ModBlocks.PEDESTAL_LIGHT_LETTUCE_GREEN, ModBlocks.PEDESTAL_LIGHT_EVERLEIGH_GREEN, ModBlocks.PEDESTAL_LIGHT_TEAL_BLUE,
                            ModBlocks.PEDESTAL_LIGHT_ICY_BLUE, ModBlocks.PEDESTAL_LIGHT_JAPANESE_LILAC, ModBlocks.PEDESTAL_LIGHT_DEEP_LILAC,
                            ModBlocks.PEDESTAL_LIGHT_BONE_WHITE, ModBlocks.PEDESTAL_LIGHT_RGB).build());

    /**
     * Mirrors the colour list of the floor lights above. A colour added to one list must be added
     * to the other for the wall variant to host its entity.
     */
    public static final BlockEntityType<PedestalWallLightBlockEntity> PEDESTAL_WALL_LIGHT_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "pedestal_wall_light_be"),
                    FabricBlockEntityTypeBuilder.<PedestalWallLightBlockEntity>create(PedestalWallLightBlockEntity::new,
                            ModBlocks.PEDESTAL_WALL_LIGHT_DESIRE_RED, ModBlocks.PEDESTAL_WALL_LIGHT_PASTEL_SCARLET, ModBlocks.PEDESTAL_WALL_LIGHT_BRINK_PINK,
                            ModBlocks.PEDESTAL_WALL_LIGHT_JELLY_PINK, ModBlocks.PEDESTAL_WALL_LIGHT_WARM_YELLOW, ModBlocks.PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW,
                            ModBlocks.PEDESTAL_WALL_LIGHT_LETTUCE_GREEN, ModBlocks.PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN, ModBlocks.PEDESTAL_WALL_LIGHT_TEAL_BLUE,
                            ModBlocks.PEDESTAL_WALL_LIGHT_ICY_BLUE, ModBlocks.PEDESTAL_WALL_LIGHT_JAPANESE_LILAC, ModBlocks.PEDESTAL_WALL_LIGHT_DEEP_LILAC,
                            ModBlocks.PEDESTAL_WALL_LIGHT_BONE_WHITE, ModBlocks.PEDESTAL_WALL_LIGHT_RGB).build());

    /**
     * Single-block type for the disc holder.
     */
    public static final BlockEntityType<DiscHolderBlockEntity> DISC_HOLDER_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "disc_holder_be"),
                    FabricBlockEntityTypeBuilder.<DiscHolderBlockEntity>create(DiscHolderBlockEntity::new, ModBlocks.DISC_HOLDER).build());

    /**
     * Only the six wood pots named here host FlowerPotBlockEntity. Pots of other woods are not in
     * this set and so cannot be valid for this type.
     */
    public static final BlockEntityType<FlowerPotBlockEntity> FLOWER_POT_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "flower_pot_be"),
                    FabricBlockEntityTypeBuilder.<FlowerPotBlockEntity>create(FlowerPotBlockEntity::new,
                            ModBlocks.ACACIA_FLOWER_POT, ModBlocks.CHERRY_FLOWER_POT, ModBlocks.DARK_OAK_FLOWER_POT,
                            ModBlocks.MANGROVE_FLOWER_POT, ModBlocks.PALE_OAK_FLOWER_POT, ModBlocks.SPRUCE_FLOWER_POT).build());

    /**
     * Single-block type for the wood-stoked oven.
     */
    public static final BlockEntityType<WoodStokedOvenBlockEntity> WOOD_STOKED_OVEN_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "wood_stoked_oven_be"),
                    FabricBlockEntityTypeBuilder.<WoodStokedOvenBlockEntity>create(WoodStokedOvenBlockEntity::new, ModBlocks.WOOD_STOKED_OVEN).build());

    /**
     * The induction, modern induction and gas hobs share HobBlockEntity, so any difference between
     * them has to come from the block or its state rather than from the type.
     */
    public static final BlockEntityType<HobBlockEntity> HOB_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "hob_be"),
                    FabricBlockEntityTypeBuilder.<HobBlockEntity>create(HobBlockEntity::new,
                            ModBlocks.INDUCTION_HOB, ModBlocks.MODERN_INDUCTION_HOB, ModBlocks.GAS_HOB).build());

    /**
     * Single-block type for the deep fryer.
     */
    public static final BlockEntityType<DeepFryerBlockEntity> DEEP_FRYER_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "deep_fryer_be"),
                    FabricBlockEntityTypeBuilder.<DeepFryerBlockEntity>create(DeepFryerBlockEntity::new, ModBlocks.DEEP_FRYER).build());

    /**
     * One shared type for every cutting board wood listed, nether stems, pale oak and olive
     * included. The varargs list is the only place this type learns which blocks are valid.
     */
    public static final BlockEntityType<CuttingBoardBlockEntity> CUTTING_BOARD_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "cutting_board_be"),
                    FabricBlockEntityTypeBuilder.<CuttingBoardBlockEntity>create(CuttingBoardBlockEntity::new,
                            ModBlocks.OAK_CUTTING_BOARD, ModBlocks.SPRUCE_CUTTING_BOARD, ModBlocks.BIRCH_CUTTING_BOARD,
                            ModBlocks.JUNGLE_CUTTING_BOARD, ModBlocks.ACACIA_CUTTING_BOARD, ModBlocks.DARK_OAK_CUTTING_BOARD,
                            ModBlocks.MANGROVE_CUTTING_BOARD, ModBlocks.CHERRY_CUTTING_BOARD, ModBlocks.BAMBOO_CUTTING_BOARD,
                            ModBlocks.CRIMSON_STEM_CUTTING_BOARD, ModBlocks.WARPED_STEM_CUTTING_BOARD,
                            ModBlocks.PALE_OAK_CUTTING_BOARD, ModBlocks.OLIVE_CUTTING_BOARD).build());

    /**
     * Single-block type for the plate.
     */
    public static final BlockEntityType<PlateBlockEntity> PLATE_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "plate_be"),
                    FabricBlockEntityTypeBuilder.<PlateBlockEntity>create(PlateBlockEntity::new, ModBlocks.PLATE).build());

    /**
     * Single-block type for the toaster.
     */
    public static final BlockEntityType<ToasterBlockEntity> TOASTER_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "toaster_be"),
                    FabricBlockEntityTypeBuilder.<ToasterBlockEntity>create(ToasterBlockEntity::new, ModBlocks.TOASTER).build());

    /**
     * Wine racks for the listed woods share one type. There is no olive wine rack in the list, so
     * an olive variant would need adding here.
     */
    public static final BlockEntityType<WineRackBlockEntity> WINE_RACK_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "wine_rack_be"),
                    FabricBlockEntityTypeBuilder.<WineRackBlockEntity>create(WineRackBlockEntity::new,
                            ModBlocks.OAK_WINE_RACK, ModBlocks.SPRUCE_WINE_RACK, ModBlocks.BIRCH_WINE_RACK,
                            ModBlocks.JUNGLE_WINE_RACK, ModBlocks.ACACIA_WINE_RACK, ModBlocks.DARK_OAK_WINE_RACK,
                            ModBlocks.MANGROVE_WINE_RACK, ModBlocks.CHERRY_WINE_RACK, ModBlocks.PALE_OAK_WINE_RACK,
                            ModBlocks.BAMBOO_WINE_RACK, ModBlocks.CRIMSON_WINE_RACK, ModBlocks.WARPED_WINE_RACK).build());

    /**
     * The barrel type accepts only FERMENTATION_BARREL.
     */
    public static final BlockEntityType<FermentationBarrelEntity> FERMENTATION_BARREL_BE =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "fermentation_barrel_be"),
                    FabricBlockEntityTypeBuilder.<FermentationBarrelEntity>create(FermentationBarrelEntity::new,
                            ModBlocks.FERMENTATION_BARREL).build());

    /**
     * Every kitchen cupboard variant, one per wood or stem in each of four trims plus the obsidian
     * cupboard with gold trim, builds SandwichCupboardBlockEntity. A cupboard block left out of
     * this list would not be valid for the type.
     */
    public static final BlockEntityType<SandwichCupboardBlockEntity> SANDWICH_CUPBOARD_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "sandwich_cupboard_be"),
                    FabricBlockEntityTypeBuilder.<SandwichCupboardBlockEntity>create(SandwichCupboardBlockEntity::new,
                            ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM, ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM,
                            ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM, ModBlocks.WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM,
                            ModBlocks.OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM, ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM,
                            ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM, ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM,
                            ModBlocks.OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM).build());

    /**
     * Each bed colour listed shares CozyBedBlockEntity, so adding a bed colour means adding its
     * block here as well as creating it in ModBlocks.
     */
    public static final BlockEntityType<CozyBedBlockEntity> COZY_BED_ENTITY =
            Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", "cozy_bed_be"),
                    FabricBlockEntityTypeBuilder.<CozyBedBlockEntity>create(CozyBedBlockEntity::new,
                            ModBlocks.SALMON_BED, ModBlocks.RAINBOW_BED, ModBlocks.TRANS_BED,
                            ModBlocks.GAY_BED, ModBlocks.LESBIAN_BED, ModBlocks.BISEXUAL_BED,
                            ModBlocks.ASEXUAL_BED, ModBlocks.NONBINARY_BED, ModBlocks.PANSEXUAL_BED,
                            ModBlocks.AROMANTIC_BED, ModBlocks.NAVY_BED).build());


    /**
     * Calling this static method first initializes the class, so every field above is registered
     * before the log line runs. The body then only logs and applies the vanilla compatibility
     * step. A second call repeats that step, which leaves the sets unchanged because they already
     * contain the added blocks.
     */
    public static void registerBlockEntities() {
        Simplycozymod.LOGGER.info("Registering Block Entities for simplycozymod");
        // Runs after all mod types exist. It reads the vanilla types from BlockEntityTypes, so
        // those must already be initialized, and it reads blocks from ModBlocks, which must have
        // been created.
        registerVanillaCompat();
    }

    /**
     * Adds Simply Cozy blocks to the valid-block sets of vanilla block entity types,
     * using the {@link net.ixtevik.simplycozymod.mixin.BlockEntityTypeAccessor} mixin
     * to read and replace each type's valid blocks.
     */
    private static void registerVanillaCompat() {
        // Shulker boxes — add Navy and Salmon shulker block variants
        BlockEntityTypeAccessor shulkerAccessor = (BlockEntityTypeAccessor) (Object) BlockEntityTypes.SHULKER_BOX;
        // The accessor cast on the statement above goes through Object because the compiler cannot
        // see that the mixin makes BlockEntityType implement the accessor interface. At runtime
        // the cast succeeds only when the mixin has been applied. The current valid blocks are
        // copied into a HashSet so they can be extended even if the stored set does not allow
        // changes.
        Set<net.minecraft.world.level.block.Block> validShulkers = new HashSet<>(shulkerAccessor.simplycozymod$getValidBlocks());
        // Adding to a set ignores duplicates, so a block that is already valid is not listed
        // twice.
        validShulkers.add(ModBlocks.NAVY_SHULKER_BOX);
        validShulkers.add(ModBlocks.SALMON_SHULKER_BOX);
        // Set.copyOf returns an unmodifiable set and throws NullPointerException on any null
        // element, so both shulker blocks must already exist at this point. The setter swaps in
        // the whole new set rather than changing the old one.
        shulkerAccessor.simplycozymod$setValidBlocks(Set.copyOf(validShulkers));

        // Signs — add Olive sign and wall sign variants
        BlockEntityTypeAccessor signAccessor = (BlockEntityTypeAccessor) (Object) BlockEntityTypes.SIGN;
        // The same copy, extend and replace pattern as for the shulker boxes, applied to the
        // standing sign type.
        Set<net.minecraft.world.level.block.Block> validSigns = new HashSet<>(signAccessor.simplycozymod$getValidBlocks());
        validSigns.add(ModBlocks.OLIVE_SIGN);
        // The wall sign goes into the same SIGN type as the standing sign, because both forms need
        // to be valid for one sign entity type.
        validSigns.add(ModBlocks.OLIVE_WALL_SIGN);
        // Replaces the sign type's whole valid-block set. The copy above keeps every vanilla sign
        // block alongside the olive pair.
        signAccessor.simplycozymod$setValidBlocks(Set.copyOf(validSigns));

        // Hanging signs — add Olive hanging sign and wall hanging sign variants
        BlockEntityTypeAccessor hangingSignAccessor = (BlockEntityTypeAccessor) (Object) BlockEntityTypes.HANGING_SIGN;
        // Hanging signs use a separate vanilla type from plain signs, so the olive hanging
        // variants are added here and not to SIGN.
        Set<net.minecraft.world.level.block.Block> validHangingSigns = new HashSet<>(hangingSignAccessor.simplycozymod$getValidBlocks());
        validHangingSigns.add(ModBlocks.OLIVE_HANGING_SIGN);
        validHangingSigns.add(ModBlocks.OLIVE_WALL_HANGING_SIGN);
        // As with the other types, a null olive hanging block would make Set.copyOf throw before
        // the setter runs, leaving this type's set unchanged.
        hangingSignAccessor.simplycozymod$setValidBlocks(Set.copyOf(validHangingSigns));

        // Shelves — add Olive shelf variant
        BlockEntityTypeAccessor shelfAccessor = (BlockEntityTypeAccessor) (Object) BlockEntityTypes.SHELF;
        // Only one olive block is added to the shelf type. The copy still keeps every vanilla
        // shelf valid.
        Set<net.minecraft.world.level.block.Block> validShelves = new HashSet<>(shelfAccessor.simplycozymod$getValidBlocks());
        validShelves.add(ModBlocks.OLIVE_SHELF);
        // Last of the four patches. All four follow the same order of read, copy, add and replace,
        // so a new vanilla type can be handled by repeating that sequence.
        shelfAccessor.simplycozymod$setValidBlocks(Set.copyOf(validShelves));
    }
}
