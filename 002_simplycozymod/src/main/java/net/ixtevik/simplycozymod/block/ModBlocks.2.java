package net.ixtevik.simplycozymod.block;

import net.ixtevik.simplycozymod.block.custom.AncientPotBlock;
import net.ixtevik.simplycozymod.block.custom.BambooPotBlock;
import net.ixtevik.simplycozymod.block.custom.CatTowerBlock;
import net.ixtevik.simplycozymod.block.custom.CatTowerTopBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasSackBlock;
import net.ixtevik.simplycozymod.block.custom.ChristmasTreeBlock;
import net.ixtevik.simplycozymod.block.custom.CinewallBlock;
import net.ixtevik.simplycozymod.block.custom.CozyCoffeeTableBlock;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.PushReaction;

/**
 * Every field calls registerBlock from a static initializer. All of these calls run in declaration
 * order the first time this class is loaded, and not before. Each entry passes the same string to
 * registerBlock and to key, and the two should stay equal when a block is added or renamed. Each
 * Properties chain starts from ofFullCopy of a vanilla block. Each call after that changes only
 * the setting it names, and a later call wins over the copied value.
 */
public class ModBlocks {
    public static final Block COZY_WALL_SIDEWAYS = registerBlock("cozy_wall_sideways", new CozyWallSidewaysBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_wall_sideways"))));

    public static final Block CINEWALL = registerBlock("cinewall", new CinewallBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cinewall"))));

    public static final Block ANCIENT_POT = registerBlock("ancient_pot", new AncientPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.DECORATED_POT).setId(key("ancient_pot"))));

