/*
 * Mixin into the level renderer that drops the vanilla weather pass from every frame rendered
 * while the client's level reports a blood moon.
 */
package net.ixtevik.simplycozymod.mixin;

import com.mojang.blaze3d.buffers.GpuBufferSlice;
import com.mojang.blaze3d.framegraph.FrameGraphBuilder;

import net.ixtevik.simplycozymod.world.BloodMoon;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LevelRenderer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(LevelRenderer.class)
public class BloodMoonWeatherMixin {

    @Inject(method = "addWeatherPass", at = @At("HEAD"), cancellable = true)
    private void cancelVanillaWeatherDuringBloodMoon(FrameGraphBuilder frameGraphBuilder, GpuBufferSlice gpuBufferSlice,
                                                     CallbackInfo ci) {
        Minecraft client = Minecraft.getInstance();
        // This injects into the same method as the acid rain mixin, so either condition alone is
        // enough to cancel the pass; a missing client or level leaves it untouched.
        if (client != null && client.level != null && BloodMoon.isBloodMoon(client.level)) {
            ci.cancel();
        }
    }
}
