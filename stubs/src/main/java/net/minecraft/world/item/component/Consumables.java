// Stand-in for the game: the default eating and drinking consumables.
package net.minecraft.world.item.component;

import net.minecraft.world.item.ItemUseAnimation;

public class Consumables {
    public static final Consumable DEFAULT_FOOD = defaultFood().build();
    public static final Consumable DEFAULT_DRINK = defaultDrink().build();

    public static Consumable.Builder defaultFood() {
        // No eating sound is set here, unlike the game's default food.
        return Consumable.builder().consumeSeconds(1.6F).animation(ItemUseAnimation.EAT);
    }

    public static Consumable.Builder defaultDrink() {
        return Consumable.builder().consumeSeconds(1.6F).animation(ItemUseAnimation.DRINK).hasConsumeParticles(false);
    }
}
