// Stand-in for the game: what a slot display is resolved against (the level it is shown in).
package net.minecraft.world.item.crafting.display;

import org.jetbrains.annotations.Nullable;

import net.minecraft.world.level.Level;

public record SlotDisplayContext(@Nullable Level level) {
    public static SlotDisplayContext fromLevel(@Nullable Level level) {
        return new SlotDisplayContext(level);
    }
}
