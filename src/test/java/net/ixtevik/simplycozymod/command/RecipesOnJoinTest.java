/*
 * Joins a player through a local connection while craftingRecipesEnabled in ModConfig is false,
 * then checks that the player knows no recipes. The flag is set back to true in the finally block
 * straight after the join and before the assertion, so a failing join or assertion cannot leave
 * recipes switched off for other tests.
 */
package net.ixtevik.simplycozymod.command;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import net.fabricmc.fabric.api.networking.v1.LocalConnection;
import net.ixtevik.simplycozymod.TestHost;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.minecraft.server.level.ServerPlayer;
import org.junit.jupiter.api.Test;

class RecipesOnJoinTest {
    @Test
    void aPlayerJoiningWhileCraftingRecipesAreOffGetsNone() {
        ServerPlayer player = TestHost.player();
        ModConfig.data.craftingRecipesEnabled = false;
        try {
            // The join runs with the flag off, so any recipes the join hands out are decided here;
            // the payload sink drops everything sent to the client.
            player.connection = LocalConnection.join(TestHost.server(), player, payload -> { });
        } finally {
            ModConfig.data.craftingRecipesEnabled = true;
        }
        assertEquals(Set.of(), player.getKnownRecipes());
    }
}
