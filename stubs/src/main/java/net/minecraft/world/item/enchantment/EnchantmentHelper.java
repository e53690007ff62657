// Stand-in for the game: reads enchantment levels off items and runs enchantment effects.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
    public static int getItemEnchantmentLevel(Holder<Enchantment> enchantment, ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
    }

    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        return stack.getOrDefault(DataComponents.STORED_ENCHANTMENTS, stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY));
    }

    /**
     * Picks enchantments for an enchanting table roll: one random candidate, and a second with
     * a chance that shrinks with each pick; levels grow with the table level up to each maximum.
     */
    public static List<EnchantmentInstance> selectEnchantment(RandomSource random, ItemStack stack, int level, Stream<Holder<Enchantment>> possibleEnchantments) {
        List<Holder<Enchantment>> candidates = possibleEnchantments.collect(Collectors.toCollection(ArrayList::new));
        List<EnchantmentInstance> chosen = new ArrayList<>();
        int chance = level + 1;
        while (!candidates.isEmpty() && random.nextInt(50) <= chance) {
            Holder<Enchantment> pick = candidates.remove(random.nextInt(candidates.size()));
            int max = Math.max(1, pick.value().getMaxLevel());
            chosen.add(new EnchantmentInstance(pick, Math.max(1, Math.min(max, 1 + level / 10))));
            chance /= 2;
        }
        return chosen;
    }

    /** After an attack: every enchantment on the attacker's main-hand item runs its post-attack effects on the target. */
    public static void doPostAttackEffects(ServerLevel level, Entity target, LivingEntity attacker) {
        ItemStack weapon = attacker.getMainHandItem();
        ItemEnchantments enchantments = weapon.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
        EnchantedItemInUse item = new EnchantedItemInUse(weapon, EquipmentSlot.MAINHAND, attacker);
        for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet()) {
            e.getKey().value().doPostAttack(level, e.getValue(), item, target);
        }
    }

    /** When an entity moves to another block: the enchantments on its equipment run their location effects. */
    public static void runLocationChangedEffects(ServerLevel level, LivingEntity entity) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.getItemBySlot(slot);
            ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            EnchantedItemInUse item = new EnchantedItemInUse(stack, slot, entity);
            for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet()) {
                e.getKey().value().runLocationChangedEffects(level, e.getValue(), item, entity);
            }
        }
    }
}
