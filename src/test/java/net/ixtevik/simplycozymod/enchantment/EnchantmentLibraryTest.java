/*
 * Drives a client session with text lines, the way the client's Main reads them, and checks the
 * results on the server. Output from each line goes into a discarded in-memory stream. One test
 * enchants a sword by command and attacks a summoned armour stand; the other opens the creative
 * inventory and checks the mod's tab of enchanted books. Each session is disconnected in finally.
 */
package net.ixtevik.simplycozymod.enchantment;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.item.ModItemGroups;
import net.minecraft.client.main.ClientSession;
import net.minecraft.client.main.Main;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** The enchantment library's stand-in mod reached from the client start: a hit with one of its enchantments, and the mod's tab of its books. */
class EnchantmentLibraryTest {
    private static void run(ClientSession client, String... lines) {
        // The print stream writes into a byte buffer that is never read, so command output is
        // thrown away.
        PrintStream out = new PrintStream(new ByteArrayOutputStream(), true, StandardCharsets.UTF_8);
        for (String line : lines) Main.runLine(client, line, out);
    }

    @Test
    void frostbiteFromTheEnchantCommandActsOnAnAttack() {
        ClientSession client = TestHost.client();
        try {
            // The player stands at the centre of a block and the stand is summoned one block
            // further along x. The lines run in order: teleport, give sword, enchant it, summon
            // the stand, then #attack through the same runner.
            run(client, "tp @s 9900.5 64 9900.5", "give @s minecraft:wooden_sword", "enchant @s simplycozymod:frostbite 2",
                    "summon minecraft:armor_stand 9901.5 64 9900.5", "#attack");
            // The search box covers only the stand's block, and get(0) fails the test if no stand
            // was summoned there.
            ArmorStand stand = TestHost.level().getEntitiesOfClass(ArmorStand.class, new AABB(9901, 64, 9900, 9902, 65, 9901)).get(0);
            // Frostbite at level 2 gives slowness 1 and mining fatigue for 60 ticks, the same as
            // when the enchanted item is built directly.
            assertEquals(1, stand.getEffect(MobEffects.SLOWNESS).getAmplifier());
            assertEquals(60, stand.getEffect(MobEffects.MINING_FATIGUE).getDuration());
        } finally {
            client.disconnect();
        }
    }

    @Test
    void theSimplyNotCozyTabHoldsABookForEachLevel() {
        ClientSession client = TestHost.client();
        try {
            // The tab's display items are read after the #creative line has run in the session,
            // and after disconnecting.
            run(client, "#creative");
        } finally {
            client.disconnect();
        }
        List<ItemStack> books = ModItemGroups.SIMPLY_NOT_COZY_GROUP.getDisplayItems();
        // The tab holds 32 books; the third one, at index 2, must be Poison Slash III and must
        // store poison_slash at level 3.
        assertEquals(32, books.size());
        assertEquals("Poison Slash III", books.get(2).getHoverName().getString());
        var poisonSlash = TestHost.server().registryAccess().lookupOrThrow(Registries.ENCHANTMENT)
                .get(Identifier.fromNamespaceAndPath("simplycozymod", "poison_slash")).orElseThrow();
        assertEquals(3, books.get(2).get(DataComponents.STORED_ENCHANTMENTS).getLevel(poisonSlash));
    }
}
