/*
 * Drives a client player through the text commands that Main.runLine accepts and checks what
 * happens on the server side. The cases are seeds planted on a lattice, wine drunk, bone meal on
 * corn, a two-block fridge broken from the top, and getting on and off a toilet seat. Each test
 * gets a new client at a fresh x with a target block two east of it, and ends by disconnecting and
 * removing placed blocks. Held items go into slot 0 on the server, followed by a tick.
 */
package net.ixtevik.simplycozymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.custom.CornCropBlock;
import net.ixtevik.simplycozymod.block.custom.LatticeBlock;
import net.ixtevik.simplycozymod.block.custom.PlantType;
import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.ixtevik.simplycozymod.entity.SeatEntity;
import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.client.main.ClientSession;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The player's actions typed at the client start (#use, #useitem, #break, #shift while riding) reaching the mod's jobs. */
class PlayerActionsTest {
    /**
     * Grows by 10 before each test, so the first test stands at x 9610.5 with its near block at
     * 9612, apart from earlier tests' blocks.
     */
    private static int nextX = 9600;
    private ClientSession client;
    private BlockPos near;

    /** A client player standing alone; near is a block beside it, in reach. */
    @BeforeEach
    void join() {
        client = TestHost.client();
        nextX += 10;
        client.serverPlayer().setPos(nextX + 0.5, 64, 9600.5);
        near = new BlockPos(nextX + 2, 64, 9600);
        client.tick();
    }

    @AfterEach
    void leave() {
        client.disconnect();
        TestHost.removePlaced();
    }

    /**
     * Runs each line in order and returns everything written to out as one UTF-8 string; the
     * stream flushes automatically, so the bytes are complete when read.
     */
    private String run(String... lines) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        for (String line : lines) Main.runLine(client, line, out);
        return bytes.toString(StandardCharsets.UTF_8);
    }

    private void hold(ItemStack stack) {
        client.serverPlayer().getInventory().setItem(0, stack);
        client.tick();
    }

    /**
     * Formats a position as "x y z", the coordinate form the #use and #break lines take.
     */
    private String at(BlockPos pos) {
        return pos.getX() + " " + pos.getY() + " " + pos.getZ();
    }

    @Test
    void grapeSeedsUsedOnALatticeArePlantedThroughTheUseBlockCallback() {
        TestHost.place(near, ModBlocks.LATTICE);
        hold(new ItemStack(ModItems.GRAPE_SEEDS, 4));
        // The whole transcript is compared, so any extra output line from the command fails the
        // test.
        assertEquals("[client] use success\n", run("#use " + at(near)));
        assertEquals(1, TestHost.level().getBlockState(near).getValue(LatticeBlock.GROWTH_STAGE));
        assertEquals(PlantType.GRAPE, TestHost.level().getBlockState(near).getValue(LatticeBlock.PLANT_TYPE));
        // Four seeds go in and planting uses one, leaving three.
        assertEquals(3, client.serverPlayer().getMainHandItem().getCount());
    }

    @Test
    void wineUsedInTheAirIsDrunkOverItsUseTimeAndMakesTipsy() {
        hold(new ItemStack(ModItems.WINE));
        run("#useitem");
        assertTrue(client.serverPlayer().isUsingItem());
        // Forty ticks must cover the wine's use time; afterwards the hand must be empty, so
        // nothing is left in the bottle's place.
        run("#wait 40");
        assertNotNull(client.serverPlayer().getEffect(ModStatusEffects.TIPSY_HOLDER));
        assertTrue(client.serverPlayer().getMainHandItem().isEmpty());
    }

    @Test
    void boneMealGrowsCorn() {
        TestHost.place(near, ModBlocks.CORN_CROP);
        hold(new ItemStack(Items.BONE_MEAL, 2));
        run("#use " + at(near));
        // The check allows any age of 2 or more, while the bone meal count must fall from 2 to
        // exactly 1.
        assertTrue(TestHost.level().getBlockState(near).getValue(CornCropBlock.AGE) >= 2);
        assertEquals(1, client.serverPlayer().getMainHandItem().getCount());
    }

    /** Breaking the fridge's top takes the fridge below with it, which drops as its item. */
    @Test
    void breakingTheFridgeTopBreaksTheFridge() {
        TestHost.place(near, ModBlocks.IRON_FRIDGE);
        TestHost.place(near.above(), ModBlocks.IRON_FRIDGE_TOP);
        run("#break " + at(near.above()));
        assertTrue(TestHost.level().getBlockState(near).isAir() && TestHost.level().getBlockState(near.above()).isAir());
        // Exactly one fridge item may drop within one block of the lower half, so breaking the top
        // must not yield a second one.
        assertEquals(1, TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(near).inflate(1),
                item -> item.getItem().is(ModItems.IRON_FRIDGE_ITEM)).size());
    }

    /** The client rides its own copy of the seat; sneaking gets off, and the empty seat goes. */
    @Test
    void sneakingGetsOffTheToiletAndTheSeatGoes() {
        TestHost.place(near, ModBlocks.MARBLE_TOILET);
        run("#use " + at(near), "#wait 1");
        SeatEntity seat = assertInstanceOf(SeatEntity.class, client.serverPlayer().getVehicle());
        ArmorStand seen = assertInstanceOf(ArmorStand.class, client.player().getVehicle());
        // The server's seat and the client's armor stand are distinct objects; the client sees the
        // seat as an invisible armor stand.
        assertNotSame(seat, seen);
        assertTrue(seen.isInvisible());

        run("#shift on", "#wait 1", "#shift off");
        assertFalse(client.serverPlayer().isPassenger() || client.player().isPassenger());
        // Eleven more ticks after dismounting must be enough for the empty seat to be removed on
        // the server.
        run("#wait 11");
        assertTrue(seat.isRemoved());
    }
}
