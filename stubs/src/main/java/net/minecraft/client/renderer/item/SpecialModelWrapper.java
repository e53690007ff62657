// Stand-in for the game: an item model of type minecraft:special, drawn by a special model renderer with the argument it takes from the stack.
package net.minecraft.client.renderer.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

public class SpecialModelWrapper<T> implements ItemModel {
    private final SpecialModelRenderer<T> specialRenderer;

    public SpecialModelWrapper(SpecialModelRenderer<T> specialRenderer) {
        this.specialRenderer = specialRenderer;
    }

    @Override
    public void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext,
                       @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed) {
        state.appendModelIdentityElement(this);
        ItemStackRenderState.LayerRenderState layer = state.newLayer();
        layer.setItem(stack);
        layer.setFoil(stack.hasFoil());
        layer.setExtents(() -> {
            List<Vector3fc> extents = new ArrayList<>();
            specialRenderer.getExtents(extents::add);
            return extents.toArray(new Vector3fc[0]);
        });
        // Neither the argument nor foil is added to the model identity here, unlike the game, so
        // stacks with different arguments give the same identity list.
        layer.setupSpecialModel(specialRenderer, specialRenderer.extractArgument(stack));
    }
}
