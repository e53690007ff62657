/*
 * Holds what DeepFryerRenderer copies from the fryer for drawing: one item render state per slot
 * and the packed light used for all of them.
 */
package net.ixtevik.simplycozymod.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

public class DeepFryerRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> items = new ArrayList<>();
    public int lightCoords = 0;
}
