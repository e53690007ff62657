/*
 * Runs the furniture blocks on the shared test server, checking their facing, shapes, menus,
 * stored items, save and load round trips, and what they drop. Each test takes a new spot from
 * free(), which advances next. It then places the block either directly with place or by a
 * player's use with placeByHand. useAt sends a use to an exact point on a block's top face, and
 * sneakUse turns the shift flag back off after its use. Every spot handed out is recorded in
 * PLACED, and once all tests have run removePlacedBlocks clears each spot, the block above it and
 * the item entities around it.
 */
package net.ixtevik.simplycozymod.machine;

import static net.ixtevik.simplycozymod.TestHost.dropped;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.DiscHolderBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterCornerBlock;
import net.ixtevik.simplycozymod.block.custom.KitchenCounterWithSinkBlock;
import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.block.entity.custom.ChristmasSackBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.CoffeeTableBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.DiscHolderBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.KitchenCounterEntity;
import net.ixtevik.simplycozymod.block.entity.custom.SandwichCupboardBlockEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.item.SandwichItem;
import net.ixtevik.simplycozymod.screen.KitchenCounterScreenHandler;
import net.ixtevik.simplycozymod.screen.ModScreenHandlers;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreen;
import net.ixtevik.simplycozymod.screen.custom.ChristmasSackScreenHandler;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/** Kitchen counters, the christmas sack, the sandwich cupboard, coffee tables and the disc holder. */
class FurnitureTest {
    /** Player looks: 0 south, 90 west, 180 north, 270 east. */
    private static final float LOOK_NORTH = 180, LOOK_EAST = 270, LOOK_WEST = 90;
    /**
     * Number of spots handed out so far; free() reads and increments it, so each call in a run
     * gets a different x.
     */
    private static int next;
    /**
     * Every position free() has returned, kept so removePlacedBlocks can clean up after the whole
     * class.
     */
    private static final List<BlockPos> PLACED = new java.util.ArrayList<>();

    /** What these blocks hold would otherwise show in other tests' client frames. */
    @AfterAll
    static void removePlacedBlocks() {
        for (BlockPos pos : PLACED) {
            // The cell above is cleared as well, since a test can put a block on top of its spot,
            // as the cupboard test does with stone.
            TestHost.level().removeBlock(pos.above(), false);
            TestHost.level().removeBlock(pos, false);
            // The drop box reaches one block past pos on every side, so items spilled when the
            // block was removed are discarded with it.
            dropsAt(pos).forEach(Entity::discard);
        }
    }

    private static BlockPos free() {
        // The result is unused here; the call only comes before any spot is handed out or used.
        TestHost.server();
        // Spots run along x in steps of 3 from -30 at y 0, z 30: the first call gives -30, the
        // third (next 2) gives -36. The two empty columns between neighbours keep one block's
        // items out of the next spot's block.
        BlockPos pos = new BlockPos(-30 - 3 * next++, 0, 30);
        PLACED.add(pos);
        return pos;
    }

    /**
     * Sets the block with no player involved, so it keeps whatever default state TestHost.place
     * gives it and no facing comes from a look.
     */
    private static BlockPos place(Block block) {
        return TestHost.place(free(), block);
    }

    /** The player, looking along yRot, places the block's item at a free spot. */
    private static BlockPos placeByHand(ServerPlayer player, float yRot, Block block) {
        // The yaw is set before the use so the placed block takes its facing from this look.
        player.setYRot(yRot);
        BlockPos pos = free();
        ItemStack stack = new ItemStack(block.asItem());
        TestHost.use(player, pos, stack);
        // Both conditions must hold: the block is now at pos and the single item was used up. The
        // block name is the failure message.
        assertTrue(TestHost.level().getBlockState(pos).is(block) && stack.isEmpty(), block.toString());
        return pos;
    }

    private static BlockState state(BlockPos pos) {
        return TestHost.level().getBlockState(pos);
    }

