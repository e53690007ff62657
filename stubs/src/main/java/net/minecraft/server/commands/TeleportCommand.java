// Stand-in for the game: the built-in "teleport"/"tp" command: tp <location>, tp <destination>, tp <targets> <location>, tp <targets> <destination>.
package net.minecraft.server.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.coordinates.Vec3Argument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.permissions.Permissions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class TeleportCommand {
    private TeleportCommand() {}

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        for (String name : List.of("teleport", "tp")) {
            dispatcher.register(Commands.literal(name)
                    .requires(source -> source.permissions().hasPermission(Permissions.COMMANDS_GAMEMASTER))
                    .then(Commands.argument("location", Vec3Argument.vec3())
                            .executes(context -> teleport(context.getSource(), List.of(self(context.getSource())), Vec3Argument.getVec3(context, "location"))))
                    .then(Commands.argument("destination", EntityArgument.entity())
                            .executes(context -> teleport(context.getSource(), List.of(self(context.getSource())),
                                    EntityArgument.getEntity(context, "destination").position())))
                    .then(Commands.argument("targets", EntityArgument.entities())
                            .then(Commands.argument("location", Vec3Argument.vec3())
                                    .executes(context -> teleport(context.getSource(), EntityArgument.getEntities(context, "targets"),
                                            Vec3Argument.getVec3(context, "location"))))
                            .then(Commands.argument("destination", EntityArgument.entity())
                                    .executes(context -> teleport(context.getSource(), EntityArgument.getEntities(context, "targets"),
                                            EntityArgument.getEntity(context, "destination").position())))));
        }
    }

    private static Entity self(CommandSourceStack source) throws CommandSyntaxException {
        if (source.getEntity() == null) throw new CommandSyntaxException("An entity is required to run this command here");
        return source.getEntity();
    }

    /** Each target leaves what it rides and stands at the position; the block change is seen on its next tick. */
    private static int teleport(CommandSourceStack source, Collection<? extends Entity> targets, Vec3 to) {
        for (Entity entity : targets) {
            entity.stopRiding();
            entity.setPos(to);
            entity.setDeltaMovement(entity.getDeltaMovement().x, 0, entity.getDeltaMovement().z);
        }
        String who = targets.size() == 1 ? targets.iterator().next().getName().getString() : targets.size() + " entities";
        source.sendSuccess(() -> Component.literal(String.format(java.util.Locale.ROOT, "Teleported %s to %.2f, %.2f, %.2f", who, to.x, to.y, to.z)), true);
        return targets.size();
    }
}
