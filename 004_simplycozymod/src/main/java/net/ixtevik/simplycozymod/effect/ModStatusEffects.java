/*
 * Defines one beneficial mob effect and registers it under simplycozymod:voidtouch_charge, keeping
 * the returned holder for code that applies the effect.
 */
package net.ixtevik.simplycozymod.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ModStatusEffects {
    // Create a generic MobEffect with a simple color.
    public static final MobEffect VOIDTOUCH_CHARGE = new MobEffect(MobEffectCategory.BENEFICIAL, 0x5D00FF) {
    };

    /**
     * Stays null until registerStatusEffects runs, so anything reading it must run after
     * registration.
     */
    public static net.minecraft.core.Holder<MobEffect> VOIDTOUCH_CHARGE_HOLDER;

    public static void registerStatusEffects() {
        // Register the effect and keep its holder
        VOIDTOUCH_CHARGE_HOLDER = Registry.registerForHolder(
                BuiltInRegistries.MOB_EFFECT,
                Identifier.fromNamespaceAndPath("simplycozymod", "voidtouch_charge"),
                VOIDTOUCH_CHARGE
        );
    }
}
