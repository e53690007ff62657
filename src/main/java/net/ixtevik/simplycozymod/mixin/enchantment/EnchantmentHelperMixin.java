/*
 * Post-filters the enchantment list that EnchantmentHelper.selectEnchantment returns, removing
 * every entry whose registry key is in the simplycozymod namespace unless the
 * simplycozyenchantmentlib mod is loaded and ModConfig.data.enchantmentsObtainable is true. Both
 * conditions are read on every call, so a config change applies to the next selection without a
 * restart.
 */
package net.ixtevik.simplycozymod.mixin.enchantment;

import java.util.List;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.ixtevik.simplycozymod.config.ModConfig;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EnchantmentHelper.class)
public class EnchantmentHelperMixin {

    /**
     * Runs at RETURN, after the original roll is complete, so removed entries are not replaced; an
     * item can end up with fewer enchantments than were rolled, or none.
     */
    @Inject(method = "selectEnchantment", at = @At("RETURN"), cancellable = true)
    private static void filterSimplyCozyEnchantments(
            RandomSource random,
            ItemStack stack,
            int level,
            Stream<Holder<Enchantment>> possibleEnchantments,
            CallbackInfoReturnable<List<EnchantmentInstance>> cir) {

        boolean simplyEnchantmentsPresent = FabricLoader.getInstance().isModLoaded("simplycozyenchantmentlib");

        // Filtering happens if either condition fails; only a loaded library plus an enabled flag
        // leaves the roll untouched.
        if (!simplyEnchantmentsPresent || !ModConfig.data.enchantmentsObtainable) {
            // Remove this mod's enchantments from the returned list in place
            List<EnchantmentInstance> list = cir.getReturnValue();
            list.removeIf(instance -> {
                Holder<Enchantment> holder = ((EnchantmentInstanceAccessor) instance).getEnchantment();
                // Holders with no resource key are kept, since there is no namespace to compare.
                return holder.unwrapKey().isPresent() &&
                        holder.unwrapKey().get().identifier().getNamespace().equals("simplycozymod");
            });
            // removeIf needs the returned list to be modifiable; the same list object is set back
            // as the result.
            cir.setReturnValue(list);
        }
    }
}
