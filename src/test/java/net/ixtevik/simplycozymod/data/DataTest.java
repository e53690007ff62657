/*
 * Covers the mod's data-driven jobs: tree growth from the olive sapling, tea crop drops by age, a
 * crafting recipe through a real client, the sandwich's drawn ingredients and an enchantment
 * loaded from test data. Blocks placed through TestHost are removed after each test by the
 * @AfterEach hook. The client tests open a ClientSession and always disconnect it in finally,
 * because a failed assertion would otherwise leave the session connected.
 */
package net.ixtevik.simplycozymod.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.item.SandwichItem;
import net.minecraft.client.gui.screens.inventory.CraftingScreen;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The mod's jobs that run on data read at the start: tree, crop harvest, crafting recipe, sandwich model, an enchantment. */
class DataTest {
    @AfterEach
    void clean() {
        // Without this, blocks from one test would stay in the shared level and could block or
        // feed the next one.
        TestHost.removePlaced();
    }

    @Test
    void oliveSaplingGrowsTheOliveTreeOfItsConfiguredFeature() {
        ServerLevel level = TestHost.level();
        // The grass block gives the sapling ground to stand on at this out-of-the-way spot.
        TestHost.place(new BlockPos(-7000, 63, -7000), Blocks.GRASS_BLOCK);
        BlockPos sapling = TestHost.place(new BlockPos(-7000, 64, -7000), ModBlocks.OLIVE_SAPLING);
        // The vanilla advanceTree first raises the sapling's stage and only grows the tree on a
        // later call, so two calls are needed for one tree.
        for (int stage = 0; stage < 2; stage++) {
            ((SaplingBlock) ModBlocks.OLIVE_SAPLING).advanceTree(level, sapling, level.getBlockState(sapling), RandomSource.create());
        }
        // The trunk is measured by counting olive logs upward from the sapling's position; with a
        // four-log trunk the loop stops at height 4, the first non-log block.
        int height = 0;
        while (level.getBlockState(sapling.above(height)).is(ModBlocks.OLIVE_LOG)) height++;
        assertTrue(height == 4 || height == 5, "trunk " + height);
        // The block just above the last log must be leaves touching the trunk, with distance 1.
        // getValue would throw if that block were not leaves.
        assertEquals(1, level.getBlockState(sapling.above(height)).getValue(LeavesBlock.DISTANCE));
    }

