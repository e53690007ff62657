/*
 * Draws a sandwich stack by building one render layer backed by a special renderer. The unbaked
 * model is decoded from the registered type, and baking it returns one shared instance. On each
 * update, the model reads the stack's ingredient list. It resolves each ingredient as its own
 * single item in the fixed display context. It then passes those states, together with the
 * caller's display context, to the shared special renderer.
 */
package net.ixtevik.simplycozymod.client.render;

import com.google.common.base.Suppliers;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Supplier;

import net.ixtevik.simplycozymod.item.SandwichItem;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemModels;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix4fc;
import org.joml.Vector3fc;
import org.jspecify.annotations.Nullable;

/**
 * {@link ItemModel} for Sandwich Stacks. Resolves each ingredient's render state
 * and stores them together with the {@link ItemDisplayContext} in a
 * {@link SandwichSpecialRenderer.RenderData}, which is submitted once by
 * {@link SandwichSpecialRenderer}.
 */
public class SandwichItemModel implements ItemModel {
	private static final SandwichItemModel INSTANCE = new SandwichItemModel();
	private static final SandwichSpecialRenderer SPECIAL_RENDERER = new SandwichSpecialRenderer();
	/**
	 * Extents are computed once, on first use, and then cached. The set removes duplicate vectors
	 * before they become one array shared by every layer.
	 */
	private static final Supplier<Vector3fc[]> EXTENTS = Suppliers.memoize(() -> {
		Set<Vector3fc> results = new HashSet<>();
		SPECIAL_RENDERER.getExtents(results::add);
		return results.toArray(new Vector3fc[0]);
	});

	/**
	 * Maps the sandwich_stack type id to the unit codec, so model definitions of that type decode
	 * to Unbaked.
	 */
	public static void register() {
		ItemModels.ID_MAPPER.put(
			Identifier.fromNamespaceAndPath("simplycozymod", "sandwich_stack"),
			Unbaked.MAP_CODEC);
	}

	@Override
	public void update(ItemStackRenderState state, ItemStack itemStack, ItemModelResolver resolver,
			ItemDisplayContext displayContext, @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed) {
		// This model is a singleton; include it in the identity.
		state.appendModelIdentityElement(this);

		List<Item> ingredients = SandwichItem.getIngredients(itemStack);
		// An empty list adds no layer, so nothing is drawn and the identity holds only this model.
		if (ingredients.isEmpty()) {
			return;
		}

		// Resolve each ingredient to its own render state in the FIXED context.
		List<ItemStackRenderState> ingredientStates = new ArrayList<>(ingredients.size());
		for (int i = 0; i < ingredients.size(); i++) {
			ItemStackRenderState ingredientState = new ItemStackRenderState();
			// Each ingredient gets its own seed. For example, a base seed of 10 with three
			// ingredients uses seeds 10, 11 and 12.
			resolver.updateForTopItem(ingredientState, new ItemStack(ingredients.get(i)),
					ItemDisplayContext.FIXED, level, owner, seed + i);
			ingredientStates.add(ingredientState);
		}

		ItemStackRenderState.LayerRenderState layerRenderState = state.newLayer();
		layerRenderState.setExtents(EXTENTS);
		layerRenderState.setupSpecialModel(SPECIAL_RENDERER,
				new SandwichSpecialRenderer.RenderData(ingredientStates, displayContext));

		// Invalidate the cache if the ingredient list changes.
		state.appendModelIdentityElement(ingredients);
	}

	public record Unbaked() implements ItemModel.Unbaked {
		/**
		 * The type has no fields, so every definition of it decodes to the same empty record.
		 */
		public static final MapCodec<Unbaked> MAP_CODEC = MapCodec.unit(new Unbaked());

		@Override
		public MapCodec<Unbaked> type() {
			return MAP_CODEC;
		}

		@Override
		public ItemModel bake(BakingContext context, Matrix4fc transformation) {
			// Ignores the context and the transformation.
			return INSTANCE;
		}

		@Override
		public void resolveDependencies(ResolvableModel.Resolver resolver) {
			// No additional dependencies.
		}
	}
}
