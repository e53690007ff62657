/*
 * A per-frame copy of a cupboard's stacked layers, facing and packed light; layers starts as an
 * empty immutable list until the first extraction replaces it.
 */
package net.ixtevik.simplycozymod.client.render;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

public class SandwichCupboardRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> layers = Collections.emptyList();
    public Direction facing = Direction.NORTH;
    public int lightCoords = 0;
}
