/*
 * Snapshot of a flower pot filled by FlowerPotRenderer.extractRenderState, which replaces all
 * three fields: one item state per slot, the facing, and the packed light value.
 */
package net.ixtevik.simplycozymod.client.render;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

public class FlowerPotRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> items = Collections.emptyList();
    public Direction facing = Direction.NORTH;
    public int lightCoords = 0;
}
