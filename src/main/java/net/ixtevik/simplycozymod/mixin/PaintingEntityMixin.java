/*
 * Mixin into the painting entity that replaces the item it drops when the painting shows one of
 * the mod's own variants. The injected check reads the variant's registry key and compares it with
 * each entry in ModPaintingVariants.VARIANTS. On a match it spawns one COZY_PAINTINGS item and
 * cancels the vanilla drop, and any other variant falls through to vanilla behavior.
 */
package net.ixtevik.simplycozymod.mixin;

import java.util.Optional;

import net.ixtevik.simplycozymod.item.ModItems;
import net.ixtevik.simplycozymod.painting.ModPaintingVariants;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.painting.Painting;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Painting.class)
public abstract class PaintingEntityMixin extends Entity {

  public PaintingEntityMixin(EntityType<?> type, Level world) {
    super(type, world);
  }

  @Inject(method = "dropItem(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/entity/Entity;)V",
          at = @At("HEAD"), cancellable = true)
  private void onDropItem(ServerLevel serverLevel, Entity breaker, CallbackInfo ci) {
    Painting painting = (Painting) (Object) this;

    // A variant held without a registry key yields an empty Optional, which keeps the vanilla
    // drop.
    Optional<ResourceKey<PaintingVariant>> keyOpt = painting.getVariant().unwrapKey();
    if (keyOpt.isPresent()) {
      ResourceKey<PaintingVariant> key = keyOpt.get();

      for (ResourceKey<PaintingVariant> modVariant : ModPaintingVariants.VARIANTS) {
        if (key.equals(modVariant)) {
          ItemStack drop = new ItemStack(ModItems.COZY_PAINTINGS, 1);
          spawnAtLocation(serverLevel, drop);
          // Cancelling keeps the rest of the vanilla method from running, so only this item drops.
          ci.cancel();
          return;
        }
      }
    }
  }
}
