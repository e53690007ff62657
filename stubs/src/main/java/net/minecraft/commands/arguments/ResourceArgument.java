// Stand-in for the game: an argument naming an entry of a registry by id (namespace:path); the entry is looked up in the server's registries when the command runs.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.enchantment.Enchantment;

public class ResourceArgument<T> implements ArgumentType<ResourceKey<T>> {
    private final ResourceKey<? extends Registry<T>> registryKey;

    private ResourceArgument(ResourceKey<? extends Registry<T>> registryKey) {
        this.registryKey = registryKey;
    }

    /**
     * The context is ignored: unlike the game, which looks the id up while parsing, an unknown id
     * is caught only when getResource runs.
     */
    public static <T> ResourceArgument<T> resource(CommandBuildContext context, ResourceKey<? extends Registry<T>> registryKey) {
        return new ResourceArgument<>(registryKey);
    }

    @SuppressWarnings("unchecked")
    public static <T> Holder.Reference<T> getResource(CommandContext<CommandSourceStack> context, String name, ResourceKey<Registry<T>> registryKey)
            throws CommandSyntaxException {
        ResourceKey<T> key = context.getArgument(name, ResourceKey.class);
        Registry<T> registry = context.getSource().getServer().registryAccess().lookupOrThrow(registryKey);
        return registry.get(key.identifier()).orElseThrow(() -> new CommandSyntaxException(
                "Can't find element '" + key.identifier() + "' of type '" + registryKey.identifier() + "'"));
    }

    public static Holder.Reference<Enchantment> getEnchantment(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return getResource(context, name, Registries.ENCHANTMENT);
    }

    public static Holder.Reference<EntityType<?>> getSummonableEntityType(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        // No summonable check; the game rejects types that can't be summoned.
        return getResource(context, name, Registries.ENTITY_TYPE);
    }

    @Override
    public ResourceKey<T> parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String id = reader.getString().substring(start, reader.getCursor());
        try {
            return ResourceKey.create(registryKey, Identifier.parse(id));
        } catch (RuntimeException e) {
            reader.setCursor(start);
            throw reader.error("Invalid id '" + id + "'");
        }
    }
}
