/*
 * Binds three block entity types to their renderers by passing the game's renderer registry a
 * constructor reference for each. The registry later calls that constructor with a provider
 * context to build each renderer.
 */
package net.ixtevik.simplycozymod.client;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.client.render.CoffeeTableRenderer;
import net.ixtevik.simplycozymod.client.render.CozyBedRenderer;
import net.ixtevik.simplycozymod.client.render.DiscHolderRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class SimplycozyBlockEntityRenderers {
    public static void register() {
        BlockEntityRenderers.register(ModBlockEntities.COFFEE_TABLE_BLOCK_ENTITY, CoffeeTableRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.DISC_HOLDER_BE, DiscHolderRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.COZY_BED_ENTITY, CozyBedRenderer::new);

    }
}
