/*
 * Targets AnvilMenu with a mixin that adds no members or injections.
 */
package net.ixtevik.simplycozymod.mixin;

import net.minecraft.world.inventory.AnvilMenu;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(AnvilMenu.class)
public class AnvilMenuMixin {}
