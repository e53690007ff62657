/*
 * Builds three mob effects and, when registerStatusEffects runs, registers them under the
 * simplycozymod namespace and keeps their holders. The holder fields stay null until that call.
 * Code that reads them, such as the Tipsy and Drunk effects looking up their own instance, must
 * run after registration.
 */
package net.ixtevik.simplycozymod.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ModStatusEffects {

    //TODO VOIDTOUCH CUSTOM EFFECT
    public static final MobEffect VOIDTOUCH_CHARGE = new MobEffect(
            MobEffectCategory.BENEFICIAL, 0x5D00FF) {
    };
    /**
     * Holds the registered entry for a beneficial effect that has no behaviour of its own beyond
     * its category and colour.
     */
    public static Holder<MobEffect> VOIDTOUCH_CHARGE_HOLDER;

    // Tipsy: mild first-drink buzz (slowness + nausea).
    public static final MobEffect TIPSY = new TipsyEffect();
    public static Holder<MobEffect> TIPSY_HOLDER;

    // Drunk: intoxication after consecutive drinking.
    // Replaces Tipsy (mutually exclusive). Nausea strength 2 vs Tipsy's 1.
    public static final MobEffect DRUNK = new DrunkEffect();
    public static Holder<MobEffect> DRUNK_HOLDER;

    /**
     * Each call registers all three effects and overwrites the three holder fields with the
     * results.
     */
    public static void registerStatusEffects(){
        VOIDTOUCH_CHARGE_HOLDER = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("simplycozymod", "voidtouch_charge"), VOIDTOUCH_CHARGE);
        TIPSY_HOLDER = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("simplycozymod", "tipsy"), TIPSY);
        DRUNK_HOLDER = Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, Identifier.fromNamespaceAndPath("simplycozymod", "drunk"), DRUNK);
    }
}
