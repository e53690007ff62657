/*
 * Shared food stats and consumption components for the mod's edible items. Each FoodProperties
 * sets nutrition and a saturation modifier, and each Consumable sets how an item is eaten or drunk
 * and any effect applied on finishing. ModItems pairs them in Item.Properties.food, so a
 * Consumable only matters where it is passed there.
 */
package net.ixtevik.simplycozymod.item;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.component.Consumables;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;

public class ModFoodComponents {

        /**
         * The saturation restored is nutrition times modifier times 2, so 3 times 0.25 times 2
         * gives 1.5 here.
         */
        public static final FoodProperties CAULIFLOWER = new FoodProperties.Builder()
                        .nutrition(3).saturationModifier(0.25f).build();

        public static final FoodProperties BLUE_BERRIES = new FoodProperties.Builder()
                        .nutrition(3).saturationModifier(0.2f).build();
        public static final Consumable BLUE_BERRIES_CONSUMABLE = Consumables.defaultFood().build();

        public static final FoodProperties LETTUCE = new FoodProperties.Builder()
                        .nutrition(2).saturationModifier(0.3f).build();

        public static final FoodProperties MAPLE_SYRUP = new FoodProperties.Builder()
                        .nutrition(4).saturationModifier(0.4f).build();
        public static final Consumable MAPLE_SYRUP_CONSUMABLE = Consumables.defaultDrink().build();

        public static final FoodProperties ICE_CUBE = new FoodProperties.Builder()
                        .nutrition(1).saturationModifier(0.4f).build();

        /**
         * Soda restores the most hunger of these, 6 points, with 6 times 0.5 times 2 = 6
         * saturation.
         */
        public static final FoodProperties SODA = new FoodProperties.Builder()
                        .nutrition(6).saturationModifier(0.5f).build();
        /**
         * Drinking soda grants Absorption for 200 ticks (10 seconds) at amplifier 1, with
         * probability 1.0, so on every drink.
         */
        public static final Consumable SODA_CONSUMABLE = Consumables.defaultDrink()
                        .onConsume(new ApplyStatusEffectsConsumeEffect(
                                        new MobEffectInstance(MobEffects.ABSORPTION, 200, 1), 1.0f))
                        .build();

        /**
         * alwaysEdible lets it be consumed even when the hunger bar is full.
         */
        public static final FoodProperties A_CUP_OF_COFFEE = new FoodProperties.Builder()
                        .nutrition(4).saturationModifier(0.3f).alwaysEdible().build();
        public static final Consumable COFFEE_CONSUMABLE = Consumables.defaultDrink().build();

        public static final FoodProperties A_CUP_OF_COFFEE_WITH_MAPLE_SYRUP = new FoodProperties.Builder()
                        .nutrition(5).saturationModifier(0.8f).alwaysEdible().build();

        public static final FoodProperties GRAPE = new FoodProperties.Builder()
                        .nutrition(2).saturationModifier(0.3f).build();
        /**
         * Default food consumption with the eating time set explicitly to 1.6 seconds.
         */
        public static final Consumable GRAPE_CONSUMABLE = Consumables.defaultFood().consumeSeconds(1.6f).build();

        public static final FoodProperties APPLE_JUICE = new FoodProperties.Builder()
                        .nutrition(4).saturationModifier(0.3f).build();
        public static final Consumable APPLE_JUICE_CONSUMABLE = Consumables.defaultDrink().build();

}
