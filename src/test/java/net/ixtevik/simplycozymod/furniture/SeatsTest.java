/*
 * Tests seating furniture by placing a block at a fresh position, having players use it through
 * TestHost and checking the vehicle each player rides, where that vehicle sits and what happens
 * when the block is broken or the seat left. The stool and chair tests call the host's use
 * directly. The toilet test drives a ClientSession instead, so the use goes through a connected
 * client, and the sounds that are played are read from the client level's record of them. The
 * client test disconnects in a finally block, so a failed assertion still ends the session.
 */
package net.ixtevik.simplycozymod.furniture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.entity.SeatEntity;
import net.ixtevik.simplycozymod.sound.ModSounds;
import net.minecraft.client.main.ClientSession;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import org.junit.jupiter.api.Test;

/** Stools, chairs and the toilet seat a player on an invisible stand; the toilet's seat sends its sounds to the clients. */
class SeatsTest {
    /**
     * Shared by every test in the class. Each call to free() advances it by 4, so no two tests put
     * their blocks on the same column, whatever order JUnit runs them in.
     */
    private static int nextX = 9000;

    private static BlockPos free() {
        // The compound assignment happens before the position is built. The first call yields
        // (9004, 64, 9200), the second (9008, 64, 9200).
        return new BlockPos(nextX += 4, 64, 9200);
    }

    /**
     * The stand must be centred on the block in x and z at the block coordinate plus 0.5, and sit
     * at the block's y plus sitHeight. Only y gets a tolerance. For example, a stool at y 64 with
     * -1.3125 expects the stand at 62.6875.
     */
    private static void assertSeatedAt(ServerPlayer player, BlockPos pos, double sitHeight) {
        Entity seat = player.getVehicle();
        assertInstanceOf(ArmorStand.class, seat);
        assertTrue(seat.isInvisible());
        assertEquals(pos.getX() + 0.5, seat.getX());
        assertEquals(pos.getY() + sitHeight, seat.getY(), 1e-9);
        assertEquals(pos.getZ() + 0.5, seat.getZ());
    }

    @Test
    void stoolSeatsEachPlayerOnItsOwnStandUntilItIsBroken() {
        BlockPos stool = TestHost.place(free(), ModBlocks.OAK_STOOL);
        ServerPlayer first = TestHost.player();
        ServerPlayer second = TestHost.player();
        assertEquals(InteractionResult.SUCCESS, TestHost.use(first, stool, ItemStack.EMPTY));
        assertSeatedAt(first, stool, -1.3125);
        TestHost.use(second, stool, ItemStack.EMPTY);
        assertSeatedAt(second, stool, -1.3125);
        // Two players on one stool must each get their own stand rather than share one entity.
        assertNotSame(first.getVehicle(), second.getVehicle());

        // An empty stand is taken again; a seated or sneaking player is not moved.
        Entity firstSeat = first.getVehicle();
        // Dismounting leaves the stand in place, so the third player must be put on that very
        // entity and not on a new one.
        first.stopRiding();
        ServerPlayer third = TestHost.player();
        TestHost.use(third, stool, ItemStack.EMPTY);
        assertSame(firstSeat, third.getVehicle());
        // A player who is already riding gets PASS on a second use, so the stand is not swapped.
        assertEquals(InteractionResult.PASS, TestHost.use(third, stool, ItemStack.EMPTY));
        first.setShiftKeyDown(true);
        assertEquals(InteractionResult.PASS, TestHost.use(first, stool, ItemStack.EMPTY));
        assertFalse(first.isPassenger());

        Entity secondSeat = second.getVehicle();
        // Removing the block must remove every stand tied to it and dismount whoever still rides
        // them.
        TestHost.level().removeBlock(stool, false);
        assertTrue(firstSeat.isRemoved() && secondSeat.isRemoved());
        assertFalse(second.isPassenger() || third.isPassenger());
    }

    @Test
    void woolChairSeatsThePlayerLower() {
        BlockPos chair = TestHost.place(free(), ModBlocks.WHITE_WOOL_CHAIR);
        ServerPlayer player = TestHost.player();
        assertEquals(InteractionResult.SUCCESS, TestHost.use(player, chair, ItemStack.EMPTY));
        // The wool chair expects -1.6875, which is 0.375 lower than the stool's -1.3125.
        assertSeatedAt(player, chair, -1.6875);
        Entity seat = player.getVehicle();
        TestHost.level().removeBlock(chair, false);
        assertTrue(seat.isRemoved());
        assertFalse(player.isPassenger());
    }

    @Test
    void toiletSeatPlaysItsSoundsOnTheClientAndGoesWhenLeft() {
        ClientSession client = TestHost.client();
        try {
            BlockPos toilet = TestHost.place(free(), ModBlocks.MARBLE_TOILET);
            client.tick();
            assertEquals(InteractionResult.SUCCESS, client.use(toilet, Direction.UP));
            ServerPlayer sitter = client.serverPlayer();
            assertSeatedAt(sitter, toilet, -1.3125);
            SeatEntity seat = (SeatEntity) sitter.getVehicle();

            // A sound every 200 to 399 ticks, sent to the clients and played there at the seat.
            List<Level.PlayedSound> heard = client.clientLevel().playedSounds;
            int before = heard.size();
            // The loop stops at the first new entry in the client's sound list, or after 400
            // ticks, one more than the longest gap named above. The last recorded sound is then
            // checked.
            for (int i = 0; i < 400 && heard.size() == before; i++) client.tick();
            Level.PlayedSound sound = heard.get(heard.size() - 1);
            assertTrue(List.of(ModSounds.TOILET_FART_1, ModSounds.TOILET_FART_2, ModSounds.TOILET_FART_3).contains(sound.sound()));
            // The sound's x and y must match the seat's own coordinates exactly, so the sound is
            // played at the seat and not at the player.
            assertEquals(seat.getX(), sound.x());
            assertEquals(seat.getY(), sound.y());
            // If shouldBeSaved returns false, the game does not write the seat entity out with the
            // world.
            assertFalse(seat.shouldBeSaved());

            sitter.stopRiding();
            // After the dismount the empty seat survives 10 server ticks and is gone on the 11th.
            TestHost.tick(10);
            assertFalse(seat.isRemoved(), "a seat stays for 10 empty ticks");
            TestHost.tick(1);
            assertTrue(seat.isRemoved());
        } finally {
            client.disconnect();
        }
    }
}
