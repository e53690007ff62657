package net.ixtevik.simplycozymod.block;

import net.ixtevik.simplycozymod.block.custom.AudioMixerBlock;
import net.ixtevik.simplycozymod.block.custom.CinnamonCaneBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeBeanBushBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeGrinderBlock;
import net.ixtevik.simplycozymod.block.custom.CoffeeMachineBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTableBlock;
import net.ixtevik.simplycozymod.block.custom.CozyWallBlock;
import net.ixtevik.simplycozymod.block.custom.CuttingBoardBlock;
import net.ixtevik.simplycozymod.block.custom.IronMapleSpileBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCupboardBlock;
import net.ixtevik.simplycozymod.block.custom.LogStackBlock;
import net.ixtevik.simplycozymod.block.custom.MapleLeavesBlock;
import net.ixtevik.simplycozymod.block.custom.MapleSpileBlock;
import net.ixtevik.simplycozymod.block.custom.MiniSpeakerBlock;
import net.ixtevik.simplycozymod.block.custom.ModButtonBlock;
import net.ixtevik.simplycozymod.block.custom.ModDoorBlock;
import net.ixtevik.simplycozymod.block.custom.ModPressurePlateBlock;
import net.ixtevik.simplycozymod.block.custom.ModSaplingBlock;
import net.ixtevik.simplycozymod.block.custom.ModTrapDoorBlock;
import net.ixtevik.simplycozymod.block.custom.OliveLeavesBlock;
import net.ixtevik.simplycozymod.block.custom.SawmillBlock;
import net.ixtevik.simplycozymod.block.custom.SpeakerBlock;
import net.ixtevik.simplycozymod.block.custom.WoodenChairBlock;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CeilingHangingSignBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.ShelfBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StandingSignBlock;
import net.minecraft.world.level.block.WallHangingSignBlock;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.PushReaction;

/**
 * Every block is created and registered by a static field initializer, in declaration order, the
 * first time this class is initialized. Fields that feed later ones must stay above their users:
 * the set type, the wood type, the tree grower and the two signs whose loot tables are reused.
 */
public class ModBlocks {
    /**
     * Registers under the simplycozymod namespace and returns the same block, so each field holds
     * the registered instance. The name must match the one given to key() in that block's
     * properties, and must be unique among these blocks.
     */
    private static Block registerBlock(String name, Block block){
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod",name);
        return Registry.register(BuiltInRegistries.BLOCK,id, block);
    }

    /**
     * Builds the same identifier as registerBlock. setId needs it before the block is constructed,
     * which is why every entry spells its name twice.
     */
    private static ResourceKey<Block> key(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", name));
    }

