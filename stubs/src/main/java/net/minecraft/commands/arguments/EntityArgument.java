// Stand-in for the game: an entity argument, a player's name or a selector: @s (who runs it), @p (nearest player), @a (all players), @e (all entities); a selector may keep only one type ([type=namespace:path]).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.Nullable;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    /** What was typed (the name or selector, and the type it keeps, or null); the entities are found when the command runs. */
    public record Selector(String text, @Nullable Identifier type) {
        List<Entity> find(CommandSourceStack source) {
            List<Entity> found = new ArrayList<>();
            switch (text) {
                case "@s" -> {
                    if (source.getEntity() != null) found.add(source.getEntity());
                }
                case "@p" -> source.getLevel().players().stream()
                        .min(Comparator.comparingDouble(p -> p.distanceToSqr(source.getPosition()))).ifPresent(found::add);
                case "@a" -> found.addAll(source.getServer().getPlayerList().getPlayers());
                // Searches only the source's level; the game's @e without a position limit
                // searches every loaded level.
                case "@e" -> source.getLevel().getAllEntities().stream().filter(Entity::isAlive).forEach(found::add);
                default -> {
                    // A name only; the game also takes an entity's UUID here.
                    ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(text);
                    if (player != null) found.add(player);
                }
            }
            if (type != null) found.removeIf(entity -> !type.equals(BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType())));
            return found;
        }
    }

    private final boolean single;

    private EntityArgument(boolean single) {
        this.single = single;
    }

    public static EntityArgument entity() {
        return new EntityArgument(true);
    }

    public static EntityArgument entities() {
        return new EntityArgument(false);
    }

    public static Entity getEntity(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        return getEntities(context, name).iterator().next();
    }

    public static Collection<? extends Entity> getEntities(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        List<Entity> found = context.getArgument(name, Selector.class).find(context.getSource());
        if (found.isEmpty()) throw new CommandSyntaxException("No entity was found");
        return found;
    }

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        int filter = text.indexOf('[');
        String base = filter < 0 ? text : text.substring(0, filter);
        Identifier type = null;
        if (filter >= 0) {
            // Any parseable id passes, so an unknown type just matches nothing; the game rejects
            // an unknown entity type here.
            type = text.startsWith("type=", filter + 1) && text.endsWith("]")
                    ? Identifier.tryParse(text.substring(filter + "[type=".length(), text.length() - 1)) : null;
            if (type == null) {
                reader.setCursor(start + filter);
                throw reader.error("Unknown or unsupported selector filter in '" + text + "' (only [type=...])");
            }
        }
        if (text.startsWith("@") && !List.of("@s", "@p", "@a", "@e").contains(base)) {
            reader.setCursor(start);
            throw reader.error("Unknown selector type '" + text + "'");
        }
        if (text.isEmpty() || single && (base.equals("@a") || base.equals("@e"))) {
            reader.setCursor(start);
            throw reader.error(text.isEmpty() ? "Expected an entity" : "Only one entity is allowed, but the provided selector allows more than one");
        }
        return new Selector(base, type);
    }
}
