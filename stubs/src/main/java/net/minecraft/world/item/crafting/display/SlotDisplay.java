// Stand-in for the game: what a recipe slot shows.
package net.minecraft.world.item.crafting.display;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemStackTemplate;

public interface SlotDisplay {
    /** Sends an empty display or a stack display (a flag, then the stack). */
    StreamCodec<RegistryFriendlyByteBuf, SlotDisplay> STREAM_CODEC = StreamCodec.of(
            (buffer, display) -> {
                // Only two kinds of display survive a round trip. Any other SlotDisplay is written
                // as a false flag and reads back as Empty, whereas the game dispatches on each
                // display's registered type.
                if (display instanceof ItemStackSlotDisplay stackDisplay) {
                    buffer.writeBoolean(true);
                    ItemStackTemplate.STREAM_CODEC.encode(buffer, stackDisplay.stack());
                } else {
                    buffer.writeBoolean(false);
                }
            },
            buffer -> buffer.readBoolean() ? new ItemStackSlotDisplay(ItemStackTemplate.STREAM_CODEC.decode(buffer)) : Empty.INSTANCE);

    /** The stacks this display cycles through. */
    List<ItemStack> resolve();

    default List<ItemStack> resolveForStacks(SlotDisplayContext context) {
        return resolve();
    }

    /** The first stack shown, or empty. */
    default ItemStack resolveForFirstStack(SlotDisplayContext context) {
        List<ItemStack> stacks = resolveForStacks(context);
        return stacks.isEmpty() ? ItemStack.EMPTY : stacks.get(0);
    }

    final class Empty implements SlotDisplay {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }

        @Override
        public List<ItemStack> resolve() {
            return List.of();
        }
    }

    record ItemStackSlotDisplay(ItemStackTemplate stack) implements SlotDisplay {
        @Override
        public List<ItemStack> resolve() {
            return List.of(stack.create());
        }
    }
}
