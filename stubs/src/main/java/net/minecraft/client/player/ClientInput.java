// Stand-in for the game: the local player's movement input for this tick.
package net.minecraft.client.player;

import net.minecraft.world.phys.Vec2;

public class ClientInput {
    protected Vec2 moveVector = Vec2.ZERO;
    public boolean jumping;
    public boolean shiftKeyDown;

    public void tick() {
    }

    public Vec2 getMoveVector() {
        return moveVector;
    }

    public boolean hasForwardImpulse() {
        return moveVector.y > 1.0E-5F;
    }
}
