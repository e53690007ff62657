/*
 * Holds what HobBlockEntityRenderer copies out of a hob each frame; the defaults apply until the
 * first extraction fills them.
 */
package net.ixtevik.simplycozymod.client.render;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.core.Direction;

public class HobRenderState extends BlockEntityRenderState {
    public ItemStackRenderState item = new ItemStackRenderState();
    public Direction facing = Direction.NORTH;
    public int lightCoords = 0;
    public boolean itemIsSculptedModel = false;
}
