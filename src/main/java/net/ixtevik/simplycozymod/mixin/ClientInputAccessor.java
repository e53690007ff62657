/*
 * Gives code a setter for ClientInput's moveVector field, which the drunk movement mixin uses to
 * overwrite movement input.
 */
package net.ixtevik.simplycozymod.mixin;

import net.minecraft.client.player.ClientInput;
import net.minecraft.world.phys.Vec2;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(ClientInput.class)
public interface ClientInputAccessor {
    @Accessor("moveVector")
    void simplycozy$setMoveVector(Vec2 vector);
}
