// Stand-in for the game: the built-in "summon" command: summon <entity> [x y z], an entity type from the registry, at the position given or the source's.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public final class SummonCommand {
    private SummonCommand() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext context) {
        dispatcher.register(Commands.literal("summon")
                .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                .then(Commands.argument("entity", ResourceArgument.resource(context, Registries.ENTITY_TYPE))
                        .executes(c -> spawn(c.getSource(), ResourceArgument.getSummonableEntityType(c, "entity"), c.getSource().getPosition()))
                        .then(Commands.argument("pos", Vec3Argument.vec3())
                                .executes(c -> spawn(c.getSource(), ResourceArgument.getSummonableEntityType(c, "entity"), Vec3Argument.getVec3(c, "pos"))))));
    }

    private static int spawn(CommandSourceStack source, Holder.Reference<EntityType<?>> type, Vec3 pos) throws CommandSyntaxException {
        Entity entity = type.value().create(source.getLevel());
        if (entity == null) throw new CommandSyntaxException("Unable to summon entity");
        entity.setPos(pos);
        source.getLevel().addFreshEntity(entity);
        source.sendSuccess(() -> Component.literal("Summoned new " + type.key().identifier()), true);
        return 1;
    }
}
