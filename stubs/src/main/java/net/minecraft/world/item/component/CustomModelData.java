// Stand-in for the game: the item component with values an item model can switch on.
package net.minecraft.world.item.component;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public record CustomModelData(List<Float> floats, List<Boolean> flags, List<String> strings, List<Integer> colors) {
    public static final CustomModelData EMPTY = new CustomModelData(List.of(), List.of(), List.of(), List.of());

    @Nullable
    public Boolean getBoolean(int index) {
        return index >= 0 && index < flags.size() ? flags.get(index) : null;
    }

    @Nullable
    public Float getFloat(int index) {
        return index >= 0 && index < floats.size() ? floats.get(index) : null;
    }
}
