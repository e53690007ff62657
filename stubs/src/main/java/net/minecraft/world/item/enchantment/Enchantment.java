// Stand-in for the game: an enchantment (loaded from data), with the effects it runs after an attack and on moving.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentLocationBasedEffect;

public record Enchantment(Component description, int maxLevel, List<EnchantmentEntityEffect> postAttackEffects,
                          List<EnchantmentLocationBasedEffect> locationChangedEffects) {
    public int getMaxLevel() {
        return maxLevel;
    }

    /** Runs the post-attack effects of this enchantment at the given level against the target. */
    public void doPostAttack(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity target) {
        for (EnchantmentEntityEffect effect : postAttackEffects) {
            effect.apply(level, enchantmentLevel, item, target, target.position());
        }
    }

    /** Runs the location-changed effects for the entity wearing or holding the item. */
    public void runLocationChangedEffects(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity) {
        for (EnchantmentLocationBasedEffect effect : locationChangedEffects) {
            effect.onChangedBlock(level, enchantmentLevel, item, entity, entity.position(), true);
        }
    }
}
