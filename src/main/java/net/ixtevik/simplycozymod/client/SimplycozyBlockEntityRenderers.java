/*
 * Registers a renderer factory for each of eleven custom block entity types with the vanilla
 * renderer registry, pairing each type constant from ModBlockEntities with a constructor that
 * takes a BlockEntityRendererProvider.Context. register must run on the client before the game
 * builds its block entity renderers, because only types registered by then get a renderer.
 */
package net.ixtevik.simplycozymod.client;

import net.ixtevik.simplycozymod.block.entity.ModBlockEntities;
import net.ixtevik.simplycozymod.client.render.CoffeeTableRenderer;
import net.ixtevik.simplycozymod.client.render.CozyBedRenderer;
import net.ixtevik.simplycozymod.client.render.CuttingBoardRenderer;
import net.ixtevik.simplycozymod.client.render.DeepFryerRenderer;
import net.ixtevik.simplycozymod.client.render.DiscHolderRenderer;
import net.ixtevik.simplycozymod.client.render.FlowerPotRenderer;
import net.ixtevik.simplycozymod.client.render.HobBlockEntityRenderer;
import net.ixtevik.simplycozymod.client.render.PlateRenderer;
import net.ixtevik.simplycozymod.client.render.SandwichCupboardRenderer;
import net.ixtevik.simplycozymod.client.render.ToasterRenderer;
import net.ixtevik.simplycozymod.client.render.WineRackBlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;

public class SimplycozyBlockEntityRenderers {

    /**
     * Each constructor reference is stored as a provider, not called here. The renderer, and the
     * item model resolver it takes from the context, is created later when the client builds its
     * renderers. The eleven calls touch different types, so their order does not matter.
     */
    public static void register() {
        BlockEntityRenderers.register(ModBlockEntities.COFFEE_TABLE_BLOCK_ENTITY, CoffeeTableRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.DISC_HOLDER_BE, DiscHolderRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.COZY_BED_ENTITY, CozyBedRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.FLOWER_POT_BE, FlowerPotRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.CUTTING_BOARD_ENTITY, CuttingBoardRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.TOASTER_BE, ToasterRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.WINE_RACK_BE, WineRackBlockEntityRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.SANDWICH_CUPBOARD_ENTITY, SandwichCupboardRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.HOB_BE, HobBlockEntityRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.PLATE_ENTITY, PlateRenderer::new);
        BlockEntityRenderers.register(ModBlockEntities.DEEP_FRYER_BE, DeepFryerRenderer::new);
    }
}
