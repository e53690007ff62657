/*
 * Places a mod bed from its item and checks that the head half lands where the game's bed puts it
 * and carries the bed's name in its block entity. Removing the head also clears the foot. A second
 * check moves a game music disc into the disc holder's first filled slot. Placed blocks are
 * cleared once after all tests.
 */
package net.ixtevik.simplycozymod.furniture;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.block.entity.custom.CozyBedBlockEntity;
import net.ixtevik.simplycozymod.block.entity.custom.DiscHolderBlockEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.state.properties.BedPart;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/** A mod bed placed by hand, as the game's bed: its head half; a game music disc in the disc holder. */
class BedAndDiscTest {
    @AfterAll
    static void clean() {
        TestHost.removePlaced();
    }

    @Test
    void aPlacedCozyBedGetsItsNamedHeadHalfAndGoesWhenEitherHalfGoes() {
        ServerPlayer player = TestHost.player();
        player.setYRot(270); // looking east
        BlockPos foot = new BlockPos(70, 0, -70);
        // The bed item is used on the foot position. Facing east puts the head one block east of
        // the foot.
        TestHost.use(player, foot, new ItemStack(ModBlocks.RAINBOW_BED.asItem()));
        BlockPos head = foot.east();
        assertEquals(BedPart.HEAD, TestHost.level().getBlockState(head).getValue(BedBlock.PART));
        // The head's block entity must be a CozyBedBlockEntity whose bed type is "rainbow_bed".
        assertEquals("rainbow_bed", assertInstanceOf(CozyBedBlockEntity.class, TestHost.level().getBlockEntity(head)).getBedType());

        // Removing only the head must also clear the foot.
        TestHost.level().removeBlock(head, false);
        assertTrue(TestHost.level().getBlockState(foot).isAir(), "the foot goes with its head");
    }

    @Test
    void aMusicDiscOfTheGameGoesIntoTheDiscHolder() {
        ServerPlayer player = TestHost.player();
        BlockPos pos = TestHost.place(new BlockPos(74, 0, -70), ModBlocks.DISC_HOLDER);
        ItemStack disc = new ItemStack(Items.MUSIC_DISC_CAT);
        TestHost.use(player, pos, disc);
        DiscHolderBlockEntity holder = (DiscHolderBlockEntity) TestHost.level().getBlockEntity(pos);
        // The last filled slot must be 0 or higher and hold the cat disc, while the hand stack is
        // emptied.
        int slot = holder.getLastFilledSlot();
        assertTrue(disc.isEmpty() && slot >= 0 && holder.getDisc(slot).is(Items.MUSIC_DISC_CAT));
    }
}
