package net.ixtevik.simplycozymod.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Drink that applies Tipsy or Drunk based on a per-player count of drinks in a row. Counts live
 * only in the static map, so they are lost when the game process exits.
 */
public class AlcoholicDrinkItem extends Item {

    // Tracks [drinkCount, lastDrinkTimestamp] per player
    private static final Map<UUID, long[]> drinkTracker = new HashMap<>();
    // 10 minutes of game time (12_000 ticks). Resets the consecutive-drink count after that long without drinking.
    private static final long RESET_TICKS = 12_000L;
    private static final int EFFECT_DURATION = 600; // 30 seconds per stack
    private static final int MAX_DRUNK_AMPLIFIER = 8; // DRUNK IX cap

    public AlcoholicDrinkItem(Properties properties) {
        super(properties);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level world, LivingEntity user) {
        // super runs first, so normal drink consumption happens before any effect is applied. Its
        // result is returned unchanged.
        ItemStack result = super.finishUsingItem(stack, world, user);

        // Server only, so each drink is counted once. Users that are not players get no effect.
        if (!world.isClientSide() && user instanceof Player player) {
            UUID uuid = player.getUUID();
            long currentTime = world.getGameTime();

            long[] data = drinkTracker.get(uuid);
            // A first drink, one 12,000 or more ticks after the last, or one in a world whose clock
            // is behind the stored time, starts a fresh record at count 0.
            if (data == null || currentTime < data[1] || (currentTime - data[1]) >= RESET_TICKS) {
                data = new long[]{0, currentTime};
            }

            // Read before the increment below, so count 0 means the first drink.
            long drinkCount = data[0];

            // Drink 1: just Tipsy. Drink 2+: apply Drunk, until 10 minutes pass without drinking.
            if (drinkCount == 0) {
                player.addEffect(new MobEffectInstance(
                        ModStatusEffects.TIPSY_HOLDER, EFFECT_DURATION, 0, false, true, true));
            } else {
                // Count 1 gives amplifier 0 (Drunk I) and count 2 gives 1. From count 9 on, it
                // stays at 8.
                int droopiness = (int) Math.min(drinkCount - 1, MAX_DRUNK_AMPLIFIER);
                player.addEffect(new MobEffectInstance(
                        ModStatusEffects.DRUNK_HOLDER, EFFECT_DURATION, droopiness, false, true, true));
            }

            // Update drink tracker
            data[0]++;
            data[1] = currentTime;
            // Needed when a fresh array was made above. An existing array is already in the map.
            drinkTracker.put(uuid, data);
        }

        return result;
    }
}