    public static final Block FRAGRANCE_STICKS = registerBlock("fragrance_sticks", new FragranceSticksBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("fragrance_sticks"))));

    /**
     * noCollision lets entities pass through the lights. Every other property, sound included,
     * comes from the copied glass.
     */
    public static final Block FAIRY_LIGHTS = registerBlock("fairy_lights", new FairyLightsBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noCollision().setId(key("fairy_lights"))));

    public static final Block LATTICE = registerBlock("lattice", new LatticeBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).
                    pushReaction(PushReaction.POPPED).setId(key("lattice"))));

    /**
     * Top half paired with LATTICE. It shares the base's POPPED push reaction and adds
     * noOcclusion, which the base does not set.
     */
    public static final Block LATTICE_TOP = registerBlock("lattice_top", new LatticeTopBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).
                    noOcclusion().pushReaction(PushReaction.POPPED).setId(key("lattice_top"))));

    /**
     * Unlike LATTICE, the trellis sets noOcclusion on its single block.
     */
    public static final Block TRELLIS = registerBlock("trellis", new TrellisBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_FENCE).noOcclusion().
                    pushReaction(PushReaction.POPPED).setId(key("trellis"))));

    public static final Block BAMBOO_POT = registerBlock("bamboo_pot", new BambooPotBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("bamboo_pot"))));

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

    public static final Block SPRUCE_POTTED_GRASS_SMALL = registerBlock("spruce_potted_grass_small", new SprucePottedGrassSmallBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("spruce_potted_grass_small"))));

    public static final Block POTTED_FIREFLY_BUSH = registerBlock("potted_firefly_bush", new PottedFireflyBushBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).setId(key("potted_firefly_bush"))));

    /**
     * Same block class as POTTED_FIREFLY_BUSH. The only difference is a fixed light level of 10.
     * The lambda ignores the state, so choosing one block or the other is the only way the glow
     * changes.
     */
    public static final Block POTTED_FIREFLY_BUSH_WITH_GLOW = registerBlock("potted_firefly_bush_with_glow", new PottedFireflyBushBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.FLOWER_POT).lightLevel(state -> 10).
                    setId(key("potted_firefly_bush_with_glow"))));

    public static final Block GINGERBREAD_HOUSE = registerBlock("gingerbread_house", new GingerbreadHouseBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.CAKE).setId(key("gingerbread_house"))));

    public static final Block CHRISTMAS_TREE = registerBlock("christmas_tree", new ChristmasTreeBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_SAPLING).pushReaction(PushReaction.POPPED).setId(key("christmas_tree"))));

    /**
     * Top half paired with CHRISTMAS_TREE. It repeats the base's sapling copy and POPPED push
     * reaction, so both halves react to pistons the same way. It adds noOcclusion, which the base
     * lacks.
     */
    public static final Block CHRISTMAS_TREE_TOP = registerBlock("christmas_tree_top", new InvisibleTopBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.SPRUCE_SAPLING).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("christmas_tree_top"))));

    /**
     * Built with exactly the same class and properties as CHRISTMAS_SACK; only the id passed to
     * registerBlock and key tells the two apart.
     */
    public static final Block LEGACY_CHRISTMAS_SACK = registerBlock("legacy_christmas_sack", new ChristmasSackBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).sound(SoundType.WOOL).setId(key("legacy_christmas_sack"))));

    public static final Block CHRISTMAS_SACK = registerBlock("christmas_sack", new ChristmasSackBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BARREL).sound(SoundType.WOOL).setId(key("christmas_sack"))));

    public static final Block PRESENT_STACK = registerBlock("present_stack", new PresentStackBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).setId(key("present_stack"))));

    public static final Block CAT_TOWER = registerBlock("cat_tower", new CatTowerBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).pushReaction(PushReaction.POPPED).setId(key("cat_tower"))));

    /**
     * Top half paired with CAT_TOWER. Its push reaction matches the base's, so a change to either
     * should be made to both.
     */
    public static final Block CAT_TOWER_TOP = registerBlock("cat_tower_top", new CatTowerTopBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.WOOL.white()).noOcclusion().pushReaction(PushReaction.POPPED).setId(key("cat_tower_top"))));

    public static final Block MAPLE_TREE_STATUE = registerBlock("maple_tree_statue", new MapleTreeStatueBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.STONE).setId(key("maple_tree_statue"))));

    /**
     * Unlike FIREPLACE, the level here is a constant 15 for every state, so this block always
     * emits full light whatever properties its class defines.
     */
    public static final Block COZY_FIREPLACE = registerBlock("cozy_fireplace", new CozyFireplaceBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS).lightLevel(state -> 15).setId(key("cozy_fireplace"))));

    /**
     * The light function is evaluated per block state, so this block gives 15 only while LIT is
     * true and 0 otherwise. Every state of FireplaceBlock must carry FireplaceBlock.LIT, because
     * getValue throws for a property the state does not have.
     */
    public static final Block FIREPLACE = registerBlock("fireplace", new FireplaceBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BRICKS).lightLevel(state -> state.getValue(FireplaceBlock.LIT) ? 15 : 0).setId(key("fireplace"))));

    /**
     * The plain table passes false, while every wood-named table below passes true.
     * COZY_OAK_COFFEE_TABLE copies the same OAK_PLANKS properties, so the flag is the only thing
     * separating it from this one.
     */
    public static final Block COZY_COFFEE_TABLE = registerBlock("cozy_coffee_table", new CozyCoffeeTableBlock(false,
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_coffee_table"))));

    public static final Block COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE = registerBlock("cozy_coffee_table_with_2_cups_of_coffee", new CozyCoffeeTableWith2CoffeeMugsBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).setId(key("cozy_coffee_table_with_2_cups_of_coffee"))));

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
     * Every wooden table sets noOcclusion on top of the copied planks. Wood variants differ only
     * in which planks they copy.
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
     * strength(1.0f) sets both the break time and the explosion resistance to 1.0, replacing the
     * values copied from the planks. Every wine rack uses this same value whatever wood it copies.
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
     * Stools take the copied planks' properties unchanged, with no occlusion or strength override,
     * unlike the tables and wine racks.
     */
    public static final Block ACACIA_STOOL = registerBlock("acacia_stool", new StoolBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.ACACIA_PLANKS).setId(key("acacia_stool"))));
    public static final Block BAMBOO_STOOL = registerBlock("bamboo_stool", new StoolBlock(
            BlockBehaviour.Properties.ofFullCopy(Blocks.BAMBOO_PLANKS).setId(key("bamboo_stool"))));
}
