/*
 * Grants this mod's recipes to players or removes them. modRecipes collects the recipes from the
 * server's recipe manager, or returns an empty list while crafting recipes are off in the config.
 * unlockAll applies that result to one player, while awardAll and revokeAll apply a list supplied
 * by the caller to everyone online.
 */
package net.ixtevik.simplycozymod.recipe;

import java.util.List;

import net.ixtevik.simplycozymod.config.ModConfig;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeHolder;

public final class RecipeUnlocker {
    private RecipeUnlocker() {
    }

    /**
     * Picks every loaded recipe in the "simplycozymod" namespace, whatever its type; none while
     * crafting recipes are switched off in the config.
     */
    public static List<RecipeHolder<?>> modRecipes(MinecraftServer server) {
        if (!ModConfig.data.craftingRecipesEnabled) {
            return List.of();
        }
        return server.getRecipeManager().getRecipes().stream()
            .filter(recipe -> recipe.id().identifier().getNamespace().equals("simplycozymod"))
            .toList();
    }

    public static void unlockAll(ServerPlayer player) {
        // While crafting recipes are disabled the list is empty, and the player is left unchanged.
        List<RecipeHolder<?>> recipes = modRecipes(player.level().getServer());
        if (!recipes.isEmpty()) {
            player.awardRecipes(recipes);
        }
    }

    public static void awardAll(MinecraftServer server, List<RecipeHolder<?>> recipes) {
        // An empty list returns early without touching any player; revokeAll does the same.
        if (recipes.isEmpty()) {
            return;
        }

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            player.awardRecipes(recipes);
        }
    }

    public static void revokeAll(MinecraftServer server, List<RecipeHolder<?>> recipes) {
        if (recipes.isEmpty()) {
            return;
        }

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            player.resetRecipes(recipes);
        }
    }
}
