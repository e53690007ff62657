/*
 * Builds every block of the mod and registers it under the simplycozymod namespace, keeping each
 * one in a public static final field that other code reads directly. Each declaration uses one
 * name string twice: registerBlock uses it for the registry id, and key turns it into the
 * ResourceKey that setId stores in the properties before the constructor runs. A few initializers
 * read fields declared above them: the olive sapling reads the tree grower, the wall signs read
 * the standing signs' loot tables, the candle cakes read their candles and the navy concrete
 * powder reads navy concrete. Moving such a field below its reader hands the reader null.
 * registerModBlocks is the entry point, and its body adds olive stripping and olive flammability
 * to blocks that are already in place.
 */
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
import net.ixtevik.simplycozymod.block.custom.AncientPotBlock;
import net.ixtevik.simplycozymod.block.custom.BambooPotBlock;
import net.ixtevik.simplycozymod.block.custom.CatTowerBlock;
import net.ixtevik.simplycozymod.block.custom.CatTowerTopBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasSackBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasTreeBlock;
import net.ixtevik.simplycozymod.block.custom.CinewallBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTableWith2CoffeeMugsBlock;
import net.ixtevik.simplycozymod.block.custom.CozyFireplaceBlock;
import net.ixtevik.simplycozymod.block.custom.CozyWallSidewaysBlock;
import net.ixtevik.simplycozymod.block.custom.FairyLightsBlock;
import net.ixtevik.simplycozymod.block.custom.FireplaceBlock;
import net.ixtevik.simplycozymod.block.custom.FlowerPotBlock;
import net.ixtevik.simplycozymod.block.custom.FragranceSticksBlock;
import net.ixtevik.simplycozymod.block.custom.GingerbreadHouseBlock;
import net.ixtevik.simplycozymod.block.custom.InvisibleTopBlock;
import net.ixtevik.simplycozymod.block.custom.LatticeBlock;
import net.ixtevik.simplycozymod.block.custom.LatticeTopBlock;
import net.ixtevik.simplycozymod.block.custom.MapleTreeStatueBlock;
import net.ixtevik.simplycozymod.block.custom.PottedFireflyBushBlock;
import net.ixtevik.simplycozymod.block.custom.PresentStackBlock;
import net.ixtevik.simplycozymod.block.custom.SprucePottedGrassSmallBlock;
import net.ixtevik.simplycozymod.block.custom.StoolBlock;
import net.ixtevik.simplycozymod.block.custom.TrellisBlock;
import net.ixtevik.simplycozymod.block.custom.WineRackBlock;
import net.ixtevik.simplycozymod.block.custom.WoodenTableBlock;
import net.ixtevik.simplycozymod.block.custom.DiscHolderBlock;
import net.ixtevik.simplycozymod.block.custom.HorizontalFacingBlock;
import net.ixtevik.simplycozymod.block.custom.ModernDeskLampBlock;
import net.ixtevik.simplycozymod.block.custom.ModernLightBlock;
import net.ixtevik.simplycozymod.block.custom.ModernWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.PedestalLightBlock;
import net.ixtevik.simplycozymod.block.custom.PedestalWallLightBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLampBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLampBinaryBlock;
import net.ixtevik.simplycozymod.block.custom.RedstonePedestalLightBlock;
import net.ixtevik.simplycozymod.block.custom.BathroomTowelHeaterBlock;
import net.ixtevik.simplycozymod.block.custom.CozyBlenderBlock;
import net.ixtevik.simplycozymod.block.custom.CrateBlock;
import net.ixtevik.simplycozymod.block.custom.CrateWithCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.DeepFryerBlock;
import net.ixtevik.simplycozymod.block.custom.FermentationBarrelBlock;
import net.ixtevik.simplycozymod.block.custom.GrandfatherClockBlock;
import net.ixtevik.simplycozymod.block.custom.HobBlock;
import net.ixtevik.simplycozymod.block.custom.InductionHobBlock;
import net.ixtevik.simplycozymod.block.custom.IronFridgeBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterCornerBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterWithSinkBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenSinkBlock;
import net.ixtevik.simplycozymod.block.custom.KwarkTaartBlock;
import net.ixtevik.simplycozymod.block.custom.MarbleToiletBlock;
import net.ixtevik.simplycozymod.block.custom.ModernFridgeBlock;
import net.ixtevik.simplycozymod.block.custom.ModernShowerBlock;
import net.ixtevik.simplycozymod.block.custom.MonitorBlock;
import net.ixtevik.simplycozymod.block.custom.MscShipBlock;
import net.ixtevik.simplycozymod.block.custom.PinkPetalCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.RGBLedBlock;
import net.ixtevik.simplycozymod.block.custom.RedWhiteCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.SachertorteBlock;
import net.ixtevik.simplycozymod.block.custom.SnowBallsPileBlock;
import net.ixtevik.simplycozymod.block.custom.StrawberryShortcakeBlock;
import net.ixtevik.simplycozymod.block.custom.ToasterBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineChocolatesBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineFairyLightsBlock;
import net.ixtevik.simplycozymod.block.custom.ValentineLightBlock;
import net.ixtevik.simplycozymod.block.custom.WaffleMakerBlock;
import net.ixtevik.simplycozymod.block.custom.WoodStokedOvenBlock;
import net.ixtevik.simplycozymod.block.custom.CandleBlock;
import net.minecraft.world.level.material.MapColor;
import net.ixtevik.simplycozymod.block.custom.ACupOfCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.AnEmptyCupOfCoffeeBlock;
import net.ixtevik.simplycozymod.block.custom.BasilCropBlock;
import net.ixtevik.simplycozymod.block.custom.BlueBerryBushBlock;
import net.ixtevik.simplycozymod.block.custom.CauliflowerCropBlock;
import net.ixtevik.simplycozymod.block.custom.ChiliPepperCropBlock;
import net.ixtevik.simplycozymod.block.custom.ChivesCropBlock;
import net.ixtevik.simplycozymod.block.custom.CornCropBlock;
import net.ixtevik.simplycozymod.block.custom.CornCropTopBlock;
import net.ixtevik.simplycozymod.block.custom.CozyBedBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCarpetBlock;
import net.ixtevik.simplycozymod.block.custom.DillCropBlock;
import net.ixtevik.simplycozymod.block.custom.DogBedBlock;
import net.ixtevik.simplycozymod.block.custom.IceCubeBlock;
import net.ixtevik.simplycozymod.block.custom.LettuceCropBlock;
import net.ixtevik.simplycozymod.block.custom.OnionCropBlock;
import net.ixtevik.simplycozymod.block.custom.RiceCropBlock;
import net.ixtevik.simplycozymod.block.custom.RiceCropTopBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcreteBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonConcretePowderBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonTerracottaBlock;
import net.ixtevik.simplycozymod.block.custom.SalmonWoolBlock;
import net.ixtevik.simplycozymod.block.custom.ScallionCropBlock;
import net.ixtevik.simplycozymod.block.custom.StrawberryCropBlock;
import net.ixtevik.simplycozymod.block.custom.TeaCropBlock;
import net.ixtevik.simplycozymod.block.custom.TomatoBushBlock;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.CandleCakeBlock;
import net.minecraft.world.level.block.GlazedTerracottaBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.ShulkerBoxBlock;
import net.fabricmc.fabric.api.item.v1.BlockTransformerHelper;
import net.fabricmc.fabric.api.registry.FlammableBlockRegistry;
import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.block.custom.MixingBowlBlock;
import net.ixtevik.simplycozymod.block.custom.PlateBlock;
import net.ixtevik.simplycozymod.block.custom.WoolChairBlock;
import net.minecraft.world.level.block.ConcretePowderBlock;
import net.minecraft.world.level.levelgen.feature.stateproviders.CopyPropertiesProvider;

/**
 * All of the class's state is in the final static fields below, and nothing here creates an
 * instance. Each field holds the object that registerBlock put into the block registry, so
 * comparing a block from the world against one of these fields with == is meaningful.
 */
public class ModBlocks {
    /**
     * Builds the id simplycozymod:name, adds the block to the global block registry and returns
     * the same object, so one expression can create, register and store a block. Identifier
     * rejects paths with characters outside its allowed set, such as uppercase letters, by
     * throwing, so a bad name fails while the class is being initialized. The name must equal the
     * string the same declaration passes to key. For example, "sawmill" yields
     * simplycozymod:sawmill both as the registry id and inside the setId key, and the two strings
     * are typed separately each time.
     */
    private static Block registerBlock(String name, Block block){
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod",name);
        return Registry.register(BuiltInRegistries.BLOCK,id, block);
    }

