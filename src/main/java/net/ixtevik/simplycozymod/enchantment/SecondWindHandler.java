/*
 * Each server tick, this checks every player whose leggings carry the second_wind enchantment. The
 * moment their health falls below a level-based threshold, it fires a burst of Speed and
 * Regeneration with cloud and sweep particles, then holds that player on a per-level cooldown.
 * LAST_HEALTH stores each player's health from the previous tick, so only a downward crossing
 * triggers. COOLDOWNS stores the overworld game time of the last trigger. It stops early if the
 * companion library mod, the effects property or the registry entry is missing.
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
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class SecondWindHandler {
    /**
     * Holds the game time of each player's last trigger. Entries stay when the enchantment is
     * removed, so the cooldown carries over if it is re-equipped.
     */
    private static final Map<UUID, Long> COOLDOWNS = new HashMap<>();
    private static final Map<UUID, Float> LAST_HEALTH = new HashMap<>();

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
                                    Identifier.fromNamespaceAndPath("simplycozymod", "second_wind")))
                    );

            if (enchantmentHolder.isEmpty()) return;

            for (ServerPlayer player : server.getPlayerList().getPlayers()) {
                ItemStack leggings = player.getItemBySlot(EquipmentSlot.LEGS);
                ItemEnchantments enchantments = leggings.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);

                int enchantLevel = enchantments.getLevel(enchantmentHolder.get());
                if (enchantLevel <= 0) {
                    // Health history is cleared, so the first tick after re-equipping cannot
                    // trigger.
                    LAST_HEALTH.remove(player.getUUID());
                    continue;
                }

                float currentHealth = player.getHealth();
                // Defaulting to the current health makes the first observed tick look like no
                // change. A player who is already below the threshold does not trigger until they
                // heal above it and drop again. The stored value is replaced before the check, so
                // each tick compares against the tick before.
                float lastHealth = LAST_HEALTH.getOrDefault(player.getUUID(), currentHealth);
                LAST_HEALTH.put(player.getUUID(), currentHealth);

                // Thresholds are in health points, where 8 is four hearts. Levels 3 and above all
                // use the last value.
                float threshold = switch (enchantLevel) {
                    case 1 -> 8.0f;
                    case 2 -> 10.0f;
                    default -> 12.0f;
                };

                long cooldownTicks = switch (enchantLevel) {
                    case 1 -> 1200L; // 60 seconds
                    case 2 -> 900L;  // 45 seconds
                    default -> 600L;  // 30 seconds
                };

                long currentTime = server.overworld().getGameTime();
                // Defaulting to minus the cooldown lets a player who has never triggered pass from
                // game time 0 on, because currentTime minus a negative cooldown is at least the
                // cooldown.
                long lastCooldown = COOLDOWNS.getOrDefault(player.getUUID(), -cooldownTicks);

                // Check if health dropped below threshold and cooldown passed (or the stored time is
                // ahead of this world's clock)
                if (lastHealth >= threshold && currentHealth < threshold && (currentTime < lastCooldown || (currentTime - lastCooldown) >= cooldownTicks)) {
                    // Example at level 2: health drops from 11 to 9 at game time 5000 with the
                    // last trigger at 4500. 500 is under 900, so nothing happens. A last trigger
                    // at 4000 would pass and store 5000 here.
                    COOLDOWNS.put(player.getUUID(), currentTime);

                    int speedDuration = switch (enchantLevel) {
                        case 1 -> 80;  // 4s
                        case 2 -> 120; // 6s
                        default -> 120; // 6s
                    };

                    int regenDuration = switch (enchantLevel) {
                        case 1 -> 80;  // 4s
                        case 2 -> 120; // 6s
                        default -> 120; // 6s
                    };

                    int speedAmplifier = switch (enchantLevel) {
                        case 1 -> 0; // Speed I
                        case 2 -> 0; // Speed I
                        default -> 1; // Speed II
                    };

                    int regenAmplifier = switch (enchantLevel) {
                        case 1 -> 0; // Regen I
                        case 2 -> 0; // Regen I
                        default -> 1; // Regen II
                    };

                    // Both effects use the constructor's default ambient and visibility settings,
                    // unlike the hidden effects given by the other enchantments.
                    player.addEffect(new MobEffectInstance(MobEffects.SPEED, speedDuration, speedAmplifier));

                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, regenDuration, regenAmplifier));

                    ServerLevel world = player.level();
                    // 40 clouds go at random points in a 2-by-2 square around the player, 0 to 2
                    // blocks above the feet, each with a small 0.05 speed.
                    for (int i = 0; i < 40; i++) {
                        double ox = (world.getRandom().nextDouble() - 0.5) * 2.0;
                        double oy = world.getRandom().nextDouble() * 2.0;
                        double oz = (world.getRandom().nextDouble() - 0.5) * 2.0;
                        world.sendParticles(ParticleTypes.CLOUD, player.getX() + ox, player.getY() + oy, player.getZ() + oz, 1, 0.0, 0.0, 0.0, 0.05);
                    }
                    // 20 sweep particles are scattered over the same square, one block up.
                    for (int i = 0; i < 20; i++) {
                        double ox = (world.getRandom().nextDouble() - 0.5) * 2.0;
                        double oz = (world.getRandom().nextDouble() - 0.5) * 2.0;
                        world.sendParticles(ParticleTypes.SWEEP_ATTACK, player.getX() + ox, player.getY() + 1.0, player.getZ() + oz, 1, 0.0, 0.0, 0.0, 0.0);
                    }
                }
            }
        });
    }
}
