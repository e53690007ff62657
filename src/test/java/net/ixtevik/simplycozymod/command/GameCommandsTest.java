/*
 * Runs the server console's enchant, time and tp commands against a test player and checks that
 * leggings carrying evening_calm react to the teleports. Night vision and regeneration appear
 * after a teleport at night, and night vision is absent after one by day. The level's day time is
 * saved before the commands and written back in the finally block, so later tests see the clock
 * they started with.
 */
package net.ixtevik.simplycozymod.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.ixtevik.simplycozymod.TestHost;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

/** The game's enchant, time and tp commands reach the mod's location-changed enchantment effects (the enchantment library stand-in's evening calm, on leggings put on). */
class GameCommandsTest {
    @Test
    void eveningCalmEnchantedByCommandActsAfterTpAtNightOnly() {
        ServerPlayer player = TestHost.player();
        String name = player.getScoreboardName();
        // The leggings go into the main hand because the enchant command acts on the held item.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.IRON_LEGGINGS));
        long time = TestHost.level().getDayTime();
        try {
            TestHost.console("enchant " + name + " simplycozymod:evening_calm 1");
            // Using armour from the hand puts it on, so the enchanted leggings move to the legs
            // slot before any teleport.
            player.gameMode.useItem(player, TestHost.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND);
            TestHost.console("time set night");
            // The teleport changes the player's position, and that change is what the effect
            // reacts to; one tick then lets it run.
            TestHost.console("tp " + name + " 9800 64 9800");
            TestHost.tick(1);
            assertEquals(40, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
            assertNotNull(player.getEffect(MobEffects.REGENERATION));

            // Clearing the night-time effects first means the later null check can only pass if
            // the daytime teleport added nothing.
            player.removeAllEffects();
            TestHost.console("time set day");
            // The target is five blocks from the first one, so this is again a real change of
            // location.
            TestHost.console("tp " + name + " 9805 64 9800");
            TestHost.tick(1);
            assertNull(player.getEffect(MobEffects.NIGHT_VISION));
        } finally {
            TestHost.level().setDayTime(time);
        }
    }
}
