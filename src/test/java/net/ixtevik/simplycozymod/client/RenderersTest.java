/*
 * Checks what item models the block-entity renderers submit once a player fills a block, and how
 * the maple leaf and firefly particles move and fade. One client serves every test. After each
 * test the hit result, the block at POS and nearby item entities are cleared, and a tick runs so
 * the next test starts empty. The parameterized test places each block facing east and clicks its
 * top with a held stack. It then compares the submits that land inside that block with a table of
 * expected item, local position and scale.
 */
package net.ixtevik.simplycozymod.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.block.ModBlocks;
import net.ixtevik.simplycozymod.client.particle.FireflyParticle;
import net.ixtevik.simplycozymod.client.particle.MapleLeafParticle;
import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.particle.ModParticles;
import net.minecraft.client.main.ClientSession;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

/** The block-entity renderers' extract/submit and the mod's particles, on the stand-in client. */
class RenderersTest {
    private static final BlockPos POS = new BlockPos(-3, 64, 3);
    private static ClientSession client;

    @BeforeAll
    static void join() {
        client = TestHost.client();
    }

    @AfterAll
    static void leave() {
        client.disconnect();
    }

    @AfterEach
    void clear() {
        client.minecraft().hitResult = null;
        TestHost.level().removeBlock(POS, false);
        // Discards item entities within one block of POS, such as anything the removed block
        // dropped.
        TestHost.level().getEntitiesOfClass(ItemEntity.class, new AABB(POS).inflate(1)).forEach(Entity::discard);
        client.tick();
    }

    /** One item model the renderer submitted: what it shows, where in the block, at what scale. */
    record Drawn(Item item, float x, float y, float z, float scale) {
    }

    /**
     * Each row gives a block, the stack clicked onto it, and the models expected in submit order,
     * with positions in block-local units from 0 to 1.
     */
    static Stream<Arguments> blocksWithContent() {
        // A stick given the JUKEBOX_PLAYABLE component acts as a disc; with two in the stack, one
        // stays in hand after the click.
        ItemStack disc = new ItemStack(Items.STICK, 2);
        disc.set(DataComponents.JUKEBOX_PLAYABLE, ResourceKey.create(
                ResourceKey.<JukeboxSong>createRegistryKey(Identifier.withDefaultNamespace("jukebox_song")), Identifier.withDefaultNamespace("cat")));
        return Stream.of(
                // The click at the top's centre fills slot 3; the grid turns with the facing (east: +90 degrees).
                Arguments.of(ModBlocks.COZY_OAK_COFFEE_TABLE, new ItemStack(Items.APPLE), List.of(new Drawn(Items.APPLE, 0.7F, 0.625F, 0.3F, 0.375F))),
                // A poppy clicked on the top goes to the rear slot and shows as the mod's poppy for that slot.
                Arguments.of(ModBlocks.ACACIA_FLOWER_POT, new ItemStack(Items.POPPY), List.of(new Drawn(ModItems.POPPY_SLOT_ITEMS[2], 0.5F, 0.5F, 0.5F, 1))),
                Arguments.of(ModBlocks.OAK_WINE_RACK, new ItemStack(ModItems.WINE), List.of(new Drawn(ModItems.WINE_RACK_WINE_SLOT_ITEMS[0], 0.5F, 0.5F, 0.5F, 1))),
                Arguments.of(ModBlocks.PLATE, new ItemStack(Items.APPLE), List.of(new Drawn(Items.APPLE, 0.5F, 1 / 16F, 0.5F, 0.4F))),
                Arguments.of(ModBlocks.OAK_CUTTING_BOARD, new ItemStack(Items.CARROT), List.of(new Drawn(Items.CARROT, 0.5F, 1 / 16F, 0.5F, 0.5F))),
                // The centre click fills slot 2 (11/32 deep from the east edge); the disc still held lights slot 3.
                Arguments.of(ModBlocks.DISC_HOLDER, disc, List.of(new Drawn(Items.STICK, 21 / 32F, 7 / 16F, 0.5F, 0.55F),
                        new Drawn(ModItems.BLINKING_DISC_HOLDER_SLOTS[3], 0.5F, 0.5F, 0.5F, 1))),
                // An egg in the pan shows the sculpted pan model, lifted so its base rests at 31/32.
                Arguments.of(ModBlocks.INDUCTION_HOB, new ItemStack(Items.EGG), List.of(new Drawn(ModItems.COOKING_PAN_EGG, 0.5F, 0.74375F, 0.5F, 1.2F))));
    }

    @ParameterizedTest
    @MethodSource("blocksWithContent")
    void rendererSubmitsWhatTheBlockHolds(Block block, ItemStack held, List<Drawn> expected) {
        BlockState state = block.defaultBlockState();
        // Only blocks with a horizontal facing are turned; the table's offsets for the coffee
        // table and disc holder assume east.
        if (state.hasProperty(BlockStateProperties.HORIZONTAL_FACING)) state = state.setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.EAST);
        TestHost.level().setBlock(POS, state, Block.UPDATE_ALL);
        client.serverPlayer().setItemInHand(InteractionHand.MAIN_HAND, held);
        // Ticks so the client holds the new stack before the block is used.
        client.tick();
        client.use(POS, Direction.UP);
        client.tick();