    private static BlockHitResult topAt(BlockPos pos, double x, double z) {
        // The hit point lies on the top face (y + 1) at a fraction of the block, e.g. (0.7, 0.2)
        // on (-30, 0, 30) hits (-29.3, 1, 30.2).
        return new BlockHitResult(new Vec3(pos.getX() + x, pos.getY() + 1, pos.getZ() + z), Direction.UP, pos, false);
    }

    /** The player uses stack (in the main hand) on the top of pos at the local point (x, z). */
    private static InteractionResult useAt(ServerPlayer player, BlockPos pos, double x, double z, ItemStack stack) {
        // The stack goes into the main hand first so the block sees what is held. useItemOn is
        // then called with the chosen hit, so the exact point on the face decides the outcome.
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return player.gameMode.useItemOn(player, TestHost.level(), stack, InteractionHand.MAIN_HAND, topAt(pos, x, z));
    }

    private static InteractionResult sneakUse(ServerPlayer player, BlockPos pos) {
        // The flag is turned off again right after the use so later uses in the same test are not
        // sneaking.
        player.setShiftKeyDown(true);
        InteractionResult result = TestHost.use(player, pos, ItemStack.EMPTY);
        player.setShiftKeyDown(false);
        return result;
    }

    private static List<ItemEntity> dropsAt(BlockPos pos) {
        // A box inflated by 1 around the block, covering the block and its 26 neighbours.
        return TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(pos).inflate(1));
    }

    private static boolean saidKey(ServerPlayer player, String key) {
        // True when any message the player got has text exactly equal to key; the tests pass raw
        // message keys.
        return player.receivedMessages.stream().anyMatch(m -> m.getString().equals(key));
    }

    /**
     * A stick that carries the jukebox-playable component for the song "cat". The holder accepts
     * it because of the component, and a removed holder drops it as a stick.
     */
    private static ItemStack disc() {
        Identifier id = Identifier.withDefaultNamespace("cat");
        ItemStack disc = new ItemStack(Items.STICK);
        disc.set(DataComponents.JUKEBOX_PLAYABLE, ResourceKey.create(ResourceKey.<JukeboxSong>createRegistryKey(
                Identifier.withDefaultNamespace("jukebox_song")), id));
        return disc;
    }

    @Test
    void kitchenCounterKeepsWhatIsShiftClickedIntoItsMenuAndDropsItWhenBroken() {
        ServerPlayer player = TestHost.player();
        BlockPos pos = placeByHand(player, LOOK_WEST, ModBlocks.KITCHEN_COUNTER_BLOCK);
        assertEquals(Direction.WEST, state(pos).getValue(KitchenCounterBlock.FACING));
        assertEquals(KitchenCounterBlock.MountedAppliance.NONE, state(pos).getValue(KitchenCounterBlock.MOUNTED));

        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, ItemStack.EMPTY));
        AbstractContainerMenu menu = assertInstanceOf(KitchenCounterScreenHandler.class, player.containerMenu);
        assertEquals(ModScreenHandlers.KITCHEN_COUNTER_SCREEN_HANDLER, menu.getType());
        // 4 counter slots followed by 36 player inventory slots.
        assertEquals(4 + 36, menu.slots.size());
        assertEquals(72, menu.getData(1));
        player.getInventory().setItem(0, new ItemStack(Items.CARROT, 5));
        // Menu slot 4 + 27 is the first hotbar slot, after the counter's 4 slots and the 27 main
        // inventory slots. Shift-clicking it moves all 5 carrots into counter slot 0.
        menu.clicked(4 + 27, 0, ClickType.QUICK_MOVE, player);
        KitchenCounterEntity counter = (KitchenCounterEntity) TestHost.level().getBlockEntity(pos);
        assertEquals(5, counter.getItem(0).getCount());
        assertTrue(player.getInventory().getItem(0).isEmpty());

        // A save with full metadata and a loadStatic show the stored stack survives a round trip.
        CompoundTag saved = counter.saveWithFullMetadata(TestHost.level().registryAccess());
        BlockEntity reloaded = BlockEntity.loadStatic(pos, state(pos), saved, TestHost.level().registryAccess());
        assertTrue(((KitchenCounterEntity) reloaded).getItem(0).is(Items.CARROT));

        // The menu is closed before the break so the block is destroyed with no counter menu open.
        player.closeContainer();
        player.gameMode.destroyBlock(pos);
        // Breaking the counter drops what it held (5 carrots) and the counter item itself.
        assertEquals(5, dropped(pos, Items.CARROT));
        assertEquals(1, dropped(pos, ModBlocks.KITCHEN_COUNTER_BLOCK.asItem()));
    }

    /** The sink faces where the player looks, the corner a quarter turn clockwise of it; turning keeps the corner's shape. */
    @Test
    void sinkAndCornerFaceByThePlacersLookAndKeepAOnePixelGap() {
        ServerPlayer player = TestHost.player();
        BlockPos sink = placeByHand(player, LOOK_EAST, ModBlocks.KITCHEN_COUNTER_WITH_SINK);
        assertEquals(Direction.EAST, state(sink).getValue(KitchenCounterWithSinkBlock.FACING));
        VoxelShape sinkShape = state(sink).getShape(TestHost.level(), sink, CollisionContext.empty());
        // The sink's outline starts one pixel (1/16) in from the west edge and is 14/16 tall.
        assertEquals(new AABB(1 / 16.0, 0, 0, 1, 14 / 16.0, 1), sinkShape.bounds());
        // A clockwise quarter turn takes EAST to SOUTH.
        assertEquals(Direction.SOUTH, state(sink).rotate(Rotation.CLOCKWISE_90).getValue(KitchenCounterWithSinkBlock.FACING));

        // Placed by a player looking north, the corner faces EAST, a quarter clockwise of the
        // look, with shape OUTER.
        BlockPos corner = placeByHand(player, LOOK_NORTH, ModBlocks.KITCHEN_COUNTER_CORNER_BLOCK);
        BlockState placed = state(corner);
        assertEquals(Direction.EAST, placed.getValue(KitchenCounterCornerBlock.FACING));
        assertEquals(KitchenCounterCornerBlock.CornerShape.OUTER, placed.getValue(KitchenCounterCornerBlock.SHAPE));
        // Its collision box stops one pixel short of both the west and south edges.
        assertEquals(new AABB(1 / 16.0, 0, 0, 1, 14 / 16.0, 15 / 16.0),
                placed.getCollisionShape(TestHost.level(), corner, CollisionContext.empty()).bounds());
        // From EAST, a counterclockwise turn gives NORTH, the shape is set to INNER, and a half
        // turn gives SOUTH. This checks that rotating moves FACING and leaves SHAPE alone.
        BlockState inner = placed.rotate(Rotation.COUNTERCLOCKWISE_90).setValue(KitchenCounterCornerBlock.SHAPE,
                KitchenCounterCornerBlock.CornerShape.INNER).rotate(Rotation.CLOCKWISE_180);
        assertEquals(Direction.SOUTH, inner.getValue(KitchenCounterCornerBlock.FACING));
        assertEquals(KitchenCounterCornerBlock.CornerShape.INNER, inner.getValue(KitchenCounterCornerBlock.SHAPE));
        // Facing SOUTH, the inner corner is the one-pixel walls left along the north and east edges.
        VoxelShape walls = inner.getShape(TestHost.level(), corner, CollisionContext.empty());
        // Points half a pixel in from the north edge and from the east edge are solid, while the
        // centre is open.
        assertTrue(walls.contains(0.5, 0.5, 0.5 / 16) && walls.contains(15.5 / 16, 0.5, 0.5));
        assertFalse(walls.contains(0.5, 0.5, 0.5));
    }

    @Test
    void christmasSackOpensItsFiveSlotsAndEachSackKindKeepsItsOwnType() {
        ServerPlayer player = TestHost.player();
        BlockPos pos = placeByHand(player, LOOK_WEST, ModBlocks.CHRISTMAS_SACK);
        assertEquals(Direction.WEST, state(pos).getValue(BlockStateProperties.HORIZONTAL_FACING));
        // The use succeeds and opens the menu even with a cookie in hand.
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, pos, new ItemStack(Items.COOKIE)));
        AbstractContainerMenu menu = assertInstanceOf(ChristmasSackScreenHandler.class, player.containerMenu);
        // 5 sack slots followed by 36 player inventory slots.
        assertEquals(5 + 36, menu.slots.size());
        menu.setCarried(new ItemStack(Items.APPLE, 3));
        // The menu's first five slots are the sack's, so a left click on menu slot 4 with 3 apples
        // carried puts them all into sack slot 4.
        menu.clicked(4, 0, ClickType.PICKUP, player);
        ChristmasSackBlockEntity sack = (ChristmasSackBlockEntity) TestHost.level().getBlockEntity(pos);
        assertEquals(3, sack.getItem(4).getCount());
        player.closeContainer();

        BlockEntity reloaded = BlockEntity.loadStatic(pos, state(pos),
                sack.saveWithFullMetadata(TestHost.level().registryAccess()), TestHost.level().registryAccess());
        assertTrue(((ChristmasSackBlockEntity) reloaded).getItem(4).is(Items.APPLE));

        // The legacy sack is set directly, and its block entity is read back from the level.
        BlockEntity legacy = TestHost.level().getBlockEntity(place(ModBlocks.LEGACY_CHRISTMAS_SACK));
        assertEquals(ModBlockEntities.CHRISTMAS_SACK_ENTITY, sack.getType());
        assertEquals(ModBlockEntities.LEGACY_CHRISTMAS_SACK_ENTITY, legacy.getType());
        // The two kinds show different names, so each type keeps its own title.
        assertNotEquals(sack.getDisplayName().getString(), ((ChristmasSackBlockEntity) legacy).getDisplayName().getString());
    }

    /** On the client, the sack opens its screen; clicking a stack out of the hotbar into a sack slot fills the sack. */
    @Test
    void christmasSackScreenMovesWhatThePlayerClicksIntoTheSack() {
        ClientSession client = TestHost.client();
        // try/finally ensures the client is disconnected even when an assertion fails, leaving
        // later tests a clean client.
        try {
            BlockPos pos = place(ModBlocks.CHRISTMAS_SACK);
            // The server-side player stands one block up and two blocks south of the sack's centre
            // before the client ticks.
            client.serverPlayer().setPos(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 2.5);
            client.serverPlayer().getInventory().setItem(0, new ItemStack(Items.APPLE, 4));
            // The tick before the use lets the client see the placed block and the apples; the
            // tick after lets the opened screen arrive.
            client.tick();
            client.use(pos, Direction.UP);
            client.tick();
            ChristmasSackScreen screen = assertInstanceOf(ChristmasSackScreen.class, client.minecraft().screen);
            // Slot 5 + 27 is the first hotbar slot (5 sack slots, then 27 main inventory slots).
            // The first click picks up the 4 apples and the second drops them into sack slot 0.
            for (int slot : new int[]{5 + 27, 0}) {
                Slot target = screen.getMenu().getSlot(slot);
                // Slot x and y are the slot's top-left corner in the screen, so +8 aims at the
                // middle of the 16-pixel slot. Button 0 is the left button.
                screen.mouseClicked(new MouseButtonEvent(screen.getGuiLeft() + target.x + 8, screen.getGuiTop() + target.y + 8, 0), false);
            }
            // This tick carries the clicks to the server before the sack is read from the server
            // level.
            client.tick();
            assertEquals(4, ((ChristmasSackBlockEntity) TestHost.level().getBlockEntity(pos)).getItem(0).getCount());
            screen.onClose();
        } finally {
            client.disconnect();
        }
    }

    @Test
    void sandwichIsBuiltLayerByLayerAndTakenWhenTheTopIsBread() {
        ServerPlayer player = TestHost.player();
        // Placed by a player looking north, the cupboard faces SOUTH, back toward the player.
        BlockPos pos = placeByHand(player, LOOK_NORTH, ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
        assertEquals(Direction.SOUTH, state(pos).getValue(BlockStateProperties.HORIZONTAL_FACING));
        // One stack of 2 slices serves as both the bottom and the top layer, so it is empty after
        // the fourth use.
        ItemStack bread = new ItemStack(ModItems.SLICE_OF_BREAD, 2);
        TestHost.use(player, pos, bread);
        TestHost.use(player, pos, new ItemStack(ModItems.SLICED_LETTUCE));
        TestHost.use(player, pos, new ItemStack(ModItems.COOKED_BACON));
        TestHost.use(player, pos, bread);
        assertTrue(bread.isEmpty());

        // The inventory is emptied so the sandwich must land in slot 0.
        player.getInventory().clearContent();
        assertEquals(InteractionResult.SUCCESS, sneakUse(player, pos));
        ItemStack sandwich = player.getInventory().getItem(0);
        assertTrue(sandwich.is(ModItems.SANDWICH));
        // Ingredients are listed bottom to top, in the order they were added.
        assertEquals(List.of(ModItems.SLICE_OF_BREAD, ModItems.SLICED_LETTUCE, ModItems.COOKED_BACON, ModItems.SLICE_OF_BREAD),
                SandwichItem.getIngredients(sandwich));
        assertTrue(((SandwichCupboardBlockEntity) TestHost.level().getBlockEntity(pos)).isEmpty());
    }

    @Test
    void cupboardStartsOnBreadNeedsRoomAboveWarnsAtSixteenAndDropsLayersWhenBroken() {
        ServerPlayer player = TestHost.player();
        BlockPos pos = place(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
        SandwichCupboardBlockEntity cupboard = (SandwichCupboardBlockEntity) TestHost.level().getBlockEntity(pos);
        ItemStack lettuce = new ItemStack(ModItems.SLICED_LETTUCE, 20);
        // Lettuce is refused as a first layer, so all 20 are still in the stack.
        TestHost.use(player, pos, lettuce);
        assertEquals(20, lettuce.getCount(), "the first layer must be bread");
        assertEquals(InteractionResult.PASS, sneakUse(player, pos), "nothing to take");

        // With stone directly above, even bread adds no layer.
        TestHost.place(pos.above(), Blocks.STONE);
        TestHost.use(player, pos, new ItemStack(Items.BREAD));
        assertTrue(cupboard.isEmpty(), "no layers under a block");
        TestHost.level().removeBlock(pos.above(), false);

        // Vanilla bread also counts as bread for the first layer, and the stick on the next use is
        // refused.
        TestHost.use(player, pos, new ItemStack(Items.BREAD));
        TestHost.use(player, pos, new ItemStack(Items.STICK));
        assertEquals(1, cupboard.getCount(), "a stick is no ingredient");
        // Bread plus 14 lettuce makes 15 layers, still below the warning.
        for (int i = 0; i < 14; i++) TestHost.use(player, pos, lettuce);
        assertFalse(saidKey(player, "message.simplycozymod.sandwich_lag_warning"));
        // The 16th layer sends the warning once; the 17th sends nothing more, leaving 4 of the 20
        // lettuce.
        TestHost.use(player, pos, lettuce);
        TestHost.use(player, pos, lettuce);
        assertEquals(17, cupboard.getCount());
        assertEquals(1, player.receivedMessages.stream()
                .filter(m -> m.getString().equals("message.simplycozymod.sandwich_lag_warning")).count(), "warned once, at 16");

        // Taking with lettuce on top returns CONSUME but only sends a message, and all 17 layers
        // stay.
        assertEquals(InteractionResult.CONSUME, sneakUse(player, pos));
        assertTrue(saidKey(player, "message.simplycozymod.sandwich_needs_bread_top"));
        assertEquals(17, cupboard.getCount(), "no sandwich without bread on top");

        // Breaking the cupboard drops each layer as its own item: 1 bread and 16 lettuce.
        player.gameMode.destroyBlock(pos);
        assertEquals(1, dropped(pos, Items.BREAD));
        assertEquals(16, dropped(pos, ModItems.SLICED_LETTUCE));
    }

    @Test
    void cupboardKeepsLayersPastTheTwoHundredFiftySixthWhenSavedAndLoaded() {
        BlockPos pos = place(ModBlocks.OAK_LOG_KITCHEN_CUPBOARD_WITH_CALCITE_TRIM);
        SandwichCupboardBlockEntity cupboard = (SandwichCupboardBlockEntity) TestHost.level().getBlockEntity(pos);
        // addLayer is called on the block entity with no player, starting with bread so the
        // lettuce is accepted.
        cupboard.addLayer(new ItemStack(Items.BREAD));
        // i runs 1 to 299, so 299 lettuce plus the bread make 300 layers, past 256.
        for (int i = 1; i < 300; i++) cupboard.addLayer(new ItemStack(ModItems.SLICED_LETTUCE));
        BlockEntity reloaded = BlockEntity.loadStatic(pos, state(pos),
                cupboard.saveWithFullMetadata(TestHost.level().registryAccess()), TestHost.level().registryAccess());
        assertEquals(300, ((SandwichCupboardBlockEntity) reloaded).getCount());
        assertTrue(((SandwichCupboardBlockEntity) reloaded).getLayer(0).is(Items.BREAD));
    }

    @Test
    void coffeeTablePutsOneItemOnTheClickedQuarterAndGivesThemBack() {
        ServerPlayer player = TestHost.player();
        BlockPos pos = placeByHand(player, LOOK_NORTH, ModBlocks.COZY_OAK_COFFEE_TABLE);
        assertEquals(Direction.SOUTH, state(pos).getValue(BlockStateProperties.HORIZONTAL_FACING));
        CoffeeTableBlockEntity table = (CoffeeTableBlockEntity) TestHost.level().getBlockEntity(pos);
        ItemStack cookies = new ItemStack(Items.COOKIE, 3);
        // (0.7, 0.2) is in the east half and the north half. One cookie goes on the table, into
        // slot 1.
        assertEquals(InteractionResult.SUCCESS, useAt(player, pos, 0.7, 0.2, cookies));
        assertEquals(2, cookies.getCount());
        assertEquals(1, table.getItem(1).getCount(), "east-north quarter is slot 1");
        // That quarter is taken, so the next cookie goes to slot 0, the first free one.
        useAt(player, pos, 0.7, 0.2, cookies);
        assertTrue(table.getItem(0).is(Items.COOKIE), "a full quarter sends the item to the first free slot");

        player.getInventory().clearContent();
        // (0.3, 0.8) is the empty west-south quarter. An empty hand there takes back slot 1, the
        // last filled slot.
        useAt(player, pos, 0.3, 0.8, ItemStack.EMPTY);
        assertTrue(table.getItem(1).isEmpty(), "an empty quarter gives back the last filled slot");
        assertEquals(1, player.getInventory().countItem(Items.COOKIE));
        player.getInventory().clearContent();
        // (0.2, 0.2) is the west-north quarter, holding the cookie in slot 0; taking it leaves the
        // table empty.
        useAt(player, pos, 0.2, 0.2, ItemStack.EMPTY);
        assertTrue(table.isEmpty());
        assertEquals(1, player.getInventory().countItem(Items.COOKIE));
    }

    @Test
    void onlyInteractiveTablesTakeItemsAndAFullOrBrokenTableGivesThemUp() {
        ServerPlayer player = TestHost.player();
        // These two tables return PASS and keep the apple, so their block entity stays empty.
        for (Block fixed : new Block[]{ModBlocks.COZY_COFFEE_TABLE, ModBlocks.COZY_COFFEE_TABLE_WITH_2_CUPS_OF_COFFEE}) {
            BlockPos pos = place(fixed);
            ItemStack apple = new ItemStack(Items.APPLE);
            assertEquals(InteractionResult.PASS, useAt(player, pos, 0.2, 0.2, apple), fixed.toString());
            assertEquals(1, apple.getCount());
            assertTrue(((CoffeeTableBlockEntity) TestHost.level().getBlockEntity(pos)).isEmpty());
        }

        BlockPos pos = place(ModBlocks.COZY_BIRCH_COFFEE_TABLE);
        ItemStack apples = new ItemStack(Items.APPLE, 5);
        // Four uses on the same quarter fill all four slots through the first-free rule. The fifth
        // use gets PASS, leaving 1 of 5 apples.
        for (int i = 0; i < 4; i++) useAt(player, pos, 0.2, 0.2, apples);
        assertEquals(InteractionResult.PASS, useAt(player, pos, 0.2, 0.2, apples));
        assertEquals(1, apples.getCount());
        // Removing the block without a player still drops the 4 apples.
        TestHost.level().removeBlock(pos, false);
        assertEquals(4, dropped(pos, Items.APPLE));
    }

    @Test
    void discHolderSlotsDiscsNearTheClickAndGivesTheNearestBack() {
        ServerPlayer player = TestHost.player();
        BlockPos pos = placeByHand(player, LOOK_NORTH, ModBlocks.DISC_HOLDER);
        assertEquals(Direction.SOUTH, state(pos).getValue(BlockStateProperties.HORIZONTAL_FACING));
        DiscHolderBlockEntity holder = (DiscHolderBlockEntity) TestHost.level().getBlockEntity(pos);
        // Two copies of the stick disc.
        ItemStack discs = disc().copyWithCount(2);
        // Facing south, the front is the south edge: a click near z 0.1 is at the back (slot 5).
        assertEquals(InteractionResult.SUCCESS, useAt(player, pos, 0.5, 0.1, discs));
        assertTrue(holder.hasDisc(5));
        // Slot 5 is taken, so the second disc goes to slot 4, the free slot nearest the click.
        useAt(player, pos, 0.5, 0.1, discs);
        assertTrue(holder.hasDisc(4) && discs.isEmpty(), "then the nearest free slot");
        // An apple has no jukebox component, so the holder refuses it.
        assertEquals(InteractionResult.PASS, useAt(player, pos, 0.5, 0.1, new ItemStack(Items.APPLE)));

        player.getInventory().clearContent();
        // z 0.9 is at the front, and slot 4 is nearer to it than slot 5.
        useAt(player, pos, 0.5, 0.9, ItemStack.EMPTY);
        assertFalse(holder.hasDisc(4), "an empty hand takes the disc nearest the click");
        assertTrue(holder.hasDisc(5));
        assertTrue(player.getInventory().getItem(0).has(DataComponents.JUKEBOX_PLAYABLE));
        TestHost.level().removeBlock(pos, false);
        // Only the disc in slot 5 is left, so removal drops one stick.
        assertEquals(1, dropped(pos, Items.STICK), "a removed holder pops its discs");
    }

    /** Depth counts from the front edge, which the facing names; a full holder takes no disc. */
    @ParameterizedTest
    @CsvSource({"NORTH, 0", "WEST, 0", "SOUTH, 5", "EAST, 5"})
    void discTargetSlotCountsFromTheFacingEdge(Direction facing, int slot) {
        BlockPos pos = free();
        // The block is set directly with the given facing instead of being placed by a player.
        TestHost.level().setBlock(pos, ModBlocks.DISC_HOLDER.defaultBlockState()
                .setValue(BlockStateProperties.HORIZONTAL_FACING, facing), Block.UPDATE_ALL);
        DiscHolderBlockEntity holder = (DiscHolderBlockEntity) TestHost.level().getBlockEntity(pos);
        // (0.05, 0.05) is the north-west corner. NORTH and WEST holders count from that edge,
        // giving 0; SOUTH and EAST count from the opposite edge, giving 5.
        BlockHitResult nearLowCorner = topAt(pos, 0.05, 0.05);
        assertEquals(slot, DiscHolderBlock.getTargetSlot(holder, nearLowCorner));
        // With all 6 slots holding a disc, getTargetSlot returns -1.
        for (int i = 0; i < 6; i++) holder.setDisc(i, disc());
        assertEquals(-1, DiscHolderBlock.getTargetSlot(holder, nearLowCorner));
        TestHost.level().removeBlock(pos, false);
        // The holder pops its six discs when removed, and they are discarded here so they do not
        // linger until the class ends.
        dropsAt(pos).forEach(Entity::discard);
    }
}
