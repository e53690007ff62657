/*
 * Registers the mod's custom enchantment effect types by binding each effect's MapCodec to a
 * namespaced id, so that enchantment definitions can name these effects and have them decoded.
 * Entity effects go into the entity-effect type registry through register. Location-based effects
 * go into the location-based registry through registerLocation. Both helpers run from the static
 * field initializers when the class loads.
 */
package net.ixtevik.simplycozymod.registry;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.enchantment.DrizzleEffect;
import net.ixtevik.simplycozymod.enchantment.EchoesEffect;
import net.ixtevik.simplycozymod.enchantment.EspressoEdgeEffect;
import net.ixtevik.simplycozymod.enchantment.EveningCalmEffect;
import net.ixtevik.simplycozymod.enchantment.FrostbiteEffect;
import net.ixtevik.simplycozymod.enchantment.HardSwordEffect;
import net.ixtevik.simplycozymod.enchantment.HeavyHitterEffect;
import net.ixtevik.simplycozymod.enchantment.LastStanceEffect;
import net.ixtevik.simplycozymod.enchantment.LightweightEffect;
import net.ixtevik.simplycozymod.enchantment.PoisonSlashEffect;
import net.ixtevik.simplycozymod.enchantment.VoidtouchEffect;
import net.ixtevik.simplycozymod.enchantment.WindChargedEffect;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentLocationBasedEffect;

public class ModEnchantmentEffects {

    /**
     * Data-driven enchantments refer to this effect as simplycozymod:poison_slash. The field holds
     * the codec that decodes those entries.
     */
    public static final MapCodec<PoisonSlashEffect> POISON_SLASH = register("poison_slash", PoisonSlashEffect.CODEC);
    public static final MapCodec<VoidtouchEffect> VOIDTOUCH = register("voidtouch", VoidtouchEffect.CODEC);
    public static final MapCodec<EspressoEdgeEffect> ESPRESSO_EDGE = register("espresso_edge", EspressoEdgeEffect.CODEC);
    public static final MapCodec<WindChargedEffect> WIND_CHARGED = register("wind_charged", WindChargedEffect.CODEC);
    public static final MapCodec<HeavyHitterEffect> HEAVY_HITTER = register("heavy_hitter", HeavyHitterEffect.CODEC);
    public static final MapCodec<FrostbiteEffect> FROSTBITE = register("frostbite", FrostbiteEffect.CODEC);
    public static final MapCodec<LastStanceEffect> LAST_STANCE = register("last_stance", LastStanceEffect.CODEC);
    /**
     * DRIZZLE, LIGHTWEIGHT and EVENING_CALM use registerLocation because their codecs are for
     * location-based effects. The generic bounds on the two helpers reject a codec passed to the
     * wrong one at compile time.
     */
    public static final MapCodec<DrizzleEffect> DRIZZLE = registerLocation("drizzle", DrizzleEffect.CODEC);
    public static final MapCodec<LightweightEffect> LIGHTWEIGHT = registerLocation("lightweight", LightweightEffect.CODEC);
    public static final MapCodec<EchoesEffect> ECHOES = register("echoes", EchoesEffect.CODEC);
    public static final MapCodec<EveningCalmEffect> EVENING_CALM = registerLocation("evening_calm", EveningCalmEffect.CODEC);
    public static final MapCodec<HardSwordEffect> HARD_SWORD = register("hard_sword", HardSwordEffect.CODEC);

    /**
     * Registry.register returns the codec it was given. Each field is therefore the same object
     * that now sits in the registry under the simplycozymod namespace with the given id.
     */
    private static <T extends EnchantmentEntityEffect> MapCodec<T> register(String id, MapCodec<T> codec) {
        return Registry.register(BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", id), codec);
    }

    /**
     * Same shape as register, but bound to EnchantmentLocationBasedEffect and its registry. An id
     * such as drizzle therefore lives in a separate registry from the nine entity effects.
     */
    private static <T extends EnchantmentLocationBasedEffect> MapCodec<T> registerLocation(String id, MapCodec<T> codec) {
        return Registry.register(BuiltInRegistries.ENCHANTMENT_LOCATION_BASED_EFFECT_TYPE, Identifier.fromNamespaceAndPath("simplycozymod", id), codec);
    }

    // Calling this loads the class, which registers the effect types above.
    public static void registerModEnchantmentEffects() {

    }
}
