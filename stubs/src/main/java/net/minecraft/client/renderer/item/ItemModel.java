// Stand-in for the game: a baked item model that fills an item stack's render state.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4fc;
import org.jspecify.annotations.Nullable;

public interface ItemModel {
    void update(ItemStackRenderState state, ItemStack stack, ItemModelResolver resolver, ItemDisplayContext displayContext,
                @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed);

    interface Unbaked extends ResolvableModel {
        MapCodec<? extends Unbaked> type();

        ItemModel bake(BakingContext context, Matrix4fc transformation);
    }

    /** What baking needs; model baking is not rebuilt, so it carries nothing. */
    record BakingContext() {
    }
}
