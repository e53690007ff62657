// Stand-in for the game: a player on the server, who opens menus and earns recipes.
package net.minecraft.server.level;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.OptionalInt;
import java.util.Set;

import org.jetbrains.annotations.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;

public class ServerPlayer extends Player {
    /** Told about every menu a server player opens, with the provider's display name (the host forwards it to the client side, as the open-screen packet). */
    public static MenuOpenedListener menuOpenedListener = (player, menu, title) -> { };

    @FunctionalInterface
    public interface MenuOpenedListener {
        void menuOpened(ServerPlayer player, AbstractContainerMenu menu, Component title);
    }

    private final MinecraftServer server;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    @Nullable
    public ServerGamePacketListenerImpl connection;
    private final Set<ResourceKey<Recipe<?>>> knownRecipes = new LinkedHashSet<>();
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.server = server;
    }

    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    /** Creates the provider's menu for this player, records it as the open menu and returns its id. */
    @Override
    public OptionalInt openMenu(@Nullable MenuProvider provider) {
        if (provider == null) {
            return OptionalInt.empty();
        }
        if (containerMenu != null) {
            closeContainer();
        }
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) {
            return OptionalInt.empty();
        }
        containerMenu = menu;
        menuOpenedListener.menuOpened(this, menu, provider.getDisplayName());
        return OptionalInt.of(containerCounter);
    }

    public int awardRecipes(Collection<RecipeHolder<?>> recipes) {
        int added = 0;
        for (RecipeHolder<?> recipe : recipes) {
            if (knownRecipes.add(recipe.id())) {
                added++;
            }
        }
        return added;
    }

    public int resetRecipes(Collection<RecipeHolder<?>> recipes) {
        int removed = 0;
        for (RecipeHolder<?> recipe : recipes) {
            if (knownRecipes.remove(recipe.id())) {
                removed++;
            }
        }
        return removed;
    }

    public Set<ResourceKey<Recipe<?>>> getKnownRecipes() {
        return knownRecipes;
    }
}
