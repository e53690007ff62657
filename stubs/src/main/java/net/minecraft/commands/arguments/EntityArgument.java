// Stand-in for the game: an entity argument, a player's name or a selector: @s (who runs it), @p (nearest player), @a (all players), @e (all entities); no [filters].
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    /** What was typed; the entities are found when the command runs. */
    public record Selector(String text) {
        List<Entity> find(CommandSourceStack source) {
            List<Entity> found = new ArrayList<>();
            switch (text) {
                case "@s" -> {
                    if (source.getEntity() != null) found.add(source.getEntity());
                }
                case "@p" -> source.getLevel().players().stream()
                        .min(Comparator.comparingDouble(p -> p.distanceToSqr(source.getPosition()))).ifPresent(found::add);
                case "@a" -> found.addAll(source.getServer().getPlayerList().getPlayers());
                case "@e" -> source.getLevel().getAllEntities().stream().filter(Entity::isAlive).forEach(found::add);
                default -> {
                    ServerPlayer player = source.getServer().getPlayerList().getPlayerByName(text);
                    if (player != null) found.add(player);
                }
            }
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
        if (text.startsWith("@") && !List.of("@s", "@p", "@a", "@e").contains(text)) {
            reader.setCursor(start);
            throw reader.error("Unknown selector type '" + text + "'");
        }
        if (text.isEmpty() || single && (text.equals("@a") || text.equals("@e"))) {
            reader.setCursor(start);
            throw reader.error(text.isEmpty() ? "Expected an entity" : "Only one entity is allowed, but the provided selector allows more than one");
        }
        return new Selector(text);
    }
}
