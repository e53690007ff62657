package net.ixtevik.simplycozymod.mixin;

import net.ixtevik.simplycozymod.config.ModConfig;
import net.ixtevik.simplycozymod.item.ModItemGroups;
import net.minecraft.world.item.CreativeModeTab;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Shows the Dev Testing tab in the creative menu only when
 * {@code ModConfig.data.devTestingEnabled} is {@code true}, by intercepting
 * {@link CreativeModeTab#shouldDisplay()}.
 */
@Mixin(CreativeModeTab.class)
public class CreativeModeTabMixin {

    @Inject(method = "shouldDisplay", at = @At("HEAD"), cancellable = true)
    private void simplycozymod$hideTab(CallbackInfoReturnable<Boolean> cir) {
        CreativeModeTab self = (CreativeModeTab) (Object) this;
        if (self == ModItemGroups.DEV_TESTING_GROUP) {
            cir.setReturnValue(ModConfig.data.devTestingEnabled);
        }
    }
}
