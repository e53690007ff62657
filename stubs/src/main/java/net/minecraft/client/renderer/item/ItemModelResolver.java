// Stand-in for the game: resolves an item stack to its render state (a layer per stack; special models per item).
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jspecify.annotations.Nullable;

public class ItemModelResolver {
    private final Map<Item, ItemModel> models = new HashMap<>();

    /** Sets the baked model an item uses (model loading is not rebuilt). */
    public void setModel(Item item, ItemModel model) {
        models.put(item, model);
    }

    public void updateForTopItem(ItemStackRenderState state, ItemStack stack, ItemDisplayContext displayContext,
                                 @Nullable Level level, @Nullable ItemOwner owner, int seed) {
        state.clear();
        if (stack.isEmpty()) return;
        state.displayContext = displayContext;
        ItemModel model = models.get(stack.getItem());
        if (model != null) {
            model.update(state, stack, this, displayContext, level instanceof ClientLevel clientLevel ? clientLevel : null, owner, seed);
        } else {
            state.appendModelIdentityElement(stack.getItem());
            state.newLayer().setItem(stack);
        }
    }
}
