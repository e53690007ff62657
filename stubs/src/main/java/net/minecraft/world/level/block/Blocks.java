// Stand-in for the game: the built-in blocks the mod copies or names, registered under minecraft ids.
package net.minecraft.world.level.block;

import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;

public final class Blocks {
    private Blocks() {}

    public static final Block AIR = register("air", Block::new, props().air().noCollision().noLootTable().replaceable());
    public static final Block STONE = register("stone", Block::new, props().mapColor(MapColor.STONE).strength(1.5F, 6.0F));
    /**
     * The game registers grass as its own grass block class, which spreads to dirt and dies under
     * cover; as a plain Block here it does neither.
     */
    public static final Block GRASS_BLOCK = register("grass_block", Block::new, props().mapColor(MapColor.PLANT).randomTicks().strength(0.6F).sound(SoundType.GRASS));
    public static final Block DIRT = register("dirt", Block::new, props().mapColor(MapColor.DIRT).strength(0.5F).sound(SoundType.GRASS));
    public static final Block GLASS = register("glass", Block::new, props().strength(0.3F).sound(SoundType.GLASS).noOcclusion());
    /**
     * The game's ice uses an ice block class that melts in bright light and leaves water when
     * broken; this plain Block does neither.
     */
    public static final Block ICE = register("ice", Block::new, props().mapColor(MapColor.ICE).friction(0.98F).randomTicks().strength(0.5F).sound(SoundType.GLASS).noOcclusion());
    public static final Block BRICKS = register("bricks", Block::new, props().mapColor(MapColor.COLOR_RED).strength(2.0F, 6.0F));
    public static final Block GLOWSTONE = register("glowstone", Block::new, props().strength(0.3F).sound(SoundType.GLASS).lightLevel(state -> 15));
    public static final Block GOLD_BLOCK = register("gold_block", Block::new, props().mapColor(MapColor.GOLD).strength(3.0F, 6.0F).sound(SoundType.METAL));
    public static final Block IRON_BLOCK = register("iron_block", Block::new, props().mapColor(MapColor.METAL).strength(5.0F, 6.0F).sound(SoundType.METAL));
    public static final Block QUARTZ_BLOCK = register("quartz_block", Block::new, props().mapColor(MapColor.QUARTZ).strength(0.8F));

    public static final Block OAK_PLANKS = planks("oak_planks", SoundType.WOOD);
    public static final Block SPRUCE_PLANKS = planks("spruce_planks", SoundType.WOOD);
    public static final Block BIRCH_PLANKS = planks("birch_planks", SoundType.WOOD);
    public static final Block JUNGLE_PLANKS = planks("jungle_planks", SoundType.WOOD);
    public static final Block ACACIA_PLANKS = planks("acacia_planks", SoundType.WOOD);
    public static final Block DARK_OAK_PLANKS = planks("dark_oak_planks", SoundType.WOOD);
    public static final Block MANGROVE_PLANKS = planks("mangrove_planks", SoundType.WOOD);
    public static final Block CHERRY_PLANKS = planks("cherry_planks", SoundType.CHERRY_WOOD);
    public static final Block PALE_OAK_PLANKS = planks("pale_oak_planks", SoundType.WOOD);
    public static final Block BAMBOO_PLANKS = planks("bamboo_planks", SoundType.BAMBOO_WOOD);
    public static final Block CRIMSON_PLANKS = planks("crimson_planks", SoundType.NETHER_WOOD);
    public static final Block WARPED_PLANKS = planks("warped_planks", SoundType.NETHER_WOOD);

