/*
 * Makes blocks in the "simplycozymod" namespace break faster by scaling the player's destroy speed
 * for them.
 */
package net.ixtevik.simplycozymod.mixin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Player.class)
public class PlayerBlockBreakingSpeedMixin {

    /**
     * The result is multiplied: for example, a base speed of 2.0 becomes 2.8.
     */
    private static final float BLOCK_BREAK_SPEED_MULTIPLIER = 1.4f;

    /**
     * The hook runs at RETURN, so it scales the final value vanilla computed, including tool and
     * effect changes.
     */
    @Inject(method = "getDestroySpeed(Lnet/minecraft/world/level/block/state/BlockState;)F",
            at = @At("RETURN"), cancellable = true)
    private void simplycozymod$speedUpModBlocks(BlockState state,
                                                CallbackInfoReturnable<Float> cir) {
        Identifier blockId = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        // Blocks from any other namespace keep the vanilla speed unchanged.
        if (blockId != null && "simplycozymod".equals(blockId.getNamespace())) {
            cir.setReturnValue(cir.getReturnValue() * BLOCK_BREAK_SPEED_MULTIPLIER);
        }
    }
}
