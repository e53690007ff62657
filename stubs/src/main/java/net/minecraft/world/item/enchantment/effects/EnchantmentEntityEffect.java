// Stand-in for the game: an enchantment effect that acts on an entity.
package net.minecraft.world.item.enchantment.effects;

import com.mojang.serialization.MapCodec;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.phys.Vec3;

public interface EnchantmentEntityEffect extends EnchantmentLocationBasedEffect {
    void apply(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 pos);

    @Override
    default void onChangedBlock(ServerLevel level, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 pos, boolean becameActive) {
        apply(level, enchantmentLevel, item, entity, pos);
    }

    @Override
    MapCodec<? extends EnchantmentEntityEffect> codec();
}
