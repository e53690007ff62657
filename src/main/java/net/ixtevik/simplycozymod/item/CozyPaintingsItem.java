/*
 * Item that, when used on the side of a block, spawns a painting entity in the block next to that
 * face, with a variant from ModPaintingVariants. On the server it tries random variants as many
 * times as VARIANTS has entries, then falls back to the COFFEE_STORAGE variant. It uses up one
 * item for the first painting that fits; if none fits, it logs a warning and passes.
 */
package net.ixtevik.simplycozymod.item;

import net.ixtevik.simplycozymod.Simplycozymod;
import net.ixtevik.simplycozymod.painting.ModPaintingVariants;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.decoration.painting.Painting;
import net.minecraft.world.entity.decoration.painting.PaintingVariant;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class CozyPaintingsItem extends Item {

    public CozyPaintingsItem(Item.Properties settings) {
        super(settings);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        BlockPos blockPos = context.getClickedPos();
        Direction direction = context.getClickedFace();
        Level world = context.getLevel();

        // Paintings only hang on walls, so clicks on the top or bottom face pass.
        if (direction == Direction.UP || direction == Direction.DOWN) {
            return InteractionResult.PASS;
        }

        // Clients only report success so the hand swings; the painting is created on the server
        // alone.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }

        BlockPos paintingPos = blockPos.relative(direction);

        Registry<PaintingVariant> registry = world.registryAccess().lookupOrThrow(Registries.PAINTING_VARIANT);

        for (int attempt = 0; attempt < ModPaintingVariants.VARIANTS.length; attempt++) {
            ResourceKey<PaintingVariant> variantKey = ModPaintingVariants.getRandomVariant();
            // A key missing from the painting variant registry yields null, and that attempt is
            // skipped but still counts toward the limit.
            Holder.Reference<PaintingVariant> variantEntry = registry.get(variantKey.identifier()).orElse(null);

            if (variantEntry != null) {
                Painting painting = new Painting(world, paintingPos, direction, variantEntry);

                // survives checks that the painting's full size has room and wall support at this
                // spot, so large variants can fail where smaller ones fit.
                if (painting.survives()) {
                    painting.playPlacementSound();
                    world.addFreshEntity(painting);
                    context.getItemInHand().shrink(1);
                    return InteractionResult.CONSUME;
                }
            }
        }

        Holder.Reference<PaintingVariant> fallbackEntry = registry.get(ModPaintingVariants.COFFEE_STORAGE.identifier()).orElse(null);
        if (fallbackEntry != null) {
            Painting painting = new Painting(world, paintingPos, direction, fallbackEntry);
            if (painting.survives()) {
                painting.playPlacementSound();
                world.addFreshEntity(painting);
                context.getItemInHand().shrink(1);
                return InteractionResult.CONSUME;
            }
        }

        Simplycozymod.LOGGER.warn("Failed to place painting at " + paintingPos + " facing " + direction);
        return InteractionResult.PASS;
    }
}
