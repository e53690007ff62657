/*
 * A per-frame copy of a plate's item and packed light, filled by PlateRenderer and read when
 * drawing.
 */
package net.ixtevik.simplycozymod.client.render;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

public class PlateRenderState extends BlockEntityRenderState {
    public ItemStackRenderState item = new ItemStackRenderState();
    public int lightCoords = 0;
}
