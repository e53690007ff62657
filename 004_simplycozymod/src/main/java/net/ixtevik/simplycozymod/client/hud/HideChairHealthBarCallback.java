/*
 * At the end of each client tick, if the local player is riding an armor stand, this forces that
 * stand invisible and silent and hides its custom name. Each setter runs only when the current
 * value differs. The method returns early when there is no player, the player isn't riding
 * anything, or the vehicle isn't an armor stand.
 */
package net.ixtevik.simplycozymod.client.hud;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.decoration.ArmorStand;

public class HideChairHealthBarCallback implements ClientTickEvents.EndTick {
    @Override
    public void onEndTick(Minecraft client) {
        if (client.player == null) {
            return;
        }

        if (!client.player.isPassenger()) {
            return;
        }

        if (!(client.player.getVehicle() instanceof ArmorStand armorStand)) {
            return;
        }
        if( !armorStand.isInvisible()){
            armorStand.setInvisible(true);
        }
        if( !armorStand.isSilent()){
            armorStand.setSilent(true);
        }
        if( armorStand.isCustomNameVisible()){
            armorStand.setCustomNameVisible(false);
        }
    }
}
