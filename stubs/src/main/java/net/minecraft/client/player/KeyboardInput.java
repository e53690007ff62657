// Stand-in for the game: movement input from held keys (the host sets which keys are held).
package net.minecraft.client.player;

import net.minecraft.world.phys.Vec2;

public class KeyboardInput extends ClientInput {
    public boolean up;
    public boolean down;
    public boolean left;
    public boolean right;
    public boolean jumpKey;
    public boolean sneakKey;

    @Override
    public void tick() {
        // Held keys come from the public fields set by the host, not from the game's key bindings.
        float forward = axis(up, down);
        float strafe = axis(left, right);
        float length = (float) Math.sqrt(forward * forward + strafe * strafe);
        this.moveVector = length > 1.0F ? new Vec2(strafe / length, forward / length) : new Vec2(strafe, forward);
        this.jumping = jumpKey;
        this.shiftKeyDown = sneakKey;
    }

    private static float axis(boolean positive, boolean negative) {
        return positive == negative ? 0.0F : (positive ? 1.0F : -1.0F);
    }
}
