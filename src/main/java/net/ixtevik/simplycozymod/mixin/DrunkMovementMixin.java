/*
 * While the local player has the drunk effect, this replays each tick's movement input several
 * ticks late and reversed, using a queue of past move vectors kept on the keyboard input object.
 * Without the effect the queue is emptied, so a new effect starts with no backlog.
 */
package net.ixtevik.simplycozymod.mixin;

import java.util.ArrayDeque;

import net.ixtevik.simplycozymod.effect.ModStatusEffects;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.ClientInput;
import net.minecraft.client.player.KeyboardInput;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.phys.Vec2;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(KeyboardInput.class)
public abstract class DrunkMovementMixin {

    private final ArrayDeque<Vec2> simplycozy$moveHistory = new ArrayDeque<>();

    private static final int BASE_DELAY_TICKS = 8;

    private static final int DELAY_TICKS_PER_LEVEL = 4;

    @Inject(method = "tick", at = @At("TAIL"))
    private void simplycozy$applyDrunkMovement(CallbackInfo ci) {
        LocalPlayer player = Minecraft.getInstance().player;
        MobEffectInstance drunk = player != null ? player.getEffect(ModStatusEffects.DRUNK_HOLDER) : null;

        if (drunk == null) {
            if (!this.simplycozy$moveHistory.isEmpty()) {
                this.simplycozy$moveHistory.clear();
            }
            return;
        }

        ClientInput self = (ClientInput) (Object) this;
        // Level 0 gives 8 ticks of lag and each further level adds 4, so amplifier 1 gives 12
        // ticks.
        int delayTicks = BASE_DELAY_TICKS + drunk.getAmplifier() * DELAY_TICKS_PER_LEVEL;

        this.simplycozy$moveHistory.addLast(self.getMoveVector());

        Vec2 delayed;
        // Until more than delayTicks vectors are stored, the player gets no movement. After that,
        // each tick adds one vector and removes the oldest.
        if (this.simplycozy$moveHistory.size() > delayTicks) {
            delayed = this.simplycozy$moveHistory.pollFirst();
        } else {
            delayed = Vec2.ZERO;
        }

        ((ClientInputAccessor) self).simplycozy$setMoveVector(new Vec2(-delayed.x, -delayed.y));
    }
}
