/*
 * Render state for the salmon bed that carries its facing and bed half. When they are not set,
 * they default to NORTH and FOOT.
 */
package net.ixtevik.simplycozymod.client.render;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.properties.BedPart;

public class SalmonBedBlockEntityRenderState extends BlockEntityRenderState {

    public Direction facing = Direction.NORTH;
    public BedPart part = BedPart.FOOT;

}
