/*
 * Hooks the stack's item-type check so that, when the queried item is class_1802.field_8598, a
 * stack of any of ten mod items that holds the class_9334.field_49643 component answers true; in
 * every other case the normal check runs unchanged.
 */
package net.ixtevik.simplycozymod.mixin;

import net.ixtevik.simplycozymod.item.ModItems;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_9334;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1799.class)
public abstract class ItemStackMixin {

    // Custom enchantment items carrying the checked component also count as enchanted books.
    @Inject(method = "method_31574(Lnet/minecraft/class_1792;)Z", at = @At("HEAD"), cancellable = true)
    private void simplycozymod$treatAsEnchantedBook(class_1792 item, CallbackInfoReturnable<Boolean> cir) {
        // Only this item triggers the extra test; the nested method_31574 calls below pass mod
        // items, so they re-enter this injector but stop here rather than recursing.
        if (item == class_1802.field_8598) {
            class_1799 self = (class_1799)(Object)this;

            boolean isCorrectItem =
                    self.method_31574(ModItems.POISON_SLASH) ||
                            self.method_31574(ModItems.VOIDTOUCH) ||
                            self.method_31574(ModItems.ESPRESSO_EDGE) ||
                            self.method_31574(ModItems.WIND_CHARGED) ||
                            self.method_31574(ModItems.HEAVY_HITTER) ||
                            self.method_31574(ModItems.FROSTBITE) ||
                            self.method_31574(ModItems.LAST_STANCE) ||
                            self.method_31574(ModItems.DRIZZLE) ||
                            self.method_31574(ModItems.LIGHTWEIGHT) ||
                            self.method_31574(ModItems.GENTLE_TOUCH);

            // Both conditions must hold; leaving cir untouched lets the original method compute
            // its own result, so a listed mod item without the component is not matched.
            if (isCorrectItem && self.method_57826(class_9334.field_49643)) {
                cir.setReturnValue(true);
            }
        }
    }
}