    public static final Block OAK_LOG = register("oak_log", RotatedPillarBlock::new, wood().strength(2.0F));
    public static final Block STRIPPED_OAK_LOG = register("stripped_oak_log", RotatedPillarBlock::new, wood().strength(2.0F));
    public static final Block OAK_LEAVES = register("oak_leaves", LeavesBlock::new,
            props().mapColor(MapColor.PLANT).strength(0.2F).randomTicks().sound(SoundType.GRASS).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block OAK_SAPLING = register("oak_sapling", p -> new SaplingBlock(TreeGrowers.OAK, p), sapling());
    public static final Block SPRUCE_SAPLING = register("spruce_sapling", p -> new SaplingBlock(TreeGrowers.SPRUCE, p), sapling());
    public static final Block OAK_DOOR = register("oak_door", p -> new DoorBlock(BlockSetType.OAK, p), wood().strength(3.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block OAK_TRAPDOOR = register("oak_trapdoor", p -> new TrapDoorBlock(BlockSetType.OAK, p), wood().strength(3.0F).noOcclusion());
    public static final Block OAK_FENCE = register("oak_fence", FenceBlock::new, wood().strength(2.0F, 3.0F));
    public static final Block OAK_FENCE_GATE = register("oak_fence_gate", p -> new FenceGateBlock(WoodType.OAK, p), wood().strength(2.0F, 3.0F));
    public static final Block OAK_PRESSURE_PLATE = register("oak_pressure_plate", p -> new PressurePlateBlock(BlockSetType.OAK, p),
            wood().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block OAK_BUTTON = register("oak_button", p -> new ButtonBlock(BlockSetType.OAK, 30, p),
            props().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block OAK_SIGN = register("oak_sign", p -> new StandingSignBlock(WoodType.OAK, p), wood().noCollision().strength(1.0F));
    public static final Block OAK_WALL_SIGN = register("oak_wall_sign", p -> new WallSignBlock(WoodType.OAK, p),
            wood().noCollision().strength(1.0F).overrideLootTable(OAK_SIGN.getLootTable()));
    public static final Block OAK_HANGING_SIGN = register("oak_hanging_sign", p -> new CeilingHangingSignBlock(WoodType.OAK, p), wood().noCollision().strength(1.0F));
    public static final Block OAK_WALL_HANGING_SIGN = register("oak_wall_hanging_sign", p -> new WallHangingSignBlock(WoodType.OAK, p),
            wood().noCollision().strength(1.0F).overrideLootTable(OAK_HANGING_SIGN.getLootTable()));
    public static final Block OAK_SHELF = register("oak_shelf", ShelfBlock::new, wood().strength(2.0F, 3.0F));

    public static final Block CRAFTING_TABLE = register("crafting_table", CraftingTableBlock::new, wood().strength(2.5F));
    /**
     * The game's barrel has its own block class with a container that opens a menu; this plain
     * Block holds no items and opens nothing.
     */
    public static final Block BARREL = register("barrel", Block::new, wood().strength(2.5F));
    public static final Block CAKE = register("cake", CakeBlock::new, props().strength(0.5F).sound(SoundType.WOOL).pushReaction(PushReaction.DESTROY));
    public static final Block CANDLE = register("candle", CandleBlock::new, props().mapColor(MapColor.QUARTZ).noOcclusion().strength(0.1F).sound(SoundType.CANDLE).pushReaction(PushReaction.DESTROY));
    /**
     * The game also gives the candle cake light level 3 while lit; copying only the cake here
     * makes it give no light.
     */
    public static final Block CANDLE_CAKE = register("candle_cake", p -> new CandleCakeBlock(CANDLE, p), BlockBehaviour.Properties.ofFullCopy(CAKE));
    /**
     * The game's decorated pot has its own block class with a block entity holding its sherds and
     * items; this plain Block has neither.
     */
    public static final Block DECORATED_POT = register("decorated_pot", Block::new, props().strength(0.0F).sound(SoundType.DECORATED_POT).noOcclusion().pushReaction(PushReaction.DESTROY));
    /**
     * The game's flower pot has its own class that holds a plant; this plain Block cannot take
     * one.
     */
    public static final Block FLOWER_POT = register("flower_pot", Block::new, props().instabreak().noOcclusion().pushReaction(PushReaction.DESTROY));
    public static final Block SHULKER_BOX = register("shulker_box", p -> new ShulkerBoxBlock(null, p), props().strength(2.0F).noOcclusion().pushReaction(PushReaction.DESTROY));
    /**
     * The game's sugar cane has its own class that grows upward and needs water nearby; this plain
     * Block neither grows nor checks for water.
     */
    public static final Block SUGAR_CANE = register("sugar_cane", Block::new, props().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY));
    public static final Block SWEET_BERRY_BUSH = register("sweet_berry_bush", SweetBerryBushBlock::new,
            props().mapColor(MapColor.PLANT).randomTicks().noCollision().sound(SoundType.SWEET_BERRY_BUSH).pushReaction(PushReaction.DESTROY));
    public static final Block WHEAT = register("wheat", CropBlock::new,
            props().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.CROP).pushReaction(PushReaction.DESTROY));
    public static final Block REDSTONE_BLOCK = register("redstone_block", PoweredBlock::new, props().strength(5.0F, 6.0F).sound(SoundType.METAL));
    public static final Block LEVER = register("lever", LeverBlock::new, props().noCollision().strength(0.5F).pushReaction(PushReaction.DESTROY));
    public static final Block REDSTONE_WIRE = register("redstone_wire", RedStoneWireBlock::new, props().noCollision().instabreak().pushReaction(PushReaction.DESTROY));

    public static final ColorSet WOOL = colorSet("wool", Block::new, c -> props().mapColor(c).strength(0.8F).sound(SoundType.WOOL));
    public static final ColorSet CARPET = colorSet("carpet", CarpetBlock::new, c -> props().mapColor(c).strength(0.1F).sound(SoundType.WOOL));
    public static final ColorSet CONCRETE = colorSet("concrete", Block::new, c -> props().mapColor(c).strength(1.8F));
    public static final ColorSet DYED_TERRACOTTA = colorSet("terracotta", Block::new, c -> props().mapColor(c).strength(1.25F, 4.2F));
    public static final ColorSet GLAZED_TERRACOTTA = colorSet("glazed_terracotta", GlazedTerracottaBlock::new,
            c -> props().mapColor(c).strength(1.4F).pushReaction(PushReaction.PUSH_ONLY));
    public static final ColorSet STAINED_GLASS = colorSet("stained_glass", Block::new, c -> props().mapColor(c).strength(0.3F).sound(SoundType.GLASS).noOcclusion());
    /**
     * The game builds panes from a stained pane class that carries the dye colour; here they are
     * IronBarsBlock and keep no colour.
     */
    public static final ColorSet STAINED_GLASS_PANE = colorSet("stained_glass_pane", IronBarsBlock::new, c -> props().mapColor(c).strength(0.3F).sound(SoundType.GLASS).noOcclusion());
    public static final ColorSet CONCRETE_POWDER = powderSet();
    public static final CopperSet COPPER_BLOCK = new CopperSet("copper_block");

    private static BlockBehaviour.Properties props() {
        return BlockBehaviour.Properties.of();
    }

    private static BlockBehaviour.Properties wood() {
        return props().mapColor(MapColor.WOOD).sound(SoundType.WOOD);
    }

    private static BlockBehaviour.Properties sapling() {
        return props().mapColor(MapColor.PLANT).noCollision().randomTicks().instabreak().sound(SoundType.GRASS).pushReaction(PushReaction.DESTROY);
    }

    private static Block planks(String name, SoundType sound) {
        return register(name, Block::new, wood().strength(2.0F, 3.0F).sound(sound));
    }

    private static Block register(String name, Function<BlockBehaviour.Properties, Block> factory, BlockBehaviour.Properties properties) {
        ResourceKey<Block> key = ResourceKey.create(Registries.BLOCK, Identifier.withDefaultNamespace(name));
        return Registry.register(BuiltInRegistries.BLOCK, key, factory.apply(properties.setId(key)));
    }

    private static ColorSet colorSet(String suffix, Function<BlockBehaviour.Properties, Block> factory, Function<MapColor, BlockBehaviour.Properties> properties) {
        Block[] blocks = new Block[ColorSet.NAMES.length];
        for (int i = 0; i < blocks.length; i++) {
            blocks[i] = register(ColorSet.NAMES[i] + "_" + suffix, factory, properties.apply(ColorSet.COLORS[i]));
        }
        return new ColorSet(blocks);
    }

    private static ColorSet powderSet() {
        Block[] blocks = new Block[ColorSet.NAMES.length];
        for (int i = 0; i < blocks.length; i++) {
            Block concrete = CONCRETE.get(i);
            blocks[i] = register(ColorSet.NAMES[i] + "_concrete_powder", p -> new ConcretePowderBlock(concrete, p),
                    props().mapColor(ColorSet.COLORS[i]).strength(0.5F));
        }
        return new ColorSet(blocks);
    }

    /** One block per dye colour. */
    public static final class ColorSet {
        static final String[] NAMES = {"white", "orange", "magenta", "light_blue", "yellow", "lime", "pink", "gray",
                "light_gray", "cyan", "purple", "blue", "brown", "green", "red", "black"};
        static final MapColor[] COLORS = {MapColor.SNOW, MapColor.COLOR_ORANGE, MapColor.COLOR_MAGENTA, MapColor.COLOR_LIGHT_BLUE,
                MapColor.COLOR_YELLOW, MapColor.COLOR_LIGHT_GREEN, MapColor.COLOR_PINK, MapColor.COLOR_GRAY, MapColor.COLOR_LIGHT_GRAY,
                MapColor.COLOR_CYAN, MapColor.COLOR_PURPLE, MapColor.COLOR_BLUE, MapColor.COLOR_BROWN, MapColor.COLOR_GREEN,
                MapColor.COLOR_RED, MapColor.COLOR_BLACK};
        private final Block[] blocks;

        private ColorSet(Block[] blocks) { this.blocks = blocks; }

        Block get(int index) { return blocks[index]; }

        public Block white() { return blocks[0]; }
        public Block orange() { return blocks[1]; }
        public Block magenta() { return blocks[2]; }
        public Block lightBlue() { return blocks[3]; }
        public Block yellow() { return blocks[4]; }
        public Block lime() { return blocks[5]; }
        public Block pink() { return blocks[6]; }
        public Block gray() { return blocks[7]; }
        public Block lightGray() { return blocks[8]; }
        public Block cyan() { return blocks[9]; }
        public Block purple() { return blocks[10]; }
        public Block blue() { return blocks[11]; }
        public Block brown() { return blocks[12]; }
        public Block green() { return blocks[13]; }
        public Block red() { return blocks[14]; }
        public Block black() { return blocks[15]; }
    }

    /** A copper block in its weathering form. */
    public static final class CopperSet {
        private final WeatherStates weathering;

        private CopperSet(String name) {
            // All four stages are plain Block, so they never weather from one stage to the next as
            // the game's copper does, and only the first sets a map colour.
            this.weathering = new WeatherStates(
                    register(name, Block::new, props().mapColor(MapColor.COLOR_ORANGE).strength(3.0F, 6.0F).sound(SoundType.COPPER)),
                    register("exposed_" + name.replace("_block", ""), Block::new, props().strength(3.0F, 6.0F).sound(SoundType.COPPER)),
                    register("weathered_" + name.replace("_block", ""), Block::new, props().strength(3.0F, 6.0F).sound(SoundType.COPPER)),
                    register("oxidized_" + name.replace("_block", ""), Block::new, props().strength(3.0F, 6.0F).sound(SoundType.COPPER)));
        }

        public WeatherStates weathering() { return weathering; }
    }

    /** The four weathering stages of a copper block. */
    public record WeatherStates(Block unaffected, Block exposed, Block weathered, Block oxidized) {}

    private static final class TreeGrowers {
        static final net.minecraft.world.level.block.grower.TreeGrower OAK = grower("oak");
        static final net.minecraft.world.level.block.grower.TreeGrower SPRUCE = grower("spruce");

        private static net.minecraft.world.level.block.grower.TreeGrower grower(String name) {
            return new net.minecraft.world.level.block.grower.TreeGrower(name,
                    net.minecraft.util.random.WeightedList.of(ResourceKey.create(Registries.FEATURE, Identifier.withDefaultNamespace(name))),
                    net.minecraft.util.random.WeightedList.of(), net.minecraft.util.random.WeightedList.of(), null);
        }
    }
}
