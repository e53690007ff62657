/*
 * Registers the mod's custom enchantment effect types so that enchantment data can refer to them
 * by id in the simplycozymod namespace. Seven effect codecs go into the entity effect registry
 * through register, and two go into the location-based effect registry through registerLocation.
 * Each registration happens when its static field is initialized as the class loads. The empty
 * hook method exists only to trigger that loading at startup, which must happen before the
 * built-in registries are frozen.
 */
package net.ixtevik.simplycozymod.registry;

import com.mojang.serialization.MapCodec;

import net.ixtevik.simplycozymod.enchantment.DrizzleEffect;
import net.ixtevik.simplycozymod.enchantment.EspressoEdgeEffect;
import net.ixtevik.simplycozymod.enchantment.FrostbiteEffect;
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

/**
 * The field initializers run in declaration order the first time the class is used, so all nine
 * registrations happen together in one step.
 */
public class ModEnchantmentEffects {
    /**
     * Entity effects are registered into the entity effect type registry, and every id must be
     * unique within that registry.
     */
    public static final MapCodec<PoisonSlashEffect> POISON_SLASH = register(
            "poison_slash", PoisonSlashEffect.CODEC
    );
    public static final MapCodec<VoidtouchEffect> VOIDTOUCH = register(
            "voidtouch", VoidtouchEffect.CODEC
    );
    public static final MapCodec<EspressoEdgeEffect> ESPRESSO_EDGE = register(
            "espresso_edge", EspressoEdgeEffect.CODEC
    );
    public static final MapCodec<WindChargedEffect> WIND_CHARGED = register(
            "wind_charged", WindChargedEffect.CODEC
    );
    public static final MapCodec<HeavyHitterEffect> HEAVY_HITTER = register(
            "heavy_hitter", HeavyHitterEffect.CODEC
    );
    public static final MapCodec<FrostbiteEffect> FROSTBITE = register(
            "frostbite", FrostbiteEffect.CODEC
    );
    public static final MapCodec<LastStanceEffect> LAST_STANCE = register(
            "last_stance", LastStanceEffect.CODEC
    );
    /**
     * Location-based effects go into a separate registry, and the generic bound on
     * registerLocation accepts only EnchantmentLocationBasedEffect codecs.
     */
    public static final MapCodec<DrizzleEffect> DRIZZLE = registerLocation(
            "drizzle", DrizzleEffect.CODEC
    );
    public static final MapCodec<LightweightEffect> LIGHTWEIGHT = registerLocation(
            "lightweight", LightweightEffect.CODEC
    );

    /**
     * Registers the codec under simplycozymod:id, for example simplycozymod:frostbite, and returns
     * the same codec, so the field holds the registered value.
     */
    private static <T extends EnchantmentEntityEffect> MapCodec<T> register(String id, MapCodec<T> codec) {
        return Registry.register(
                BuiltInRegistries.ENCHANTMENT_ENTITY_EFFECT_TYPE,
                Identifier.fromNamespaceAndPath("simplycozymod", id),
                codec
        );
    }

    /**
     * Does the same as register, but for location-based effects and their registry.
     */
    private static <T extends EnchantmentLocationBasedEffect> MapCodec<T> registerLocation(String id, MapCodec<T> codec) {
        return Registry.register(
                BuiltInRegistries.ENCHANTMENT_LOCATION_BASED_EFFECT_TYPE,
                Identifier.fromNamespaceAndPath("simplycozymod", id),
                codec
        );
    }

    // Calling this loads the class, so the static fields above are initialized and registered.
    public static void registerModEnchantmentEffects() {
        // Registration is performed by initializing the fields above.
    }
}
