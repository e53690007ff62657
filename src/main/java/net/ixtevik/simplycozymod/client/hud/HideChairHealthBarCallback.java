/*
 * At the end of each client tick, while the local player rides an armor stand, forces that stand
 * to be invisible, silent and without a visible custom name. Each setter runs only when its value
 * differs, and any other vehicle is left alone.
 */
package net.ixtevik.simplycozymod.client.hud;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.decoration.ArmorStand;

public class HideChairHealthBarCallback implements ClientTickEvents.EndTick {

    @Override
    public void onEndTick(Minecraft client) {


        if (client.player != null &&
                client.player.isPassenger() &&
                client.player.getVehicle() instanceof ArmorStand armorStand) {

            if (!armorStand.isInvisible()) {
                armorStand.setInvisible(true);
            }

            if (!armorStand.isSilent()) {
                armorStand.setSilent(true);
            }

            if (armorStand.isCustomNameVisible()) {
                armorStand.setCustomNameVisible(false);
            }
        }
    }
}
