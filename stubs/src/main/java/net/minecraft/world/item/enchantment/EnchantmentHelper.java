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

    /**
     * After an attack: the enchantments on the victim's equipment run their post-attack effects for the
     * victim side, then those on the attacker's equipment for the attacker side (each in the slots it acts in).
     */
    public static void doPostAttackEffects(ServerLevel level, Entity target, LivingEntity attacker) {
        if (target instanceof LivingEntity victim) {
            forEachEnchantment(victim, (enchantment, enchantmentLevel, item) ->
                    enchantment.doPostAttack(level, enchantmentLevel, item, Enchantment.Target.VICTIM, target, attacker));
        }
        forEachEnchantment(attacker, (enchantment, enchantmentLevel, item) ->
                enchantment.doPostAttack(level, enchantmentLevel, item, Enchantment.Target.ATTACKER, target, attacker));
    }

    /** When an entity moves to another block: the enchantments on its equipment run their location effects. */
    public static void runLocationChangedEffects(ServerLevel level, LivingEntity entity) {
        forEachEnchantment(entity, (enchantment, enchantmentLevel, item) ->
                enchantment.runLocationChangedEffects(level, enchantmentLevel, item, entity));
    }

    private interface EnchantmentVisitor {
        void accept(Enchantment enchantment, int level, EnchantedItemInUse item);
    }

    /** Each enchantment on the entity's equipment, in a slot that enchantment acts in. */
    private static void forEachEnchantment(LivingEntity entity, EnchantmentVisitor visitor) {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = entity.getItemBySlot(slot);
            ItemEnchantments enchantments = stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
            EnchantedItemInUse item = new EnchantedItemInUse(stack, slot, entity);
            for (Map.Entry<Holder<Enchantment>, Integer> e : enchantments.entrySet()) {
                if (e.getKey().value().matchingSlot(slot)) {
                    visitor.accept(e.getKey().value(), e.getValue(), item);
                }
            }
        }
    }
}