        // Submit translations are relative to the player's position, so adding it back gives world
        // coordinates.
        Vec3 camera = client.player().position();
        // Keeps only submits inside POS's unit box: the plate's apple at local (0.5, 0.0625, 0.5)
        // is world (-2.5, 64.0625, 3.5), inside (-3, 64, 3) to (-2, 65, 4).
        List<SubmitNodeCollector.Submit> submits = client.minecraft().getLastSubmits().submits.stream().filter(s -> {
            Vector3f at = s.pose().getTranslation(new Vector3f());
            return new AABB(POS).contains(at.x + camera.x, at.y + camera.y, at.z + camera.z);
        }).toList();
        // The count must match exactly, so an extra or missing model fails with the block's name
        // in the message.
        assertEquals(expected.size(), submits.size(), block.toString());
        for (int i = 0; i < expected.size(); i++) {
            Drawn want = expected.get(i);
            SubmitNodeCollector.Submit submit = submits.get(i);
            assertTrue(((ItemStack) submit.what()).is(want.item()), want + " vs " + submit.what());
            Vector3f at = submit.pose().getTranslation(new Vector3f());
            assertEquals(want.x(), at.x + camera.x - POS.getX(), 1e-4, "x of " + want);
            assertEquals(want.y(), at.y + camera.y - POS.getY(), 1e-4, "y of " + want);
            assertEquals(want.z(), at.z + camera.z - POS.getZ(), 1e-4, "z of " + want);
            // Scale is read from the pose's y axis alone.
            assertEquals(want.scale(), submit.pose().getScale(new Vector3f()).y, 1e-4, "scale of " + want);
        }
    }

    @Test
    void mapleLeafFallsAndFireflyWandersThenBothFadeOut() {
        client.minecraft().particleEngine.clearParticles();
        // Both particles start at (0.5, 80, 0.5) with zero velocity, so all later movement comes
        // from the particles themselves.
        client.clientLevel().addParticle(ModParticles.MAPLE_LEAF, 0.5, 80, 0.5, 0, 0, 0);
        client.clientLevel().addParticle(ModParticles.FIREFLY, 0.5, 80, 0.5, 0, 0, 0);
        // The snapshot's order is fixed here, with the leaf expected first and the firefly second.
        List<Particle> particles = List.copyOf(client.minecraft().particleEngine.getParticles());
        assertEquals(2, particles.size());
        MapleLeafParticle leaf = assertInstanceOf(MapleLeafParticle.class, particles.get(0));
        FireflyParticle firefly = assertInstanceOf(FireflyParticle.class, particles.get(1));

        client.minecraft().tick();
        // The firefly fades in from nothing; the leaf starts fully visible.
        assertTrue(firefly.getAlpha() <= 1 / 20F, "firefly alpha " + firefly.getAlpha());
        assertEquals(1F, leaf.getAlpha());
        for (int i = 1; i < 30; i++) client.minecraft().tick();
        // Each tick the leaf sinks 0.03 to 0.05 and sways at most 0.03 sideways.
        assertTrue(leaf.getY() >= 80 - 30 * 0.05 - 1e-6 && leaf.getY() <= 80 - 30 * 0.03 + 1e-6, "leaf y " + leaf.getY());
        assertTrue(Math.abs(leaf.getX() - 0.5) <= 30 * 0.03, "leaf x " + leaf.getX());
        // The firefly's damped nudges keep it slow (under 0.02 a tick) and it glows at no less than 0.4 once faded in.
        assertTrue(Math.abs(firefly.getX() - 0.5) <= 30 * 0.02 && Math.abs(firefly.getY() - 80) <= 30 * 0.015, "firefly at " + firefly.getX() + ", " + firefly.getY());
        assertTrue(firefly.getAlpha() >= 0.4F, "firefly alpha " + firefly.getAlpha());
        assertTrue(leaf.isAlive() && firefly.isAlive());

        // Ten ticks before its lifetime each is half faded; both are gone from the engine within 200 ticks.
        for (int ticks = 30; ticks < 200; ) {
            client.minecraft().tick();
            ticks++;
            if (ticks == leaf.getLifetime() - 10) assertEquals(0.5F, leaf.getAlpha(), 1e-6);
            if (ticks == firefly.getLifetime() - 10) assertTrue(firefly.getAlpha() >= 0.2F && firefly.getAlpha() <= 0.5F, "firefly alpha " + firefly.getAlpha());
        }
        // Both lifetimes must end before tick 200, and the engine must have dropped the dead
        // particles.
        assertFalse(leaf.isAlive());
        assertFalse(firefly.isAlive());
        assertTrue(client.minecraft().particleEngine.getParticles().isEmpty());
    }
}
