/*
 * Defines the clientbound payload that carries a sawmill recipe selection set from the server to
 * the client, and registers it on the play channel. register must run before the payload is sent.
 */
package net.ixtevik.simplycozymod.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.ixtevik.simplycozymod.recipe.SawmillRecipe;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.SelectableRecipe;

public class SawmillNetworking {
    public record SawmillRecipesPayload(
            SelectableRecipe.SingleInputSet<SawmillRecipe> recipes
    ) implements CustomPacketPayload {
        public static final Identifier ID =
            Identifier.fromNamespaceAndPath("simplycozymod", "sawmill_recipes");

        public static final Type<SawmillRecipesPayload> PAYLOAD_ID = new Type<>(ID);
        /**
         * Built from SingleInputSet's noRecipeCodec and then mapped: decoding wraps the set in the
         * record, and encoding unwraps it through recipes.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, SawmillRecipesPayload> CODEC = SelectableRecipe.SingleInputSet.<SawmillRecipe>noRecipeCodec().map(SawmillRecipesPayload::new, SawmillRecipesPayload::recipes);

        @Override
        public Type<? extends CustomPacketPayload> type() {
            return PAYLOAD_ID;
        }
    }

    public static void register() {
        PayloadTypeRegistry.clientboundPlay().register(
            SawmillRecipesPayload.PAYLOAD_ID, SawmillRecipesPayload.CODEC
        );
    }
}