    /**
     * Makes the block-registry ResourceKey that each declaration hands to setId. It uses the same
     * namespace and path rules as registerBlock, so a name accepted by one is accepted by the
     * other. The block constructors get their id from the properties, which is why setId is
     * chained last in every declaration, after any other setting.
     */
    private static ResourceKey<Block> key(String name) {
        return ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("simplycozymod", name));
    }

    /**
     * Starts from empty properties rather than a copy of a vanilla block, so only the listed
     * settings apply: destroy time 2, explosion resistance 3, metal sounds and POPPED as the
     * piston reaction. The same strength(2f,3f) plus METAL recipe is reused for most metal
     * furniture and appliances further down, which makes them equally hard to break.
     */
    public static final Block COFFEE_MACHINE_BLOCK = registerBlock("coffee_machine",
            new CoffeeMachineBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("coffee_machine"))));
    /**
     * Same class and exactly the same properties as the coffee machine above. In this file the two
     * differ only by registry name, so any split in behaviour or look has to come from outside
     * these declarations.
     */
    public static final Block COFFEE_MACHINE_LEGACY_BLOCK = registerBlock("coffee_machine_legacy",
            new CoffeeMachineBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("coffee_machine_legacy"))));
    /**
     * Unlike the coffee machine, this adds noOcclusion, which tells the renderer that the block
     * does not hide the faces of neighbouring blocks. A model that does not fill its whole cube
     * needs this, or the faces behind its empty parts would be culled and leave see-through gaps.
     */
    public static final Block COFFEE_GRINDER_BLOCK = registerBlock("coffee_grinder",
            new CoffeeGrinderBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .noOcclusion()
                    .setId(key("coffee_grinder"))));
    /**
     * The plain spile and the iron spile below use identical properties, so whatever sets them
     * apart lives in MapleSpileBlock and IronMapleSpileBlock, not here.
     */
    public static final Block MAPLE_SPILE_BLOCK = registerBlock("maple_spile",
            new MapleSpileBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("maple_spile"))));
    /**
     * Same properties as the plain spile, and only the class differs. A change of hardness or
     * sound meant for both has to be made in both declarations.
     */
    public static final Block IRON_MAPLE_SPILE_BLOCK = registerBlock("iron_maple_spile",
            new IronMapleSpileBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("iron_maple_spile"))));


    /**
     * strength with one argument sets both destroy time and explosion resistance to 2.5, unlike
     * the two-argument 2f,3f form used for the metal blocks. No push reaction is set, so it keeps
     * the one that Properties.of() starts with, while the other workshop machines above pick
     * POPPED.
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
    /**
     * Same metal properties as the audio mixer. Unlike the larger speakers below, this block gets
     * no shape function from this file.
     */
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
                // The lambda gives SpeakerBlock a shape for a given state. Block.box takes pixel
                // coordinates from 0 to 16, min x,y,z and then max x,y,z, and scales them to a
                // fraction of a block. NORTH gives x 2..14 and z 3..13, a footprint 12 pixels wide
                // and 10 deep that runs the full 16-pixel height.
                return switch(state.getValue(BlockStateProperties.HORIZONTAL_FACING)){
                    case NORTH -> Block.box(2, 0, 3, 14, 16, 13);
                    // SOUTH repeats the NORTH box because both ranges are centred on 8: 2..14 and
                    // 3..13 look the same seen from either side, so turning the speaker half round
                    // does not change its box.
                    case SOUTH -> Block.box(2, 0, 3, 14, 16, 13);
                    // EAST and WEST swap the x and z ranges to x 3..13 and z 2..14, the NORTH
                    // footprint turned a quarter turn. The 12-pixel width therefore always lies
                    // across the facing and the 10-pixel depth along it.
                    case EAST -> Block.box(3, 0, 2, 13, 16, 14);
                    case WEST -> Block.box(3, 0, 2, 13, 16, 14);
                    // HORIZONTAL_FACING only ever holds the four horizontal directions, but the
                    // switch is over Direction, which also has UP and DOWN, so the switch
                    // expression needs a default to compile. The default reuses the NORTH box.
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
                // Ignores the state and returns one fixed box whatever the facing: x and z 5..11,
                // a centred 6-pixel square (0.375 of a block), with y 15..16, a one-pixel slab
                // pressed against the top face. This suits a block hung under a ceiling, and
                // rotating it changes nothing.
                return Block.box(5, 15, 5, 11, 16, 11);
            }));
    //detailed wall speaker
    public static final Block DETAILED_WALL_SPEAKER_WHITE = registerBlock("detailed_wall_speaker_white",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("detailed_wall_speaker_white")), (state) -> {
                // Each facing puts a thin slab against the side opposite its facing. NORTH sits at
                // z 13.6..15.7 by the south face, SOUTH at z 0.3..2.4 by the north face, EAST at x
                // 0.3..2.4 by the west face and WEST at x 13.6..15.7 by the east face. The slab is
                // always 2.1 pixels deep, 8 pixels wide (4..12) and spans y 13.5..15.7 near the
                // top.
                return switch(state.getValue(BlockStateProperties.HORIZONTAL_FACING)){
                    // 15.7 stops 0.3 pixel short of the face at 16, and 0.3 on the opposite
                    // facings mirrors that gap, so the slab never quite touches the block boundary
                    // on any facing.
                    case NORTH -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                    case SOUTH -> Block.box(4, 13.5, 0.3, 12, 15.7, 2.4);
                    case EAST -> Block.box(0.3, 13.5, 4, 2.4, 15.7, 12);
                    case WEST -> Block.box(13.6, 13.5, 4, 15.7, 15.7, 12);
                    // Unreachable for horizontal facings and kept only so the switch compiles. It
                    // falls back to the NORTH box.
                    default -> Block.box(4, 13.5, 13.6, 12, 15.7, 15.7);
                };
            }, true));

    /**
     * Its shape lambda is a character-for-character copy of the white variant's, and so are the
     * two plain wall speakers below. All four also pass true as the final SpeakerBlock argument,
     * so a change to the geometry has to be repeated in every copy to keep them alike.
     */
    public static final Block DETAILED_WALL_SPEAKER_BLACK = registerBlock("detailed_wall_speaker_black",
            new SpeakerBlock(BlockBehaviour.Properties.of()
                    .strength(2f,3f)
                    .sound(SoundType.METAL)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("detailed_wall_speaker_black")), (state) -> {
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
     * The drop is handed over as a supplier lambda rather than the item itself.
     * ModItems.ROBUSTA_COFFEE_BEANS is read only when CoffeeBeanBushBlock calls the supplier, so
     * creating the lambda does not touch ModItems while these fields are being built. The
     * properties are a full copy of the sweet berry bush with only the piston reaction replaced.
     */
    public static final Block ROBUSTA_COFFEE_BEAN_BUSH = registerBlock("robusta_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.ROBUSTA_COFFEE_BEANS, BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("robusta_coffee_bean_bush"))));

    /**
     * Built the same way as the other coffee bushes: only the ModItems field read by the supplier
     * and the registry name change.
     */
    public static final Block LIBERICA_COFFEE_BEAN_BUSH = registerBlock("liberica_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.LIBERICA_COFFEE_BEANS, BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("liberica_coffee_bean_bush"))));

    /**
     * The last of the four coffee bushes. Adding another variety means another field read through
     * its own supplier, so its bean item has to exist in ModItems by the time the bush first calls
     * it.
     */
    public static final Block EXCELSA_COFFEE_BEAN_BUSH = registerBlock("excelsa_coffee_bean_bush",
            new CoffeeBeanBushBlock(() -> ModItems.EXCELSA_COFFEE_BEANS, BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH)
                    .pushReaction(PushReaction.POPPED)
                    .setId(key("excelsa_coffee_bean_bush"))));

    /**
     * A full copy of sugar cane, which carries over the cane's settings, including no collision
     * and random ticking. The growth rules themselves sit in CinnamonCaneBlock.
     */
    public static final Block CINNAMON_CANE = registerBlock("cinnamon_cane",
            new CinnamonCaneBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SUGAR_CANE)
                    .setId(key("cinnamon_cane"))));

    /**
     * Copies oak leaves in full. Like the olive leaves below, it gets none of the flammability set
     * in registerModBlocks, which covers olive wood blocks only.
     */
    public static final Block MAPLE_LEAVES = registerBlock("maple_leaves",
            new MapleLeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                    .setId(key("maple_leaves"))));

    //Olive Wood
    public static final BlockSetType OLIVE_BLOCK_SET_TYPE = new BlockSetType("olive");
    /**
     * Ties the olive wood type to the olive block set type. The fence gate, standing, wall and
     * hanging signs take this WoodType, while the door, trapdoor, pressure plate and button take
     * the block set type directly. The single-argument BlockSetType constructor leaves every
     * setting other than the name at the defaults that constructor supplies.
     */
    public static final WoodType OLIVE_WOOD_TYPE = new WoodType("olive", OLIVE_BLOCK_SET_TYPE);
    /**
     * The grower is named olive, and of its three weighted lists only the first has an entry, the
     * key simplycozymod:olive_tree in the FEATURE registry. The other two lists are empty and the
     * last argument is null. The key only names the feature, so the olive_tree path here has to
     * match the id under which the feature is provided.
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
     * RotatedPillarBlock carries an axis property, so the log can be placed lying along x, y or z.
     * It is also the source block of the stripping rule added in registerModBlocks.
     */
    public static final Block OLIVE_LOG = registerBlock("olive_log",
            new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LOG)
                    .setId(key("olive_log"))));

    /**
     * Full copy of oak leaves, with the olive-specific behaviour kept in OliveLeavesBlock.
     */
    public static final Block OLIVE_LEAVES = registerBlock("olive_leaves",
            new OliveLeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_LEAVES)
                    .setId(key("olive_leaves"))));

    /**
     * This is the result of stripping an olive log. Because it is also a RotatedPillarBlock, it
     * has the same axis property as OLIVE_LOG, which the stripping rule needs in order to keep a
     * log's orientation when it is stripped.
     */
    public static final Block STRIPPED_OLIVE_LOG = registerBlock("stripped_olive_log",
            new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_OAK_LOG)
                    .setId(key("stripped_olive_log"))));


    /**
     * A plain Block with oak plank properties. The olive furniture below copies OAK_PLANKS
     * directly, and since this block is itself a full oak plank copy, those pieces end up with the
     * same hardness, sound and map colour.
     */
    public static final Block OLIVE_PLANKS = registerBlock("olive_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_planks"))));

    /**
     * OLIVE_TREE_GROWER is declared above, so it already holds the grower when this initializer
     * runs. Declared below this field, it would still be null at this point and the sapling would
     * be built with no grower.
     */
    public static final Block OLIVE_SAPLING = registerBlock("olive_sapling",
            new ModSaplingBlock(OLIVE_TREE_GROWER,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SAPLING)
                            .setId(key("olive_sapling"))));

    /**
     * Doors and trapdoors take the block set type, not the wood type. Any sound or opening setting
     * they use therefore comes from OLIVE_BLOCK_SET_TYPE.
     */
    public static final Block OLIVE_DOOR = registerBlock("olive_door",
            new ModDoorBlock(OLIVE_BLOCK_SET_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_DOOR)
                            .setId(key("olive_door"))));

    public static final Block OLIVE_TRAPDOOR = registerBlock("olive_trapdoor",
            new ModTrapDoorBlock(OLIVE_BLOCK_SET_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_TRAPDOOR)
                            .setId(key("olive_trapdoor"))));

    /**
     * The fence takes no wood or set type, only copied oak fence properties, so it connects and
     * behaves as its class and those properties decide.
     */
    public static final Block OLIVE_FENCE = registerBlock("olive_fence",
            new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE)
                    .setId(key("olive_fence"))));

    /**
     * The gate takes OLIVE_WOOD_TYPE, the same object the signs use, which in turn wraps
     * OLIVE_BLOCK_SET_TYPE.
     */
    public static final Block OLIVE_FENCE_GATE = registerBlock("olive_fence_gate",
            new FenceGateBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE_GATE)
                            .setId(key("olive_fence_gate"))));

    public static final Block OLIVE_PRESSURE_PLATE = registerBlock("olive_pressure_plate",
            new ModPressurePlateBlock(OLIVE_BLOCK_SET_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PRESSURE_PLATE)
                            .setId(key("olive_pressure_plate"))));

    /**
     * The 30 is passed unchanged to ModButtonBlock next to the set type, and any change to how
     * long the button acts belongs in that argument.
     */
    public static final Block OLIVE_BUTTON = registerBlock("olive_button",
            new ModButtonBlock(OLIVE_BLOCK_SET_TYPE, 30,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_BUTTON)
                            .setId(key("olive_button"))));

    /**
     * Standing and wall-mounted signs are separate blocks. The wall sign below borrows this
     * block's loot table, so this one must be created first.
     */
    public static final Block OLIVE_SIGN = registerBlock("olive_sign",
            new StandingSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SIGN)
                            .setId(key("olive_sign"))));

    /**
     * overrideLootTable reuses the standing sign's loot table key, so a broken wall-mounted olive
     * sign drops whatever the standing sign drops and olive_wall_sign needs no table of its own.
     * OLIVE_SIGN must stay declared above this field. Swapped, it would still be null here and
     * calling getLootTable on it would throw during class initialization, stopping every later
     * block from being built.
     */
    public static final Block OLIVE_WALL_SIGN = registerBlock("olive_wall_sign",
            new WallSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_SIGN)
                            .overrideLootTable(OLIVE_SIGN.getLootTable())
                            .setId(key("olive_wall_sign"))));

    /**
     * The ceiling hanging sign plays the standing sign's part for the wall hanging sign below,
     * which takes over its loot table in the same way.
     */
    public static final Block OLIVE_HANGING_SIGN = registerBlock("olive_hanging_sign",
            new CeilingHangingSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_HANGING_SIGN)
                            .setId(key("olive_hanging_sign"))));

    /**
     * Borrows OLIVE_HANGING_SIGN's loot table by the same rule as the wall sign, which ties it to
     * being declared after the ceiling hanging sign.
     */
    public static final Block OLIVE_WALL_HANGING_SIGN = registerBlock("olive_wall_hanging_sign",
            new WallHangingSignBlock(OLIVE_WOOD_TYPE,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_WALL_HANGING_SIGN)
                            .overrideLootTable(OLIVE_HANGING_SIGN.getLootTable())
                            .setId(key("olive_wall_hanging_sign"))));

    /**
     * Copies oak shelf properties. registerModBlocks later gives it a burn chance six times that
     * of the other olive wood blocks.
     */
    public static final Block OLIVE_SHELF = registerBlock("olive_shelf",
            new ShelfBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_SHELF)
                    .setId(key("olive_shelf"))));

    /**
     * Chairs add noOcclusion on top of the planks copy so their open frames do not cull
     * neighbouring faces. The same pattern holds for all the wooden chairs further down.
     */
    public static final Block OLIVE_CHAIR = registerBlock("olive_chair",
            new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .noOcclusion()
                    .setId(key("olive_chair"))));
    /**
     * Passes true, as every wood-specific coffee table in this file does. Only cozy_coffee_table
     * further down passes false.
     */
    public static final Block COZY_OLIVE_COFFEE_TABLE = registerBlock("cozy_olive_coffee_table",
            new CozyCoffeeTableBlock(true,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                            .setId(key("cozy_olive_coffee_table"))));
    /**
     * Cutting boards add noOcclusion like the chairs, and the per-wood versions later in the file
     * follow the same recipe.
     */
    public static final Block OLIVE_CUTTING_BOARD = registerBlock("olive_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .noOcclusion()
                    .setId(key("olive_cutting_board"))));

    /**
     * The log stack copies planks rather than logs, so it is a plain block without the log's axis
     * property. Every other log stack below does the same.
     */
    public static final Block OLIVE_LOG_STACK = registerBlock("olive_log_stack",
            new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("olive_log_stack"))));

    /**
     * The four olive cupboards share one class and identical properties. The trim appears only in
     * the registry name, so in this file the four differ by nothing else.
     */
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

    /**
     * The cozy wall, its sideways form and the cinewall below each have their own class but share
     * plain oak plank properties.
     */
    public static final Block COZY_WALL = registerBlock("cozy_wall",
            new CozyWallBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("cozy_wall"))));


    public static final Block COZY_WALL_SIDEWAYS = registerBlock("cozy_wall_sideways", new CozyWallSidewaysBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_wall_sideways"))));

    public static final Block CINEWALL = registerBlock("cinewall", new CinewallBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cinewall"))));

    /**
     * Copies the decorated pot's properties, not its block entity or behaviour, which come from
     * AncientPotBlock.
     */
    public static final Block ANCIENT_POT = registerBlock("ancient_pot", new AncientPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.DECORATED_POT).setId(key("ancient_pot"))));

    public static final Block FRAGRANCE_STICKS = registerBlock("fragrance_sticks", new FragranceSticksBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("fragrance_sticks"))));

    /**
     * noCollision is applied after copying glass, so entities pass through the lights while the
     * glass look and sound settings remain.
     */
    public static final Block FAIRY_LIGHTS = registerBlock("fairy_lights", new FairyLightsBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noCollision().setId(key("fairy_lights"))));

    /**
     * The lattice copies the oak fence and pops under a piston but keeps occlusion, while
     * LATTICE_TOP and TRELLIS below also switch occlusion off.
     */
    public static final Block LATTICE = registerBlock("lattice", new LatticeBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).
                    pushReaction(PushReaction.POPPED).setId(key("lattice"))));

    /**
     * The lattice top adds noOcclusion on top of the lattice's settings. Everything else about the
     * pair is the same in this file.
     */
    public static final Block LATTICE_TOP = registerBlock("lattice_top", new LatticeTopBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).
                    noOcclusion().pushReaction(PushReaction.POPPED).setId(key("lattice_top"))));

    public static final Block TRELLIS = registerBlock("trellis", new TrellisBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).noOcclusion().
                    pushReaction(PushReaction.POPPED).setId(key("trellis"))));

    /**
     * The bamboo pot has its own class, and the pots below all share the flower-pot class.
     */
    public static final Block BAMBOO_POT = registerBlock("bamboo_pot", new BambooPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("bamboo_pot"))));

    /**
     * FlowerPotBlock here is the mod's class from its custom package, imported by simple name, not
     * the vanilla class of the same name. The six wood-named pots all copy the vanilla flower pot
     * in full, so the wood appears only in the name.
     */
    public static final Block ACACIA_FLOWER_POT = registerBlock("acacia_flower_pot", new FlowerPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("acacia_flower_pot"))));

    public static final Block CHERRY_FLOWER_POT = registerBlock("cherry_flower_pot", new FlowerPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("cherry_flower_pot"))));

    public static final Block DARK_OAK_FLOWER_POT = registerBlock("dark_oak_flower_pot", new FlowerPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("dark_oak_flower_pot"))));

    public static final Block MANGROVE_FLOWER_POT = registerBlock("mangrove_flower_pot", new FlowerPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("mangrove_flower_pot"))));

    public static final Block PALE_OAK_FLOWER_POT = registerBlock("pale_oak_flower_pot", new FlowerPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("pale_oak_flower_pot"))));

    public static final Block SPRUCE_FLOWER_POT = registerBlock("spruce_flower_pot", new FlowerPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("spruce_flower_pot"))));

    /**
     * Uses its own class but the same flower pot copy as the empty pots, so its hardness and sound
     * match theirs.
     */
    public static final Block SPRUCE_POTTED_GRASS_SMALL = registerBlock("spruce_potted_grass_small", new SprucePottedGrassSmallBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("spruce_potted_grass_small"))));

    public static final Block POTTED_FIREFLY_BUSH = registerBlock("potted_firefly_bush", new PottedFireflyBushBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("potted_firefly_bush"))));

    /**
     * lightLevel replaces whatever the copy carried with a constant 10 for every state. The plain
     * potted firefly bush above keeps the flower pot's copied light, so the two share a class but
     * differ in brightness.
     */
    public static final Block POTTED_FIREFLY_BUSH_WITH_GLOW = registerBlock("potted_firefly_bush_with_glow", new PottedFireflyBushBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).lightLevel(state -> 10).
                    setId(key("potted_firefly_bush_with_glow"))));

    /**
     * Copying the cake gives cake-like hardness and sound. The gingerbread house's behaviour lives
     * in its own class.
     */
    public static final Block GINGERBREAD_HOUSE = registerBlock("gingerbread_house", new GingerbreadHouseBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("gingerbread_house"))));

    /**
     * Copying the spruce sapling and then setting POPPED means a piston pops the tree rather than
     * pushing it.
     */
    public static final Block CHRISTMAS_TREE = registerBlock("christmas_tree", new ChristmasTreeBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_SAPLING).pushReaction(PushReaction.POPPED).setId(key("christmas_tree"))));

    /**
     * InvisibleTopBlock is shared by this top, the RGB LED tops and the iron fridge top. They
     * differ only in the properties passed here, so each can sound and break like its base block.
     */
    public static final Block CHRISTMAS_TREE_TOP = registerBlock("christmas_tree_top", new InvisibleTopBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_SAPLING).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("christmas_tree_top"))));

    /**
     * The legacy and current sacks use one class and identical properties: a barrel copy whose
     * sound is then overridden to wool. Only the name tells them apart here.
     */
    public static final Block LEGACY_CHRISTMAS_SACK = registerBlock("legacy_christmas_sack", new ChristmasSackBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).sound(SoundType.WOOL).setId(key("legacy_christmas_sack"))));

    public static final Block CHRISTMAS_SACK = registerBlock("christmas_sack", new ChristmasSackBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).sound(SoundType.WOOL).setId(key("christmas_sack"))));

    /**
     * White wool is copied, so the present stack has wool's hardness, sound and map colour.
     */
    public static final Block PRESENT_STACK = registerBlock("present_stack", new PresentStackBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(key("present_stack"))));

    /**
     * The cat tower and its top both pop under pistons. The top alone adds noOcclusion.
     */
    public static final Block CAT_TOWER = registerBlock("cat_tower", new CatTowerBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).pushReaction(PushReaction.POPPED).setId(key("cat_tower"))));

    public static final Block CAT_TOWER_TOP = registerBlock("cat_tower_top", new CatTowerTopBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("cat_tower_top"))));

    public static final Block MAPLE_TREE_STATUE = registerBlock("maple_tree_statue", new MapleTreeStatueBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).setId(key("maple_tree_statue"))));

    /**
     * The light level is a constant 15 whatever the state, unlike the plain fireplace below, whose
     * light follows its LIT state.
     */
    public static final Block COZY_FIREPLACE = registerBlock("cozy_fireplace", new CozyFireplaceBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS).lightLevel(state -> 15).setId(key("cozy_fireplace"))));

    /**
     * Light follows the LIT state: 15 when true and 0 when false, so switching LIT is what turns
     * the glow on and off. getValue throws for a property the state lacks, so FireplaceBlock has
     * to declare LIT in its state definition for this lambda to work.
     */
    public static final Block FIREPLACE = registerBlock("fireplace", new FireplaceBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS).lightLevel(state -> state.getValue(FireplaceBlock.LIT) ? 15 : 0).setId(key("fireplace"))));

    /**
     * The only coffee table that passes false, and it keeps the plain oak plank properties of the
     * cozy wall.
     */
    public static final Block COZY_COFFEE_TABLE = registerBlock("cozy_coffee_table", new CozyCoffeeTableBlock(false,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_coffee_table"))));

    /**
     * Its own class, with no boolean flag and no wood-specific copy, just oak plank properties.
     */
    public static final Block COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE = registerBlock("cozy_coffee_table_with_2_cups_of_coffee", new CozyCoffeeTableWith2CoffeeMugsBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_coffee_table_with_2_cups_of_coffee"))));

    /**
     * Each wood-specific table copies that wood's planks, so hardness, sound and map colour follow
     * the wood. They all pass true, as the olive table does.
     */
    public static final Block COZY_ACACIA_COFFEE_TABLE = registerBlock("cozy_acacia_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("cozy_acacia_coffee_table"))));

    public static final Block COZY_BAMBOO_COFFEE_TABLE = registerBlock("cozy_bamboo_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).setId(key("cozy_bamboo_coffee_table"))));

    public static final Block COZY_BIRCH_COFFEE_TABLE = registerBlock("cozy_birch_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("cozy_birch_coffee_table"))));

    public static final Block COZY_CHERRY_COFFEE_TABLE = registerBlock("cozy_cherry_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cozy_cherry_coffee_table"))));

    public static final Block COZY_CRIMSON_COFFEE_TABLE = registerBlock("cozy_crimson_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("cozy_crimson_coffee_table"))));

    public static final Block COZY_DARK_OAK_COFFEE_TABLE = registerBlock("cozy_dark_oak_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("cozy_dark_oak_coffee_table"))));

    public static final Block COZY_JUNGLE_COFFEE_TABLE = registerBlock("cozy_jungle_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("cozy_jungle_coffee_table"))));

    public static final Block COZY_MANGROVE_COFFEE_TABLE = registerBlock("cozy_mangrove_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("cozy_mangrove_coffee_table"))));

    public static final Block COZY_OAK_COFFEE_TABLE = registerBlock("cozy_oak_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_oak_coffee_table"))));

    public static final Block COZY_PALE_OAK_COFFEE_TABLE = registerBlock("cozy_pale_oak_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("cozy_pale_oak_coffee_table"))));

    public static final Block COZY_SPRUCE_COFFEE_TABLE = registerBlock("cozy_spruce_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("cozy_spruce_coffee_table"))));

    public static final Block COZY_WARPED_COFFEE_TABLE = registerBlock("cozy_warped_coffee_table", new CozyCoffeeTableBlock(true,
            BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("cozy_warped_coffee_table"))));

    /**
     * The twelve wooden tables pair each wood's planks with noOcclusion. Unlike the coffee tables,
     * there is no olive version.
     */
    public static final Block OAK_WOODEN_TABLE = registerBlock("oak_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
            .noOcclusion().setId(key("oak_wooden_table"))));

    public static final Block SPRUCE_WOODEN_TABLE = registerBlock("spruce_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS)
            .noOcclusion().setId(key("spruce_wooden_table"))));

    public static final Block BIRCH_WOODEN_TABLE = registerBlock("birch_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS)
            .noOcclusion().setId(key("birch_wooden_table"))));

    public static final Block JUNGLE_WOODEN_TABLE = registerBlock("jungle_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS)
            .noOcclusion().setId(key("jungle_wooden_table"))));

    public static final Block ACACIA_WOODEN_TABLE = registerBlock("acacia_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS)
            .noOcclusion().setId(key("acacia_wooden_table"))));

    public static final Block DARK_OAK_WOODEN_TABLE = registerBlock("dark_oak_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS)
            .noOcclusion().setId(key("dark_oak_wooden_table"))));

    public static final Block MANGROVE_WOODEN_TABLE = registerBlock("mangrove_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS)
            .noOcclusion().setId(key("mangrove_wooden_table"))));

    public static final Block CHERRY_WOODEN_TABLE = registerBlock("cherry_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS)
            .noOcclusion().setId(key("cherry_wooden_table"))));

    public static final Block PALE_OAK_WOODEN_TABLE = registerBlock("pale_oak_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS)
            .noOcclusion().setId(key("pale_oak_wooden_table"))));

    public static final Block BAMBOO_WOODEN_TABLE = registerBlock("bamboo_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS)
            .noOcclusion().setId(key("bamboo_wooden_table"))));

    public static final Block CRIMSON_WOODEN_TABLE = registerBlock("crimson_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS)
            .noOcclusion().setId(key("crimson_wooden_table"))));

    public static final Block WARPED_WOODEN_TABLE = registerBlock("warped_wooden_table", new WoodenTableBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS)
            .noOcclusion().setId(key("warped_wooden_table"))));

    /**
     * strength(1.0f) after the planks copy sets both destroy time and explosion resistance to 1,
     * replacing whatever the planks carried. Every wine rack uses the same override, so all of
     * them break equally fast whatever the wood.
     */
    public static final Block OAK_WINE_RACK = registerBlock("oak_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(1.0f).noOcclusion().setId(key("oak_wine_rack"))));

    public static final Block SPRUCE_WINE_RACK = registerBlock("spruce_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).strength(1.0f).noOcclusion().setId(key("spruce_wine_rack"))));

    public static final Block BIRCH_WINE_RACK = registerBlock("birch_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).strength(1.0f).noOcclusion().setId(key("birch_wine_rack"))));

    public static final Block JUNGLE_WINE_RACK = registerBlock("jungle_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).strength(1.0f).noOcclusion().setId(key("jungle_wine_rack"))));

    public static final Block ACACIA_WINE_RACK = registerBlock("acacia_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).strength(1.0f).noOcclusion().setId(key("acacia_wine_rack"))));

    public static final Block DARK_OAK_WINE_RACK = registerBlock("dark_oak_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).strength(1.0f).noOcclusion().setId(key("dark_oak_wine_rack"))));

    public static final Block MANGROVE_WINE_RACK = registerBlock("mangrove_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).strength(1.0f).noOcclusion().setId(key("mangrove_wine_rack"))));

    public static final Block CHERRY_WINE_RACK = registerBlock("cherry_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).strength(1.0f).noOcclusion().setId(key("cherry_wine_rack"))));

    public static final Block PALE_OAK_WINE_RACK = registerBlock("pale_oak_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).strength(1.0f).noOcclusion().setId(key("pale_oak_wine_rack"))));

    public static final Block BAMBOO_WINE_RACK = registerBlock("bamboo_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).strength(1.0f).noOcclusion().setId(key("bamboo_wine_rack"))));

    public static final Block CRIMSON_WINE_RACK = registerBlock("crimson_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).strength(1.0f).noOcclusion().setId(key("crimson_wine_rack"))));

    public static final Block WARPED_WINE_RACK = registerBlock("warped_wine_rack", new WineRackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).strength(1.0f).noOcclusion().setId(key("warped_wine_rack"))));

    /**
     * Stools copy planks without noOcclusion, unlike the chairs and tables, so they keep the
     * copied occlusion setting.
     */
    public static final Block ACACIA_STOOL = registerBlock("acacia_stool", new StoolBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_stool"))));
    public static final Block BAMBOO_STOOL = registerBlock("bamboo_stool", new StoolBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).setId(key("bamboo_stool"))));

    /**
     * Holds every block this mod adds as a static constant. Java runs these initializers in
     * declaration order the first time the class is initialized, so each block is constructed and
     * handed to registerBlock then. Nothing here runs before something touches this class.
     */
    // Furniture
    public static final Block BIRCH_STOOL = registerBlock("birch_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(ModBlocks.key("birch_stool"))));
    /**
     * ModBlocks.key is the same method as the bare key used elsewhere, and inside this class the
     * qualified and unqualified calls are interchangeable.
     */
    public static final Block CHERRY_STOOL = registerBlock("cherry_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(ModBlocks.key("cherry_stool"))));
    public static final Block CRIMSON_STOOL = registerBlock("crimson_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(ModBlocks.key("crimson_stool"))));
    public static final Block DARK_OAK_STOOL = registerBlock("dark_oak_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(ModBlocks.key("dark_oak_stool"))));
    public static final Block JUNGLE_STOOL = registerBlock("jungle_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(ModBlocks.key("jungle_stool"))));
    public static final Block MANGROVE_STOOL = registerBlock("mangrove_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(ModBlocks.key("mangrove_stool"))));
    public static final Block OAK_STOOL = registerBlock("oak_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(ModBlocks.key("oak_stool"))));
    public static final Block PALE_OAK_STOOL = registerBlock("pale_oak_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(ModBlocks.key("pale_oak_stool"))));
    public static final Block SPRUCE_STOOL = registerBlock("spruce_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(ModBlocks.key("spruce_stool"))));
    public static final Block WARPED_STOOL = registerBlock("warped_stool", new StoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(ModBlocks.key("warped_stool"))));

    /**
     * The twelve chairs that follow mirror OLIVE_CHAIR: that wood's planks plus noOcclusion.
     */
    public static final Block ACACIA_CHAIR = registerBlock("acacia_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).noOcclusion().setId(ModBlocks.key("acacia_chair"))));
    public static final Block BAMBOO_CHAIR = registerBlock("bamboo_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).noOcclusion().setId(ModBlocks.key("bamboo_chair"))));
    public static final Block BIRCH_CHAIR = registerBlock("birch_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).noOcclusion().setId(ModBlocks.key("birch_chair"))));
    public static final Block CHERRY_CHAIR = registerBlock("cherry_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).noOcclusion().setId(ModBlocks.key("cherry_chair"))));
    public static final Block CRIMSON_CHAIR = registerBlock("crimson_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ModBlocks.key("crimson_chair"))));
    public static final Block DARK_OAK_CHAIR = registerBlock("dark_oak_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("dark_oak_chair"))));
    public static final Block JUNGLE_CHAIR = registerBlock("jungle_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).noOcclusion().setId(ModBlocks.key("jungle_chair"))));
    public static final Block MANGROVE_CHAIR = registerBlock("mangrove_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).noOcclusion().setId(ModBlocks.key("mangrove_chair"))));
    public static final Block OAK_CHAIR = registerBlock("oak_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ModBlocks.key("oak_chair"))));
    public static final Block PALE_OAK_CHAIR = registerBlock("pale_oak_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("pale_oak_chair"))));
    public static final Block SPRUCE_CHAIR = registerBlock("spruce_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion().setId(ModBlocks.key("spruce_chair"))));
    public static final Block WARPED_CHAIR = registerBlock("warped_chair", new WoodenChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ModBlocks.key("warped_chair"))));

    /**
     * The drawers and the barrel holder further down use the generic HorizontalFacingBlock with no
     * class of their own, so in this file they differ only in name and copied planks.
     */
    public static final Block ACACIA_DRAWER = registerBlock("acacia_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).noOcclusion().setId(ModBlocks.key("acacia_drawer"))));
    public static final Block BAMBOO_DRAWER = registerBlock("bamboo_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).noOcclusion().setId(ModBlocks.key("bamboo_drawer"))));
    public static final Block BIRCH_DRAWER = registerBlock("birch_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).noOcclusion().setId(ModBlocks.key("birch_drawer"))));
    public static final Block CHERRY_DRAWER = registerBlock("cherry_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).noOcclusion().setId(ModBlocks.key("cherry_drawer"))));
    public static final Block CRIMSON_DRAWER = registerBlock("crimson_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(ModBlocks.key("crimson_drawer"))));
    public static final Block DARK_OAK_DRAWER = registerBlock("dark_oak_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("dark_oak_drawer"))));
    public static final Block JUNGLE_DRAWER = registerBlock("jungle_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).noOcclusion().setId(ModBlocks.key("jungle_drawer"))));
    public static final Block MANGROVE_DRAWER = registerBlock("mangrove_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).noOcclusion().setId(ModBlocks.key("mangrove_drawer"))));
    public static final Block OAK_DRAWER = registerBlock("oak_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ModBlocks.key("oak_drawer"))));
    /**
     * The olive drawer copies oak planks like the other olive furniture, giving the same result as
     * a copy of OLIVE_PLANKS would.
     */
    public static final Block OLIVE_DRAWER = registerBlock("olive_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(ModBlocks.key("olive_drawer"))));
    public static final Block PALE_OAK_DRAWER = registerBlock("pale_oak_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).noOcclusion().setId(ModBlocks.key("pale_oak_drawer"))));
    public static final Block SPRUCE_DRAWER = registerBlock("spruce_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion().setId(ModBlocks.key("spruce_drawer"))));
    public static final Block WARPED_DRAWER = registerBlock("warped_drawer", new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(ModBlocks.key("warped_drawer"))));

    /**
     * The disc holder uses plain oak plank properties, with any behaviour kept in DiscHolderBlock.
     */
    public static final Block DISC_HOLDER = registerBlock("disc_holder", new DiscHolderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(ModBlocks.key("disc_holder"))));

    /**
     * Nine woods get log stacks here: oak, spruce, birch, jungle, acacia, dark oak, mangrove,
     * cherry and pale oak. The olive one sits among the olive blocks, and bamboo, crimson and
     * warped have none.
     */
    public static final Block OAK_LOG_STACK = registerBlock("oak_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(ModBlocks.key("oak_log_stack"))));
    public static final Block SPRUCE_LOG_STACK = registerBlock("spruce_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(ModBlocks.key("spruce_log_stack"))));
    public static final Block BIRCH_LOG_STACK = registerBlock("birch_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(ModBlocks.key("birch_log_stack"))));
    public static final Block JUNGLE_LOG_STACK = registerBlock("jungle_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(ModBlocks.key("jungle_log_stack"))));
    public static final Block ACACIA_LOG_STACK = registerBlock("acacia_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(ModBlocks.key("acacia_log_stack"))));
    public static final Block DARK_OAK_LOG_STACK = registerBlock("dark_oak_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(ModBlocks.key("dark_oak_log_stack"))));
    public static final Block MANGROVE_LOG_STACK = registerBlock("mangrove_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(ModBlocks.key("mangrove_log_stack"))));
    public static final Block CHERRY_LOG_STACK = registerBlock("cherry_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(ModBlocks.key("cherry_log_stack"))));
    public static final Block PALE_OAK_LOG_STACK = registerBlock("pale_oak_log_stack", new LogStackBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(ModBlocks.key("pale_oak_log_stack"))));

    /**
     * Copying glowstone brings over its light level along with its other settings, so these lights
     * glow without a lightLevel call.
     */
    public static final Block MODERN_LIGHT = registerBlock("modern_light", new ModernLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("modern_light"))));
    public static final Block MODERN_WALL_LIGHT = registerBlock("modern_wall_light", new ModernWallLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("modern_wall_light"))));
    /**
     * The legacy lamp and the seventeen colour lamps after it share one class and the same
     * glowstone copy, so the colour exists only in the registry name.
     */
    public static final Block LEGACY_DESK_LAMP = registerBlock("legacy_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("legacy_desk_lamp"))));
    public static final Block BLACK_MODERN_DESK_LAMP = registerBlock("black_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("black_modern_desk_lamp"))));
    public static final Block BLUE_MODERN_DESK_LAMP = registerBlock("blue_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("blue_modern_desk_lamp"))));
    public static final Block BROWN_MODERN_DESK_LAMP = registerBlock("brown_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("brown_modern_desk_lamp"))));
    public static final Block CYAN_MODERN_DESK_LAMP = registerBlock("cyan_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("cyan_modern_desk_lamp"))));
    public static final Block GRAY_MODERN_DESK_LAMP = registerBlock("gray_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("gray_modern_desk_lamp"))));
    public static final Block GREEN_MODERN_DESK_LAMP = registerBlock("green_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("green_modern_desk_lamp"))));
    public static final Block LIGHT_GRAY_MODERN_DESK_LAMP = registerBlock("light_gray_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("light_gray_modern_desk_lamp"))));
    public static final Block LIME_MODERN_DESK_LAMP = registerBlock("lime_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("lime_modern_desk_lamp"))));
    public static final Block MAGENTA_MODERN_DESK_LAMP = registerBlock("magenta_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("magenta_modern_desk_lamp"))));
    public static final Block NAVY_MODERN_DESK_LAMP = registerBlock("navy_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("navy_modern_desk_lamp"))));
    public static final Block ORANGE_MODERN_DESK_LAMP = registerBlock("orange_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("orange_modern_desk_lamp"))));
    public static final Block PINK_MODERN_DESK_LAMP = registerBlock("pink_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("pink_modern_desk_lamp"))));
    public static final Block PURPLE_MODERN_DESK_LAMP = registerBlock("purple_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("purple_modern_desk_lamp"))));
    public static final Block RED_MODERN_DESK_LAMP = registerBlock("red_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("red_modern_desk_lamp"))));
    public static final Block SALMON_MODERN_DESK_LAMP = registerBlock("salmon_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("salmon_modern_desk_lamp"))));
    public static final Block WHITE_MODERN_DESK_LAMP = registerBlock("white_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("white_modern_desk_lamp"))));
    public static final Block YELLOW_MODERN_DESK_LAMP = registerBlock("yellow_modern_desk_lamp", new ModernDeskLampBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(ModBlocks.key("yellow_modern_desk_lamp"))));

    /**
     * Properties.of() starts with no light, so lightLevel(s -> 15) is what makes these pedestal
     * lights glow. REDSTONE_PEDESTAL_LAMP two fields down omits it.
     */
    public static final Block PEDESTAL_LIGHT_WARM_YELLOW = registerBlock("pedestal_light_warm_yellow", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_warm_yellow"))));
    public static final Block PEDESTAL_WALL_LIGHT_WARM_YELLOW = registerBlock("pedestal_wall_light_warm_yellow", new PedestalWallLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_wall_light_warm_yellow"))));
    /**
     * No lightLevel is set here, so these properties leave the light at its default and any light
     * the lamp gives has to come from RedstonePedestalLampBlock.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP = registerBlock("redstone_pedestal_lamp", new RedstonePedestalLampBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).setId(ModBlocks.key("redstone_pedestal_lamp"))));
    
    public static final Block PEDESTAL_LIGHT_DESIRE_RED = registerBlock("pedestal_light_desire_red", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_desire_red"))));
    public static final Block PEDESTAL_LIGHT_PASTEL_SCARLET = registerBlock("pedestal_light_pastel_scarlet", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_pastel_scarlet"))));
    public static final Block PEDESTAL_LIGHT_BRINK_PINK = registerBlock("pedestal_light_brink_pink", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_brink_pink"))));
    public static final Block PEDESTAL_LIGHT_JELLY_PINK = registerBlock("pedestal_light_jelly_pink", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_jelly_pink"))));
    public static final Block PEDESTAL_LIGHT_CANDLELIGHT_YELLOW = registerBlock("pedestal_light_candlelight_yellow", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_candlelight_yellow"))));
    public static final Block PEDESTAL_LIGHT_LETTUCE_GREEN = registerBlock("pedestal_light_lettuce_green", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_lettuce_green"))));
    public static final Block PEDESTAL_LIGHT_EVERLEIGH_GREEN = registerBlock("pedestal_light_everleigh_green", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_everleigh_green"))));
    public static final Block PEDESTAL_LIGHT_TEAL_BLUE = registerBlock("pedestal_light_teal_blue", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_teal_blue"))));
    public static final Block PEDESTAL_LIGHT_ICY_BLUE = registerBlock("pedestal_light_icy_blue", new PedestalLightBlock(BlockBehaviour.Properties.of().strength(2.0F, 3.0F).sound(SoundType.METAL).lightLevel(s -> 15).setId(ModBlocks.key("pedestal_light_icy_blue"))));


    /**
     * Block.Properties names the same nested class as BlockBehaviour.Properties, reached through
     * the Block subclass. These multi-line declarations therefore build exactly what the one-line
     * pedestal lights above build.
     */
    public static final Block PEDESTAL_LIGHT_JAPANESE_LILAC = registerBlock("pedestal_light_japanese_lilac", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_japanese_lilac"))));
    public static final Block PEDESTAL_LIGHT_DEEP_LILAC = registerBlock("pedestal_light_deep_lilac", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_deep_lilac"))));
    public static final Block PEDESTAL_LIGHT_BONE_WHITE = registerBlock("pedestal_light_bone_white", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_bone_white"))));
    public static final Block PEDESTAL_LIGHT_RGB = registerBlock("pedestal_light_rgb", 
            new PedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_light_rgb"))));

    /**
     * The wall pedestal lights match the floor set colour for colour, each with a constant light
     * of 15 and the same metal properties.
     */
    public static final Block PEDESTAL_WALL_LIGHT_DESIRE_RED = registerBlock("pedestal_wall_light_desire_red",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_desire_red"))));
    public static final Block PEDESTAL_WALL_LIGHT_PASTEL_SCARLET = registerBlock("pedestal_wall_light_pastel_scarlet",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_pastel_scarlet"))));
    public static final Block PEDESTAL_WALL_LIGHT_BRINK_PINK = registerBlock("pedestal_wall_light_brink_pink",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_brink_pink"))));
    public static final Block PEDESTAL_WALL_LIGHT_JELLY_PINK = registerBlock("pedestal_wall_light_jelly_pink",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_jelly_pink"))));
    public static final Block PEDESTAL_WALL_LIGHT_CANDLELIGHT_YELLOW = registerBlock("pedestal_wall_light_candlelight_yellow",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_candlelight_yellow"))));
    public static final Block PEDESTAL_WALL_LIGHT_LETTUCE_GREEN = registerBlock("pedestal_wall_light_lettuce_green",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_lettuce_green"))));
    public static final Block PEDESTAL_WALL_LIGHT_EVERLEIGH_GREEN = registerBlock("pedestal_wall_light_everleigh_green",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_everleigh_green"))));
    public static final Block PEDESTAL_WALL_LIGHT_TEAL_BLUE = registerBlock("pedestal_wall_light_teal_blue",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_teal_blue"))));
    public static final Block PEDESTAL_WALL_LIGHT_ICY_BLUE = registerBlock("pedestal_wall_light_icy_blue",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_icy_blue"))));
    public static final Block PEDESTAL_WALL_LIGHT_JAPANESE_LILAC = registerBlock("pedestal_wall_light_japanese_lilac",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_japanese_lilac"))));
    public static final Block PEDESTAL_WALL_LIGHT_DEEP_LILAC = registerBlock("pedestal_wall_light_deep_lilac",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_deep_lilac"))));
    public static final Block PEDESTAL_WALL_LIGHT_BONE_WHITE = registerBlock("pedestal_wall_light_bone_white",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_bone_white"))));
    public static final Block PEDESTAL_WALL_LIGHT_RGB = registerBlock("pedestal_wall_light_rgb",
            new PedestalWallLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .lightLevel(state -> 15)
                    .setId(key("pedestal_wall_light_rgb"))));

    /**
     * Sixteen lamps through REDSTONE_PEDESTAL_LAMP_ffffff share this class and identical
     * properties with no lightLevel. In this file their suffixes are just part of each registry
     * name and feed no property.
     */
    public static final Block REDSTONE_PEDESTAL_LAMP_000000 = registerBlock("redstone_pedestal_lamp_000000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_000000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_000080 = registerBlock("redstone_pedestal_lamp_000080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_000080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_008000 = registerBlock("redstone_pedestal_lamp_008000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_008000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_008080 = registerBlock("redstone_pedestal_lamp_008080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_008080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_800000 = registerBlock("redstone_pedestal_lamp_800000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_800000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_800080 = registerBlock("redstone_pedestal_lamp_800080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_800080"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_808000 = registerBlock("redstone_pedestal_lamp_808000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_808000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_808080 = registerBlock("redstone_pedestal_lamp_808080",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_808080"))));

    public static final Block REDSTONE_PEDESTAL_LAMP_404040 = registerBlock("redstone_pedestal_lamp_404040",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_404040"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_0000ff = registerBlock("redstone_pedestal_lamp_0000ff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_0000ff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_00ff00 = registerBlock("redstone_pedestal_lamp_00ff00",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_00ff00"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_00ffff = registerBlock("redstone_pedestal_lamp_00ffff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_00ffff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ff0000 = registerBlock("redstone_pedestal_lamp_ff0000",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ff0000"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ff00ff = registerBlock("redstone_pedestal_lamp_ff00ff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ff00ff"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ffff00 = registerBlock("redstone_pedestal_lamp_ffff00",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ffff00"))));
    public static final Block REDSTONE_PEDESTAL_LAMP_ffffff = registerBlock("redstone_pedestal_lamp_ffffff",
            new RedstonePedestalLampBinaryBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_lamp_ffffff"))));

    /**
     * The gray-shade series is an off entry plus shades 1 to 15, sixteen blocks in all. They share
     * one class and identical properties, so the shade number lives only in the name here.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_OFF = registerBlock("redstone_pedestal_light_gray_shades_off",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_off"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_1 = registerBlock("redstone_pedestal_light_gray_shades_1",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_1"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_2 = registerBlock("redstone_pedestal_light_gray_shades_2",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_2"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_3 = registerBlock("redstone_pedestal_light_gray_shades_3",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_3"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_4 = registerBlock("redstone_pedestal_light_gray_shades_4",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_4"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_5 = registerBlock("redstone_pedestal_light_gray_shades_5",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_5"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_6 = registerBlock("redstone_pedestal_light_gray_shades_6",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_6"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_7 = registerBlock("redstone_pedestal_light_gray_shades_7",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_7"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_8 = registerBlock("redstone_pedestal_light_gray_shades_8",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_8"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_9 = registerBlock("redstone_pedestal_light_gray_shades_9",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_9"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_10 = registerBlock("redstone_pedestal_light_gray_shades_10",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_10"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_11 = registerBlock("redstone_pedestal_light_gray_shades_11",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_11"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_12 = registerBlock("redstone_pedestal_light_gray_shades_12",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_12"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_13 = registerBlock("redstone_pedestal_light_gray_shades_13",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_13"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_14 = registerBlock("redstone_pedestal_light_gray_shades_14",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_14"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_GRAY_SHADES_15 = registerBlock("redstone_pedestal_light_gray_shades_15",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_gray_shades_15"))));

    /**
     * The rainbow series also runs off plus 1 to 15, with the same class and properties as the
     * gray shades.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_OFF = registerBlock("redstone_pedestal_light_rainbow_off",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_off"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_1 = registerBlock("redstone_pedestal_light_rainbow_1",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_1"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_2 = registerBlock("redstone_pedestal_light_rainbow_2",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_2"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_3 = registerBlock("redstone_pedestal_light_rainbow_3",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_3"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_4 = registerBlock("redstone_pedestal_light_rainbow_4",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_4"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_5 = registerBlock("redstone_pedestal_light_rainbow_5",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_5"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_6 = registerBlock("redstone_pedestal_light_rainbow_6",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_6"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_7 = registerBlock("redstone_pedestal_light_rainbow_7",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_7"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_8 = registerBlock("redstone_pedestal_light_rainbow_8",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_8"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_9 = registerBlock("redstone_pedestal_light_rainbow_9",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_9"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_10 = registerBlock("redstone_pedestal_light_rainbow_10",
            new RedstonePedestalLightBlock(Block.Properties.of()
                    .strength(2.0F, 3.0F)
                    .sound(SoundType.METAL)
                    .setId(key("redstone_pedestal_light_rainbow_10"))));



    /**
     * The one-line form from here to rainbow 15 builds the same properties as the multi-line
     * entries above: 2f,3f is the same pair as 2.0F,3.0F.
     */
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_11 = registerBlock("redstone_pedestal_light_rainbow_11",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_11"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_12 = registerBlock("redstone_pedestal_light_rainbow_12",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_12"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_13 = registerBlock("redstone_pedestal_light_rainbow_13",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_13"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_14 = registerBlock("redstone_pedestal_light_rainbow_14",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_14"))));
    public static final Block REDSTONE_PEDESTAL_LIGHT_RAINBOW_15 = registerBlock("redstone_pedestal_light_rainbow_15",
            new RedstonePedestalLightBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("redstone_pedestal_light_rainbow_15"))));

    /**
     * The black and silver heaters are built from scratch with metal settings, while copper and
     * gold copy real metal blocks, so their hardness differs across the four.
     */
    public static final Block BATHROOM_TOWEL_HEATER_BLACK = registerBlock("bathroom_towel_heater_black",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("bathroom_towel_heater_black"))));
    /**
     * weathering().unaffected() picks the unweathered block from the copper set, so the heater
     * copies fresh copper rather than an oxidised stage.
     */
    public static final Block BATHROOM_TOWEL_HEATER_COPPER = registerBlock("bathroom_towel_heater_copper",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_BLOCK.weathering().unaffected()).noOcclusion().setId(key("bathroom_towel_heater_copper"))));
    public static final Block BATHROOM_TOWEL_HEATER_GOLD = registerBlock("bathroom_towel_heater_gold",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).noOcclusion().setId(key("bathroom_towel_heater_gold"))));
    public static final Block BATHROOM_TOWEL_HEATER_SILVER = registerBlock("bathroom_towel_heater_silver",
            new BathroomTowelHeaterBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("bathroom_towel_heater_silver"))));
    /**
     * Copying the quartz block gives the toilet quartz's hardness and sound. The kitchen counters
     * below use the same source.
     */
    public static final Block MARBLE_TOILET = registerBlock("marble_toilet",
            new MarbleToiletBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("marble_toilet"))));
    /**
     * The four showers follow the same material split as the towel heaters, but without
     * noOcclusion.
     */
    public static final Block MODERN_SHOWER_BLACK = registerBlock("modern_shower_black",
            new ModernShowerBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("modern_shower_black"))));
    public static final Block MODERN_SHOWER_COPPER = registerBlock("modern_shower_copper",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.COPPER_BLOCK.weathering().unaffected()).setId(key("modern_shower_copper"))));
    public static final Block MODERN_SHOWER_GOLD = registerBlock("modern_shower_gold",
            new ModernShowerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GOLD_BLOCK).setId(key("modern_shower_gold"))));
    public static final Block MODERN_SHOWER_SILVER = registerBlock("modern_shower_silver",
            new ModernShowerBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("modern_shower_silver"))));

    public static final Block MONITOR = registerBlock("monitor",
            new MonitorBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("monitor"))));
    
    /**
     * A single strength value of 0.2 sets both destroy time and resistance, and the snow sound
     * replaces the default.
     */
    public static final Block SNOW_BALLS_PILE = registerBlock("snow_balls_pile",
            new SnowBallsPileBlock(BlockBehaviour.Properties.of().strength(0.2f).sound(SoundType.SNOW).pushReaction(PushReaction.POPPED).setId(key("snow_balls_pile"))));
    
    /**
     * Both patterned carpets copy the white carpet and keep the pattern in their own classes.
     */
    public static final Block RED_WHITE_CARPET = registerBlock("red_white_carpet",
            new RedWhiteCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(key("red_white_carpet"))));
    public static final Block PINK_PETAL_CARPET = registerBlock("pink_petal_carpet",
            new PinkPetalCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(key("pink_petal_carpet"))));

    public static final Block VALENTINE_CHOCOLATES = registerBlock("valentine_chocolates",
            new ValentineChocolatesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("valentine_chocolates"))));

    public static final Block SACHERTORTE = registerBlock("sachertorte",
            new SachertorteBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("sachertorte"))));

    public static final Block STRAWBERRY_SHORTCAKE = registerBlock("strawberry_shortcake",
            new StrawberryShortcakeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("strawberry_shortcake"))));

    public static final Block KWARK_TAART = registerBlock("kwark_taart",
            new KwarkTaartBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("kwark_taart"))));

    /**
     * Built the same way as FAIRY_LIGHTS: glass copied, collision removed.
     */
    public static final Block VALENTINE_FAIRY_LIGHTS = registerBlock("valentine_fairy_lights",
            new ValentineFairyLightsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noCollision().setId(key("valentine_fairy_lights"))));

    public static final Block VALENTINE_LIGHT = registerBlock("valentine_light",
            new ValentineLightBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLOWSTONE).setId(key("valentine_light"))));

    /**
     * Both LED tops are declared before the LED bases that refer to them, and unlike the bases
     * they add noOcclusion.
     */
    public static final Block RGB_LED_DARK_TOP = registerBlock("rgb_led_dark_top",
            new InvisibleTopBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("rgb_led_dark_top"))));
    public static final Block RGB_LED_LIGHT_TOP = registerBlock("rgb_led_light_top",
            new InvisibleTopBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("rgb_led_light_top"))));

    /**
     * The top block is handed over as a supplier that reads ModBlocks.RGB_LED_DARK_TOP when
     * called. Since the top is declared above, even a call made inside the constructor gets the
     * registered block rather than null.
     */
    public static final Block RGB_LED_DARK = registerBlock("rgb_led_dark",
            new RGBLedBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).pushReaction(PushReaction.POPPED).setId(key("rgb_led_dark")), () -> ModBlocks.RGB_LED_DARK_TOP));
    /**
     * Paired through its supplier with the light top, in the same way the dark LED is paired with
     * the dark top.
     */
    public static final Block RGB_LED_LIGHT = registerBlock("rgb_led_light",
            new RGBLedBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).pushReaction(PushReaction.POPPED).setId(key("rgb_led_light")), () -> ModBlocks.RGB_LED_LIGHT_TOP));

    /**
     * The crate and the crate with coffee both copy the barrel, with behaviour in their own
     * classes.
     */
    public static final Block CRATE = registerBlock("crate",
            new CrateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).setId(key("crate"))));
    public static final Block CRATE_WITH_COFFEE = registerBlock("crate_with_coffee",
            new CrateWithCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).setId(key("crate_with_coffee"))));

    /**
     * A plain Block copying dirt, with no class of its own, so it behaves like a full dirt cube
     * without dirt's special interactions beyond what Block gives.
     */
    public static final Block COMPOST = registerBlock("compost",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT).setId(key("compost"))));

    public static final Block MSC_SHIP = registerBlock("msc_ship",
            new MscShipBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("msc_ship"))));

    /**
     * The three quartz counter pieces share the quartz copy, and the sink below is metal instead.
     */
    public static final Block KITCHEN_COUNTER_BLOCK = registerBlock("kitchen_counter",
            new KitchenCounterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter"))));
    public static final Block KITCHEN_COUNTER_CORNER_BLOCK = registerBlock("kitchen_counter_corner",
            new KitchenCounterCornerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter_corner"))));
    public static final Block KITCHEN_COUNTER_WITH_SINK = registerBlock("kitchen_counter_with_sink",
            new KitchenCounterWithSinkBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.QUARTZ_BLOCK).setId(key("kitchen_counter_with_sink"))));
    public static final Block KITCHEN_SINK = registerBlock("kitchen_sink",
            new KitchenSinkBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).setId(key("kitchen_sink"))));

    /**
     * The fridge base keeps occlusion, while its top, like the other InvisibleTopBlock uses, adds
     * noOcclusion. Both pop under pistons.
     */
    public static final Block IRON_FRIDGE = registerBlock("iron_fridge",
            new IronFridgeBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).pushReaction(PushReaction.POPPED).setId(key("iron_fridge"))));
    public static final Block IRON_FRIDGE_TOP = registerBlock("iron_fridge_top",
            new InvisibleTopBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("iron_fridge_top"))));

    public static final Block MODERN_FRIDGE = registerBlock("modern_fridge",
            new ModernFridgeBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("modern_fridge"))));

    /**
     * The clock copies oak planks, then drops occlusion and pops under pistons like the other
     * two-part furniture.
     */
    public static final Block GRANDFATHER_CLOCK = registerBlock("grandfather_clock",
            new GrandfatherClockBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("grandfather_clock"))));

    /**
     * The induction hob has its own class, while the modern induction hob and the gas hob below
     * both use HobBlock with identical properties.
     */
    public static final Block INDUCTION_HOB = registerBlock("induction_hob",
            new InductionHobBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("induction_hob"))));
    public static final Block MODERN_INDUCTION_HOB = registerBlock("modern_induction_hob",
            new HobBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("modern_induction_hob"))));
    public static final Block GAS_HOB = registerBlock("gas_hob",
            new HobBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().setId(key("gas_hob"))));
    public static final Block WAFFLE_MAKER = registerBlock("waffle_maker",
            new WaffleMakerBlock(BlockBehaviour.Properties.of().strength(2f, 3f).sound(SoundType.METAL).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("waffle_maker"))));
    /**
     * Copies bricks but adds noOcclusion, unlike the fireplaces, which copy bricks without it.
     */
    public static final Block WOOD_STOKED_OVEN = registerBlock("wood_stoked_oven",
            new WoodStokedOvenBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS).noOcclusion().setId(key("wood_stoked_oven"))));
    /**
     * Copies the iron block, then sets the metal sound explicitly.
     */
    public static final Block TOASTER = registerBlock("toaster",
            new ToasterBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion().sound(SoundType.METAL).setId(key("toaster"))));
    public static final Block DEEP_FRYER = registerBlock("deep_fryer",
            new DeepFryerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).noOcclusion().sound(SoundType.METAL).setId(key("deep_fryer"))));

    public static final Block FERMENTATION_BARREL = registerBlock("fermentation_barrel",
            new FermentationBarrelBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).noOcclusion().setId(key("fermentation_barrel"))));

    /**
     * The barrel holder is another generic HorizontalFacingBlock, with oak planks and noOcclusion.
     */
    public static final Block BARREL_HOLDER = registerBlock("barrel_holder",
            new HorizontalFacingBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(key("barrel_holder"))));

    /**
     * The blender is the only metal appliance built with strength 1.5,6: quicker to break than the
     * 2f,3f appliances but twice as blast resistant.
     */
    public static final Block COZY_BLENDER = registerBlock("cozy_blender",
            new CozyBlenderBlock(BlockBehaviour.Properties.of().strength(1.5f, 6f).sound(SoundType.METAL).noOcclusion().setId(key("cozy_blender"))));

    /**
     * The per-wood cutting boards copy each wood's planks with noOcclusion, matching
     * OLIVE_CUTTING_BOARD.
     */
    public static final Block OAK_CUTTING_BOARD = registerBlock("oak_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).noOcclusion().setId(key("oak_cutting_board"))));
    public static final Block SPRUCE_CUTTING_BOARD = registerBlock("spruce_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).noOcclusion().setId(key("spruce_cutting_board"))));
    public static final Block BIRCH_CUTTING_BOARD = registerBlock("birch_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).noOcclusion().setId(key("birch_cutting_board"))));
    public static final Block JUNGLE_CUTTING_BOARD = registerBlock("jungle_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).noOcclusion().setId(key("jungle_cutting_board"))));
    public static final Block ACACIA_CUTTING_BOARD = registerBlock("acacia_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).noOcclusion().setId(key("acacia_cutting_board"))));
    public static final Block DARK_OAK_CUTTING_BOARD = registerBlock("dark_oak_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).noOcclusion().setId(key("dark_oak_cutting_board"))));
    public static final Block MANGROVE_CUTTING_BOARD = registerBlock("mangrove_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).noOcclusion().setId(key("mangrove_cutting_board"))));
    public static final Block CHERRY_CUTTING_BOARD = registerBlock("cherry_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).noOcclusion().setId(key("cherry_cutting_board"))));
    public static final Block BAMBOO_CUTTING_BOARD = registerBlock("bamboo_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).noOcclusion().setId(key("bamboo_cutting_board"))));
    /**
     * Crimson and warped boards are named after stems but copy CRIMSON_PLANKS and WARPED_PLANKS,
     * like the other woods.
     */
    public static final Block CRIMSON_STEM_CUTTING_BOARD = registerBlock("crimson_stem_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).noOcclusion().setId(key("crimson_stem_cutting_board"))));
    public static final Block WARPED_STEM_CUTTING_BOARD = registerBlock("warped_stem_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).noOcclusion().setId(key("warped_stem_cutting_board"))));
    public static final Block PALE_OAK_CUTTING_BOARD = registerBlock("pale_oak_cutting_board",
            new CuttingBoardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).noOcclusion().setId(key("pale_oak_cutting_board"))));

    /**
     * Each wood gets four cupboards, one per trim, and the trim never changes the properties,
     * which follow that wood's planks. The eleven woods give forty-four cupboards here on top of
     * the four olive ones.
     */
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_calcite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_andesite_trim",
            new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_andesite_trim"))));


    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("oak_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block SPRUCE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("spruce_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_PLANKS).setId(key("spruce_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block BIRCH_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("birch_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BIRCH_PLANKS).setId(key("birch_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block JUNGLE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("jungle_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.JUNGLE_PLANKS).setId(key("jungle_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block ACACIA_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("acacia_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block DARK_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("dark_oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DARK_OAK_PLANKS).setId(key("dark_oak_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block MANGROVE_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("mangrove_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS).setId(key("mangrove_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block CHERRY_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("cherry_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CHERRY_PLANKS).setId(key("cherry_log_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_calcite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block PALE_OAK_LOG_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("pale_oak_log_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.PALE_OAK_PLANKS).setId(key("pale_oak_log_kitchen_cupboard_with_polished_granite_trim"))));
    /**
     * Crimson and warped cupboards use stem in the name while copying the planks, as the cutting
     * boards do.
     */
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_calcite_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block CRIMSON_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("crimson_stem_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CRIMSON_PLANKS).setId(key("crimson_stem_kitchen_cupboard_with_polished_granite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_calcite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_calcite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_ANDESITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_andesite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_andesite_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_BLACKSTONE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_blackstone_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_blackstone_trim"))));
    public static final Block WARPED_STEM_KITCHEN_CUPBOARD_WITH_POLISHED_GRANITE_TRIM = registerBlock("warped_stem_kitchen_cupboard_with_polished_granite_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WARPED_PLANKS).setId(key("warped_stem_kitchen_cupboard_with_polished_granite_trim"))));

    /**
     * The obsidian cupboard is built from scratch rather than copied from obsidian, so it takes
     * destroy time 2, resistance 6 and metal sounds.
     */
    public static final Block OBSIDIAN_KITCHEN_CUPBOARD_WITH_GOLD_TRIM = registerBlock("obsidian_kitchen_cupboard_with_gold_trim", new KitchenCupboardBlock(BlockBehaviour.Properties.of().strength(2.0f, 6.0f).sound(SoundType.METAL).setId(key("obsidian_kitchen_cupboard_with_gold_trim"))));



    /**
     * CandleBlock here is the mod's class. Its LIGHT_EMISSION is passed as the light function, so
     * how light depends on state is decided there. Each candle varies only in map colour and name.
     */
    public static final Block CANDLE = registerBlock("candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("candle"))));
    public static final Block COZY_WHITE_CANDLE = registerBlock("cozy_white_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_white_candle"))));
    public static final Block COZY_ORANGE_CANDLE = registerBlock("cozy_orange_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_orange_candle"))));
    public static final Block COZY_MAGENTA_CANDLE = registerBlock("cozy_magenta_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_MAGENTA).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_magenta_candle"))));
    public static final Block COZY_LIGHT_BLUE_CANDLE = registerBlock("cozy_light_blue_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_light_blue_candle"))));
    public static final Block COZY_YELLOW_CANDLE = registerBlock("cozy_yellow_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_YELLOW).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_yellow_candle"))));
    /**
     * The lime candle takes MapColor.COLOR_LIGHT_GREEN, the map colour vanilla uses for lime.
     */
    public static final Block COZY_LIME_CANDLE = registerBlock("cozy_lime_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GREEN).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_lime_candle"))));
    public static final Block COZY_PINK_CANDLE = registerBlock("cozy_pink_candle", new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PINK).strength(1.0f, 1.0f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION).setId(key("cozy_pink_candle"))));

    /**
     * This multi-line form builds the same properties as the one-line candles above: 1f,1f equals
     * 1.0f,1.0f.
     */
    public static final Block COZY_GRAY_CANDLE = registerBlock("cozy_gray_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_gray_candle"))));

    public static final Block COZY_LIGHT_GRAY_CANDLE = registerBlock("cozy_light_gray_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GRAY)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_light_gray_candle"))));

    public static final Block COZY_CYAN_CANDLE = registerBlock("cozy_cyan_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_CYAN)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_cyan_candle"))));

    public static final Block COZY_PURPLE_CANDLE = registerBlock("cozy_purple_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_PURPLE)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_purple_candle"))));

    public static final Block COZY_BLUE_CANDLE = registerBlock("cozy_blue_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLUE)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_blue_candle"))));

    public static final Block COZY_BROWN_CANDLE = registerBlock("cozy_brown_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_brown_candle"))));

    public static final Block COZY_GREEN_CANDLE = registerBlock("cozy_green_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GREEN)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_green_candle"))));

    public static final Block COZY_RED_CANDLE = registerBlock("cozy_red_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_red_candle"))));

    public static final Block COZY_BLACK_CANDLE = registerBlock("cozy_black_candle",
            new CandleBlock(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLACK)
                    .strength(1f, 1f).sound(SoundType.CANDLE).noOcclusion().lightLevel(CandleBlock.LIGHT_EMISSION)
                    .setId(key("cozy_black_candle"))));

    /**
     * Lettuce, cauliflower, tea and rice copy wheat in full, which gives them wheat's random
     * ticking, no collision and instant breaking.
     */
    public static final Block LETTUCE_CROP = registerBlock("lettuce_crop",
            new LettuceCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("lettuce_crop"))));

    public static final Block CAULIFLOWER_CROP = registerBlock("cauliflower_crop",
            new CauliflowerCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("cauliflower_crop"))));

    public static final Block TEA_CROP = registerBlock("tea_crop",
            new TeaCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("tea_crop"))));

    /**
     * Built from scratch with the settings a crop needs. randomTicks is what makes the game
     * deliver random ticks, through which crops normally grow, so leaving it out would stop any
     * growth that depends on ticking.
     */
    public static final Block ONION_CROP = registerBlock("onion_crop",
            new OnionCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("onion_crop"))));

    public static final Block CHIVES_CROP = registerBlock("chives_crop",
            new ChivesCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("chives_crop"))));

    public static final Block SCALLION_CROP = registerBlock("scallion_crop",
            new ScallionCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("scallion_crop"))));

    public static final Block BASIL_CROP = registerBlock("basil_crop",
            new BasilCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("basil_crop"))));

    public static final Block DILL_CROP = registerBlock("dill_crop",
            new DillCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("dill_crop"))));

    public static final Block CHILI_PEPPER_CROP = registerBlock("chili_pepper_crop",
            new ChiliPepperCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("chili_pepper_crop"))));

    public static final Block STRAWBERRY_CROP = registerBlock("strawberry_crop",
            new StrawberryCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("strawberry_crop"))));

    /**
     * The tomato and blueberry bushes copy the sweet berry bush as the coffee bushes do, but take
     * no item supplier here.
     */
    public static final Block TOMATO_BUSH = registerBlock("tomato_bush",
            new TomatoBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.POPPED)
                    .setId(key("tomato_bush"))));

    public static final Block BLUEBERRY_BUSH = registerBlock("blueberry_bush",
            new BlueBerryBushBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SWEET_BERRY_BUSH).pushReaction(PushReaction.POPPED)
                    .setId(key("blueberry_bush"))));

    /**
     * The corn base is built from scratch like the herb crops, while its top below adds
     * noOcclusion.
     */
    public static final Block CORN_CROP = registerBlock("corn_crop",
            new CornCropBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED)
                    .setId(key("corn_crop"))));

    public static final Block CORN_CROP_TOP = registerBlock("corn_crop_top",
            new CornCropTopBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED).noOcclusion()
                    .setId(key("corn_crop_top"))));

    /**
     * Rice copies wheat, while its top is built from scratch with noOcclusion. The two halves get
     * their properties in different ways.
     */
    public static final Block RICE_CROP = registerBlock("rice_crop",
            new RiceCropBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WHEAT)
                    .setId(key("rice_crop"))));

    public static final Block RICE_CROP_TOP = registerBlock("rice_crop_top",
            new RiceCropTopBlock(BlockBehaviour.Properties.of().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.POPPED).noOcclusion()
                    .setId(key("rice_crop_top"))));

    /**
     * Copying ice carries over ice's properties, such as its friction and see-through rendering.
     */
    public static final Block ICE_CUBE_BLOCK = registerBlock("ice_cube_block",
            new IceCubeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.ICE)
                    .setId(key("ice_cube_block"))));

    /**
     * Copies glass, then sets strength 1 for both destroy time and resistance.
     */
    public static final Block A_CUP_OF_COFFEE_BLOCK = registerBlock("a_cup_of_coffee_block",
            new ACupOfCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).strength(1f, 1f)
                    .setId(key("a_cup_of_coffee_block"))));

    public static final Block A_EMPTY_CUP_OF_COFFEE = registerBlock("a_empty_cup_of_coffee",
            new AnEmptyCupOfCoffeeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).strength(1f, 1f).noOcclusion()
                    .setId(key("a_empty_cup_of_coffee"))));

    /**
     * A plain copy of oak planks. Copying passes on properties but not fire behaviour, and only
     * the olive blocks listed in registerModBlocks are given flammability in this file.
     */
    public static final Block SMOOTH_OAK_WOOD_PLANKS = registerBlock("smooth_oak_wood_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("smooth_oak_wood_planks"))));

    public static final Block BURNED_SMOOTH_OAK_WOOD_PLANKS = registerBlock("burned_smooth_oak_wood_planks",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS)
                    .setId(key("burned_smooth_oak_wood_planks"))));

    /**
     * Salt copies the iron block, so it is as hard as iron and sounds like it.
     */
    public static final Block SALT_BLOCK = registerBlock("salt_block",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
                    .setId(key("salt_block"))));

    /**
     * The salmon set starts here, with each block copying a white or pink vanilla member of the
     * matching family.
     */
    public static final Block SALMON_CONCRETE = registerBlock("salmon_concrete",
            new SalmonConcreteBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE.white())
                    .setId(key("salmon_concrete"))));

    public static final Block KITCHEN_TILES = registerBlock("kitchen_tiles",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STONE)
                    .setId(key("kitchen_tiles"))));

    public static final Block SALMON_WOOL = registerBlock("salmon_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("salmon_wool"))));

    /**
     * Uses its own class rather than ConcretePowderBlock, unlike NAVY_CONCRETE_POWDER below, which
     * names its hardened block directly.
     */
    public static final Block SALMON_CONCRETE_POWDER = registerBlock("salmon_concrete_powder",
            new SalmonConcretePowderBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE_POWDER.white())
                    .setId(key("salmon_concrete_powder"))));

    public static final Block SALMON_TERRACOTTA = registerBlock("salmon_terracotta",
            new SalmonTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.white())
                    .setId(key("salmon_terracotta"))));
    /**
     * Glazed terracotta copies the pink member of the set, while the salmon terracotta above
     * copies the white one.
     */
    public static final Block SALMON_GLAZED_TERRACOTTA = registerBlock("salmon_glazed_terracotta",
            new GlazedTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLAZED_TERRACOTTA.pink())
                    .setId(key("salmon_glazed_terracotta"))));

    public static final Block SALMON_STAINED_GLASS = registerBlock("salmon_stained_glass",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS.pink())
                    .setId(key("salmon_stained_glass"))));

    /**
     * IronBarsBlock gives the pane the connect-to-neighbours shape of bars and panes. It copies
     * the pink stained glass pane's properties.
     */
    public static final Block SALMON_STAINED_GLASS_PANE = registerBlock("salmon_stained_glass_pane",
            new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS_PANE.pink())
                    .setId(key("salmon_stained_glass_pane"))));

    /**
     * Fully qualified as the vanilla CandleBlock because the simple name CandleBlock is imported
     * from the mod's custom package.
     */
    public static final Block SALMON_CANDLE = registerBlock("salmon_candle",
            new net.minecraft.world.level.block.CandleBlock((BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE))
                    .setId(key("salmon_candle"))));

    /**
     * Pairs the cake with SALMON_CANDLE, which must already be constructed. That is why the candle
     * is declared directly above.
     */
    public static final Block SALMON_CANDLE_CAKE = registerBlock("salmon_candle_cake",
            new CandleCakeBlock(SALMON_CANDLE, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE)
                    .setId(key("salmon_candle_cake"))));

    /**
     * Uses DyeColor.PINK as the box colour and copies the vanilla shulker box's properties.
     */
    public static final Block SALMON_SHULKER_BOX = registerBlock("salmon_shulker_box",
            new ShulkerBoxBlock(DyeColor.PINK, BlockBehaviour.Properties.ofFullCopy(Blocks.SHULKER_BOX)
                    .setId(key("salmon_shulker_box"))));

    public static final Block SALMON_CARPET = registerBlock("salmon_carpet",
            new CozyCarpetBlock((BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.pink()))
                    .setId(key("salmon_carpet"))));

    /**
     * Every dog bed from here to BLACK_DOG_BED copies white wool, so they share its properties,
     * including map colour. Only NAVY_DOG_BED further down copies blue wool.
     */
    public static final Block DOG_BED = registerBlock("dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("dog_bed"))));

    public static final Block WHITE_DOG_BED = registerBlock("white_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("white_dog_bed"))));

    public static final Block ORANGE_DOG_BED = registerBlock("orange_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("orange_dog_bed"))));

    public static final Block MAGENTA_DOG_BED = registerBlock("magenta_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("magenta_dog_bed"))));

    public static final Block LIGHT_BLUE_DOG_BED = registerBlock("light_blue_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("light_blue_dog_bed"))));

    public static final Block YELLOW_DOG_BED = registerBlock("yellow_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("yellow_dog_bed"))));

    public static final Block LIME_DOG_BED = registerBlock("lime_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("lime_dog_bed"))));

    public static final Block PINK_DOG_BED = registerBlock("pink_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("pink_dog_bed"))));

    public static final Block GRAY_DOG_BED = registerBlock("gray_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("gray_dog_bed"))));

    public static final Block LIGHT_GRAY_DOG_BED = registerBlock("light_gray_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("light_gray_dog_bed"))));

    public static final Block CYAN_DOG_BED = registerBlock("cyan_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("cyan_dog_bed"))));

    public static final Block PURPLE_DOG_BED = registerBlock("purple_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("purple_dog_bed"))));

    public static final Block BLUE_DOG_BED = registerBlock("blue_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("blue_dog_bed"))));

    public static final Block BROWN_DOG_BED = registerBlock("brown_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("brown_dog_bed"))));

    public static final Block GREEN_DOG_BED = registerBlock("green_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("green_dog_bed"))));

    public static final Block RED_DOG_BED = registerBlock("red_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("red_dog_bed"))));

    public static final Block BLACK_DOG_BED = registerBlock("black_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("black_dog_bed"))));

    /**
     * Passes "salmon" with DyeColor.PINK. The pride beds below pass their full registry name with
     * WHITE, and the navy bed passes "navy" with BLUE.
     */
    public static final Block SALMON_BED = registerBlock("salmon_bed",
            new CozyBedBlock("salmon" ,DyeColor.PINK, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("salmon_bed"))));

    /**
     * The pride beds all copy white wool and pass DyeColor.WHITE, so only the first string
     * argument and the name differ between them.
     */
    public static final Block RAINBOW_BED = registerBlock("rainbow_bed",
            new CozyBedBlock("rainbow_bed" ,DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("rainbow_bed"))));

    public static final Block TRANS_BED = registerBlock("trans_bed",
            new CozyBedBlock("trans_bed" ,DyeColor.WHITE ,BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("trans_bed"))));

    public static final Block GAY_BED = registerBlock("gay_bed",
            new CozyBedBlock("gay_bed" ,DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("gay_bed"))));

    public static final Block LESBIAN_BED = registerBlock("lesbian_bed",
            new CozyBedBlock("lesbian_bed" ,DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white())
                    .setId(key("lesbian_bed"))));








    public static final Block BISEXUAL_BED = registerBlock("bisexual_bed",
            new CozyBedBlock("bisexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("bisexual_bed"))
            ));
    public static final Block ASEXUAL_BED = registerBlock("asexual_bed",
            new CozyBedBlock("asexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("asexual_bed"))
            ));
    public static final Block NONBINARY_BED = registerBlock("nonbinary_bed",
            new CozyBedBlock("nonbinary_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("nonbinary_bed"))
            ));
    public static final Block PANSEXUAL_BED = registerBlock("pansexual_bed",
            new CozyBedBlock("pansexual_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("pansexual_bed"))
            ));
    public static final Block AROMANTIC_BED = registerBlock("aromantic_bed",
            new CozyBedBlock("aromantic_bed", DyeColor.WHITE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("aromantic_bed"))
            ));
    /**
     * The pride wools reuse SalmonWoolBlock with white wool properties, so in this file they
     * differ only by name.
     */
    public static final Block RAINBOW_WOOL = registerBlock("rainbow_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("rainbow_wool"))));
    public static final Block TRANS_WOOL = registerBlock("trans_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("trans_wool"))));
    public static final Block GAY_WOOL = registerBlock("gay_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("gay_wool"))));
    public static final Block LESBIAN_WOOL = registerBlock("lesbian_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("lesbian_wool"))));
    public static final Block BISEXUAL_WOOL = registerBlock("bisexual_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("bisexual_wool"))));
    public static final Block ASEXUAL_WOOL = registerBlock("asexual_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("asexual_wool"))));
    public static final Block NONBINARY_WOOL = registerBlock("nonbinary_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("nonbinary_wool"))));
    public static final Block PANSEXUAL_WOOL = registerBlock("pansexual_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("pansexual_wool"))));
    public static final Block AROMANTIC_WOOL = registerBlock("aromantic_wool",
            new SalmonWoolBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(ModBlocks.key("aromantic_wool"))));
    
    /**
     * The pride carpets reuse CozyCarpetBlock with white carpet properties, as SALMON_CARPET does
     * with the pink carpet.
     */
    public static final Block RAINBOW_CARPET = registerBlock("rainbow_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("rainbow_carpet"))));
    public static final Block TRANS_CARPET = registerBlock("trans_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("trans_carpet"))));
    public static final Block GAY_CARPET = registerBlock("gay_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("gay_carpet"))));
    public static final Block LESBIAN_CARPET = registerBlock("lesbian_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("lesbian_carpet"))));
    public static final Block BISEXUAL_CARPET = registerBlock("bisexual_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("bisexual_carpet"))));
    public static final Block ASEXUAL_CARPET = registerBlock("asexual_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("asexual_carpet"))));
    public static final Block NONBINARY_CARPET = registerBlock("nonbinary_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("nonbinary_carpet"))));
    public static final Block PANSEXUAL_CARPET = registerBlock("pansexual_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("pansexual_carpet"))));
    public static final Block AROMANTIC_CARPET = registerBlock("aromantic_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.white()).setId(ModBlocks.key("aromantic_carpet"))));

    /**
     * The sixteen standard-colour wool chairs copy the matching member of the wool set, so their
     * map colour follows the dye.
     */
    public static final Block WHITE_WOOL_CHAIR = registerBlock("white_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("white_wool_chair"))));
    public static final Block ORANGE_WOOL_CHAIR = registerBlock("orange_wool_chair", 
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.orange()).noOcclusion().setId(ModBlocks.key("orange_wool_chair"))));
    public static final Block MAGENTA_WOOL_CHAIR = registerBlock("magenta_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.magenta()).noOcclusion().setId(ModBlocks.key("magenta_wool_chair"))));
    public static final Block LIGHT_BLUE_WOOL_CHAIR = registerBlock("light_blue_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.lightBlue()).noOcclusion().setId(ModBlocks.key("light_blue_wool_chair"))));
    public static final Block YELLOW_WOOL_CHAIR = registerBlock("yellow_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.yellow()).noOcclusion().setId(ModBlocks.key("yellow_wool_chair"))));
    public static final Block LIME_WOOL_CHAIR = registerBlock("lime_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.lime()).noOcclusion().setId(ModBlocks.key("lime_wool_chair"))));
    public static final Block PINK_WOOL_CHAIR = registerBlock("pink_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.pink()).noOcclusion().setId(ModBlocks.key("pink_wool_chair"))));
    public static final Block GRAY_WOOL_CHAIR = registerBlock("gray_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.gray()).noOcclusion().setId(ModBlocks.key("gray_wool_chair"))));
    public static final Block LIGHT_GRAY_WOOL_CHAIR = registerBlock("light_gray_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.lightGray()).noOcclusion().setId(ModBlocks.key("light_gray_wool_chair"))));
    public static final Block CYAN_WOOL_CHAIR = registerBlock("cyan_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.cyan()).noOcclusion().setId(ModBlocks.key("cyan_wool_chair"))));
    public static final Block PURPLE_WOOL_CHAIR = registerBlock("purple_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.purple()).noOcclusion().setId(ModBlocks.key("purple_wool_chair"))));
    public static final Block BLUE_WOOL_CHAIR = registerBlock("blue_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).noOcclusion().setId(ModBlocks.key("blue_wool_chair"))));
    public static final Block BROWN_WOOL_CHAIR = registerBlock("brown_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.brown()).noOcclusion().setId(ModBlocks.key("brown_wool_chair"))));
    public static final Block GREEN_WOOL_CHAIR = registerBlock("green_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.green()).noOcclusion().setId(ModBlocks.key("green_wool_chair"))));
    public static final Block RED_WOOL_CHAIR = registerBlock("red_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.red()).noOcclusion().setId(ModBlocks.key("red_wool_chair"))));
    public static final Block BLACK_WOOL_CHAIR = registerBlock("black_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.black()).noOcclusion().setId(ModBlocks.key("black_wool_chair"))));

    /**
     * The salmon and pride wool chairs all copy white wool, so they share white wool's map colour.
     */
    public static final Block SALMON_WOOL_CHAIR = registerBlock("salmon_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("salmon_wool_chair"))));
    public static final Block RAINBOW_WOOL_CHAIR = registerBlock("rainbow_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("rainbow_wool_chair"))));
    public static final Block TRANS_WOOL_CHAIR = registerBlock("trans_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("trans_wool_chair"))));
    public static final Block GAY_WOOL_CHAIR = registerBlock("gay_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("gay_wool_chair"))));
    public static final Block LESBIAN_WOOL_CHAIR = registerBlock("lesbian_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("lesbian_wool_chair"))));
    public static final Block BISEXUAL_WOOL_CHAIR = registerBlock("bisexual_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("bisexual_wool_chair"))));
    public static final Block ASEXUAL_WOOL_CHAIR = registerBlock("asexual_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("asexual_wool_chair"))));
    public static final Block NONBINARY_WOOL_CHAIR = registerBlock("nonbinary_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("nonbinary_wool_chair"))));
    public static final Block PANSEXUAL_WOOL_CHAIR = registerBlock("pansexual_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("pansexual_wool_chair"))));
    public static final Block AROMANTIC_WOOL_CHAIR = registerBlock("aromantic_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().setId(ModBlocks.key("aromantic_wool_chair"))));

    /**
     * The navy set copies blue members throughout, and most entries are plain vanilla classes
     * rather than the mod's own.
     */
    public static final Block NAVY_WOOL = registerBlock("navy_wool", 
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).setId(ModBlocks.key("navy_wool"))));
    /**
     * Must stay above NAVY_CONCRETE_POWDER, which hands this block to its constructor.
     */
    public static final Block NAVY_CONCRETE = registerBlock("navy_concrete",
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE.blue()).setId(ModBlocks.key("navy_concrete"))));
    /**
     * ConcretePowderBlock turns into the block it is given when it meets water, here
     * NAVY_CONCRETE. If the concrete were declared below, the powder would receive null.
     */
    public static final Block NAVY_CONCRETE_POWDER = registerBlock("navy_concrete_powder", 
            new ConcretePowderBlock(NAVY_CONCRETE, BlockBehaviour.Properties.ofFullCopy(Blocks.CONCRETE_POWDER.blue()).setId(ModBlocks.key("navy_concrete_powder"))));
    public static final Block NAVY_TERRACOTTA = registerBlock("navy_terracotta", 
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.blue()).setId(ModBlocks.key("navy_terracotta"))));
    public static final Block NAVY_GLAZED_TERRACOTTA = registerBlock("navy_glazed_terracotta", 
            new GlazedTerracottaBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GLAZED_TERRACOTTA.blue()).setId(ModBlocks.key("navy_glazed_terracotta"))));
    public static final Block NAVY_STAINED_GLASS = registerBlock("navy_stained_glass", 
            new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS.blue()).setId(ModBlocks.key("navy_stained_glass"))));
    public static final Block NAVY_STAINED_GLASS_PANE = registerBlock("navy_stained_glass_pane", 
            new IronBarsBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STAINED_GLASS_PANE.blue()).setId(ModBlocks.key("navy_stained_glass_pane"))));
    public static final Block NAVY_SHULKER_BOX = registerBlock("navy_shulker_box", 
            new ShulkerBoxBlock(DyeColor.BLUE, BlockBehaviour.Properties.ofFullCopy(Blocks.SHULKER_BOX).setId(ModBlocks.key("navy_shulker_box"))));
    /**
     * The vanilla CandleBlock again, fully qualified for the same name clash as the salmon candle,
     * and declared before its candle cake.
     */
    public static final Block NAVY_CANDLE = registerBlock("navy_candle", 
            new net.minecraft.world.level.block.CandleBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE).setId(ModBlocks.key("navy_candle"))));
    /**
     * Pairs the cake with NAVY_CANDLE, so it has to come after it.
     */
    public static final Block NAVY_CANDLE_CAKE = registerBlock("navy_candle_cake",
            new CandleCakeBlock(NAVY_CANDLE, BlockBehaviour.Properties.ofFullCopy(Blocks.CANDLE_CAKE).setId(ModBlocks.key("navy_candle_cake"))));
    /**
     * Unlike the pride beds, navy copies blue wool and passes DyeColor.BLUE along with the short
     * string "navy".
     */
    public static final Block NAVY_BED = registerBlock("navy_bed",
            new CozyBedBlock("navy", DyeColor.BLUE, BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).setId(ModBlocks.key("navy_bed"))
            ));
    /**
     * The only dog bed that copies blue wool rather than white.
     */
    public static final Block NAVY_DOG_BED = registerBlock("navy_dog_bed",
            new DogBedBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).setId(ModBlocks.key("navy_dog_bed"))
            ));
    public static final Block NAVY_CARPET = registerBlock("navy_carpet",
            new CozyCarpetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CARPET.blue()).setId(ModBlocks.key("navy_carpet"))));
    public static final Block NAVY_WOOL_CHAIR = registerBlock("navy_wool_chair",
            new WoolChairBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.blue()).noOcclusion().setId(ModBlocks.key("navy_wool_chair"))));

    /**
     * The plate copies white terracotta with noOcclusion, and the mixing bowl below adds POPPED as
     * well.
     */
    public static final Block PLATE = registerBlock("plate", 
            new PlateBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.white()).noOcclusion().setId(ModBlocks.key("plate"))));
    public static final Block MIXING_BOWL = registerBlock("mixing_bowl", 
            new MixingBowlBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.DYED_TERRACOTTA.white()).noOcclusion().pushReaction(PushReaction.POPPED).setId(ModBlocks.key("mixing_bowl"))));

    /**
     * Call this once during mod initialization. Calling a static method starts class
     * initialization if nothing has touched ModBlocks yet, so every field above is registered
     * before the first statement runs. The body only adds behaviour to blocks that already exist.
     * It has to run while the block registry still accepts new entries, because the fields
     * register themselves in that same class initialization.
     */
    public static void registerModBlocks(){

        // This runs after all the field initializers, so the message marks the end of block
        // registration, not its start.
        Simplycozymod.LOGGER.info("Registering ModBlocks for simplycozymod");

        // Makes STRIPPED_OLIVE_LOG the stripping result for OLIVE_LOG through Fabric's helper.
        // CopyPropertiesProvider starts from the stripped block's default state and copies over
        // the properties that both states share, so a log lying along x stays along x once
        // stripped.
        BlockTransformerHelper.registerStripping(ModBlocks.OLIVE_LOG,
                new CopyPropertiesProvider(STRIPPED_OLIVE_LOG));

        // The default instance is the shared flammability table. Each add below gives a burn
        // chance and then a spread chance, and a larger number means more likely.
        FlammableBlockRegistry registry = FlammableBlockRegistry.getDefaultInstance();
        // Planks, fence and gate share 5 and 20. Only the six olive blocks in these calls get
        // flammability here, so olive doors, leaves, signs, furniture and every other wooden block
        // in this class have none from this method.
        registry.add(OLIVE_PLANKS, 5, 20);
        registry.add(OLIVE_FENCE, 5, 20);
        registry.add(OLIVE_FENCE_GATE, 5, 20);
        // Logs keep the burn chance of 5 but drop the spread chance from 20 to 5, a quarter of the
        // planks' value.
        registry.add(OLIVE_LOG, 5, 5);
        registry.add(STRIPPED_OLIVE_LOG, 5, 5);
        // The shelf's burn chance of 30 is six times the 5 given to the other olive blocks, while
        // its spread chance of 20 matches the planks.
        registry.add(OLIVE_SHELF, 30, 20);

    }
}
