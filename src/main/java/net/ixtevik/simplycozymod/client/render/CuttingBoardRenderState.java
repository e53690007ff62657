package net.ixtevik.simplycozymod.client.render;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

/**
 * One entry per board slot, bottom first, with the board's facing, light and position seed. The
 * defaults describe an empty board facing north until extractRenderState fills them.
 */
public class CuttingBoardRenderState extends BlockEntityRenderState {
    public List<ItemStackRenderState> items = new ArrayList<>();
    public Direction facing = Direction.NORTH;
    public int lightCoords = 0;
    public int seed = 0;
}
