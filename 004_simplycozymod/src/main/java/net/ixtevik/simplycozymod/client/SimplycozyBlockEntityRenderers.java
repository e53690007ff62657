/*
 * Registers CoffeeTableRenderer as the renderer factory for the coffee table block entity type.
 * The constructor reference lets the game build one from a renderer context.
 */
package net.ixtevik.simplycozymod.client;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.client.render.CoffeeTableRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class SimplycozyBlockEntityRenderers {
    public static void register() {
        BlockEntityRenderers.register(ModBlockEntities.COFFEE_TABLE_BLOCK_ENTITY, CoffeeTableRenderer::new);
    }
}
