/*
 * Each server tick, this tracks how long every player wearing a chestplate with the
 * force_of_the_statue enchantment has stayed in place. After a full minute of stillness it keeps
 * Regeneration II on them until they move. Two UUID-keyed maps hold the per-player state: the
 * anchored position and the count of consecutive still ticks. Work for the tick stops early if the
 * companion library mod is absent, the effects property is off or the enchantment is not in the
 * registry.
 */
package net.ixtevik.simplycozymod.enchantment;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.phys.Vec3;

public class ForceOfTheStatueHandler {
    /**
     * Counted in server ticks at 20 per second.
     */
    private static final int REQUIRED_TICKS = 20 * 60; // 60 seconds
    private static final int REFRESH_INTERVAL = 60; // Refresh effect every 3s
    private static final int EFFECT_DURATION = 80; // 4s (must be > REFRESH_INTERVAL)
    /**
     * The anchor changes only when a move passes the threshold, so slow drift below the per-tick
     * limit still adds up against it and eventually resets the count.
     */
    private static final Map<UUID, Vec3> lastPositions = new HashMap<>();
    private static final Map<UUID, Integer> stillnessTicks = new HashMap<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register((MinecraftServer server) -> {
            if (!FabricLoader.getInstance().isModLoaded("simplycozyenchantmentlib")) {
                return;
            }
            if (!"true".equalsIgnoreCase(System.getProperty("simplycozy.enchantment_effects_enabled", "true"))) {
                return;
            }

            Optional<Holder.Reference<Enchantment>> enchantmentHolder =
                    server.registryAccess().lookup(Registries.ENCHANTMENT).flatMap(reg -> reg.get(
                            ResourceKey.create(Registries.ENCHANTMENT,
                                    Identifier.fromNamespaceAndPath("simplycozymod", "force_of_the_statue")))
                    );

            if (enchantmentHolder.isEmpty()) return;

            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                ItemStack chestplate = player.getItemBySlot(EquipmentSlot.CHEST);
                ItemEnchantments enchantments = chestplate.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);

                boolean hasEnchant = enchantments.getLevel(enchantmentHolder.get()) > 0;

                // Both entries are dropped when the enchantment is absent, so re-equipping the
                // chestplate starts the minute over.
                if (!hasEnchant) {
                    lastPositions.remove(player.getUUID());
                    stillnessTicks.remove(player.getUUID());
                    continue;
                }

                Vec3 currentPos = player.position();
                Vec3 lastPos = lastPositions.get(player.getUUID());

                // A squared distance above 0.001 means a move of more than about 0.03 blocks. A
                // player with no stored anchor also lands here and gets the current position with
                // a count of zero.
                if (lastPos == null || currentPos.distanceToSqr(lastPos) > 0.001) {
                    lastPositions.put(player.getUUID(), currentPos);
                    stillnessTicks.put(player.getUUID(), 0);
                    continue;
                }

                // The count rises by one per still tick. Reaching 1200 takes 1200 consecutive
                // still ticks after the anchor is set.
                int ticks = stillnessTicks.getOrDefault(player.getUUID(), 0) + 1;
                if (ticks >= REQUIRED_TICKS) {
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, EFFECT_DURATION, 1, true, true));
                    // Setting the count back to 1140 makes the effect re-apply after another 60
                    // still ticks, before the 80-tick effect runs out.
                    stillnessTicks.put(player.getUUID(), REQUIRED_TICKS - REFRESH_INTERVAL);
                } else {
                    stillnessTicks.put(player.getUUID(), ticks);
                }
            }
        });
    }
}
