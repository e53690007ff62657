/*
 * The constructor takes a block entity renderer context but stores nothing from it.
 */
package net.ixtevik.simplycozymod.client.render;

import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;

public class SalmonBedBlockEntityRenderer {

    public SalmonBedBlockEntityRenderer(BlockEntityRendererProvider.Context context) {

    }
}
