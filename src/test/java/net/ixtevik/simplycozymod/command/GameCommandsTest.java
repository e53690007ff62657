package net.ixtevik.simplycozymod.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.enchantment.EveningCalmEffect;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.jupiter.api.Test;

/** The game's enchant, time and tp commands reach the mod's location-changed enchantment effects. */
class GameCommandsTest {
    @Test
    void eveningCalmEnchantedByCommandActsAfterTpAtNightOnly() {
        Registry<Enchantment> enchantments = TestHost.server().registryAccess().lookupOrThrow(Registries.ENCHANTMENT);
        Identifier id = Identifier.fromNamespaceAndPath("simplycozymod", "commands_test_evening_calm");
        Registry.registerForHolder(enchantments, id, new Enchantment(Component.literal("evening calm"), 1, List.of(), List.of(new EveningCalmEffect())));
        ServerPlayer player = TestHost.player();
        String name = player.getScoreboardName();
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.WOODEN_SWORD));
        long time = TestHost.level().getDayTime();
        try {
            TestHost.console("enchant " + name + " " + id + " 1");
            TestHost.console("time set night");
            TestHost.console("tp " + name + " 9800 64 9800");
            TestHost.tick(1);
            assertEquals(40, player.getEffect(MobEffects.NIGHT_VISION).getDuration());
            assertNotNull(player.getEffect(MobEffects.REGENERATION));

            player.removeAllEffects();
            TestHost.console("time set day");
            TestHost.console("tp " + name + " 9805 64 9800");
            TestHost.tick(1);
            assertNull(player.getEffect(MobEffects.NIGHT_VISION));
        } finally {
            TestHost.level().setDayTime(time);
        }
    }
}