    /**
     * The crop is placed first, then overwritten with the wanted age using flag 3, which updates
     * neighbours and clients. It is broken with drops on, and every item entity within one block
     * of it is returned.
     */
    private static List<ItemStack> dropsOfBroken(BlockPos pos, int age) {
        TestHost.place(pos, ModBlocks.TEA_CROP);
        TestHost.level().setBlock(pos, ModBlocks.TEA_CROP.defaultBlockState().setValue(CropBlock.AGE, age), 3);
        TestHost.level().destroyBlock(pos, true);
        return TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1)).stream().map(ItemEntity::getItem).toList();
    }

    /** Tea is fully grown at the age its code says (4): then it drops its leaves besides its seeds. */
    @Test
    void grownCropDropsItsProduceAndItsSeeds() {
        // The two breaks are ten blocks apart, so the one-block search boxes never see each
        // other's drops.
        List<ItemStack> young = dropsOfBroken(new BlockPos(-7010, 64, -7000), 3);
        assertEquals(1, young.size());
        assertTrue(young.get(0).is(ModItems.TEA_SEEDS));
        List<ItemStack> grown = dropsOfBroken(new BlockPos(-7020, 64, -7000), 4);
        assertEquals(2, grown.size());
        assertTrue(grown.stream().anyMatch(s -> s.is(ModItems.TEA_LEAVES)) && grown.stream().anyMatch(s -> s.is(ModItems.TEA_SEEDS)));
    }

    @Test
    void craftingTableMakesSyrupWafflesAndHandsTheBottleBack() {
        ClientSession client = TestHost.client();
        try {
            // Placing the table takes a tick before the client sees it; using it from the top
            // should then open the crafting screen on the next tick.
            BlockPos table = TestHost.place(new BlockPos(1, 64, -2), Blocks.CRAFTING_TABLE);
            client.tick();
            client.use(table, Direction.UP);
            client.tick();
            assertInstanceOf(CraftingScreen.class, client.minecraft().screen);
            AbstractContainerMenu menu = client.serverPlayer().containerMenu;
            // In the crafting menu slot 0 is the result and slots 1 to 9 are the grid, so the
            // waffle goes top-left and the syrup goes in the centre.
            menu.getSlot(1).set(new ItemStack(ModItems.WAFFLE));
            menu.getSlot(5).set(new ItemStack(ModItems.MAPLE_SYRUP));
            // The grid is filled on the server-side menu; the tick sends the recipe result to the
            // client's menu, which is the one checked.
            client.tick();
            assertTrue(client.player().containerMenu.getSlot(0).getItem().is(ModItems.WAFFLE_MAPLE_SYRUP));

            // A pickup click on the result slot crafts once. This consumes both ingredients and
            // leaves the syrup's container, a glass bottle, in the syrup's slot 5.
            menu.clicked(0, 0, ClickType.PICKUP, client.serverPlayer());
            assertTrue(menu.getCarried().is(ModItems.WAFFLE_MAPLE_SYRUP));
            assertTrue(menu.getSlot(1).getItem().isEmpty());
            assertTrue(menu.getSlot(5).getItem().is(Items.GLASS_BOTTLE));
            assertTrue(menu.getSlot(0).getItem().isEmpty());
        } finally {
            client.disconnect();
        }
    }

    /** The sandwich's item model is special: its renderer draws the ingredients, in the hand and on a plate. */
    @Test
    void sandwichIsDrawnAsItsIngredientsInHandAndOnAPlate() {
        // The sandwich is drawn first in the player's hand and then on the plate after using it
        // there, and each time its drawn items must match the ingredient list in the same order.
        ClientSession client = TestHost.client();
        try {
            BlockPos plate = TestHost.place(new BlockPos(2, 64, -4), ModBlocks.PLATE);
            List<Item> ingredients = List.of(Items.BREAD, ModItems.LETTUCE, Items.BREAD);
            client.serverPlayer().setItemInHand(InteractionHand.MAIN_HAND, SandwichItem.fromIngredients(ingredients));
            client.tick();
            // A one-block box around the player's position catches the items drawn for the held
            // sandwich.
            assertEquals(ingredients, drawnItems(client, AABB.ofSize(client.player().position(), 1, 1, 1)));
            // Using the plate with the sandwich in hand moves it onto the plate, which empties the
            // hand.
            client.use(plate, Direction.UP);
            client.tick();
            assertTrue(client.player().getMainHandItem().isEmpty());
            assertEquals(ingredients, drawnItems(client, new AABB(plate)));
        } finally {
            client.disconnect();
        }
    }

    /** The items of the last frame drawn inside the box (submits are placed relative to the camera). */
    private static List<Item> drawnItems(ClientSession client, AABB box) {
        // The player's position serves as the camera position; adding it to each submit's
        // translation turns camera-relative coordinates into world ones.
        Vec3 camera = client.player().position();
        // Every submit inside the box is cast to ItemStack, so the box must hold only item
        // submits.
        return client.minecraft().getLastSubmits().submits.stream().filter(s -> {
            Vector3f at = s.pose().getTranslation(new Vector3f());
            return box.contains(at.x + camera.x, at.y + camera.y, at.z + camera.z);
        }).map(s -> ((ItemStack) s.what()).getItem()).toList();
    }

    /** An enchantment read from (test) data runs its effects through the mod's effect types, in its slots only. */
    @Test
    void enchantmentFromDataActsThroughTheModsEffectsInItsSlots() {
        // The enchantment is in the test data's namespace, simplycozytest, not the mod's, and
        // orElseThrow fails the test if that data was not loaded.
        Holder<Enchantment> venom = TestHost.server().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .get(Identifier.fromNamespaceAndPath("simplycozytest", "venom_step")).orElseThrow();
        ItemStack sword = new ItemStack(Items.WOODEN_SWORD);
        ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
        enchantments.set(venom, 1);
        sword.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
        // The enchantment accepts the wooden sword but not a stick, which shows that its
        // supported-item list is read from the data.
        assertTrue(venom.value().isSupportedItem(sword) && !venom.value().isSupportedItem(new ItemStack(Items.STICK)));

        ServerPlayer player = TestHost.player();
        // The player moves by one block before each tick, so every tick sees a change of location
        // for the effect to act on.
        player.setPos(-7100, 64, -7000);
        player.setItemInHand(InteractionHand.OFF_HAND, sword);
        TestHost.tick(1);
        player.setPos(-7101, 64, -7000);
        TestHost.tick(1);
        // With the sword only in the off hand, the step gives no slow falling, so that hand is not
        // one of the enchantment's slots.
        assertNull(player.getEffect(MobEffects.SLOW_FALLING), "not from the off hand");

        player.setItemInHand(InteractionHand.OFF_HAND, ItemStack.EMPTY);
        player.setItemInHand(InteractionHand.MAIN_HAND, sword);
        player.setPos(-7102, 64, -7000);
        TestHost.tick(1);
        // Once the sword is in the main hand, the same kind of step gives slow falling for 40
        // ticks.
        assertEquals(40, player.getEffect(MobEffects.SLOW_FALLING).getDuration());
        ArmorStand target = new ArmorStand(TestHost.level(), -7102, 64, -6998);
        TestHost.level().addFreshEntity(target);
        // An attack with the main-hand sword poisons the armour stand for 40 ticks.
        player.attack(target);
        assertEquals(40, target.getEffect(MobEffects.POISON).getDuration());
    }
}
