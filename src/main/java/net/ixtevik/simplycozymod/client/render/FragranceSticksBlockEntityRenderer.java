/*
 * Deprecated class whose constructor accepts a block entity renderer context and keeps nothing
 * from it.
 */
package net.ixtevik.simplycozymod.client.render;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

@Deprecated
public class FragranceSticksBlockEntityRenderer {

    public FragranceSticksBlockEntityRenderer(BlockEntityRendererProvider.Context context) {

    }
}
