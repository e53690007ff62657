/*
 * Carries the texture, facing and bed half needed to draw a cozy bed. Until it is filled in, it
 * uses the salmon bed texture, faces north and is the foot half.
 */
package net.ixtevik.simplycozymod.client.render.state;

import net.minecraft.client.renderer.blockentity.state.BlockEntityRenderState;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.properties.BedPart;

public class CozyBedRenderState extends BlockEntityRenderState {
    public Identifier texture = Identifier.fromNamespaceAndPath("simplycozymod", "entity/bed/salmon");
    public Direction facing = Direction.NORTH;
    public BedPart part = BedPart.FOOT;
}
