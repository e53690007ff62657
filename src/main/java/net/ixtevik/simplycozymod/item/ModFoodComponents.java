/*
 * Fixed food and drink values for the mod's items. Each FoodProperties sets the hunger points
 * restored and a saturation modifier. Each Consumable sets whether the item is eaten or drunk and
 * any status effect it grants when finished. The two kinds are separate objects, paired only by
 * name. Some foods have no matching Consumable here, and most Consumables add no effect. All
 * entries are built once when the class initializes.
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
     * Saturation gained is nutrition × modifier × 2, so cauliflower restores 3 hunger and 3 × 0.25
     * × 2 = 1.5 saturation. It has no Consumable of its own in this class.
     */
    public static final FoodProperties CAULIFLOWER = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.25f)
            .build();

    /**
     * 3 × 0.2 × 2 = 1.2 saturation.
     */
    public static final FoodProperties BLUE_BERRIES = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.2f)
            .build();

    /**
     * Plain eating behavior: the standard eat animation and timing, with no extra effect.
     */
    public static final Consumable BLUE_BERRIES_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * 2 × 0.3 × 2 = 1.2 saturation. No Consumable is defined for lettuce here.
     */
    public static final FoodProperties LETTUCE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.3f)
            .build();

    /**
     * 4 × 0.4 × 2 = 3.2 saturation.
     */
    public static final FoodProperties MAPLE_SYRUP = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.4f)
            .build();

    /**
     * Drinking animation and sound only, with no effect attached.
     */
    public static final Consumable MAPLE_SYRUP_CONSUMABLE = Consumables.defaultDrink().build();

    /**
     * 1 × 0.4 × 2 = 0.8 saturation. There is no matching Consumable here.
     */
    public static final FoodProperties ICE_CUBE = new FoodProperties.Builder()
            .nutrition(1)
            .saturationModifier(0.4f)
            .build();

    /**
     * 6 × 0.5 × 2 = 6 saturation.
     */
    public static final FoodProperties SODA = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.5f)
            .build();

    /**
     * With probability 1.0, every drink grants Absorption for 200 ticks (ten seconds) at amplifier
     * 1, which is Absorption II.
     */
    public static final Consumable SODA_CONSUMABLE = Consumables.defaultDrink()
            .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(MobEffects.ABSORPTION, 200, 1),
                    1.0f
            ))
            .build();

    /**
     * alwaysEdible lets coffee be drunk even on a full hunger bar. It gives 4 × 0.3 × 2 = 2.4
     * saturation.
     */
    public static final FoodProperties A_CUP_OF_COFFEE = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.3f)
            .alwaysEdible()
            .build();

    /**
     * Drinking behavior only; coffee gets no status effect from this entry.
     */
    public static final Consumable COFFEE_CONSUMABLE = Consumables.defaultDrink().build();

    /**
     * 5 × 0.8 × 2 = 8 saturation, and it is always edible. No separate Consumable is defined for
     * it here.
     */
    public static final FoodProperties A_CUP_OF_COFFEE_WITH_MAPLE_SYRUP = new FoodProperties.Builder()
            .nutrition(5)
            .saturationModifier(0.8f)
            .alwaysEdible()
            .build();

    // Grape
    public static final FoodProperties GRAPE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.3f)
            .build();

    /**
     * Sets the eating time to 1.6 seconds explicitly, which is the same as the default food
     * timing.
     */
    public static final Consumable GRAPE_CONSUMABLE = Consumables.defaultFood()
            .consumeSeconds(1.6f)
            .build();

    // Apple Juice
    public static final FoodProperties APPLE_JUICE = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.3f)
            .build();

    /**
     * Apple juice's food values leave out alwaysEdible, unlike grape juice, wine and beer, so a
     * full hunger bar blocks it.
     */
    public static final Consumable APPLE_JUICE_CONSUMABLE = Consumables.defaultDrink().build();

    // Grape Juice
    public static final FoodProperties GRAPE_JUICE = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.3f)
            .alwaysEdible()
            .build();

    /**
     * Plain drink; grape juice gives 4 × 0.3 × 2 = 2.4 saturation.
     */
    public static final Consumable GRAPE_JUICE_CONSUMABLE = Consumables.defaultDrink().build();

    // Wine
    public static final FoodProperties WINE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.1f)
            .alwaysEdible()
            .build();

    /**
     * Wine gives 2 hunger and 2 × 0.1 × 2 = 0.4 saturation and can always be drunk. Beer has the
     * same values.
     */
    public static final Consumable WINE_CONSUMABLE = Consumables.defaultDrink().build();

    // Beer
    public static final FoodProperties BEER = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.1f)
            .alwaysEdible()
            .build();

    /**
     * Plain drink, with no effect attached.
     */
    public static final Consumable BEER_CONSUMABLE = Consumables.defaultDrink().build();

    // Slices of Bread
    public static final FoodProperties SLICE_OF_BREAD = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.3f)
            .build();

    /**
     * Roasting raises the slice from 2 to 3 hunger and the modifier from 0.3 to 0.4. These match
     * the values SandwichIngredients gives the same item.
     */
    public static final FoodProperties ROASTED_SLICE_OF_BREAD = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.4f)
            .build();

    // Sandwich
    public static final FoodProperties SANDWICH = new FoodProperties.Builder()
            .nutrition(1)
            .saturationModifier(0.1f)
            .build();

    /**
     * Plain eating behavior; the sandwich's food values here are 1 hunger and 1 × 0.1 × 2 = 0.2
     * saturation.
     */
    public static final Consumable SANDWICH_CONSUMABLE = Consumables.defaultFood().build();

    // Chili Pepper

    public static final FoodProperties CHILI_PEPPER = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.1f)
            .build();

    /**
     * Every chili pepper eaten grants Speed at amplifier 0 (Speed I) for 100 ticks, which is five
     * seconds.
     */
    public static final Consumable CHILI_PEPPER_CONSUMABLE = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(MobEffects.SPEED, 100, 0),
                    1.0f
            ))
            .build();



    // Cup of Tea
    public static final FoodProperties CUP_TEA = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.6f)
            .build();

    /**
     * Tea gives 6 hunger and 6 × 0.6 × 2 = 7.2 saturation.
     */
    public static final Consumable CUP_TEA_CONSUMABLE = Consumables.defaultDrink().build();

    // Cornbread
    public static final FoodProperties CORNBREAD = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.6f)
            .build();

    /**
     * Cornbread has the same values as tea but is eaten, not drunk.
     */
    public static final Consumable CORNBREAD_CONSUMABLE = Consumables.defaultFood().build();

    // Waffle
    public static final FoodProperties WAFFLE = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.6f)
            .build();

    /**
     * Same 6 hunger and 7.2 saturation as cornbread.
     */
    public static final Consumable WAFFLE_CONSUMABLE = Consumables.defaultFood().build();

    // Pancakes
    public static final FoodProperties PANCAKES = new FoodProperties.Builder()
            .nutrition(18)
            .saturationModifier(1.8f)
            .build();

    /**
     * 18 hunger with modifier 1.8 gives 18 × 1.8 × 2 = 64.8 saturation. The hunger bar caps at 20
     * and saturation cannot go above the food level, so most of that is lost.
     */
    public static final Consumable PANCAKES_CONSUMABLE = Consumables.defaultFood().build();

    // Pancake
    public static final FoodProperties PANCAKE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.2f)
            .build();

    /**
     * A single pancake gives 2 hunger and 0.8 saturation, far below the full stack above.
     */
    public static final Consumable PANCAKE_CONSUMABLE = Consumables.defaultFood().build();

    // French Fries
    public static final FoodProperties FRENCH_FRIES = new FoodProperties.Builder()
            .nutrition(5)
            .saturationModifier(0.5f)
            .build();

    /**
     * 5 × 0.5 × 2 = 5 saturation.
     */
    public static final Consumable FRENCH_FRIES_CONSUMABLE = Consumables.defaultFood().build();

    // Chicken Nuggets
    public static final FoodProperties CHICKEN_NUGGETS = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.6f)
            .build();

    /**
     * 6 × 0.6 × 2 = 7.2 saturation.
     */
    public static final Consumable CHICKEN_NUGGETS_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * 2 × 0.2 × 2 = 0.8 saturation.
     */
    public static final FoodProperties TORTILLA_SHELL = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.2f)
            .build();

    /**
     * Plain eating behavior.
     */
    public static final Consumable TORTILLA_SHELL_CONSUMABLE =
            Consumables.defaultFood().build();

    /**
     * 3 × 0.3 × 2 = 1.8 saturation. The corn tortilla has the same values.
     */
    public static final FoodProperties WHEAT_TORTILLA = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.3f)
            .build();

    /**
     * Plain eating behavior.
     */
    public static final Consumable WHEAT_TORTILLA_CONSUMABLE =
            Consumables.defaultFood().build();

    public static final FoodProperties CORN_TORTILLA = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.3f)
            .build();

    /**
     * Plain eating behavior.
     */
    public static final Consumable CORN_TORTILLA_CONSUMABLE =
            Consumables.defaultFood().build();

    /**
     * 4 × 0.3 × 2 = 2.4 saturation.
     */
    public static final FoodProperties TORTILLA_CHIPS = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.3f)
            .build();

    public static final Consumable TORTILLA_CHIPS_CONSUMABLE =
            Consumables.defaultFood().build();

    /**
     * 7 × 0.5 × 2 = 7 saturation.
     */
    public static final FoodProperties TACO = new FoodProperties.Builder()
            .nutrition(7)
            .saturationModifier(0.5f)
            .build();

    public static final Consumable TACO_CONSUMABLE =
            Consumables.defaultFood().build();

    /**
     * Same hunger as the soft taco, but the 0.6 modifier gives 8.4 saturation.
     */
    public static final FoodProperties HARD_SHELLED_TACO = new FoodProperties.Builder()
            .nutrition(7)
            .saturationModifier(0.6f)
            .build();

    public static final Consumable HARD_SHELLED_TACO_CONSUMABLE =
            Consumables.defaultFood().build();

    /**
     * 3 × 0.2 × 2 = 1.2 saturation, the same as blue berries.
     */
    public static final FoodProperties STRAWBERRY = new FoodProperties.Builder()
            .nutrition(3)
            .saturationModifier(0.2f)
            .build();

    public static final Consumable STRAWBERRY_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * The four jams share 4 hunger and 4 × 0.4 × 2 = 3.2 saturation.
     */
    public static final FoodProperties BLUEBERRY_JAM = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.4f)
            .build();

    public static final Consumable BLUEBERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties GRAPE_JAM = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.4f)
            .build();

    public static final Consumable GRAPE_JAM_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * Same values as the other jams.
     */
    public static final FoodProperties STRAWBERRY_JAM = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.4f)
            .build();

    public static final Consumable STRAWBERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties SWEET_BERRY_JAM = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.4f)
            .build();

    public static final Consumable SWEET_BERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * Every jam, syrup and chocolate topping on waffle or toast uses 8 hunger and 8 × 0.8 × 2 =
     * 12.8 saturation.
     */
    public static final FoodProperties WAFFLE_BLUEBERRY_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable WAFFLE_BLUEBERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties WAFFLE_GRAPE_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable WAFFLE_GRAPE_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties WAFFLE_STRAWBERRY_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable WAFFLE_STRAWBERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties WAFFLE_SWEET_BERRY_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable WAFFLE_SWEET_BERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * Toast toppings use the same values as waffle toppings.
     */
    public static final FoodProperties TOAST_BLUEBERRY_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable TOAST_BLUEBERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties TOAST_GRAPE_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable TOAST_GRAPE_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties TOAST_STRAWBERRY_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable TOAST_STRAWBERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    public static final FoodProperties TOAST_SWEET_BERRY_JAM = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable TOAST_SWEET_BERRY_JAM_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * Same 8 hunger and 12.8 saturation as the jam waffles.
     */
    public static final FoodProperties WAFFLE_MAPLE_SYRUP = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable WAFFLE_MAPLE_SYRUP_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * Same values again.
     */
    public static final FoodProperties WAFFLE_CHOCOLATE_PASTE = new FoodProperties.Builder()
            .nutrition(8)
            .saturationModifier(0.8f)
            .build();

    public static final Consumable WAFFLE_CHOCOLATE_PASTE_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * 4 × 0.4 × 2 = 3.2 saturation.
     */
    public static final FoodProperties APPLESAUCE = new FoodProperties.Builder()
            .nutrition(4)
            .saturationModifier(0.4f)
            .build();

    public static final Consumable APPLESAUCE_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * 6 × 0.6 × 2 = 7.2 saturation.
     */
    public static final FoodProperties CHEESE = new FoodProperties.Builder()
            .nutrition(6)
            .saturationModifier(0.6f)
            .build();

    public static final Consumable CHEESE_CONSUMABLE = Consumables.defaultFood().build();

    /**
     * 2 × 0.1 × 2 = 0.4 saturation.
     */
    public static final FoodProperties ROTTEN_CHEESE_SLICE = new FoodProperties.Builder()
            .nutrition(2)
            .saturationModifier(0.1f)
            .build();

    /**
     * Every rotten slice eaten applies Hunger I (amplifier 0) for 200 ticks, which is ten seconds.
     */
    public static final Consumable ROTTEN_CHEESE_SLICE_CONSUMABLE = Consumables.defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(
                    new MobEffectInstance(MobEffects.HUNGER, 200, 0),
                    1.0f
            ))
            .build();
}