    /**
     * strength(2f, 3f) gives hardness 2 and explosion resistance 3. The metal machines and
     * speakers here all share these values.
     */
    public static final Block COFFEE_MACHINE_BLOCK = registerBlock("coffee_machine",
            new CoffeeMachineBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("coffee_machine"))));
    /**
     * Same class and properties as COFFEE_MACHINE_BLOCK; only the registry id differs.
     */
    public static final Block COFFEE_MACHINE_LEGACY_BLOCK = registerBlock("coffee_machine_legacy",
            new CoffeeMachineBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("coffee_machine_legacy"))));
    /**
     * noOcclusion stops this block hiding the faces of the blocks next to it.
     */
    public static final Block COFFEE_GRINDER_BLOCK = registerBlock("coffee_grinder",
            new CoffeeGrinderBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .noOcclusion()
                    .setId(key("coffee_grinder"))));
    public static final Block MAPLE_SPILE_BLOCK = registerBlock("maple_spile",
            new MapleSpileBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("maple_spile"))));
    public static final Block IRON_MAPLE_SPILE_BLOCK = registerBlock("iron_maple_spile",
            new IronMapleSpileBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("iron_maple_spile"))));


    /**
     * A single strength value sets both hardness and explosion resistance to 2.5. Unlike the metal
     * machines, no push reaction is set.
     */
    public static final Block SAWMILL = registerBlock("sawmill",
            new SawmillBlock(BlockBehaviour.Properties.of()
                    .strength(2.5f)
                    .sound(SoundType.WOOD)
                    .noOcclusion()
                    .setId(key("sawmill"))));
    //Audio
    public static final Block AUDIO_MIXER = registerBlock("audio_mixer",
            new AudioMixerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("audio_mixer"))));
    public static final Block MINI_SPEAKER = registerBlock("mini_speaker",
            new MiniSpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("mini_speaker"))));
    //fancy
    public static final Block SPEAKER = registerBlock("speaker",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("speaker")), (state) -> {
                // Shape in sixteenths of a block: 12 wide, 10 deep and full height. North and
                // south share one box, while east and west swap the x and z ranges, so the
                // footprint turns with the facing. The default branch covers only the vertical
                // directions, which a horizontal facing never holds.
                return switch(state.getValue(BlockStateProperties.HORIZONTAL_FACING)){
                    case NORTH -> Block.box(2, 0, 3, 14, 16, 13);
                    case SOUTH -> Block.box(2, 0, 3, 14, 16, 13);
                    case EAST -> Block.box(3, 0, 2, 13, 16, 14);
                    case WEST -> Block.box(3, 0, 2, 13, 16, 14);
                    default -> Block.box(2, 0, 3, 14, 16, 13);
                };
            }));
    //roof speaker
    public static final Block ROOF_SPEAKER = registerBlock("roof_speaker",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("roof_speaker")), (state) -> {
                // A 6 by 6 plate one sixteenth thick, centred on the top face at y 15 to 16, the
                // same for every state.
                return Block.box(5, 15, 5, 11, 16, 11);
            }));
    //detailed wall speaker
    public static final Block DETAILED_WALL_SPEAKER_WHITE = registerBlock("detailed_wall_speaker_white",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("detailed_wall_speaker_white")), (state) -> {
                // Wall-mounted shape in sixteenths of a block. The box hugs the side opposite the
                // facing. For example, facing NORTH puts it at z 13.6 to 15.7: a plate 8 wide, 2.1
                // deep and 2.2 tall near the top of the block.
                return switch(state.getValue(BlockStateProperties.HORIZONTAL_FACING)){
                    case NORTH -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                    case SOUTH -> Block.box(4, 13.5, 0.3, 12, 15.7, 2.4);
                    case EAST -> Block.box(0.3, 13.5, 4, 2.4, 15.7, 12);
                    case WEST -> Block.box(13.6, 13.5, 4, 15.7, 15.7, 12);
                    default -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                };
            }, true));

    public static final Block DETAILED_WALL_SPEAKER_BLACK = registerBlock("detailed_wall_speaker_black",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("detailed_wall_speaker_black")), (state) -> {
                // Must match the white detailed speaker's boxes; only the id differs.
                return switch(state.getValue(BlockStateProperties.HORIZONTAL_FACING)){
                    case NORTH -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                    case SOUTH -> Block.box(4, 13.5, 0.3, 12, 15.7, 2.4);
                    case EAST -> Block.box(0.3, 13.5, 4, 2.4, 15.7, 12);
                    case WEST -> Block.box(13.6, 13.5, 4, 15.7, 15.7, 12);
                    default -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                };
            }, true));
    //wall speaker
    public static final Block WALL_SPEAKER_WHITE = registerBlock("wall_speaker_white",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("wall_speaker_white")), (state) -> {
                // Same boxes as the detailed wall speakers.
                return switch(state.getValue(BlockStateProperties.HORIZONTAL_FACING)){
                    case NORTH -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                    case SOUTH -> Block.box(4, 13.5, 0.3, 12, 15.7, 2.4);
                    case EAST -> Block.box(0.3, 13.5, 4, 2.4, 15.7, 12);
                    case WEST -> Block.box(13.6, 13.5, 4, 15.7, 15.7, 12);
                    default -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                };
            }, true));

    public static final Block WALL_SPEAKER_BLACK = registerBlock("wall_speaker_black",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("wall_speaker_black")), (state) -> {
                // Same boxes as the white wall speaker, so change all four wall speakers together.
                return switch(state.getValue(BlockStateProperties.HORIZONTAL_FACING)){
                    case NORTH -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                    case SOUTH -> Block.box(4, 13.5, 0.3, 12, 15.7, 2.4);
                    case EAST -> Block.box(0.3, 13.5, 4, 2.4, 15.7, 12);
                    case WEST -> Block.box(13.6, 13.5, 4, 15.7, 15.7, 12);
                    default -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                };
            }, true));



    //Coffee
    public static final Block ARABICA_COFFEE_BEAN_BUSH = registerBlock("arabica_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.COFFEE_BEANS, BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("arabica_coffee_bean_bush"))));

    /**
     * As with the arabica bush, the beans come through a supplier. ModItems is then read only when
     * the bush calls it, not while this class initializes.
     */
    public static final Block ROBUSTA_COFFEE_BEAN_BUSH = registerBlock("robusta_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.ROBUSTA_COFFEE_BEANS, BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("robusta_coffee_bean_bush"))));

    public static final Block LIBERICA_COFFEE_BEAN_BUSH = registerBlock("liberica_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.LIBERICA_COFFEE_BEANS, BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("liberica_coffee_bean_bush"))));

    public static final Block EXCELSA_COFFEE_BEAN_BUSH = registerBlock("excelsa_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.EXCELSA_COFFEE_BEANS, BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("excelsa_coffee_bean_bush"))));

    public static final Block CINNAMON_CANE = registerBlock("cinnamon_cane",
            new CinnamonCaneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SUGAR_CANE)
                    .setId(key("cinnamon_cane"))));

    /**
     * ofFullCopy takes over every property of the vanilla block, including sound and strength;
     * only the id is replaced.
     */
    public static final Block MAPLE_LEAVES = registerBlock("maple_leaves",
            new MapleLeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                    .setId(key("maple_leaves"))));

    //Olive Wood
    public static final BlockSetType OLIVE_BLOCK_SET_TYPE = new BlockSetType("olive");
    /**
     * Built from OLIVE_BLOCK_SET_TYPE, so it must be declared after it. The fence gate and all
     * four signs use this wood type.
     */
    public static final WoodType OLIVE_WOOD_TYPE = new WoodType("olive", OLIVE_BLOCK_SET_TYPE);
    /**
     * The tree feature is given only as a key, simplycozymod:olive_tree, so nothing here builds it
     * or checks that it exists. Only the first list holds an entry; the other two lists are empty
     * and the last argument is null.
     */
    public static final TreeGrower OLIVE_TREE_GROWER = new TreeGrower(
            "olive",
            WeightedList.of(ResourceKey.create(
                    net.minecraft.core.registries.Registries.FEATURE,
                    net.minecraft.resources.Identifier.fromNamespaceAndPath("simplycozymod", "olive_tree")
            )),
            WeightedList.of(),
            WeightedList.of(),
            null
    );


    /**
     * RotatedPillarBlock gives the log an axis property, so it can lie along any of the three axes
     * like an oak log.
     */
    public static final Block OLIVE_LOG = registerBlock("olive_log",
            new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
                    .setId(key("olive_log"))));

    public static final Block OLIVE_LEAVES = registerBlock("olive_leaves",
            new OliveLeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                    .setId(key("olive_leaves"))));

    public static final Block STRIPPED_OLIVE_LOG = registerBlock("stripped_olive_log",
            new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG)
                    .setId(key("stripped_olive_log"))));


    public static final Block OLIVE_PLANKS = registerBlock("olive_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_planks"))));

    /**
     * Takes OLIVE_TREE_GROWER, which has to be initialized above this field.
     */
    public static final Block OLIVE_SAPLING = registerBlock("olive_sapling",
            new ModSaplingBlock(OLIVE_TREE_GROWER,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
                            .setId(key("olive_sapling"))));

    /**
     * The door, trapdoor, pressure plate and button all take OLIVE_BLOCK_SET_TYPE, so their set
     * type is olive rather than oak, even though their other properties are copied from oak.
     */
    public static final Block OLIVE_DOOR = registerBlock("olive_door",
            new ModDoorBlock(OLIVE_BLOCK_SET_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
                            .setId(key("olive_door"))));

    public static final Block OLIVE_TRAPDOOR = registerBlock("olive_trapdoor",
            new ModTrapDoorBlock(OLIVE_BLOCK_SET_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
                            .setId(key("olive_trapdoor"))));

    public static final Block OLIVE_FENCE = registerBlock("olive_fence",
            new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
                    .setId(key("olive_fence"))));

    public static final Block OLIVE_FENCE_GATE = registerBlock("olive_fence_gate",
            new FenceGateBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
                            .setId(key("olive_fence_gate"))));

    public static final Block OLIVE_PRESSURE_PLATE = registerBlock("olive_pressure_plate",
            new ModPressurePlateBlock(OLIVE_BLOCK_SET_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
                            .setId(key("olive_pressure_plate"))));

    public static final Block OLIVE_BUTTON = registerBlock("olive_button",
            new ModButtonBlock(OLIVE_BLOCK_SET_TYPE, 30,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
                            .setId(key("olive_button"))));

    public static final Block OLIVE_SIGN = registerBlock("olive_sign",
            new StandingSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)
                            .setId(key("olive_sign"))));

    /**
     * OLIVE_SIGN is read here while this class initializes, so it has to stay declared above this
     * field. If it were moved below, it would still be null here, getLootTable() would throw, and
     * the whole class would fail to initialize. The wall sign then drops whatever the standing
     * sign's loot table gives.
     */
    public static final Block OLIVE_WALL_SIGN = registerBlock("olive_wall_sign",
            new WallSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_SIGN)
                            .overrideLootTable(OLIVE_SIGN.getLootTable())
                            .setId(key("olive_wall_sign"))));

    public static final Block OLIVE_HANGING_SIGN = registerBlock("olive_hanging_sign",
            new CeilingHangingSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN)
                            .setId(key("olive_hanging_sign"))));

    /**
     * Same ordering rule as the wall sign: OLIVE_HANGING_SIGN must be declared above, because its
     * loot table is borrowed here during static initialization.
     */
    public static final Block OLIVE_WALL_HANGING_SIGN = registerBlock("olive_wall_hanging_sign",
            new WallHangingSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_HANGING_SIGN)
                            .overrideLootTable(OLIVE_HANGING_SIGN.getLootTable())
                            .setId(key("olive_wall_hanging_sign"))));

    public static final Block OLIVE_SHELF = registerBlock("olive_shelf",
            new ShelfBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SHELF)
                    .setId(key("olive_shelf"))));

    /**
     * Copies plank properties but turns off occlusion, so faces next to the chair are still drawn.
     */
    public static final Block OLIVE_CHAIR = registerBlock("olive_chair",
            new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .noOcclusion()
                    .setId(key("olive_chair"))));
    public static final Block COZY_OLIVE_COFFEE_TABLE = registerBlock("cozy_olive_coffee_table",
            new CozyCoffeeTableBlock(true,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                            .setId(key("cozy_olive_coffee_table"))));
    /**
     * Same occlusion change as the chair.
     */
    public static final Block OLIVE_CUTTING_BOARD = registerBlock("olive_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .noOcclusion()
                    .setId(key("olive_cutting_board"))));

    public static final Block OLIVE_LOG_STACK = registerBlock("olive_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_log_stack"))));

    public static final Block OLIVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("olive_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_log_kitchen_cupboard_with_calcite_trim"))));

    public static final Block OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("olive_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_log_kitchen_cupboard_with_polished_andesite_trim"))));

    public static final Block OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("olive_log_kitchen_cupboard_with_polished_blackstone_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_log_kitchen_cupboard_with_polished_blackstone_trim"))));

    public static final Block OLIVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("olive_log_kitchen_cupboard_with_polished_granite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_log_kitchen_cupboard_with_polished_granite_trim"))));

    public static final Block COZY_WALL = registerBlock("cozy_wall",
            new CozyWallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("cozy_wall"))));

}
