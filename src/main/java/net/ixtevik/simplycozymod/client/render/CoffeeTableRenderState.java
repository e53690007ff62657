/*
 * Snapshot of a coffee table filled by CoffeeTableRenderer.extractRenderState and read by its
 * submit method; extraction replaces every field, including renderHeight, which it sets to 0.625.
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

    public float renderHeight = 0.5625F;

}
