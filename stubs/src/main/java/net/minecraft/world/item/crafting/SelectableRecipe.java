// Stand-in for the game: a recipe offered as a choice (stonecutter style), with how its result shows.
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.display.SlotDisplay;

public record SelectableRecipe<T extends Recipe<?>>(SlotDisplay optionDisplay, Optional<RecipeHolder<T>> recipe) {
    /** One choice: the input it needs and the recipe behind it. */
    public record SingleInputEntry<T extends Recipe<?>>(Ingredient input, SelectableRecipe<T> recipe) {
    }

    /** The choices, in order. */
    public record SingleInputSet<T extends Recipe<?>>(List<SingleInputEntry<T>> entries) {
        public static <T extends Recipe<?>> SingleInputSet<T> empty() {
            return new SingleInputSet<>(List.of());
        }

        /** Sends the inputs and displays only (the recipes stay on the server). */
        public static <T extends Recipe<?>> StreamCodec<RegistryFriendlyByteBuf, SingleInputSet<T>> noRecipeCodec() {
            return StreamCodec.of(
                    (buffer, set) -> {
                        // Writes the entry count as a fixed four-byte int, while the game's list
                        // codec writes a VarInt, so these bytes do not match the game's packet
                        // layout.
                        buffer.writeInt(set.entries().size());
                        for (SingleInputEntry<T> entry : set.entries()) {
                            Ingredient.CONTENTS_STREAM_CODEC.encode(buffer, entry.input());
                            SlotDisplay.STREAM_CODEC.encode(buffer, entry.recipe().optionDisplay());
                        }
                    },
                    buffer -> {
                        int size = buffer.readInt();
                        List<SingleInputEntry<T>> entries = new ArrayList<>(size);
                        for (int i = 0; i < size; i++) {
                            Ingredient input = Ingredient.CONTENTS_STREAM_CODEC.decode(buffer);
                            SlotDisplay display = SlotDisplay.STREAM_CODEC.decode(buffer);
                            entries.add(new SingleInputEntry<>(input, new SelectableRecipe<>(display, Optional.empty())));
                        }
                        return new SingleInputSet<>(entries);
                    });
        }

        /** The choices whose input accepts the stack. */
        public SingleInputSet<T> selectByInput(ItemStack stack) {
            List<SingleInputEntry<T>> matching = new ArrayList<>();
            for (SingleInputEntry<T> entry : entries) {
                if (entry.input().test(stack)) {
                    matching.add(entry);
                }
            }
            return new SingleInputSet<>(matching);
        }

        public boolean isEmpty() {
            return entries.isEmpty();
        }

        public int size() {
            return entries.size();
        }
    }
}
