package net.ixtevik.simplycozymod.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

/**
 * The toaster's two slots in order, its facing and light. Starts empty, facing north, until
 * extractRenderState fills it.
 */
public class ToasterRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> items = new ArrayList<>();
    public Direction facing = Direction.NORTH;
    public int lightCoords = 0;
}
