/*
 * Defines resource keys for the mod's six painting variants and cycles through them in a fixed
 * order. registerPainting only builds keys in the painting variant registry space; it does not add
 * entries to a registry. getRandomVariant advances a shared static index, so callers receive
 * variants in turn rather than at random. registerPaintings just logs, and calling it forces the
 * key fields to initialize.
 */
package net.ixtevik.simplycozymod.painting;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;

public class ModPaintingVariants {
    public static final ResourceKey<PaintingVariant> COZY_ART = registerPainting("cozy_art");
    public static final ResourceKey<PaintingVariant> COFFEE_STORAGE = registerPainting("coffee_storage");
    public static final ResourceKey<PaintingVariant> COFFEE_TO_GO = registerPainting("coffee_to_go");
    public static final ResourceKey<PaintingVariant> COZY_CUP_OF_COFFEE = registerPainting("cozy_cup_of_coffee");
    public static final ResourceKey<PaintingVariant> GREEN_CUP_OF_TEA = registerPainting("green_cup_of_tea");
    public static final ResourceKey<PaintingVariant> COTTAGE_HOME = registerPainting("cottage_home");

    /**
     * The order of this array defines the cycling order used by getRandomVariant.
     */
    public static final ResourceKey<PaintingVariant>[] VARIANTS = new ResourceKey[]{
            COZY_ART, COFFEE_STORAGE, COFFEE_TO_GO,
            COZY_CUP_OF_COFFEE, GREEN_CUP_OF_TEA, COTTAGE_HOME
    };

    /**
     * This counter is shared by all callers and is advanced before each read, so index 0 is
     * returned last in each cycle.
     */
    private static int randomIndex = 0;

    private static ResourceKey<PaintingVariant> registerPainting(String name) {
        return ResourceKey.create(
                Registries.PAINTING_VARIANT,
                Identifier.fromNamespaceAndPath("simplycozymod", name)
        );
    }

    /**
     * The variant is picked by rotation, not by chance. Starting from 0, calls one through six
     * return COFFEE_STORAGE, COFFEE_TO_GO, COZY_CUP_OF_COFFEE, GREEN_CUP_OF_TEA, COTTAGE_HOME and
     * then COZY_ART, and the seventh call starts over.
     */
    public static ResourceKey<PaintingVariant> getRandomVariant() {
        randomIndex = (randomIndex + 1) % VARIANTS.length;
        return VARIANTS[randomIndex];
    }

    public static void registerPaintings() {
        Simplycozymod.LOGGER.info("Registering Paintings for simplycozymod");
    }
}
