// Stand-in for the game: resolves an item stack to its render state (a layer per stack; special models per item, from assets/*/items).
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.client.renderer.special.SpecialModelRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Main;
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

    /**
     * Reads the item model definitions assets/[namespace]/items/[item].json on the classpath. A model of type
     * minecraft:special ({"type": "minecraft:special", "base": ..., "model": {"type": renderer id, ...}}) is
     * baked from the renderer registered under that id in SpecialModelRenderers; other models are not
     * baked here, so their items keep the plain layer.
     */
    public void loadItemModels() {
        for (Map.Entry<Identifier, JsonElement> entry : Main.findJsonFiles("assets", "items").entrySet()) {
            JsonObject model = entry.getValue().getAsJsonObject().getAsJsonObject("model");
            Item item = BuiltInRegistries.ITEM.getValue(entry.getKey());
            if (item == null || !"minecraft:special".equals(model.get("type").getAsString())) continue;
            JsonObject special = model.getAsJsonObject("model");
            Identifier type = Identifier.parse(special.get("type").getAsString());
            MapCodec<? extends SpecialModelRenderer.Unbaked<?>> codec = SpecialModelRenderers.ID_MAPPER.get(type);
            if (codec == null) {
                System.err.println("Item model " + entry.getKey() + ": unknown special model type " + type);
                continue;
            }
            SpecialModelRenderer<?> renderer = codec.codec().parse(JsonOps.INSTANCE, special).getOrThrow()
                    .bake(new SpecialModelRenderer.BakingContext());
            if (renderer != null) setModel(item, new SpecialModelWrapper<>(renderer));
        }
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
