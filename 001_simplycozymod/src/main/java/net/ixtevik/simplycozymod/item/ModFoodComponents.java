/*
 * Shared static food definitions for the mod's items. Each FoodProperties sets the hunger
 * restored, the saturation and whether the item can be eaten on a full bar. Each Consumable sets
 * how the item is used: eating or drinking, how long it takes, and any effects applied when it is
 * finished. Some foods have only FoodProperties here.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

/**
 * Saturation restored is nutrition × modifier × 2, so CAULIFLOWER gives 3 × 0.25 × 2 = 1.5 and
 * WINE gives 2 × 0.1 × 2 = 0.4.
 */
public class ModFoodComponents {
    // Food components for items
    public static final FoodProperties CAULIFLOWER = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.25f)
            .build();

    public static final FoodProperties BLUE_BERRIES = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.2f)
            .build();

    /**
     * Uses the ordinary eating animation and timing, unlike the drinks below, which build on
     * defaultDrink.
     */
    public static final Consumable BLUE_BERRIES_CONSUMABLE =
            Consumables.defaultFood().build();

    public static final FoodProperties LETTUCE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.3f)
            .build();

    public static final FoodProperties MAPLE_SYRUP = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.4f)
            .build();

    public static final Consumable MAPLE_SYRUP_CONSUMABLE = Consumables.defaultDrink().build();

    public static final FoodProperties ICE_CUBE = new FoodProperties.Builder()
            .nutrition(1)
            .saturationModifier(0.4f)
            .build();

    /**
     * Soda restores the most hunger in this class, 6 points.
     */
    public static final FoodProperties SODA = new FoodProperties.Builder().nutrition(6).saturationModifier(0.5f).build();

    /**
     * Grants Absorption II (amplifier 1) for 200 ticks, ten seconds at 20 ticks per second, with
     * chance 1.0, so it applies on every drink.
     */
    public static final Consumable SODA_CONSUMABLE = Consumables.defaultDrink()
            .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(MobEffects.ABSORPTION, 200, 1), 1.0f))
            .build();

    /**
     * alwaysEdible lets coffee be drunk even when the hunger bar is full.
     */
    public static final FoodProperties A_CUP_OF_COFFEE = new FoodProperties.Builder()
            .nutrition(4).saturationModifier(0.3f).alwaysEdible().build();

    public static final Consumable COFFEE_CONSUMABLE = Consumables.defaultDrink().build();

    /**
     * No matching Consumable is defined for this item here.
     */
    public static final FoodProperties A_CUP_OF_COFFEE_WITH_MAPLE_SYRUP = new FoodProperties.Builder()
            .nutrition(5)
            .saturationModifier(0.8f)
            .alwaysEdible()
            .build();

    public static final FoodProperties GRAPE = new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build();
    /**
     * The consume time is set to 1.6 seconds, which is 32 ticks.
     */
    public static final Consumable GRAPE_CONSUMABLE = Consumables.defaultFood().consumeSeconds(1.6f).build();
    public static final FoodProperties APPLE_JUICE = new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).build();
    public static final Consumable APPLE_JUICE_CONSUMABLE = Consumables.defaultDrink().build();

    /**
     * Grape juice and wine are both alwaysEdible, so they can be drunk at any hunger level.
     */
    public static final FoodProperties GRAPE_JUICE = new FoodProperties.Builder().nutrition(4).saturationModifier(0.3f).alwaysEdible().build();
    public static final Consumable GRAPE_JUICE_CONSUMABLE = Consumables.defaultDrink().build();
    public static final FoodProperties WINE = new FoodProperties.Builder().nutrition(2).saturationModifier(0.1f).alwaysEdible().build();
    public static final Consumable WINE_CONSUMABLE = Consumables.defaultDrink().build();

    /**
     * The bread slices have no Consumable here.
     */
    public static final FoodProperties SLICE_OF_BREAD = new FoodProperties.Builder().nutrition(2).saturationModifier(0.3f).build();
    public static final FoodProperties ROASTED_SLICE_OF_BREAD = new FoodProperties.Builder().nutrition(3).saturationModifier(0.4f).build();
}
