/*
 * Per-frame snapshot handed from extraction to submission. It holds one item render state per
 * slot, the table facing and a packed light value. The defaults are an empty list, NORTH and 0.
 */
package net.ixtevik.simplycozymod.client.render;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

public class CoffeeTableRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> items = Collections.emptyList();
    public Direction facing = Direction.NORTH;
    public int lightCoords = 0;
}
