/*
 * Per-frame snapshot, filled by the wine rack renderer's extraction and read by submit: nine slot
 * models, facing and packed light.
 */
package net.ixtevik.simplycozymod.client.render;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

public class WineRackRenderState extends BlockEntityRenderState {
    public ItemStackRenderState[] slots = new ItemStackRenderState[9];
    public Direction facing = Direction.NORTH;
    public int lightCoords = 0;
}
